/*
 * Wraps one row of the recyclerview_my_publish_comments layout. bind finds thirteen child views by
 * id in a fixed order and hands them, with the ConstraintLayout root, to a private constructor
 * that stores them as public final fields. Both inflate overloads delegate to bind. A lookup that
 * returns null ends the search at once, and a NullPointerException names that id, so callers never
 * receive a binding with a null field.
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

public final class RecyclerviewMyPublishCommentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so it accepts whatever view type the layout uses for bottomLine.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView comeFrom;

  @NonNull
  public final TextView contentStr;

  @NonNull
  public final ImageView courseCoverImg;

  @NonNull
  public final ConstraintLayout courseLayout;

  @NonNull
  public final TextView courseTitle;

  /**
   * Typed as a plain ImageView in this layout, so a custom image subclass with this id would still
   * bind.
   */
  @NonNull
  public final ImageView headImg;

  /**
   * Resolved from the p_comment id; the binding keeps the name as it stands.
   */
  @NonNull
  public final TextView pComment;

  @NonNull
  public final TextView statusBtn;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView userIdentity;

  @NonNull
  public final TextView userName;

  /**
   * An ImageView found by video_flag; this class only holds it and sets no visibility.
   */
  @NonNull
  public final ImageView videoFlag;

  /**
   * Only bind calls this, after all thirteen lookups have returned non-null views.
   */
  private RecyclerviewMyPublishCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull TextView comeFrom, @NonNull TextView contentStr,
      @NonNull ImageView courseCoverImg, @NonNull ConstraintLayout courseLayout,
      @NonNull TextView courseTitle, @NonNull ImageView headImg, @NonNull TextView pComment,
      @NonNull TextView statusBtn, @NonNull TextView time, @NonNull ImageView userIdentity,
      @NonNull TextView userName, @NonNull ImageView videoFlag) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.comeFrom = comeFrom;
    this.contentStr = contentStr;
    this.courseCoverImg = courseCoverImg;
    this.courseLayout = courseLayout;
    this.courseTitle = courseTitle;
    this.headImg = headImg;
    this.pComment = pComment;
    this.statusBtn = statusBtn;
    this.time = time;
    this.userIdentity = userIdentity;
    this.userName = userName;
    this.videoFlag = videoFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewMyPublishCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false. The root's layout_* attributes are
    // then not applied, because no container supplies LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewMyPublishCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed even when not attaching, so the root gets LayoutParams of the
    // parent's type while inflate returns the row view itself.
    View root = inflater.inflate(R.layout.recyclerview_my_publish_comments, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewMyPublishCommentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup; after a break it still holds the id that failed.
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.come_from;
      TextView comeFrom = ViewBindings.findChildViewById(rootView, id);
      if (comeFrom == null) {
        break missingId;
      }

      id = R.id.content_str;
      TextView contentStr = ViewBindings.findChildViewById(rootView, id);
      if (contentStr == null) {
        break missingId;
      }

      id = R.id.course_cover_img;
      ImageView courseCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (courseCoverImg == null) {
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
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.p_comment;
      TextView pComment = ViewBindings.findChildViewById(rootView, id);
      if (pComment == null) {
        break missingId;
      }

      id = R.id.status_btn;
      TextView statusBtn = ViewBindings.findChildViewById(rootView, id);
      if (statusBtn == null) {
        break missingId;
      }

      // The time id is taken from com.luck.picture.lib.R rather than com.sylavex.mbeauty.R. Both
      // must resolve to the id used in the layout.
      id = com.luck.picture.lib.R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.user_identity;
      ImageView userIdentity = ViewBindings.findChildViewById(rootView, id);
      if (userIdentity == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.video_flag;
      ImageView videoFlag = ViewBindings.findChildViewById(rootView, id);
      if (videoFlag == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all the
      // child lookups have already succeeded.
      return new RecyclerviewMyPublishCommentsBinding((ConstraintLayout) rootView, bottomLine,
          comeFrom, contentStr, courseCoverImg, courseLayout, courseTitle, headImg, pComment,
          statusBtn, time, userIdentity, userName, videoFlag);
    }
    // getResourceName gives the readable package:type/entry name of the failing id for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
