/*
 * Binds the recyclerview_main_course_relation layout: a LinearLayout root with two ImageViews,
 * miaoshaFlag and topImage, and the titleContent TextView. Both inflate overloads end in bind,
 * which also accepts a root inflated elsewhere. bind checks miaoshaFlag, titleContent and topImage
 * in that order and throws for the first one absent. The built instance holds only these
 * references and the root.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class RecyclerviewMainCourseRelationBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView miaoshaFlag;

  public final TextView titleContent;

  public final ImageView topImage;

  private RecyclerviewMainCourseRelationBinding(LinearLayout rootView, ImageView miaoshaFlag,
      TextView titleContent, ImageView topImage) {
    this.rootView = rootView;
    this.miaoshaFlag = miaoshaFlag;
    this.titleContent = titleContent;
    this.topImage = topImage;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RecyclerviewMainCourseRelationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerviewMainCourseRelationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through the addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_main_course_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerviewMainCourseRelationBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // If miaoshaFlag and titleContent exist but topImage does not, id is R.id.topImage when the
    // break runs, and that name appears in the message.
    missingId: {
      id = R.id.miaoshaFlag;
      ImageView miaoshaFlag = ViewBindings.findChildViewById(rootView, id);
      if (miaoshaFlag == null) {
        break missingId;
      }

      id = R.id.titleContent;
      TextView titleContent = ViewBindings.findChildViewById(rootView, id);
      if (titleContent == null) {
        break missingId;
      }

      id = R.id.topImage;
      // A view with this id that is not an ImageView fails the assignment with ClassCastException
      // rather than the missing-view exception.
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // Runs only when all three lookups returned views; the root must be a LinearLayout for this
      // cast.
      return new RecyclerviewMainCourseRelationBinding((LinearLayout) rootView, miaoshaFlag,
          titleContent, topImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
