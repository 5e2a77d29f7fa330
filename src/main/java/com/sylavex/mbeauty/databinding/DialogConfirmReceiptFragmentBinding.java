/*
 * Holds the views of the dialog_confirm_receipt_fragment layout: a ConstraintLayout root with
 * cancel, confirm and text TextViews. bind resolves the three by id and fails with a
 * NullPointerException naming the first absent one; inflate builds the tree and passes it to bind.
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

import com.luck.picture.lib.R;

public final class DialogConfirmReceiptFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView text;

  private DialogConfirmReceiptFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull TextView confirm, @NonNull TextView text) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmReceiptFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmReceiptFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes through the fully qualified app R because the imported R is
    // com.luck.picture.lib.R; attachToRoot is false, so the layout's own root is returned.
    View root = inflater.inflate(com.sylavex.mbeauty.R.layout.dialog_confirm_receipt_fragment,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmReceiptFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.sylavex.mbeauty.R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = com.sylavex.mbeauty.R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // text is the one id read through the imported library R, unlike cancel and confirm just
      // above, so the lookup finds the view only if that id matches the one in the layout.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogConfirmReceiptFragmentBinding((ConstraintLayout) rootView, cancel, confirm,
          text);
    }
    // Only reached by a break, so id holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
