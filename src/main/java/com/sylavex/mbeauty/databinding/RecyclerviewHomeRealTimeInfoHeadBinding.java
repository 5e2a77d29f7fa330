/*
 * Holds a reference to a ConvenientBanner found inside a FrameLayout-rooted header layout. Each
 * inflate overload builds the tree, optionally attaches it to parent, and passes the root to bind.
 * bind either returns the binding or throws, naming the banner id when that view is absent.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.sylavex.mbeauty.R;

public final class RecyclerviewHomeRealTimeInfoHeadBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ConvenientBanner banner;

  private RecyclerviewHomeRealTimeInfoHeadBinding(FrameLayout rootView,
      ConvenientBanner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static RecyclerviewHomeRealTimeInfoHeadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerviewHomeRealTimeInfoHeadBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_home_real_time_info_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerviewHomeRealTimeInfoHeadBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.banner;
      // The lookup result is cast to the banner class, so a view with id banner of another type
      // fails with ClassCastException rather than the missing-view error.
      ConvenientBanner banner = (ConvenientBanner) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout.
      return new RecyclerviewHomeRealTimeInfoHeadBinding((FrameLayout) rootView, banner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
