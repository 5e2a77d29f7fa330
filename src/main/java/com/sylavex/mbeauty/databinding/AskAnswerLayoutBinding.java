/*
 * Binds R.layout.ask_answer_layout: a RelativeLayout root holding a LinearLayout, a Button, an
 * EditText, a RecyclerView and a view held only as a plain View. inflate builds the tree and calls
 * bind. bind resolves the five ids in order and returns a binding with every field set, or throws
 * an exception naming the first id it cannot find.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class AskAnswerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addArea;

  @NonNull
  public final Button commitBtn;

  @NonNull
  public final EditText et;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View titleBar;

  private AskAnswerLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout addArea,
      @NonNull Button commitBtn, @NonNull EditText et, @NonNull RecyclerView recyclerView,
      @NonNull View titleBar) {
    this.rootView = rootView;
    this.addArea = addArea;
    this.commitBtn = commitBtn;
    this.et = et;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and the root is attached below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ask_answer_layout, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskAnswerLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Each step sets id and then searches, and a null result breaks out with id on the failing
    // view. Example: if et is missing, addArea and commit_btn resolve, the break runs with id
    // equal to R.id.et, and recycler_view and titleBar are never searched.
    missingId: {
      id = R.id.addArea;
      LinearLayout addArea = ViewBindings.findChildViewById(rootView, id);
      if (addArea == null) {
        break missingId;
      }

      id = R.id.commit_btn;
      Button commitBtn = ViewBindings.findChildViewById(rootView, id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The titleBar field is typed as View, so any kind of view carrying this id passes the
      // check.
      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root must be a RelativeLayout, or the cast
      // throws.
      return new AskAnswerLayoutBinding((RelativeLayout) rootView, addArea, commitBtn, et,
          recyclerView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
