/*
 * Binds a dialog layout with a LinearLayout root containing two images (close, kfIv) and two text
 * views (okBtn, title). The static inflate methods create the tree and pass it to bind. bind
 * resolves the four children in order and constructs the binding only when all are present;
 * otherwise it throws naming the first missing id.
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

import com.luck.picture.lib.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogHundredDoctorAddKfFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView kfIv;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView title;

  private DialogHundredDoctorAddKfFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close, @NonNull ImageView kfIv, @NonNull TextView okBtn,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.kfIv = kfIv;
    this.okBtn = okBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHundredDoctorAddKfFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is returned detached; add it through getRoot() when needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHundredDoctorAddKfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root. If
    // attachToParent is true, a null parent makes addView below throw NullPointerException.
    View root = inflater.inflate(2131427595, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHundredDoctorAddKfFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131231135;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = 2131231772;
      ImageView kfIv = ViewBindings.findChildViewById(rootView, id);
      if (kfIv == null) {
        break missingId;
      }

      id = 2131232077;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // Unlike the other lookups, this id is read from the imported com.luck.picture.lib R class,
      // so binding succeeds only if the layout's title view carries that resource id.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException.
      return new DialogHundredDoctorAddKfFragmentBinding((LinearLayout) rootView, close, kfIv, okBtn,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
