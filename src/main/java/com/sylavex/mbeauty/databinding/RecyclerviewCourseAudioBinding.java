/*
 * Binds the course audio section: inflate builds R.layout.recyclerview_course_audio, whose root is
 * a LinearLayout, and bind finds its title text and nested RecyclerView by id. A missing id stops
 * the lookup and is named in a NullPointerException, so a returned binding has both fields set.
 * The caller sets an adapter on recyclerView to fill the section's list.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class RecyclerviewCourseAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView audioTitle;

  /**
   * A nested list inside this item, found by the id recyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private RecyclerviewCourseAudioBinding(@NonNull LinearLayout rootView,
      @NonNull TextView audioTitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.audioTitle = audioTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewCourseAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewCourseAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true, the next step adds the view to
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.recyclerview_course_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewCourseAudioBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Example: if audio_title is found but recyclerView is not, id is R.id.recyclerView at the
    // break, and the error names recyclerView.
    missingId: {
      id = R.id.audio_title;
      TextView audioTitle = ViewBindings.findChildViewById(rootView, id);
      if (audioTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root
      // class.
      return new RecyclerviewCourseAudioBinding((LinearLayout) rootView, audioTitle, recyclerView);
    }
    // Reached only by a break, with id holding the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
