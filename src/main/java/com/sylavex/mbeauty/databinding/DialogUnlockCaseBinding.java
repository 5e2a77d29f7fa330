/*
 * Binds the dialog_unlock_case layout, a LinearLayout holding a close icon and four text views:
 * cancelBtn, myGoldCion, needPayGoldCoin and okBtn. inflate produces the tree and calls bind. bind
 * resolves each child by id and constructs the object only when all five exist, otherwise it
 * throws with the missing id's name.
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

public final class DialogUnlockCaseBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind requires the given view to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ImageView close;

  /**
   * Field and id names are used exactly as spelt in the layout, including my_gold_cion.
   */
  @NonNull
  public final TextView myGoldCion;

  @NonNull
  public final TextView needPayGoldCoin;

  @NonNull
  public final TextView okBtn;

  private DialogUnlockCaseBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull ImageView close, @NonNull TextView myGoldCion, @NonNull TextView needPayGoldCoin,
      @NonNull TextView okBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.close = close;
    this.myGoldCion = myGoldCion;
    this.needPayGoldCoin = needPayGoldCoin;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlockCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value as the inflated root; attaching is done below
    // only when asked for, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_unlock_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockCaseBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so if one fails the break leaves id holding that view's
    // id for the error below.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, R.id.cancel_btn);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.my_gold_cion;
      TextView myGoldCion = ViewBindings.findChildViewById(rootView, R.id.my_gold_cion);
      if (myGoldCion == null) {
        break missingId;
      }

      id = R.id.need_pay_gold_coin;
      TextView needPayGoldCoin = ViewBindings.findChildViewById(rootView, R.id.need_pay_gold_coin);
      if (needPayGoldCoin == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, R.id.ok_btn);
      if (okBtn == null) {
        break missingId;
      }

      // Reached only if cancel_btn, close, my_gold_cion, need_pay_gold_coin and ok_btn were all
      // found.
      return new DialogUnlockCaseBinding((LinearLayout) rootView, cancelBtn, close, myGoldCion,
          needPayGoldCoin, okBtn);
    }
    // The id is resolved to a package:id/name string so the exception points to the missing view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
