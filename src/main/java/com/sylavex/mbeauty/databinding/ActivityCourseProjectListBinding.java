/*
 * Wraps the activity_course_project_list layout and keeps its ConstraintLayout root and twelve
 * descendant views in final fields for typed access. inflate creates the view tree, and bind
 * searches it for each id in a fixed order. Only bind calls the private constructor, so every
 * instance has all twelve views non-null. The first id not found ends the search with a
 * NullPointerException naming that id. Each call builds or searches anew and returns a new
 * binding.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.smarttablayout.SmartTabLayout;

public final class ActivityCourseProjectListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  /**
   * Typed as the banner library's view, so the view with R.id.banner must be of that class, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ConvenientBanner banner;

  /**
   * A ConstraintLayout Group is itself a View, so it is found by id like the others. Changing its
   * visibility also changes the views it references, not just the group.
   */
  @NonNull
  public final Group bottomGroup;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView buyTv;

  @NonNull
  public final ImageView customerService;

  @NonNull
  public final TextView expirationDate;

  @NonNull
  public final ImageView share;

  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalClassNum;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, and it trusts bind to have rejected every null argument. The argument order must
   * match the call at the end of bind.
   */
  private ActivityCourseProjectListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull ConvenientBanner banner, @NonNull Group bottomGroup,
      @NonNull View bottomLine, @NonNull TextView buyTv, @NonNull ImageView customerService,
      @NonNull TextView expirationDate, @NonNull ImageView share, @NonNull SmartTabLayout tabLayout,
      @NonNull TextView title, @NonNull TextView totalClassNum, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.banner = banner;
    this.bottomGroup = bottomGroup;
    this.bottomLine = bottomLine;
    this.buyTv = buyTv;
    this.customerService = customerService;
    this.expirationDate = expirationDate;
    this.share = share;
    this.tabLayout = tabLayout;
    this.title = title;
    this.totalClassNum = totalClassNum;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent drops the root's layout_ attributes during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot is always false here, because the inflater would otherwise return the parent
    // and bind would search and cast that instead. The parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_course_project_list, parent, false);
    if (attachToRoot) {
      // Attaching is done by hand, so attachToRoot true with a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseProjectListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so when a lookup breaks out of this block, id holds the
    // id that was not found. Lookups after it never run.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.banner;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment.
      // A view with the right id but the wrong class fails here with a ClassCastException, the
      // same as every other lookup.
      ConvenientBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottomGroup;
      Group bottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomGroup == null) {
        break missingId;
      }

      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.buyTv;
      TextView buyTv = ViewBindings.findChildViewById(rootView, id);
      if (buyTv == null) {
        break missingId;
      }

      id = R.id.customerService;
      ImageView customerService = ViewBindings.findChildViewById(rootView, id);
      if (customerService == null) {
        break missingId;
      }

      id = R.id.expirationDate;
      TextView expirationDate = ViewBindings.findChildViewById(rootView, id);
      if (expirationDate == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SmartTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.totalClassNum;
      TextView totalClassNum = ViewBindings.findChildViewById(rootView, id);
      if (totalClassNum == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // Last in the order. Several missing views are reported only by the first one missing, so a
      // missing viewPager surfaces only once all the others are present.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since findChildViewById searches only descendants
      // of rootView.
      return new ActivityCourseProjectListBinding((ConstraintLayout) rootView, backIv, banner,
          bottomGroup, bottomLine, buyTv, customerService, expirationDate, share, tabLayout, title,
          totalClassNum, viewPager);
    }
    // Example: if backIv and banner are found but bottomGroup is not, id is R.id.bottomGroup, and
    // the message ends with its full resource name, ending in id/bottomGroup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
