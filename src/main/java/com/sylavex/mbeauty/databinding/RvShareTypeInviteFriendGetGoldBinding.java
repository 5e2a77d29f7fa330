/*
 * Exposes a layout's cover image, description text and QR code image, plus the root itself as
 * rootLayout. Inflation through either inflate method feeds bind, and bind can also wrap a root
 * built elsewhere. bind checks the three children in order, stops at the first missing one and
 * throws with its resource name. When all three exist, it returns the holder built around the
 * ConstraintLayout root.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class RvShareTypeInviteFriendGetGoldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final ConstraintLayout rootLayout;

  private RvShareTypeInviteFriendGetGoldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coverImage, @NonNull TextView desc, @NonNull ImageView qrCode,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.desc = desc;
    this.qrCode = qrCode;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvShareTypeInviteFriendGetGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvShareTypeInviteFriendGetGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params, because attaching is done separately below.
    // Asking to attach with a null parent throws at addView.
    View root = inflater.inflate(2131428106, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvShareTypeInviteFriendGetGoldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      // rootLayout is the root view itself rather than a looked-up child, so no id check is needed
      // for it, and rootLayout and getRoot() return the same object.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Both the first and last arguments are the same ConstraintLayout; the cast throws
      // ClassCastException if the root has another type.
      return new RvShareTypeInviteFriendGetGoldBinding((ConstraintLayout) rootView, coverImage, desc,
          qrCode, rootLayout);
    }
    // id keeps the value set just before the failed lookup. For example, if only qr_code is
    // missing, the message names qr_code after cover_image and desc have been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
