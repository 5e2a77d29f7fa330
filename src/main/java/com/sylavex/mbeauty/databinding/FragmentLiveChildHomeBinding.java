/*
 * Binds fragment_live_child_home to typed fields for its LinearLayout root, a RecyclerView and a
 * SmartRefreshLayout. Both inflate overloads end in bind, which finds each child by id and either
 * builds the binding through the private constructor or throws NullPointerException naming the
 * first id it could not find.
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

/**
 * View binding for {@code fragment_live_child_home.xml}. Every field is required, and bind fails if one is missing.
 */
public final class FragmentLiveChildHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private, so every instance comes from bind with all views already checked to be non-null.
   */
  private FragmentLiveChildHomeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveChildHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveChildHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root; with true the inflater
    // would return parent, and bind would then search and cast that instead.
    View root = inflater.inflate(R.layout.fragment_live_child_home, parent, false);
    if (attachToParent) {
      // Attached by hand so that root stays the value passed to bind; callers passing true must
      // also pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveChildHomeBinding bind(@NonNull View rootView) {
    // The lookups run in field order; the first one missing stops the rest and names its id.
    int id;
    missingId: {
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

      // The root is cast without a check, so a layout whose root is not a LinearLayout fails here
      // with ClassCastException.
      return new FragmentLiveChildHomeBinding((LinearLayout) rootView, recyclerView, refreshLayout);
    }
    // id still holds the lookup that failed, e.g. R.id.refreshLayout when only the refresh layout
    // is absent, and getResourceName gives it in package:id/refreshLayout form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
