/*
 * Binds the activity_hundred_doctor_discuss_detail layout under a ConstraintLayout root. It
 * exposes a TextView, a plain View, a RecyclerView, a SmartRefreshLayout and a TitleBar. The
 * inflate overloads turn the resource into a view tree and hand the root to bind. bind resolves
 * the five ids in declaration order and returns a holder only when every one resolves. Otherwise
 * it throws a NullPointerException naming the first id that could not be found.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityHundredDoctorDiscussDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answerTv;

  /**
   * This field is typed as a plain View, so any widget class under bottom_line satisfies the
   * lookup.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The constructor is private, so bind is the only way to get an instance, and it calls the
   * constructor only after all five lookups succeed.
   */
  private ActivityHundredDoctorDiscussDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answerTv, @NonNull View bottomLine, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.answerTv = answerTv;
    this.bottomLine = bottomLine;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHundredDoctorDiscussDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHundredDoctorDiscussDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here, because attachToRoot is false. The
    // inflater therefore returns the new ConstraintLayout itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_hundred_doctor_discuss_detail, parent, false);
    // If this flag is set with a null parent, the addView call throws, so a parent is required
    // whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHundredDoctorDiscussDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before the lookup and breaks on null, so the order of the steps decides
    // which id is reported. For example, if answerTv and bottom_line are both absent, only
    // answerTv is named.
    missingId: {
      id = R.id.answerTv;
      // The search starts at the root's children, so an id carried by the root view itself would
      // not satisfy this lookup.
      TextView answerTv = ViewBindings.findChildViewById(rootView, id);
      if (answerTv == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a layout with another root class fails on this cast
      // after all lookups have passed.
      return new ActivityHundredDoctorDiscussDetailBinding((ConstraintLayout) rootView, answerTv,
          bottomLine, recyclerView, refreshLayout, titleBar);
    }
    // The resource name of the last id tried is used, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
