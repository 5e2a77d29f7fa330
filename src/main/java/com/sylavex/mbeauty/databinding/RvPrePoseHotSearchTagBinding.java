/*
 * Binds the hot search tag row: a LinearLayout root holding a rank number text view and a tag name
 * text view. The inflate overloads load the layout and call bind. bind resolves rank_num, then
 * tag_name, and returns the holder or throws a NullPointerException naming the first absent ID.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylavex.mbeauty.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RvPrePoseHotSearchTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rankNum;

  @NonNull
  public final TextView tagName;

  private RvPrePoseHotSearchTagBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rankNum, @NonNull TextView tagName) {
    this.rootView = rootView;
    this.rankNum = rankNum;
    this.tagName = tagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvPrePoseHotSearchTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvPrePoseHotSearchTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the row; a true attachToParent then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.rv_pre_pose_hot_search_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvPrePoseHotSearchTagBinding bind(@NonNull View rootView) {
    int id;
    // If rank_num is present but tag_name is not, id holds R.id.tag_name at the break and the
    // message names it.
    missingId: {
      id = R.id.rank_num;
      TextView rankNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rankNum == null) {
        break missingId;
      }

      id = R.id.tag_name;
      TextView tagName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tagName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new RvPrePoseHotSearchTagBinding((LinearLayout) rootView, rankNum, tagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
