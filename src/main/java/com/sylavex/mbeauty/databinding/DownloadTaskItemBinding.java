/*
 * Binds the download_task_item layout, a ConstraintLayout holding a Button and a SeekBar. inflate
 * builds the tree and bind looks up both children, returning an instance only when both exist and
 * throwing otherwise with the missing id's name.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class DownloadTaskItemBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, since bind casts to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final SeekBar seekBar;

  private DownloadTaskItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.btn = btn;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; attachToParent is handled below and needs a non-null parent.
    View root = inflater.inflate(R.layout.download_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadTaskItemBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the view being looked up, so a break reports btn or seekBar, whichever
    // was not found first.
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, R.id.btn);
      if (btn == null) {
        break missingId;
      }

      // The id is spelt seekBar in camel case, matching the field, unlike the underscore ids
      // elsewhere.
      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, R.id.seekBar);
      if (seekBar == null) {
        break missingId;
      }

      return new DownloadTaskItemBinding((ConstraintLayout) rootView, btn, seekBar);
    }
    // Names the missing view by its resource name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
