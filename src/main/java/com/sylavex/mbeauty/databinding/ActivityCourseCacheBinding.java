/*
 * Gives the activity_course_cache screen a ConstraintLayout root and twelve typed children: five
 * text views, three image views, a RecyclerView, a FrameLayout, a nested ConstraintLayout, a plain
 * View and a Barrier. The two inflate overloads differ only in whether a parent takes part, and
 * both end in bind. bind resolves children in alphabetical order of their ids and either returns
 * the filled holder or throws for the first id it could not resolve.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavex.mbeauty.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCourseCacheBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allSelect;

  @NonNull
  public final ImageView backIv;

  /**
   * Barrier is a ConstraintLayout helper that positions itself from the views it references. It
   * has an id and is a View, so it is required here like the visible widgets.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView cacheDel;

  @NonNull
  public final TextView cancelDel;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView delFile;

  @NonNull
  public final TextView diskCapacity;

  @NonNull
  public final ConstraintLayout operationLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * Each parameter maps one-to-one to a public final field, so the argument order here must match
   * the order bind passes them in.
   */
  private ActivityCourseCacheBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allSelect, @NonNull ImageView backIv, @NonNull Barrier barrier,
      @NonNull View bottomLine, @NonNull ImageView cacheDel, @NonNull TextView cancelDel,
      @NonNull FrameLayout contentLayout, @NonNull TextView delFile,
      @NonNull TextView diskCapacity, @NonNull ConstraintLayout operationLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.allSelect = allSelect;
    this.backIv = backIv;
    this.barrier = barrier;
    this.bottomLine = bottomLine;
    this.cacheDel = cacheDel;
    this.cancelDel = cancelDel;
    this.contentLayout = contentLayout;
    this.delFile = delFile;
    this.diskCapacity = diskCapacity;
    this.operationLayout = operationLayout;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  /**
   * Satisfies ViewBinding; the returned root is the view bind received, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is then called on it.
    // addView with no index puts the root after parent's existing children.
    View root = inflater.inflate(R.layout.activity_course_cache, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Makes twelve lookups, each a search below rootView. On a layout missing several children, only
   * the first failing id in this sequence is reported.
   */
  @NonNull
  public static ActivityCourseCacheBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.all_select;
      TextView allSelect = ViewBindings.findChildViewById(rootView, id);
      if (allSelect == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.cache_del;
      ImageView cacheDel = ViewBindings.findChildViewById(rootView, id);
      if (cacheDel == null) {
        break missingId;
      }

      id = R.id.cancel_del;
      TextView cancelDel = ViewBindings.findChildViewById(rootView, id);
      if (cancelDel == null) {
        break missingId;
      }

      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.del_file;
      TextView delFile = ViewBindings.findChildViewById(rootView, id);
      if (delFile == null) {
        break missingId;
      }

      id = R.id.disk_capacity;
      TextView diskCapacity = ViewBindings.findChildViewById(rootView, id);
      if (diskCapacity == null) {
        break missingId;
      }

      id = R.id.operation_layout;
      ConstraintLayout operationLayout = ViewBindings.findChildViewById(rootView, id);
      if (operationLayout == null) {
        break missingId;
      }

      // If two descendants share this id, the first match found by the search is bound and the
      // other is ignored.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityCourseCacheBinding((ConstraintLayout) rootView, allSelect, backIv, barrier,
          bottomLine, cacheDel, cancelDel, contentLayout, delFile, diskCapacity, operationLayout,
          recyclerView, title);
    }
    // For instance, a tree without del_file exits with id equal to R.id.del_file, and the
    // exception text names that resource; later ids such as disk_capacity are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
