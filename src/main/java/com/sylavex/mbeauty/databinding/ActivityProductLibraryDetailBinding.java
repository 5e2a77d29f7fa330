/*
 * Binds the views of one layout to typed final fields, so callers can reach them without doing
 * their own id lookups. Both inflate overloads end in bind, and bind can also be called directly
 * on a root that was inflated elsewhere. bind looks up thirteen child ids in a fixed order and
 * breaks out at the first one that is absent. It then throws with that view's resource name. Only
 * when every view is found does it build the instance, casting the root to ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.TitleBar;
import com.sylavex.mbeauty.view.smarttablayout.SmartTabLayout;

public final class ActivityProductLibraryDetailBinding implements ViewBinding {
  /**
   * Private and handed out only through getRoot. It is typed as ConstraintLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView gongyingshang;

  @NonNull
  public final SmartTabLayout indicator;

  @NonNull
  public final TextView supplierName;

  @NonNull
  public final TextView testUse;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView toBuy;

  @NonNull
  public final LinearLayout topBtnLayout;

  @NonNull
  public final ImageView topCoverImage;

  @NonNull
  public final View topLine1;

  @NonNull
  public final View topLine2;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which passes a found view for every argument.
   */
  private ActivityProductLibraryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TextView gongyingshang,
      @NonNull SmartTabLayout indicator, @NonNull TextView supplierName, @NonNull TextView testUse,
      @NonNull TitleBar titleBar, @NonNull TextView toBuy, @NonNull LinearLayout topBtnLayout,
      @NonNull ImageView topCoverImage, @NonNull View topLine1, @NonNull View topLine2,
      @NonNull TextView topTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.gongyingshang = gongyingshang;
    this.indicator = indicator;
    this.supplierName = supplierName;
    this.testUse = testUse;
    this.titleBar = titleBar;
    this.toBuy = toBuy;
    this.topBtnLayout = topBtnLayout;
    this.topCoverImage = topCoverImage;
    this.topLine1 = topLine1;
    this.topLine2 = topLine2;
    this.topTitle = topTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. Use the
   * three-argument form when the root will sit inside a known parent.
   */
  @NonNull
  public static ActivityProductLibraryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductLibraryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, and does the add by hand below. The parent
    // only supplies layout params, and the returned view is always the layout's own root rather
    // than the parent.
    View root = inflater.inflate(2131427471, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. Any other type gets through all lookups and then fails
   * with ClassCastException at the cast in the return.
   */
  @NonNull
  public static ActivityProductLibraryDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported below.
    int id;
    // A break skips the return inside the block, so reaching the code after the block always means
    // a lookup failed, with id still holding the failed id.
    missingId: {
      id = R.id.appbar;
      // findChildViewById is generic, so the assignment casts what it finds. A view of another
      // class under this id fails with ClassCastException rather than the missing-view message.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.gongyingshang;
      TextView gongyingshang = ViewBindings.findChildViewById(rootView, id);
      if (gongyingshang == null) {
        break missingId;
      }

      id = R.id.indicator;
      SmartTabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.supplier_name;
      TextView supplierName = ViewBindings.findChildViewById(rootView, id);
      if (supplierName == null) {
        break missingId;
      }

      id = R.id.test_use;
      TextView testUse = ViewBindings.findChildViewById(rootView, id);
      if (testUse == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.to_buy;
      TextView toBuy = ViewBindings.findChildViewById(rootView, id);
      if (toBuy == null) {
        break missingId;
      }

      id = R.id.top_btn_layout;
      LinearLayout topBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBtnLayout == null) {
        break missingId;
      }

      id = R.id.top_cover_image;
      ImageView topCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (topCoverImage == null) {
        break missingId;
      }

      id = R.id.top_line1;
      View topLine1 = ViewBindings.findChildViewById(rootView, id);
      if (topLine1 == null) {
        break missingId;
      }

      id = R.id.top_line2;
      View topLine2 = ViewBindings.findChildViewById(rootView, id);
      if (topLine2 == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityProductLibraryDetailBinding((ConstraintLayout) rootView, appbar,
          gongyingshang, indicator, supplierName, testUse, titleBar, toBuy, topBtnLayout,
          topCoverImage, topLine1, topLine2, topTitle, viewPager);
    }
    // getResourceName turns the numeric id into its full package, type and entry name. Lookup
    // order decides what is reported: if both appbar and view_pager are absent, only appbar is
    // named, because its check runs first. Callers see this as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
