/*
 * Binds the zq_layout resource by inflating it straight into a required parent and binding that
 * parent. Unlike the other inflate methods, there is no detached form: the layout's content is
 * always attached, and the resulting binding's root is the parent itself. bind throws a
 * NullPointerException naming zqRecyclerView if it is absent.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavex.mbeauty.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZqLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView zqRecyclerView;

  private ZqLayoutBinding(@NonNull View rootView, @NonNull RecyclerView zqRecyclerView) {
    this.rootView = rootView;
    this.zqRecyclerView = zqRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required because the inflated content goes directly into it.
   */
  @NonNull
  public static ZqLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Repeats the @NonNull contract at runtime, so a null parent fails here with the message
    // "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, the inflater attaches the content to parent. That
    // is why the parent, not a new view, is what gets bound.
    inflater.inflate(R.layout.zq_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ZqLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.zqRecyclerView;
      RecyclerView zqRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (zqRecyclerView == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type is accepted as the root.
      return new ZqLayoutBinding(rootView, zqRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
