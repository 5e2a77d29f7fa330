/*
 * Binds the book search result row: a ConstraintLayout root with four text views and two image
 * views, reached through public final fields. inflate builds the row layout, optionally adds it to
 * a parent, and delegates to bind. bind resolves all six children by ID in a fixed order and
 * constructs the holder only when every one is found.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sylavex.mbeauty.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RvMainSearchBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookDesc;

  @NonNull
  public final TextView chubanshe;

  @NonNull
  public final TextView courseType;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView miaoshaFlag;

  @NonNull
  public final TextView title;

  private RvMainSearchBookBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bookDesc,
      @NonNull TextView chubanshe, @NonNull TextView courseType, @NonNull ImageView image,
      @NonNull ImageView miaoshaFlag, @NonNull TextView title) {
    this.rootView = rootView;
    this.bookDesc = bookDesc;
    this.chubanshe = chubanshe;
    this.courseType = courseType;
    this.image = image;
    this.miaoshaFlag = miaoshaFlag;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvMainSearchBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvMainSearchBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated row itself; attaching through addView
    // afterwards gives the same parent placement while bind still gets the row.
    View root = inflater.inflate(R.layout.rv_main_search_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvMainSearchBookBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every failed lookup into a jump past the constructor call, so all
    // failures share one error path; id keeps the ID of the child that was not found.
    missingId: {
      id = R.id.bookDesc;
      TextView bookDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookDesc == null) {
        break missingId;
      }

      id = R.id.chubanshe;
      TextView chubanshe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chubanshe == null) {
        break missingId;
      }

      id = R.id.course_type;
      TextView courseType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (courseType == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.miaosha_flag;
      ImageView miaoshaFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (miaoshaFlag == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null, so every field of the holder is set.
      return new RvMainSearchBookBinding((ConstraintLayout) rootView, bookDesc, chubanshe,
          courseType, image, miaoshaFlag, title);
    }
    // getResourceName yields the full resource name, with package, type and entry, so the message
    // identifies the view; with bookDesc present but chubanshe missing, id still holds
    // R.id.chubanshe here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
