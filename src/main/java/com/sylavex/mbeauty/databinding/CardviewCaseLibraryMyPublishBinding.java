/*
 * Wraps one inflated card layout and hands out typed references to its nine required children. The
 * root is a ConstraintLayout holding text views and two RecyclerViews. Both inflate overloads end
 * in bind, and callers holding a view can call bind directly. bind either resolves every child or
 * throws, so a returned binding never has a null field.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.R;

public final class CardviewCaseLibraryMyPublishBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView caseContent;

  @NonNull
  public final TextView desc;

  @NonNull
  public final RecyclerView imgRv;

  @NonNull
  public final TextView inReview;

  @NonNull
  public final TextView messageBubble;

  @NonNull
  public final TextView messageCount;

  @NonNull
  public final TextView refuse;

  /**
   * Nothing here sets an adapter or layout manager on tagRv or imgRv, so the caller must attach
   * them.
   */
  @NonNull
  public final RecyclerView tagRv;

  @NonNull
  public final TextView title;

  private CardviewCaseLibraryMyPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView caseContent, @NonNull TextView desc, @NonNull RecyclerView imgRv,
      @NonNull TextView inReview, @NonNull TextView messageBubble, @NonNull TextView messageCount,
      @NonNull TextView refuse, @NonNull RecyclerView tagRv, @NonNull TextView title) {
    this.rootView = rootView;
    this.caseContent = caseContent;
    this.desc = desc;
    this.imgRv = imgRv;
    this.inReview = inReview;
    this.messageBubble = messageBubble;
    this.messageCount = messageCount;
    this.refuse = refuse;
    this.tagRv = tagRv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewCaseLibraryMyPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is measured against no container and nothing is attached;
    // the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewCaseLibraryMyPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, so parent only supplies layout params. Attachment, if
    // asked for, happens through addView, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(2131427536, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewCaseLibraryMyPublishBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      id = 2131231066;
      TextView caseContent = ViewBindings.findChildViewById(rootView, id);
      if (caseContent == null) {
        break missingId;
      }

      id = 2131231333;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = 2131231671;
      RecyclerView imgRv = ViewBindings.findChildViewById(rootView, id);
      if (imgRv == null) {
        break missingId;
      }

      id = 2131231677;
      TextView inReview = ViewBindings.findChildViewById(rootView, id);
      if (inReview == null) {
        break missingId;
      }

      id = 2131231935;
      TextView messageBubble = ViewBindings.findChildViewById(rootView, id);
      if (messageBubble == null) {
        break missingId;
      }

      id = 2131231937;
      TextView messageCount = ViewBindings.findChildViewById(rootView, id);
      if (messageCount == null) {
        break missingId;
      }

      id = 2131232345;
      TextView refuse = ViewBindings.findChildViewById(rootView, id);
      if (refuse == null) {
        break missingId;
      }

      id = 2131232764;
      RecyclerView tagRv = ViewBindings.findChildViewById(rootView, id);
      if (tagRv == null) {
        break missingId;
      }

      // This ID is read from the imported com.luck.picture.lib R class instead of a numeric
      // literal, so it must resolve to the ID the layout gives its title view.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast requires the root to be a
      // ConstraintLayout and otherwise throws ClassCastException.
      return new CardviewCaseLibraryMyPublishBinding((ConstraintLayout) rootView, caseContent,
          desc, imgRv, inReview, messageBubble, messageCount, refuse, tagRv, title);
    }
    // Reached only through a break, while id still holds the ID of the lookup that failed. For
    // example, if caseContent and desc resolve but imgRv does not, id is imgRv's ID and that
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
