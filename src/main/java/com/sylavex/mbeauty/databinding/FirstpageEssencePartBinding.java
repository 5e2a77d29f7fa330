/*
 * Binds the one RecyclerView of the firstpage_essence_part layout; its views are inflated into the
 * caller's parent, which then serves as the binding's root, and only bind can build an instance.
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

public final class FirstpageEssencePartBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView essenceRecyclerView;

  private FirstpageEssencePartBinding(@NonNull View rootView,
      @NonNull RecyclerView essenceRecyclerView) {
    this.rootView = rootView;
    this.essenceRecyclerView = essenceRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstpageEssencePartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null parent and no attach flag attaches the views to parent, so the
    // search in bind runs from parent; a null parent is rejected above with NullPointerException.
    inflater.inflate(R.layout.firstpage_essence_part, parent);
    return bind(parent);
  }

  @NonNull
  public static FirstpageEssencePartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.essence_recycler_view;
      RecyclerView essenceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (essenceRecyclerView == null) {
        break missingId;
      }

      return new FirstpageEssencePartBinding(rootView, essenceRecyclerView);
    }
    // Only a missing essence_recycler_view gets here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
