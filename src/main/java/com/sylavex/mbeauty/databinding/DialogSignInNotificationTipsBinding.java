/*
 * Holds typed references to the six child views of the dialog_sign_in_notification_tips layout:
 * three images and three text views. Callers create it with an inflate overload or attach it to an
 * already inflated tree with bind. Both paths end in bind, which resolves every child or throws,
 * so the private constructor only ever receives non-null views.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class DialogSignInNotificationTipsBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout, because bind casts to that type without checking.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView opening;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final ImageView topIcon;

  private DialogSignInNotificationTipsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close, @NonNull TextView desc, @NonNull TextView opening,
      @NonNull TextView tipTv, @NonNull ImageView topBg, @NonNull ImageView topIcon) {
    this.rootView = rootView;
    this.close = close;
    this.desc = desc;
    this.opening = opening;
    this.tipTv = tipTv;
    this.topBg = topBg;
    this.topIcon = topIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignInNotificationTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInNotificationTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies the parent's layout params to the root without adding it.
    // The add happens only in the branch below.
    View root = inflater.inflate(R.layout.dialog_sign_in_notification_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignInNotificationTipsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so on a break it holds the id of the view that was
    // missing. Example: if both desc and top_icon are absent, the error names desc, because desc
    // is checked first.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, R.id.desc);
      if (desc == null) {
        break missingId;
      }

      id = R.id.opening;
      TextView opening = ViewBindings.findChildViewById(rootView, R.id.opening);
      if (opening == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, R.id.tip_tv);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, R.id.top_bg);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.top_icon;
      ImageView topIcon = ViewBindings.findChildViewById(rootView, R.id.top_icon);
      if (topIcon == null) {
        break missingId;
      }

      // Reached only after all six lookups returned a view.
      return new DialogSignInNotificationTipsBinding((LinearLayout) rootView, close, desc, opening,
          tipTv, topBg, topIcon);
    }
    // The message carries the resource name, not the raw integer, so it can be read without a
    // resource table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
