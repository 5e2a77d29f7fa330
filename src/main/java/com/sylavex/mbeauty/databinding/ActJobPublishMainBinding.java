/*
 * Binds the act_job_publish_main layout, whose root is a ConstraintLayout, to six typed child
 * fields, including the app's TitleBar and SmartTabLayout views and a ViewPager. inflate inflates
 * the layout and passes its root to bind. bind looks up each child by id in field order and
 * constructs the binding only when all are found; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.TitleBar;
import com.sylavex.mbeauty.view.smarttablayout.SmartTabLayout;

public final class ActJobPublishMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addNewJob;

  /**
   * Typed as plain View, so whatever view carries the bottomLine id is accepted without narrowing
   * to a more specific type.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView hasSayHelloBtn;

  @NonNull
  public final SmartTabLayout homeIndicator;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, after all six lookups have returned non-null views.
   */
  private ActJobPublishMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addNewJob, @NonNull View bottomLine, @NonNull TextView hasSayHelloBtn,
      @NonNull SmartTabLayout homeIndicator, @NonNull TitleBar titleBar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.addNewJob = addNewJob;
    this.bottomLine = bottomLine;
    this.hasSayHelloBtn = hasSayHelloBtn;
    this.homeIndicator = homeIndicator;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActJobPublishMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActJobPublishMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is set, the root is added with addView
    // afterwards, which needs a non-null parent, and the returned binding still wraps the layout
    // root.
    View root = inflater.inflate(R.layout.act_job_publish_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActJobPublishMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds the missing view's id.
    int id;
    missingId: {
      id = R.id.add_new_job;
      TextView addNewJob = ViewBindings.findChildViewById(rootView, id);
      if (addNewJob == null) {
        break missingId;
      }

      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.has_say_hello_btn;
      TextView hasSayHelloBtn = ViewBindings.findChildViewById(rootView, id);
      if (hasSayHelloBtn == null) {
        break missingId;
      }

      id = R.id.home_indicator;
      SmartTabLayout homeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (homeIndicator == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even with every child present.
      return new ActJobPublishMainBinding((ConstraintLayout) rootView, addNewJob, bottomLine,
          hasSayHelloBtn, homeIndicator, titleBar, viewPager);
    }
    // Runs only after a break, where id still holds the constant of the failed lookup: for
    // example, R.id.view_pager if every earlier view was found but the pager was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
