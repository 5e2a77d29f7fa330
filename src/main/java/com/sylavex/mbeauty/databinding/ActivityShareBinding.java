/*
 * Binds the views of the activity_share layout to typed, final fields. Both inflate methods end in
 * bind, which resolves each id in order and throws a NullPointerException naming the first one it
 * cannot find, so a returned instance holds every view. The root serves twice: getRoot returns it,
 * and it is also stored as shareRootLayout without a separate lookup.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomBtn;

  @NonNull
  public final LinearLayout bottomShareLayout;

  @NonNull
  public final TextView bottomShareMostTopTitle;

  @NonNull
  public final TextView bottomShareTopTitle;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final FrameLayout posterContentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the same object as rootView, because bind casts the root instead of searching for
   * it.
   */
  @NonNull
  public final ConstraintLayout shareRootLayout;

  @NonNull
  public final TitleBar titleBar;

  private ActivityShareBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bottomBtn,
      @NonNull LinearLayout bottomShareLayout, @NonNull TextView bottomShareMostTopTitle,
      @NonNull TextView bottomShareTopTitle, @NonNull TextView cancel,
      @NonNull FrameLayout posterContentLayout, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout shareRootLayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.bottomShareLayout = bottomShareLayout;
    this.bottomShareMostTopTitle = bottomShareMostTopTitle;
    this.bottomShareTopTitle = bottomShareTopTitle;
    this.cancel = cancel;
    this.posterContentLayout = posterContentLayout;
    this.recyclerView = recyclerView;
    this.shareRootLayout = shareRootLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, leaving the root detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the result is the inflated layout and not parent.
    // Attaching is then done by addView below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is set before its search, so a null lookup leaves that view's id for the message.
    // For example, R.id.cancel is reported when the first four views are present and cancel is
    // not.
    missingId: {
      id = R.id.bottomBtn;
      TextView bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.bottomShareLayout;
      LinearLayout bottomShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomShareLayout == null) {
        break missingId;
      }

      id = R.id.bottomShareMostTopTitle;
      TextView bottomShareMostTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomShareMostTopTitle == null) {
        break missingId;
      }

      id = R.id.bottomShareTopTitle;
      TextView bottomShareTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomShareTopTitle == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.posterContentLayout;
      FrameLayout posterContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (posterContentLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup here: the root is this view, so it is cast rather than searched for. A root of
      // another type throws ClassCastException before titleBar is checked.
      ConstraintLayout shareRootLayout = (ConstraintLayout) rootView;

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The first argument and shareRootLayout are the same root object.
      return new ActivityShareBinding((ConstraintLayout) rootView, bottomBtn, bottomShareLayout,
          bottomShareMostTopTitle, bottomShareTopTitle, cancel, posterContentLayout, recyclerView,
          shareRootLayout, titleBar);
    }
    // getResourceName supplies the package-qualified name of the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
