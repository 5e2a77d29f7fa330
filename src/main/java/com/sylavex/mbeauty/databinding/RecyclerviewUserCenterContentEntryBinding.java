/*
 * Binds the user center content entry layout, whose ConstraintLayout root holds two ImageViews and
 * a TextView. The inflate overloads create the view and pass it to bind, which resolves the three
 * children in order. If any is absent, bind throws a NullPointerException naming the first absent
 * ID, so a returned binding always has all three fields set.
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

public final class RecyclerviewUserCenterContentEntryBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It is typed as ConstraintLayout because bind casts the passed view to
   * that class.
   */
  private final ConstraintLayout rootView;

  public final ImageView contentItemIv;

  public final TextView contentItemTv;

  /**
   * A second ImageView beside contentItemIv; the two are told apart only by their IDs,
   * content_item_iv and contentitem_red_dot.
   */
  public final ImageView contentitemRedDot;

  private RecyclerviewUserCenterContentEntryBinding(ConstraintLayout rootView,
      ImageView contentItemIv, TextView contentItemTv,
      ImageView contentitemRedDot) {
    this.rootView = rootView;
    this.contentItemIv = contentItemIv;
    this.contentItemTv = contentItemTv;
    this.contentitemRedDot = contentitemRedDot;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RecyclerviewUserCenterContentEntryBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerviewUserCenterContentEntryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, which leaves any attachment to the addView call below.
    View root = inflater.inflate(R.layout.recyclerview_user_center_content_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerviewUserCenterContentEntryBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.content_item_iv;
      ImageView contentItemIv = ViewBindings.findChildViewById(rootView, id);
      if (contentItemIv == null) {
        break missingId;
      }

      id = R.id.content_item_tv;
      TextView contentItemTv = ViewBindings.findChildViewById(rootView, id);
      if (contentItemTv == null) {
        break missingId;
      }

      id = R.id.contentitem_red_dot;
      ImageView contentitemRedDot = ViewBindings.findChildViewById(rootView, id);
      if (contentitemRedDot == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null.
      return new RecyclerviewUserCenterContentEntryBinding((ConstraintLayout) rootView,
          contentItemIv, contentItemTv, contentitemRedDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
