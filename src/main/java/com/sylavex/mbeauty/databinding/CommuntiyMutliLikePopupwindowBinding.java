/*
 * Binds the communtiy_mutli_like_popupwindow layout to typed references. A caller either inflates
 * the layout through an inflate overload or passes an already inflated root to bind, and gets back
 * an immutable holder whose public fields point at the card and at the floatZb, floatmb and
 * floatwg groups with their Lottie animation views. Every path ends in bind, which finds each
 * child by id, so a layout missing any of these ids fails at bind time rather than at first use.
 * The root must be a ConstraintLayout, and mutliplyLikeRootLayout is that same root object.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.sylavex.mbeauty.R;

public final class CommuntiyMutliLikePopupwindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView contentLayout;

  @NonNull
  public final TextView floatZb;

  @NonNull
  public final LinearLayout floatZbLayout;

  @NonNull
  public final LottieAnimationView floatZbLottie;

  @NonNull
  public final TextView floatmb;

  @NonNull
  public final LinearLayout floatmbLayout;

  @NonNull
  public final LottieAnimationView floatmbLottie;

  @NonNull
  public final TextView floatwg;

  @NonNull
  public final LinearLayout floatwgLayout;

  @NonNull
  public final LottieAnimationView floatwgLottie;

  /**
   * Not a child lookup: bind assigns the root view itself here, so this field and getRoot refer to
   * one object.
   */
  @NonNull
  public final ConstraintLayout mutliplyLikeRootLayout;

  /**
   * Private, so instances come only from bind after every child has been found non-null.
   */
  private CommuntiyMutliLikePopupwindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView contentLayout, @NonNull TextView floatZb,
      @NonNull LinearLayout floatZbLayout, @NonNull LottieAnimationView floatZbLottie,
      @NonNull TextView floatmb, @NonNull LinearLayout floatmbLayout,
      @NonNull LottieAnimationView floatmbLottie, @NonNull TextView floatwg,
      @NonNull LinearLayout floatwgLayout, @NonNull LottieAnimationView floatwgLottie,
      @NonNull ConstraintLayout mutliplyLikeRootLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.floatZb = floatZb;
    this.floatZbLayout = floatZbLayout;
    this.floatZbLottie = floatZbLottie;
    this.floatmb = floatmb;
    this.floatmbLayout = floatmbLayout;
    this.floatmbLottie = floatmbLottie;
    this.floatwg = floatwg;
    this.floatwgLayout = floatwgLayout;
    this.floatwgLottie = floatwgLottie;
    this.mutliplyLikeRootLayout = mutliplyLikeRootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommuntiyMutliLikePopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are built for the root from a container, so a caller
    // that adds the view somewhere later must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommuntiyMutliLikePopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only lets the inflater build the root's layout
    // params, and attaching happens through the explicit addView below, so the view is added at
    // most once.
    View root = inflater.inflate(R.layout.communtiy_mutli_like_popupwindow, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommuntiyMutliLikePopupwindowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was not
    // found. The checks run in a fixed order, so if several ids are absent only the first is
    // reported.
    missingId: {
      id = R.id.contentLayout;
      CardView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.floatZb;
      TextView floatZb = ViewBindings.findChildViewById(rootView, id);
      if (floatZb == null) {
        break missingId;
      }

      id = R.id.floatZbLayout;
      LinearLayout floatZbLayout = ViewBindings.findChildViewById(rootView, id);
      if (floatZbLayout == null) {
        break missingId;
      }

      id = R.id.floatZbLottie;
      LottieAnimationView floatZbLottie = ViewBindings.findChildViewById(rootView, id);
      if (floatZbLottie == null) {
        break missingId;
      }

      id = R.id.floatmb;
      TextView floatmb = ViewBindings.findChildViewById(rootView, id);
      if (floatmb == null) {
        break missingId;
      }

      id = R.id.floatmbLayout;
      LinearLayout floatmbLayout = ViewBindings.findChildViewById(rootView, id);
      if (floatmbLayout == null) {
        break missingId;
      }

      id = R.id.floatmbLottie;
      LottieAnimationView floatmbLottie = ViewBindings.findChildViewById(rootView, id);
      if (floatmbLottie == null) {
        break missingId;
      }

      id = R.id.floatwg;
      TextView floatwg = ViewBindings.findChildViewById(rootView, id);
      if (floatwg == null) {
        break missingId;
      }

      id = R.id.floatwgLayout;
      LinearLayout floatwgLayout = ViewBindings.findChildViewById(rootView, id);
      if (floatwgLayout == null) {
        break missingId;
      }

      id = R.id.floatwgLottie;
      LottieAnimationView floatwgLottie = ViewBindings.findChildViewById(rootView, id);
      if (floatwgLottie == null) {
        break missingId;
      }

      ConstraintLayout mutliplyLikeRootLayout = (ConstraintLayout) rootView;

      // Both casts throw ClassCastException if the inflated root is not a ConstraintLayout.
      return new CommuntiyMutliLikePopupwindowBinding((ConstraintLayout) rootView, contentLayout,
          floatZb, floatZbLayout, floatZbLottie, floatmb, floatmbLayout, floatmbLottie, floatwg,
          floatwgLayout, floatwgLottie, mutliplyLikeRootLayout);
    }
    // For example, if floatmb is absent while contentLayout and the floatZb views exist, id still
    // holds R.id.floatmb here, and the message is "Missing required view with ID: " followed by
    // its resource name in package:id/floatmb form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
