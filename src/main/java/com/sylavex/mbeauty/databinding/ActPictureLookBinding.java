/*
 * Binds the act_picture_look layout, rooted in a RelativeLayout, to a ViewPager field named
 * jazzyViewPager and the app's TitleBar. inflate passes the inflated root to bind, which looks up
 * both children and builds the binding only when both exist. Otherwise bind throws a
 * NullPointerException with the resource name of the first missing id.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.TitleBar;

public final class ActPictureLookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager jazzyViewPager;

  @NonNull
  public final TitleBar titleBar;

  private ActPictureLookBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager jazzyViewPager, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.jazzyViewPager = jazzyViewPager;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPictureLookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPictureLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root is attached separately when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.act_picture_look, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPictureLookBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds the missing view's id.
    int id;
    missingId: {
      id = R.id.jazzy_view_pager;
      ViewPager jazzyViewPager = ViewBindings.findChildViewById(rootView, id);
      if (jazzyViewPager == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. The pager field is typed
      // ViewPager, so the view with the jazzy_view_pager id must be a ViewPager or a subclass of
      // it.
      return new ActPictureLookBinding((RelativeLayout) rootView, jazzyViewPager, titleBar);
    }
    // If the pager lookup fails, title_bar is never checked and the message names
    // jazzy_view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
