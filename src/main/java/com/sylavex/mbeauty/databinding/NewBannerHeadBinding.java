/*
 * Wraps the new_banner_head layout, a LinearLayout root with a single required TextView, all_tv.
 * inflate produces the tree and passes its root to bind. bind fails if all_tv is absent, or if the
 * root is not a LinearLayout.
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

import com.sylavex.mbeauty.R;

public final class NewBannerHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allTv;

  private NewBannerHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView allTv) {
    this.rootView = rootView;
    this.allTv = allTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewBannerHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it directly
   * after inflation. The one-argument overload avoids this by passing null and false.
   */
  @NonNull
  public static NewBannerHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_banner_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one id to check, the labeled block either returns the binding or breaks with id
   * equal to R.id.all_tv. That is the only name the error can carry.
   */
  @NonNull
  public static NewBannerHeadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.all_tv;
      TextView allTv = ViewBindings.findChildViewById(rootView, id);
      if (allTv == null) {
        break missingId;
      }

      return new NewBannerHeadBinding((LinearLayout) rootView, allTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
