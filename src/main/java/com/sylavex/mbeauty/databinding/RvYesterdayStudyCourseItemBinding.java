/*
 * Holds a row's cover image, study time text and title after inflating its layout or wrapping a
 * given root. Both inflate methods end in bind, which performs all child lookups. bind checks
 * cover_image, then study_time, then title. It returns the holder when all three are present;
 * otherwise it throws a NullPointerException whose message carries the first missing id's name.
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

public final class RvYesterdayStudyCourseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView studyTime;

  @NonNull
  public final TextView title;

  private RvYesterdayStudyCourseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coverImage, @NonNull TextView studyTime, @NonNull TextView title) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.studyTime = studyTime;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvYesterdayStudyCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvYesterdayStudyCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater neither attaches the row nor ignores parent, because parent still
    // supplies layout params. The addView below runs only on request and throws if parent is null.
    View root = inflater.inflate(2131428109, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvYesterdayStudyCourseItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = com.sylavex.mbeauty.R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = com.sylavex.mbeauty.R.id.study_time;
      TextView studyTime = ViewBindings.findChildViewById(rootView, id);
      if (studyTime == null) {
        break missingId;
      }

      // title is resolved through the imported R class, unlike the other two ids, which use the
      // app's R class written out in full.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new RvYesterdayStudyCourseItemBinding((ConstraintLayout) rootView, coverImage,
          studyTime, title);
    }
    // Example: when cover_image is found but study_time is not, id still holds the study_time id,
    // so the message names it and title is skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
