/*
 * Exposes the views of a topic header made of a background image, a topic image and four text
 * views. inflate creates the layout and passes its root to bind; bind is also public for roots
 * that were inflated elsewhere. bind resolves the six children in a fixed order, with the same
 * id-tracking block and NullPointerException on the first miss as the other bindings. Because
 * every field is final and checked in bind, callers can use any of them without null checks.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCircleDetailTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id like every other field; only the root is taken without a lookup.
   */
  @NonNull
  public final ImageView circleBgImg;

  @NonNull
  public final TextView dataCome;

  @NonNull
  public final TextView topicDesc;

  @NonNull
  public final ImageView topicImg;

  @NonNull
  public final TextView topicInfo;

  @NonNull
  public final TextView topicTitle;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActivityCircleDetailTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView circleBgImg, @NonNull TextView dataCome, @NonNull TextView topicDesc,
      @NonNull ImageView topicImg, @NonNull TextView topicInfo, @NonNull TextView topicTitle) {
    this.rootView = rootView;
    this.circleBgImg = circleBgImg;
    this.dataCome = dataCome;
    this.topicDesc = topicDesc;
    this.topicImg = topicImg;
    this.topicInfo = topicInfo;
    this.topicTitle = topicTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params, but the view is added only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(2131427417, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircleDetailTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The ids are checked in the order the fields are declared; the first null result leaves the
    // block with id still set to that view's id.
    missingId: {
      id = 2131231113;
      ImageView circleBgImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (circleBgImg == null) {
        break missingId;
      }

      id = 2131231308;
      TextView dataCome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dataCome == null) {
        break missingId;
      }

      id = 2131232904;
      TextView topicDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topicDesc == null) {
        break missingId;
      }

      id = 2131232905;
      ImageView topicImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topicImg == null) {
        break missingId;
      }

      id = 2131232906;
      TextView topicInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topicInfo == null) {
        break missingId;
      }

      id = 2131232908;
      TextView topicTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topicTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and the cast fails if the layout root is not a
      // ConstraintLayout.
      return new ActivityCircleDetailTopBinding((ConstraintLayout) rootView, circleBgImg, dataCome,
          topicDesc, topicImg, topicInfo, topicTitle);
    }
    // Maps the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
