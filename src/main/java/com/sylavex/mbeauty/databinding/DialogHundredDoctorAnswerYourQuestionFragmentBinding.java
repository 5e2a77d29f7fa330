/*
 * Binds a dialog layout whose root is a ConstraintLayout holding a close image, a contentLayout
 * LinearLayout, a flContainer FrameLayout and a topTitle text view. Both inflate overloads end in
 * bind, which finds the four children beneath the root. It returns a binding or throws for the
 * first one missing. getRoot returns the ConstraintLayout, so callers get the specific root type
 * without casting.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogHundredDoctorAnswerYourQuestionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView topTitle;

  private DialogHundredDoctorAnswerYourQuestionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull LinearLayout contentLayout,
      @NonNull FrameLayout flContainer, @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.close = close;
    this.contentLayout = contentLayout;
    this.flContainer = flContainer;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHundredDoctorAnswerYourQuestionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, which leaves the root unattached and without
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHundredDoctorAnswerYourQuestionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's own root. Attaching, if
    // requested, happens once through addView, which needs a non-null parent.
    View root = inflater.inflate(2131427596, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHundredDoctorAnswerYourQuestionFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookup order is close, contentLayout, flContainer, topTitle. For example, if only
    // flContainer and topTitle are absent, the message names flContainer.
    missingId: {
      id = 2131231135;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = 2131231217;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131231476;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = 2131232897;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // Here the root must be a ConstraintLayout, not a LinearLayout as in the other dialog
      // bindings above, or the cast throws ClassCastException.
      return new DialogHundredDoctorAnswerYourQuestionFragmentBinding((ConstraintLayout) rootView,
          close, contentLayout, flContainer, topTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
