/*
 * Gives typed access to the recyclerview_main_course_list_qa layout: a ConstraintLayout root
 * holding the qaNoData, qaTitle and question TextViews plus the qaRecyclerView list. inflate
 * routes through bind. bind resolves the four children in declaration order and fails on the first
 * absent one, so a binding it returns has every field non-null. The root is kept only to serve
 * getRoot.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class RecyclerviewMainCourseListQaBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView qaNoData;

  public final RecyclerView qaRecyclerView;

  public final TextView qaTitle;

  public final TextView question;

  private RecyclerviewMainCourseListQaBinding(ConstraintLayout rootView, TextView qaNoData,
      RecyclerView qaRecyclerView, TextView qaTitle, TextView question) {
    this.rootView = rootView;
    this.qaNoData = qaNoData;
    this.qaRecyclerView = qaRecyclerView;
    this.qaTitle = qaTitle;
    this.question = question;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with attachToParent false, the only combination in which parent may be
   * null.
   */
  public static RecyclerviewMainCourseListQaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerviewMainCourseListQaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_main_course_list_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerviewMainCourseListQaBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // For example, if qaNoData and qaRecyclerView are found but qaTitle is not, id holds
    // R.id.qaTitle at the break and question is never looked up.
    missingId: {
      id = R.id.qaNoData;
      TextView qaNoData = ViewBindings.findChildViewById(rootView, id);
      if (qaNoData == null) {
        break missingId;
      }

      id = R.id.qaRecyclerView;
      RecyclerView qaRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (qaRecyclerView == null) {
        break missingId;
      }

      id = R.id.qaTitle;
      TextView qaTitle = ViewBindings.findChildViewById(rootView, id);
      if (qaTitle == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException for any other root type.
      return new RecyclerviewMainCourseListQaBinding((ConstraintLayout) rootView, qaNoData,
          qaRecyclerView, qaTitle, question);
    }
    // getResourceName can itself throw Resources.NotFoundException if the id has no name in these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
