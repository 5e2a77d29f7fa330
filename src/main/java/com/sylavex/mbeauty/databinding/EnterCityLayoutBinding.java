/*
 * Binds the enter_city_layout screen: a RelativeLayout root holding two RecyclerViews and a title
 * bar view. The inflate overloads create the tree and pass it to bind. bind resolves the three
 * children in a fixed order and builds the instance only when all are present, otherwise it throws
 * naming the first missing id.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class EnterCityLayoutBinding implements ViewBinding {
  /**
   * bind casts the view it is given to RelativeLayout, so the layout's root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView cityRecyclerView;

  @NonNull
  public final RecyclerView proRecyclerView;

  /**
   * Typed only as View, so the title_bar lookup accepts any view type under that id. A caller
   * needing a more specific type has to cast it.
   */
  @NonNull
  public final View titleBar;

  private EnterCityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView cityRecyclerView, @NonNull RecyclerView proRecyclerView,
      @NonNull View titleBar) {
    this.rootView = rootView;
    this.cityRecyclerView = cityRecyclerView;
    this.proRecyclerView = proRecyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterCityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterCityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a requested attach happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.enter_city_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterCityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so if city_recycler_view and title_bar were both
    // absent, the error would name city_recycler_view.
    missingId: {
      id = R.id.city_recycler_view;
      RecyclerView cityRecyclerView = ViewBindings.findChildViewById(rootView, R.id.city_recycler_view);
      if (cityRecyclerView == null) {
        break missingId;
      }

      id = R.id.pro_recycler_view;
      RecyclerView proRecyclerView = ViewBindings.findChildViewById(rootView, R.id.pro_recycler_view);
      if (proRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all three lookups returned a view.
      return new EnterCityLayoutBinding((RelativeLayout) rootView, cityRecyclerView,
          proRecyclerView, titleBar);
    }
    // Turns the failing id into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
