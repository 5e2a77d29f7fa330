/*
 * Binds a LinearLayout-rooted layout to its EditText, RecyclerView, TextView and TitleBar. The
 * inflate overloads produce the view tree from a fixed layout id and rely on bind. bind resolves
 * the four ids in order and returns a binding only when none is missing.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.TitleBar;

public final class ActivityFeedbackLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so callers can read and change its text directly through this field.
   */
  public final EditText editText;

  public final RecyclerView recyclerView;

  public final TextView submitBtn;

  public final TitleBar titleBar;

  /**
   * Called only from bind, so the root and the four views are non-null and fixed for the binding's
   * lifetime.
   */
  private ActivityFeedbackLayoutBinding(LinearLayout rootView,
      EditText editText, RecyclerView recyclerView, TextView submitBtn,
      TitleBar titleBar) {
    this.rootView = rootView;
    this.editText = editText;
    this.recyclerView = recyclerView;
    this.submitBtn = submitBtn;
    this.titleBar = titleBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityFeedbackLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFeedbackLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, which makes the inflated root the return value. Attachment is
    // the explicit addView step, which needs a non-null parent.
    View root = inflater.inflate(2131427435, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFeedbackLayoutBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children were found, so a wrong root
      // type surfaces as ClassCastException, not as the missing-view error.
      return new ActivityFeedbackLayoutBinding((LinearLayout) rootView, editText, recyclerView,
          submitBtn, titleBar);
    }
    // Only breaks lead here, with id left at the failing lookup; getResourceName gives its
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
