/*
 * Holds typed references to the views of the float_play_audio_controls layout, whose root is a
 * RelativeLayout, including a SuperPlayerView and a SeekBar. The inflate methods build the tree
 * from the app's layout and pass its root to bind, which resolves ten required children in turn
 * and throws on the first missing one. Once built, every field and the root refer into that one
 * tree and never change.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.R;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

public final class FloatPlayAudioControlsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView albumArt;

  @NonNull
  public final TextView artist;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView extraInfo;

  @NonNull
  public final ImageButton fpcClose;

  @NonNull
  public final TextView howlongTv;

  @NonNull
  public final ImageButton playPause;

  @NonNull
  public final SuperPlayerView playerFloatView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView title;

  private FloatPlayAudioControlsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView albumArt, @NonNull TextView artist, @NonNull LinearLayout content,
      @NonNull TextView extraInfo, @NonNull ImageButton fpcClose, @NonNull TextView howlongTv,
      @NonNull ImageButton playPause, @NonNull SuperPlayerView playerFloatView,
      @NonNull SeekBar seekBar, @NonNull TextView title) {
    this.rootView = rootView;
    this.albumArt = albumArt;
    this.artist = artist;
    this.content = content;
    this.extraInfo = extraInfo;
    this.fpcClose = fpcClose;
    this.howlongTv = howlongTv;
    this.playPause = playPause;
    this.playerFloatView = playerFloatView;
    this.seekBar = seekBar;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatPlayAudioControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes get no LayoutParams and the caller
    // places the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatPlayAudioControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is spelled out in full because the R imported in this file belongs to
    // com.luck.picture.lib; the parent serves only for LayoutParams, and a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(com.sylavex.mbeauty.R.layout.float_play_audio_controls, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatPlayAudioControlsBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so on a break id names the first child not found
    // and no later child is looked up.
    missingId: {
      id = com.sylavex.mbeauty.R.id.album_art;
      ImageView albumArt = ViewBindings.findChildViewById(rootView, id);
      if (albumArt == null) {
        break missingId;
      }

      id = com.sylavex.mbeauty.R.id.artist;
      TextView artist = ViewBindings.findChildViewById(rootView, id);
      if (artist == null) {
        break missingId;
      }

      // content and title are looked up with ids from the imported com.luck.picture.lib R, unlike
      // the other children, so the layout must hold views under those ids for bind to succeed.
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = com.sylavex.mbeauty.R.id.extra_info;
      TextView extraInfo = ViewBindings.findChildViewById(rootView, id);
      if (extraInfo == null) {
        break missingId;
      }

      id = com.sylavex.mbeauty.R.id.fpc_close;
      ImageButton fpcClose = ViewBindings.findChildViewById(rootView, id);
      if (fpcClose == null) {
        break missingId;
      }

      id = com.sylavex.mbeauty.R.id.howlong_tv;
      TextView howlongTv = ViewBindings.findChildViewById(rootView, id);
      if (howlongTv == null) {
        break missingId;
      }

      id = com.sylavex.mbeauty.R.id.play_pause;
      ImageButton playPause = ViewBindings.findChildViewById(rootView, id);
      if (playPause == null) {
        break missingId;
      }

      id = com.sylavex.mbeauty.R.id.player_float_view;
      SuperPlayerView playerFloatView = ViewBindings.findChildViewById(rootView, id);
      if (playerFloatView == null) {
        break missingId;
      }

      id = com.sylavex.mbeauty.R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every lookup succeeded, so a missing
      // id is reported before a wrong root type.
      return new FloatPlayAudioControlsBinding((RelativeLayout) rootView, albumArt, artist, content,
          extraInfo, fpcClose, howlongTv, playPause, playerFloatView, seekBar, title);
    }
    // The id is turned into its package:type/entry name; if seek_bar were missing, the message
    // would end in id/seek_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
