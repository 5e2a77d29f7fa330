/*
 * Gives typed access to the views of the dialog_buy_tips layout: a content text, a close image,
 * four more TextViews and two LinearLayouts, all under a LinearLayout root. Both inflate overloads
 * build the view tree and pass its root to bind. bind finds every required child by id and fills
 * the final fields through the private constructor. bind also works on a tree that was inflated
 * elsewhere.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class DialogBuyTipsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root it receives to that type, and getRoot hands
   * back this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bugTipsBtn;

  @NonNull
  public final LinearLayout bugTipsBtnLayout;

  @NonNull
  public final TextView bugTipsBtnTop;

  @NonNull
  public final TextView buyTipsContent;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView xueyuanBuy;

  @NonNull
  public final TextView xueyuanBuyTop;

  @NonNull
  public final LinearLayout xueyuanLayout;

  private DialogBuyTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView bugTipsBtn,
      @NonNull LinearLayout bugTipsBtnLayout, @NonNull TextView bugTipsBtnTop,
      @NonNull TextView buyTipsContent, @NonNull ImageView close, @NonNull TextView xueyuanBuy,
      @NonNull TextView xueyuanBuyTop, @NonNull LinearLayout xueyuanLayout) {
    this.rootView = rootView;
    this.bugTipsBtn = bugTipsBtn;
    this.bugTipsBtnLayout = bugTipsBtnLayout;
    this.bugTipsBtnTop = bugTipsBtnTop;
    this.buyTipsContent = buyTipsContent;
    this.close = close;
    this.xueyuanBuy = xueyuanBuy;
    this.xueyuanBuyTop = xueyuanBuyTop;
    this.xueyuanLayout = xueyuanLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies matching layout params and inflate
    // returns the layout's own root rather than the parent; the addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_buy_tips, parent, false);
    // A true flag with a null parent fails at addView, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyTipsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single failure exit: any missing view breaks out to the throw, and
    // only a complete set reaches the constructor. Because id is set before every lookup, it names
    // the view that failed; if several are missing, the first one in this order is reported.
    missingId: {
      id = R.id.bugTipsBtn;
      TextView bugTipsBtn = ViewBindings.findChildViewById(rootView, id);
      if (bugTipsBtn == null) {
        break missingId;
      }

      id = R.id.bugTipsBtnLayout;
      LinearLayout bugTipsBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (bugTipsBtnLayout == null) {
        break missingId;
      }

      id = R.id.bugTipsBtnTop;
      TextView bugTipsBtnTop = ViewBindings.findChildViewById(rootView, id);
      if (bugTipsBtnTop == null) {
        break missingId;
      }

      id = R.id.buyTipsContent;
      TextView buyTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (buyTipsContent == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.xueyuanBuy;
      TextView xueyuanBuy = ViewBindings.findChildViewById(rootView, id);
      if (xueyuanBuy == null) {
        break missingId;
      }

      id = R.id.xueyuanBuyTop;
      TextView xueyuanBuyTop = ViewBindings.findChildViewById(rootView, id);
      if (xueyuanBuyTop == null) {
        break missingId;
      }

      id = R.id.xueyuanLayout;
      LinearLayout xueyuanLayout = ViewBindings.findChildViewById(rootView, id);
      if (xueyuanLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new DialogBuyTipsBinding((LinearLayout) rootView, bugTipsBtn, bugTipsBtnLayout,
          bugTipsBtnTop, buyTipsContent, close, xueyuanBuy, xueyuanBuyTop, xueyuanLayout);
    }
    // getResourceName turns the failed id into a full name such as com.sylavex.mbeauty:id/close
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
