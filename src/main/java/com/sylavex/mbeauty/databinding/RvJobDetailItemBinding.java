/*
 * Wraps the job detail list row, whose LinearLayout root holds a single JobCardView child. The
 * inflate overloads create the layout and pass its root to bind, which finds the card by ID and
 * fails with a NullPointerException naming the ID if it is absent.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.job.JobCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RvJobDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JobCardView jobCardView;

  private RvJobDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull JobCardView jobCardView) {
    this.rootView = rootView;
    this.jobCardView = jobCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvJobDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvJobDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated row rather than parent, so bind receives the row itself;
    // parent only provides layout parameters.
    View root = inflater.inflate(R.layout.rv_job_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvJobDetailItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.job_card_view;
      // findChildViewById searches below rootView, so the card must be a descendant, not the root
      // itself.
      JobCardView jobCardView = (JobCardView) ViewBindings.findChildViewById(rootView, id);
      if (jobCardView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view passed in is not a LinearLayout.
      return new RvJobDetailItemBinding((LinearLayout) rootView, jobCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
