/*
 * Binds the act_nmpa_auth layout, rooted in a LinearLayout, to a TextView, a
 * SubsamplingScaleImageView and the app's TitleBar. inflate hands the inflated root to bind, which
 * finds the three children in order. bind either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.TitleBar;

public final class ActNmpaAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authTime;

  @NonNull
  public final SubsamplingScaleImageView image;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private; reached only through bind, once all three views are non-null.
   */
  private ActNmpaAuthBinding(@NonNull LinearLayout rootView, @NonNull TextView authTime,
      @NonNull SubsamplingScaleImageView image, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.authTime = authTime;
    this.image = image;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNmpaAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNmpaAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the optional addView below adds the root to parent, which must
    // then be non-null.
    View root = inflater.inflate(R.layout.act_nmpa_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNmpaAuthBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds the missing view's id.
    int id;
    missingId: {
      id = R.id.auth_time;
      TextView authTime = ViewBindings.findChildViewById(rootView, id);
      if (authTime == null) {
        break missingId;
      }

      // This id constant comes from com.luck.picture.lib.R rather than the app's R, so the
      // layout's image view must carry that id value; otherwise the lookup fails and this id is
      // the one reported.
      id = com.luck.picture.lib.R.id.image;
      SubsamplingScaleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActNmpaAuthBinding((LinearLayout) rootView, authTime, image, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
