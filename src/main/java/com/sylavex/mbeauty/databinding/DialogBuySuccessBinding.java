/*
 * Binds dialog_buy_success, a LinearLayout with bugTipsBtn, buySuccessContent, buySuccessTips and
 * close, to public fields. inflate optionally attaches the root and then delegates to bind. bind
 * checks the four ids in field order and throws naming the first absent one. Two fields come from
 * snake-case ids, buy_success_content and buy_success_tips, so renames must keep both sides in
 * step.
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

public final class DialogBuySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed TextView, so the view with R.id.bugTipsBtn must be a TextView or a subclass; a Button
   * qualifies because Button extends TextView.
   */
  @NonNull
  public final TextView bugTipsBtn;

  @NonNull
  public final TextView buySuccessContent;

  @NonNull
  public final TextView buySuccessTips;

  @NonNull
  public final ImageView close;

  private DialogBuySuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView bugTipsBtn,
      @NonNull TextView buySuccessContent, @NonNull TextView buySuccessTips,
      @NonNull ImageView close) {
    this.rootView = rootView;
    this.bugTipsBtn = bugTipsBtn;
    this.buySuccessContent = buySuccessContent;
    this.buySuccessTips = buySuccessTips;
    this.close = close;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below, and a null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_buy_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuySuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // The checks run bugTipsBtn, buy_success_content, buy_success_tips, close. Only the first
    // missing one in that order reaches the exception.
    missingId: {
      id = R.id.bugTipsBtn;
      TextView bugTipsBtn = ViewBindings.findChildViewById(rootView, id);
      if (bugTipsBtn == null) {
        break missingId;
      }

      id = R.id.buy_success_content;
      TextView buySuccessContent = ViewBindings.findChildViewById(rootView, id);
      if (buySuccessContent == null) {
        break missingId;
      }

      id = R.id.buy_success_tips;
      TextView buySuccessTips = ViewBindings.findChildViewById(rootView, id);
      if (buySuccessTips == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogBuySuccessBinding((LinearLayout) rootView, bugTipsBtn, buySuccessContent,
          buySuccessTips, close);
    }
    // For example, a layout without the close view ends here with id equal to R.id.close, and the
    // message carries its resource name in package:id/close form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
