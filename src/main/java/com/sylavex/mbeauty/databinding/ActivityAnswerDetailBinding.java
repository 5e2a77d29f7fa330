/*
 * Binds the activity_answer_detail layout, collecting fourteen required views under a LinearLayout
 * root: seven TextViews, two ImageViews, two nested ConstraintLayouts, two RecyclerViews and a
 * title bar. bind looks them up one by one, and any miss aborts the bind with an exception naming
 * that id. The private constructor runs only when all fourteen are found, so every public field is
 * non-null. inflate turns the layout resource into a tree and feeds it to bind, adding the tree to
 * a parent first if asked.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.TitleBar;

public final class ActivityAnswerDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerContent;

  @NonNull
  public final TextView answerTitle;

  @NonNull
  public final TextView courseDesc;

  @NonNull
  public final ImageView courseImg;

  /**
   * Nested containers such as this one are bound like any other view, because the same id search
   * reaches views anywhere below rootView.
   */
  @NonNull
  public final ConstraintLayout courseLayout;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final ImageView headImg;

  /**
   * imgRecyclerView and recyclerView are two separate lists with distinct ids, and they must not
   * be confused when wiring adapters.
   */
  @NonNull
  public final RecyclerView imgRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView relationQa;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView userDesc;

  @NonNull
  public final ConstraintLayout userDetailLayout;

  @NonNull
  public final TextView userName;

  /**
   * The parameter order must match the argument order in bind. Several parameters share a type, so
   * swapping two TextViews would still compile but would bind the wrong views.
   */
  private ActivityAnswerDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answerContent, @NonNull TextView answerTitle, @NonNull TextView courseDesc,
      @NonNull ImageView courseImg, @NonNull ConstraintLayout courseLayout,
      @NonNull TextView courseTitle, @NonNull ImageView headImg,
      @NonNull RecyclerView imgRecyclerView, @NonNull RecyclerView recyclerView,
      @NonNull TextView relationQa, @NonNull TitleBar titleBar, @NonNull TextView userDesc,
      @NonNull ConstraintLayout userDetailLayout, @NonNull TextView userName) {
    this.rootView = rootView;
    this.answerContent = answerContent;
    this.answerTitle = answerTitle;
    this.courseDesc = courseDesc;
    this.courseImg = courseImg;
    this.courseLayout = courseLayout;
    this.courseTitle = courseTitle;
    this.headImg = headImg;
    this.imgRecyclerView = imgRecyclerView;
    this.recyclerView = recyclerView;
    this.relationQa = relationQa;
    this.titleBar = titleBar;
    this.userDesc = userDesc;
    this.userDetailLayout = userDetailLayout;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own LinearLayout root
    // even when a parent is given, and bind's cast needs that root.
    View root = inflater.inflate(R.layout.activity_answer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // The fourteen lookups run in alphabetical order of id. If answerTitle and userName were both
    // absent, the bind stops at answerTitle and userName is never searched.
    missingId: {
      id = R.id.answerContent;
      // findChildViewById returns its result unchecked as the target type, so a view with this id
      // but another class fails here with ClassCastException rather than reaching the missing-view
      // error.
      TextView answerContent = ViewBindings.findChildViewById(rootView, id);
      if (answerContent == null) {
        break missingId;
      }

      id = R.id.answerTitle;
      TextView answerTitle = ViewBindings.findChildViewById(rootView, id);
      if (answerTitle == null) {
        break missingId;
      }

      id = R.id.courseDesc;
      TextView courseDesc = ViewBindings.findChildViewById(rootView, id);
      if (courseDesc == null) {
        break missingId;
      }

      id = R.id.courseImg;
      ImageView courseImg = ViewBindings.findChildViewById(rootView, id);
      if (courseImg == null) {
        break missingId;
      }

      id = R.id.courseLayout;
      ConstraintLayout courseLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseLayout == null) {
        break missingId;
      }

      id = R.id.courseTitle;
      TextView courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.headImg;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.imgRecyclerView;
      RecyclerView imgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imgRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relationQa;
      TextView relationQa = ViewBindings.findChildViewById(rootView, id);
      if (relationQa == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.userDesc;
      TextView userDesc = ViewBindings.findChildViewById(rootView, id);
      if (userDesc == null) {
        break missingId;
      }

      id = R.id.userDetailLayout;
      ConstraintLayout userDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (userDetailLayout == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all fourteen views exist. The root cast to LinearLayout comes last,
      // after every child check.
      return new ActivityAnswerDetailBinding((LinearLayout) rootView, answerContent, answerTitle,
          courseDesc, courseImg, courseLayout, courseTitle, headImg, imgRecyclerView, recyclerView,
          relationQa, titleBar, userDesc, userDetailLayout, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
