/*
 * Binds the job_rv_publish_main_child_item layout: a ConstraintLayout root with a delete image,
 * five text views and a plain View. inflate builds the tree and passes it to bind. bind finds the
 * seven children by id in declaration order. It returns a holder with every field non-null, or
 * throws NullPointerException naming the first missing resource.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class JobRvPublishMainChildItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so another root class
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final TextView jobDescription;

  @NonNull
  public final TextView jobGetHelloNum;

  @NonNull
  public final TextView jobName;

  @NonNull
  public final TextView jobStatus;

  /**
   * Plain View; any view class with this id passes.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView rejectReason;

  /**
   * Eight non-null arguments; bind is the only caller.
   */
  private JobRvPublishMainChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteIv, @NonNull TextView jobDescription,
      @NonNull TextView jobGetHelloNum, @NonNull TextView jobName, @NonNull TextView jobStatus,
      @NonNull View line, @NonNull TextView rejectReason) {
    this.rootView = rootView;
    this.deleteIv = deleteIv;
    this.jobDescription = jobDescription;
    this.jobGetHelloNum = jobGetHelloNum;
    this.jobName = jobName;
    this.jobStatus = jobStatus;
    this.line = line;
    this.rejectReason = rejectReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobRvPublishMainChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobRvPublishMainChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always detached at inflation, so bind gets the item root rather than the parent view.
    View root = inflater.inflate(R.layout.job_rv_publish_main_child_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobRvPublishMainChildItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Seven lookups from deleteIv to rejectReason. id always holds the one being checked, so a
    // break reports the first gap, e.g. jobName when both jobName and line are absent.
    missingId: {
      id = R.id.deleteIv;
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.jobDescription;
      TextView jobDescription = ViewBindings.findChildViewById(rootView, id);
      if (jobDescription == null) {
        break missingId;
      }

      id = R.id.jobGetHelloNum;
      TextView jobGetHelloNum = ViewBindings.findChildViewById(rootView, id);
      if (jobGetHelloNum == null) {
        break missingId;
      }

      id = R.id.jobName;
      TextView jobName = ViewBindings.findChildViewById(rootView, id);
      if (jobName == null) {
        break missingId;
      }

      id = R.id.jobStatus;
      TextView jobStatus = ViewBindings.findChildViewById(rootView, id);
      if (jobStatus == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rejectReason;
      TextView rejectReason = ViewBindings.findChildViewById(rootView, id);
      if (rejectReason == null) {
        break missingId;
      }

      // All seven lookups succeeded before construction.
      return new JobRvPublishMainChildItemBinding((ConstraintLayout) rootView, deleteIv,
          jobDescription, jobGetHelloNum, jobName, jobStatus, line, rejectReason);
    }
    // Maps the failing id to its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
