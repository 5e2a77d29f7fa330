/*
 * Binds the recyclerview_expert_list_normal layout: a ConstraintLayout root holding three
 * TextViews, an ImageView and a nested RecyclerView. Inflation and binding are split, so a view
 * tree built elsewhere can go straight to the public bind. The inflate overloads create the tree
 * first and then call bind. A holder only comes out of bind with all five children found.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sylavex.mbeauty.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerviewExpertListNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView shareCourseCnt;

  /**
   * A RecyclerView nested inside this layout. The holder only stores the reference and does not
   * set an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView tagRecyclerView;

  @NonNull
  public final TextView userName;

  private RecyclerviewExpertListNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descTv, @NonNull ImageView headImg, @NonNull TextView shareCourseCnt,
      @NonNull RecyclerView tagRecyclerView, @NonNull TextView userName) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.headImg = headImg;
    this.shareCourseCnt = shareCourseCnt;
    this.tagRecyclerView = tagRecyclerView;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewExpertListNormalBinding bind(@NonNull View rootView) {
    // 任一必需视图缺失时跳出，并报告其资源名。
    int id;
    // There are five lookups, in the order desc_tv, head_img, share_course_cnt, tag_recycler_view,
    // user_name. With desc_tv and head_img present but share_course_cnt absent, the break leaves
    // id at R.id.share_course_cnt and the last two lookups are skipped.
    missingId: {
      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.share_course_cnt;
      TextView shareCourseCnt = ViewBindings.findChildViewById(rootView, id);
      if (shareCourseCnt == null) {
        break missingId;
      }

      id = R.id.tag_recycler_view;
      RecyclerView tagRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagRecyclerView == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new RecyclerviewExpertListNormalBinding((ConstraintLayout) rootView, descTv, headImg,
          shareCourseCnt, tagRecyclerView, userName);
    }
    // getResourceName turns the integer id back into its resource name, so the exception text
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * 膨胀 RecyclerviewExpertListNormalBinding 的新实例。
   *
   * @param inflater 充气机。
   * @return 一个新的 RecyclerviewExpertListNormalBinding 实例。
   */
  @NonNull
  public static RecyclerviewExpertListNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 将 RecyclerviewExpertListNormalBinding 的新实例膨胀到实例上 <code>parent</code>。
   *
   * @param inflater 充气机。
   * @param parent 可选的父视图。
   * @param attachToParent 是否附加到父级。
   * @return 一个新的 RecyclerviewExpertListNormalBinding 实例。
   */
  @NonNull
  public static RecyclerviewExpertListNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent separately because inflate with attachToRoot true would return
    // the parent, not the root that bind needs. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.recyclerview_expert_list_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
