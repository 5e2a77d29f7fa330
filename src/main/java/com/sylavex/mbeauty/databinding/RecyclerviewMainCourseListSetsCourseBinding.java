/*
 * Binds the recyclerview_main_course_list_sets_course layout: a LinearLayout root with one
 * RecyclerView and the seeMore and setsCourseTitle TextViews. The same three child ids also appear
 * in the live list binding, whose layout adds a reservation TextView; each class resolves its ids
 * only under the root it is given. bind is the single place instances are built, and both inflate
 * overloads reach it.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

/**
 * Fields are final and set once by the private constructor, so a binding always points at the same
 * views.
 */
public final class RecyclerviewMainCourseListSetsCourseBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public final TextView seeMore;

  public final TextView setsCourseTitle;

  private RecyclerviewMainCourseListSetsCourseBinding(LinearLayout rootView,
      RecyclerView recyclerView, TextView seeMore, TextView setsCourseTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.seeMore = seeMore;
    this.setsCourseTitle = setsCourseTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RecyclerviewMainCourseListSetsCourseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerviewMainCourseListSetsCourseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the optional addView below decides attachment; parent
    // may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.recyclerview_main_course_list_sets_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerviewMainCourseListSetsCourseBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Lookups run recyclerView, seeMore, setsCourseTitle; if the root has a recyclerView but no
    // seeMore, the break leaves id at R.id.seeMore and setsCourseTitle is not checked.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.seeMore;
      TextView seeMore = ViewBindings.findChildViewById(rootView, id);
      if (seeMore == null) {
        break missingId;
      }

      id = R.id.setsCourseTitle;
      TextView setsCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (setsCourseTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root other than a LinearLayout fails this
      // cast.
      return new RecyclerviewMainCourseListSetsCourseBinding((LinearLayout) rootView, recyclerView,
          seeMore, setsCourseTitle);
    }
    // Turns the numeric id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
