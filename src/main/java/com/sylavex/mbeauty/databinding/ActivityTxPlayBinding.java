/*
 * Inflates activity_tx_play and binds two buttons, an inner content ConstraintLayout, a
 * SuperPlayerView and a TXCloudVideoView. The ConstraintLayout root is also exposed as
 * rootContentLayout. bind checks five child ids in order and throws an exception naming the first
 * one missing.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ActivityTxPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button2;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * playerView and videoView are both required, so a layout that drops either player view fails at
   * bind time.
   */
  @NonNull
  public final SuperPlayerView playerView;

  @NonNull
  public final ConstraintLayout rootContentLayout;

  @NonNull
  public final Button saveMagazine;

  @NonNull
  public final TXCloudVideoView videoView;

  private ActivityTxPlayBinding(@NonNull ConstraintLayout rootView, @NonNull Button button2,
      @NonNull ConstraintLayout contentLayout, @NonNull SuperPlayerView playerView,
      @NonNull ConstraintLayout rootContentLayout, @NonNull Button saveMagazine,
      @NonNull TXCloudVideoView videoView) {
    this.rootView = rootView;
    this.button2 = button2;
    this.contentLayout = contentLayout;
    this.playerView = playerView;
    this.rootContentLayout = rootContentLayout;
    this.saveMagazine = saveMagazine;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTxPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTxPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root instead of parent; when attachToParent is
    // true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tx_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTxPlayBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // A failed lookup breaks to the error path below with id still holding the view that was not
    // found.
    missingId: {
      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.player_view;
      SuperPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The root is reused rather than looked up, because findChildViewById searches only beneath
      // the given view; rootContentLayout and getRoot() return the same object.
      ConstraintLayout rootContentLayout = (ConstraintLayout) rootView;

      id = R.id.save_magazine;
      Button saveMagazine = ViewBindings.findChildViewById(rootView, id);
      if (saveMagazine == null) {
        break missingId;
      }

      id = R.id.video_view;
      TXCloudVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityTxPlayBinding((ConstraintLayout) rootView, button2, contentLayout,
          playerView, rootContentLayout, saveMagazine, videoView);
    }
    // The resource name replaces the raw int in the message; a missing save_magazine reports a
    // name ending in "id/save_magazine".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
