/*
 * Collects the two TextViews and the ImageView of the recyclerview_expert_list_head layout under
 * its ConstraintLayout root. bind looks each one up by id and either returns a fully filled holder
 * or throws naming the first absent id. The inflate overloads only create the view tree and then
 * call bind.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sylavex.mbeauty.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerviewExpertListHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allSharer;

  @NonNull
  public final TextView toBeSharer;

  @NonNull
  public final ImageView topBg;

  private RecyclerviewExpertListHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allSharer, @NonNull TextView toBeSharer, @NonNull ImageView topBg) {
    this.rootView = rootView;
    this.allSharer = allSharer;
    this.toBeSharer = toBeSharer;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewExpertListHeadBinding bind(@NonNull View rootView) {
    // 任一必需视图缺失时跳出，并报告其资源名。
    int id;
    // all_sharer is checked first, then to_be_sharer, then top_bg. Each null result breaks out
    // with id left at the failing lookup, so a missing to_be_sharer is reported by name and top_bg
    // is never searched.
    missingId: {
      id = R.id.all_sharer;
      TextView allSharer = ViewBindings.findChildViewById(rootView, id);
      if (allSharer == null) {
        break missingId;
      }

      id = R.id.to_be_sharer;
      TextView toBeSharer = ViewBindings.findChildViewById(rootView, id);
      if (toBeSharer == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      // rootView is cast only after all three children are found, so a wrong root type surfaces as
      // a ClassCastException rather than the missing-view message.
      return new RecyclerviewExpertListHeadBinding((ConstraintLayout) rootView, allSharer,
          toBeSharer, topBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * 膨胀 RecyclerviewExpertListHeadBinding 的新实例。
   *
   * @param inflater 充气机。
   * @return 一个新的 RecyclerviewExpertListHeadBinding 实例。
   */
  @NonNull
  public static RecyclerviewExpertListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 将 RecyclerviewExpertListHeadBinding 的新实例膨胀到实例上 <code>parent</code>。
   *
   * @param inflater 充气机。
   * @param parent 可选的父视图。
   * @param attachToParent 是否附加到父级。
   * @return 一个新的 RecyclerviewExpertListHeadBinding 实例。
   */
  @NonNull
  public static RecyclerviewExpertListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind must receive.
    // Attaching afterwards keeps that, and requires parent to be non-null.
    View root = inflater.inflate(R.layout.recyclerview_expert_list_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
