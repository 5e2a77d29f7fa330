/*
 * Binds the three text views of a totals row: a description, a total value and a unit label. The
 * inflate methods produce the row view and delegate to bind, which is also usable on a root
 * inflated elsewhere. bind resolves item_desc, item_total and item_unit_day in that order. It
 * builds the holder only if every one is found, and otherwise reports the first missing id.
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

public final class RvStudyTotalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemDesc;

  @NonNull
  public final TextView itemTotal;

  @NonNull
  public final TextView itemUnitDay;

  private RvStudyTotalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemDesc, @NonNull TextView itemTotal, @NonNull TextView itemUnitDay) {
    this.rootView = rootView;
    this.itemDesc = itemDesc;
    this.itemTotal = itemTotal;
    this.itemUnitDay = itemUnitDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvStudyTotalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvStudyTotalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means parent only shapes the layout params, and the row is added to
    // parent just when attachToParent is true. That case needs a non-null parent, or addView
    // throws.
    View root = inflater.inflate(2131428108, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvStudyTotalItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_desc;
      TextView itemDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.item_total;
      TextView itemTotal = ViewBindings.findChildViewById(rootView, id);
      if (itemTotal == null) {
        break missingId;
      }

      id = R.id.item_unit_day;
      TextView itemUnitDay = ViewBindings.findChildViewById(rootView, id);
      if (itemUnitDay == null) {
        break missingId;
      }

      // All three views were found by this point. The root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new RvStudyTotalItemBinding((ConstraintLayout) rootView, itemDesc, itemTotal,
          itemUnitDay);
    }
    // The labeled break leaves id at the failing lookup. If item_desc and item_total exist but
    // item_unit_day does not, the exception message names item_unit_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
