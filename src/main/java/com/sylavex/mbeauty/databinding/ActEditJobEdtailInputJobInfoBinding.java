package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the act_edit_job_edtail_input_job_info layout: an EditText, a TitleBar and a TextView
 * found beneath a ConstraintLayout root. inflate builds the layout and calls bind, which returns a
 * populated binding or throws naming the first view it could not find.
 */
public final class ActEditJobEdtailInputJobInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView wordNum;

  /**
   * Only bind calls this, with all three views already found.
   */
  private ActEditJobEdtailInputJobInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editText, @NonNull TitleBar titleBar, @NonNull TextView wordNum) {
    this.rootView = rootView;
    this.editText = editText;
    this.titleBar = titleBar;
    this.wordNum = wordNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root stays detached and has no parent layout params.
   */
  @NonNull
  public static ActEditJobEdtailInputJobInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEditJobEdtailInputJobInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view the layout root that bind needs.
    View root = inflater.inflate(R.layout.act_edit_job_edtail_input_job_info, parent, false);
    // A non-null parent is required when attaching, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActEditJobEdtailInputJobInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if wordNum is missing, editText and titleBar were already found, and id is
    // R.id.wordNum when the block exits.
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.wordNum;
      TextView wordNum = ViewBindings.findChildViewById(rootView, id);
      if (wordNum == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActEditJobEdtailInputJobInfoBinding((ConstraintLayout) rootView, editText,
          titleBar, wordNum);
    }
    // getResourceName renders the failing id as package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
