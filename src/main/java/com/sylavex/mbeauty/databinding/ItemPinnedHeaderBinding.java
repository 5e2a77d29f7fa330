/*
 * Binds the item_pinned_header layout, a LinearLayout root with one required text view,
 * tv_pinned_time. Either inflate overload ends in bind, which builds the binding or throws with
 * the name of the missing view.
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

public final class ItemPinnedHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPinnedTime;

  private ItemPinnedHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPinnedTime) {
    this.rootView = rootView;
    this.tvPinnedTime = tvPinnedTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPinnedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used to build the root's layout parameters even when attachToParent is false.
   * addView is called only when it is true, so parent must then be non-null.
   */
  @NonNull
  public static ItemPinnedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pinned_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPinnedHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_pinned_time;
      // The search covers rootView's descendants only, so an id set on the root itself does not
      // satisfy this lookup.
      TextView tvPinnedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPinnedTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a LinearLayout.
      return new ItemPinnedHeaderBinding((LinearLayout) rootView, tvPinnedTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
