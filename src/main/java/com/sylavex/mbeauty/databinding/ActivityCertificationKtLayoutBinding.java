/*
 * Gives typed, final access to the views of one inflated layout, so callers don't have to look
 * views up again. The two inflate methods and bind all end in bind. It looks up each required
 * child by resource id in a fixed order, casts it to its widget type and passes every result to
 * the private constructor. If any lookup returns null, bind throws with that view's resource name,
 * so every field of a returned binding is non-null. An instance holds no mutable state of its own
 * after construction.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sylavex.mbeauty.view.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCertificationKtLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is the same object as rootContainerLayout,
   * because bind passes the root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView customerService;

  @NonNull
  public final LinearLayout experienceLayout;

  @NonNull
  public final TextView experienceTv;

  @NonNull
  public final TextView genderTv;

  @NonNull
  public final EditText idCardEdit;

  @NonNull
  public final LinearLayout jgNameLayout;

  @NonNull
  public final LinearLayout jobLayout;

  @NonNull
  public final TextView jobTv;

  @NonNull
  public final EditText mechanismDetailLocationEdit;

  @NonNull
  public final EditText mechanismEdit;

  @NonNull
  public final LinearLayout mechanismLocationLayout;

  @NonNull
  public final TextView mechanismLocationTv;

  @NonNull
  public final LinearLayout mechanismTypeLayout;

  @NonNull
  public final TextView mechanismTypeTv;

  @NonNull
  public final EditText nameEdit;

  /**
   * Not found by id: bind casts the root view itself into this field, so it and rootView always
   * refer to one object.
   */
  @NonNull
  public final ConstraintLayout rootContainerLayout;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so instances come only from bind, after it has checked that every view argument is
   * non-null.
   */
  private ActivityCertificationKtLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView customerService, @NonNull LinearLayout experienceLayout,
      @NonNull TextView experienceTv, @NonNull TextView genderTv, @NonNull EditText idCardEdit,
      @NonNull LinearLayout jgNameLayout, @NonNull LinearLayout jobLayout, @NonNull TextView jobTv,
      @NonNull EditText mechanismDetailLocationEdit, @NonNull EditText mechanismEdit,
      @NonNull LinearLayout mechanismLocationLayout, @NonNull TextView mechanismLocationTv,
      @NonNull LinearLayout mechanismTypeLayout, @NonNull TextView mechanismTypeTv,
      @NonNull EditText nameEdit, @NonNull ConstraintLayout rootContainerLayout,
      @NonNull TextView submitBtn, @NonNull TextView tipsTv, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.customerService = customerService;
    this.experienceLayout = experienceLayout;
    this.experienceTv = experienceTv;
    this.genderTv = genderTv;
    this.idCardEdit = idCardEdit;
    this.jgNameLayout = jgNameLayout;
    this.jobLayout = jobLayout;
    this.jobTv = jobTv;
    this.mechanismDetailLocationEdit = mechanismDetailLocationEdit;
    this.mechanismEdit = mechanismEdit;
    this.mechanismLocationLayout = mechanismLocationLayout;
    this.mechanismLocationTv = mechanismLocationTv;
    this.mechanismTypeLayout = mechanismTypeLayout;
    this.mechanismTypeTv = mechanismTypeTv;
    this.nameEdit = nameEdit;
    this.rootContainerLayout = rootContainerLayout;
    this.submitBtn = submitBtn;
    this.tipsTv = tipsTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificationKtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificationKtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed when it is not attached, so the root's layout params are
    // generated for that parent type; attaching is left to the next step.
    View root = inflater.inflate(2131427414, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificationKtLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order, and each one sets id before searching. For example, if
    // customerService is found but experienceLayout is not, id still holds experienceLayout's id
    // at the break, and that name goes into the message.
    missingId: {
      id = 2131231305;
      ImageView customerService = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (customerService == null) {
        break missingId;
      }

      id = 2131231442;
      LinearLayout experienceLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (experienceLayout == null) {
        break missingId;
      }

      id = 2131231443;
      TextView experienceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (experienceTv == null) {
        break missingId;
      }

      id = 2131231536;
      TextView genderTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (genderTv == null) {
        break missingId;
      }

      id = 2131231642;
      EditText idCardEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (idCardEdit == null) {
        break missingId;
      }

      id = 2131231734;
      LinearLayout jgNameLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (jgNameLayout == null) {
        break missingId;
      }

      id = 2131231750;
      LinearLayout jobLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (jobLayout == null) {
        break missingId;
      }

      id = 2131231762;
      TextView jobTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (jobTv == null) {
        break missingId;
      }

      id = 2131231914;
      EditText mechanismDetailLocationEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (mechanismDetailLocationEdit == null) {
        break missingId;
      }

      id = 2131231915;
      EditText mechanismEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (mechanismEdit == null) {
        break missingId;
      }

      id = 2131231916;
      LinearLayout mechanismLocationLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mechanismLocationLayout == null) {
        break missingId;
      }

      id = 2131231917;
      TextView mechanismLocationTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mechanismLocationTv == null) {
        break missingId;
      }

      id = 2131231918;
      LinearLayout mechanismTypeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mechanismTypeLayout == null) {
        break missingId;
      }

      id = 2131231919;
      TextView mechanismTypeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mechanismTypeTv == null) {
        break missingId;
      }

      id = 2131232015;
      EditText nameEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws. It is taken directly
      // because the child search starts below the root and would not return the root.
      ConstraintLayout rootContainerLayout = (ConstraintLayout) rootView;

      id = 2131232652;
      TextView submitBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = 2131232830;
      TextView tipsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = 2131232837;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all eighteen child lookups succeeded. The root is cast again and passed
      // twice, as rootView and as rootContainerLayout.
      return new ActivityCertificationKtLayoutBinding((ConstraintLayout) rootView, customerService,
          experienceLayout, experienceTv, genderTv, idCardEdit, jgNameLayout, jobLayout, jobTv,
          mechanismDetailLocationEdit, mechanismEdit, mechanismLocationLayout, mechanismLocationTv,
          mechanismTypeLayout, mechanismTypeTv, nameEdit, rootContainerLayout, submitBtn, tipsTv,
          titleBar);
    }
    // Turns the numeric id into its resource name, so the message names the layout's view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
