/*
 * Binds one row of a live list: a ConstraintLayout root with an ImageView and five TextViews held
 * in descTv, liveStatus, operationTv, price and title. bind checks each child ID in order. It
 * either returns a binding with all six fields set or throws a NullPointerException naming the
 * first absent ID, and inflate passes that exception on to its caller.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.R;

public final class RecyclerviewZqLiveListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView descTv;

  public final ImageView imageIv;

  public final TextView liveStatus;

  public final TextView operationTv;

  public final TextView price;

  public final TextView title;

  private RecyclerviewZqLiveListBinding(ConstraintLayout rootView,
      TextView descTv, ImageView imageIv, TextView liveStatus,
      TextView operationTv, TextView price, TextView title) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.imageIv = imageIv;
    this.liveStatus = liveStatus;
    this.operationTv = operationTv;
    this.price = price;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RecyclerviewZqLiveListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerviewZqLiveListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true, addView adds the view afterwards,
    // and a null parent then throws.
    View root = inflater.inflate(2131428076, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerviewZqLiveListBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131231337;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = 2131231653;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = 2131231851;
      TextView liveStatus = ViewBindings.findChildViewById(rootView, id);
      if (liveStatus == null) {
        break missingId;
      }

      // Every check shares the one id variable, so the message names the lookup that broke out;
      // here that is operationTv's ID if that view is absent.
      id = 2131232089;
      TextView operationTv = ViewBindings.findChildViewById(rootView, id);
      if (operationTv == null) {
        break missingId;
      }

      id = 2131232213;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens only after every child has been found.
      return new RecyclerviewZqLiveListBinding((ConstraintLayout) rootView, descTv, imageIv,
          liveStatus, operationTv, price, title);
    }
    // If id is not a known resource, getResourceName itself throws Resources.NotFoundException,
    // and this message is never built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
