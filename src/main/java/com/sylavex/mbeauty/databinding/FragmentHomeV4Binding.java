/*
 * Binds the fragment_home_v4 layout, a ConstraintLayout root with a nested ConstraintLayout, a
 * FrameLayout, two ImageViews, a LottieAnimationView, a SmartTabLayout and a ViewPager. The
 * inflate overloads inflate the layout and delegate to bind, which resolves the seven children by
 * id in a fixed order and throws on the first one it cannot find. The resulting fields are final
 * and non-null once construction succeeds.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.smarttablayout.SmartTabLayout;

public final class FragmentHomeV4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView history;

  @NonNull
  public final SmartTabLayout homeIndicator;

  @NonNull
  public final ImageView homeKf;

  @NonNull
  public final FrameLayout homeSearchLayout;

  /**
   * A ConstraintLayout nested under the root, distinct from rootView even though both have the
   * same type.
   */
  @NonNull
  public final ConstraintLayout homeTopLayout;

  @NonNull
  public final LottieAnimationView signIn;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FragmentHomeV4Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView history,
      @NonNull SmartTabLayout homeIndicator, @NonNull ImageView homeKf,
      @NonNull FrameLayout homeSearchLayout, @NonNull ConstraintLayout homeTopLayout,
      @NonNull LottieAnimationView signIn, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.history = history;
    this.homeIndicator = homeIndicator;
    this.homeKf = homeKf;
    this.homeSearchLayout = homeSearchLayout;
    this.homeTopLayout = homeTopLayout;
    this.signIn = signIn;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so layout params come from the parent while
    // the method still returns the layout root. attachToParent true with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeV4Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // If sign_in and view_pager are both missing, the check order means sign_in is the one named
      // in the exception.
      id = R.id.history;
      ImageView history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.home_indicator;
      SmartTabLayout homeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (homeIndicator == null) {
        break missingId;
      }

      id = R.id.home_kf;
      ImageView homeKf = ViewBindings.findChildViewById(rootView, id);
      if (homeKf == null) {
        break missingId;
      }

      id = R.id.home_search_layout;
      FrameLayout homeSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchLayout == null) {
        break missingId;
      }

      id = R.id.home_top_layout;
      ConstraintLayout homeTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTopLayout == null) {
        break missingId;
      }

      id = R.id.sign_in;
      LottieAnimationView signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout; if it is not, a
      // ClassCastException is thrown instead of the missing-view error.
      return new FragmentHomeV4Binding((ConstraintLayout) rootView, history, homeIndicator, homeKf,
          homeSearchLayout, homeTopLayout, signIn, viewPager);
    }
    // getResourceName turns the int id into its package:type/entry form, such as one ending in
    // id/home_kf, so the message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
