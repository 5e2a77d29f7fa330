/*
 * Binds the live_chat_get_reward_dialog_layout tree, rooted at a ConstraintLayout, to typed fields
 * for two ImageViews, a nested ConstraintLayout, three TextViews and a RecyclerView. inflate
 * creates the tree and passes it to bind, which first takes the root by a cast and then looks up
 * the six children one after another. The first child not found stops the lookups and raises an
 * exception naming its ID; otherwise a binding holding all of them is returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class LiveChatGetRewardDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; bind sets it by casting the root rather than by
   * searching the children.
   */
  @NonNull
  public final ConstraintLayout dialogRootLayout;

  @NonNull
  public final ImageView rewardContentBgIv;

  @NonNull
  public final ConstraintLayout rewardContentBgLayout;

  @NonNull
  public final ImageView rewardDialogClose;

  @NonNull
  public final TextView rewardDialogNoData;

  @NonNull
  public final TextView rewardNickTitle;

  @NonNull
  public final RecyclerView rewardRecyclerView;

  @NonNull
  public final TextView rewardTimeTitle;

  private LiveChatGetRewardDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogRootLayout, @NonNull ImageView rewardContentBgIv,
      @NonNull ConstraintLayout rewardContentBgLayout, @NonNull ImageView rewardDialogClose,
      @NonNull TextView rewardDialogNoData, @NonNull TextView rewardNickTitle,
      @NonNull RecyclerView rewardRecyclerView, @NonNull TextView rewardTimeTitle) {
    this.rootView = rootView;
    this.dialogRootLayout = dialogRootLayout;
    this.rewardContentBgIv = rewardContentBgIv;
    this.rewardContentBgLayout = rewardContentBgLayout;
    this.rewardDialogClose = rewardDialogClose;
    this.rewardDialogNoData = rewardDialogNoData;
    this.rewardNickTitle = rewardNickTitle;
    this.rewardRecyclerView = rewardRecyclerView;
    this.rewardTimeTitle = rewardTimeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveChatGetRewardDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveChatGetRewardDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true, in which
    // case parent must not be null.
    View root = inflater.inflate(R.layout.live_chat_get_reward_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveChatGetRewardDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is made for dialogRootLayout, so id is still unassigned here; that compiles
      // because every break comes after a later assignment of id. A root that is not a
      // ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout dialogRootLayout = (ConstraintLayout) rootView;

      // From here each step stores the ID first and then searches below rootView; for example, if
      // rewardRecyclerView is absent, the five earlier lookups succeed, id is left at
      // R.id.rewardRecyclerView and the message names it.
      id = R.id.rewardContentBgIv;
      ImageView rewardContentBgIv = ViewBindings.findChildViewById(rootView, id);
      if (rewardContentBgIv == null) {
        break missingId;
      }

      id = R.id.rewardContentBgLayout;
      ConstraintLayout rewardContentBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardContentBgLayout == null) {
        break missingId;
      }

      id = R.id.rewardDialogClose;
      ImageView rewardDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (rewardDialogClose == null) {
        break missingId;
      }

      id = R.id.rewardDialogNoData;
      TextView rewardDialogNoData = ViewBindings.findChildViewById(rootView, id);
      if (rewardDialogNoData == null) {
        break missingId;
      }

      id = R.id.rewardNickTitle;
      TextView rewardNickTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardNickTitle == null) {
        break missingId;
      }

      id = R.id.rewardRecyclerView;
      // The declared type fixes what the view under this ID must be; a view of another type fails
      // with ClassCastException at the assignment instead of returning null.
      RecyclerView rewardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rewardRecyclerView == null) {
        break missingId;
      }

      id = R.id.rewardTimeTitle;
      TextView rewardTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardTimeTitle == null) {
        break missingId;
      }

      return new LiveChatGetRewardDialogLayoutBinding((ConstraintLayout) rootView, dialogRootLayout,
          rewardContentBgIv, rewardContentBgLayout, rewardDialogClose, rewardDialogNoData,
          rewardNickTitle, rewardRecyclerView, rewardTimeTitle);
    }
    // getResourceName converts the integer ID into its package:type/name form for the message; the
    // exception is a NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
