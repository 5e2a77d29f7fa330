/*
 * Binds a two-tab dialog layout: a LinearLayout root holding a close image, two tab containers
 * each with an image and a text view, a top description and title, and a ViewPager. inflate builds
 * the tree and delegates to bind, which resolves all ten children in a fixed order. Only when
 * every one is found does it build the binding; otherwise it throws naming the first missing
 * resource. The fields are final references, and the binding keeps no state beyond them.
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
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogHundredDoctorDiscussSeekHelpFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Each tab's FrameLayout container is a separate required lookup from its image and text. A
   * missing container is therefore reported even when its image and text exist.
   */
  @NonNull
  public final FrameLayout tab1;

  @NonNull
  public final ImageView tab1Iv;

  @NonNull
  public final TextView tab1Tv;

  @NonNull
  public final FrameLayout tab2;

  @NonNull
  public final ImageView tab2Iv;

  @NonNull
  public final TextView tab2Tv;

  @NonNull
  public final TextView topDesc;

  @NonNull
  public final TextView topTitle;

  /**
   * This is the androidx.viewpager ViewPager. Its lookup runs last, so it is reported missing only
   * when all nine other children were found.
   */
  @NonNull
  public final ViewPager viewPager;

  private DialogHundredDoctorDiscussSeekHelpFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close, @NonNull FrameLayout tab1, @NonNull ImageView tab1Iv,
      @NonNull TextView tab1Tv, @NonNull FrameLayout tab2, @NonNull ImageView tab2Iv,
      @NonNull TextView tab2Tv, @NonNull TextView topDesc, @NonNull TextView topTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.close = close;
    this.tab1 = tab1;
    this.tab1Iv = tab1Iv;
    this.tab1Tv = tab1Tv;
    this.tab2 = tab2;
    this.tab2Iv = tab2Iv;
    this.tab2Tv = tab2Tv;
    this.topDesc = topDesc;
    this.topTitle = topTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHundredDoctorDiscussSeekHelpFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHundredDoctorDiscussSeekHelpFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the returned view as the layout root for bind. With
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(2131427597, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHundredDoctorDiscussSeekHelpFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Ten lookups run in field order. For instance, if tab2Iv is missing, close, tab1, tab1Iv,
    // tab1Tv and tab2 were already found and the error names tab2Iv's id.
    missingId: {
      id = 2131231135;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = 2131232745;
      FrameLayout tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = 2131232746;
      ImageView tab1Iv = ViewBindings.findChildViewById(rootView, id);
      if (tab1Iv == null) {
        break missingId;
      }

      id = 2131232747;
      TextView tab1Tv = ViewBindings.findChildViewById(rootView, id);
      if (tab1Tv == null) {
        break missingId;
      }

      id = 2131232748;
      FrameLayout tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = 2131232749;
      ImageView tab2Iv = ViewBindings.findChildViewById(rootView, id);
      if (tab2Iv == null) {
        break missingId;
      }

      id = 2131232750;
      TextView tab2Tv = ViewBindings.findChildViewById(rootView, id);
      if (tab2Tv == null) {
        break missingId;
      }

      id = 2131232874;
      TextView topDesc = ViewBindings.findChildViewById(rootView, id);
      if (topDesc == null) {
        break missingId;
      }

      id = 2131232897;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = 2131233065;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise it throws
      // ClassCastException.
      return new DialogHundredDoctorDiscussSeekHelpFragmentBinding((LinearLayout) rootView, close,
          tab1, tab1Iv, tab1Tv, tab2, tab2Iv, tab2Tv, topDesc, topTitle, viewPager);
    }
    // The id left in the variable at the break is the one that failed, and its resource name goes
    // into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
