/*
 * Binds recyclerview_share_xueyuan_picture, a LinearLayout root with an ImageView img and a
 * TextView title. inflate hands the inflated root to bind, which looks up img and then title and
 * returns the binding only if both exist, otherwise throwing NullPointerException that names the
 * first missing id.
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

/**
 * View binding for {@code recyclerview_share_xueyuan_picture.xml}. Every field is required, and bind fails if one is missing.
 */
public final class RecyclerviewShareXueyuanPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView title;

  /**
   * Private, so img and title reach it only after bind has found both.
   */
  private RecyclerviewShareXueyuanPictureBinding(@NonNull LinearLayout rootView, @NonNull ImageView img, @NonNull TextView title) {
    this.rootView = rootView;
    this.img = img;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewShareXueyuanPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewShareXueyuanPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Not attached by the inflater, so root is the item's own LinearLayout, which bind casts.
    View root = inflater.inflate(R.layout.recyclerview_share_xueyuan_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewShareXueyuanPictureBinding bind(@NonNull View rootView) {
    // The lookups run in field order; the first one missing stops the rest and names its id.
    int id;
    missingId: {
      // img is checked first, so an item missing both children reports img.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast with ClassCastException.
      return new RecyclerviewShareXueyuanPictureBinding((LinearLayout) rootView, img, title);
    }
    // When only title is absent, id is R.id.title and the message carries its package:id/title
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
