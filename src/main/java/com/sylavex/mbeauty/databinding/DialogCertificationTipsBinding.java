/*
 * Binds the dialog_certification_tips layout: a LinearLayout root with cancelTv and okTv texts and
 * a close image. bind finds the three children by id and builds the holder, throwing if one is
 * absent; the inflate overloads create the tree and delegate to bind.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class DialogCertificationTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView okTv;

  /**
   * Only bind calls this, and only after all three lookups have returned non-null.
   */
  private DialogCertificationTipsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelTv, @NonNull ImageView close, @NonNull TextView okTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.close = close;
    this.okTv = okTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCertificationTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves placing the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCertificationTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_certification_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCertificationTipsBinding bind(@NonNull View rootView) {
    int id;
    // The search order is cancelTv, close, okTv; the first one missing ends the block and is the
    // only id reported, even if later ones are missing too.
    missingId: {
      id = R.id.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.okTv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a LinearLayout.
      return new DialogCertificationTipsBinding((LinearLayout) rootView, cancelTv, close, okTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
