/*
 * Binds the top-topic item row: inflate builds R.layout.recyclerview_community_top_topic_item, and
 * bind finds the description text, the image and the title text by id, then wraps them with the
 * root cast to ConstraintLayout. Lookups run in a fixed order, and the first missing id is named
 * in a NullPointerException, so a returned binding has all three fields set.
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

import com.sylavex.mbeauty.R;

public final class RecyclerviewCommunityTopTopicItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView topicDesc;

  @NonNull
  public final ImageView topicImg;

  @NonNull
  public final TextView topicTitle;

  /**
   * Only bind calls this, once topic_desc, topic_img and topic_title have all been found.
   */
  private RecyclerviewCommunityTopTopicItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView topicDesc, @NonNull ImageView topicImg, @NonNull TextView topicTitle) {
    this.rootView = rootView;
    this.topicDesc = topicDesc;
    this.topicImg = topicImg;
    this.topicTitle = topicTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewCommunityTopTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewCommunityTopTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the view; parent only supplies layout params. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.recyclerview_community_top_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewCommunityTopTopicItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Example: if topic_desc is found but topic_img is not, id is R.id.topic_img at the break.
    // topic_title is skipped, and the message names topic_img.
    missingId: {
      id = R.id.topic_desc;
      TextView topicDesc = ViewBindings.findChildViewById(rootView, id);
      if (topicDesc == null) {
        break missingId;
      }

      id = R.id.topic_img;
      ImageView topicImg = ViewBindings.findChildViewById(rootView, id);
      if (topicImg == null) {
        break missingId;
      }

      id = R.id.topic_title;
      TextView topicTitle = ViewBindings.findChildViewById(rootView, id);
      if (topicTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new RecyclerviewCommunityTopTopicItemBinding((ConstraintLayout) rootView, topicDesc,
          topicImg, topicTitle);
    }
    // Reached only by a break, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
