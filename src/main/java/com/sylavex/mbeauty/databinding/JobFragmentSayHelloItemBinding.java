/*
 * Binds the job_fragment_say_hello_item layout: a LinearLayout root containing one JobCardView.
 * inflate creates the tree and bind finds the card by id. bind wraps the root and card in a
 * holder, or throws NullPointerException naming the resource if the card is missing.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.job.JobCardView;

public final class JobFragmentSayHelloItemBinding implements ViewBinding {
  /**
   * Outer container returned by getRoot. The cast in bind requires a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's JobCardView; a view with this id of another class fails at the assignment
   * in bind.
   */
  @NonNull
  public final JobCardView cardView;

  /**
   * Private, so a holder exists only when bind found the card.
   */
  private JobFragmentSayHelloItemBinding(@NonNull LinearLayout rootView,
      @NonNull JobCardView cardView) {
    this.rootView = rootView;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobFragmentSayHelloItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobFragmentSayHelloItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned view is the item root that bind casts.
    View root = inflater.inflate(R.layout.job_fragment_say_hello_item, parent, false);
    // A true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobFragmentSayHelloItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Only one required child, so reaching the throw below means cardView alone is missing.
    missingId: {
      id = R.id.cardView;
      JobCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      return new JobFragmentSayHelloItemBinding((LinearLayout) rootView, cardView);
    }
    // Resource name of the missing id, used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
