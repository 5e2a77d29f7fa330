/*
 * Binds the activity_address_manage layout and exposes its root ConstraintLayout and seven
 * children, among them a RecyclerView, a noData TextView, an ImageView and a FrameLayout. Both
 * inflate methods delegate to bind, which resolves the children in alphabetical id order and
 * throws before construction if any is missing. As a result, a built instance never holds a null
 * view.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class ActivityAddressManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addAddress;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final FrameLayout bottomLayout;

  /**
   * Bound alongside recyclerView; this class sets no visibility on either one.
   */
  @NonNull
  public final TextView noData;

  /**
   * No adapter or layout manager is attached here; the caller must supply both.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView topRight;

  private ActivityAddressManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addAddress, @NonNull ImageView backIv, @NonNull FrameLayout bottomLayout,
      @NonNull TextView noData, @NonNull RecyclerView recyclerView, @NonNull TextView title,
      @NonNull TextView topRight) {
    this.rootView = rootView;
    this.addAddress = addAddress;
    this.backIv = backIv;
    this.bottomLayout = bottomLayout;
    this.noData = noData;
    this.recyclerView = recyclerView;
    this.title = title;
    this.topRight = topRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; the root is added to parent only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_address_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityAddressManageBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each id is stored before its lookup, so after a break id names the failed view. For example,
    // if recycler_view is absent, the first four lookups succeed, id holds R.id.recycler_view, and
    // title and top_right are never looked up.
    missingId: {
      id = R.id.add_address;
      TextView addAddress = ViewBindings.findChildViewById(rootView, id);
      if (addAddress == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.no_data;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Taken from the com.luck.picture.lib R class rather than the app's, so the layout's title
      // view must have that integer id.
      id = com.luck.picture.lib.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_right;
      TextView topRight = ViewBindings.findChildViewById(rootView, id);
      if (topRight == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded.
      return new ActivityAddressManageBinding((ConstraintLayout) rootView, addAddress, backIv,
          bottomLayout, noData, recyclerView, title, topRight);
    }
    // Maps the int id to its full resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
