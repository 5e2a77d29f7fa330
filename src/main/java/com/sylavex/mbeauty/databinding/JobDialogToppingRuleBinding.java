/*
 * Binds the job_dialog_topping_rule layout, holding its ConstraintLayout root and a single text
 * view named back. inflate builds the tree and bind resolves that one child by id. bind returns
 * the holder, or throws NullPointerException with the resource name if the child is absent.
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

public final class JobDialogToppingRuleBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast requires the layout root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView back;

  /**
   * Only bind creates instances, after back was found.
   */
  private JobDialogToppingRuleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView back) {
    this.rootView = rootView;
    this.back = back;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobDialogToppingRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobDialogToppingRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind is given the layout root rather than a parent container.
    View root = inflater.inflate(R.layout.job_dialog_topping_rule, parent, false);
    // Requires a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobDialogToppingRuleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // With a single lookup, a break here always means back was not found.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The view was found, so the holder is complete.
      return new JobDialogToppingRuleBinding((ConstraintLayout) rootView, back);
    }
    // Names the missing resource in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
