/*
 * Binds the activity_community_detail layout, whose root is a ConstraintLayout, to eight typed
 * child references: a TitleBar, a SmartRefreshLayout, a RecyclerView, three text views, a plain
 * View and a constraint Group. inflate builds the view tree and hands it to bind. bind resolves
 * the children one by one in a fixed order and either returns a fully populated holder or throws,
 * naming the first id it could not find. Every field is set once in the constructor and never
 * reassigned, so the references stay tied to the tree that was bound.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCommunityDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView commentBottomTv;

  /**
   * Group is a ConstraintLayout helper whose visibility applies to the views it references, so it
   * is looked up like any child even though it draws nothing itself.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final TextView likeTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final TitleBar titleBar;

  private ActivityCommunityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull TextView commentBottomTv, @NonNull Group group,
      @NonNull TextView likeTv, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView shareTv,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.commentBottomTv = commentBottomTv;
    this.group = group;
    this.likeTv = likeTv;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.shareTv = shareTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_community_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical order of id name, so when several children are absent the
   * exception reports the one whose id sorts first, for example bottom_line before title_bar.
   */
  @NonNull
  public static ActivityCommunityDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.comment_bottom_tv;
      TextView commentBottomTv = ViewBindings.findChildViewById(rootView, id);
      if (commentBottomTv == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.like_tv;
      TextView likeTv = ViewBindings.findChildViewById(rootView, id);
      if (likeTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // findChildViewById takes its return type from this variable, so a view with this id but of
      // another class fails here with ClassCastException instead of giving null.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only once all eight lookups succeed; the cast assumes the layout's root element is
      // a ConstraintLayout.
      return new ActivityCommunityDetailBinding((ConstraintLayout) rootView, bottomLine,
          commentBottomTv, group, likeTv, recyclerView, refreshLayout, shareTv, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
