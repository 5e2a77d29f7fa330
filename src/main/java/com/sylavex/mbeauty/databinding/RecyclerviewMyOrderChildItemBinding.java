/*
 * Binds the recyclerview_my_order_child_item layout: a ConstraintLayout root with eight required
 * children, a plain View named bottomLine, the goodImg ImageView and six TextViews. The inflate
 * overloads produce the root and pass it to bind, the only code that constructs the binding. bind
 * resolves the children in the order the fields are declared and gives up at the first missing
 * one, so a returned instance has all eight references non-null. Nothing is stored beyond these
 * views and the root.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

/**
 * Instances come only from bind; the private constructor trusts its arguments and checks none of
 * them.
 */
public final class RecyclerviewMyOrderChildItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so the lookup only checks that something with this id exists, whatever
   * its widget type.
   */
  public final View bottomLine;

  public final TextView desc;

  public final ImageView goodImg;

  public final TextView goodTitle;

  public final TextView goodType;

  public final TextView goodsSize;

  public final TextView orderNote;

  public final TextView price;

  private RecyclerviewMyOrderChildItemBinding(ConstraintLayout rootView, View bottomLine,
      TextView desc, ImageView goodImg, TextView goodTitle, TextView goodType, TextView goodsSize,
      TextView orderNote, TextView price) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.desc = desc;
    this.goodImg = goodImg;
    this.goodTitle = goodTitle;
    this.goodType = goodType;
    this.goodsSize = goodsSize;
    this.orderNote = orderNote;
    this.price = price;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RecyclerviewMyOrderChildItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerviewMyOrderChildItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView below; attachToParent true with a null parent fails
    // there with NullPointerException.
    View root = inflater.inflate(R.layout.recyclerview_my_order_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerviewMyOrderChildItemBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // With eight checks, one id variable records progress: if the first five are found and
    // goodsSize is absent, id equals R.id.goodsSize when the break runs, and orderNote and price
    // are never looked up.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.goodImg;
      // A view with this id that is not an ImageView makes this assignment throw
      // ClassCastException before any later child is checked.
      ImageView goodImg = ViewBindings.findChildViewById(rootView, id);
      if (goodImg == null) {
        break missingId;
      }

      id = R.id.goodTitle;
      TextView goodTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodTitle == null) {
        break missingId;
      }

      id = R.id.goodType;
      TextView goodType = ViewBindings.findChildViewById(rootView, id);
      if (goodType == null) {
        break missingId;
      }

      id = R.id.goodsSize;
      TextView goodsSize = ViewBindings.findChildViewById(rootView, id);
      if (goodsSize == null) {
        break missingId;
      }

      id = R.id.orderNote;
      TextView orderNote = ViewBindings.findChildViewById(rootView, id);
      if (orderNote == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Arguments follow the constructor order, which matches the lookup order; the root must be a
      // ConstraintLayout or the cast throws ClassCastException.
      return new RecyclerviewMyOrderChildItemBinding((ConstraintLayout) rootView, bottomLine, desc,
          goodImg, goodTitle, goodType, goodsSize, orderNote, price);
    }
    // Resources.getResourceName yields a package:type/entry string, so the message shows the
    // missing id's name rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
