/*
 * Holds typed references to the views of fragment_gold_coin_rank: a ConstraintLayout root with a
 * list area (RecyclerView and SmartRefreshLayout), a "my rank" block of an image, three TextViews
 * and their own ConstraintLayout, and a plain top_line View. inflate builds the layout and passes
 * its root to bind. bind looks up all eight views in field order and throws a NullPointerException
 * that names the first id it cannot find. A binding is only returned when every view exists.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentGoldCoinRankBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView myHeadImg;

  public final TextView myRankInfo;

  /**
   * This is a nested ConstraintLayout child found by id, distinct from the root ConstraintLayout
   * returned by getRoot().
   */
  public final ConstraintLayout myRankInfoLayout;

  public final TextView myRankNum;

  public final TextView myUserName;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  /**
   * This is typed as a plain View because only its presence is checked.
   */
  public final View topLine;

  private FragmentGoldCoinRankBinding(ConstraintLayout rootView,
      ImageView myHeadImg, TextView myRankInfo,
      ConstraintLayout myRankInfoLayout, TextView myRankNum,
      TextView myUserName, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, View topLine) {
    this.rootView = rootView;
    this.myHeadImg = myHeadImg;
    this.myRankInfo = myRankInfo;
    this.myRankInfoLayout = myRankInfoLayout;
    this.myRankNum = myRankNum;
    this.myUserName = myUserName;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topLine = topLine;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentGoldCoinRankBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentGoldCoinRankBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind gets its own root. A true attachToParent then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_gold_coin_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGoldCoinRankBinding bind(View rootView) {
    int id;
    // Lookups run in this fixed order. Each one overwrites id first, so a break always leaves id
    // at the view that failed.
    missingId: {
      id = R.id.my_head_img;
      ImageView myHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (myHeadImg == null) {
        break missingId;
      }

      id = R.id.my_rank_info;
      TextView myRankInfo = ViewBindings.findChildViewById(rootView, id);
      if (myRankInfo == null) {
        break missingId;
      }

      id = R.id.my_rank_info_layout;
      // The inner layout is looked up by id like any child, and the generic lookup returns it
      // already typed as ConstraintLayout.
      ConstraintLayout myRankInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (myRankInfoLayout == null) {
        break missingId;
      }

      id = R.id.my_rank_num;
      TextView myRankNum = ViewBindings.findChildViewById(rootView, id);
      if (myRankNum == null) {
        break missingId;
      }

      id = R.id.my_user_name;
      TextView myUserName = ViewBindings.findChildViewById(rootView, id);
      if (myUserName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The refresh layout is a child here, not the root, so it needs its own lookup and null
      // check.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. This relies on the layout's top element being of
      // that type.
      return new FragmentGoldCoinRankBinding((ConstraintLayout) rootView, myHeadImg, myRankInfo,
          myRankInfoLayout, myRankNum, myUserName, recyclerView, refreshLayout, topLine);
    }
    // For example, if my_user_name is absent, the lookups for my_head_img through my_rank_num
    // succeed. The break then happens with id equal to R.id.my_user_name, and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
