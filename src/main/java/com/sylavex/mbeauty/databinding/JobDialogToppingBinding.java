/*
 * Binds the job_dialog_topping layout, the largest holder here. Its ConstraintLayout root has ten
 * children: an EditText, five text views, a LinearLayout, two nested ConstraintLayouts and a plain
 * View. inflate builds the tree and bind finds each child by id in declaration order. bind returns
 * a holder only if all ten exist, otherwise it throws NullPointerException naming the first
 * missing resource. Nested layouts such as payGoldCoinLayout are found by the same id search as
 * leaf views, so views inside them are reachable.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class JobDialogToppingBinding implements ViewBinding {
  /**
   * The outer root, distinct from the two nested ConstraintLayout fields below. getRoot returns
   * this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirm;

  /**
   * Held as a LinearLayout container; any children it has are not bound as separate fields.
   */
  @NonNull
  public final LinearLayout descriptionLayout;

  /**
   * The only editable input in this holder.
   */
  @NonNull
  public final EditText editText;

  /**
   * Plain View, so the lookup accepts any view class with this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView myGoldCoin;

  @NonNull
  public final TextView needJob;

  /**
   * A ConstraintLayout nested inside the root, found by id like the leaf views.
   */
  @NonNull
  public final ConstraintLayout payGoldCoinLayout;

  @NonNull
  public final TextView payGoldCoinTitle;

  @NonNull
  public final TextView ruleBtn;

  /**
   * Second nested ConstraintLayout; this lookup runs last of the ten.
   */
  @NonNull
  public final ConstraintLayout toppingTitleLayout;

  /**
   * Eleven arguments, all non-null; only bind calls this.
   */
  private JobDialogToppingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView confirm,
      @NonNull LinearLayout descriptionLayout, @NonNull EditText editText, @NonNull View line,
      @NonNull TextView myGoldCoin, @NonNull TextView needJob,
      @NonNull ConstraintLayout payGoldCoinLayout, @NonNull TextView payGoldCoinTitle,
      @NonNull TextView ruleBtn, @NonNull ConstraintLayout toppingTitleLayout) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.descriptionLayout = descriptionLayout;
    this.editText = editText;
    this.line = line;
    this.myGoldCoin = myGoldCoin;
    this.needJob = needJob;
    this.payGoldCoinLayout = payGoldCoinLayout;
    this.payGoldCoinTitle = payGoldCoinTitle;
    this.ruleBtn = ruleBtn;
    this.toppingTitleLayout = toppingTitleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobDialogToppingBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobDialogToppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so bind receives the layout root itself.
    View root = inflater.inflate(R.layout.job_dialog_topping, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobDialogToppingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Ten checks from confirm to toppingTitleLayout. A break leaves id on the earliest missing
    // view, e.g. line when both line and ruleBtn are absent.
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.descriptionLayout;
      // Type is inferred from the variable, so a view with this id of another class fails with
      // ClassCastException here rather than as a missing view.
      LinearLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.myGoldCoin;
      TextView myGoldCoin = ViewBindings.findChildViewById(rootView, id);
      if (myGoldCoin == null) {
        break missingId;
      }

      id = R.id.needJob;
      TextView needJob = ViewBindings.findChildViewById(rootView, id);
      if (needJob == null) {
        break missingId;
      }

      id = R.id.payGoldCoinLayout;
      ConstraintLayout payGoldCoinLayout = ViewBindings.findChildViewById(rootView, id);
      if (payGoldCoinLayout == null) {
        break missingId;
      }

      id = R.id.payGoldCoinTitle;
      TextView payGoldCoinTitle = ViewBindings.findChildViewById(rootView, id);
      if (payGoldCoinTitle == null) {
        break missingId;
      }

      id = R.id.ruleBtn;
      TextView ruleBtn = ViewBindings.findChildViewById(rootView, id);
      if (ruleBtn == null) {
        break missingId;
      }

      id = R.id.toppingTitleLayout;
      ConstraintLayout toppingTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (toppingTitleLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view.
      return new JobDialogToppingBinding((ConstraintLayout) rootView, confirm, descriptionLayout,
          editText, line, myGoldCoin, needJob, payGoldCoinLayout, payGoldCoinTitle, ruleBtn,
          toppingTitleLayout);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
