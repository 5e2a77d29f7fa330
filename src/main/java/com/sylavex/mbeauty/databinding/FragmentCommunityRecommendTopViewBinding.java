/*
 * Binds a layout whose root is a LinearLayout containing one RecyclerView. Both inflate overloads
 * end in bind, which looks up the RecyclerView by id, throws with its resource name if it is
 * absent, and otherwise wraps it together with the root.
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

/**
 * Instances come only from inflate or bind, since the constructor is private; each holds the root
 * it was bound to and that one child.
 */
public final class FragmentCommunityRecommendTopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView topRecyclerView;

  private FragmentCommunityRecommendTopViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView topRecyclerView) {
    this.rootView = rootView;
    this.topRecyclerView = topRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityRecommendTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityRecommendTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params while leaving attachment to the
    // step below, which needs a non-null parent.
    View root = inflater.inflate(2131427666, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityRecommendTopViewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set.
    int id;
    missingId: {
      id = 2131232892;
      // The search covers every view below the root at any depth but excludes the root itself.
      RecyclerView topRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (topRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentCommunityRecommendTopViewBinding((LinearLayout) rootView,
          topRecyclerView);
    }
    // Runs only after the single lookup failed, so the message names the RecyclerView's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
