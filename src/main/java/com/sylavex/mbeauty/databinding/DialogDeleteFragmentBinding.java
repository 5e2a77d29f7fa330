/*
 * Gives typed access to the dialog_delete_fragment layout: a ConstraintLayout root with leftBtn,
 * rightBtn and title TextViews. bind looks up the three by id and builds the holder, or throws
 * naming the first absent view; the inflate overloads build the tree and call bind.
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

public final class DialogDeleteFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView leftBtn;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView title;

  private DialogDeleteFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView leftBtn, @NonNull TextView rightBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.leftBtn = leftBtn;
    this.rightBtn = rightBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is qualified to the app's R because the imported R belongs to
    // com.luck.picture.lib.
    View root = inflater.inflate(com.sylavex.mbeauty.R.layout.dialog_delete_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.sylavex.mbeauty.R.id.leftBtn;
      TextView leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = com.sylavex.mbeauty.R.id.rightBtn;
      TextView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      // title alone is resolved through that library R rather than the app's, so the view is found
      // only when that id value matches the one in the layout.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root, matching the type getRoot returns.
      return new DialogDeleteFragmentBinding((ConstraintLayout) rootView, leftBtn, rightBtn, title);
    }
    // id still holds the id that broke the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
