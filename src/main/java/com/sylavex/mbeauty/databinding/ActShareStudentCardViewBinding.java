/*
 * Wraps the act_share_student_card_view layout and gives callers typed references to its root
 * ConstraintLayout and sixteen child views. Both inflate methods end in bind, and a caller holding
 * an already inflated view can call bind directly. bind resolves every child by id in a fixed
 * order and stops before construction if any is absent, so an instance never holds a null view.
 * Instances store nothing but these references; the views themselves belong to whatever hierarchy
 * they were inflated into.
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

/**
 * The constructor is private, so bind is the only way to get an instance.
 */
public final class ActShareStudentCardViewBinding implements ViewBinding {
  /**
   * The inflated root, which getRoot returns; bind fills it by casting the passed view to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addTimeCount;

  /**
   * The four childInfoLayout fields are separate LinearLayouts, each found by its own id,
   * child_info_layout1 through child_info_layout4.
   */
  @NonNull
  public final LinearLayout childInfoLayout1;

  @NonNull
  public final LinearLayout childInfoLayout2;

  @NonNull
  public final LinearLayout childInfoLayout3;

  @NonNull
  public final LinearLayout childInfoLayout4;

  @NonNull
  public final TextView commentsTv;

  @NonNull
  public final ImageView erweima;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final ImageView studentHeadImgTv;

  /**
   * A nested ConstraintLayout found by id, separate from the root ConstraintLayout held in
   * rootView.
   */
  @NonNull
  public final ConstraintLayout studentInfoLayout;

  @NonNull
  public final TextView studentTittleDescTv;

  @NonNull
  public final ImageView studentTittleIv;

  @NonNull
  public final TextView studyTimeTv;

  @NonNull
  public final TextView tqCourseTv;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView xunzhangTv;

  /**
   * Called only from bind, after every lookup returned non-null; it stores the references and does
   * nothing else.
   */
  private ActShareStudentCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addTimeCount, @NonNull LinearLayout childInfoLayout1,
      @NonNull LinearLayout childInfoLayout2, @NonNull LinearLayout childInfoLayout3,
      @NonNull LinearLayout childInfoLayout4, @NonNull TextView commentsTv,
      @NonNull ImageView erweima, @NonNull ImageView headImg, @NonNull ImageView studentHeadImgTv,
      @NonNull ConstraintLayout studentInfoLayout, @NonNull TextView studentTittleDescTv,
      @NonNull ImageView studentTittleIv, @NonNull TextView studyTimeTv,
      @NonNull TextView tqCourseTv, @NonNull TextView userName, @NonNull TextView xunzhangTv) {
    this.rootView = rootView;
    this.addTimeCount = addTimeCount;
    this.childInfoLayout1 = childInfoLayout1;
    this.childInfoLayout2 = childInfoLayout2;
    this.childInfoLayout3 = childInfoLayout3;
    this.childInfoLayout4 = childInfoLayout4;
    this.commentsTv = commentsTv;
    this.erweima = erweima;
    this.headImg = headImg;
    this.studentHeadImgTv = studentHeadImgTv;
    this.studentInfoLayout = studentInfoLayout;
    this.studentTittleDescTv = studentTittleDescTv;
    this.studentTittleIv = studentTittleIv;
    this.studyTimeTv = studyTimeTv;
    this.tqCourseTv = tqCourseTv;
    this.userName = userName;
    this.xunzhangTv = xunzhangTv;
  }

  /**
   * Returns the stored root typed as ConstraintLayout rather than plain View, the same object on
   * every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attaching, so the root gets no layout params from a parent,
   * and any attaching is left to the caller.
   */
  @NonNull
  public static ActShareStudentCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then adds the root itself only when attachToParent is
   * true; parent must be non-null in that case, or addView throws NullPointerException. A non-null
   * parent with attachToParent false still lets the inflater build the root's layout params for
   * that parent.
   */
  @NonNull
  public static ActShareStudentCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_share_student_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the expected ids, but the root must be a ConstraintLayout,
   * or the cast before construction throws ClassCastException.
   */
  @NonNull
  public static ActShareStudentCardViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // id is assigned before each lookup, so after a break it names the view that was not found,
    // and the code after this block runs only on a break. For example, if study_time_tv is absent,
    // the twelve earlier lookups succeed, id holds R.id.study_time_tv, and the three later ids are
    // never read.
    missingId: {
      id = R.id.add_time_count;
      TextView addTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (addTimeCount == null) {
        break missingId;
      }

      id = R.id.child_info_layout1;
      LinearLayout childInfoLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (childInfoLayout1 == null) {
        break missingId;
      }

      id = R.id.child_info_layout2;
      LinearLayout childInfoLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (childInfoLayout2 == null) {
        break missingId;
      }

      id = R.id.child_info_layout3;
      LinearLayout childInfoLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (childInfoLayout3 == null) {
        break missingId;
      }

      id = R.id.child_info_layout4;
      LinearLayout childInfoLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (childInfoLayout4 == null) {
        break missingId;
      }

      id = R.id.comments_tv;
      TextView commentsTv = ViewBindings.findChildViewById(rootView, id);
      if (commentsTv == null) {
        break missingId;
      }

      id = R.id.erweima;
      ImageView erweima = ViewBindings.findChildViewById(rootView, id);
      if (erweima == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.student_head_img_tv;
      ImageView studentHeadImgTv = ViewBindings.findChildViewById(rootView, id);
      if (studentHeadImgTv == null) {
        break missingId;
      }

      id = R.id.student_info_layout;
      ConstraintLayout studentInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (studentInfoLayout == null) {
        break missingId;
      }

      id = R.id.student_tittle_desc_tv;
      TextView studentTittleDescTv = ViewBindings.findChildViewById(rootView, id);
      if (studentTittleDescTv == null) {
        break missingId;
      }

      id = R.id.student_tittle_iv;
      ImageView studentTittleIv = ViewBindings.findChildViewById(rootView, id);
      if (studentTittleIv == null) {
        break missingId;
      }

      id = R.id.study_time_tv;
      TextView studyTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (studyTimeTv == null) {
        break missingId;
      }

      id = R.id.tq_course_tv;
      TextView tqCourseTv = ViewBindings.findChildViewById(rootView, id);
      if (tqCourseTv == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.xunzhang_tv;
      TextView xunzhangTv = ViewBindings.findChildViewById(rootView, id);
      if (xunzhangTv == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded.
      return new ActShareStudentCardViewBinding((ConstraintLayout) rootView, addTimeCount,
          childInfoLayout1, childInfoLayout2, childInfoLayout3, childInfoLayout4, commentsTv,
          erweima, headImg, studentHeadImgTv, studentInfoLayout, studentTittleDescTv,
          studentTittleIv, studyTimeTv, tqCourseTv, userName, xunzhangTv);
    }
    // Turns the failing int id into its full resource name, in package:type/entry form, so the
    // message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
