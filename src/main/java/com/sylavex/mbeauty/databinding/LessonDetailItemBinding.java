/*
 * Gives typed access to the four children of the lesson_detail_item layout, whose root is a
 * RelativeLayout: an ImageView, a LinearLayout and two TextViews. inflate builds the tree from the
 * layout resource and passes it to bind, and bind can also wrap an existing tree. bind checks the
 * children in a fixed order and stops at the first one it cannot find, so a layout missing several
 * IDs reports only the earliest in that order.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class LessonDetailItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final LinearLayout deleteLL;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final TextView titleTv;

  private LessonDetailItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView deleteIv,
      @NonNull LinearLayout deleteLL, @NonNull TextView detailTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.deleteIv = deleteIv;
    this.deleteLL = deleteLL;
    this.detailTv = detailTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so bind always works on the new root alone; when
    // attachToParent is true the root is added afterward, which throws if parent is null.
    View root = inflater.inflate(R.layout.lesson_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonDetailItemBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so leaving the block early carries that ID to the
    // error path; for example, if deleteIv is found and deleteLL is absent, getResourceName(id)
    // yields the name ending in deleteLL.
    missingId: {
      id = R.id.deleteIv;
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.deleteLL;
      LinearLayout deleteLL = ViewBindings.findChildViewById(rootView, id);
      if (deleteLL == null) {
        break missingId;
      }

      id = R.id.detailTv;
      TextView detailTv = ViewBindings.findChildViewById(rootView, id);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new LessonDetailItemBinding((RelativeLayout) rootView, deleteIv, deleteLL, detailTv,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
