/*
 * Gives a typed holder for the dialog_certification_status_fragment layout: a LinearLayout root
 * holding a close image, a top status image and desc, okBtn and title texts. bind looks up the
 * five by id and throws on the first missing one. Both inflate overloads end in bind.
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

import com.luck.picture.lib.R;

public final class DialogCertificationStatusFragmentBinding implements ViewBinding {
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

  @NonNull
  public final ImageView topStatusIv;

  private DialogCertificationStatusFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close, @NonNull TextView desc, @NonNull TextView okBtn,
      @NonNull TextView title, @NonNull ImageView topStatusIv) {
    this.rootView = rootView;
    this.close = close;
    this.desc = desc;
    this.okBtn = okBtn;
    this.title = title;
    this.topStatusIv = topStatusIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCertificationStatusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCertificationStatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.sylavex.mbeauty.R, while the imported R is com.luck.picture.lib.R,
    // so app resources are always fully qualified here.
    View root = inflater.inflate(com.sylavex.mbeauty.R.layout.dialog_certification_status_fragment,
        parent, false);
    // Attaching requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCertificationStatusFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go close, desc, okBtn, title, topStatusIv, and id tracks the one in progress, so the
    // break leaves the failed id for the message.
    missingId: {
      id = com.sylavex.mbeauty.R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = com.sylavex.mbeauty.R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = com.sylavex.mbeauty.R.id.okBtn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // Only this id is read from the imported com.luck.picture.lib.R, while the other four are
      // qualified to the app's R, so the title view is matched by whatever value that class
      // assigns to title.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = com.sylavex.mbeauty.R.id.topStatusIv;
      ImageView topStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (topStatusIv == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a LinearLayout.
      return new DialogCertificationStatusFragmentBinding((LinearLayout) rootView, close, desc,
          okBtn, title, topStatusIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
