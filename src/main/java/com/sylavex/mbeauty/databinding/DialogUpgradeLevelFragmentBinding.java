/*
 * Wraps the dialog_upgrade_level_fragment layout, a LinearLayout holding two images and three text
 * views, in typed fields. Both inflate overloads create the view tree and pass it to bind. bind
 * looks up the five children in order and either builds the instance or throws for the first one
 * that is missing. Every field of a returned instance is therefore set and non-null.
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

public final class DialogUpgradeLevelFragmentBinding implements ViewBinding {
  /**
   * bind casts the incoming view to this type, so the layout's root element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView levelIconIv;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView title;

  private DialogUpgradeLevelFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close, @NonNull TextView desc, @NonNull ImageView levelIconIv,
      @NonNull TextView okBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.desc = desc;
    this.levelIconIv = levelIconIv;
    this.okBtn = okBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeLevelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeLevelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the manual add below does it and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_upgrade_level_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeLevelFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The label gives each failed check one exit with id still set to the view that could not be
    // found.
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

      id = R.id.level_icon_iv;
      ImageView levelIconIv = ViewBindings.findChildViewById(rootView, R.id.level_icon_iv);
      if (levelIconIv == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, R.id.ok_btn);
      if (okBtn == null) {
        break missingId;
      }

      // The title id is taken from com.luck.picture.lib.R, not the app's R class. The lookup and
      // the error message both use that id.
      id = com.luck.picture.lib.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, com.luck.picture.lib.R.id.title);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five views were found, so the constructor gets no nulls.
      return new DialogUpgradeLevelFragmentBinding((LinearLayout) rootView, close, desc, levelIconIv,
          okBtn, title);
    }
    // The resource name, not the raw integer, goes into the message, so the missing view can be
    // named directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
