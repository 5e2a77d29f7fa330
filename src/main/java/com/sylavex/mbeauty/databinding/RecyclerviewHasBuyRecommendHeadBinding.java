/*
 * Wraps the recyclerview_has_buy_recommend_head layout, a LinearLayout root with one required
 * TextView. With a single child, bind checks it directly instead of using a labeled block. The
 * inflate overloads feed bind a freshly inflated root.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylavex.mbeauty.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerviewHasBuyRecommendHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gotoStudy;

  private RecyclerviewHasBuyRecommendHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gotoStudy) {
    this.rootView = rootView;
    this.gotoStudy = gotoStudy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewHasBuyRecommendHeadBinding bind(@NonNull View rootView) {
    // A null result means goto_study was not found under rootView; the exception then carries that
    // id's resource name.
    TextView gotoStudy = ViewBindings.findChildViewById(rootView, R.id.goto_study);
    if (gotoStudy == null) {
      String missingId = rootView.getResources().getResourceName(R.id.goto_study);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast makes a LinearLayout root a precondition; another root type throws
    // ClassCastException after the child was found.
    return new RecyclerviewHasBuyRecommendHeadBinding((LinearLayout) rootView, gotoStudy);
  }

  /**
   * 膨胀 RecyclerviewHasBuyRecommendHeadBinding 的新实例。
   *
   * @param inflater 充气机。
   * @return 一个新的 RecyclerviewHasBuyRecommendHeadBinding 实例。
   */
  @NonNull
  public static RecyclerviewHasBuyRecommendHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 将 RecyclerviewHasBuyRecommendHeadBinding 的新实例膨胀到实例上 <code>parent</code>。
   *
   * @param inflater 充气机。
   * @param parent 可选的父视图。
   * @param attachToParent 是否附加到父级。
   * @return 一个新的 RecyclerviewHasBuyRecommendHeadBinding 实例。
   */
  @NonNull
  public static RecyclerviewHasBuyRecommendHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps inflate's result the layout root. The later
    // addView attaches it and fails on a null parent.
    View root = inflater.inflate(R.layout.recyclerview_has_buy_recommend_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
