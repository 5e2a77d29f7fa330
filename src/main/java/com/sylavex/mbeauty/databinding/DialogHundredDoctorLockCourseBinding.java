/*
 * Exposes five children of a LinearLayout-rooted dialog layout as typed final fields, including
 * two TextViews with ids cancel_tv and ok_tv. inflate loads the layout and defers to bind, which
 * resolves all five children once. After that, callers work only through the fields and getRoot.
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

public final class DialogHundredDoctorLockCourseBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView cancelTv;

  public final ImageView close;

  public final TextView goldCoinDesc;

  public final TextView goldCoinTitle;

  public final TextView okTv;

  private DialogHundredDoctorLockCourseBinding(LinearLayout rootView, TextView cancelTv,
      ImageView close, TextView goldCoinDesc, TextView goldCoinTitle, TextView okTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.close = close;
    this.goldCoinDesc = goldCoinDesc;
    this.goldCoinTitle = goldCoinTitle;
    this.okTv = okTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogHundredDoctorLockCourseBinding inflate(LayoutInflater inflater) {
    // Behaves like the three-argument form with a null parent and attachToParent false, so the
    // root comes back unattached.
    return inflate(inflater, null, false);
  }

  public static DialogHundredDoctorLockCourseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_hundred_doctor_lock_course, parent, false);
    // Attaching happens before bind, so a missing child still throws after parent already holds
    // the new root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogHundredDoctorLockCourseBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.close;
      // R.id.close is also used by other bindings here, but each lookup is scoped to this
      // rootView, so the shared id does not clash across layouts.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.gold_coin_desc;
      TextView goldCoinDesc = ViewBindings.findChildViewById(rootView, id);
      if (goldCoinDesc == null) {
        break missingId;
      }

      id = R.id.gold_coin_title;
      TextView goldCoinTitle = ViewBindings.findChildViewById(rootView, id);
      if (goldCoinTitle == null) {
        break missingId;
      }

      id = R.id.ok_tv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      return new DialogHundredDoctorLockCourseBinding((LinearLayout) rootView, cancelTv, close,
          goldCoinDesc, goldCoinTitle, okTv);
    }
    // If cancel_tv exists but close does not, the checks stop at the second step and this names
    // R.id.close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
