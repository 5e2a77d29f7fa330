/*
 * Binds an item whose LinearLayout root holds a cover ImageView, a price TextView and a title
 * TextView. bind looks up three child IDs in order and throws a NullPointerException naming the
 * first one missing. The fourth field, itemRootLayout, is not looked up but is taken from the root
 * itself.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.R;

public final class RvInviteFriendGetGoldCoinItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView coverImage;

  /**
   * The same object that getRoot returns, so changes made through either reference affect one
   * view.
   */
  public final LinearLayout itemRootLayout;

  public final TextView price;

  public final TextView title;

  private RvInviteFriendGetGoldCoinItemBinding(LinearLayout rootView,
      ImageView coverImage, LinearLayout itemRootLayout, TextView price,
      TextView title) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.itemRootLayout = itemRootLayout;
    this.price = price;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RvInviteFriendGetGoldCoinItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RvInviteFriendGetGoldCoinItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131428083, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RvInviteFriendGetGoldCoinItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131231274;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      // The root is cast here, between the cover and price lookups. A root of another class
      // therefore throws ClassCastException before price or title are checked, even when they are
      // missing.
      LinearLayout itemRootLayout = (LinearLayout) rootView;

      id = 2131232213;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast a second time for the first argument, so both arguments are the same
      // LinearLayout.
      return new RvInviteFriendGetGoldCoinItemBinding((LinearLayout) rootView, coverImage,
          itemRootLayout, price, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
