/*
 * Gives typed access to a row's cover image, description, tag text and title, so adapter code can
 * fill them in directly. The two inflate methods create the row view and hand it to bind, which
 * can also be called on a root inflated elsewhere. bind resolves the four children in a fixed
 * order. It returns a holder holding all of them, or throws naming the first one that is absent.
 * The root must be a ConstraintLayout.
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

public final class RvRecentlyStudyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final TextView title;

  private RvRecentlyStudyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coverImage, @NonNull TextView desc, @NonNull TextView tagTv,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.desc = desc;
    this.tagTv = tagTv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvRecentlyStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvRecentlyStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only supplies layout params and the row is not added. Adding is left to
    // the optional addView below, which needs a non-null parent.
    View root = inflater.inflate(2131428103, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvRecentlyStudyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = com.sylavex.mbeauty.R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = com.sylavex.mbeauty.R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = com.sylavex.mbeauty.R.id.tag_tv;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      // title is resolved through the imported R class, while the other three ids are resolved
      // through the app's R class written out in full.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views. The cast fails with ClassCastException
      // if the inflated root is not a ConstraintLayout.
      return new RvRecentlyStudyBinding((ConstraintLayout) rootView, coverImage, desc, tagTv, title);
    }
    // After a break, id still holds the id of the failed lookup. For example, if cover_image
    // resolves but desc does not, the message names desc, and tag_tv and title are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
