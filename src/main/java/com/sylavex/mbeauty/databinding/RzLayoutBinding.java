/*
 * Gathers a panel's close button, an action text, a content text, a state text and a state image
 * under a RelativeLayout root. The two inflate methods build the view and delegate to bind, which
 * also accepts a root inflated elsewhere. bind resolves the five children in order (close_ib,
 * do_tv, rz_content_tv, rz_state_tv, state_iv). It returns the holder only when all of them are
 * found. The first missing one makes it throw with that id's resource name.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class RzLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton closeIb;

  @NonNull
  public final TextView doTv;

  @NonNull
  public final TextView rzContentTv;

  @NonNull
  public final TextView rzStateTv;

  @NonNull
  public final ImageView stateIv;

  private RzLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton closeIb,
      @NonNull TextView doTv, @NonNull TextView rzContentTv, @NonNull TextView rzStateTv,
      @NonNull ImageView stateIv) {
    this.rootView = rootView;
    this.closeIb = closeIb;
    this.doTv = doTv;
    this.rzContentTv = rzContentTv;
    this.rzStateTv = rzStateTv;
    this.stateIv = stateIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RzLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RzLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching the view while still using parent for layout params.
    // The optional addView after this line needs a non-null parent.
    View root = inflater.inflate(2131428110, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RzLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close_ib;
      ImageButton closeIb = ViewBindings.findChildViewById(rootView, id);
      if (closeIb == null) {
        break missingId;
      }

      id = R.id.do_tv;
      TextView doTv = ViewBindings.findChildViewById(rootView, id);
      if (doTv == null) {
        break missingId;
      }

      id = R.id.rz_content_tv;
      TextView rzContentTv = ViewBindings.findChildViewById(rootView, id);
      if (rzContentTv == null) {
        break missingId;
      }

      id = R.id.rz_state_tv;
      TextView rzStateTv = ViewBindings.findChildViewById(rootView, id);
      if (rzStateTv == null) {
        break missingId;
      }

      id = R.id.state_iv;
      ImageView stateIv = ViewBindings.findChildViewById(rootView, id);
      if (stateIv == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout and throws ClassCastException for any other root
      // type. getRoot returns this same RelativeLayout.
      return new RzLayoutBinding((RelativeLayout) rootView, closeIb, doTv, rzContentTv, rzStateTv,
          stateIv);
    }
    // id still holds the id from the lookup that broke out. For instance, if close_ib, do_tv and
    // rz_content_tv resolve but rz_state_tv does not, the message names rz_state_tv and state_iv
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
