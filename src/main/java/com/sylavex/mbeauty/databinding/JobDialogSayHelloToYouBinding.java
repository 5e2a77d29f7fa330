/*
 * Binds the job_dialog_say_hello_to_you layout: a LinearLayout root, a close image, a RecyclerView
 * and three text views. inflate produces the view tree and bind turns it into a holder by finding
 * each child by id. The RecyclerView field is only located here; adapters and data are set by
 * whoever holds the binding. A missing child aborts with NullPointerException naming its resource.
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

public final class JobDialogSayHelloToYouBinding implements ViewBinding {
  /**
   * Exposed through getRoot. The cast in bind fails with ClassCastException if the root is another
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView description;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView seeAll;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the sole caller and passes only non-null views.
   */
  private JobDialogSayHelloToYouBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView description, @NonNull RecyclerView recyclerView, @NonNull TextView seeAll,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.description = description;
    this.recyclerView = recyclerView;
    this.seeAll = seeAll;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobDialogSayHelloToYouBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobDialogSayHelloToYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.job_dialog_say_hello_to_you, parent, false);
    // Requires a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobDialogSayHelloToYouBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Checks close, description, recyclerView, seeAll, title in that order. id ends on the first
    // one missing.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The lookup is generic, so a view with this id that is not a RecyclerView fails with
      // ClassCastException at this assignment.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.seeAll;
      TextView seeAll = ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All five children exist at this point.
      return new JobDialogSayHelloToYouBinding((LinearLayout) rootView, close, description,
          recyclerView, seeAll, title);
    }
    // The numeric id becomes a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
