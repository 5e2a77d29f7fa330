/*
 * Holds typed references to the header views of the fp_header layout, whose root is a
 * RelativeLayout. inflate builds the tree and passes its root to bind, which looks up eleven
 * required children by id and fails on the first absent one; homeTopLayout is not looked up but is
 * the root itself, so it and getRoot return the same object.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class FpHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView downIv;

  @NonNull
  public final RelativeLayout downRL;

  @NonNull
  public final LinearLayout fpSearchLl;

  @NonNull
  public final RelativeLayout hisRL;

  @NonNull
  public final RelativeLayout homeTopLayout;

  @NonNull
  public final ImageView kf;

  @NonNull
  public final TextView kfTv;

  @NonNull
  public final LinearLayout leftLL;

  @NonNull
  public final View redDot;

  @NonNull
  public final RelativeLayout rightRL;

  @NonNull
  public final TextView searchEt;

  @NonNull
  public final ImageView timeIv;

  private FpHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView downIv,
      @NonNull RelativeLayout downRL, @NonNull LinearLayout fpSearchLl,
      @NonNull RelativeLayout hisRL, @NonNull RelativeLayout homeTopLayout, @NonNull ImageView kf,
      @NonNull TextView kfTv, @NonNull LinearLayout leftLL, @NonNull View redDot,
      @NonNull RelativeLayout rightRL, @NonNull TextView searchEt, @NonNull ImageView timeIv) {
    this.rootView = rootView;
    this.downIv = downIv;
    this.downRL = downRL;
    this.fpSearchLl = fpSearchLl;
    this.hisRL = hisRL;
    this.homeTopLayout = homeTopLayout;
    this.kf = kf;
    this.kfTv = kfTv;
    this.leftLL = leftLL;
    this.redDot = redDot;
    this.rightRL = rightRL;
    this.searchEt = searchEt;
    this.timeIv = timeIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FpHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the root without LayoutParams from any parent; the
    // caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FpHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes LayoutParams; attaching is done separately below so that root
    // stays the inflated header, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fp_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FpHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the first view not found, and the lookups
    // after it never run.
    missingId: {
      id = R.id.down_iv;
      ImageView downIv = ViewBindings.findChildViewById(rootView, id);
      if (downIv == null) {
        break missingId;
      }

      id = R.id.down_r_l;
      RelativeLayout downRL = ViewBindings.findChildViewById(rootView, id);
      if (downRL == null) {
        break missingId;
      }

      id = R.id.fp_search_ll;
      LinearLayout fpSearchLl = ViewBindings.findChildViewById(rootView, id);
      if (fpSearchLl == null) {
        break missingId;
      }

      id = R.id.his_r_l;
      RelativeLayout hisRL = ViewBindings.findChildViewById(rootView, id);
      if (hisRL == null) {
        break missingId;
      }

      // The child search only covers descendants of the root, so the root is taken directly as
      // homeTopLayout; if it is not a RelativeLayout this cast throws ClassCastException before
      // the kf lookup.
      RelativeLayout homeTopLayout = (RelativeLayout) rootView;

      id = R.id.kf;
      ImageView kf = ViewBindings.findChildViewById(rootView, id);
      if (kf == null) {
        break missingId;
      }

      id = R.id.kf_tv;
      TextView kfTv = ViewBindings.findChildViewById(rootView, id);
      if (kfTv == null) {
        break missingId;
      }

      id = R.id.left_l_l;
      LinearLayout leftLL = ViewBindings.findChildViewById(rootView, id);
      if (leftLL == null) {
        break missingId;
      }

      id = R.id.red_dot;
      // redDot is typed as plain View, so any view type with this id is accepted.
      View redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.right_r_l;
      RelativeLayout rightRL = ViewBindings.findChildViewById(rootView, id);
      if (rightRL == null) {
        break missingId;
      }

      id = R.id.search_et;
      TextView searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.time_iv;
      ImageView timeIv = ViewBindings.findChildViewById(rootView, id);
      if (timeIv == null) {
        break missingId;
      }

      // The same root is passed twice, as rootView and homeTopLayout, so both fields hold one
      // object.
      return new FpHeaderBinding((RelativeLayout) rootView, downIv, downRL, fpSearchLl, hisRL,
          homeTopLayout, kf, kfTv, leftLL, redDot, rightRL, searchEt, timeIv);
    }
    // For example, with search_et absent the message ends in id/search_et; only the first missing
    // id is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
