/*
 * Wraps the business comment list layout: a ConstraintLayout root holding two image views, a
 * title, a shopCarSize text, a RecyclerView and a SmartRefreshLayout. Both inflate methods go
 * through bind, which resolves six children by id in a fixed order and throws, naming the first
 * absent id. Ids come from two R classes. The app's own R is written out in full, while
 * com.luck.picture.lib.R is imported as R and used only for title.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBusinessCommentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final TextView shopCarSize;

  @NonNull
  public final TextView title;

  private ActivityBusinessCommentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView rightIv,
      @NonNull TextView shopCarSize, @NonNull TextView title) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rightIv = rightIv;
    this.shopCarSize = shopCarSize;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through the app's R, written in full, because the bare name R in this
    // file refers to com.luck.picture.lib.R.
    View root = inflater.inflate(com.sylavex.mbeauty.R.layout.activity_business_comment_list,
        parent, false);
    // attachToParent true requires a non-null parent; the view is added here because inflate was
    // told not to attach it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessCommentListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = com.sylavex.mbeauty.R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = com.sylavex.mbeauty.R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.sylavex.mbeauty.R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.sylavex.mbeauty.R.id.right_iv;
      ImageView rightIv = ViewBindings.findChildViewById(rootView, id);
      if (rightIv == null) {
        break missingId;
      }

      id = com.sylavex.mbeauty.R.id.shopCarSize;
      TextView shopCarSize = ViewBindings.findChildViewById(rootView, id);
      if (shopCarSize == null) {
        break missingId;
      }

      // This uses the imported com.luck.picture.lib.R, so the layout must contain a view carrying
      // that class's title id. On failure, the message shows that resource's name.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast happens only after all six lookups succeed, so a wrong root type surfaces as a
      // ClassCastException.
      return new ActivityBusinessCommentListBinding((ConstraintLayout) rootView, backIv,
          recyclerView, refreshLayout, rightIv, shopCarSize, title);
    }
    // getResourceName turns the failed int id into its full name, package included, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
