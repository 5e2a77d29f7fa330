/*
 * Binds cp_select_item, a ConstraintLayout with cpTitleTv, lessonsTv, priceTv and rb, to public
 * fields. inflate with a parent and attachToParent false gives the root layout params without
 * adding it, while true adds it at once. bind looks up the four ids in order and stops at the
 * first missing one.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class CpSelectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cpTitleTv;

  @NonNull
  public final TextView lessonsTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final RadioButton rb;

  private CpSelectItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cpTitleTv,
      @NonNull TextView lessonsTv, @NonNull TextView priceTv, @NonNull RadioButton rb) {
    this.rootView = rootView;
    this.cpTitleTv = cpTitleTv;
    this.lessonsTv = lessonsTv;
    this.priceTv = priceTv;
    this.rb = rb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that only the addView below attaches the view. That call needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.cp_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpSelectItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // If priceTv is missing, the block exits after cpTitleTv and lessonsTv were found, rb is never
    // searched, and the exception names priceTv.
    missingId: {
      id = R.id.cpTitleTv;
      TextView cpTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (cpTitleTv == null) {
        break missingId;
      }

      id = R.id.lessonsTv;
      TextView lessonsTv = ViewBindings.findChildViewById(rootView, id);
      if (lessonsTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.rb;
      RadioButton rb = ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new CpSelectItemBinding((ConstraintLayout) rootView, cpTitleTv, lessonsTv, priceTv,
          rb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
