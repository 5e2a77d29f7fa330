/*
 * Gives typed access to the dialog_upgrade_xunzhang_fragment layout. Unlike the
 * LinearLayout-rooted dialogs, its root is a ConstraintLayout, which holds two LinearLayout
 * containers, three images and two text views. The inflate overloads build the tree and delegate
 * to bind. bind checks the seven children in order and constructs the object only when all are
 * present. getRoot returns the ConstraintLayout it was bound to.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class DialogUpgradeXunzhangFragmentBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so binding a tree with any other root
   * type throws at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * contentLayerLayout and layerLayout are LinearLayout containers inside the root. Their lookup
   * uses the same id search as the leaf views.
   */
  @NonNull
  public final LinearLayout contentLayerLayout;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final LinearLayout layerLayout;

  @NonNull
  public final ImageView lightBgView;

  @NonNull
  public final TextView okBtn;

  /**
   * Private, so instances come only from bind after every child has been checked.
   */
  private DialogUpgradeXunzhangFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull LinearLayout contentLayerLayout, @NonNull TextView desc,
      @NonNull ImageView imageIv, @NonNull LinearLayout layerLayout,
      @NonNull ImageView lightBgView, @NonNull TextView okBtn) {
    this.rootView = rootView;
    this.close = close;
    this.contentLayerLayout = contentLayerLayout;
    this.desc = desc;
    this.imageIv = imageIv;
    this.layerLayout = layerLayout;
    this.lightBgView = lightBgView;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeXunzhangFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeXunzhangFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so this call returns the ConstraintLayout root itself. A requested attach
    // is done by the add below, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_upgrade_xunzhang_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeXunzhangFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The id is recorded before each lookup. If both image_iv and ok_btn were missing, the error
    // would name image_iv, because it is checked first.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.content_layer_layout;
      LinearLayout contentLayerLayout = ViewBindings.findChildViewById(rootView, R.id.content_layer_layout);
      if (contentLayerLayout == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, R.id.desc);
      if (desc == null) {
        break missingId;
      }

      id = R.id.image_iv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, R.id.image_iv);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.layer_layout;
      LinearLayout layerLayout = ViewBindings.findChildViewById(rootView, R.id.layer_layout);
      if (layerLayout == null) {
        break missingId;
      }

      id = R.id.light_bg_view;
      ImageView lightBgView = ViewBindings.findChildViewById(rootView, R.id.light_bg_view);
      if (lightBgView == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, R.id.ok_btn);
      if (okBtn == null) {
        break missingId;
      }

      // All seven views exist at this point; the root cast is the only remaining way this can
      // fail.
      return new DialogUpgradeXunzhangFragmentBinding((ConstraintLayout) rootView, close,
          contentLayerLayout, desc, imageIv, layerLayout, lightBgView, okBtn);
    }
    // Converts the recorded id into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
