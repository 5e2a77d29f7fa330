/*
 * Wraps one inflated layout whose root is a ScrollView, holding that root and a single
 * CaseLibraryDetailView found below it. Both inflate overloads build the view tree and end in
 * bind; callers that already have a root can call bind directly. bind throws when the child is
 * absent, so any instance that exists holds non-null views.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylavex.mbeauty.view.case_library.CaseLibraryDetailView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Binding for layout `2131427662`. */
public final class FragmentCaseModifyRecordBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CaseLibraryDetailView detailView;

  private FragmentCaseModifyRecordBinding(@NonNull ScrollView rootView,
      @NonNull CaseLibraryDetailView detailView) {
    this.rootView = rootView;
    this.detailView = detailView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaseModifyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaseModifyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it, and attaching is
    // done below instead; when attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(2131427662, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaseModifyRecordBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set.
    int id;
    missingId: {
      id = 2131231352;
      // ViewBindings.findChildViewById searches the views below the root, not the root itself, and
      // returns null when none carries the id.
      CaseLibraryDetailView detailView = (CaseLibraryDetailView) ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ScrollView; a root of another type throws
      // ClassCastException here.
      return new FragmentCaseModifyRecordBinding((ScrollView) rootView, detailView);
    }
    // Reached only through the break, so id still holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
