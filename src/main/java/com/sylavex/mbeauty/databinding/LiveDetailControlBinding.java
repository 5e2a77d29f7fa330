/*
 * Binds the live_detail_control layout, rooted at a ConstraintLayout, to two ImageViews and two
 * FrameLayouts found by ID. inflate produces the tree and hands it to bind, and bind can also be
 * applied to a tree built elsewhere. Lookups run in a fixed order and the first child not found
 * aborts with an exception naming its ID, so no binding with a missing field is ever returned.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class LiveDetailControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView foregroundCoverImage;

  @NonNull
  public final FrameLayout fullSurfaceContainer;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final FrameLayout surfaceContainer;

  private LiveDetailControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView foregroundCoverImage, @NonNull FrameLayout fullSurfaceContainer,
      @NonNull ImageView fullscreen, @NonNull FrameLayout surfaceContainer) {
    this.rootView = rootView;
    this.foregroundCoverImage = foregroundCoverImage;
    this.fullSurfaceContainer = fullSurfaceContainer;
    this.fullscreen = fullscreen;
    this.surfaceContainer = surfaceContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDetailControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDetailControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; attaching is a separate addView that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.live_detail_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDetailControlBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups share one error path; for example, if foregroundCoverImage and
    // fullSurfaceContainer are found but fullscreen is not, id holds R.id.fullscreen when the
    // block is left and the message reports that name.
    missingId: {
      id = R.id.foregroundCoverImage;
      ImageView foregroundCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (foregroundCoverImage == null) {
        break missingId;
      }

      id = R.id.fullSurfaceContainer;
      // fullSurfaceContainer and surfaceContainer are separate IDs and both are required; each
      // must be a FrameLayout or subclass, or the assignment fails with ClassCastException.
      FrameLayout fullSurfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullSurfaceContainer == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.surfaceContainer;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      // Reached only after all four children were found; a root that is not a ConstraintLayout
      // fails this cast.
      return new LiveDetailControlBinding((ConstraintLayout) rootView, foregroundCoverImage,
          fullSurfaceContainer, fullscreen, surfaceContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
