/*
 * Binds the views of the activity_person_info layout to typed final fields, so callers use them
 * without their own lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind resolves each required child by id in a fixed order, stops at the first one that is
 * absent, and calls the private constructor only when all are found. Each field is assigned once,
 * so a binding holds the views of exactly one inflated tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.TitleBar;

public final class ActivityPersonInfoBinding implements ViewBinding {
  /**
   * Same object as container; both are the LinearLayout passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final TextView chusheng;

  /**
   * bind fills this by casting the root rather than by an id lookup, because findChildViewById
   * only searches below the root, so container and getRoot() return the same view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView education;

  @NonNull
  public final RecyclerView labelRecyclerView;

  @NonNull
  public final TextView nan;

  @NonNull
  public final TextView nicheng;

  @NonNull
  public final TextView nv;

  @NonNull
  public final LinearLayout personInfoLayout;

  @NonNull
  public final TextView qianming;

  @NonNull
  public final TextView qianmingInfo;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView userHeadImg;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView xingbie;

  @NonNull
  public final TextView xueli;

  /**
   * Called only from bind after every lookup has succeeded, so no field here is ever null.
   */
  private ActivityPersonInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView birthday,
      @NonNull TextView chusheng, @NonNull LinearLayout container, @NonNull TextView education,
      @NonNull RecyclerView labelRecyclerView, @NonNull TextView nan, @NonNull TextView nicheng,
      @NonNull TextView nv, @NonNull LinearLayout personInfoLayout, @NonNull TextView qianming,
      @NonNull TextView qianmingInfo, @NonNull TitleBar titleBar, @NonNull ImageView userHeadImg,
      @NonNull TextView userName, @NonNull TextView xingbie, @NonNull TextView xueli) {
    this.rootView = rootView;
    this.birthday = birthday;
    this.chusheng = chusheng;
    this.container = container;
    this.education = education;
    this.labelRecyclerView = labelRecyclerView;
    this.nan = nan;
    this.nicheng = nicheng;
    this.nv = nv;
    this.personInfoLayout = personInfoLayout;
    this.qianming = qianming;
    this.qianmingInfo = qianmingInfo;
    this.titleBar = titleBar;
    this.userHeadImg = userHeadImg;
    this.userName = userName;
    this.xingbie = xingbie;
    this.xueli = xueli;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to build LayoutParams from, so the root
   * element's layout_* attributes are not applied until the caller adds the view to a parent.
   */
  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply LayoutParams without attaching; attaching
    // happens once, below, and only if requested.
    View root = inflater.inflate(R.layout.activity_person_info, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, since it is cast both for the root field and for container.
   */
  @NonNull
  public static ActivityPersonInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are missing only the first one reached here
      // is reported.
      id = R.id.birthday;
      // The generic result is cast to the declared type on assignment, so a view of another class
      // under this id raises ClassCastException instead of being skipped.
      TextView birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.chusheng;
      TextView chusheng = ViewBindings.findChildViewById(rootView, id);
      if (chusheng == null) {
        break missingId;
      }

      LinearLayout container = (LinearLayout) rootView;

      id = R.id.education;
      TextView education = ViewBindings.findChildViewById(rootView, id);
      if (education == null) {
        break missingId;
      }

      id = R.id.labelRecyclerView;
      RecyclerView labelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (labelRecyclerView == null) {
        break missingId;
      }

      id = R.id.nan;
      TextView nan = ViewBindings.findChildViewById(rootView, id);
      if (nan == null) {
        break missingId;
      }

      id = R.id.nicheng;
      TextView nicheng = ViewBindings.findChildViewById(rootView, id);
      if (nicheng == null) {
        break missingId;
      }

      id = R.id.nv;
      TextView nv = ViewBindings.findChildViewById(rootView, id);
      if (nv == null) {
        break missingId;
      }

      id = R.id.personInfoLayout;
      LinearLayout personInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (personInfoLayout == null) {
        break missingId;
      }

      id = R.id.qianming;
      TextView qianming = ViewBindings.findChildViewById(rootView, id);
      if (qianming == null) {
        break missingId;
      }

      id = R.id.qianmingInfo;
      TextView qianmingInfo = ViewBindings.findChildViewById(rootView, id);
      if (qianmingInfo == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.userHeadImg;
      ImageView userHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (userHeadImg == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.xingbie;
      TextView xingbie = ViewBindings.findChildViewById(rootView, id);
      if (xingbie == null) {
        break missingId;
      }

      id = R.id.xueli;
      TextView xueli = ViewBindings.findChildViewById(rootView, id);
      if (xueli == null) {
        break missingId;
      }

      return new ActivityPersonInfoBinding((LinearLayout) rootView, birthday, chusheng, container,
          education, labelRecyclerView, nan, nicheng, nv, personInfoLayout, qianming, qianmingInfo,
          titleBar, userHeadImg, userName, xingbie, xueli);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName gives
    // its package:type/entry form; for example, a missing xueli view gives a message ending in
    // id/xueli.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning a binding keeps every public field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
