/*
 * Binds the buy_dialog_layout layout to five required views under a RelativeLayout root: the
 * buy_content_RL container, the buy_tv and note_tv texts, an ImageButton and an ImageView. inflate
 * produces the view tree and forwards its root to bind. bind resolves each ID below that root and
 * stops at the first one it cannot find. Otherwise it returns a holder whose final fields keep
 * those views.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class BuyDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout buyContentRL;

  @NonNull
  public final TextView buyTv;

  @NonNull
  public final ImageButton giftClose;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView noteTv;

  /**
   * This constructor is private, so every instance comes from bind with all five children already
   * confirmed non-null.
   */
  private BuyDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout buyContentRL, @NonNull TextView buyTv,
      @NonNull ImageButton giftClose, @NonNull ImageView iconIv, @NonNull TextView noteTv) {
    this.rootView = rootView;
    this.buyContentRL = buyContentRL;
    this.buyTv = buyTv;
    this.giftClose = giftClose;
    this.iconIv = iconIv;
    this.noteTv = noteTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. With attachToRoot false, the return value is
    // the inflated view itself, which bind needs as its root.
    View root = inflater.inflate(R.layout.buy_dialog_layout, parent, false);
    if (attachToParent) {
      // parent must not be null here, otherwise this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyDialogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // IDs are checked in the order buy_content_RL, buy_tv, gift_close, icon_iv, note_tv. That
    // order decides which name is reported when several are absent.
    missingId: {
      id = R.id.buy_content_RL;
      RelativeLayout buyContentRL = ViewBindings.findChildViewById(rootView, id);
      if (buyContentRL == null) {
        break missingId;
      }

      id = R.id.buy_tv;
      TextView buyTv = ViewBindings.findChildViewById(rootView, id);
      if (buyTv == null) {
        break missingId;
      }

      id = R.id.gift_close;
      ImageButton giftClose = ViewBindings.findChildViewById(rootView, id);
      if (giftClose == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.note_tv;
      TextView noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a different root type ends in ClassCastException.
      return new BuyDialogLayoutBinding((RelativeLayout) rootView, buyContentRL, buyTv, giftClose,
          iconIv, noteTv);
    }
    // getResourceName turns the integer ID into its full package:type/entry name for the message,
    // for example one ending ':id/note_tv'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
