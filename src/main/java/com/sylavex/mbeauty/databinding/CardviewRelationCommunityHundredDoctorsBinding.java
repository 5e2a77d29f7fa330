/*
 * Binds a card holding an image, a title and a video flag image on a ConstraintLayout root.
 * Callers get an instance either from inflate, which inflates and then calls bind, or from bind on
 * an existing view. bind checks image, title and videoFlag in that order and throws on the first
 * one absent. image and title take their IDs from the imported com.luck.picture.lib R class;
 * videoFlag uses a numeric one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.R;

public final class CardviewRelationCommunityHundredDoctorsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * A second ImageView, separate from image; both must be present in the layout for bind to
   * succeed.
   */
  @NonNull
  public final ImageView videoFlag;

  private CardviewRelationCommunityHundredDoctorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TextView title, @NonNull ImageView videoFlag) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.videoFlag = videoFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewRelationCommunityHundredDoctorsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewRelationCommunityHundredDoctorsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached by the inflater, and a parent, if given, only supplies layout
    // params. addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(2131427540, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewRelationCommunityHundredDoctorsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131233054;
      ImageView videoFlag = ViewBindings.findChildViewById(rootView, id);
      if (videoFlag == null) {
        break missingId;
      }

      return new CardviewRelationCommunityHundredDoctorsBinding((ConstraintLayout) rootView, image,
          title, videoFlag);
    }
    // Only reached via break. If image and title are found but videoFlag is not, id holds
    // videoFlag's ID and its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
