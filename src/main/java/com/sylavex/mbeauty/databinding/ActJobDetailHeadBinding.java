/*
 * Binds the views of the act_job_detail_head layout to typed public fields, so callers reach each
 * child without doing their own lookups. Both inflate overloads inflate the layout and pass its
 * root to bind. bind finds each required child by id in a fixed order and builds the binding only
 * when all fourteen are present. A missing child stops bind at once with a NullPointerException
 * naming that id. An instance holds only final references set once by the private constructor.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.community.CommunityPicCardView;

public final class ActJobDetailHeadBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the root it receives to LinearLayout, so a layout whose
   * root is another type fails there with a ClassCastException rather than with the missing-view
   * error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jobCompanyContent;

  @NonNull
  public final LinearLayout jobCompanyLayout;

  @NonNull
  public final LinearLayout jobCompanyPhotoLayout;

  @NonNull
  public final TextView jobCompanyTitle;

  @NonNull
  public final TextView jobDescription;

  @NonNull
  public final LinearLayout jobDescriptionLayout;

  @NonNull
  public final TextView jobLocation;

  @NonNull
  public final TextView jobTitle;

  @NonNull
  public final TextView otherJob;

  @NonNull
  public final CommunityPicCardView picCardView;

  @NonNull
  public final RecyclerView tagRecyclerView;

  @NonNull
  public final ImageView theHot;

  @NonNull
  public final ImageView theNewest;

  @NonNull
  public final TextView treatment;

  /**
   * Private, so instances come only from bind, after every child has been found non-null; each
   * field is final and set once here.
   */
  private ActJobDetailHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView jobCompanyContent, @NonNull LinearLayout jobCompanyLayout,
      @NonNull LinearLayout jobCompanyPhotoLayout, @NonNull TextView jobCompanyTitle,
      @NonNull TextView jobDescription, @NonNull LinearLayout jobDescriptionLayout,
      @NonNull TextView jobLocation, @NonNull TextView jobTitle, @NonNull TextView otherJob,
      @NonNull CommunityPicCardView picCardView, @NonNull RecyclerView tagRecyclerView,
      @NonNull ImageView theHot, @NonNull ImageView theNewest, @NonNull TextView treatment) {
    this.rootView = rootView;
    this.jobCompanyContent = jobCompanyContent;
    this.jobCompanyLayout = jobCompanyLayout;
    this.jobCompanyPhotoLayout = jobCompanyPhotoLayout;
    this.jobCompanyTitle = jobCompanyTitle;
    this.jobDescription = jobDescription;
    this.jobDescriptionLayout = jobDescriptionLayout;
    this.jobLocation = jobLocation;
    this.jobTitle = jobTitle;
    this.otherJob = otherJob;
    this.picCardView = picCardView;
    this.tagRecyclerView = tagRecyclerView;
    this.theHot = theHot;
    this.theNewest = theNewest;
    this.treatment = treatment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root gets no layout params from a parent and the caller
   * must add it to a view tree itself.
   */
  @NonNull
  public static ActJobDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActJobDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is asked for, so parent only supplies
    // layout params here. Attaching is done by the explicit addView below, which keeps the
    // returned root equal to the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.act_job_detail_head, parent, false);
    // When attaching, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in field order, and the first one not found decides the error: if both
   * job_title and treatment are missing, only job_title is named.
   */
  @NonNull
  public static ActJobDetailHeadBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds the missing view's id.
    int id;
    missingId: {
      id = R.id.job_company_content;
      TextView jobCompanyContent = ViewBindings.findChildViewById(rootView, id);
      if (jobCompanyContent == null) {
        break missingId;
      }

      id = R.id.job_company_layout;
      LinearLayout jobCompanyLayout = ViewBindings.findChildViewById(rootView, id);
      if (jobCompanyLayout == null) {
        break missingId;
      }

      id = R.id.job_company_photo_layout;
      LinearLayout jobCompanyPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (jobCompanyPhotoLayout == null) {
        break missingId;
      }

      id = R.id.job_company_title;
      TextView jobCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobCompanyTitle == null) {
        break missingId;
      }

      id = R.id.job_description;
      TextView jobDescription = ViewBindings.findChildViewById(rootView, id);
      if (jobDescription == null) {
        break missingId;
      }

      id = R.id.job_description_layout;
      LinearLayout jobDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (jobDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.job_location;
      TextView jobLocation = ViewBindings.findChildViewById(rootView, id);
      if (jobLocation == null) {
        break missingId;
      }

      id = R.id.job_title;
      TextView jobTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobTitle == null) {
        break missingId;
      }

      id = R.id.other_job;
      TextView otherJob = ViewBindings.findChildViewById(rootView, id);
      if (otherJob == null) {
        break missingId;
      }

      id = R.id.pic_card_view;
      CommunityPicCardView picCardView = ViewBindings.findChildViewById(rootView, id);
      if (picCardView == null) {
        break missingId;
      }

      id = R.id.tag_recycler_view;
      RecyclerView tagRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagRecyclerView == null) {
        break missingId;
      }

      id = R.id.the_hot;
      ImageView theHot = ViewBindings.findChildViewById(rootView, id);
      if (theHot == null) {
        break missingId;
      }

      id = R.id.the_newest;
      ImageView theNewest = ViewBindings.findChildViewById(rootView, id);
      if (theNewest == null) {
        break missingId;
      }

      id = R.id.treatment;
      TextView treatment = ViewBindings.findChildViewById(rootView, id);
      if (treatment == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast applies to the same rootView
      // that the lookups searched.
      return new ActJobDetailHeadBinding((LinearLayout) rootView, jobCompanyContent,
          jobCompanyLayout, jobCompanyPhotoLayout, jobCompanyTitle, jobDescription,
          jobDescriptionLayout, jobLocation, jobTitle, otherJob, picCardView, tagRecyclerView,
          theHot, theNewest, treatment);
    }
    // getResourceName gives the package:type/entry form of the id, so a missing job_company_layout
    // yields a message ending in id/job_company_layout. If the id is unknown to these resources,
    // it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
