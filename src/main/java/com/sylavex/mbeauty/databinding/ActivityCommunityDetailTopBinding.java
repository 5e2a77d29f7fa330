/*
 * Maps the activity_community_detail_top layout, rooted at a LinearLayout, onto eighteen typed
 * fields. These mix framework widgets, a ConvenientBanner, a RecyclerView, a nested
 * ConstraintLayout and several app-specific card and avatar views. inflate creates the tree and
 * passes it to bind, which checks each child in turn and constructs the holder only when all are
 * present, so no field of an instance is null. A failed lookup leaves the labelled block early and
 * turns the last id tried into a NullPointerException whose message carries that id's resource
 * name.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.HeadPendantView;
import com.sylavex.mbeauty.view.community.CommunityPicCardView;
import com.sylavex.mbeauty.view.community.CommunityRelationBookCardView;
import com.sylavex.mbeauty.view.community.CommunityRelationHundredDoctorsCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCommunityDetailTopBinding implements ViewBinding {
  /**
   * Every getRoot call returns this same object: the view passed to bind, only cast and not
   * wrapped.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final TextView commentCntTv;

  @NonNull
  public final LinearLayout commentTvLayout;

  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ConstraintLayout descLayout;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView focus;

  /**
   * HeadPendantView and the three community card views are app classes. bind needs each of them to
   * be of its declared type, since the lookup result is cast when it is assigned.
   */
  @NonNull
  public final HeadPendantView headImg;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final CommunityPicCardView picCardView;

  @NonNull
  public final CommunityRelationBookCardView relationBook;

  @NonNull
  public final CommunityRelationHundredDoctorsCardView relationHundredDoctors;

  @NonNull
  public final TextView shenhe;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView topicTv;

  @NonNull
  public final ImageView userLevel;

  @NonNull
  public final TextView userName;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The constructor itself just stores them.
   */
  private ActivityCommunityDetailTopBinding(@NonNull LinearLayout rootView,
      @NonNull ConvenientBanner banner, @NonNull TextView commentCntTv,
      @NonNull LinearLayout commentTvLayout, @NonNull RecyclerView contentRecyclerView,
      @NonNull TextView contentTv, @NonNull ConstraintLayout descLayout, @NonNull TextView descTv,
      @NonNull TextView focus, @NonNull HeadPendantView headImg, @NonNull ImageView moreIv,
      @NonNull CommunityPicCardView picCardView, @NonNull CommunityRelationBookCardView relationBook,
      @NonNull CommunityRelationHundredDoctorsCardView relationHundredDoctors,
      @NonNull TextView shenhe, @NonNull TextView time, @NonNull TextView topicTv,
      @NonNull ImageView userLevel, @NonNull TextView userName) {
    this.rootView = rootView;
    this.banner = banner;
    this.commentCntTv = commentCntTv;
    this.commentTvLayout = commentTvLayout;
    this.contentRecyclerView = contentRecyclerView;
    this.contentTv = contentTv;
    this.descLayout = descLayout;
    this.descTv = descTv;
    this.focus = focus;
    this.headImg = headImg;
    this.moreIv = moreIv;
    this.picCardView = picCardView;
    this.relationBook = relationBook;
    this.relationHundredDoctors = relationHundredDoctors;
    this.shenhe = shenhe;
    this.time = time;
    this.topicTv = topicTv;
    this.userLevel = userLevel;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree gets no parent layout params and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityCommunityDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even when not attaching so LayoutInflater can build the root's layout
    // params from it. Passing false here and adding afterwards keeps one bind path for both cases.
    View root = inflater.inflate(R.layout.activity_community_detail_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, not only one from inflate. The checks run in
   * alphabetical id order, from banner to user_name.
   */
  @NonNull
  public static ActivityCommunityDetailTopBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the root's descendants, so a child counts as present only if it
      // sits somewhere under rootView.
      ConvenientBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.comment_cnt_tv;
      TextView commentCntTv = ViewBindings.findChildViewById(rootView, id);
      if (commentCntTv == null) {
        break missingId;
      }

      id = R.id.comment_tv_layout;
      LinearLayout commentTvLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentTvLayout == null) {
        break missingId;
      }

      id = R.id.content_recycler_view;
      RecyclerView contentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.desc_layout;
      ConstraintLayout descLayout = ViewBindings.findChildViewById(rootView, id);
      if (descLayout == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.focus;
      TextView focus = ViewBindings.findChildViewById(rootView, id);
      if (focus == null) {
        break missingId;
      }

      id = R.id.head_img;
      HeadPendantView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.more_iv;
      ImageView moreIv = ViewBindings.findChildViewById(rootView, id);
      if (moreIv == null) {
        break missingId;
      }

      id = R.id.pic_card_view;
      CommunityPicCardView picCardView = ViewBindings.findChildViewById(rootView, id);
      if (picCardView == null) {
        break missingId;
      }

      id = R.id.relation_book;
      CommunityRelationBookCardView relationBook = ViewBindings.findChildViewById(rootView, id);
      if (relationBook == null) {
        break missingId;
      }

      id = R.id.relation_hundred_doctors;
      // If the view with this id is of another class, the implicit cast on assignment throws
      // ClassCastException here, so the missing-view branch is never reached.
      CommunityRelationHundredDoctorsCardView relationHundredDoctors = ViewBindings.findChildViewById(rootView, id);
      if (relationHundredDoctors == null) {
        break missingId;
      }

      id = R.id.shenhe;
      TextView shenhe = ViewBindings.findChildViewById(rootView, id);
      if (shenhe == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.topic_tv;
      TextView topicTv = ViewBindings.findChildViewById(rootView, id);
      if (topicTv == null) {
        break missingId;
      }

      id = R.id.user_level;
      ImageView userLevel = ViewBindings.findChildViewById(rootView, id);
      if (userLevel == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view. The LinearLayout cast would throw
      // ClassCastException for a layout with another root type.
      return new ActivityCommunityDetailTopBinding((LinearLayout) rootView, banner, commentCntTv,
          commentTvLayout, contentRecyclerView, contentTv, descLayout, descTv, focus, headImg,
          moreIv, picCardView, relationBook, relationHundredDoctors, shenhe, time, topicTv,
          userLevel, userName);
    }
    // For example, a layout lacking user_level reaches here with id still set to R.id.user_level,
    // so the message ends in that resource name and not in user_name, which was never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
