/*
 * Binds a dialog layout whose LinearLayout root contains one required text view, okTv. The inflate
 * methods build the layout and defer to bind. bind fails with a NullPointerException naming okTv's
 * resource when that view is absent.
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

public final class DialogExitLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView okTv;

  private DialogExitLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView okTv) {
    this.rootView = rootView;
    this.okTv = okTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no parent layout parameters until a caller adds it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427592, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With a single required view the labeled block has only one exit, so any exception here
    // always refers to okTv.
    missingId: {
      id = 2131232078;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      // The lookup succeeded, so the constructor receives only a non-null view, matching the
      // NonNull annotation on the field.
      return new DialogExitLoginBinding((LinearLayout) rootView, okTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
