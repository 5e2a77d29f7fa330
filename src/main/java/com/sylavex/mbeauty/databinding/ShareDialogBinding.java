/*
 * Wraps the share_dialog layout, whose root is a ConstraintLayout, and exposes seven children as
 * typed fields. These include a SmartRefreshLayout from the scwang refresh library and a
 * RecyclerView. Inflation leads into bind, which checks each id in turn. bind returns a binding
 * only when every child exists; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ShareDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomTv;

  @NonNull
  public final TextView contentTv;

  /**
   * Bound to the id content_tv2, which is separate from content_tv above.
   */
  @NonNull
  public final TextView contentTv2;

  @NonNull
  public final TextView numTv;

  /**
   * Its id is R.id.refreshLayout, written in camel case unlike the other ids here, so the layout
   * must use exactly that spelling.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView shareRecyclerView;

  @NonNull
  public final TextView titleTv;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private ShareDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bottomTv,
      @NonNull TextView contentTv, @NonNull TextView contentTv2, @NonNull TextView numTv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView shareRecyclerView,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bottomTv = bottomTv;
    this.contentTv = contentTv;
    this.contentTv2 = contentTv2;
    this.numTv = numTv;
    this.refreshLayout = refreshLayout;
    this.shareRecyclerView = shareRecyclerView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params but is not attached here; the addView call below does that only
    // when attachToParent is true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be the ConstraintLayout root of share_dialog, or the cast before
   * construction throws a ClassCastException.
   */
  @NonNull
  public static ShareDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Set before the lookup so that, after a break, id names the view that was not found.
      id = R.id.bottom_tv;
      TextView bottomTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomTv == null) {
        // A break skips every later check, so only the first absent id in this order is reported.
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.content_tv2;
      TextView contentTv2 = ViewBindings.findChildViewById(rootView, id);
      if (contentTv2 == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.share_recycler_view;
      RecyclerView shareRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shareRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed.
      return new ShareDialogBinding((ConstraintLayout) rootView, bottomTv, contentTv, contentTv2,
          numTv, refreshLayout, shareRecyclerView, titleTv);
    }
    // Converts the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
