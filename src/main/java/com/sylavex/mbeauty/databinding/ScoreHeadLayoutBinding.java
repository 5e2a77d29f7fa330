/*
 * Binds a header's exchange image, score key text and total text after the layout is inflated into
 * a caller's parent, which then acts as the root. inflate attaches the content to parent and
 * immediately binds against parent. bind checks my_exchange_iv, score_key_tv and total_tv in that
 * order. It throws with the first missing id's name, or else returns the holder.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class ScoreHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView myExchangeIv;

  @NonNull
  public final TextView scoreKeyTv;

  @NonNull
  public final TextView totalTv;

  private ScoreHeadLayoutBinding(@NonNull View rootView, @NonNull ImageView myExchangeIv,
      @NonNull TextView scoreKeyTv, @NonNull TextView totalTv) {
    this.rootView = rootView;
    this.myExchangeIv = myExchangeIv;
    this.scoreKeyTv = scoreKeyTv;
    this.totalTv = totalTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message "parent", because the content has nowhere to
    // be inflated into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with parent as the root attaches the content. bind must therefore search parent,
    // since parent now contains the new children.
    inflater.inflate(2131428114, parent);
    return bind(parent);
  }

  @NonNull
  public static ScoreHeadLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.my_exchange_iv;
      ImageView myExchangeIv = ViewBindings.findChildViewById(rootView, id);
      if (myExchangeIv == null) {
        break missingId;
      }

      id = R.id.score_key_tv;
      TextView scoreKeyTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreKeyTv == null) {
        break missingId;
      }

      id = R.id.total_tv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      // The root is stored as a plain View, so the parent passed in is kept without any cast.
      return new ScoreHeadLayoutBinding(rootView, myExchangeIv, scoreKeyTv, totalTv);
    }
    // The break leaves id at the failed lookup. If my_exchange_iv is missing, the message names it
    // and the other two ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
