/*
 * Binds R.layout.ask_add_item: a RelativeLayout root that holds one required ImageView. inflate
 * creates the tree and calls bind, which finds the ImageView by id and either returns the binding
 * or throws an exception naming the missing id.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class AskAddItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addIv;

  private AskAddItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addIv) {
    this.rootView = rootView;
    this.addIv = addIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only shapes the root's layout params; attaching is done
    // below.
    View root = inflater.inflate(R.layout.ask_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskAddItemBinding bind(@NonNull View rootView) {
    // There is only one child to find, so a null result throws here directly, without a labelled
    // block.
    int id = R.id.add_iv;
    ImageView addIv = ViewBindings.findChildViewById(rootView, id);
    if (addIv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Unlike most bindings here, the root is cast to RelativeLayout; a layout with another root
    // type throws ClassCastException.
    return new AskAddItemBinding((RelativeLayout) rootView, addIv);
  }
}
