/*
 * Binds the activity_search_c_p layout to nine typed view fields under a ConstraintLayout root.
 * The inflate overloads create the tree and pass it to bind. bind finds eight children by id,
 * fills constraintLayout with the root itself, and either builds the object or throws a
 * NullPointerException naming the first id not found.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySearchCPBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomLL;

  @NonNull
  public final TextView cancel;

  /**
   * Same object as rootView. bind sets it from the root view instead of a lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView cpSelectTv;

  @NonNull
  public final EditText editText;

  @NonNull
  public final FrameLayout noData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView selectCountTv;

  /**
   * Receives the root twice, as rootView and as constraintLayout.
   */
  private ActivitySearchCPBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bottomLL, @NonNull TextView cancel,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView cpSelectTv,
      @NonNull EditText editText, @NonNull FrameLayout noData, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView selectCountTv) {
    this.rootView = rootView;
    this.bottomLL = bottomLL;
    this.cancel = cancel;
    this.constraintLayout = constraintLayout;
    this.cpSelectTv = cpSelectTv;
    this.editText = editText;
    this.noData = noData;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.selectCountTv = selectCountTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCPBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root rather than the parent. A
    // non-null parent still provides layout params. Manual attaching needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_c_p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCPBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The order is bottomLL, cancel, then the other six lookups. constraintLayout falls between
    // them in field order but needs no lookup, so it cannot trigger the break. If cancel and
    // cp_select_tv are both missing, the message names cancel.
    missingId: {
      id = R.id.bottomLL;
      LinearLayoutCompat bottomLL = ViewBindings.findChildViewById(rootView, id);
      if (bottomLL == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // Cast rather than searched, since findChildViewById only looks at the descendants of
      // rootView. A root that is not a ConstraintLayout throws a ClassCastException here.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.cp_select_tv;
      TextView cpSelectTv = ViewBindings.findChildViewById(rootView, id);
      if (cpSelectTv == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.no_data;
      FrameLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.select_count_tv;
      TextView selectCountTv = ViewBindings.findChildViewById(rootView, id);
      if (selectCountTv == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new ActivitySearchCPBinding((ConstraintLayout) rootView, bottomLL, cancel,
          constraintLayout, cpSelectTv, editText, noData, recyclerView, refreshLayout,
          selectCountTv);
    }
    // Reached only through a break. The failing id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
