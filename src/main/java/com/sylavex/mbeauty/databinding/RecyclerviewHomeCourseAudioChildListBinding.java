/*
 * Binds the recyclerview_home_course_audio_child_list layout: a ConstraintLayout root with two
 * TextViews and an ImageView. bind looks up the three by id and throws on the first absent one.
 * The inflate overloads inflate the layout and pass the root to bind, so a returned holder never
 * has a null field.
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

import com.sylavex.mbeauty.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerviewHomeCourseAudioChildListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView audioTitle;

  @NonNull
  public final TextView getTv;

  @NonNull
  public final ImageView playIv;

  private RecyclerviewHomeCourseAudioChildListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView audioTitle, @NonNull TextView getTv, @NonNull ImageView playIv) {
    this.rootView = rootView;
    this.audioTitle = audioTitle;
    this.getTv = getTv;
    this.playIv = playIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewHomeCourseAudioChildListBinding bind(@NonNull View rootView) {
    // 任一必需视图缺失时跳出，并报告其资源名。
    int id;
    // audio_title, get_tv and play_iv are searched in that order. With audio_title present and
    // get_tv absent, the break leaves id at R.id.get_tv, the message names it, and play_iv is not
    // searched.
    missingId: {
      id = R.id.audio_title;
      TextView audioTitle = ViewBindings.findChildViewById(rootView, id);
      if (audioTitle == null) {
        break missingId;
      }

      id = R.id.get_tv;
      TextView getTv = ViewBindings.findChildViewById(rootView, id);
      if (getTv == null) {
        break missingId;
      }

      id = R.id.play_iv;
      ImageView playIv = ViewBindings.findChildViewById(rootView, id);
      if (playIv == null) {
        break missingId;
      }

      // The cast to ConstraintLayout requires that root type; it runs only after all three
      // children were found.
      return new RecyclerviewHomeCourseAudioChildListBinding((ConstraintLayout) rootView,
          audioTitle, getTv, playIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * 膨胀 RecyclerviewHomeCourseAudioChildListBinding 的新实例。
   *
   * @param inflater 充气机。
   * @return 一个新的 RecyclerviewHomeCourseAudioChildListBinding 实例。
   */
  @NonNull
  public static RecyclerviewHomeCourseAudioChildListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 将 RecyclerviewHomeCourseAudioChildListBinding 的新实例膨胀到实例上 <code>parent</code>。
   *
   * @param inflater 充气机。
   * @param parent 可选的父视图。
   * @param attachToParent 是否附加到父级。
   * @return 一个新的 RecyclerviewHomeCourseAudioChildListBinding 实例。
   */
  @NonNull
  public static RecyclerviewHomeCourseAudioChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate hands back the layout root, not parent.
    // Attachment is done by addView below, which needs parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.recyclerview_home_course_audio_child_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
