/*
 * Provides typed access to a ConstraintLayout-rooted layout containing a RecyclerView, a
 * SideBarLayout from the com.lzj.sidebar library and a TitleBar. Inflation always ends in bind,
 * which finds these three by id in that order and throws, naming the first one it cannot find.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzj.sidebar.SideBarLayout;
import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.TitleBar;

public final class ActivityExpertListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView recyclerView;

  public final SideBarLayout sidebar;

  public final TitleBar titleBar;

  /**
   * Only bind calls this, after checking every view, so the three public fields are never null.
   */
  private ActivityExpertListBinding(ConstraintLayout rootView,
      RecyclerView recyclerView, SideBarLayout sidebar,
      TitleBar titleBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.sidebar = sidebar;
    this.titleBar = titleBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityExpertListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityExpertListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root comes back for bind. Requesting attachment
    // requires a non-null parent for addView.
    View root = inflater.inflate(2131427433, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityExpertListBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sidebar;
      SideBarLayout sidebar = ViewBindings.findChildViewById(rootView, id);
      if (sidebar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityExpertListBinding((ConstraintLayout) rootView, recyclerView, sidebar,
          titleBar);
    }
    // Only a break reaches here. For example, a missing sidebar leaves id at R.id.sidebar, which
    // getResourceName formats for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
