/*
 * Binds the activity_all_product_list_head layout, whose only required child is a RecyclerView for
 * tags, into a binding holding that view and its root. Callers use inflate to build the tree, or
 * bind for a tree that was built elsewhere.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class ActivityAllProductListHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView tagRecyclerView;

  private ActivityAllProductListHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView tagRecyclerView) {
    this.rootView = rootView;
    this.tagRecyclerView = tagRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllProductListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllProductListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attaching is done below, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_all_product_list_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllProductListHeadBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // With a single lookup, reaching the code after this block means tagRecyclerView was not found
    // below rootView, and the cast to ConstraintLayout is never attempted.
    missingId: {
      id = R.id.tagRecyclerView;
      RecyclerView tagRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagRecyclerView == null) {
        break missingId;
      }

      return new ActivityAllProductListHeadBinding((ConstraintLayout) rootView, tagRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
