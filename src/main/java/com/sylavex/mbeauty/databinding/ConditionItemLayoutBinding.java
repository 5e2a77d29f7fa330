/*
 * Binds condition_item_layout, a LinearLayout holding a TextView and a TagFlowLayout from the
 * com.zhy flowlayout library, exposed as keyTv and tfl. Both inflate overloads end in bind, which
 * looks up the two ids in that order and throws with the resource name of the first one missing.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ConditionItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView keyTv;

  /**
   * Typed as TagFlowLayout, so if the layout declares another view type under R.id.tfl, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TagFlowLayout tfl;

  private ConditionItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView keyTv,
      @NonNull TagFlowLayout tfl) {
    this.rootView = rootView;
    this.keyTv = keyTv;
    this.tfl = tfl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConditionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConditionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.condition_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConditionItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.keyTv;
      TextView keyTv = ViewBindings.findChildViewById(rootView, id);
      if (keyTv == null) {
        break missingId;
      }

      id = R.id.tfl;
      TagFlowLayout tfl = ViewBindings.findChildViewById(rootView, id);
      if (tfl == null) {
        break missingId;
      }

      // The root is reachable only through getRoot, since no field aliases it. The cast throws
      // ClassCastException for a root that is not a LinearLayout.
      return new ConditionItemLayoutBinding((LinearLayout) rootView, keyTv, tfl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
