/*
 * Binds the live_section_layout tree, rooted at a RelativeLayout, to a Button, a RecyclerView, a
 * TwinklingRefreshLayout from the tkrefreshlayout library and a plain View. inflate creates the
 * tree and delegates to bind, which looks up the four children in a fixed order. The first child
 * not found ends the search with an exception naming its ID, so a returned binding always has
 * every field set.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.sylavex.mbeauty.R;

public final class LiveSectionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bottomBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TwinklingRefreshLayout swipeLayout;

  @NonNull
  public final View titleBar;

  private LiveSectionLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button bottomBtn,
      @NonNull RecyclerView recyclerView, @NonNull TwinklingRefreshLayout swipeLayout,
      @NonNull View titleBar) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true the root is added
    // afterward, so parent must be non-null.
    View root = inflater.inflate(R.layout.live_section_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSectionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the shared error path with id still holding the ID just searched;
    // for example, if swipeLayout is absent, bottomBtn and recyclerView were found and the message
    // names swipeLayout.
    missingId: {
      id = R.id.bottomBtn;
      Button bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      // The view under this ID must be a TwinklingRefreshLayout or subclass, or the assignment
      // throws ClassCastException.
      TwinklingRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // titleBar is fetched as a plain View, so any view type with that ID satisfies the lookup.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new LiveSectionLayoutBinding((RelativeLayout) rootView, bottomBtn, recyclerView,
          swipeLayout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
