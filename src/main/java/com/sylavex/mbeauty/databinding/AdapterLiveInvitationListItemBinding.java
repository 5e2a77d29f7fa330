/*
 * Binds R.layout.adapter_live_invitation_list_item, whose root is a ConstraintLayout holding two
 * ImageViews and three TextViews. Each inflate call builds the tree and passes its root to bind.
 * bind resolves the five child ids in order and either returns a binding with all fields set or
 * throws at the first id it cannot find. The fields are final public references, so code that
 * holds a binding reads and writes these views directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class AdapterLiveInvitationListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemNumIv;

  @NonNull
  public final TextView itemNumTv;

  @NonNull
  public final ImageView itemUserHeadImg;

  @NonNull
  public final TextView itemUserInvitationNumTv;

  @NonNull
  public final TextView itemUserName;

  private AdapterLiveInvitationListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemNumIv, @NonNull TextView itemNumTv,
      @NonNull ImageView itemUserHeadImg, @NonNull TextView itemUserInvitationNumTv,
      @NonNull TextView itemUserName) {
    this.rootView = rootView;
    this.itemNumIv = itemNumIv;
    this.itemNumTv = itemNumTv;
    this.itemUserHeadImg = itemUserHeadImg;
    this.itemUserInvitationNumTv = itemUserInvitationNumTv;
    this.itemUserName = itemUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLiveInvitationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLiveInvitationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent is used only to build the root's layout params;
    // attaching happens below if it is requested.
    View root = inflater.inflate(R.layout.adapter_live_invitation_list_item, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws even though the root may already
    // sit in parent.
    return bind(root);
  }

  @NonNull
  public static AdapterLiveInvitationListItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so when a null breaks out of the block it holds the id
    // that failed. Example: with item_user_head_img absent, the first two lookups succeed and the
    // message names item_user_head_img; the last two ids are never searched.
    missingId: {
      id = R.id.item_num_iv;
      ImageView itemNumIv = ViewBindings.findChildViewById(rootView, id);
      if (itemNumIv == null) {
        break missingId;
      }

      id = R.id.item_num_tv;
      TextView itemNumTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNumTv == null) {
        break missingId;
      }

      id = R.id.item_user_head_img;
      ImageView itemUserHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (itemUserHeadImg == null) {
        break missingId;
      }

      id = R.id.item_user_invitation_num_tv;
      TextView itemUserInvitationNumTv = ViewBindings.findChildViewById(rootView, id);
      if (itemUserInvitationNumTv == null) {
        break missingId;
      }

      id = R.id.item_user_name;
      TextView itemUserName = ViewBindings.findChildViewById(rootView, id);
      if (itemUserName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AdapterLiveInvitationListItemBinding((ConstraintLayout) rootView, itemNumIv,
          itemNumTv, itemUserHeadImg, itemUserInvitationNumTv, itemUserName);
    }
    // Reached only through a break. The numeric id becomes a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
