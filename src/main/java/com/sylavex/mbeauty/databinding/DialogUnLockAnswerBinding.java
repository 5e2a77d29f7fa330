/*
 * Gives typed access to the twelve child views of the dialog_un_lock_answer layout under a
 * LinearLayout root: status images, gold-coin and price text views, and three ConstraintLayout
 * containers. The inflate overloads create the tree and pass it to bind. bind checks the children
 * one by one in a fixed order and builds the object only when all twelve are present. A caller can
 * therefore use any field without a null check, and a layout that lacks one of these ids fails at
 * bind time with the missing name.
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

import com.sylavex.mbeauty.R;

public final class DialogUnLockAnswerBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView allQaStatus;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView goldCoin;

  @NonNull
  public final TextView myGoldCoin;

  @NonNull
  public final TextView opening;

  /**
   * The three ConstraintLayout fields are containers, not leaf views. They are typed so callers
   * can work with them as groups, for example to toggle a whole section.
   */
  @NonNull
  public final ConstraintLayout operationLayout;

  @NonNull
  public final ImageView thisQaStatus;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ConstraintLayout unlockAllLayout;

  @NonNull
  public final ConstraintLayout unlockThisQaLayout;

  @NonNull
  public final TextView yearPrice;

  /**
   * Private, so the only way to get an instance is through bind, which has already rejected null
   * children.
   */
  private DialogUnLockAnswerBinding(@NonNull LinearLayout rootView, @NonNull ImageView allQaStatus,
      @NonNull TextView cancel, @NonNull ImageView close, @NonNull TextView goldCoin,
      @NonNull TextView myGoldCoin, @NonNull TextView opening,
      @NonNull ConstraintLayout operationLayout, @NonNull ImageView thisQaStatus,
      @NonNull ImageView topImage, @NonNull ConstraintLayout unlockAllLayout,
      @NonNull ConstraintLayout unlockThisQaLayout, @NonNull TextView yearPrice) {
    this.rootView = rootView;
    this.allQaStatus = allQaStatus;
    this.cancel = cancel;
    this.close = close;
    this.goldCoin = goldCoin;
    this.myGoldCoin = myGoldCoin;
    this.opening = opening;
    this.operationLayout = operationLayout;
    this.thisQaStatus = thisQaStatus;
    this.topImage = topImage;
    this.unlockAllLayout = unlockAllLayout;
    this.unlockThisQaLayout = unlockThisQaLayout;
    this.yearPrice = yearPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnLockAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnLockAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand below, so this
    // call returns the layout root itself.
    View root = inflater.inflate(R.layout.dialog_un_lock_answer, parent, false);
    // A null parent with attachToParent true is not allowed here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnLockAnswerBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup the matching id is stored in id. The checks run in the order listed, so
    // if both gold_coin and year_price are missing the error names gold_coin, which comes first.
    missingId: {
      id = R.id.all_qa_status;
      ImageView allQaStatus = ViewBindings.findChildViewById(rootView, R.id.all_qa_status);
      if (allQaStatus == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.gold_coin;
      TextView goldCoin = ViewBindings.findChildViewById(rootView, R.id.gold_coin);
      if (goldCoin == null) {
        break missingId;
      }

      id = R.id.my_gold_coin;
      TextView myGoldCoin = ViewBindings.findChildViewById(rootView, R.id.my_gold_coin);
      if (myGoldCoin == null) {
        break missingId;
      }

      id = R.id.opening;
      TextView opening = ViewBindings.findChildViewById(rootView, R.id.opening);
      if (opening == null) {
        break missingId;
      }

      // ConstraintLayout lookups work like the others; the type comes from the field the result is
      // assigned to.
      id = R.id.operation_layout;
      ConstraintLayout operationLayout = ViewBindings.findChildViewById(rootView, R.id.operation_layout);
      if (operationLayout == null) {
        break missingId;
      }

      id = R.id.this_qa_status;
      ImageView thisQaStatus = ViewBindings.findChildViewById(rootView, R.id.this_qa_status);
      if (thisQaStatus == null) {
        break missingId;
      }

      id = R.id.top_image;
      ImageView topImage = ViewBindings.findChildViewById(rootView, R.id.top_image);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.unlock_all_layout;
      ConstraintLayout unlockAllLayout = ViewBindings.findChildViewById(rootView, R.id.unlock_all_layout);
      if (unlockAllLayout == null) {
        break missingId;
      }

      id = R.id.unlock_this_qa_layout;
      ConstraintLayout unlockThisQaLayout = ViewBindings.findChildViewById(rootView, R.id.unlock_this_qa_layout);
      if (unlockThisQaLayout == null) {
        break missingId;
      }

      id = R.id.year_price;
      TextView yearPrice = ViewBindings.findChildViewById(rootView, R.id.year_price);
      if (yearPrice == null) {
        break missingId;
      }

      // All twelve lookups succeeded, so every argument here is non-null.
      return new DialogUnLockAnswerBinding((LinearLayout) rootView, allQaStatus, cancel, close,
          goldCoin, myGoldCoin, opening, operationLayout, thisQaStatus, topImage, unlockAllLayout,
          unlockThisQaLayout, yearPrice);
    }
    // The resource name of the last stored id identifies which required view stopped the binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
