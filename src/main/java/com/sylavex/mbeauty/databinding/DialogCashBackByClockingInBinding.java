/*
 * Typed access to the dialog_cash_back_by_clocking_in layout: eleven required children under a
 * LinearLayout root, among them a RecyclerView, a close image, a buyTipsLayout and several title
 * text and image views. bind resolves them in a fixed order and either returns a complete holder
 * or throws. The inflate overloads only build the tree and call bind.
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

public final class DialogCashBackByClockingInBinding implements ViewBinding {
  /**
   * getRoot returns this field, which is the same view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buyTipsLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView hasBuyTips;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title1Desc;

  @NonNull
  public final ImageView title1Dont;

  @NonNull
  public final TextView title2;

  @NonNull
  public final ImageView title2Dont;

  @NonNull
  public final TextView titleDesc;

  @NonNull
  public final ImageView unBuyTipsIv;

  /**
   * Private so that holders come only from bind, after every lookup has succeeded.
   */
  private DialogCashBackByClockingInBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buyTipsLayout, @NonNull ImageView close, @NonNull TextView hasBuyTips,
      @NonNull RecyclerView recyclerView, @NonNull TextView title1, @NonNull TextView title1Desc,
      @NonNull ImageView title1Dont, @NonNull TextView title2, @NonNull ImageView title2Dont,
      @NonNull TextView titleDesc, @NonNull ImageView unBuyTipsIv) {
    this.rootView = rootView;
    this.buyTipsLayout = buyTipsLayout;
    this.close = close;
    this.hasBuyTips = hasBuyTips;
    this.recyclerView = recyclerView;
    this.title1 = title1;
    this.title1Desc = title1Desc;
    this.title1Dont = title1Dont;
    this.title2 = title2;
    this.title2Dont = title2Dont;
    this.titleDesc = titleDesc;
    this.unBuyTipsIv = unBuyTipsIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCashBackByClockingInBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached and the root gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCashBackByClockingInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root, while passing
    // parent still lets its LayoutParams type be used for that root.
    View root = inflater.inflate(R.layout.dialog_cash_back_by_clocking_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCashBackByClockingInBinding bind(@NonNull View rootView) {
    int id;
    // The eleven lookups run in the order below, each setting id first; the first null breaks the
    // block with id still holding that view's id. For example, if both title2 and unBuyTipsIv are
    // absent, the break happens at title2 and the message names title2.
    missingId: {
      id = R.id.buyTipsLayout;
      LinearLayout buyTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyTipsLayout == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.hasBuyTips;
      TextView hasBuyTips = ViewBindings.findChildViewById(rootView, id);
      if (hasBuyTips == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title1Desc;
      TextView title1Desc = ViewBindings.findChildViewById(rootView, id);
      if (title1Desc == null) {
        break missingId;
      }

      id = R.id.title1Dont;
      ImageView title1Dont = ViewBindings.findChildViewById(rootView, id);
      if (title1Dont == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title2Dont;
      ImageView title2Dont = ViewBindings.findChildViewById(rootView, id);
      if (title2Dont == null) {
        break missingId;
      }

      id = R.id.titleDesc;
      TextView titleDesc = ViewBindings.findChildViewById(rootView, id);
      if (titleDesc == null) {
        break missingId;
      }

      // This is the last required child; once it is found, every constructor argument is non-null.
      id = R.id.unBuyTipsIv;
      ImageView unBuyTipsIv = ViewBindings.findChildViewById(rootView, id);
      if (unBuyTipsIv == null) {
        break missingId;
      }

      return new DialogCashBackByClockingInBinding((LinearLayout) rootView, buyTipsLayout, close,
          hasBuyTips, recyclerView, title1, title1Desc, title1Dont, title2, title2Dont, titleDesc,
          unBuyTipsIv);
    }
    // Turns the numeric id into its resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
