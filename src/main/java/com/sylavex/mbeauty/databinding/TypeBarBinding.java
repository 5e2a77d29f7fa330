/*
 * Binds the type_bar layout: a LinearLayout root holding a plain view with id current_line and a
 * LinearLayout with id tab_container. The inflate overloads inflate the layout, attach it if
 * asked, and call bind. bind finds current_line first and then tab_container, and it throws naming
 * the first one that is missing.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylavex.mbeauty.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TypeBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View currentLine;

  @NonNull
  public final LinearLayout tabContainer;

  private TypeBarBinding(@NonNull LinearLayout rootView, @NonNull View currentLine,
      @NonNull LinearLayout tabContainer) {
    this.rootView = rootView;
    this.currentLine = currentLine;
    this.tabContainer = tabContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypeBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false yields matching layout parameters.
    // Whether the view is added is decided below, and that step dereferences parent.
    View root = inflater.inflate(R.layout.type_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeBarBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block carries the failed id in id. Reaching the return means both views
    // were found.
    missingId: {
      id = R.id.current_line;
      // currentLine is typed as a plain View, so any view class with this id is accepted.
      View currentLine = ViewBindings.findChildViewById(rootView, id);
      if (currentLine == null) {
        break missingId;
      }

      id = R.id.tab_container;
      // A view with id tab_container that is not a LinearLayout fails with ClassCastException
      // instead of the missing-view message.
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      return new TypeBarBinding((LinearLayout) rootView, currentLine, tabContainer);
    }
    // The failing id is resolved to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
