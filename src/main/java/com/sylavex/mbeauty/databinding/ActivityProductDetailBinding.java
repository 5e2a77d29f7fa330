/*
 * Binds the views of activity_product_detail to typed final fields. Four included sub-layouts are
 * exposed as their own binding objects instead of raw views. The inflate overloads build the tree
 * and pass its root to bind. bind looks up each required id beneath that root in a fixed order,
 * builds each nested binding as soon as its host view is found, and constructs this object only
 * when nothing is missing. Any failure aborts the whole bind with an exception, so a partly filled
 * binding is never returned.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.evlelor.commonframe.base.view.webview.X5WebView;
import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.TitleBar;

public final class ActivityProductDetailBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addShopCard;

  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final FrameLayout bannerLayout;

  @NonNull
  public final TextView bookDesc;

  @NonNull
  public final TextView bookPrice;

  @NonNull
  public final TextView bookTitle;

  /**
   * A ConstraintLayout Group is a helper that applies its visibility to the views it references,
   * so changing this one changes all of them at once.
   */
  @NonNull
  public final Group bottomGroup;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView bottomTv;

  @NonNull
  public final TextView buyTv;

  /**
   * Holds a binding object, not a View: bind builds it from the view found under
   * buyWindowModuleLayout, and that binding's own fields reach the included layout's views.
   */
  @NonNull
  public final ActivityBookDetailBuyWindowBinding buyWindowModuleLayout;

  @NonNull
  public final TextView chubansheContentTv;

  @NonNull
  public final ConstraintLayout chubansheLayout;

  @NonNull
  public final View chubansheLine;

  @NonNull
  public final TextView chubansheSeeMoreTv;

  @NonNull
  public final TextView chubansheTv;

  @NonNull
  public final TextView collectTv;

  /**
   * Built the same way as buyWindowModuleLayout, from the view under the commentModuleLayout id.
   */
  @NonNull
  public final ActivityBookDetailCommentModuleBinding commentModuleLayout;

  @NonNull
  public final TextView customerService;

  @NonNull
  public final LinearLayout deliverGoodsLayout;

  @NonNull
  public final TextView deliverGoodsTv;

  /**
   * Also a nested binding, built inside bind from the view under flashSaleModuleLayout.
   */
  @NonNull
  public final ActivityBookDetailFlashSaleModuleBinding flashSaleModuleLayout;

  @NonNull
  public final LinearLayout freightLayout;

  @NonNull
  public final TextView freightTv;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView pageIndex;

  /**
   * Nested binding for the view under relationRecommendLayout, created only after every outer
   * lookup before it has passed.
   */
  @NonNull
  public final ActivityBookDetailRelationRecommendBinding relationRecommendLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView shopCarSize;

  @NonNull
  public final TextView shopCardTv;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Typed as X5WebView, so the view under webView must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final X5WebView webView;

  /**
   * Private and called only at the end of bind, so every field, nested bindings included, is
   * non-null once set.
   */
  private ActivityProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addShopCard, @NonNull ConvenientBanner banner,
      @NonNull FrameLayout bannerLayout, @NonNull TextView bookDesc, @NonNull TextView bookPrice,
      @NonNull TextView bookTitle, @NonNull Group bottomGroup, @NonNull View bottomLine,
      @NonNull TextView bottomTv, @NonNull TextView buyTv,
      @NonNull ActivityBookDetailBuyWindowBinding buyWindowModuleLayout,
      @NonNull TextView chubansheContentTv, @NonNull ConstraintLayout chubansheLayout,
      @NonNull View chubansheLine, @NonNull TextView chubansheSeeMoreTv,
      @NonNull TextView chubansheTv, @NonNull TextView collectTv,
      @NonNull ActivityBookDetailCommentModuleBinding commentModuleLayout,
      @NonNull TextView customerService, @NonNull LinearLayout deliverGoodsLayout,
      @NonNull TextView deliverGoodsTv,
      @NonNull ActivityBookDetailFlashSaleModuleBinding flashSaleModuleLayout,
      @NonNull LinearLayout freightLayout, @NonNull TextView freightTv, @NonNull View line2,
      @NonNull TextView pageIndex,
      @NonNull ActivityBookDetailRelationRecommendBinding relationRecommendLayout,
      @NonNull ScrollView scrollView, @NonNull TextView shopCarSize, @NonNull TextView shopCardTv,
      @NonNull TitleBar titleBar, @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.addShopCard = addShopCard;
    this.banner = banner;
    this.bannerLayout = bannerLayout;
    this.bookDesc = bookDesc;
    this.bookPrice = bookPrice;
    this.bookTitle = bookTitle;
    this.bottomGroup = bottomGroup;
    this.bottomLine = bottomLine;
    this.bottomTv = bottomTv;
    this.buyTv = buyTv;
    this.buyWindowModuleLayout = buyWindowModuleLayout;
    this.chubansheContentTv = chubansheContentTv;
    this.chubansheLayout = chubansheLayout;
    this.chubansheLine = chubansheLine;
    this.chubansheSeeMoreTv = chubansheSeeMoreTv;
    this.chubansheTv = chubansheTv;
    this.collectTv = collectTv;
    this.commentModuleLayout = commentModuleLayout;
    this.customerService = customerService;
    this.deliverGoodsLayout = deliverGoodsLayout;
    this.deliverGoodsTv = deliverGoodsTv;
    this.flashSaleModuleLayout = flashSaleModuleLayout;
    this.freightLayout = freightLayout;
    this.freightTv = freightTv;
    this.line2 = line2;
    this.pageIndex = pageIndex;
    this.relationRecommendLayout = relationRecommendLayout;
    this.scrollView = scrollView;
    this.shopCarSize = shopCarSize;
    this.shopCardTv = shopCardTv;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent and no attaching, the root's layout_* attributes get no LayoutParams until the
   * caller adds the view to a parent.
   */
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so a root added to parent is added exactly once, by the
    // addView below.
    View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since it is cast to one when the binding is built, and
   * that cast happens only after every lookup has passed.
   */
  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // Lookups follow this fixed order, so when several ids are missing only the first one
      // reached is reported; the resource id add_shop_card backs the field addShopCard.
      id = R.id.add_shop_card;
      // findChildViewById searches all descendants of rootView but not rootView itself, and the
      // result is cast to TextView on assignment.
      TextView addShopCard = ViewBindings.findChildViewById(rootView, id);
      if (addShopCard == null) {
        break missingId;
      }

      id = R.id.banner;
      ConvenientBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerLayout;
      FrameLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.bookDesc;
      TextView bookDesc = ViewBindings.findChildViewById(rootView, id);
      if (bookDesc == null) {
        break missingId;
      }

      id = R.id.bookPrice;
      TextView bookPrice = ViewBindings.findChildViewById(rootView, id);
      if (bookPrice == null) {
        break missingId;
      }

      id = R.id.bookTitle;
      TextView bookTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookTitle == null) {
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

      id = R.id.bottomTv;
      TextView bottomTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomTv == null) {
        break missingId;
      }

      id = R.id.buyTv;
      TextView buyTv = ViewBindings.findChildViewById(rootView, id);
      if (buyTv == null) {
        break missingId;
      }

      id = R.id.buyWindowModuleLayout;
      // Found as a plain View because only its presence is checked here; its content is handled by
      // the nested bind call.
      View buyWindowModuleLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyWindowModuleLayout == null) {
        break missingId;
      }
      // Runs at once, before later outer ids are looked up; it does not go through missingId, so
      // anything it throws leaves this method directly and the id below is not used for the
      // message.
      ActivityBookDetailBuyWindowBinding binding_buyWindowModuleLayout = ActivityBookDetailBuyWindowBinding.bind(buyWindowModuleLayout);

      id = R.id.chubanshe_content_tv;
      TextView chubansheContentTv = ViewBindings.findChildViewById(rootView, id);
      if (chubansheContentTv == null) {
        break missingId;
      }

      id = R.id.chubanshe_layout;
      ConstraintLayout chubansheLayout = ViewBindings.findChildViewById(rootView, id);
      if (chubansheLayout == null) {
        break missingId;
      }

      id = R.id.chubanshe_line;
      View chubansheLine = ViewBindings.findChildViewById(rootView, id);
      if (chubansheLine == null) {
        break missingId;
      }

      id = 2131231110;
      TextView chubansheSeeMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (chubansheSeeMoreTv == null) {
        break missingId;
      }

      id = R.id.chubanshe_tv;
      TextView chubansheTv = ViewBindings.findChildViewById(rootView, id);
      if (chubansheTv == null) {
        break missingId;
      }

      id = R.id.collectTv;
      TextView collectTv = ViewBindings.findChildViewById(rootView, id);
      if (collectTv == null) {
        break missingId;
      }

      id = R.id.commentModuleLayout;
      View commentModuleLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentModuleLayout == null) {
        break missingId;
      }
      // Same pattern as the buy window: an exception from this nested bind stops the outer bind
      // before customerService is checked.
      ActivityBookDetailCommentModuleBinding binding_commentModuleLayout = ActivityBookDetailCommentModuleBinding.bind(commentModuleLayout);

      id = R.id.customerService;
      TextView customerService = ViewBindings.findChildViewById(rootView, id);
      if (customerService == null) {
        break missingId;
      }

      id = R.id.deliverGoodsLayout;
      LinearLayout deliverGoodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliverGoodsLayout == null) {
        break missingId;
      }

      id = R.id.deliverGoodsTv;
      TextView deliverGoodsTv = ViewBindings.findChildViewById(rootView, id);
      if (deliverGoodsTv == null) {
        break missingId;
      }

      id = R.id.flashSaleModuleLayout;
      View flashSaleModuleLayout = ViewBindings.findChildViewById(rootView, id);
      if (flashSaleModuleLayout == null) {
        break missingId;
      }
      // Another nested bind; a failure here skips every lookup from freightLayout onward.
      ActivityBookDetailFlashSaleModuleBinding binding_flashSaleModuleLayout = ActivityBookDetailFlashSaleModuleBinding.bind(flashSaleModuleLayout);

      id = R.id.freightLayout;
      LinearLayout freightLayout = ViewBindings.findChildViewById(rootView, id);
      if (freightLayout == null) {
        break missingId;
      }

      id = R.id.freightTv;
      TextView freightTv = ViewBindings.findChildViewById(rootView, id);
      if (freightTv == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.page_index;
      TextView pageIndex = ViewBindings.findChildViewById(rootView, id);
      if (pageIndex == null) {
        break missingId;
      }

      id = R.id.relationRecommendLayout;
      View relationRecommendLayout = ViewBindings.findChildViewById(rootView, id);
      if (relationRecommendLayout == null) {
        break missingId;
      }
      // Last nested bind; the views after it, scrollView through webView, are checked only once it
      // returns.
      ActivityBookDetailRelationRecommendBinding binding_relationRecommendLayout = ActivityBookDetailRelationRecommendBinding.bind(relationRecommendLayout);

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shopCarSize;
      TextView shopCarSize = ViewBindings.findChildViewById(rootView, id);
      if (shopCarSize == null) {
        break missingId;
      }

      id = R.id.shopCardTv;
      TextView shopCardTv = ViewBindings.findChildViewById(rootView, id);
      if (shopCardTv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.webView;
      // Final lookup; if it fails, id still holds this value for the message below.
      X5WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The nested fields receive the binding_ objects, not the raw views found under their ids.
      return new ActivityProductDetailBinding((ConstraintLayout) rootView, addShopCard, banner,
          bannerLayout, bookDesc, bookPrice, bookTitle, bottomGroup, bottomLine, bottomTv, buyTv,
          binding_buyWindowModuleLayout, chubansheContentTv, chubansheLayout, chubansheLine,
          chubansheSeeMoreTv, chubansheTv, collectTv, binding_commentModuleLayout, customerService,
          deliverGoodsLayout, deliverGoodsTv, binding_flashSaleModuleLayout, freightLayout,
          freightTv, line2, pageIndex, binding_relationRecommendLayout, scrollView, shopCarSize,
          shopCardTv, titleBar, webView);
    }
    // getResourceName gives the package:type/entry form of id; for example, a missing bookPrice
    // view yields a message ending in id/bookPrice.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning keeps every public field of a returned binding non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
