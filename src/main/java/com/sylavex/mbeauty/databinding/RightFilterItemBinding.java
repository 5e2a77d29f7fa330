/*
 * Binds a filter item row: a LinearLayout root containing another LinearLayout (selectItemBg), an
 * ImageView and a TextView. inflate creates the row and bind resolves the three children in order.
 * bind returns a binding only when all three exist and otherwise throws a NullPointerException
 * naming the first missing ID.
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

import com.sylavex.mbeauty.R;

public final class RightFilterItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * A nested LinearLayout found by ID below the root, so it is a different object from the one
   * getRoot returns.
   */
  public final LinearLayout selectItemBg;

  public final ImageView selectItemIcon;

  public final TextView selectItemName;

  private RightFilterItemBinding(LinearLayout rootView,
      LinearLayout selectItemBg, ImageView selectItemIcon,
      TextView selectItemName) {
    this.rootView = rootView;
    this.selectItemBg = selectItemBg;
    this.selectItemIcon = selectItemIcon;
    this.selectItemName = selectItemName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RightFilterItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RightFilterItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; parent only lends layout parameters.
    View root = inflater.inflate(R.layout.right_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RightFilterItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.select_item_bg;
      LinearLayout selectItemBg = ViewBindings.findChildViewById(rootView, id);
      if (selectItemBg == null) {
        break missingId;
      }

      id = R.id.select_item_icon;
      ImageView selectItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectItemIcon == null) {
        break missingId;
      }

      id = R.id.select_item_name;
      TextView selectItemName = ViewBindings.findChildViewById(rootView, id);
      if (selectItemName == null) {
        break missingId;
      }

      // Returned only after the icon and name lookups have also succeeded.
      return new RightFilterItemBinding((LinearLayout) rootView, selectItemBg, selectItemIcon,
          selectItemName);
    }
    // The message is built from the name of whichever of the three IDs failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
