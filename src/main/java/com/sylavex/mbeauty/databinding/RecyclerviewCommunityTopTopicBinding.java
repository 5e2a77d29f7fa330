/*
 * Binds the community top-topic layout, whose LinearLayout root also serves as the topic
 * container. Unlike the other item bindings, bind looks up no ids: it only rejects a null root and
 * casts it, so any LinearLayout root is accepted.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylavex.mbeauty.R;

public final class RecyclerviewCommunityTopTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the one cast root for both.
   */
  @NonNull
  public final LinearLayout topicContainerLayout;

  private RecyclerviewCommunityTopTopicBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout topicContainerLayout) {
    this.rootView = rootView;
    this.topicContainerLayout = topicContainerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewCommunityTopTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewCommunityTopTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_community_top_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewCommunityTopTopicBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would be stored in both
    // fields.
    if (rootView == null) {
        throw new NullPointerException("rootView");
    }

    // The root layout itself is the topic container.
    LinearLayout topicContainerLayout = (LinearLayout) rootView;

    // The same root goes in twice, so getRoot() and topicContainerLayout are one view. A root that
    // is not a LinearLayout throws ClassCastException at the cast.
    return new RecyclerviewCommunityTopTopicBinding((LinearLayout) rootView, 
      topicContainerLayout);
    
  }
}
