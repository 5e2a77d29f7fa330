/*
 * Binds the child row of the course audio list: inflate builds
 * R.layout.recyclerview_course_audio_child, and bind finds five views by id in a fixed order.
 * These are a nested RecyclerView, the des text, the head image, the price and the title. It then
 * passes them with the root cast to LinearLayout to the private constructor. The first missing id
 * ends the search and is reported by name in a NullPointerException, so a returned binding has
 * every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class RecyclerviewCourseAudioChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A further nested list inside this child row, found by the id childRecyclerView.
   */
  @NonNull
  public final RecyclerView childRecyclerView;

  @NonNull
  public final TextView des;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after all five lookups have returned non-null.
   */
  private RecyclerviewCourseAudioChildBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView childRecyclerView, @NonNull TextView des, @NonNull ImageView headImage,
      @NonNull TextView price, @NonNull TextView title) {
    this.rootView = rootView;
    this.childRecyclerView = childRecyclerView;
    this.des = des;
    this.headImage = headImage;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewCourseAudioChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewCourseAudioChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params; attaching happens next, and only with a
    // non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_course_audio_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewCourseAudioChildBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Example: with childRecyclerView and des found but head_image missing, id is R.id.head_image
    // at the break. price and title are skipped, and the message names head_image.
    missingId: {
      id = R.id.childRecyclerView;
      RecyclerView childRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (childRecyclerView == null) {
        break missingId;
      }

      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.head_image;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new RecyclerviewCourseAudioChildBinding((LinearLayout) rootView, childRecyclerView,
          des, headImage, price, title);
    }
    // Only a break reaches here, so id is the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
