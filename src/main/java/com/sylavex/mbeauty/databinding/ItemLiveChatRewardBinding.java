/*
 * Binds the item_live_chat_reward layout, a ConstraintLayout holding two required text views,
 * reward_name and reward_time. Either inflate overload ends in bind, which resolves both children
 * or throws with the resource name of the missing one.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class ItemLiveChatRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rewardName;

  @NonNull
  public final TextView rewardTime;

  private ItemLiveChatRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rewardName, @NonNull TextView rewardTime) {
    this.rootView = rootView;
    this.rewardName = rewardName;
    this.rewardTime = rewardTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveChatRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent may be null and the returned root stays detached. With true,
   * the root is added to parent, which must then be non-null.
   */
  @NonNull
  public static ItemLiveChatRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_chat_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveChatRewardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    missingId: {
      id = R.id.reward_name;
      TextView rewardName = ViewBindings.findChildViewById(rootView, id);
      if (rewardName == null) {
        break missingId;
      }

      id = R.id.reward_time;
      TextView rewardTime = ViewBindings.findChildViewById(rootView, id);
      if (rewardTime == null) {
        break missingId;
      }

      // Both lookups passed. The cast throws ClassCastException if the root handed to bind is not
      // a ConstraintLayout.
      return new ItemLiveChatRewardBinding((ConstraintLayout) rootView, rewardName, rewardTime);
    }
    // Example: if reward_name is found but reward_time is not, id holds R.id.reward_time and that
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
