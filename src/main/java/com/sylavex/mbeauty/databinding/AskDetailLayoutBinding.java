/*
 * Binds R.layout.ask_detail_layout: a RelativeLayout root holding a LinearLayout, a TextView, a
 * RecyclerView, a TwinklingRefreshLayout from the tkrefreshlayout library, and a view held as a
 * plain View. inflate creates the tree and passes its root to bind. bind finds the five ids in
 * order and either builds the binding or throws at the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.sylavex.mbeauty.R;

public final class AskDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout answerLL;

  @NonNull
  public final TextView answerTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TwinklingRefreshLayout swipeLayout;

  @NonNull
  public final View titleBar;

  private AskDetailLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout answerLL,
      @NonNull TextView answerTv, @NonNull RecyclerView recyclerView,
      @NonNull TwinklingRefreshLayout swipeLayout, @NonNull View titleBar) {
    this.rootView = rootView;
    this.answerLL = answerLL;
    this.answerTv = answerTv;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; attaching happens in the next
    // step.
    View root = inflater.inflate(R.layout.ask_detail_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskDetailLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // A null lookup breaks out with id still holding that lookup's id. Example: if swipeLayout is
    // missing, answerLL, answer_tv and recycler_view resolve, the break runs with id equal to
    // R.id.swipeLayout, and title_bar is never searched.
    missingId: {
      id = R.id.answerLL;
      LinearLayout answerLL = ViewBindings.findChildViewById(rootView, id);
      if (answerLL == null) {
        break missingId;
      }

      id = R.id.answer_tv;
      TextView answerTv = ViewBindings.findChildViewById(rootView, id);
      if (answerTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The view found under this id must be a TwinklingRefreshLayout, because it is assigned to a
      // variable of that type.
      id = R.id.swipeLayout;
      TwinklingRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // This layout's title bar is looked up under R.id.title_bar and typed as a plain View, so
      // any view with that id passes.
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new AskDetailLayoutBinding((RelativeLayout) rootView, answerLL, answerTv, recyclerView,
          swipeLayout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
