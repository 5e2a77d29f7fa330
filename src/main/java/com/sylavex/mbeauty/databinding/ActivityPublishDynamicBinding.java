/*
 * Binds the activity_publish_dynamic layout, whose root is a ScrollView, to nine typed view
 * fields. The inflate overloads create the tree and hand it to bind. bind resolves each field's
 * view by id in field order and throws a NullPointerException naming the first id it cannot find;
 * otherwise it builds the object through the private constructor.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.TitleBar;

public final class ActivityPublishDynamicBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind casts the given view to ScrollView, so any other
   * root type fails with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView anonymous;

  @NonNull
  public final LinearLayout anonymousLayout;

  @NonNull
  public final ImageView circleRightIv;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final RecyclerView picRecyclerView;

  @NonNull
  public final ConstraintLayout selectTopicLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView topicSelectTitle;

  @NonNull
  public final TextView topicTitle;

  /**
   * Called only from bind, after all nine views have been found.
   */
  private ActivityPublishDynamicBinding(@NonNull ScrollView rootView, @NonNull ImageView anonymous,
      @NonNull LinearLayout anonymousLayout, @NonNull ImageView circleRightIv,
      @NonNull EditText contentEdit, @NonNull RecyclerView picRecyclerView,
      @NonNull ConstraintLayout selectTopicLayout, @NonNull TitleBar titleBar,
      @NonNull TextView topicSelectTitle, @NonNull TextView topicTitle) {
    this.rootView = rootView;
    this.anonymous = anonymous;
    this.anonymousLayout = anonymousLayout;
    this.circleRightIv = circleRightIv;
    this.contentEdit = contentEdit;
    this.picRecyclerView = picRecyclerView;
    this.selectTopicLayout = selectTopicLayout;
    this.titleBar = titleBar;
    this.topicSelectTitle = topicSelectTitle;
    this.topicTitle = topicTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root and not the parent. A non-null
    // parent still supplies layout params for it. Attaching is done by hand below, which requires
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_publish_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishDynamicBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each id is stored before its lookup, so leaving the block early keeps the id that failed.
    // For example, if anonymous and anonymous_layout are found but circle_right_iv is not, id ends
    // as R.id.circle_right_iv and the remaining six views are not searched.
    missingId: {
      id = R.id.anonymous;
      // The search covers the descendants of rootView but not rootView itself.
      ImageView anonymous = ViewBindings.findChildViewById(rootView, id);
      if (anonymous == null) {
        break missingId;
      }

      id = R.id.anonymous_layout;
      LinearLayout anonymousLayout = ViewBindings.findChildViewById(rootView, id);
      if (anonymousLayout == null) {
        break missingId;
      }

      id = R.id.circle_right_iv;
      ImageView circleRightIv = ViewBindings.findChildViewById(rootView, id);
      if (circleRightIv == null) {
        break missingId;
      }

      id = R.id.content_edit;
      EditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.pic_recyclerView;
      RecyclerView picRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (picRecyclerView == null) {
        break missingId;
      }

      id = R.id.select_topic_layout;
      ConstraintLayout selectTopicLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectTopicLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.topic_select_title;
      TextView topicSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (topicSelectTitle == null) {
        break missingId;
      }

      id = R.id.topic_title;
      TextView topicTitle = ViewBindings.findChildViewById(rootView, id);
      if (topicTitle == null) {
        break missingId;
      }

      return new ActivityPublishDynamicBinding((ScrollView) rootView, anonymous, anonymousLayout,
          circleRightIv, contentEdit, picRecyclerView, selectTopicLayout, titleBar,
          topicSelectTitle, topicTitle);
    }
    // Reached only through a break, with id set to the missing view. The resource name makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
