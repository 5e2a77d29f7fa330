/*
 * Binds a layout whose root is itself a TextView, so the tag view and the root are the same object
 * and no child lookup is done.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sylavex.mbeauty.R;

public final class RecyclerviewHomeProductLibraryTopSearchTagBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView tagName;

  private RecyclerviewHomeProductLibraryTopSearchTagBinding(TextView rootView,
      TextView tagName) {
    this.rootView = rootView;
    this.tagName = tagName;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static RecyclerviewHomeProductLibraryTopSearchTagBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerviewHomeProductLibraryTopSearchTagBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_home_product_library_top_search_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No id can be missing here, so the only checks are the explicit null test and the cast. A root
   * that is not a TextView throws ClassCastException instead of the missing-view error the other
   * bindings use.
   */
  public static RecyclerviewHomeProductLibraryTopSearchTagBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tagName = (TextView) rootView;

    // tagName and getRoot() return the same instance.
    return new RecyclerviewHomeProductLibraryTopSearchTagBinding((TextView) rootView, tagName);
  }
}
