/*
 * Binds a view tree inflated from the recyclerview_live_zq_live_list layout to typed references: a
 * LinearLayout root holding one RecyclerView and three TextViews. Callers either use one of the
 * two inflate methods, which both end in bind, or pass an already inflated root straight to bind.
 * bind resolves every child once, and the object then only hands out those same references and
 * keeps no other state.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

/**
 * Instances come only from bind; the private constructor does no checks of its own.
 */
public final class RecyclerviewLiveZqLiveListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public final TextView reservation;

  public final TextView seeMore;

  public final TextView setsCourseTitle;

  private RecyclerviewLiveZqLiveListBinding(LinearLayout rootView, RecyclerView recyclerView,
      TextView reservation, TextView seeMore, TextView setsCourseTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.reservation = reservation;
    this.seeMore = seeMore;
    this.setsCourseTitle = setsCourseTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attaching, the root gets no layout params from a parent and is
   * returned detached.
   */
  public static RecyclerviewLiveZqLiveListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerviewLiveZqLiveListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards lets parent supply layout params during
    // inflation while attaching stays under attachToParent; when that flag is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.recyclerview_live_zq_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerviewLiveZqLiveListBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Every break leaves this labeled block with id still holding the id just looked up, so the
    // code below names that view; the return inside the block runs only when all four lookups
    // succeed.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reservation;
      TextView reservation = ViewBindings.findChildViewById(rootView, id);
      if (reservation == null) {
        break missingId;
      }

      id = R.id.seeMore;
      TextView seeMore = ViewBindings.findChildViewById(rootView, id);
      if (seeMore == null) {
        break missingId;
      }

      id = R.id.setsCourseTitle;
      TextView setsCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (setsCourseTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new RecyclerviewLiveZqLiveListBinding((LinearLayout) rootView, recyclerView,
          reservation, seeMore, setsCourseTitle);
    }
    // For example, if recyclerView is found but reservation is not, id equals R.id.reservation
    // here, and getResourceName turns it into that id's resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
