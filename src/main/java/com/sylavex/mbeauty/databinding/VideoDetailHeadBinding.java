/*
 * Binds the video_detail_head layout: a LinearLayout root and five TextViews with ids
 * recommend_date, recommend_name, recommend_play_count, video_context and video_title. inflate
 * creates the tree and delegates to bind. bind resolves the five ids in that order and builds the
 * holder only if none is missing. Otherwise it throws naming the first id it could not find.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylavex.mbeauty.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoDetailHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView recommendDate;

  @NonNull
  public final TextView recommendName;

  @NonNull
  public final TextView recommendPlayCount;

  @NonNull
  public final TextView videoContext;

  @NonNull
  public final TextView videoTitle;

  private VideoDetailHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView recommendDate, @NonNull TextView recommendName,
      @NonNull TextView recommendPlayCount, @NonNull TextView videoContext,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.recommendDate = recommendDate;
    this.recommendName = recommendName;
    this.recommendPlayCount = recommendPlayCount;
    this.videoContext = videoContext;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The optional attach below requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.video_detail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDetailHeadBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first failure, and later ids are not searched. For example, if
    // recommend_name and video_title are both absent, only recommend_name is reported, because it
    // comes second in the order.
    missingId: {
      id = R.id.recommend_date;
      // Each found view is cast to TextView as it is returned. A view with this id of another
      // class fails with ClassCastException rather than the missing-view message.
      TextView recommendDate = ViewBindings.findChildViewById(rootView, id);
      if (recommendDate == null) {
        break missingId;
      }

      id = R.id.recommend_name;
      TextView recommendName = ViewBindings.findChildViewById(rootView, id);
      if (recommendName == null) {
        break missingId;
      }

      id = R.id.recommend_play_count;
      TextView recommendPlayCount = ViewBindings.findChildViewById(rootView, id);
      if (recommendPlayCount == null) {
        break missingId;
      }

      // id is reassigned before each search, so after a break it matches exactly the view whose
      // lookup returned null.
      id = R.id.video_context;
      TextView videoContext = ViewBindings.findChildViewById(rootView, id);
      if (videoContext == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // The constructor is reached only after all five TextViews have been found, so every public
      // field of the holder is non-null.
      return new VideoDetailHeadBinding((LinearLayout) rootView, recommendDate, recommendName,
          recommendPlayCount, videoContext, videoTitle);
    }
    // getResourceName converts the failed id into its full name, which follows the fixed text in
    // the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
