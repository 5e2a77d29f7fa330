/*
 * Binds the audio player layout. inflate builds the ConstraintLayout tree, and bind gathers its
 * cover image, seek bar, time and title texts, play, back and forward buttons, and speed, list and
 * cache panels into public fields. The root itself also serves as audioContentLayout, so that
 * field and getRoot refer to the same object. Fourteen children are searched by id in order, and
 * the first absent one ends bind with a NullPointerException naming it.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class MediaPlayAudioBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout audioContentLayout;

  public final LinearLayout cacheLayout;

  public final ImageView coverImage;

  public final LinearLayout functionLayout;

  public final FrameLayout imageContentLayout;

  public final ImageView playBack;

  public final ImageView playForward;

  public final LinearLayout playListLayout;

  public final TextView playProcess;

  public final ImageView playStatusBtn;

  public final SeekBar seekBar;

  public final TextView speedPlayContent;

  public final LinearLayout speedPlayLayout;

  public final TextView title;

  public final TextView totalTime;

  private MediaPlayAudioBinding(ConstraintLayout rootView, ConstraintLayout audioContentLayout,
      LinearLayout cacheLayout, ImageView coverImage, LinearLayout functionLayout,
      FrameLayout imageContentLayout, ImageView playBack, ImageView playForward,
      LinearLayout playListLayout, TextView playProcess, ImageView playStatusBtn, SeekBar seekBar,
      TextView speedPlayContent, LinearLayout speedPlayLayout, TextView title, TextView totalTime) {
    this.rootView = rootView;
    this.audioContentLayout = audioContentLayout;
    this.cacheLayout = cacheLayout;
    this.coverImage = coverImage;
    this.functionLayout = functionLayout;
    this.imageContentLayout = imageContentLayout;
    this.playBack = playBack;
    this.playForward = playForward;
    this.playListLayout = playListLayout;
    this.playProcess = playProcess;
    this.playStatusBtn = playStatusBtn;
    this.seekBar = seekBar;
    this.speedPlayContent = speedPlayContent;
    this.speedPlayLayout = speedPlayLayout;
    this.title = title;
    this.totalTime = totalTime;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MediaPlayAudioBinding inflate(LayoutInflater inflater) {
    // The no-parent form leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  public static MediaPlayAudioBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the inflated root rather than the
    // parent. addView attaches it afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.media_play_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MediaPlayAudioBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still holding that view's id, which the code
    // after the block reports.
    missingId: {
      // audioContentLayout is not looked up: it is the root view cast to ConstraintLayout. A root
      // of another type fails here with ClassCastException before any child is searched.
      ConstraintLayout audioContentLayout = (ConstraintLayout) rootView;

      id = R.id.cache_layout;
      LinearLayout cacheLayout = ViewBindings.findChildViewById(rootView, id);
      if (cacheLayout == null) {
        break missingId;
      }

      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.function_layout;
      LinearLayout functionLayout = ViewBindings.findChildViewById(rootView, id);
      if (functionLayout == null) {
        break missingId;
      }

      id = R.id.image_content_layout;
      FrameLayout imageContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageContentLayout == null) {
        break missingId;
      }

      id = R.id.play_back;
      ImageView playBack = ViewBindings.findChildViewById(rootView, id);
      if (playBack == null) {
        break missingId;
      }

      id = R.id.play_forward;
      ImageView playForward = ViewBindings.findChildViewById(rootView, id);
      if (playForward == null) {
        break missingId;
      }

      id = R.id.play_list_layout;
      LinearLayout playListLayout = ViewBindings.findChildViewById(rootView, id);
      if (playListLayout == null) {
        break missingId;
      }

      id = R.id.play_process;
      TextView playProcess = ViewBindings.findChildViewById(rootView, id);
      if (playProcess == null) {
        break missingId;
      }

      id = R.id.play_status_btn;
      ImageView playStatusBtn = ViewBindings.findChildViewById(rootView, id);
      if (playStatusBtn == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.speed_play_content;
      TextView speedPlayContent = ViewBindings.findChildViewById(rootView, id);
      if (speedPlayContent == null) {
        break missingId;
      }

      id = R.id.speed_play_layout;
      LinearLayout speedPlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (speedPlayLayout == null) {
        break missingId;
      }

      // Unlike the other ids, this one is read from the R class of the com.luck.picture.lib
      // package. The title view must carry that resource id for the lookup to find it.
      id = com.luck.picture.lib.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_time;
      // total_time is the last lookup, so the binding is built only once all fourteen children
      // have been found.
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as audioContentLayout, both cast to
      // ConstraintLayout.
      return new MediaPlayAudioBinding((ConstraintLayout) rootView, audioContentLayout, cacheLayout,
          coverImage, functionLayout, imageContentLayout, playBack, playForward, playListLayout,
          playProcess, playStatusBtn, seekBar, speedPlayContent, speedPlayLayout, title, totalTime);
    }
    // Reached only by a break. getResourceName gives a package:type/name string, so a missing
    // seek_bar yields a message ending in id/seek_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
