/*
 * Binds the expert search result row: a ConstraintLayout root holding title, desc and desc2 text
 * views and an image view. The inflate overloads create the row and delegate to bind. bind
 * resolves those four children by ID and returns the holder, or throws a NullPointerException
 * naming the first missing ID.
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

public final class RvMainSearchExpertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView desc2;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private RvMainSearchExpertBinding(@NonNull ConstraintLayout rootView, @NonNull TextView desc,
      @NonNull TextView desc2, @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.desc2 = desc2;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvMainSearchExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvMainSearchExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the row itself; with attachToParent true, parent must be non-null
    // because the row is then added to it.
    View root = inflater.inflate(R.layout.rv_main_search_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvMainSearchExpertBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is desc, desc2, image, title, and id is updated before each lookup, so after a
    // break it holds the absent child's ID.
    missingId: {
      id = R.id.desc;
      TextView desc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.desc2;
      TextView desc2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every lookup above succeeded, and the cast requires a ConstraintLayout root or throws
      // ClassCastException.
      return new RvMainSearchExpertBinding((ConstraintLayout) rootView, desc, desc2, image, title);
    }
    // For a row missing its title, id equals R.id.title here and the message ends with the full
    // resource name of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
