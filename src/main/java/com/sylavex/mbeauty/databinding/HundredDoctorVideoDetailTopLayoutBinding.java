/*
 * Holds typed references to the views of the hundred_doctor_video_detail_top_layout resource,
 * whose root is a LinearLayout. Callers either inflate the layout through one of the inflate
 * overloads, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up each required child by id in a fixed order and builds the object only when all eight are
 * present; otherwise it throws. The fields are final, so the binding keeps pointing at the same
 * views for as long as a caller holds it.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

public final class HundredDoctorVideoDetailTopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView collect;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final TextView download;

  @NonNull
  public final TextView pcSee;

  @NonNull
  public final FrameLayout playerContentLayout;

  /**
   * The player widget is bound like any other child; nothing here configures it, so all player
   * setup happens in the code that uses this binding.
   */
  @NonNull
  public final SuperPlayerView playerView;

  @NonNull
  public final ImageView unLockCoverImg;

  @NonNull
  public final TextView unLuckToSeeVideo;

  private HundredDoctorVideoDetailTopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView collect, @NonNull TextView courseTitle, @NonNull TextView download,
      @NonNull TextView pcSee, @NonNull FrameLayout playerContentLayout,
      @NonNull SuperPlayerView playerView, @NonNull ImageView unLockCoverImg,
      @NonNull TextView unLuckToSeeVideo) {
    this.rootView = rootView;
    this.collect = collect;
    this.courseTitle = courseTitle;
    this.download = download;
    this.pcSee = pcSee;
    this.playerContentLayout = playerContentLayout;
    this.playerView = playerView;
    this.unLockCoverImg = unLockCoverImg;
    this.unLuckToSeeVideo = unLuckToSeeVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HundredDoctorVideoDetailTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is only used to build the root's layout parameters during inflation. The root is
   * attached afterwards, and only when attachToParent is true, so parent must be non-null in that
   * case or addView throws a NullPointerException.
   */
  @NonNull
  public static HundredDoctorVideoDetailTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hundred_doctor_video_detail_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the descendants of rootView, not rootView itself. rootView must be a
   * LinearLayout, or the final cast throws ClassCastException after every lookup has already
   * succeeded.
   */
  @NonNull
  public static HundredDoctorVideoDetailTopLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    missingId: {
      id = R.id.collect;
      TextView collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.course_title;
      TextView courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.download;
      TextView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.pc_see;
      TextView pcSee = ViewBindings.findChildViewById(rootView, id);
      if (pcSee == null) {
        break missingId;
      }

      id = R.id.playerContentLayout;
      FrameLayout playerContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerContentLayout == null) {
        break missingId;
      }

      id = R.id.playerView;
      SuperPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.unLockCoverImg;
      ImageView unLockCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (unLockCoverImg == null) {
        break missingId;
      }

      id = R.id.unLuckToSeeVideo;
      TextView unLuckToSeeVideo = ViewBindings.findChildViewById(rootView, id);
      if (unLuckToSeeVideo == null) {
        break missingId;
      }

      return new HundredDoctorVideoDetailTopLayoutBinding((LinearLayout) rootView, collect,
          courseTitle, download, pcSee, playerContentLayout, playerView, unLockCoverImg,
          unLuckToSeeVideo);
    }
    // id still holds the value of the lookup that failed. If collect and course_title are found
    // but download is not, the message ends with the full resource name of download, in
    // package:type/entry form ending in id/download.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
