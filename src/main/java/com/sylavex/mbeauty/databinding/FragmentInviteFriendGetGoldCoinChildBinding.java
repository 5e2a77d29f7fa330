/*
 * Binds the fragment_invite_friend_get_gold_coin_child layout, whose only view is a RecyclerView
 * root. recyclerView and the root are one object, and no child lookup is made.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sylavex.mbeauty.R;

public final class FragmentInviteFriendGetGoldCoinChildBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same instance as rootView, given a second name.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private FragmentInviteFriendGetGoldCoinChildBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteFriendGetGoldCoinChildBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteFriendGetGoldCoinChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the layout root as the return value; a
    // null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.fragment_invite_friend_get_gold_coin_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteFriendGetGoldCoinChildBinding bind(@NonNull View rootView) {
    // Null input fails fast with the message rootView; a root that is not a RecyclerView throws
    // ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentInviteFriendGetGoldCoinChildBinding((RecyclerView) rootView, recyclerView);
  }
}
