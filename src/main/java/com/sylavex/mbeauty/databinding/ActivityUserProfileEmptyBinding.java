/*
 * Inflates activity_user_profile_empty and binds its one required TextView, no_data_content.
 * Unlike the other layouts here, its root is a FrameLayout rather than a ConstraintLayout.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class ActivityUserProfileEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView noDataContent;

  private ActivityUserProfileEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull TextView noDataContent) {
    this.rootView = rootView;
    this.noDataContent = noDataContent;
  }

  /**
   * Declares FrameLayout as its return type, narrower than the View the ViewBinding interface
   * requires, so callers can use FrameLayout methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserProfileEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's root; attaching follows by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_user_profile_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfileEmptyBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.no_data_content;
      TextView noDataContent = ViewBindings.findChildViewById(rootView, id);
      if (noDataContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new ActivityUserProfileEmptyBinding((FrameLayout) rootView, noDataContent);
    }
    // Reached only when no_data_content is missing, so the message always ends in
    // "id/no_data_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
