/*
 * Inflates or wraps the act_indentity_is_confirm layout and exposes its ten required child views
 * as final fields, with the ConstraintLayout root kept private and returned by getRoot. Both
 * inflate overloads end in bind. bind looks up each view by id in a fixed order and either builds
 * the holder through the private constructor or throws at the first id it cannot find, so no
 * instance exists with a null field. Callers use an inflate overload or bind and then read the
 * fields. Nothing is cached between calls, so each call does a fresh set of lookups.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.TitleBar;

/**
 * 身份已确认的页面
 */
public final class ActIndentityIsConfirmBinding implements ViewBinding {
  /**
   * Root view that bind searched for the children; it is reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changeIdentity;

  @NonNull
  public final LinearLayout companyLayout;

  @NonNull
  public final TextView getSayHello;

  @NonNull
  public final TextView getSayHelloNum;

  @NonNull
  public final TextView identity;

  @NonNull
  public final TextView publish;

  @NonNull
  public final TextView sendSayHello;

  @NonNull
  public final TextView sendSayHelloNum;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView topImage;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActIndentityIsConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changeIdentity, @NonNull LinearLayout companyLayout,
      @NonNull TextView getSayHello, @NonNull TextView getSayHelloNum, @NonNull TextView identity,
      @NonNull TextView publish, @NonNull TextView sendSayHello, @NonNull TextView sendSayHelloNum,
      @NonNull TitleBar titleBar, @NonNull ImageView topImage) {
    this.rootView = rootView;
    this.changeIdentity = changeIdentity;
    this.companyLayout = companyLayout;
    this.getSayHello = getSayHello;
    this.getSayHelloNum = getSayHelloNum;
    this.identity = identity;
    this.publish = publish;
    this.sendSayHello = sendSayHello;
    this.sendSayHelloNum = sendSayHelloNum;
    this.titleBar = titleBar;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActIndentityIsConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root is created detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActIndentityIsConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false so that the addView below does any attaching; a non-null
    // parent still supplies layout params for the root during inflation.
    View root = inflater.inflate(R.layout.act_indentity_is_confirm, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActIndentityIsConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before it searches, so after a break id still holds the id that failed.
    // For example, if getSayHello_num is absent, the three views before it are found and the
    // message names getSayHello_num's resource.
    missingId: {
      id = R.id.changeIdentity;
      TextView changeIdentity = ViewBindings.findChildViewById(rootView, id);
      if (changeIdentity == null) {
        break missingId;
      }

      id = R.id.companyLayout;
      LinearLayout companyLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyLayout == null) {
        break missingId;
      }

      id = R.id.getSayHello;
      TextView getSayHello = ViewBindings.findChildViewById(rootView, id);
      if (getSayHello == null) {
        break missingId;
      }

      // The resource id keeps the underscore, getSayHello_num, while the field drops it.
      id = R.id.getSayHello_num;
      TextView getSayHelloNum = ViewBindings.findChildViewById(rootView, id);
      if (getSayHelloNum == null) {
        break missingId;
      }

      id = R.id.identity;
      TextView identity = ViewBindings.findChildViewById(rootView, id);
      if (identity == null) {
        break missingId;
      }

      id = R.id.publish;
      TextView publish = ViewBindings.findChildViewById(rootView, id);
      if (publish == null) {
        break missingId;
      }

      id = R.id.sendSayHello;
      TextView sendSayHello = ViewBindings.findChildViewById(rootView, id);
      if (sendSayHello == null) {
        break missingId;
      }

      id = R.id.sendSayHello_num;
      TextView sendSayHelloNum = ViewBindings.findChildViewById(rootView, id);
      if (sendSayHelloNum == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.topImage;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException if it is not.
      return new ActIndentityIsConfirmBinding((ConstraintLayout) rootView, changeIdentity,
          companyLayout, getSayHello, getSayHelloNum, identity, publish, sendSayHello,
          sendSayHelloNum, titleBar, topImage);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
