/*
 * Binds the act_job_search_preferences layout, rooted in a ConstraintLayout, to six required child
 * views. Both inflate overloads route through bind, which resolves the ids in a fixed order and
 * builds the binding only if none is missing, so a constructed instance never holds a null child
 * reference.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.TitleBar;

public final class ActJobSearchPreferencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView post;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private; bind is the only caller and has already checked each argument for null.
   */
  private ActJobSearchPreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull TextView city, @NonNull TextView post,
      @NonNull TextView price, @NonNull TextView saveBtn, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.city = city;
    this.post = post;
    this.price = price;
    this.saveBtn = saveBtn;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActJobSearchPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActJobSearchPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_job_search_preferences, parent, false);
    if (attachToParent) {
      // Manual attach after a non-attaching inflate; parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActJobSearchPreferencesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds the missing view's id.
    int id;
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.post;
      TextView post = ViewBindings.findChildViewById(rootView, id);
      if (post == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.save_btn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Built only when all six lookups succeed; the cast fails with ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActJobSearchPreferencesBinding((ConstraintLayout) rootView, bottomLine, city, post,
          price, saveBtn, titleBar);
    }
    // id names the first failed lookup in the order bottomLine, city, post, price, save_btn,
    // title_bar, so a missing city with bottomLine present reports city.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
