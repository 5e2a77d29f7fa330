/*
 * Holds the five required child views of the act_indentity_is_unbekannt layout (two LinearLayouts,
 * two TextViews and a TitleBar) under a private ConstraintLayout root. Views reach this class
 * through one of the inflate overloads, which inflate the layout and pass it on, or through bind
 * on an existing view. bind checks each id in turn and throws, naming the first one that is
 * absent, so every public field is non-null once an instance exists.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.TitleBar;

/**
 * 未知身份的页面
 */
public final class ActIndentityIsUnbekanntBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout companyLayout;

  @NonNull
  public final LinearLayout jobSeekerLayout;

  @NonNull
  public final TextView publishJobHunt;

  @NonNull
  public final TextView publishRecruit;

  @NonNull
  public final TitleBar titleBar;

  private ActIndentityIsUnbekanntBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout companyLayout, @NonNull LinearLayout jobSeekerLayout,
      @NonNull TextView publishJobHunt, @NonNull TextView publishRecruit,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.companyLayout = companyLayout;
    this.jobSeekerLayout = jobSeekerLayout;
    this.publishJobHunt = publishJobHunt;
    this.publishRecruit = publishRecruit;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActIndentityIsUnbekanntBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActIndentityIsUnbekanntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred: the flag is false here and addView runs afterwards if asked, so the
    // parent only lends layout params during inflation.
    View root = inflater.inflate(R.layout.act_indentity_is_unbekannt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActIndentityIsUnbekanntBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order decides which id is reported: if both companyLayout and titleBar are missing,
    // only companyLayout is named.
    missingId: {
      id = R.id.companyLayout;
      LinearLayout companyLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyLayout == null) {
        break missingId;
      }

      id = R.id.jobSeekerLayout;
      LinearLayout jobSeekerLayout = ViewBindings.findChildViewById(rootView, id);
      if (jobSeekerLayout == null) {
        break missingId;
      }

      id = R.id.publishJobHunt;
      TextView publishJobHunt = ViewBindings.findChildViewById(rootView, id);
      if (publishJobHunt == null) {
        break missingId;
      }

      id = R.id.publishRecruit;
      TextView publishRecruit = ViewBindings.findChildViewById(rootView, id);
      if (publishRecruit == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout, even
      // when all five children were found.
      return new ActIndentityIsUnbekanntBinding((ConstraintLayout) rootView, companyLayout,
          jobSeekerLayout, publishJobHunt, publishRecruit, titleBar);
    }
    // Reached only through a break, so id is the last one tried, the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
