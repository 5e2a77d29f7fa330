/*
 * Binds the activity_hundred_doctor_discuss_detail_head layout, a LinearLayout root holding text,
 * image and custom views. Calling inflate turns the resource into a view tree; bind then resolves
 * eight ids in fixed order and returns a holder with every field non-null. If any id is missing,
 * bind instead throws an exception naming that id. The binding keeps no state beyond these final
 * references, so the root and its child views belong to whatever container the caller attaches
 * them to.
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

import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.HeadPendantView;
import com.sylavex.mbeauty.view.community.CommunityRelationHundredDoctorsCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityHundredDoctorDiscussDetailHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerCnt;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView discussTitle;

  @NonNull
  public final HeadPendantView headImg;

  @NonNull
  public final TextView name;

  @NonNull
  public final CommunityRelationHundredDoctorsCardView relationHundredDoctors;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final ImageView userLevel;

  /**
   * The constructor is private and receives views that bind has already confirmed are non-null.
   * The field order matches the argument order that bind passes in.
   */
  private ActivityHundredDoctorDiscussDetailHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answerCnt, @NonNull TextView desc, @NonNull TextView discussTitle,
      @NonNull HeadPendantView headImg, @NonNull TextView name,
      @NonNull CommunityRelationHundredDoctorsCardView relationHundredDoctors,
      @NonNull LinearLayout userInfoLayout, @NonNull ImageView userLevel) {
    this.rootView = rootView;
    this.answerCnt = answerCnt;
    this.desc = desc;
    this.discussTitle = discussTitle;
    this.headImg = headImg;
    this.name = name;
    this.relationHundredDoctors = relationHundredDoctors;
    this.userInfoLayout = userInfoLayout;
    this.userLevel = userLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHundredDoctorDiscussDetailHeadBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a parent.
    // The caller must attach it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHundredDoctorDiscussDetailHeadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated LinearLayout; the optional parent is
    // used only for layout params.
    View root = inflater.inflate(R.layout.activity_hundred_doctor_discuss_detail_head, parent, false);
    // A true flag with a null parent throws in addView, so a parent must be supplied whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHundredDoctorDiscussDetailHeadBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in the same order as the fields. id is reassigned before each lookup,
    // so a break at any point carries the failing id. For example, if head_img is missing,
    // answerCnt, desc and discuss_title are found first and the message names head_img.
    missingId: {
      id = R.id.answerCnt;
      TextView answerCnt = ViewBindings.findChildViewById(rootView, id);
      if (answerCnt == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.discuss_title;
      TextView discussTitle = ViewBindings.findChildViewById(rootView, id);
      if (discussTitle == null) {
        break missingId;
      }

      id = R.id.head_img;
      // findChildViewById is generic, so the result is cast to HeadPendantView on assignment. A
      // view of another class under head_img throws a ClassCastException rather than breaking out.
      HeadPendantView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.relation_hundred_doctors;
      // The same cast on assignment applies to this custom card view type.
      CommunityRelationHundredDoctorsCardView relationHundredDoctors = ViewBindings.findChildViewById(rootView, id);
      if (relationHundredDoctors == null) {
        break missingId;
      }

      id = R.id.user_info_layout;
      LinearLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.user_level;
      ImageView userLevel = ViewBindings.findChildViewById(rootView, id);
      if (userLevel == null) {
        break missingId;
      }

      // This line is reached only after all eight lookups return non-null. The layout's root must
      // be a LinearLayout or the cast fails.
      return new ActivityHundredDoctorDiscussDetailHeadBinding((LinearLayout) rootView, answerCnt,
          desc, discussTitle, headImg, name, relationHundredDoctors, userInfoLayout, userLevel);
    }
    // This line is reached only through a break; the resource name of the unresolved id becomes
    // part of the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
