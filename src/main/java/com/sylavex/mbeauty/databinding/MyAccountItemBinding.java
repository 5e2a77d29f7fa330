/*
 * Binds the my_account_item layout: a LinearLayout root and four TextViews found by id beneath it.
 * inflate builds the tree from the layout resource and hands its root to bind, and bind can also
 * be called on an already inflated view. Each lookup must succeed, or bind throws a
 * NullPointerException naming the first missing resource. A layout edit that drops or renames one
 * of these ids therefore fails here, not at the first field access.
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

public final class MyAccountItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView totalTv;

  private MyAccountItemBinding(@NonNull LinearLayout rootView, @NonNull TextView moneyTv,
      @NonNull TextView timeTv, @NonNull TextView titleTv, @NonNull TextView totalTv) {
    this.rootView = rootView;
    this.moneyTv = moneyTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.totalTv = totalTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload calls this with a null parent and false. With a null parent the
   * inflater has no parent from which to build the root's layout params, and attachToParent must
   * then stay false because addView is called on parent.
   */
  @NonNull
  public static MyAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: a root holding money_tv and time_tv but no title_tv breaks out at title_tv. The
   * message then ends in id/title_tv, and total_tv is never searched.
   */
  @NonNull
  public static MyAccountItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.money_tv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.total_tv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      return new MyAccountItemBinding((LinearLayout) rootView, moneyTv, timeTv, titleTv, totalTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
