/*
 * Wraps a ConstraintLayout section containing a title, a goRight ImageView, an indicatorLayout
 * LinearLayout and a nested RecyclerView, exposing each as a public final field. inflate creates
 * the tree and delegates to bind, which resolves all four children by id and only then builds the
 * binding. One missing child aborts with a NullPointerException naming its resource.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class RecyclerviewHomeRecommendTypeZhaopinBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final ImageView goRight;

  public final LinearLayout indicatorLayout;

  /**
   * Only exposed here; no adapter or layout manager is attached to it in this class.
   */
  public final RecyclerView recyclerView;

  public final TextView title;

  private RecyclerviewHomeRecommendTypeZhaopinBinding(ConstraintLayout rootView, ImageView goRight,
      LinearLayout indicatorLayout, RecyclerView recyclerView, TextView title) {
    this.rootView = rootView;
    this.goRight = goRight;
    this.indicatorLayout = indicatorLayout;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RecyclerviewHomeRecommendTypeZhaopinBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerviewHomeRecommendTypeZhaopinBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly after
    // inflation.
    View root = inflater.inflate(R.layout.recyclerview_home_recommend_type_zhaopin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerviewHomeRecommendTypeZhaopinBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookup order go_right, indicator_layout, recycler_view, title decides which id appears in
    // the exception when more than one is absent.
    missingId: {
      id = R.id.go_right;
      ImageView goRight = ViewBindings.findChildViewById(rootView, id);
      if (goRight == null) {
        break missingId;
      }

      id = R.id.indicator_layout;
      LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's top element is a ConstraintLayout.
      return new RecyclerviewHomeRecommendTypeZhaopinBinding((ConstraintLayout) rootView, goRight,
          indicatorLayout, recyclerView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
