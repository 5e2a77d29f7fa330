/*
 * Binds the activity_audio_course_detail layout, gathering a player view, a refreshable list, two
 * ImageViews and a top title container under a ConstraintLayout root into public final fields.
 * Code driving the screen reads those fields for the player and the list instead of doing its own
 * view lookups. inflate builds the tree and delegates to bind. bind checks six ids in order and
 * either returns the binding or throws naming the first missing id.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

public final class ActivityAudioCourseDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  /**
   * The player widget comes from an external player library and is bound like any other view. bind
   * only checks that it exists under the playerView id.
   */
  @NonNull
  public final SuperPlayerView playerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ConstraintLayout topTitleLayout;

  /**
   * Private and reached only from bind, so a binding never exists with some of its views
   * unresolved.
   */
  private ActivityAudioCourseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull SuperPlayerView playerView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ImageView share, @NonNull ConstraintLayout topTitleLayout) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.playerView = playerView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.share = share;
    this.topTitleLayout = topTitleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root correct layout parameters
    // from parent, yet returns the inflated root itself rather than parent.
    View root = inflater.inflate(R.layout.activity_audio_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioCourseDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Lookups run in the order backIv, playerView, recyclerView, refreshLayout, share,
    // topTitleLayout. For example, if share is absent, the first four succeed, id is left at
    // R.id.share, and topTitleLayout is never searched.
    missingId: {
      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.playerView;
      SuperPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.topTitleLayout;
      ConstraintLayout topTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (topTitleLayout == null) {
        break missingId;
      }

      return new ActivityAudioCourseDetailBinding((ConstraintLayout) rootView, backIv, playerView,
          recyclerView, refreshLayout, share, topTitleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
