/*
 * Binds a LinearLayout containing a single required publishComment text view. inflate creates the
 * tree and hands it to bind. bind looks up publish_comment by id and either returns the binding or
 * throws a NullPointerException naming that resource.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class RecyclerviewHundredDoctorCommentsEmptyBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final TextView publishComment;

  private RecyclerviewHundredDoctorCommentsEmptyBinding(LinearLayout rootView,
      TextView publishComment) {
    this.rootView = rootView;
    this.publishComment = publishComment;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RecyclerviewHundredDoctorCommentsEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires parent to be non-null because addView is invoked on it; otherwise
   * the parent is used only for layout params.
   */
  public static RecyclerviewHundredDoctorCommentsEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_hundred_doctor_comments_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerviewHundredDoctorCommentsEmptyBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.publish_comment;
      // findChildViewById searches the children below rootView, so a root that itself carries this
      // id does not count.
      TextView publishComment = ViewBindings.findChildViewById(rootView, id);
      if (publishComment == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new RecyclerviewHundredDoctorCommentsEmptyBinding((LinearLayout) rootView,
          publishComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
