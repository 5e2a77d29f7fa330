/*
 * Binds the job_dialog_main_identity_select layout, holding its ConstraintLayout root and six
 * child views. Two of the children are typed only as View and two as ImageView, beside two text
 * views. inflate creates the tree and delegates to bind. bind fetches each child by id and returns
 * a populated holder. A missing child produces a NullPointerException naming its resource instead
 * of a partially filled object.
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

public final class JobDialogMainIdentitySelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with this id passes the lookup.
   */
  @NonNull
  public final View jobSeekerBg;

  @NonNull
  public final ImageView jobSeekerIv;

  @NonNull
  public final TextView jumpBtn;

  /**
   * Also a plain View, so no cast narrows it beyond View.
   */
  @NonNull
  public final View recruitBg;

  @NonNull
  public final ImageView recruitIv;

  @NonNull
  public final TextView title;

  /**
   * Reachable only through bind, after all six views were located.
   */
  private JobDialogMainIdentitySelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull View jobSeekerBg, @NonNull ImageView jobSeekerIv, @NonNull TextView jumpBtn,
      @NonNull View recruitBg, @NonNull ImageView recruitIv, @NonNull TextView title) {
    this.rootView = rootView;
    this.jobSeekerBg = jobSeekerBg;
    this.jobSeekerIv = jobSeekerIv;
    this.jumpBtn = jumpBtn;
    this.recruitBg = recruitBg;
    this.recruitIv = recruitIv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobDialogMainIdentitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobDialogMainIdentitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so bind receives the layout root itself and not the parent
    // container.
    View root = inflater.inflate(R.layout.job_dialog_main_identity_select, parent, false);
    // Needs a non-null parent when true; addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobDialogMainIdentitySelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Six checks in declaration order. The id variable always names the lookup that failed, e.g.
    // only recruitBg missing leaves id at R.id.recruitBg.
    missingId: {
      id = R.id.jobSeekerBg;
      View jobSeekerBg = ViewBindings.findChildViewById(rootView, id);
      if (jobSeekerBg == null) {
        break missingId;
      }

      id = R.id.jobSeekerIv;
      ImageView jobSeekerIv = ViewBindings.findChildViewById(rootView, id);
      if (jobSeekerIv == null) {
        break missingId;
      }

      id = R.id.jumpBtn;
      TextView jumpBtn = ViewBindings.findChildViewById(rootView, id);
      if (jumpBtn == null) {
        break missingId;
      }

      id = R.id.recruitBg;
      View recruitBg = ViewBindings.findChildViewById(rootView, id);
      if (recruitBg == null) {
        break missingId;
      }

      id = R.id.recruitIv;
      ImageView recruitIv = ViewBindings.findChildViewById(rootView, id);
      if (recruitIv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All six lookups returned non-null views to get here.
      return new JobDialogMainIdentitySelectBinding((ConstraintLayout) rootView, jobSeekerBg,
          jobSeekerIv, jumpBtn, recruitBg, recruitIv, title);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
