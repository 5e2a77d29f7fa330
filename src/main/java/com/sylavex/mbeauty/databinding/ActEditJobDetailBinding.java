/*
 * Wraps the act_edit_job_detail layout. Twelve views, ten of them TextViews, are found by id under
 * the layout root and stored in public final fields next to the ConstraintLayout root. inflate
 * creates the view tree and delegates to bind. bind checks each lookup in turn and calls the
 * private constructor only when all of them have succeeded, so callers get either a fully
 * populated binding or an exception naming the missing id.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActEditJobDetailBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the fields below are all descendants of this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so this lookup accepts any view class with the bottomLine id.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView jobDetail;

  @NonNull
  public final TextView jobName;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TextView preview;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView workJingyan;

  @NonNull
  public final TextView xueli;

  @NonNull
  public final TextView zhuanye;

  /**
   * Private; bind is its only caller, and every argument has passed a null check first.
   */
  private ActEditJobDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull TextView jobDetail, @NonNull TextView jobName, @NonNull TextView label,
      @NonNull TextView pageTitle, @NonNull TextView preview, @NonNull TextView price,
      @NonNull TextView submitBtn, @NonNull TitleBar titleBar, @NonNull TextView workJingyan,
      @NonNull TextView xueli, @NonNull TextView zhuanye) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.jobDetail = jobDetail;
    this.jobName = jobName;
    this.label = label;
    this.pageTitle = pageTitle;
    this.preview = preview;
    this.price = price;
    this.submitBtn = submitBtn;
    this.titleBar = titleBar;
    this.workJingyan = workJingyan;
    this.xueli = xueli;
    this.zhuanye = zhuanye;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent layout params; the caller decides where to attach it.
   */
  @NonNull
  public static ActEditJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEditJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the return value is the layout's root, not the parent bind
    // would otherwise receive.
    View root = inflater.inflate(R.layout.act_edit_job_detail, parent, false);
    // This step requires a non-null parent whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated act_edit_job_detail tree, and never returns null.
   */
  @NonNull
  public static ActEditJobDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // zhuanye is checked last. If it alone is missing, all eleven earlier lookups have run and id
    // is R.id.zhuanye when the block exits.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.jobDetail;
      // Only rootView's descendants are searched. A view with this id that is not a TextView fails
      // the implicit cast with ClassCastException.
      TextView jobDetail = ViewBindings.findChildViewById(rootView, id);
      if (jobDetail == null) {
        break missingId;
      }

      id = R.id.jobName;
      TextView jobName = ViewBindings.findChildViewById(rootView, id);
      if (jobName == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.preview;
      TextView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.workJingyan;
      TextView workJingyan = ViewBindings.findChildViewById(rootView, id);
      if (workJingyan == null) {
        break missingId;
      }

      id = R.id.xueli;
      TextView xueli = ViewBindings.findChildViewById(rootView, id);
      if (xueli == null) {
        break missingId;
      }

      id = R.id.zhuanye;
      TextView zhuanye = ViewBindings.findChildViewById(rootView, id);
      if (zhuanye == null) {
        break missingId;
      }

      // Runs only after all twelve views were found. It throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ActEditJobDetailBinding((ConstraintLayout) rootView, bottomLine, jobDetail,
          jobName, label, pageTitle, preview, price, submitBtn, titleBar, workJingyan, xueli,
          zhuanye);
    }
    // getResourceName converts the id left by the break into a readable package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
