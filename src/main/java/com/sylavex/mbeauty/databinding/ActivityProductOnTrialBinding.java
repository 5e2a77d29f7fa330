/*
 * Exposes the views of one layout through typed final fields, including a nested binding for one
 * section. Both inflate overloads end in bind, which can also be used on a root inflated
 * elsewhere. bind walks the child ids in a fixed order and breaks out at the first absent one,
 * throwing with its resource name. The view found for the nested section is handed to
 * ActivityProductOnTrialSignUpBinding.bind, so that class's required views are checked as part of
 * this bind. The instance is built only after every lookup succeeds, with the root cast to
 * ConstraintLayout.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.evlelor.commonframe.base.view.webview.X5WebView;
import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.TitleBar;

public final class ActivityProductOnTrialBinding implements ViewBinding {
  /**
   * Reached only through getRoot. It is typed as ConstraintLayout because bind casts the root to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final TextView baomingNum;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView countDownTopTitle;

  @NonNull
  public final TextView countDownTv;

  @NonNull
  public final TextView detailBottomTitle;

  @NonNull
  public final LinearLayout flashSaleTimeLayout;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final TextView pageIndex;

  @NonNull
  public final TextView priceTitle1;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Holds a binding, not a view. Its getRoot is the FrameLayout found under the
   * sign_up_module_layout id, and its own fields reach that section's children.
   */
  @NonNull
  public final ActivityProductOnTrialSignUpBinding signUpModuleLayout;

  @NonNull
  public final TextView step1;

  @NonNull
  public final TextView step2;

  @NonNull
  public final TextView step3;

  @NonNull
  public final TextView step4;

  @NonNull
  public final View supplierBottomLine;

  @NonNull
  public final TextView supplierContent;

  /**
   * A ConstraintLayout nested inside the root ConstraintLayout. The lookup in bind casts the found
   * view to that type.
   */
  @NonNull
  public final ConstraintLayout supplierLayout;

  @NonNull
  public final TextView supplierSeeAll;

  @NonNull
  public final TextView supplierTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final FrameLayout topImageLayout;

  @NonNull
  public final TextView topOkTv;

  @NonNull
  public final X5WebView webView;

  /**
   * Private, so instances come only from bind, which supplies a found view or nested binding for
   * every argument.
   */
  private ActivityProductOnTrialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConvenientBanner banner, @NonNull TextView baomingNum, @NonNull View bottomLine,
      @NonNull TextView countDownTopTitle, @NonNull TextView countDownTv,
      @NonNull TextView detailBottomTitle, @NonNull LinearLayout flashSaleTimeLayout,
      @NonNull TextView okTv, @NonNull TextView pageIndex, @NonNull TextView priceTitle1,
      @NonNull ScrollView scrollView, @NonNull ActivityProductOnTrialSignUpBinding signUpModuleLayout,
      @NonNull TextView step1, @NonNull TextView step2, @NonNull TextView step3,
      @NonNull TextView step4, @NonNull View supplierBottomLine, @NonNull TextView supplierContent,
      @NonNull ConstraintLayout supplierLayout, @NonNull TextView supplierSeeAll,
      @NonNull TextView supplierTitle, @NonNull TextView title, @NonNull TitleBar titleBar,
      @NonNull FrameLayout topImageLayout, @NonNull TextView topOkTv, @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.banner = banner;
    this.baomingNum = baomingNum;
    this.bottomLine = bottomLine;
    this.countDownTopTitle = countDownTopTitle;
    this.countDownTv = countDownTv;
    this.detailBottomTitle = detailBottomTitle;
    this.flashSaleTimeLayout = flashSaleTimeLayout;
    this.okTv = okTv;
    this.pageIndex = pageIndex;
    this.priceTitle1 = priceTitle1;
    this.scrollView = scrollView;
    this.signUpModuleLayout = signUpModuleLayout;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.step4 = step4;
    this.supplierBottomLine = supplierBottomLine;
    this.supplierContent = supplierContent;
    this.supplierLayout = supplierLayout;
    this.supplierSeeAll = supplierSeeAll;
    this.supplierTitle = supplierTitle;
    this.title = title;
    this.titleBar = titleBar;
    this.topImageLayout = topImageLayout;
    this.topOkTv = topOkTv;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductOnTrialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductOnTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is always the layout's root.
    // When parent is non-null, it still shapes the root's layout params.
    View root = inflater.inflate(2131427473, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. The cast happens only after every lookup succeeds, so a
   * wrong root type surfaces as ClassCastException at the end.
   */
  @NonNull
  public static ActivityProductOnTrialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported below.
    int id;
    // Every failed lookup breaks out with id holding the missing id. Only a full set of views
    // reaches the return inside the block.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the root's children and their descendants. Because the result
      // is cast to the declared type, a view of another class under this id fails with
      // ClassCastException.
      ConvenientBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.baoming_num;
      TextView baomingNum = ViewBindings.findChildViewById(rootView, id);
      if (baomingNum == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.count_down_top_title;
      TextView countDownTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (countDownTopTitle == null) {
        break missingId;
      }

      id = R.id.count_down_tv;
      TextView countDownTv = ViewBindings.findChildViewById(rootView, id);
      if (countDownTv == null) {
        break missingId;
      }

      id = R.id.detail_bottom_title;
      TextView detailBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailBottomTitle == null) {
        break missingId;
      }

      id = R.id.flash_sale_time_layout;
      LinearLayout flashSaleTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (flashSaleTimeLayout == null) {
        break missingId;
      }

      id = R.id.ok_tv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.page_index;
      TextView pageIndex = ViewBindings.findChildViewById(rootView, id);
      if (pageIndex == null) {
        break missingId;
      }

      id = R.id.price_title1;
      TextView priceTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle1 == null) {
        break missingId;
      }

      // This id constant comes from another package's R class, not the app's own. The layout's
      // scroll view must carry exactly the id that constant holds, or this lookup breaks out.
      id = com.luck.picture.lib.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sign_up_module_layout;
      // Taken as a plain View because this method only checks that it exists. Typed access to the
      // section comes from the nested binding built next.
      View signUpModuleLayout = ViewBindings.findChildViewById(rootView, id);
      if (signUpModuleLayout == null) {
        break missingId;
      }
      // The nested bind throws on its own, with its own message, when one of the section's
      // children is absent. That exception leaves this method directly instead of through the
      // missingId path. The nested bind also casts this view to FrameLayout, so the section's root
      // must be one.
      ActivityProductOnTrialSignUpBinding binding_signUpModuleLayout = ActivityProductOnTrialSignUpBinding.bind(signUpModuleLayout);

      id = R.id.step_1;
      TextView step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step_2;
      TextView step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step_3;
      TextView step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      id = R.id.step_4;
      TextView step4 = ViewBindings.findChildViewById(rootView, id);
      if (step4 == null) {
        break missingId;
      }

      id = R.id.supplier_bottom_line;
      View supplierBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (supplierBottomLine == null) {
        break missingId;
      }

      id = R.id.supplier_content;
      TextView supplierContent = ViewBindings.findChildViewById(rootView, id);
      if (supplierContent == null) {
        break missingId;
      }

      id = R.id.supplier_layout;
      ConstraintLayout supplierLayout = ViewBindings.findChildViewById(rootView, id);
      if (supplierLayout == null) {
        break missingId;
      }

      id = R.id.supplier_see_all;
      TextView supplierSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (supplierSeeAll == null) {
        break missingId;
      }

      id = R.id.supplier_title;
      TextView supplierTitle = ViewBindings.findChildViewById(rootView, id);
      if (supplierTitle == null) {
        break missingId;
      }

      // Another id from a different package's R class. The found view must also be a TextView, or
      // the assignment fails.
      id = com.luck.picture.lib.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top_image_layout;
      FrameLayout topImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (topImageLayout == null) {
        break missingId;
      }

      id = R.id.top_ok_tv;
      TextView topOkTv = ViewBindings.findChildViewById(rootView, id);
      if (topOkTv == null) {
        break missingId;
      }

      // The id comes from another package's R class. The view found under it must be an X5WebView
      // for the generic cast to succeed.
      id = com.umeng.R.id.webView;
      X5WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The nested binding goes where
      // the raw sign-up view would otherwise appear.
      return new ActivityProductOnTrialBinding((ConstraintLayout) rootView, banner, baomingNum,
          bottomLine, countDownTopTitle, countDownTv, detailBottomTitle, flashSaleTimeLayout, okTv,
          pageIndex, priceTitle1, scrollView, binding_signUpModuleLayout, step1, step2, step3, step4,
          supplierBottomLine, supplierContent, supplierLayout, supplierSeeAll, supplierTitle, title,
          titleBar, topImageLayout, topOkTv, webView);
    }
    // Reached only by a break. For example, if banner is absent, id still holds the banner id, and
    // the message ends in that resource's full name, such as one ending in id/banner. The failure
    // is thrown as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
