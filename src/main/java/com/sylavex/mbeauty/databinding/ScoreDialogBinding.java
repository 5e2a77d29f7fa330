/*
 * Binds views that are inflated straight into a caller-supplied parent, so the parent itself
 * serves as the root. inflate adds the layout's content to parent and then runs bind on parent.
 * bind finds the score tip layout, the score value text and zjjf, and returns the holder only if
 * all three exist; otherwise it throws with the missing id. getRoot returns that parent.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class ScoreDialogBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout scoreTipRL;

  @NonNull
  public final TextView scoreValueTv;

  @NonNull
  public final TextView zjjf;

  private ScoreDialogBinding(@NonNull View rootView, @NonNull RelativeLayout scoreTipRL,
      @NonNull TextView scoreValueTv, @NonNull TextView zjjf) {
    this.rootView = rootView;
    this.scoreTipRL = scoreTipRL;
    this.scoreValueTv = scoreValueTv;
    this.zjjf = zjjf;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreDialogBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The annotation does not prevent a null at run time, so this check rejects one before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's content to parent. That is why bind then
    // searches parent rather than using the returned view.
    inflater.inflate(2131428113, parent);
    return bind(parent);
  }

  @NonNull
  public static ScoreDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.score_tip_r_l;
      RelativeLayout scoreTipRL = ViewBindings.findChildViewById(rootView, id);
      if (scoreTipRL == null) {
        break missingId;
      }

      id = R.id.score_value_tv;
      TextView scoreValueTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreValueTv == null) {
        break missingId;
      }

      id = R.id.zjjf;
      TextView zjjf = ViewBindings.findChildViewById(rootView, id);
      if (zjjf == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a plain View, so any parent type works here.
      return new ScoreDialogBinding(rootView, scoreTipRL, scoreValueTv, zjjf);
    }
    // id holds the failed lookup's id. For example, if score_tip_r_l and score_value_tv are found
    // but zjjf is not, the message names zjjf.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
