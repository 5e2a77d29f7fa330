/*
 * Wraps the views of the dialog_sign_in_main layout in one object, so callers reach the close
 * icon, the two RecyclerViews, the two sign-in text views and the top image through typed fields
 * instead of repeated lookups. Both inflate overloads build the layout and pass its root to bind.
 * bind finds each child by id, stops at the first one that is absent and otherwise hands all six
 * to the private constructor. A returned instance therefore never holds a null field, and getRoot
 * gives back the LinearLayout that bind was given.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class DialogSignInMainBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it receives to LinearLayout, so a layout whose
   * root is another type fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView dayRecyclerView;

  @NonNull
  public final RecyclerView goldCoinRv;

  @NonNull
  public final TextView signIn;

  @NonNull
  public final TextView signInDayCount;

  @NonNull
  public final ImageView topBg;

  private DialogSignInMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull RecyclerView dayRecyclerView, @NonNull RecyclerView goldCoinRv,
      @NonNull TextView signIn, @NonNull TextView signInDayCount, @NonNull ImageView topBg) {
    this.rootView = rootView;
    this.close = close;
    this.dayRecyclerView = dayRecyclerView;
    this.goldCoinRv = goldCoinRv;
    this.signIn = signIn;
    this.signInDayCount = signInDayCount;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignInMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without a container, so layout params that would
    // come from a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. The parent is still passed so the root's layout params fit it; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.dialog_sign_in_main, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignInMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before looking the view up, so a break leaves id naming the view
    // that was not found; the first missing view in this order ends the search.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.day_recycler_view;
      RecyclerView dayRecyclerView = ViewBindings.findChildViewById(rootView, R.id.day_recycler_view);
      if (dayRecyclerView == null) {
        break missingId;
      }

      id = R.id.gold_coin_rv;
      RecyclerView goldCoinRv = ViewBindings.findChildViewById(rootView, R.id.gold_coin_rv);
      if (goldCoinRv == null) {
        break missingId;
      }

      id = R.id.sign_in;
      TextView signIn = ViewBindings.findChildViewById(rootView, R.id.sign_in);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.sign_in_day_count;
      TextView signInDayCount = ViewBindings.findChildViewById(rootView, R.id.sign_in_day_count);
      if (signInDayCount == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, R.id.top_bg);
      if (topBg == null) {
        break missingId;
      }

      return new DialogSignInMainBinding((LinearLayout) rootView, close, dayRecyclerView,
          goldCoinRv, signIn, signInDayCount, topBg);
    }
    // getResourceName turns the numeric id into a readable package:id/name string, such as one
    // ending in id/top_bg, so the exception says which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
