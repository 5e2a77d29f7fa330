/*
 * Binds the new_title_bar layout to nine views, among them the title_bar RelativeLayout and the
 * left and right LinearLayouts. The layout is inflated straight into a caller-supplied parent, and
 * parent itself is then bound. As a result getRoot returns that container, and the root is typed
 * only as View. bind resolves each ID in alphabetical order and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sylavex.mbeauty.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewTitleBarBinding implements ViewBinding {
  /**
   * The container bind was given. After inflate this is the caller's parent, not a view from the
   * new_title_bar layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView titleIvLeft;

  @NonNull
  public final ImageView titleIvRigth;

  @NonNull
  public final TextView titleTvLeft;

  @NonNull
  public final TextView titleTvRight2;

  @NonNull
  public final TextView titleTvRigth;

  @NonNull
  public final TextView titleTvTitle;

  private NewTitleBarBinding(@NonNull View rootView, @NonNull LinearLayout leftLayout,
      @NonNull LinearLayout rightLayout, @NonNull RelativeLayout titleBar,
      @NonNull ImageView titleIvLeft, @NonNull ImageView titleIvRigth,
      @NonNull TextView titleTvLeft, @NonNull TextView titleTvRight2, @NonNull TextView titleTvRigth,
      @NonNull TextView titleTvTitle) {
    this.rootView = rootView;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.titleBar = titleBar;
    this.titleIvLeft = titleIvLeft;
    this.titleIvRigth = titleIvRigth;
    this.titleTvLeft = titleTvLeft;
    this.titleTvRight2 = titleTvRight2;
    this.titleTvRigth = titleTvRigth;
    this.titleTvTitle = titleTvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so they join its existing
    // children.
    inflater.inflate(R.layout.new_title_bar, parent);
    // Binds parent rather than the inflater's return value. Lookups take the first match among
    // parent's children in order, so same-ID views already in parent, for example from an earlier
    // inflate, would be bound instead of the new ones.
    return bind(parent);
  }

  @NonNull
  public static NewTitleBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.left_layout;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_iv_left;
      ImageView titleIvLeft = ViewBindings.findChildViewById(rootView, id);
      if (titleIvLeft == null) {
        break missingId;
      }

      id = R.id.title_iv_rigth;
      ImageView titleIvRigth = ViewBindings.findChildViewById(rootView, id);
      if (titleIvRigth == null) {
        break missingId;
      }

      id = R.id.title_tv_left;
      TextView titleTvLeft = ViewBindings.findChildViewById(rootView, id);
      if (titleTvLeft == null) {
        break missingId;
      }

      id = R.id.title_tv_right2;
      TextView titleTvRight2 = ViewBindings.findChildViewById(rootView, id);
      if (titleTvRight2 == null) {
        break missingId;
      }

      id = R.id.title_tv_rigth;
      TextView titleTvRigth = ViewBindings.findChildViewById(rootView, id);
      if (titleTvRigth == null) {
        break missingId;
      }

      id = R.id.title_tv_title;
      TextView titleTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleTvTitle == null) {
        break missingId;
      }

      // rootView is passed through without a cast, so any View can be the root as long as its
      // descendants hold all nine IDs.
      return new NewTitleBarBinding(rootView, leftLayout, rightLayout, titleBar, titleIvLeft,
          titleIvRigth, titleTvLeft, titleTvRight2, titleTvRigth, titleTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
