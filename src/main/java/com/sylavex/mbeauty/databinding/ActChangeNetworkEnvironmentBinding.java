/*
 * Binds two Buttons and a TitleBar from one inflated layout to typed fields, under a LinearLayout
 * root. inflate builds the layout and passes it to bind, which finds the three children by id.
 * bind either returns the binding or throws for the first missing child.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.view.TitleBar;

public final class ActChangeNetworkEnvironmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ceshi;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final Button xianshang;

  private ActChangeNetworkEnvironmentBinding(@NonNull LinearLayout rootView, @NonNull Button ceshi,
      @NonNull TitleBar titleBar, @NonNull Button xianshang) {
    this.rootView = rootView;
    this.ceshi = ceshi;
    this.titleBar = titleBar;
    this.xianshang = xianshang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Unlike the ConstraintLayout roots of the other bindings, this root is a LinearLayout, and
    // bind casts to that type.
    return rootView;
  }

  @NonNull
  public static ActChangeNetworkEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActChangeNetworkEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the inflated root itself rather than
    // parent; attaching follows by hand.
    View root = inflater.inflate(2131427360, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActChangeNetworkEnvironmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = 2131231081;
      Button ceshi = ViewBindings.findChildViewById(rootView, id);
      if (ceshi == null) {
        break missingId;
      }

      id = 2131232837;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = 2131233148;
      Button xianshang = ViewBindings.findChildViewById(rootView, id);
      if (xianshang == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout.
      return new ActChangeNetworkEnvironmentBinding((LinearLayout) rootView, ceshi, titleBar,
          xianshang);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
