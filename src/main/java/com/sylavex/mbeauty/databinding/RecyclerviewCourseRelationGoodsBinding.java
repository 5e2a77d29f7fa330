/*
 * Gives typed access to the LinearLayout root of recyclerview_course_relation_goods and its three
 * children: two ImageViews and one TextView. bind resolves the children by id from a root that
 * either inflate overload creates. Construction happens only through bind, so a holder is never
 * built with a missing view.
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

import com.sylavex.mbeauty.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerviewCourseRelationGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView miaoshaFlag;

  @NonNull
  public final TextView titleContent;

  @NonNull
  public final ImageView topImage;

  private RecyclerviewCourseRelationGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView miaoshaFlag, @NonNull TextView titleContent,
      @NonNull ImageView topImage) {
    this.rootView = rootView;
    this.miaoshaFlag = miaoshaFlag;
    this.titleContent = titleContent;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewCourseRelationGoodsBinding bind(@NonNull View rootView) {
    // 任一必需视图缺失时跳出，并报告其资源名。
    int id;
    // The lookups check miaosha_flag, then title_content, then top_image. When a lookup returns
    // null, the break leaves id at that view's id, so if only top_image is absent the message
    // names top_image's resource.
    missingId: {
      id = R.id.miaosha_flag;
      ImageView miaoshaFlag = ViewBindings.findChildViewById(rootView, id);
      if (miaoshaFlag == null) {
        break missingId;
      }

      id = R.id.title_content;
      TextView titleContent = ViewBindings.findChildViewById(rootView, id);
      if (titleContent == null) {
        break missingId;
      }

      id = R.id.top_image;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root type fails here with a
      // ClassCastException even after all three children were found.
      return new RecyclerviewCourseRelationGoodsBinding((LinearLayout) rootView, miaoshaFlag,
          titleContent, topImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * 膨胀 RecyclerviewCourseRelationGoodsBinding 的新实例。
   *
   * @param inflater 充气机。
   * @return 一个新的 RecyclerviewCourseRelationGoodsBinding 实例。
   */
  @NonNull
  public static RecyclerviewCourseRelationGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 将 RecyclerviewCourseRelationGoodsBinding 的新实例膨胀到实例上 <code>parent</code>。
   *
   * @param inflater 充气机。
   * @param parent 可选的父视图。
   * @param attachToParent 是否附加到父级。
   * @return 一个新的 RecyclerviewCourseRelationGoodsBinding 实例。
   */
  @NonNull
  public static RecyclerviewCourseRelationGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root is added by hand after inflating with attachToRoot false, because inflate would
    // otherwise return the parent and bind would search the wrong view. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_course_relation_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
