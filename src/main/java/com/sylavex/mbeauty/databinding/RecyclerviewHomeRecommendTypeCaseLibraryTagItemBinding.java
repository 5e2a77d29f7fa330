/*
 * Binds a tag item layout whose root is a single TextView. The root doubles as tagTv, so the
 * binding holds one view under two names.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sylavex.mbeauty.R;

public final class RecyclerviewHomeRecommendTypeCaseLibraryTagItemBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView tagTv;

  private RecyclerviewHomeRecommendTypeCaseLibraryTagItemBinding(TextView rootView,
      TextView tagTv) {
    this.rootView = rootView;
    this.tagTv = tagTv;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static RecyclerviewHomeRecommendTypeCaseLibraryTagItemBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerviewHomeRecommendTypeCaseLibraryTagItemBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_home_recommend_type_case_library_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Skips any id lookup because the wanted view is the root. A null root throws
   * NullPointerException with the message rootView, and a root of any other type throws on the
   * cast.
   */
  public static RecyclerviewHomeRecommendTypeCaseLibraryTagItemBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tagTv = (TextView) rootView;

    // Both constructor arguments are the same rootView, cast twice.
    return new RecyclerviewHomeRecommendTypeCaseLibraryTagItemBinding((TextView) rootView, tagTv);
  }
}
