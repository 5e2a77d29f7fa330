/*
 * Binds the job_dialog_boss_say_hello_to_worker layout, rooted in a LinearLayout with nine
 * required children: text views, a close image, a RecyclerView and a ConstraintLayout container.
 * Both inflate overloads end in bind. bind resolves the children one at a time and either returns
 * the fully populated binding or throws with the resource name of the first absent view. The id
 * for title is read from a library's R class rather than this app's; it is the only lookup here
 * that does not use the app's own ids.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class JobDialogBossSayHelloToWorkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView description;

  @NonNull
  public final RecyclerView jobRv;

  @NonNull
  public final TextView myGoldCoinNum;

  /**
   * A container reference. Views nested inside it are still found through the root's lookups,
   * because each search covers all descendants of the root.
   */
  @NonNull
  public final ConstraintLayout operationLayout;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  private JobDialogBossSayHelloToWorkerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelBtn, @NonNull ImageView close, @NonNull TextView confirmBtn,
      @NonNull TextView description, @NonNull RecyclerView jobRv, @NonNull TextView myGoldCoinNum,
      @NonNull ConstraintLayout operationLayout, @NonNull TextView tips, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.close = close;
    this.confirmBtn = confirmBtn;
    this.description = description;
    this.jobRv = jobRv;
    this.myGoldCoinNum = myGoldCoinNum;
    this.operationLayout = operationLayout;
    this.tips = tips;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobDialogBossSayHelloToWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the inflated root is added to parent, so parent must be non-null.
   * With false, parent only shapes the root's layout parameters.
   */
  @NonNull
  public static JobDialogBossSayHelloToWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.job_dialog_boss_say_hello_to_worker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobDialogBossSayHelloToWorkerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.job_rv;
      RecyclerView jobRv = ViewBindings.findChildViewById(rootView, id);
      if (jobRv == null) {
        break missingId;
      }

      id = R.id.my_gold_coin_num;
      TextView myGoldCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (myGoldCoinNum == null) {
        break missingId;
      }

      id = R.id.operation_layout;
      ConstraintLayout operationLayout = ViewBindings.findChildViewById(rootView, id);
      if (operationLayout == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The id value comes from com.luck.picture.lib.R. The lookup matches whichever descendant
      // carries that value, and a failure here is reported under that value's resource name.
      id = com.luck.picture.lib.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every lookup passed. The cast throws ClassCastException unless the root is a LinearLayout.
      return new JobDialogBossSayHelloToWorkerBinding((LinearLayout) rootView, cancelBtn, close,
          confirmBtn, description, jobRv, myGoldCoinNum, operationLayout, tips, title);
    }
    // Example: because title is checked last, a layout missing both tips and title reports only
    // tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
