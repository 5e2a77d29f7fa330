/*
 * Binds the gift dialog layout. inflate builds the RelativeLayout tree, and bind finds its close
 * ImageButton and its sure ImageView by id and stores them in public fields. If either is not
 * found, bind throws a NullPointerException naming the first one missing.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class MineGiftDialogBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageButton closeIb;

  public final ImageView sureIv;

  private MineGiftDialogBinding(RelativeLayout rootView, ImageButton closeIb, ImageView sureIv) {
    this.rootView = rootView;
    this.closeIb = closeIb;
    this.sureIv = sureIv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static MineGiftDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MineGiftDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here. The dialog view is attached by addView below when
    // asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.mine_gift_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MineGiftDialogBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // close_ib is tried first, so if both views are absent the message names close_ib.
    missingId: {
      id = R.id.close_ib;
      ImageButton closeIb = ViewBindings.findChildViewById(rootView, id);
      if (closeIb == null) {
        break missingId;
      }

      id = R.id.sure_iv;
      ImageView sureIv = ViewBindings.findChildViewById(rootView, id);
      if (sureIv == null) {
        break missingId;
      }

      // Only reached when both views exist, and the root must be a RelativeLayout for this cast.
      return new MineGiftDialogBinding((RelativeLayout) rootView, closeIb, sureIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
