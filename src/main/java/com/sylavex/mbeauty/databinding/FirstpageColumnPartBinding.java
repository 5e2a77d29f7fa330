/*
 * Binds the one RecyclerView of the firstpage_column_part layout, which is inflated straight into
 * a parent supplied by the caller, so the binding's root is that parent rather than a new view.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class FirstpageColumnPartBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView columnRecyclerView;

  private FirstpageColumnPartBinding(@NonNull View rootView,
      @NonNull RecyclerView columnRecyclerView) {
    this.rootView = rootView;
    this.columnRecyclerView = columnRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstpageColumnPartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the inflated views to parent, so bind gets parent and finds
    // the RecyclerView among its descendants; hence parent must not be null, as checked above.
    inflater.inflate(R.layout.firstpage_column_part, parent);
    return bind(parent);
  }

  @NonNull
  public static FirstpageColumnPartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.column_recycler_view;
      RecyclerView columnRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (columnRecyclerView == null) {
        break missingId;
      }

      return new FirstpageColumnPartBinding(rootView, columnRecyclerView);
    }
    // Reached only when the RecyclerView is absent; the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
