/*
 * Inflates or attaches the activity_launcher layout and holds typed references to its FrameLayout
 * root and five child views, including a LottieAnimationView. Both inflate overloads lead into
 * bind. bind finds each view by id and calls the private constructor only after all five resolve,
 * so every instance holds non-null views. All fields are final and set once, so a binding stays
 * tied to the hierarchy it was built from.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.sylavex.mbeauty.R;

public final class ActivityLauncherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView adImg;

  @NonNull
  public final RelativeLayout exitRL;

  @NonNull
  public final TextView exitTv;

  @NonNull
  public final TextView thirdAdTips;

  @NonNull
  public final LottieAnimationView welcome;

  /**
   * Private, so bind is the only place an instance is created; it stores what it is given and
   * relies on bind having already rejected nulls.
   */
  private ActivityLauncherBinding(@NonNull FrameLayout rootView, @NonNull ImageView adImg,
      @NonNull RelativeLayout exitRL, @NonNull TextView exitTv, @NonNull TextView thirdAdTips,
      @NonNull LottieAnimationView welcome) {
    this.rootView = rootView;
    this.adImg = adImg;
    this.exitRL = exitRL;
    this.exitTv = exitTv;
    this.thirdAdTips = thirdAdTips;
    this.welcome = welcome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent is used only to build the root's layout
    // params, and the addView below decides whether the root is attached.
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true. The one-argument overload
      // passes null with false, so it never reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLauncherBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      id = R.id.ad_img;
      ImageView adImg = ViewBindings.findChildViewById(rootView, id);
      if (adImg == null) {
        break missingId;
      }

      id = R.id.exit_RL;
      RelativeLayout exitRL = ViewBindings.findChildViewById(rootView, id);
      if (exitRL == null) {
        break missingId;
      }

      id = R.id.exit_tv;
      TextView exitTv = ViewBindings.findChildViewById(rootView, id);
      if (exitTv == null) {
        break missingId;
      }

      id = R.id.third_adTips;
      TextView thirdAdTips = ViewBindings.findChildViewById(rootView, id);
      if (thirdAdTips == null) {
        break missingId;
      }

      id = R.id.welcome;
      LottieAnimationView welcome = ViewBindings.findChildViewById(rootView, id);
      if (welcome == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout; any other root type
      // throws ClassCastException here even when all five ids were found.
      return new ActivityLauncherBinding((FrameLayout) rootView, adImg, exitRL, exitTv,
          thirdAdTips, welcome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package-qualified form, so a missing ad_img is reported as
    // "Missing required view with ID: com.sylavex.mbeauty:id/ad_img".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
