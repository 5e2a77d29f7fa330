/*
 * Binds new_exhibitor_fragment, whose RelativeLayout root holds thirteen required children, one of
 * them wrapped in a nested binding. inflate builds the tree and calls bind, which walks the ids in
 * a fixed order. For bottom_bar it passes the found view to KlBuyBarBinding.bind and keeps that
 * result rather than the raw view. Each field is final, so the binding does not change after
 * construction, and the constructor is reachable only from bind.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public final class NewExhibitorFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout FLContrainer;

  @NonNull
  public final LinearLayout addressLL;

  /**
   * A nested binding over the view with id bottom_bar; this class keeps no separate field holding
   * that view itself.
   */
  @NonNull
  public final KlBuyBarBinding bottomBar;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final ImageView expandIv;

  @NonNull
  public final ImageView expandIv2;

  /**
   * Typed as plain View, like uline, so bind only requires that some view with this id exists.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TwinklingRefreshLayout swipeLayout;

  @NonNull
  public final LinearLayout typeBar;

  @NonNull
  public final LinearLayout typeLL;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final View uline;

  private NewExhibitorFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout FLContrainer, @NonNull LinearLayout addressLL,
      @NonNull KlBuyBarBinding bottomBar, @NonNull TextView cityTv, @NonNull ImageView expandIv,
      @NonNull ImageView expandIv2, @NonNull View line, @NonNull RecyclerView recyclerView,
      @NonNull TwinklingRefreshLayout swipeLayout, @NonNull LinearLayout typeBar,
      @NonNull LinearLayout typeLL, @NonNull TextView typeTv, @NonNull View uline) {
    this.rootView = rootView;
    this.FLContrainer = FLContrainer;
    this.addressLL = addressLL;
    this.bottomBar = bottomBar;
    this.cityTv = cityTv;
    this.expandIv = expandIv;
    this.expandIv2 = expandIv2;
    this.line = line;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.typeBar = typeBar;
    this.typeLL = typeLL;
    this.typeTv = typeTv;
    this.uline = uline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewExhibitorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach false gives the root parent-based layout params while bind still
   * receives the layout's RelativeLayout. addView follows only when attachToParent is true, which
   * requires a non-null parent.
   */
  @NonNull
  public static NewExhibitorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_exhibitor_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Thirteen lookups run in field order, and the first miss ends the search. Example: if city_tv
   * is missing, bottom_bar has already been found and passed to KlBuyBarBinding.bind. The block
   * then breaks with id set to R.id.city_tv, and the message ends in id/city_tv.
   */
  @NonNull
  public static NewExhibitorFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.FLContrainer;
      FrameLayout FLContrainer = ViewBindings.findChildViewById(rootView, id);
      if (FLContrainer == null) {
        break missingId;
      }

      id = R.id.address_l_l;
      LinearLayout addressLL = ViewBindings.findChildViewById(rootView, id);
      if (addressLL == null) {
        break missingId;
      }

      // The id is assigned before the lookup, so a missing bottom_bar is reported under its own
      // name. The nested bind runs only after this null check passes.
      id = R.id.bottom_bar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      // Runs before the remaining ids are checked. If a later view is missing, bind still throws,
      // and this nested binding, held only in a local, is dropped.
      KlBuyBarBinding bindingBottomBar = KlBuyBarBinding.bind(bottomBar);

      id = R.id.city_tv;
      TextView cityTv = ViewBindings.findChildViewById(rootView, id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.expand_iv;
      ImageView expandIv = ViewBindings.findChildViewById(rootView, id);
      if (expandIv == null) {
        break missingId;
      }

      id = R.id.expand_iv2;
      ImageView expandIv2 = ViewBindings.findChildViewById(rootView, id);
      if (expandIv2 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      TwinklingRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.type_bar;
      LinearLayout typeBar = ViewBindings.findChildViewById(rootView, id);
      if (typeBar == null) {
        break missingId;
      }

      id = R.id.type_l_l;
      LinearLayout typeLL = ViewBindings.findChildViewById(rootView, id);
      if (typeLL == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.uline;
      View uline = ViewBindings.findChildViewById(rootView, id);
      if (uline == null) {
        break missingId;
      }

      // The root cast is the last step, so a root that is not a RelativeLayout fails only after
      // every child lookup has succeeded.
      return new NewExhibitorFragmentBinding((RelativeLayout) rootView, FLContrainer, addressLL,
          bindingBottomBar, cityTv, expandIv, expandIv2, line, recyclerView, swipeLayout, typeBar,
          typeLL, typeTv, uline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
