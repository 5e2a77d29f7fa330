/*
 * Binds the activity_main_test layout to typed fields. Both inflate methods build the view tree
 * from the layout and hand its root to bind. bind looks up the two buttons, the text view and the
 * title bar by ID and stores them, with the root, in final fields. The constructor is private, so
 * every instance comes from bind.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.TitleBar;

public final class ActivityMainTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button3;

  @NonNull
  public final Button button4;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TitleBar titleBar;

  private ActivityMainTestBinding(@NonNull LinearLayout rootView, @NonNull Button button3,
      @NonNull Button button4, @NonNull TextView textView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.button3 = button3;
    this.button4 = button4;
    this.textView = textView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is forced to false here so that a given parent only supplies layout parameters;
    // attaching, when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.activity_main_test, parent, false);
    // Asking to attach with a null parent fails at addView, so a parent is required whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainTestBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // required view that was not found. If button3 is present but button4 is absent, the message
    // names button4.
    missingId: {
      id = R.id.button3;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      Button button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast without a check: a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityMainTestBinding((LinearLayout) rootView, button3, button4, textView,
          titleBar);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
