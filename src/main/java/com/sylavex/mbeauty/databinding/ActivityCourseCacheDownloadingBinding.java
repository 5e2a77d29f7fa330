/*
 * Wraps the activity_course_cache_downloading layout and keeps its ConstraintLayout root and
 * thirteen descendant views in final fields, so callers use typed fields instead of repeated
 * findViewById calls. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor, so every instance has passed a null check on each view. bind searches the
 * ids in a fixed order and stops at the first one it cannot find, throwing a NullPointerException
 * that names it. Each inflate call builds a new view tree, and each bind call searches the tree
 * again and returns a new object.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class ActivityCourseCacheDownloadingBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its ConstraintLayout type comes from the cast in bind, so a layout whose
   * root is another class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allSelect;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView cacheDel;

  @NonNull
  public final TextView cancelDel;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView delFile;

  @NonNull
  public final TextView diskCapacity;

  @NonNull
  public final TextView operationBtn;

  @NonNull
  public final ConstraintLayout operationLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to get an instance. It checks nothing itself and relies on
   * bind having rejected every null view.
   */
  private ActivityCourseCacheDownloadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allSelect, @NonNull ImageView backIv, @NonNull Barrier barrier,
      @NonNull View bottomLine, @NonNull ImageView cacheDel, @NonNull TextView cancelDel,
      @NonNull LinearLayout contentLayout, @NonNull TextView delFile,
      @NonNull TextView diskCapacity, @NonNull TextView operationBtn,
      @NonNull ConstraintLayout operationLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView title) {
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
    this.operationBtn = operationBtn;
    this.operationLayout = operationLayout;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseCacheDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so the root's
    // layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseCacheDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot is always false here. With true, the inflater would return the parent, and bind
    // would then search and cast the parent instead of this layout's root. Passing the parent
    // still gives the root layout params built from it.
    View root = inflater.inflate(R.layout.activity_course_cache_downloading, parent, false);
    if (attachToRoot) {
      // The view is attached by hand after inflation, so attachToRoot true with a null parent
      // throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseCacheDownloadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup. A break out of this block therefore leaves id
    // holding the first id not found, and the views after it are not searched.
    missingId: {
      id = R.id.allSelect;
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

      id = R.id.bottomLine;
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

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.del_file;
      TextView delFile = ViewBindings.findChildViewById(rootView, id);
      if (delFile == null) {
        break missingId;
      }

      id = R.id.diskCapacity;
      TextView diskCapacity = ViewBindings.findChildViewById(rootView, id);
      if (diskCapacity == null) {
        break missingId;
      }

      id = R.id.operationBtn;
      TextView operationBtn = ViewBindings.findChildViewById(rootView, id);
      if (operationBtn == null) {
        break missingId;
      }

      id = R.id.operationLayout;
      ConstraintLayout operationLayout = ViewBindings.findChildViewById(rootView, id);
      if (operationLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new ActivityCourseCacheDownloadingBinding((ConstraintLayout) rootView, allSelect,
          backIv, barrier, bottomLine, cacheDel, cancelDel, contentLayout, delFile, diskCapacity,
          operationBtn, operationLayout, recyclerView, title);
    }
    // Example: if allSelect is found but back_iv is not, id is R.id.back_iv. The message then ends
    // with that id's full name in package:type/entry form, ending in id/back_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
