/*
 * Binds cooperation_layout, a LinearLayout holding a TitleBar from this app's view package, two
 * ImageViews and four TextViews, to typed public fields. inflate parses the layout and passes the
 * root to bind. bind checks seven ids in declaration order and either builds the holder or throws
 * naming the first absent id. Several fields are filled from ids spelled differently, such as
 * contentTv from R.id.content_tv and titleBar from R.id.title_bar, so renaming an id in the layout
 * means changing the matching lookup here.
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
import com.sylavex.mbeauty.view.TitleBar;

public final class CooperationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView callPhone;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView copyWX;

  @NonNull
  public final ImageView feedBack;

  @NonNull
  public final ImageView qrSdv;

  /**
   * Typed as the app's own TitleBar, so a plain view carrying R.id.title_bar in the layout would
   * make bind throw ClassCastException.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView wxCodeTv;

  private CooperationLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView callPhone,
      @NonNull TextView contentTv, @NonNull TextView copyWX, @NonNull ImageView feedBack,
      @NonNull ImageView qrSdv, @NonNull TitleBar titleBar, @NonNull TextView wxCodeTv) {
    this.rootView = rootView;
    this.callPhone = callPhone;
    this.contentTv = contentTv;
    this.copyWX = copyWX;
    this.feedBack = feedBack;
    this.qrSdv = qrSdv;
    this.titleBar = titleBar;
    this.wxCodeTv = wxCodeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CooperationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CooperationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of attachToParent, so the root is added at most once,
    // through addView below. A null parent with attachToParent true throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.cooperation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CooperationLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // The lookups run callPhone, content_tv, copyWX, feedBack, qr_sdv, title_bar, wx_code_tv. A
    // layout lacking both title_bar and wx_code_tv reports only title_bar, because the break
    // happens before wx_code_tv is tried.
    missingId: {
      id = R.id.callPhone;
      TextView callPhone = ViewBindings.findChildViewById(rootView, id);
      if (callPhone == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.copyWX;
      TextView copyWX = ViewBindings.findChildViewById(rootView, id);
      if (copyWX == null) {
        break missingId;
      }

      id = R.id.feedBack;
      ImageView feedBack = ViewBindings.findChildViewById(rootView, id);
      if (feedBack == null) {
        break missingId;
      }

      id = R.id.qr_sdv;
      ImageView qrSdv = ViewBindings.findChildViewById(rootView, id);
      if (qrSdv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.wx_code_tv;
      TextView wxCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (wxCodeTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout. The root is reached only
      // through getRoot.
      return new CooperationLayoutBinding((LinearLayout) rootView, callPhone, contentTv, copyWX,
          feedBack, qrSdv, titleBar, wxCodeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
