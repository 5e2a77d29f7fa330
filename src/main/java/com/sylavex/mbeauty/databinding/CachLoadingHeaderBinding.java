/*
 * Binds the cach_loading_header layout, a LinearLayout root holding one required start_tv
 * TextView. inflate creates the tree and passes its root to bind. bind finds the text view and
 * wraps both in an immutable holder, or throws a NullPointerException naming start_tv if it is
 * absent.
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

public final class CachLoadingHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView startTv;

  private CachLoadingHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView startTv) {
    this.rootView = rootView;
    this.startTv = startTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CachLoadingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // This creates the view without a parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CachLoadingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the new LinearLayout itself. A non-null parent
    // still provides its layout params.
    View root = inflater.inflate(R.layout.cach_loading_header, parent, false);
    if (attachToParent) {
      // This needs a non-null parent when attachToParent is true, otherwise it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CachLoadingHeaderBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.start_tv;
      TextView startTv = ViewBindings.findChildViewById(rootView, id);
      if (startTv == null) {
        // Apart from the return below, this break is the only way out of the block. id still holds
        // R.id.start_tv for the message.
        break missingId;
      }

      // This throws ClassCastException if the bound view is not a LinearLayout.
      return new CachLoadingHeaderBinding((LinearLayout) rootView, startTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
