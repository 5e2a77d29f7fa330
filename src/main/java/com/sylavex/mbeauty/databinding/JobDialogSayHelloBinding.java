/*
 * Binds the job_dialog_say_hello layout: a LinearLayout root holding cancel and confirm text
 * views, a close image, a description and a title. Each inflate overload builds the tree and
 * passes its root to bind. bind resolves the five children in order and returns one holder whose
 * fields are never null. If a child is missing, it raises NullPointerException with that
 * resource's name.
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

public final class JobDialogSayHelloBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  /**
   * Constructed only by bind, once each child is known to exist.
   */
  private JobDialogSayHelloBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull ImageView close, @NonNull TextView confirmBtn, @NonNull TextView description,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.close = close;
    this.confirmBtn = confirmBtn;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobDialogSayHelloBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobDialogSayHelloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, keeping the returned view as the layout root that bind
    // casts.
    View root = inflater.inflate(R.layout.job_dialog_say_hello, parent, false);
    // Calling with true and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobDialogSayHelloBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Order is cancelBtn, close, confirmBtn, description, title. A break leaves id on the first
    // absent one, e.g. confirmBtn when both confirmBtn and title are missing.
    missingId: {
      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached after every lookup returned a view.
      return new JobDialogSayHelloBinding((LinearLayout) rootView, cancelBtn, close, confirmBtn,
          description, title);
    }
    // Uses the id's resource name so the failure is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
