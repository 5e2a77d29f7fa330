/*
 * Holds typed references to the root ConstraintLayout of R.layout.activity_user_profile_top and
 * twelve views inside it, so callers read fields instead of searching the tree themselves. Callers
 * get an instance from one of the two inflate methods or from bind on a view that is already
 * inflated. Both inflate paths end in bind, which is the only caller of the private constructor.
 * bind looks up each id in a fixed order and throws at the first one it cannot find, so a returned
 * binding never holds a null field. The fields are final, so a binding stays tied to the one view
 * tree it was built from.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.HeadPendantView;

public final class ActivityUserProfileTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final TextView dongtaiNum;

  @NonNull
  public final TextView editInfo;

  @NonNull
  public final TextView focus;

  @NonNull
  public final TextView getXunZhang;

  @NonNull
  public final HeadPendantView headImg;

  @NonNull
  public final TextView kechengNum;

  @NonNull
  public final View topBottomLine;

  @NonNull
  public final TextView userDesc;

  @NonNull
  public final ImageView userLevel;

  @NonNull
  public final TextView userName;

  @NonNull
  public final View whiteBg;

  /**
   * Private so that every instance comes through bind, which has already null-checked each
   * argument; the values are stored as given, with no further checks.
   */
  private ActivityUserProfileTopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgImg,
      @NonNull TextView dongtaiNum, @NonNull TextView editInfo, @NonNull TextView focus,
      @NonNull TextView getXunZhang, @NonNull HeadPendantView headImg,
      @NonNull TextView kechengNum, @NonNull View topBottomLine, @NonNull TextView userDesc,
      @NonNull ImageView userLevel, @NonNull TextView userName, @NonNull View whiteBg) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.dongtaiNum = dongtaiNum;
    this.editInfo = editInfo;
    this.focus = focus;
    this.getXunZhang = getXunZhang;
    this.headImg = headImg;
    this.kechengNum = kechengNum;
    this.topBottomLine = topBottomLine;
    this.userDesc = userDesc;
    this.userLevel = userLevel;
    this.userName = userName;
    this.whiteBg = whiteBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserProfileTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is still passed so the inflater can build the
    // root's layout params from it; attaching, when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.activity_user_profile_top, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both branches go through bind, so detached roots and attached roots get the same
    // missing-view checks.
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfileTopBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Each step sets id before it searches. A null result breaks out of this block and skips the
    // return, leaving id on the view that failed. Example: if user_desc is absent, the first eight
    // lookups succeed, id equals R.id.user_desc when the break runs, and the message below names
    // that id. Later lookups never run.
    missingId: {
      id = R.id.bg_img;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.dongtai_num;
      TextView dongtaiNum = ViewBindings.findChildViewById(rootView, id);
      if (dongtaiNum == null) {
        break missingId;
      }

      id = R.id.edit_info;
      TextView editInfo = ViewBindings.findChildViewById(rootView, id);
      if (editInfo == null) {
        break missingId;
      }

      id = R.id.focus;
      TextView focus = ViewBindings.findChildViewById(rootView, id);
      if (focus == null) {
        break missingId;
      }

      id = R.id.get_xun_zhang;
      TextView getXunZhang = ViewBindings.findChildViewById(rootView, id);
      if (getXunZhang == null) {
        break missingId;
      }

      id = R.id.head_img;
      HeadPendantView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.kecheng_num;
      TextView kechengNum = ViewBindings.findChildViewById(rootView, id);
      if (kechengNum == null) {
        break missingId;
      }

      id = R.id.top_bottom_line;
      View topBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (topBottomLine == null) {
        break missingId;
      }

      id = R.id.user_desc;
      TextView userDesc = ViewBindings.findChildViewById(rootView, id);
      if (userDesc == null) {
        break missingId;
      }

      id = R.id.user_level;
      ImageView userLevel = ViewBindings.findChildViewById(rootView, id);
      if (userLevel == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.white_bg;
      View whiteBg = ViewBindings.findChildViewById(rootView, id);
      if (whiteBg == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of any other type throws
      // ClassCastException here.
      return new ActivityUserProfileTopBinding((ConstraintLayout) rootView, bgImg, dongtaiNum,
          editInfo, focus, getXunZhang, headImg, kechengNum, topBottomLine, userDesc, userLevel,
          userName, whiteBg);
    }
    // Reached only after a break. getResourceName turns the numeric id back into its
    // package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
