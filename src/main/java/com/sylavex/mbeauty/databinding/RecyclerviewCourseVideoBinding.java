/*
 * Holds the ConstraintLayout root of recyclerview_course_video together with its two TextViews, a
 * CardView and a FeedPlayerView. Either inflate overload creates the layout and delegates to bind.
 * bind resolves the four children by id and throws on the first one missing, and the private
 * constructor only stores what bind found.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sylavex.mbeauty.R;
import com.tencent.liteav.demo.superplayer.ui.feed.player.FeedPlayerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerviewCourseVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final CardView cardView;

  /**
   * Kept as its concrete FeedPlayerView type, so the assignment in bind throws ClassCastException
   * if the view with the feed_player_view id has another class.
   */
  @NonNull
  public final FeedPlayerView feedPlayerView;

  @NonNull
  public final TextView seeAll;

  private RecyclerviewCourseVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardTitle, @NonNull CardView cardView,
      @NonNull FeedPlayerView feedPlayerView, @NonNull TextView seeAll) {
    this.rootView = rootView;
    this.cardTitle = cardTitle;
    this.cardView = cardView;
    this.feedPlayerView = feedPlayerView;
    this.seeAll = seeAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewCourseVideoBinding bind(@NonNull View rootView) {
    // 任一必需视图缺失时跳出，并报告其资源名。
    int id;
    // The order is card_title, card_view, feed_player_view, see_all. For instance, if card_view is
    // absent, id equals R.id.card_view when control reaches the message, and the later two views
    // are never looked up.
    missingId: {
      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.feed_player_view;
      FeedPlayerView feedPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (feedPlayerView == null) {
        break missingId;
      }

      id = R.id.see_all;
      TextView seeAll = ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }

      return new RecyclerviewCourseVideoBinding((ConstraintLayout) rootView, cardTitle, cardView,
          feedPlayerView, seeAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * 膨胀 RecyclerviewCourseVideoBinding 的新实例。
   *
   * @param inflater 充气机。
   * @return 一个新的 RecyclerviewCourseVideoBinding 实例。
   */
  @NonNull
  public static RecyclerviewCourseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 将 RecyclerviewCourseVideoBinding 的新实例膨胀到实例上 <code>parent</code>。
   *
   * @param inflater 充气机。
   * @param parent 可选的父视图。
   * @param attachToParent 是否附加到父级。
   * @return 一个新的 RecyclerviewCourseVideoBinding 实例。
   */
  @NonNull
  public static RecyclerviewCourseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent.addView call does it, which keeps inflate's
    // return value the layout root that bind expects. attachToParent set to true with a null
    // parent is not allowed.
    View root = inflater.inflate(R.layout.recyclerview_course_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
