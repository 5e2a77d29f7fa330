/*
 * Wraps a dialog layout with a LinearLayout root and six children: three images (close, descIv,
 * topView) and three text views (desc, okBtn, title). Both inflate methods funnel into bind, which
 * resolves every child in a fixed order. It either returns a fully populated binding or throws, so
 * callers never see a binding with a null field. getRoot returns the same root view that bind
 * received.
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

import com.luck.picture.lib.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogExchangeGoldCoinFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView descIv;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topView;

  private DialogExchangeGoldCoinFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close, @NonNull TextView desc, @NonNull ImageView descIv,
      @NonNull TextView okBtn, @NonNull TextView title, @NonNull ImageView topView) {
    this.rootView = rootView;
    this.close = close;
    this.desc = desc;
    this.descIv = descIv;
    this.okBtn = okBtn;
    this.title = title;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExchangeGoldCoinFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the caller is responsible for
    // adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExchangeGoldCoinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true, so the root is added at
    // most once, by the addView call below. Passing a parent still gives the root layout
    // parameters of that parent's type.
    View root = inflater.inflate(2131427590, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangeGoldCoinFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Ids are checked in the order the fields are declared. If close is present but desc is not,
    // the block exits at desc and the exception names desc's resource, never a later one.
    missingId: {
      id = 2131231135;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = 2131231333;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = 2131231335;
      ImageView descIv = ViewBindings.findChildViewById(rootView, id);
      if (descIv == null) {
        break missingId;
      }

      id = 2131232077;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // title is the only id here read from the imported library R class; the others are fixed
      // numbers.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131232900;
      ImageView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new DialogExchangeGoldCoinFragmentBinding((LinearLayout) rootView, close, desc, descIv,
          okBtn, title, topView);
    }
    // getResourceName turns the failing id into its package:type/name form for the message. If the
    // id has no name in the root's resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
