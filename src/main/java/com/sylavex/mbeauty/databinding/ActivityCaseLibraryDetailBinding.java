/*
 * Maps the case library detail layout, a ConstraintLayout root, onto twelve typed fields. These
 * are a TitleBar, a SmartRefreshLayout, a RecyclerView, two plain Views, a Barrier, two nested
 * ConstraintLayouts and four TextViews. Both inflate overloads end in bind, which looks the twelve
 * children up in a fixed order. It either returns a fully populated binding or throws a
 * NullPointerException naming the first missing id. None of the fields reuses the root view.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCaseLibraryDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that takes part in layout without drawing anything; it
   * is bound by id like any other child.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final View bottomLine;

  /**
   * bottomOperationLayout and bottomShareLayout are found by id below the root, so they are
   * separate objects from rootView.
   */
  @NonNull
  public final ConstraintLayout bottomOperationLayout;

  @NonNull
  public final ConstraintLayout bottomShareLayout;

  @NonNull
  public final TextView commentBottomTv;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView reEdit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View topLine;

  private ActivityCaseLibraryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bottomBarrier, @NonNull View bottomLine,
      @NonNull ConstraintLayout bottomOperationLayout,
      @NonNull ConstraintLayout bottomShareLayout, @NonNull TextView commentBottomTv,
      @NonNull TextView delete, @NonNull TextView reEdit, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView shareTv,
      @NonNull TitleBar titleBar, @NonNull View topLine) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.bottomLine = bottomLine;
    this.bottomOperationLayout = bottomOperationLayout;
    this.bottomShareLayout = bottomShareLayout;
    this.commentBottomTv = commentBottomTv;
    this.delete = delete;
    this.reEdit = reEdit;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.shareTv = shareTv;
    this.titleBar = titleBar;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseLibraryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller can add the result to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseLibraryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the flag is honoured by addView below, which needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.activity_case_library_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseLibraryDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run in the order of the fields above, so if both delete and top_line are missing, the
    // exception names delete.
    missingId: {
      id = R.id.bottom_barrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      // Declared as a plain View, so any view type carrying this id satisfies the lookup.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.bottom_operation_layout;
      // The lookup's generic return type is inferred from this variable. A view with this id that
      // is not a ConstraintLayout therefore fails here with ClassCastException, not with the
      // missing-view message.
      ConstraintLayout bottomOperationLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomOperationLayout == null) {
        break missingId;
      }

      id = R.id.bottom_share_layout;
      ConstraintLayout bottomShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomShareLayout == null) {
        break missingId;
      }

      id = R.id.comment_bottom_tv;
      TextView commentBottomTv = ViewBindings.findChildViewById(rootView, id);
      if (commentBottomTv == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.reEdit;
      TextView reEdit = ViewBindings.findChildViewById(rootView, id);
      if (reEdit == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.shareTv;
      TextView shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // Every argument is non-null at this point, which matches the @NonNull contract of the
      // constructor.
      return new ActivityCaseLibraryDetailBinding((ConstraintLayout) rootView, bottomBarrier,
          bottomLine, bottomOperationLayout, bottomShareLayout, commentBottomTv, delete, reEdit,
          recyclerView, refreshLayout, shareTv, titleBar, topLine);
    }
    // Reached only through a break, with id naming the lookup that returned null; for example,
    // R.id.shareTv if the first nine views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
