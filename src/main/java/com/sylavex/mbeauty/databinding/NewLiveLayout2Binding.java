/*
 * Gives typed access to the views of the new_live_layout2 layout, so callers reach each one
 * without repeated id lookups. The inflate methods build the view tree from that layout resource,
 * attach it to a parent if asked, and pass it to bind. bind looks up each required child by id and
 * stops at the first one that is absent, throwing with that id's resource name. If every child is
 * found, bind builds the binding. Every field is final and set once in the private constructor, so
 * a binding always reflects the tree it was made from.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.sylavex.mbeauty.R;

/**
 * Holds one final reference per required view. The constructor is private, so inflate or bind is
 * the only way to get an instance.
 */
public final class NewLiveLayout2Binding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot. It is the same object as mainContent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout backIv;

  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final ImageView bgiv;

  @NonNull
  public final TextView bookTv;

  @NonNull
  public final RelativeLayout bottomPriceBar;

  @NonNull
  public final TextView countDownTv;

  @NonNull
  public final TextView jianjie;

  @NonNull
  public final LinearLayout kfLL;

  @NonNull
  public final View kfLine;

  @NonNull
  public final TextView kfTv;

  @NonNull
  public final TextView liveCommentCount;

  @NonNull
  public final LinearLayout liveCommentCountLayout;

  @NonNull
  public final ConstraintLayout liveEndInfoLayout;

  @NonNull
  public final TextView liveNameTv;

  @NonNull
  public final TextView liveViewCount;

  @NonNull
  public final LinearLayout liveViewCountLayout;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it and getRoot return
   * the same instance.
   */
  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout shareIv;

  @NonNull
  public final TextView superPriceTv;

  @NonNull
  public final RelativeLayout upPlayRL;

  @NonNull
  public final RelativeLayout upRL;

  @NonNull
  public final WebView webview;

  /**
   * Stores each argument as given and does no null checks of its own. It relies on bind having
   * rejected any missing view before it is called.
   */
  private NewLiveLayout2Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout backIv,
      @NonNull ConvenientBanner banner, @NonNull ImageView bgiv, @NonNull TextView bookTv,
      @NonNull RelativeLayout bottomPriceBar, @NonNull TextView countDownTv,
      @NonNull TextView jianjie, @NonNull LinearLayout kfLL, @NonNull View kfLine,
      @NonNull TextView kfTv, @NonNull TextView liveCommentCount,
      @NonNull LinearLayout liveCommentCountLayout, @NonNull ConstraintLayout liveEndInfoLayout,
      @NonNull TextView liveNameTv, @NonNull TextView liveViewCount,
      @NonNull LinearLayout liveViewCountLayout, @NonNull ConstraintLayout mainContent,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout shareIv,
      @NonNull TextView superPriceTv, @NonNull RelativeLayout upPlayRL,
      @NonNull RelativeLayout upRL, @NonNull WebView webview) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.banner = banner;
    this.bgiv = bgiv;
    this.bookTv = bookTv;
    this.bottomPriceBar = bottomPriceBar;
    this.countDownTv = countDownTv;
    this.jianjie = jianjie;
    this.kfLL = kfLL;
    this.kfLine = kfLine;
    this.kfTv = kfTv;
    this.liveCommentCount = liveCommentCount;
    this.liveCommentCountLayout = liveCommentCountLayout;
    this.liveEndInfoLayout = liveEndInfoLayout;
    this.liveNameTv = liveNameTv;
    this.liveViewCount = liveViewCount;
    this.liveViewCountLayout = liveViewCountLayout;
    this.mainContent = mainContent;
    this.scrollView = scrollView;
    this.shareIv = shareIv;
    this.superPriceTv = superPriceTv;
    this.upPlayRL = upPlayRL;
    this.upRL = upRL;
    this.webview = webview;
  }

  /**
   * Satisfies ViewBinding, so generic code can add or remove the whole layout through this one
   * view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree by passing a null parent and false. With no parent, the root's own
   * layout attributes are not turned into layout params.
   */
  @NonNull
  public static NewLiveLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A caller passing attachToParent as true must also supply a non-null parent, because that
   * parent is dereferenced to add the view.
   */
  @NonNull
  public static NewLiveLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can produce layout params for the root, but attaching stays
    // false. Attaching here too would make the addView below try to add a view that already has a
    // parent.
    View root = inflater.inflate(R.layout.new_live_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on both paths, so a missing child fails the same way either way. When
    // attachToParent is true, the root is already in the parent by the time bind can throw.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the required ids, not only one made by inflate. The root
   * must be a ConstraintLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static NewLiveLayout2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it still holds the id
    // that was not found. The first missing view ends the search, so any later missing ones go
    // unreported.
    missingId: {
      id = R.id.backIv;
      // findChildViewById searches below the root and returns null when no descendant has the id.
      // A view found with an unexpected class fails on the assignment instead.
      LinearLayout backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.banner;
      ConvenientBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bgiv;
      ImageView bgiv = ViewBindings.findChildViewById(rootView, id);
      if (bgiv == null) {
        break missingId;
      }

      id = R.id.bookTv;
      TextView bookTv = ViewBindings.findChildViewById(rootView, id);
      if (bookTv == null) {
        break missingId;
      }

      id = R.id.bottom_price_bar;
      RelativeLayout bottomPriceBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomPriceBar == null) {
        break missingId;
      }

      id = R.id.countDownTv;
      TextView countDownTv = ViewBindings.findChildViewById(rootView, id);
      if (countDownTv == null) {
        break missingId;
      }

      id = R.id.jianjie;
      TextView jianjie = ViewBindings.findChildViewById(rootView, id);
      if (jianjie == null) {
        break missingId;
      }

      id = R.id.kfLL;
      LinearLayout kfLL = ViewBindings.findChildViewById(rootView, id);
      if (kfLL == null) {
        break missingId;
      }

      id = R.id.kfLine;
      // Typed as a plain View, so any view class carrying this id is accepted.
      View kfLine = ViewBindings.findChildViewById(rootView, id);
      if (kfLine == null) {
        break missingId;
      }

      id = R.id.kfTv;
      TextView kfTv = ViewBindings.findChildViewById(rootView, id);
      if (kfTv == null) {
        break missingId;
      }

      id = R.id.liveCommentCount;
      TextView liveCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (liveCommentCount == null) {
        break missingId;
      }

      id = R.id.liveCommentCountLayout;
      LinearLayout liveCommentCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveCommentCountLayout == null) {
        break missingId;
      }

      id = R.id.liveEndInfoLayout;
      ConstraintLayout liveEndInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveEndInfoLayout == null) {
        break missingId;
      }

      id = R.id.liveNameTv;
      TextView liveNameTv = ViewBindings.findChildViewById(rootView, id);
      if (liveNameTv == null) {
        break missingId;
      }

      id = R.id.liveViewCount;
      TextView liveViewCount = ViewBindings.findChildViewById(rootView, id);
      if (liveViewCount == null) {
        break missingId;
      }

      id = R.id.liveViewCountLayout;
      LinearLayout liveViewCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveViewCountLayout == null) {
        break missingId;
      }

      // The root is cast in the middle of the lookups. A root that is not a ConstraintLayout
      // therefore fails only after the earlier children were all found.
      ConstraintLayout mainContent = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shareIv;
      LinearLayout shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.superPriceTv;
      TextView superPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (superPriceTv == null) {
        break missingId;
      }

      id = R.id.upPlayRL;
      RelativeLayout upPlayRL = ViewBindings.findChildViewById(rootView, id);
      if (upPlayRL == null) {
        break missingId;
      }

      id = R.id.upRL;
      RelativeLayout upRL = ViewBindings.findChildViewById(rootView, id);
      if (upRL == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The root is cast once more for the
      // rootView argument.
      return new NewLiveLayout2Binding((ConstraintLayout) rootView, backIv, banner, bgiv, bookTv,
          bottomPriceBar, countDownTv, jianjie, kfLL, kfLine, kfTv, liveCommentCount,
          liveCommentCountLayout, liveEndInfoLayout, liveNameTv, liveViewCount, liveViewCountLayout,
          mainContent, scrollView, shareIv, superPriceTv, upPlayRL, upRL, webview);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name; for example, a missing webview reports the entry name webview rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block. The layout file and this method must
    // agree on every id listed above, or each bind call fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
