/*
 * Holds the views of the dialog_case_new_reply layout: a ConstraintLayout root with a title, a
 * moreTv text and a RecyclerView. bind resolves each child by id and throws a NullPointerException
 * that names the first missing one. The inflate overloads are thin wrappers that build the tree
 * before calling bind.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.R;

public final class DialogCaseNewReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView moreTv;

  /**
   * Only the list view itself is referenced; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  private DialogCaseNewReplyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView moreTv,
      @NonNull RecyclerView recyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.moreTv = moreTv;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCaseNewReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCaseNewReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout and the first two ids are fully qualified to com.sylavex.mbeauty.R because the
    // imported R here is com.luck.picture.lib.R.
    View root = inflater.inflate(com.sylavex.mbeauty.R.layout.dialog_case_new_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCaseNewReplyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.sylavex.mbeauty.R.id.moreTv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = com.sylavex.mbeauty.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Unlike the two ids above, title is read through the imported com.luck.picture.lib.R, so
      // this lookup finds the view only if that class's title id has the same value as the id used
      // in the app layout.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout, matching getRoot's return type.
      return new DialogCaseNewReplyBinding((ConstraintLayout) rootView, moreTv, recyclerView,
          title);
    }
    // Reached only through a break, with id set to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
