/*
 * Binds the bottom_dialog_view layout, whose root must be a ConstraintLayout, to two required
 * TextView fields. inflate creates the tree and defers to bind. bind finds both children, casts
 * the root and builds the holder returned to the caller.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class BottomDialogViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView downloadImg;

  /**
   * This constructor is private and is reached only from bind, after both children were found.
   */
  private BottomDialogViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView downloadImg) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.downloadImg = downloadImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is always the inflated root. A non-null parent still
    // shapes that root's layout params.
    View root = inflater.inflate(R.layout.bottom_dialog_view, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // cancel is looked up before download_img, so if both are absent, only cancel is named in the
    // exception.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.download_img;
      TextView downloadImg = ViewBindings.findChildViewById(rootView, id);
      if (downloadImg == null) {
        break missingId;
      }

      // This throws ClassCastException if the bound view is not a ConstraintLayout.
      return new BottomDialogViewBinding((ConstraintLayout) rootView, cancel, downloadImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
