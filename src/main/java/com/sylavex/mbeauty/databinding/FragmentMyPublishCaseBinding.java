/*
 * Binds fragment_my_publish_case to typed fields for a CaseLibraryFilterView, a RecyclerView and a
 * SmartRefreshLayout under a LinearLayout root. The two inflate overloads inflate the layout and
 * pass its root to bind; bind checks each child in turn and builds the binding through the private
 * constructor only when every one was found.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.case_library.CaseLibraryFilterView;

/**
 * Binds R.layout.fragment_my_publish_case: the review-state filter over a refreshable list.
 */
public final class FragmentMyPublishCaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CaseLibraryFilterView filterView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentMyPublishCaseBinding(@NonNull LinearLayout rootView,
      @NonNull CaseLibraryFilterView filterView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.filterView = filterView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPublishCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPublishCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root, which bind expects;
    // attaching happens on the next line.
    View root = inflater.inflate(R.layout.fragment_my_publish_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPublishCaseBinding bind(@NonNull View rootView) {
    // id records the view being looked up; breaking out of the labelled block skips the remaining
    // lookups and leaves id on the one that failed.
    int id;
    missingId: {
      // filterView is looked up first, so a layout lacking both filterView and recyclerView
      // reports filterView.
      id = R.id.filterView;
      CaseLibraryFilterView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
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

      // Every child is known to be non-null here, which is what the @NonNull fields rely on.
      return new FragmentMyPublishCaseBinding((LinearLayout) rootView, filterView, recyclerView,
          refreshLayout);
    }
    // getResourceName yields the full name, for instance package:id/filterView, so the message
    // names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
