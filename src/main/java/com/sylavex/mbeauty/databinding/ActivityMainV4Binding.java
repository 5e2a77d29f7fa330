/*
 * Binds the activity_main_v4 layout, whose root is a ConstraintLayout, to typed fields. It keeps
 * the content FrameLayout and the tab host. The inflate methods build the tree and delegate to
 * bind, which checks each required child and throws if one is absent.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.tools.FragmentTabHost;

public final class ActivityMainV4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainActivityV4RootLayout;

  @NonNull
  public final FrameLayout mainContentLayout;

  @NonNull
  public final FragmentTabHost tabHost;

  private ActivityMainV4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainActivityV4RootLayout,
      @NonNull FrameLayout mainContentLayout, @NonNull FragmentTabHost tabHost) {
    this.rootView = rootView;
    this.mainActivityV4RootLayout = mainActivityV4RootLayout;
    this.mainContentLayout = mainContentLayout;
    this.tabHost = tabHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainV4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout parameters at this point; attaching is a
    // separate addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainV4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout's own ID is bound by casting the root rather than by lookup. As a result,
      // mainActivityV4RootLayout and rootView always hold the same object.
      ConstraintLayout mainActivityV4RootLayout = (ConstraintLayout) rootView;

      // id is set before each search so that, after a break, it identifies the view that was
      // missing; main_content_layout is checked before tabHost.
      id = R.id.main_content_layout;
      FrameLayout mainContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContentLayout == null) {
        break missingId;
      }

      id = R.id.tabHost;
      FragmentTabHost tabHost = ViewBindings.findChildViewById(rootView, id);
      if (tabHost == null) {
        break missingId;
      }

      return new ActivityMainV4Binding((ConstraintLayout) rootView, mainActivityV4RootLayout,
          mainContentLayout, tabHost);
    }
    // Only a failed lookup reaches this point; the resource name of the last ID tried is put into
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
