/*
 * Holds the LinearLayout root of recyclerview_home_book_new_book and its five children: three
 * TextViews and two ImageViews. bind finds them by id in a fixed order and throws naming the first
 * one absent. Both inflate overloads end in bind, so every public field of a returned holder is
 * non-null.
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

public final class RecyclerviewHomeBookNewBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courseType;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final ImageView miaoshaFlag;

  @NonNull
  public final TextView newBookPrice;

  @NonNull
  public final TextView title;

  private RecyclerviewHomeBookNewBookBinding(@NonNull LinearLayout rootView,
      @NonNull TextView courseType, @NonNull ImageView headImg, @NonNull ImageView miaoshaFlag,
      @NonNull TextView newBookPrice, @NonNull TextView title) {
    this.rootView = rootView;
    this.courseType = courseType;
    this.headImg = headImg;
    this.miaoshaFlag = miaoshaFlag;
    this.newBookPrice = newBookPrice;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewHomeBookNewBookBinding bind(@NonNull View rootView) {
    // 任一必需视图缺失时跳出，并报告其资源名。
    int id;
    // The order is course_type, head_img, miaosha_flag, new_book_price, title. If head_img is
    // absent, id stays R.id.head_img at the break and the remaining three lookups never run.
    missingId: {
      id = R.id.course_type;
      TextView courseType = ViewBindings.findChildViewById(rootView, id);
      if (courseType == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.miaosha_flag;
      ImageView miaoshaFlag = ViewBindings.findChildViewById(rootView, id);
      if (miaoshaFlag == null) {
        break missingId;
      }

      id = R.id.new_book_price;
      TextView newBookPrice = ViewBindings.findChildViewById(rootView, id);
      if (newBookPrice == null) {
        break missingId;
      }

      // Unlike the other four, this id is taken from the com.luck.picture.lib R class, so the
      // layout's title view must use that id for the lookup to succeed.
      id = com.luck.picture.lib.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; rootView must be a LinearLayout for the
      // cast.
      return new RecyclerviewHomeBookNewBookBinding((LinearLayout) rootView, courseType, headImg,
          miaoshaFlag, newBookPrice, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * 膨胀 RecyclerviewHomeBookNewBookBinding 的新实例。
   *
   * @param inflater 充气机。
   * @return 一个新的 RecyclerviewHomeBookNewBookBinding 实例。
   */
  @NonNull
  public static RecyclerviewHomeBookNewBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 将 RecyclerviewHomeBookNewBookBinding 的新实例膨胀到实例上 <code>parent</code>。
   *
   * @param inflater 充气机。
   * @param parent 可选的父视图。
   * @param attachToParent 是否附加到父级。
   * @return 一个新的 RecyclerviewHomeBookNewBookBinding 实例。
   */
  @NonNull
  public static RecyclerviewHomeBookNewBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root instead of parent. The
    // explicit addView then attaches it, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.recyclerview_home_book_new_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
