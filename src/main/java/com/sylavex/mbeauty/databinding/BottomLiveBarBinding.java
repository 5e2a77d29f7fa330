/*
 * Binds the bottom_live_bar layout to two Buttons, a LinearLayout and a TextView under a
 * RelativeLayout root. Both inflate overloads end in bind. bind searches the tree for the four IDs
 * in a fixed order and either returns a filled holder or throws a NullPointerException naming the
 * first absent ID. The public fields are final and non-null, so code using them needs no null
 * checks once binding succeeds.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class BottomLiveBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button liveBuy;

  @NonNull
  public final Button liveEnter;

  @NonNull
  public final LinearLayout timeLL;

  @NonNull
  public final TextView timeTv;

  private BottomLiveBarBinding(@NonNull RelativeLayout rootView, @NonNull Button liveBuy,
      @NonNull Button liveEnter, @NonNull LinearLayout timeLL, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.liveBuy = liveBuy;
    this.liveEnter = liveEnter;
    this.timeLL = timeLL;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomLiveBarBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomLiveBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the returned view as the layout's own root,
    // which bind expects.
    View root = inflater.inflate(R.layout.bottom_live_bar, parent, false);
    if (attachToParent) {
      // This throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomLiveBarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // With live_buy present but live_enter absent, the block breaks at the second check. id then
    // equals R.id.live_enter, and that name goes into the message.
    missingId: {
      id = R.id.live_buy;
      Button liveBuy = ViewBindings.findChildViewById(rootView, id);
      if (liveBuy == null) {
        break missingId;
      }

      id = R.id.live_enter;
      Button liveEnter = ViewBindings.findChildViewById(rootView, id);
      if (liveEnter == null) {
        break missingId;
      }

      id = R.id.timeLL;
      LinearLayout timeLL = ViewBindings.findChildViewById(rootView, id);
      if (timeLL == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The root type is not checked until this cast, so a root of another type fails here with
      // ClassCastException.
      return new BottomLiveBarBinding((RelativeLayout) rootView, liveBuy, liveEnter, timeLL, timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
