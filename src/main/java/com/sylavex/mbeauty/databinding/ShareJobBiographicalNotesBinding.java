/*
 * Wraps the share_job_biographical_notes layout, rooted at a ConstraintLayout, and exposes fifteen
 * child views as typed final fields. The inflate overloads pass the inflated root to bind. bind
 * resolves each id in a fixed order and builds the binding only when every lookup finds a view;
 * otherwise it throws a NullPointerException naming the first missing id. Several ids, such as
 * bg_view, biaoti_layout and tag_rv, also appear in other layouts. R.id values are shared across
 * the app, but bind only searches inside the root it is given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class ShareJobBiographicalNotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class placed under bg_view satisfies the lookup.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final ConstraintLayout biaotiLayout;

  @NonNull
  public final ConstraintLayout biaotiTopLayout;

  @NonNull
  public final TextView biographicalNotesAndAddress;

  /**
   * A TextView despite the field name, so the view under bottom_view must be a TextView, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final TextView bottomView;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView jobPostContent;

  @NonNull
  public final TextView sylavexJobDescription;

  @NonNull
  public final TextView sylavexName;

  /**
   * Bound to the id name, which is separate from sylavex_name above; the two fields never refer to
   * the same view.
   */
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView otherJob;

  @NonNull
  public final TextView qiuzhigagnwei;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final RecyclerView tagRv;

  @NonNull
  public final ImageView topLogo;

  /**
   * Private, so instances come only from bind, which has already checked all fifteen child views
   * and the root for null.
   */
  private ShareJobBiographicalNotesBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull ConstraintLayout biaotiLayout, @NonNull ConstraintLayout biaotiTopLayout,
      @NonNull TextView biographicalNotesAndAddress, @NonNull TextView bottomView,
      @NonNull ImageView headImg, @NonNull TextView jobPostContent,
      @NonNull TextView sylavexJobDescription, @NonNull TextView sylavexName, @NonNull TextView name,
      @NonNull TextView otherJob, @NonNull TextView qiuzhigagnwei, @NonNull ImageView qrCode,
      @NonNull RecyclerView tagRv, @NonNull ImageView topLogo) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.biaotiLayout = biaotiLayout;
    this.biaotiTopLayout = biaotiTopLayout;
    this.biographicalNotesAndAddress = biographicalNotesAndAddress;
    this.bottomView = bottomView;
    this.headImg = headImg;
    this.jobPostContent = jobPostContent;
    this.sylavexJobDescription = sylavexJobDescription;
    this.sylavexName = sylavexName;
    this.name = name;
    this.otherJob = otherJob;
    this.qiuzhigagnwei = qiuzhigagnwei;
    this.qrCode = qrCode;
    this.tagRv = tagRv;
    this.topLogo = topLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareJobBiographicalNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareJobBiographicalNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; the following addView call does the attaching, so parent may be null
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.share_job_biographical_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind path runs whether or not the root was attached, so a missing view fails the
    // same way on both paths.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the ConstraintLayout root of this layout, or the cast before
   * construction throws a ClassCastException.
   */
  @NonNull
  public static ShareJobBiographicalNotesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, the failure path still knows
      // which view was absent.
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        // A break skips all later lookups; if both name and qr_code are missing, only name is
        // reported, because it is checked first.
        break missingId;
      }

      id = R.id.biaoti_layout;
      ConstraintLayout biaotiLayout = ViewBindings.findChildViewById(rootView, id);
      if (biaotiLayout == null) {
        break missingId;
      }

      id = R.id.biaoti_top_layout;
      ConstraintLayout biaotiTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (biaotiTopLayout == null) {
        break missingId;
      }

      id = R.id.biographical_notes_and_address;
      TextView biographicalNotesAndAddress = ViewBindings.findChildViewById(rootView, id);
      if (biographicalNotesAndAddress == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      TextView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.job_post_content;
      TextView jobPostContent = ViewBindings.findChildViewById(rootView, id);
      if (jobPostContent == null) {
        break missingId;
      }

      id = R.id.sylavex_job_description;
      TextView sylavexJobDescription = ViewBindings.findChildViewById(rootView, id);
      if (sylavexJobDescription == null) {
        break missingId;
      }

      id = R.id.sylavex_name;
      TextView sylavexName = ViewBindings.findChildViewById(rootView, id);
      if (sylavexName == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.other_job;
      TextView otherJob = ViewBindings.findChildViewById(rootView, id);
      if (otherJob == null) {
        break missingId;
      }

      id = R.id.qiuzhigagnwei;
      TextView qiuzhigagnwei = ViewBindings.findChildViewById(rootView, id);
      if (qiuzhigagnwei == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.tag_rv;
      RecyclerView tagRv = ViewBindings.findChildViewById(rootView, id);
      if (tagRv == null) {
        break missingId;
      }

      id = R.id.top_logo;
      ImageView topLogo = ViewBindings.findChildViewById(rootView, id);
      if (topLogo == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view.
      return new ShareJobBiographicalNotesBinding((ConstraintLayout) rootView, bgView, biaotiLayout,
          biaotiTopLayout, biographicalNotesAndAddress, bottomView, headImg, jobPostContent,
          sylavexJobDescription, sylavexName, name, otherJob, qiuzhigagnwei, qrCode, tagRv, topLogo);
    }
    // getResourceName turns the numeric id into its full package:type/name string, so the message
    // identifies the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
