/*
 * Wraps the inflated shopping mall header layout and holds typed references to its twenty-three
 * required child views, so callers read fields instead of searching the hierarchy. Both inflate
 * overloads end in bind, which looks up each child by resource ID in a fixed order inside a
 * labeled block. The first lookup that returns null breaks out of the block, and the id still set
 * at that point is turned into a resource name for the thrown exception. Only a full set of views
 * reaches the private constructor, so every public field of a built instance is non-null.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.sylavex.mbeauty.R;

/**
 * Final and created only through bind, so its fields are assigned once and never change after
 * construction.
 */
public final class RecyclerviewShoppingMallTopViewBinding implements ViewBinding {
  /**
   * Root of the hierarchy, kept private and handed out through getRoot. bind casts the passed view
   * to LinearLayout, so any other root type fails there with a ClassCastException.
   */
  private final LinearLayout rootView;

  public final ConvenientBanner banner;

  /**
   * The book, flash sale, gold coin, new product use and public praise fields each come as a
   * ConstraintLayout, a RecyclerView and a TextView, and bind resolves them in that order.
   */
  public final ConstraintLayout bookLayout;

  public final RecyclerView bookRecyclerView;

  public final TextView bookTitle;

  public final RecyclerView cateRv;

  public final ConstraintLayout flashSaleLayout;

  public final RecyclerView flashSaleRecyclerView;

  public final TextView flashSaleTv;

  public final ConstraintLayout goldCoinLayout;

  public final RecyclerView goldCoinRecyclerView;

  public final TextView goldCoinTitle;

  public final ImageView hongbaoBg;

  /**
   * Typed as plain View, so bind accepts whatever view class carries this ID without a cast that
   * could fail.
   */
  public final View middleLine;

  public final ConstraintLayout newProductUseLayout;

  public final RecyclerView newProductUseRecyclerView;

  public final TextView newProductUseTitle;

  public final ConstraintLayout publicPraiseLayout;

  public final RecyclerView publicPraiseRecyclerView;

  public final TextView publicPraiseTitle;

  public final TextView redEnvelopesDesc;

  public final ConstraintLayout redEnvelopesLayout;

  public final TextView redEnvelopesName;

  public final TextView redEnvelopesPrice;

  /**
   * Private so that only bind can call it, after checking each argument for null. Several
   * parameters share a type, so a swapped argument in bind would still compile; the argument order
   * there must match this list.
   */
  private RecyclerviewShoppingMallTopViewBinding(LinearLayout rootView,
      ConvenientBanner banner, ConstraintLayout bookLayout,
      RecyclerView bookRecyclerView, TextView bookTitle,
      RecyclerView cateRv, ConstraintLayout flashSaleLayout,
      RecyclerView flashSaleRecyclerView, TextView flashSaleTv,
      ConstraintLayout goldCoinLayout, RecyclerView goldCoinRecyclerView,
      TextView goldCoinTitle, ImageView hongbaoBg, View middleLine,
      ConstraintLayout newProductUseLayout,
      RecyclerView newProductUseRecyclerView, TextView newProductUseTitle,
      ConstraintLayout publicPraiseLayout,
      RecyclerView publicPraiseRecyclerView, TextView publicPraiseTitle,
      TextView redEnvelopesDesc, ConstraintLayout redEnvelopesLayout,
      TextView redEnvelopesName, TextView redEnvelopesPrice) {
    this.rootView = rootView;
    this.banner = banner;
    this.bookLayout = bookLayout;
    this.bookRecyclerView = bookRecyclerView;
    this.bookTitle = bookTitle;
    this.cateRv = cateRv;
    this.flashSaleLayout = flashSaleLayout;
    this.flashSaleRecyclerView = flashSaleRecyclerView;
    this.flashSaleTv = flashSaleTv;
    this.goldCoinLayout = goldCoinLayout;
    this.goldCoinRecyclerView = goldCoinRecyclerView;
    this.goldCoinTitle = goldCoinTitle;
    this.hongbaoBg = hongbaoBg;
    this.middleLine = middleLine;
    this.newProductUseLayout = newProductUseLayout;
    this.newProductUseRecyclerView = newProductUseRecyclerView;
    this.newProductUseTitle = newProductUseTitle;
    this.publicPraiseLayout = publicPraiseLayout;
    this.publicPraiseRecyclerView = publicPraiseRecyclerView;
    this.publicPraiseTitle = publicPraiseTitle;
    this.redEnvelopesDesc = redEnvelopesDesc;
    this.redEnvelopesLayout = redEnvelopesLayout;
    this.redEnvelopesName = redEnvelopesName;
    this.redEnvelopesPrice = redEnvelopesPrice;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container.
   */
  public static RecyclerviewShoppingMallTopViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerviewShoppingMallTopViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater never attaches the view itself. The parent only supplies
    // layout parameters, and attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.recyclerview_shopping_mall_top_view, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException. Attaching happens before bind, so a view is still added even if bind
    // then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerviewShoppingMallTopViewBinding bind(View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Every null lookup breaks to the code after this block. Reaching the return at its end means
    // all twenty-three views were found.
    missingId: {
      // Lookups run in field order. If both banner and book_layout were absent, only banner would
      // be reported.
      id = R.id.banner;
      // findChildViewById has a generic return type that takes the declared type of this variable.
      // A view of another class under this ID therefore fails with a ClassCastException rather
      // than returning null.
      ConvenientBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.book_layout;
      ConstraintLayout bookLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookLayout == null) {
        break missingId;
      }

      id = R.id.book_recyclerView;
      RecyclerView bookRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bookRecyclerView == null) {
        break missingId;
      }

      id = R.id.book_title;
      TextView bookTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookTitle == null) {
        break missingId;
      }

      id = R.id.cate_rv;
      RecyclerView cateRv = ViewBindings.findChildViewById(rootView, id);
      if (cateRv == null) {
        break missingId;
      }

      id = R.id.flash_sale_layout;
      ConstraintLayout flashSaleLayout = ViewBindings.findChildViewById(rootView, id);
      if (flashSaleLayout == null) {
        break missingId;
      }

      id = R.id.flash_sale_recyclerView;
      RecyclerView flashSaleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (flashSaleRecyclerView == null) {
        break missingId;
      }

      id = R.id.flash_sale_tv;
      TextView flashSaleTv = ViewBindings.findChildViewById(rootView, id);
      if (flashSaleTv == null) {
        break missingId;
      }

      id = R.id.gold_coin_layout;
      ConstraintLayout goldCoinLayout = ViewBindings.findChildViewById(rootView, id);
      if (goldCoinLayout == null) {
        break missingId;
      }

      id = R.id.gold_coin_recyclerView;
      RecyclerView goldCoinRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (goldCoinRecyclerView == null) {
        break missingId;
      }

      id = R.id.gold_coin_title;
      TextView goldCoinTitle = ViewBindings.findChildViewById(rootView, id);
      if (goldCoinTitle == null) {
        break missingId;
      }

      id = R.id.hongbao_bg;
      ImageView hongbaoBg = ViewBindings.findChildViewById(rootView, id);
      if (hongbaoBg == null) {
        break missingId;
      }

      id = R.id.middle_line;
      View middleLine = ViewBindings.findChildViewById(rootView, id);
      if (middleLine == null) {
        break missingId;
      }

      id = R.id.new_product_use_layout;
      ConstraintLayout newProductUseLayout = ViewBindings.findChildViewById(rootView, id);
      if (newProductUseLayout == null) {
        break missingId;
      }

      id = R.id.new_product_use_recyclerView;
      RecyclerView newProductUseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newProductUseRecyclerView == null) {
        break missingId;
      }

      id = R.id.new_product_use_title;
      TextView newProductUseTitle = ViewBindings.findChildViewById(rootView, id);
      if (newProductUseTitle == null) {
        break missingId;
      }

      id = R.id.public_praise_layout;
      ConstraintLayout publicPraiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (publicPraiseLayout == null) {
        break missingId;
      }

      id = R.id.public_praise_recyclerView;
      RecyclerView publicPraiseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (publicPraiseRecyclerView == null) {
        break missingId;
      }

      id = R.id.public_praise_title;
      TextView publicPraiseTitle = ViewBindings.findChildViewById(rootView, id);
      if (publicPraiseTitle == null) {
        break missingId;
      }

      id = R.id.red_envelopes_desc;
      TextView redEnvelopesDesc = ViewBindings.findChildViewById(rootView, id);
      if (redEnvelopesDesc == null) {
        break missingId;
      }

      id = R.id.red_envelopes_layout;
      ConstraintLayout redEnvelopesLayout = ViewBindings.findChildViewById(rootView, id);
      if (redEnvelopesLayout == null) {
        break missingId;
      }

      id = R.id.red_envelopes_name;
      TextView redEnvelopesName = ViewBindings.findChildViewById(rootView, id);
      if (redEnvelopesName == null) {
        break missingId;
      }

      id = R.id.red_envelopes_price;
      TextView redEnvelopesPrice = ViewBindings.findChildViewById(rootView, id);
      if (redEnvelopesPrice == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new RecyclerviewShoppingMallTopViewBinding((LinearLayout) rootView, banner,
          bookLayout, bookRecyclerView, bookTitle, cateRv, flashSaleLayout, flashSaleRecyclerView,
          flashSaleTv, goldCoinLayout, goldCoinRecyclerView, goldCoinTitle, hongbaoBg, middleLine,
          newProductUseLayout, newProductUseRecyclerView, newProductUseTitle, publicPraiseLayout,
          publicPraiseRecyclerView, publicPraiseTitle, redEnvelopesDesc, redEnvelopesLayout,
          redEnvelopesName, redEnvelopesPrice);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    // For example, a missing red_envelopes_price gives a name ending in id/red_envelopes_price.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked NullPointerException, so callers of inflate and bind need no try block
    // but crash when a required ID is absent from the inflated view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
