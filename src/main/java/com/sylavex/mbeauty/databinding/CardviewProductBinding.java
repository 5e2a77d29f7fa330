/*
 * Binds a product card: a ConstraintLayout root with a cover ImageView and five TextViews. Both
 * inflate overloads end in bind, which checks the six children one by one in declaration order and
 * stops at the first one absent. A returned binding therefore always holds non-null references.
 * The title lookup uses an ID from the imported com.luck.picture.lib R class; the other five use
 * numeric IDs.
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

import com.luck.picture.lib.R;

public final class CardviewProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public final fields let callers set text and images directly. They are fixed for the
   * binding's lifetime and point into the tree held by rootView.
   */
  @NonNull
  public final TextView canTestUseFlag;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView flagTv;

  @NonNull
  public final TextView title;

  private CardviewProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView canTestUseFlag, @NonNull TextView companyName, @NonNull ImageView coverImage,
      @NonNull TextView desc, @NonNull TextView flagTv, @NonNull TextView title) {
    this.rootView = rootView;
    this.canTestUseFlag = canTestUseFlag;
    this.companyName = companyName;
    this.coverImage = coverImage;
    this.desc = desc;
    this.flagTv = flagTv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root's layout attributes are not applied against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when present, only supplies layout params here. addView below does the attaching,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(2131427538, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewProductBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      id = 2131231046;
      TextView canTestUseFlag = ViewBindings.findChildViewById(rootView, id);
      if (canTestUseFlag == null) {
        break missingId;
      }

      id = 2131231189;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = 2131231274;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      // Uses the same numeric ID that the case library card binding uses for its own desc view.
      id = 2131231333;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = 2131231479;
      TextView flagTv = ViewBindings.findChildViewById(rootView, id);
      if (flagTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast needs the root to be a
      // ConstraintLayout.
      return new CardviewProductBinding((ConstraintLayout) rootView, canTestUseFlag, companyName,
          coverImage, desc, flagTv, title);
    }
    // At this point id still holds the failed lookup's ID, which getResourceName turns into a name
    // for the message. If only flagTv were missing, the first four lookups pass and flagTv's name
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
