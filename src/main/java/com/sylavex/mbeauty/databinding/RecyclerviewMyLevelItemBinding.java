/*
 * Binds the recyclerview_my_level_item layout, a ConstraintLayout root holding three TextViews, a
 * SeekBar named processBar and the topLevelBg ImageView. The inflate overloads inflate the layout,
 * optionally attach it to parent, and delegate to bind. bind looks up five children in a fixed
 * order and constructs the binding only when none is missing. The object then serves the stored
 * references and keeps no other state.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class RecyclerviewMyLevelItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView currentLevel;

  public final TextView currentLevelStatus;

  /**
   * Typed as SeekBar, so callers reach its progress methods directly without casting.
   */
  public final SeekBar processBar;

  public final TextView processTv;

  public final ImageView topLevelBg;

  private RecyclerviewMyLevelItemBinding(ConstraintLayout rootView, TextView currentLevel,
      TextView currentLevelStatus, SeekBar processBar, TextView processTv, ImageView topLevelBg) {
    this.rootView = rootView;
    this.currentLevel = currentLevel;
    this.currentLevelStatus = currentLevelStatus;
    this.processBar = processBar;
    this.processTv = processTv;
    this.topLevelBg = topLevelBg;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RecyclerviewMyLevelItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerviewMyLevelItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false; the addView below attaches only when asked and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_my_level_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerviewMyLevelItemBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Five lookups share the single id variable; for instance, if only processTv is absent, id is
    // R.id.processTv at the break and topLevelBg is never checked.
    missingId: {
      id = R.id.currentLevel;
      TextView currentLevel = ViewBindings.findChildViewById(rootView, id);
      if (currentLevel == null) {
        break missingId;
      }

      id = R.id.currentLevelStatus;
      TextView currentLevelStatus = ViewBindings.findChildViewById(rootView, id);
      if (currentLevelStatus == null) {
        break missingId;
      }

      id = R.id.processBar;
      // If the view with the processBar id is not a SeekBar, this assignment throws
      // ClassCastException instead of the missing-view error.
      SeekBar processBar = ViewBindings.findChildViewById(rootView, id);
      if (processBar == null) {
        break missingId;
      }

      id = R.id.processTv;
      TextView processTv = ViewBindings.findChildViewById(rootView, id);
      if (processTv == null) {
        break missingId;
      }

      id = R.id.topLevelBg;
      ImageView topLevelBg = ViewBindings.findChildViewById(rootView, id);
      if (topLevelBg == null) {
        break missingId;
      }

      // Reached only when all five children were found; the root must be a ConstraintLayout for
      // this cast.
      return new RecyclerviewMyLevelItemBinding((ConstraintLayout) rootView, currentLevel,
          currentLevelStatus, processBar, processTv, topLevelBg);
    }
    // The name built here is the only part of the exception that tells which of the five ids was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
