/*
 * Binds the top_type_item layout: a LinearLayout root and a TextView with id title_tv. inflate
 * builds the tree and calls bind. bind looks up only title_tv. topLL is taken from the root
 * itself, so the root and topLL are the same object.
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

public final class TopTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout topLL;

  private TopTypeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView titleTv,
      @NonNull LinearLayout topLL) {
    this.rootView = rootView;
    this.titleTv = titleTv;
    this.topLL = topLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters at this point. Attaching follows below when
    // requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.top_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopTypeItemBinding bind(@NonNull View rootView) {
    int id;
    // Only title_tv can be missing, so a break here always reports title_tv.
    missingId: {
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // No lookup happens for topLL. The root view is cast and reused, so topLL and getRoot return
      // the same object.
      LinearLayout topLL = (LinearLayout) rootView;

      return new TopTypeItemBinding((LinearLayout) rootView, titleTv, topLL);
    }
    // The resource name of title_tv becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
