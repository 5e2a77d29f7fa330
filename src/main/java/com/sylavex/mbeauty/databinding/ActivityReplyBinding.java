/*
 * Binds the activity_reply layout to typed fields for its ConstraintLayout root and six views.
 * inflate creates the tree and hands it to bind. bind looks up five children by id, takes
 * scrollView from the root itself, and throws a NullPointerException naming the first id not
 * found.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class ActivityReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ConstraintLayout replyContentLayout;

  /**
   * Same object as rootView. bind fills it with the root view instead of a lookup, so both
   * references point to one view.
   */
  @NonNull
  public final ConstraintLayout scrollView;

  @NonNull
  public final TextView sendBtn;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View space;

  @NonNull
  public final TextView textSize;

  /**
   * Takes the root twice, once as rootView and once as scrollView; bind passes the same object for
   * both.
   */
  private ActivityReplyBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editText,
      @NonNull ConstraintLayout replyContentLayout, @NonNull ConstraintLayout scrollView,
      @NonNull TextView sendBtn, @NonNull View space, @NonNull TextView textSize) {
    this.rootView = rootView;
    this.editText = editText;
    this.replyContentLayout = replyContentLayout;
    this.scrollView = scrollView;
    this.sendBtn = sendBtn;
    this.space = space;
    this.textSize = textSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned and then passed to
    // bind. A non-null parent still provides layout params. Attaching by hand needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it on the missing view's id. scrollView
    // needs no id because it is the root, so it can never trigger the break.
    missingId: {
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.reply_content_layout;
      ConstraintLayout replyContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyContentLayout == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of a child search, because findChildViewById only
      // looks below rootView.
      ConstraintLayout scrollView = (ConstraintLayout) rootView;

      id = R.id.send_btn;
      TextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.text_size;
      TextView textSize = ViewBindings.findChildViewById(rootView, id);
      if (textSize == null) {
        break missingId;
      }

      return new ActivityReplyBinding((ConstraintLayout) rootView, editText, replyContentLayout,
          scrollView, sendBtn, space, textSize);
    }
    // The resource name of the failing id goes into the exception message; for example, it is
    // send_btn's name if that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
