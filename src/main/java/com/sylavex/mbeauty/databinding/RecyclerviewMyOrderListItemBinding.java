/*
 * Wraps one order-list row built from the recyclerview_my_order_list_item layout. bind finds each
 * of seventeen child views by id and stores them, along with the ConstraintLayout root, in public
 * final fields that callers read directly. Both inflate overloads end in bind. So every instance
 * comes from a view tree in which all seventeen ids were found. Lookup stops at the first id that
 * is not found and throws, so no partly filled binding is ever returned.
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

public final class RecyclerviewMyOrderListItemBinding implements ViewBinding {
  /**
   * The same View object that was passed to bind, cast to ConstraintLayout; getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A RecyclerView nested inside the row; this binding only keeps the reference and attaches no
   * adapter or layout manager.
   */
  @NonNull
  public final RecyclerView childRecyclerView;

  @NonNull
  public final TextView courseDesc;

  @NonNull
  public final ImageView courseImg;

  @NonNull
  public final ConstraintLayout courseOrderInfoLayout;

  @NonNull
  public final TextView coursePrice;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final TextView courseType;

  @NonNull
  public final TextView jinbiInfo;

  /**
   * operaiont1, operaiont2 and operaiont3 are three separate TextViews, each resolved by its own
   * id in bind.
   */
  @NonNull
  public final TextView operaiont1;

  @NonNull
  public final TextView operaiont2;

  @NonNull
  public final TextView operaiont3;

  @NonNull
  public final LinearLayout operationLayout;

  @NonNull
  public final TextView orderNote;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final LinearLayout payLayout;

  @NonNull
  public final TextView realPay;

  @NonNull
  public final TextView wosibiInfo;

  /**
   * Private so that instances can only be made by bind, after every argument has been checked
   * non-null; it only stores the references.
   */
  private RecyclerviewMyOrderListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView childRecyclerView, @NonNull TextView courseDesc,
      @NonNull ImageView courseImg, @NonNull ConstraintLayout courseOrderInfoLayout,
      @NonNull TextView coursePrice, @NonNull TextView courseTitle, @NonNull TextView courseType,
      @NonNull TextView jinbiInfo, @NonNull TextView operaiont1, @NonNull TextView operaiont2,
      @NonNull TextView operaiont3, @NonNull LinearLayout operationLayout,
      @NonNull TextView orderNote, @NonNull TextView orderStatus, @NonNull LinearLayout payLayout,
      @NonNull TextView realPay, @NonNull TextView wosibiInfo) {
    this.rootView = rootView;
    this.childRecyclerView = childRecyclerView;
    this.courseDesc = courseDesc;
    this.courseImg = courseImg;
    this.courseOrderInfoLayout = courseOrderInfoLayout;
    this.coursePrice = coursePrice;
    this.courseTitle = courseTitle;
    this.courseType = courseType;
    this.jinbiInfo = jinbiInfo;
    this.operaiont1 = operaiont1;
    this.operaiont2 = operaiont2;
    this.operaiont3 = operaiont3;
    this.operationLayout = operationLayout;
    this.orderNote = orderNote;
    this.orderStatus = orderStatus;
    this.payLayout = payLayout;
    this.realPay = realPay;
    this.wosibiInfo = wosibiInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means LayoutInflater ignores the root element's layout_* attributes,
   * since there is no container to build LayoutParams from.
   */
  @NonNull
  public static RecyclerviewMyOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewMyOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root receives LayoutParams matching that container, but
    // attachToRoot stays false so inflate returns the inflated row rather than the parent.
    View root = inflater.inflate(R.layout.recyclerview_my_order_list_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required id is looked up in a fixed order, and the views found are passed to the private
   * constructor. For example, if course_title is the first id that cannot be found, the checks
   * before it pass, the block is left at that check, and the exception names course_title.
   */
  @NonNull
  public static RecyclerviewMyOrderListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with one break,
    // skipping construction.
    missingId: {
      // id is assigned before every lookup so that, after a break, it still holds the resource id
      // that failed.
      id = R.id.child_recycler_view;
      RecyclerView childRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (childRecyclerView == null) {
        break missingId;
      }

      id = R.id.course_desc;
      TextView courseDesc = ViewBindings.findChildViewById(rootView, id);
      if (courseDesc == null) {
        break missingId;
      }

      id = R.id.course_img;
      ImageView courseImg = ViewBindings.findChildViewById(rootView, id);
      if (courseImg == null) {
        break missingId;
      }

      id = R.id.course_order_info_layout;
      ConstraintLayout courseOrderInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseOrderInfoLayout == null) {
        break missingId;
      }

      id = R.id.course_price;
      TextView coursePrice = ViewBindings.findChildViewById(rootView, id);
      if (coursePrice == null) {
        break missingId;
      }

      id = R.id.course_title;
      TextView courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.course_type;
      TextView courseType = ViewBindings.findChildViewById(rootView, id);
      if (courseType == null) {
        break missingId;
      }

      id = R.id.jinbi_info;
      TextView jinbiInfo = ViewBindings.findChildViewById(rootView, id);
      if (jinbiInfo == null) {
        break missingId;
      }

      id = R.id.operaiont1;
      TextView operaiont1 = ViewBindings.findChildViewById(rootView, id);
      if (operaiont1 == null) {
        break missingId;
      }

      id = R.id.operaiont2;
      TextView operaiont2 = ViewBindings.findChildViewById(rootView, id);
      if (operaiont2 == null) {
        break missingId;
      }

      id = R.id.operaiont3;
      TextView operaiont3 = ViewBindings.findChildViewById(rootView, id);
      if (operaiont3 == null) {
        break missingId;
      }

      id = R.id.operation_layout;
      LinearLayout operationLayout = ViewBindings.findChildViewById(rootView, id);
      if (operationLayout == null) {
        break missingId;
      }

      id = R.id.order_note;
      TextView orderNote = ViewBindings.findChildViewById(rootView, id);
      if (orderNote == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      LinearLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.real_pay;
      TextView realPay = ViewBindings.findChildViewById(rootView, id);
      if (realPay == null) {
        break missingId;
      }

      id = R.id.wosibi_info;
      TextView wosibiInfo = ViewBindings.findChildViewById(rootView, id);
      if (wosibiInfo == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new RecyclerviewMyOrderListItemBinding((ConstraintLayout) rootView, childRecyclerView,
          courseDesc, courseImg, courseOrderInfoLayout, coursePrice, courseTitle, courseType,
          jinbiInfo, operaiont1, operaiont2, operaiont3, operationLayout, orderNote, orderStatus,
          payLayout, realPay, wosibiInfo);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the resource rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
