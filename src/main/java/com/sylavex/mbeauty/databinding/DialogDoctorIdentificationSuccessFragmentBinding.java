/*
 * Holds typed references to a dialog layout with a LinearLayout root, one close image and four
 * text views. Callers either inflate the layout with one of the two inflate methods or pass an
 * existing root to bind. Both paths end in bind, which looks up every child, so an instance exists
 * only when all five children were found. The fields are final and are set once in the private
 * constructor.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.luck.picture.lib.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogDoctorIdentificationSuccessFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView juesuo;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView yaoqing;

  private DialogDoctorIdentificationSuccessFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close, @NonNull TextView desc, @NonNull TextView juesuo,
      @NonNull TextView title, @NonNull TextView yaoqing) {
    this.rootView = rootView;
    this.close = close;
    this.desc = desc;
    this.juesuo = juesuo;
    this.title = title;
    this.yaoqing = yaoqing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDoctorIdentificationSuccessFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout parameters from a container and
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDoctorIdentificationSuccessFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root's layout parameters match it.
    // Attaching is done separately below, and a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(2131427589, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDoctorIdentificationSuccessFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131231135;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = 2131231333;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = 2131231763;
      TextView juesuo = ViewBindings.findChildViewById(rootView, id);
      if (juesuo == null) {
        break missingId;
      }

      // This id is read from the imported com.luck.picture.lib R class instead of being a literal,
      // so this lookup succeeds only if the layout's title view carries that resource id.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131233170;
      TextView yaoqing = ViewBindings.findChildViewById(rootView, id);
      if (yaoqing == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new DialogDoctorIdentificationSuccessFragmentBinding((LinearLayout) rootView, close,
          desc, juesuo, title, yaoqing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
