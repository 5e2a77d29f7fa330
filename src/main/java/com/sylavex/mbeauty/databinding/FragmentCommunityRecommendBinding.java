/*
 * Binds a ConstraintLayout-rooted layout holding an ImageView, a RecyclerView and a
 * SmartRefreshLayout, the refresh layout here being a child rather than the root. inflate creates
 * the tree and delegates to bind, which looks the three children up in order and throws on the
 * first one missing. Callers may also bind a root they inflated themselves, as long as its type
 * and child ids match these lookups.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Binding for layout `2131427665`. */
public final class FragmentCommunityRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id under the root in bind; the cast requires that view to be an ImageView.
   */
  @NonNull
  public final ImageView publishEntry;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentCommunityRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView publishEntry, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.publishEntry = publishEntry;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind sees the layout's root; with attachToParent true, a null parent
    // would fail at addView.
    View root = inflater.inflate(2131427665, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityRecommendBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set.
    int id;
    // Each failed lookup breaks out with id set to the view being searched for, so for example a
    // missing RecyclerView leaves id at the RecyclerView's id even though publishEntry was found.
    missingId: {
      id = 2131232268;
      ImageView publishEntry = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (publishEntry == null) {
        break missingId;
      }

      id = 2131232331;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131232343;
      // Unlike layouts where the refresh layout is the root, this one sits below the root and has
      // to be found by id like the other children.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, so every field passed here is non-null.
      return new FragmentCommunityRecommendBinding((ConstraintLayout) rootView, publishEntry,
          recyclerView, refreshLayout);
    }
    // getResourceName turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
