/*
 * Binds the dialog_title_and_desc_tips_fragment layout: a close icon plus desc, okBtn and title
 * text views, held under a LinearLayout root. inflate builds the tree and delegates to bind. bind
 * looks up each child in turn and either builds the object or throws, naming the first view it
 * could not find.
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

public final class DialogTitleAndDescTipsFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; set only from the view bind was called with.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView title;

  private DialogTitleAndDescTipsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close, @NonNull TextView desc, @NonNull TextView okBtn,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.desc = desc;
    this.okBtn = okBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTitleAndDescTipsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTitleAndDescTipsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; attachToParent is handled below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_title_and_desc_tips_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTitleAndDescTipsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error code with id still set
    // to the missing view's id.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, R.id.desc);
      if (desc == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, R.id.ok_btn);
      if (okBtn == null) {
        break missingId;
      }

      // Unlike the other three lookups, the title id is read from com.luck.picture.lib.R instead
      // of the app's own R class. Both the lookup and the error message use that id.
      id = com.luck.picture.lib.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, com.luck.picture.lib.R.id.title);
      if (title == null) {
        break missingId;
      }

      return new DialogTitleAndDescTipsFragmentBinding((LinearLayout) rootView, close, desc, okBtn,
          title);
    }
    // Turns the stored id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
