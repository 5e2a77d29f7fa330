/*
 * Binds the tag_layout layout, which exposes the same ids as tag_layout2: a TextView tag and a
 * view tag_color under a RelativeLayout root. Both inflate overloads feed the inflated tree to
 * bind. bind checks tag before tag_color, and any missing view stops construction with an
 * exception naming it.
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

public final class TagLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tag;

  @NonNull
  public final View tagColor;

  private TagLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView tag,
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
  public static TagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent contributes layout parameters only. attachToParent
    // decides below whether the view is actually added, and that path dereferences parent.
    View root = inflater.inflate(R.layout.tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the end of this block means a lookup failed, and id then holds the failed id.
    missingId: {
      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // Because tag is checked first, the message names tag whenever tag is absent, even if
      // tag_color is also missing.
      id = R.id.tag_color;
      View tagColor = ViewBindings.findChildViewById(rootView, id);
      if (tagColor == null) {
        break missingId;
      }

      return new TagLayoutBinding((RelativeLayout) rootView, tag, tagColor);
    }
    // The resource name of the last id tried becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
