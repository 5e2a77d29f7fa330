/*
 * Binds a card layout whose FrameLayout root holds a ConstraintLayout card, two ImageViews and
 * three TextViews. inflate creates the hierarchy and passes it to bind, which resolves six child
 * IDs in order. bind then either builds the binding or throws a NullPointerException naming the
 * first ID that is missing. Most IDs are numeric literals; only title goes through R.id, taken
 * from the imported com.luck.picture.lib.R class.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.R;

public final class RecyclerviewVerificationWelfareBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView img;

  public final TextView price;

  /**
   * A child card found under the root, not the root itself; getRoot returns the enclosing
   * FrameLayout.
   */
  public final ConstraintLayout rootCardLayout;

  public final ImageView selectImg;

  public final TextView times;

  public final TextView title;

  private RecyclerviewVerificationWelfareBinding(FrameLayout rootView,
      ImageView img, TextView price, ConstraintLayout rootCardLayout,
      ImageView selectImg, TextView times, TextView title) {
    this.rootView = rootView;
    this.img = img;
    this.price = price;
    this.rootCardLayout = rootCardLayout;
    this.selectImg = selectImg;
    this.times = times;
    this.title = title;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static RecyclerviewVerificationWelfareBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerviewVerificationWelfareBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The literal is passed directly as the layout to inflate, with no named constant, so changing
    // the layout means changing this number.
    View root = inflater.inflate(2131428075, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerviewVerificationWelfareBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131231661;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The same literal serves as the price ID in the other bindings shown, so all of them look
      // up one shared ID.
      id = 2131232213;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = 2131232399;
      ConstraintLayout rootCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootCardLayout == null) {
        break missingId;
      }

      id = 2131232488;
      ImageView selectImg = ViewBindings.findChildViewById(rootView, id);
      if (selectImg == null) {
        break missingId;
      }

      id = 2131232824;
      TextView times = ViewBindings.findChildViewById(rootView, id);
      if (times == null) {
        break missingId;
      }

      // title is the last lookup, so a missing title is reported only when the other five are
      // present.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RecyclerviewVerificationWelfareBinding((FrameLayout) rootView, img, price,
          rootCardLayout, selectImg, times, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
