/*
 * Binds the order tips row: a ConstraintLayout root with an image, a plain View with the line ID,
 * and note and title text views. inflate creates the layout and calls bind, which finds the four
 * children by ID and builds the holder, or throws naming the first missing ID.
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

import com.sylavex.mbeauty.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RvOrderTipsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * Typed as plain View, so any widget with the line ID satisfies the binding.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView orderNote;

  @NonNull
  public final TextView title;

  private RvOrderTipsItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull View line, @NonNull TextView orderNote, @NonNull TextView title) {
    this.rootView = rootView;
    this.img = img;
    this.line = line;
    this.orderNote = orderNote;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvOrderTipsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvOrderTipsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the returned view is the row that bind receives.
    View root = inflater.inflate(R.layout.rv_order_tips_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvOrderTipsItemBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order img, line, order_note, title; id is reassigned before each lookup, so a
    // break leaves the missing view's ID.
    missingId: {
      id = R.id.img;
      ImageView img = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.line;
      // No cast here, so this lookup fails only by being null, never by ClassCastException.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.order_note;
      TextView orderNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderNote == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every field is non-null here because each lookup above would have broken out on null.
      return new RvOrderTipsItemBinding((ConstraintLayout) rootView, img, line, orderNote, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
