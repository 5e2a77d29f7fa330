/*
 * Wraps the share_job_post layout, rooted at a ConstraintLayout, and exposes thirteen child views
 * as typed final fields. Its fields overlap those of the biographical-notes binding, but this one
 * adds address and price and lacks that binding's second title layout and header image. Inflation
 * leads into bind, which looks up each id in a fixed order. bind returns a binding only when all
 * of the lookups succeed; otherwise it throws a NullPointerException naming the first id that was
 * not found.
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

public final class ShareJobPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  /**
   * Typed as a plain View, so any view class placed under bg_view satisfies the lookup.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final ConstraintLayout biaotiLayout;

  /**
   * A TextView despite the field name, so the view under bottom_view must be a TextView, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final TextView bottomView;

  @NonNull
  public final TextView jobPostContent;

  @NonNull
  public final TextView sylavexJobDescription;

  @NonNull
  public final TextView sylavexName;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView otherJob;

  /**
   * A TextView, so it carries text only; any number formatting is up to whoever sets it.
   */
  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final RecyclerView tagRv;

  @NonNull
  public final ImageView topLogo;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private ShareJobPostBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull View bgView, @NonNull ConstraintLayout biaotiLayout, @NonNull TextView bottomView,
      @NonNull TextView jobPostContent, @NonNull TextView sylavexJobDescription,
      @NonNull TextView sylavexName, @NonNull TextView name, @NonNull TextView otherJob,
      @NonNull TextView price, @NonNull ImageView qrCode, @NonNull RecyclerView tagRv,
      @NonNull ImageView topLogo) {
    this.rootView = rootView;
    this.address = address;
    this.bgView = bgView;
    this.biaotiLayout = biaotiLayout;
    this.bottomView = bottomView;
    this.jobPostContent = jobPostContent;
    this.sylavexJobDescription = sylavexJobDescription;
    this.sylavexName = sylavexName;
    this.name = name;
    this.otherJob = otherJob;
    this.price = price;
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
  public static ShareJobPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareJobPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params during inflation but is not attached here; the addView call below
    // attaches only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.share_job_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be the ConstraintLayout root of share_job_post, or the cast before
   * construction throws a ClassCastException.
   */
  @NonNull
  public static ShareJobPostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is recorded before the lookup so that a break leaves it pointing at the view that was
      // missing.
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        // Breaking skips every later check; if both address and price are absent, only address is
        // reported, because it is checked first.
        break missingId;
      }

      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.biaoti_layout;
      ConstraintLayout biaotiLayout = ViewBindings.findChildViewById(rootView, id);
      if (biaotiLayout == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      TextView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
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

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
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

      // Reached only when all thirteen lookups found a view.
      return new ShareJobPostBinding((ConstraintLayout) rootView, address, bgView, biaotiLayout,
          bottomView, jobPostContent, sylavexJobDescription, sylavexName, name, otherJob, price, qrCode,
          tagRv, topLogo);
    }
    // Converts the failing numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
