/*
 * Holds typed references to eight views of the firstpage_live_bar layout, which is inflated into a
 * caller-given parent rather than as its own tree. inflate attaches the views, then bind searches
 * the parent for each required id in turn and builds the binding only when all are found; getRoot
 * returns that parent.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class FirstpageLiveBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout currentLiveLL;

  @NonNull
  public final TextView currentLiveState;

  @NonNull
  public final LinearLayout liveAllLL;

  @NonNull
  public final TextView liveBuy;

  @NonNull
  public final TextView liveContent;

  @NonNull
  public final TextView liveMoney;

  @NonNull
  public final LinearLayout livePart;

  @NonNull
  public final TextView liveTitle;

  private FirstpageLiveBarBinding(@NonNull View rootView, @NonNull LinearLayout currentLiveLL,
      @NonNull TextView currentLiveState, @NonNull LinearLayout liveAllLL,
      @NonNull TextView liveBuy, @NonNull TextView liveContent, @NonNull TextView liveMoney,
      @NonNull LinearLayout livePart, @NonNull TextView liveTitle) {
    this.rootView = rootView;
    this.currentLiveLL = currentLiveLL;
    this.currentLiveState = currentLiveState;
    this.liveAllLL = liveAllLL;
    this.liveBuy = liveBuy;
    this.liveContent = liveContent;
    this.liveMoney = liveMoney;
    this.livePart = livePart;
    this.liveTitle = liveTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstpageLiveBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this inflate call attaches the views to it, so parent itself becomes
    // the binding's root and the search starts from it.
    inflater.inflate(R.layout.firstpage_live_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static FirstpageLiveBarBinding bind(@NonNull View rootView) {
    int id;
    // The id of each lookup is set before searching, so a break leaves id on the first view not
    // found; lookups run in the order written, from current_live_ll to live_title, and stop at the
    // first gap.
    missingId: {
      id = R.id.current_live_ll;
      // findChildViewById is generic, so a view holding this id but not a LinearLayout passes the
      // lookup and fails at this assignment with ClassCastException.
      LinearLayout currentLiveLL = ViewBindings.findChildViewById(rootView, id);
      if (currentLiveLL == null) {
        break missingId;
      }

      id = R.id.current_live_state;
      TextView currentLiveState = ViewBindings.findChildViewById(rootView, id);
      if (currentLiveState == null) {
        break missingId;
      }

      id = R.id.live_all_ll;
      LinearLayout liveAllLL = ViewBindings.findChildViewById(rootView, id);
      if (liveAllLL == null) {
        break missingId;
      }

      id = R.id.live_buy;
      TextView liveBuy = ViewBindings.findChildViewById(rootView, id);
      if (liveBuy == null) {
        break missingId;
      }

      id = R.id.live_content;
      TextView liveContent = ViewBindings.findChildViewById(rootView, id);
      if (liveContent == null) {
        break missingId;
      }

      id = R.id.live_money;
      TextView liveMoney = ViewBindings.findChildViewById(rootView, id);
      if (liveMoney == null) {
        break missingId;
      }

      id = R.id.live_part;
      LinearLayout livePart = ViewBindings.findChildViewById(rootView, id);
      if (livePart == null) {
        break missingId;
      }

      id = R.id.live_title;
      TextView liveTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveTitle == null) {
        break missingId;
      }

      return new FirstpageLiveBarBinding(rootView, currentLiveLL, currentLiveState, liveAllLL,
          liveBuy, liveContent, liveMoney, livePart, liveTitle);
    }
    // For example, a layout lacking live_money ends here with a message ending in id/live_money,
    // the earlier views having been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
