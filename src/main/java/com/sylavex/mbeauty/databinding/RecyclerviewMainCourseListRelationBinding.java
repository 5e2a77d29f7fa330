/*
 * Maps the recyclerview_main_course_list_relation layout onto fields: a LinearLayout root holding
 * two RecyclerViews, bookRecyclerView and productRecyclerView, and two TextViews, relationBook and
 * relationProduct. Construction happens only in bind, after every child is found. The inflate
 * overloads inflate the layout, optionally attach it, and hand the root to bind. Both lists are
 * resolved before either TextView, which fixes the order in which missing views are reported.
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
 * The binding holds direct references to the views of one inflated root and never looks them up
 * again.
 */
public final class RecyclerviewMainCourseListRelationBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView bookRecyclerView;

  public final RecyclerView productRecyclerView;

  public final TextView relationBook;

  public final TextView relationProduct;

  private RecyclerviewMainCourseListRelationBinding(LinearLayout rootView,
      RecyclerView bookRecyclerView, RecyclerView productRecyclerView, TextView relationBook,
      TextView relationProduct) {
    this.rootView = rootView;
    this.bookRecyclerView = bookRecyclerView;
    this.productRecyclerView = productRecyclerView;
    this.relationBook = relationBook;
    this.relationProduct = relationProduct;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RecyclerviewMainCourseListRelationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerviewMainCourseListRelationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params here; the view is added to it below
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_main_course_list_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerviewMainCourseListRelationBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The RecyclerView children are looked up first; if the layout lacks productRecyclerView,
    // bookRecyclerView is still found, id moves to R.id.productRecyclerView, and the break reports
    // that name.
    missingId: {
      id = R.id.bookRecyclerView;
      RecyclerView bookRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bookRecyclerView == null) {
        break missingId;
      }

      id = R.id.productRecyclerView;
      RecyclerView productRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productRecyclerView == null) {
        break missingId;
      }

      id = R.id.relationBook;
      TextView relationBook = ViewBindings.findChildViewById(rootView, id);
      if (relationBook == null) {
        break missingId;
      }

      id = R.id.relationProduct;
      TextView relationProduct = ViewBindings.findChildViewById(rootView, id);
      if (relationProduct == null) {
        break missingId;
      }

      // All four references are non-null at this point; the root cast needs a LinearLayout root.
      return new RecyclerviewMainCourseListRelationBinding((LinearLayout) rootView, bookRecyclerView,
          productRecyclerView, relationBook, relationProduct);
    }
    // The exception is a NullPointerException, so code that catches it sees the missing view's
    // resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
