/*
 * Wraps one row of the recyclerview_my_publish_case_comments layout. bind resolves ten child views
 * by id, and the private constructor stores them as public final fields next to the
 * ConstraintLayout root. Both inflate overloads delegate to bind. The lookups run in a fixed order
 * and stop at the first id that is not found, throwing with that id's resource name.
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

public final class RecyclerviewMyPublishCaseCommentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain View, so any view type the layout uses for bottomLine satisfies the lookup.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView contentStr;

  @NonNull
  public final ConstraintLayout courseLayout;

  @NonNull
  public final TextView courseTitle;

  /**
   * Typed as the app's HeadPendantView, so the element with id head_img must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final HeadPendantView headImg;

  @NonNull
  public final ImageView moreAction;

  @NonNull
  public final TextView statusBtn;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView userLevel;

  @NonNull
  public final TextView userName;

  /**
   * Reachable only through bind, which guarantees every argument is non-null before this runs.
   */
  private RecyclerviewMyPublishCaseCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull TextView contentStr,
      @NonNull ConstraintLayout courseLayout, @NonNull TextView courseTitle,
      @NonNull HeadPendantView headImg, @NonNull ImageView moreAction, @NonNull TextView statusBtn,
      @NonNull TextView time, @NonNull ImageView userLevel, @NonNull TextView userName) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.contentStr = contentStr;
    this.courseLayout = courseLayout;
    this.courseTitle = courseTitle;
    this.headImg = headImg;
    this.moreAction = moreAction;
    this.statusBtn = statusBtn;
    this.time = time;
    this.userLevel = userLevel;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewMyPublishCaseCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewMyPublishCaseCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the row itself; attaching is
    // done below only when requested.
    View root = inflater.inflate(R.layout.recyclerview_my_publish_case_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewMyPublishCaseCommentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that the failing value is still available after a break.
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.content_str;
      TextView contentStr = ViewBindings.findChildViewById(rootView, id);
      if (contentStr == null) {
        break missingId;
      }

      id = R.id.course_layout;
      ConstraintLayout courseLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseLayout == null) {
        break missingId;
      }

      id = R.id.course_title;
      TextView courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.head_img;
      HeadPendantView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.more_action;
      ImageView moreAction = ViewBindings.findChildViewById(rootView, id);
      if (moreAction == null) {
        break missingId;
      }

      id = R.id.status_btn;
      TextView statusBtn = ViewBindings.findChildViewById(rootView, id);
      if (statusBtn == null) {
        break missingId;
      }

      // This id constant comes from com.luck.picture.lib.R, not the app's R. The lookup works only
      // if its value equals the id the layout gives this TextView.
      id = com.luck.picture.lib.R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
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

      // Constructor arguments follow the field order, not the lookup order. Swapping two
      // same-typed TextView arguments would compile but bind the wrong views.
      return new RecyclerviewMyPublishCaseCommentsBinding((ConstraintLayout) rootView, bottomLine,
          contentStr, courseLayout, courseTitle, headImg, moreAction, statusBtn, time, userLevel,
          userName);
    }
    // Reached only through a break, so id is the first required view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
