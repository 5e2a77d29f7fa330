/*
 * Exposes the seven views of a ConstraintLayout-rooted live item: a description, an image, a
 * status, an operation text, a time, a title and a flag text. Inflation always goes through bind,
 * which checks the seven ids one after another. The binding is built only when every view is
 * found; otherwise the first missing id is reported. The fields are final and public, so callers
 * read and update the views directly through them.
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

public final class RecyclerviewHomeLiveBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView descTv;

  public final ImageView imageIv;

  public final TextView liveStatus;

  public final TextView operationTv;

  public final TextView time;

  public final TextView title;

  public final TextView zqFlagTv;

  private RecyclerviewHomeLiveBinding(ConstraintLayout rootView,
      TextView descTv, ImageView imageIv, TextView liveStatus,
      TextView operationTv, TextView time, TextView title,
      TextView zqFlagTv) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.imageIv = imageIv;
    this.liveStatus = liveStatus;
    this.operationTv = operationTv;
    this.time = time;
    this.title = title;
    this.zqFlagTv = zqFlagTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RecyclerviewHomeLiveBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and is added to parent only when attachToParent is true. In that
   * case parent must be non-null.
   */
  public static RecyclerviewHomeLiveBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_home_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerviewHomeLiveBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order desc_tv, image_iv, live_status, operation_tv, time, title, zq_flag_tv decides
    // which name is reported. With both time and title absent, the check for time breaks first and
    // id still holds R.id.time.
    missingId: {
      id = R.id.desc_tv;
      TextView descTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.image_iv;
      ImageView imageIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.live_status;
      TextView liveStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (liveStatus == null) {
        break missingId;
      }

      id = R.id.operation_tv;
      TextView operationTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (operationTv == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.zq_flag_tv;
      TextView zqFlagTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zqFlagTv == null) {
        break missingId;
      }

      // All seven views are looked up under the same root, and the root itself must be a
      // ConstraintLayout or this cast throws.
      return new RecyclerviewHomeLiveBinding((ConstraintLayout) rootView, descTv, imageIv,
          liveStatus, operationTv, time, title, zqFlagTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
