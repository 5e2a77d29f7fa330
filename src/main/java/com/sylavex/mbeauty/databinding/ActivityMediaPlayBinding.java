/*
 * Binds the activity_media_play layout: a back image, a player view and an included audio
 * sub-layout, which gets its own nested binding. inflate builds the tree and calls bind. bind
 * resolves the views in a fixed order, and both rootLayout and rootView end up pointing at the
 * root ConstraintLayout.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

public final class ActivityMediaPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final MediaPlayAudioBinding playAudioLayout;

  @NonNull
  public final SuperPlayerView playerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  private ActivityMediaPlayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull MediaPlayAudioBinding playAudioLayout, @NonNull SuperPlayerView playerView,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.playAudioLayout = playAudioLayout;
    this.playerView = playerView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and no container layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true the root is added afterwards, and
    // that requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_media_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaPlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run as back_iv, then play_audio_layout, then player_view; id always holds the ID
      // of the current step, so the first gap decides the error message.
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.play_audio_layout;
      // The included layout is found as a plain View and then passed to
      // MediaPlayAudioBinding.bind. Any failure inside that nested bind propagates before
      // player_view is even checked.
      View playAudioLayout = ViewBindings.findChildViewById(rootView, id);
      if (playAudioLayout == null) {
        break missingId;
      }
      MediaPlayAudioBinding binding_playAudioLayout = MediaPlayAudioBinding.bind(playAudioLayout);

      id = R.id.player_view;
      SuperPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // rootLayout is the root itself, cast rather than looked up, so it aliases rootView.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ActivityMediaPlayBinding((ConstraintLayout) rootView, backIv,
          binding_playAudioLayout, playerView, rootLayout);
    }
    // Runs only after a break; the missing view's resource name is built from id for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
