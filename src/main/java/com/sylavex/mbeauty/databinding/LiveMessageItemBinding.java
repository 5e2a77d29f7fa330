/*
 * Binds the live_message_item layout, a LinearLayout root, to one TextView and two ImageViews
 * looked up by ID. inflate builds the tree and passes it to bind, which can also wrap a tree
 * inflated elsewhere. Each child is required: bind returns a binding only if all three are found,
 * and otherwise throws naming the first missing one in lookup order.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class LiveMessageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final ImageView messageImgContent;

  @NonNull
  public final ImageView messageUserHeadImg;

  private LiveMessageItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageContent, @NonNull ImageView messageImgContent,
      @NonNull ImageView messageUserHeadImg) {
    this.rootView = rootView;
    this.messageContent = messageContent;
    this.messageImgContent = messageImgContent;
    this.messageUserHeadImg = messageUserHeadImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind sees only this root; attachToParent true then adds it to parent,
    // which must not be null.
    View root = inflater.inflate(R.layout.live_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMessageItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break reports the child that failed; for example,
    // with messageContent present and messageImgContent absent, the exception names
    // messageImgContent and messageUserHeadImg is never searched.
    missingId: {
      id = R.id.messageContent;
      TextView messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.messageImgContent;
      // Both ImageViews are required even though only one may be shown at a time by callers; a
      // layout without either ID cannot be bound.
      ImageView messageImgContent = ViewBindings.findChildViewById(rootView, id);
      if (messageImgContent == null) {
        break missingId;
      }

      id = R.id.messageUserHeadImg;
      ImageView messageUserHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (messageUserHeadImg == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LiveMessageItemBinding((LinearLayout) rootView, messageContent, messageImgContent,
          messageUserHeadImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
