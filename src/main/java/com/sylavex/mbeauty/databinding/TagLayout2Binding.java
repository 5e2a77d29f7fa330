/*
 * Binds the tag_layout2 layout: a RelativeLayout root holding a TextView with id tag and a view
 * with id tag_color. inflate creates the tree and delegates to bind. bind resolves tag first and
 * tag_color second, and it builds the holder only when both are found.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylavex.mbeauty.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TagLayout2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tag;

  @NonNull
  public final View tagColor;

  private TagLayout2Binding(@NonNull RelativeLayout rootView, @NonNull TextView tag,
      @NonNull View tagColor) {
    this.rootView = rootView;
    this.tag = tag;
    this.tagColor = tagColor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only shapes the layout parameters. Adding the view
    // is left to the check below, and that check needs a non-null parent.
    View root = inflater.inflate(R.layout.tag_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagLayout2Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the id being searched.
    missingId: {
      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // id is reassigned before each lookup so it always names the current target. If tag is found
      // but tag_color is not, the message names tag_color.
      id = R.id.tag_color;
      View tagColor = ViewBindings.findChildViewById(rootView, id);
      if (tagColor == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout and throws ClassCastException
      // otherwise.
      return new TagLayout2Binding((RelativeLayout) rootView, tag, tagColor);
    }
    // getResourceName turns the failing integer id into its full resource name, which is appended
    // to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
