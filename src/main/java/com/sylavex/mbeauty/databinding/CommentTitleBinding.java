/*
 * Binds views that are inflated directly into a caller-supplied parent rather than under a root of
 * their own. inflate adds the layout's contents to parent and then binds parent itself. The
 * binding's root is therefore that parent, and its three children are looked up inside it. There
 * is no parentless inflate, and bind does no cast, keeping the root as a plain View.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommentTitleBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given. After inflate this is the caller's parent ViewGroup, not a
   * view created from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView commentCountTv;

  @NonNull
  public final LinearLayout commentTitle;

  @NonNull
  public final TextView tableHeadTitleTv;

  private CommentTitleBinding(@NonNull View rootView, @NonNull TextView commentCountTv,
      @NonNull LinearLayout commentTitle, @NonNull TextView tableHeadTitleTv) {
    this.rootView = rootView;
    this.commentCountTv = commentCountTv;
    this.commentTitle = commentTitle;
    this.tableHeadTitleTv = tableHeadTitleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check makes a null parent fail before inflation
    // with a NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent the two-argument inflate attaches, so the layout's views become
    // children of parent.
    inflater.inflate(2131427547, parent);
    // parent is bound rather than the inflate result, so the three lookups run against parent,
    // which now contains the inflated views.
    return bind(parent);
  }

  @NonNull
  public static CommentTitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      id = 2131231165;
      TextView commentCountTv = ViewBindings.findChildViewById(rootView, id);
      if (commentCountTv == null) {
        break missingId;
      }

      id = 2131231180;
      LinearLayout commentTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentTitle == null) {
        break missingId;
      }

      id = 2131232758;
      TextView tableHeadTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (tableHeadTitleTv == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a View.
      return new CommentTitleBinding(rootView, commentCountTv, commentTitle, tableHeadTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
