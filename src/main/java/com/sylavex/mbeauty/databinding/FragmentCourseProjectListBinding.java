/*
 * Holds typed references to the views of the fragment_course_project_list layout, whose root is a
 * SmartRefreshLayout holding a RecyclerView. Both inflate overloads build the layout and pass its
 * root to bind. bind finds the RecyclerView by id, or throws a NullPointerException that names the
 * missing id.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCourseProjectListBinding implements ViewBinding {
  private final SmartRefreshLayout rootView;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  private FragmentCourseProjectListBinding(SmartRefreshLayout rootView,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  public static FragmentCourseProjectListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCourseProjectListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the parent only supplies layout params. Attaching is
    // done below, which means bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_course_project_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCourseProjectListBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the id it searched for, so
    // the code after the block can report that exact view.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so getRoot() and refreshLayout return the same
      // object. The cast needs the layout's top element to be a SmartRefreshLayout.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentCourseProjectListBinding((SmartRefreshLayout) rootView, recyclerView,
          refreshLayout);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
