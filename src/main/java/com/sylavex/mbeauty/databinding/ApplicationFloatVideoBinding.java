/*
 * Binds R.layout.application_float_video, a root ConstraintLayout with one required Button.
 * inflate builds the view and passes it to bind. bind either wraps the root and the button or
 * throws an exception that names the button's id.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class ApplicationFloatVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button3;

  private ApplicationFloatVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button3) {
    this.rootView = rootView;
    this.button3 = button3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplicationFloatVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplicationFloatVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only; attaching happens in the next step.
    View root = inflater.inflate(R.layout.application_float_video, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplicationFloatVideoBinding bind(@NonNull View rootView) {
    // With a single required view, no labelled block is needed. A failed lookup throws at once,
    // and the message carries the id's resource name.
    int id = R.id.button3;
    Button button3 = ViewBindings.findChildViewById(rootView, id);
    if (button3 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new ApplicationFloatVideoBinding((ConstraintLayout) rootView, button3);
  }
}
