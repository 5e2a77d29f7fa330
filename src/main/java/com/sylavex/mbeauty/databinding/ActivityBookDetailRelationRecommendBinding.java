/*
 * Binds the relation-recommend layout, whose root is a LinearLayout, to typed fields for its two
 * text views and its RecyclerView. Both inflate methods lead to bind, which resolves the three
 * children by id in order and throws a NullPointerException naming the first id it cannot find.
 * relationRecommendRootLayout is not looked up: it is the root itself, so it and getRoot refer to
 * the same view.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class ActivityBookDetailRelationRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView recommendCourse;

  @NonNull
  public final TextView recommendProduct;

  @NonNull
  public final RecyclerView recommendRecyclerView;

  /**
   * The same object as rootView; bind sets it from the root rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout relationRecommendRootLayout;

  private ActivityBookDetailRelationRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView recommendCourse, @NonNull TextView recommendProduct,
      @NonNull RecyclerView recommendRecyclerView,
      @NonNull LinearLayout relationRecommendRootLayout) {
    this.rootView = rootView;
    this.recommendCourse = recommendCourse;
    this.recommendProduct = recommendProduct;
    this.recommendRecyclerView = recommendRecyclerView;
    this.relationRecommendRootLayout = relationRecommendRootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookDetailRelationRecommendBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookDetailRelationRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; it is added by hand afterwards, so attachToParent true
    // with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_book_detail_relation_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookDetailRelationRecommendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Children are checked in the order recommend_course, recommend_product,
    // recommend_recycler_view. If the first two exist and the RecyclerView does not, the message
    // names recommend_recycler_view.
    missingId: {
      id = R.id.recommend_course;
      TextView recommendCourse = ViewBindings.findChildViewById(rootView, id);
      if (recommendCourse == null) {
        break missingId;
      }

      id = R.id.recommend_product;
      TextView recommendProduct = ViewBindings.findChildViewById(rootView, id);
      if (recommendProduct == null) {
        break missingId;
      }

      id = R.id.recommend_recycler_view;
      RecyclerView recommendRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recommendRecyclerView == null) {
        break missingId;
      }

      // The root is taken only after all children are found, so a root that is not a LinearLayout
      // fails with ClassCastException rather than with the missing-view message.
      LinearLayout relationRecommendRootLayout = (LinearLayout) rootView;

      return new ActivityBookDetailRelationRecommendBinding((LinearLayout) rootView,
          recommendCourse, recommendProduct, recommendRecyclerView, relationRecommendRootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
