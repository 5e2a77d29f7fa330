/*
 * Wraps the row layout for a published case item: a FrameLayout root containing one
 * MyPublishCaseLibraryCardView. The inflate overloads build the layout and call bind, which looks
 * up the card by ID and throws a NullPointerException naming that ID if it is absent.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.case_library.MyPublishCaseLibraryCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RvMyPublishCaseItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyPublishCaseLibraryCardView cardView;

  private RvMyPublishCaseItemBinding(@NonNull FrameLayout rootView,
      @NonNull MyPublishCaseLibraryCardView cardView) {
    this.rootView = rootView;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvMyPublishCaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvMyPublishCaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the FrameLayout row instead of parent; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.rv_my_publish_case_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvMyPublishCaseItemBinding bind(@NonNull View rootView) {
    // With one child there is no labeled block; the single null check throws directly.
    int id = R.id.card_view;
    MyPublishCaseLibraryCardView cardView = (MyPublishCaseLibraryCardView) ViewBindings.findChildViewById(rootView, id);
    if (cardView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new RvMyPublishCaseItemBinding((FrameLayout) rootView, cardView);
  }
}
