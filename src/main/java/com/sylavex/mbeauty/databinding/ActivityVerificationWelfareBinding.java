/*
 * Binds R.layout.activity_verification_welfare: the root ConstraintLayout plus six child views,
 * among them a nested ConstraintLayout and a RecyclerView. inflate builds the view tree and hands
 * it to bind. bind finds each child by id and either builds the binding or throws an exception
 * that names the first id it could not find. The title lookup uses an id from
 * com.luck.picture.lib.R rather than from the app's own R.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class ActivityVerificationWelfareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView des;

  @NonNull
  public final TextView goBack;

  @NonNull
  public final TextView goVerification;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  private ActivityVerificationWelfareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull TextView des, @NonNull TextView goBack,
      @NonNull TextView goVerification, @NonNull RecyclerView recyclerView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.des = des;
    this.goBack = goBack;
    this.goVerification = goVerification;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent. The returned root is detached and has no layout params derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params and never attaches the root itself;
    // attaching is done below when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_verification_welfare, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationWelfareBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // A missing view breaks out of this block, and id keeps the id of the lookup that failed.
    // Example: if go_back is absent, bottom_layout and des are found, the break runs with id equal
    // to R.id.go_back, and go_verification is never looked up.
    missingId: {
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.go_back;
      TextView goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.go_verification;
      TextView goVerification = ViewBindings.findChildViewById(rootView, id);
      if (goVerification == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This id comes from the com.luck.picture.lib R class, not com.sylavex.mbeauty.R, so the
      // lookup succeeds only if a view in this layout carries that id.
      id = com.luck.picture.lib.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Cast to ConstraintLayout; a layout with a different root type throws ClassCastException
      // here.
      return new ActivityVerificationWelfareBinding((ConstraintLayout) rootView, bottomLayout, des,
          goBack, goVerification, recyclerView, title);
    }
    // Only the error path reaches this line. It turns the failing id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
