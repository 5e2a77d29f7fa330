/*
 * Binds the buyed_live_layout layout to an empty-state image and tip text, a RecyclerView, and a
 * TwinklingRefreshLayout from the com.lcodecore library, all under a RelativeLayout root. inflate
 * creates the tree and passes it to bind. bind finds the four children in order, casts the root
 * and returns an immutable holder. The first absent ID aborts binding with a NullPointerException
 * naming it.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.sylavex.mbeauty.R;

public final class BuyedLiveLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final TextView noDataTip;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Because this field has the library's class as its type, the view with ID swipeLayout must be
   * that class or a subclass.
   */
  @NonNull
  public final TwinklingRefreshLayout swipeLayout;

  private BuyedLiveLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView noDataImg,
      @NonNull TextView noDataTip, @NonNull RecyclerView recyclerView,
      @NonNull TwinklingRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.noDataImg = noDataImg;
    this.noDataTip = noDataTip;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyedLiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the view unattached and without a parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyedLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new view, not the parent. Attaching,
    // when asked, happens by addView below.
    View root = inflater.inflate(R.layout.buyed_live_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyedLiveLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // no_data_img is looked up first, so if the whole layout lacks the expected children,
    // no_data_img is the ID reported.
    missingId: {
      id = R.id.no_data_img;
      ImageView noDataImg = ViewBindings.findChildViewById(rootView, id);
      if (noDataImg == null) {
        break missingId;
      }

      id = R.id.no_data_tip;
      TextView noDataTip = ViewBindings.findChildViewById(rootView, id);
      if (noDataTip == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      // The generic lookup casts to the declared type on assignment. A view with this ID but a
      // different class throws ClassCastException here instead of yielding null.
      TwinklingRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // This fails with ClassCastException if the root is not a RelativeLayout.
      return new BuyedLiveLayoutBinding((RelativeLayout) rootView, noDataImg, noDataTip,
          recyclerView, swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
