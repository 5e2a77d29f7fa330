/*
 * Binds condition_dialog_layout to a holder with the bottomBar, container, okBtn and cancleBtn
 * children of a LinearLayout root. Both inflate overloads inflate the layout and then delegate to
 * bind, which checks each id and throws naming the first one that is absent. superLL is not looked
 * up; it is the root itself.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class ConditionDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final Button cancleBtn;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final LinearLayout superLL;

  private ConditionDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull Button cancleBtn, @NonNull LinearLayout container,
      @NonNull Button okBtn, @NonNull LinearLayout superLL) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.cancleBtn = cancleBtn;
    this.container = container;
    this.okBtn = okBtn;
    this.superLL = superLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConditionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConditionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, and parent only supplies layout params. Attaching is done
    // by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.condition_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConditionDialogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // The lookups run bottomBar, cancleBtn, container, okBtn. If container and okBtn are both
    // missing, the break at container ends the block with id equal to R.id.container, and only
    // that name reaches the exception.
    missingId: {
      id = R.id.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.cancleBtn;
      Button cancleBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancleBtn == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.okBtn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // superLL aliases the root, so it and getRoot return the same LinearLayout. The cast throws
      // ClassCastException for any other root type.
      LinearLayout superLL = (LinearLayout) rootView;

      return new ConditionDialogLayoutBinding((LinearLayout) rootView, bottomBar, cancleBtn,
          container, okBtn, superLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
