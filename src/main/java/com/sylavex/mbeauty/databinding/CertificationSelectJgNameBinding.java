/*
 * Binds a layout whose ConstraintLayout root contains one required RecyclerView. inflate creates
 * the view and passes it to bind. bind either returns a binding holding that RecyclerView or
 * throws a NullPointerException naming its resource.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CertificationSelectJgNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child reference. Nothing here sets an adapter, so the caller must supply one before
   * any items can show.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private CertificationSelectJgNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CertificationSelectJgNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertificationSelectJgNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attachment happens through addView when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(2131427543, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertificationSelectJgNameBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing, it is reported by ID.
    int id;
    missingId: {
      id = 2131232331;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout; otherwise the cast throws ClassCastException.
      return new CertificationSelectJgNameBinding((ConstraintLayout) rootView, recyclerView);
    }
    // Reached only when the RecyclerView lookup returned null, so id is that RecyclerView's ID and
    // its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
