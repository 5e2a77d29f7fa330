/*
 * Inflates or attaches the activity_main layout and holds its RelativeLayout root plus four child
 * views: a CardView, two FrameLayouts and the app's own FragmentTabHost. Both inflate overloads
 * lead into bind. bind checks the ids in order and builds the instance only when all four are
 * present. One id comes from the framework's android.R rather than the app's R.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.tools.FragmentTabHost;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView controlsContainer;

  @NonNull
  public final FrameLayout realtabcontent;

  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Typed as the app's com.sylavex.mbeauty.tools.FragmentTabHost, not a framework class, so the
   * layout element must be that class for callers to use it as one.
   */
  @NonNull
  public final FragmentTabHost tabhost;

  /**
   * Private; bind is the sole caller once all four views are found.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView controlsContainer, @NonNull FrameLayout realtabcontent,
      @NonNull FrameLayout rootLayout, @NonNull FragmentTabHost tabhost) {
    this.rootView = rootView;
    this.controlsContainer = controlsContainer;
    this.realtabcontent = realtabcontent;
    this.rootLayout = rootLayout;
    this.tabhost = tabhost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a given parent supplies layout params only, and the addView
    // below performs any attachment.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      id = R.id.controls_container;
      CardView controlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (controlsContainer == null) {
        break missingId;
      }

      id = R.id.realtabcontent;
      FrameLayout realtabcontent = ViewBindings.findChildViewById(rootView, id);
      if (realtabcontent == null) {
        break missingId;
      }

      id = R.id.root_layout;
      FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // The id comes from android.R, so the layout must declare @android:id/tabhost on this view.
      // If it is missing, the message names android:id/tabhost rather than an app-package id.
      id = android.R.id.tabhost;
      FragmentTabHost tabhost = ViewBindings.findChildViewById(rootView, id);
      if (tabhost == null) {
        break missingId;
      }

      // The cast requires activity_main's root element to be a RelativeLayout, or it throws
      // ClassCastException.
      return new ActivityMainBinding((RelativeLayout) rootView, controlsContainer, realtabcontent,
          rootLayout, tabhost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
