/*
 * Binds a score title text and a score text in a row whose root is a LinearLayout. The inflate
 * methods create the row and pass it to bind, which also works on roots inflated elsewhere. bind
 * looks up score_title_tv and then score_tv. It builds the holder when both are present, and
 * otherwise throws naming the first missing id.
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

import com.sylavex.mbeauty.R;

public final class ScoreItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView scoreTitleTv;

  @NonNull
  public final TextView scoreTv;

  private ScoreItemBinding(@NonNull LinearLayout rootView, @NonNull TextView scoreTitleTv,
      @NonNull TextView scoreTv) {
    this.rootView = rootView;
    this.scoreTitleTv = scoreTitleTv;
    this.scoreTv = scoreTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false attaches nothing yet, and parent only provides layout params. Attaching happens below
    // only on request, and a null parent then throws at addView.
    View root = inflater.inflate(2131428115, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.score_title_tv;
      TextView scoreTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreTitleTv == null) {
        break missingId;
      }

      id = R.id.score_tv;
      TextView scoreTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new ScoreItemBinding((LinearLayout) rootView, scoreTitleTv, scoreTv);
    }
    // id still holds the id that failed. If score_title_tv exists but score_tv does not, the
    // message names score_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
