/*
 * Gives typed access to four views of the ping_tuan_layout layout, whose root must be a
 * RelativeLayout. Callers either inflate the layout or pass an inflated tree to bind. bind looks
 * up each ID in turn and builds the binding only when all four are present, otherwise it throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavex.mbeauty.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PingTuanLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final LinearLayout baseLL;

  @NonNull
  public final LinearLayout ptContainer;

  @NonNull
  public final RecyclerView recyclerView;

  private PingTuanLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView backTv,
      @NonNull LinearLayout baseLL, @NonNull LinearLayout ptContainer,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.baseLL = baseLL;
    this.ptContainer = ptContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PingTuanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PingTuanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches afterwards, so the returned root is the layout's top view.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.ping_tuan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PingTuanLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Leaving the block early keeps id at the failed lookup. If back_tv and baseLL are found but
    // ptContainer is not, the message names ptContainer.
    missingId: {
      id = R.id.back_tv;
      TextView backTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.baseLL;
      LinearLayout baseLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (baseLL == null) {
        break missingId;
      }

      id = R.id.ptContainer;
      LinearLayout ptContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ptContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast to RelativeLayout fails with ClassCastException if a different root view is
      // bound.
      return new PingTuanLayoutBinding((RelativeLayout) rootView, backTv, baseLL, ptContainer,
          recyclerView);
    }
    // The failing ID's resource name is fetched only on the error path, so successful binds never
    // resolve names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
