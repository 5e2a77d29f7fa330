/*
 * Binds a dialog layout with two text views, dlTv and ycTv, inside a LinearLayout root. inflate
 * creates the view tree and forwards to bind. bind finds both text views under the given root and
 * builds the binding, or throws naming the first one not found.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogExhibitorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dlTv;

  @NonNull
  public final TextView ycTv;

  private DialogExhibitorLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView dlTv,
      @NonNull TextView ycTv) {
    this.rootView = rootView;
    this.dlTv = dlTv;
    this.ycTv = ycTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExhibitorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExhibitorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent and bind gets the right view. Attachment, when requested, happens through addView.
    View root = inflater.inflate(2131427591, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExhibitorLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // dlTv is looked up before ycTv, so when both are absent the message names dlTv's id.
    missingId: {
      id = 2131231371;
      TextView dlTv = ViewBindings.findChildViewById(rootView, id);
      if (dlTv == null) {
        break missingId;
      }

      id = 2131233172;
      TextView ycTv = ViewBindings.findChildViewById(rootView, id);
      if (ycTv == null) {
        break missingId;
      }

      // A root of any other view type makes this cast throw ClassCastException.
      return new DialogExhibitorLayoutBinding((LinearLayout) rootView, dlTv, ycTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
