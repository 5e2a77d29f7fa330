/*
 * Binds a web page layout rooted at a RelativeLayout that contains a bottom bar, a progress bar, a
 * title bar and an X5WebView. bind takes the root itself as activityWebView and then finds the
 * four children in a fixed order, throwing on the first one that is absent. The inflate overloads
 * produce the root and pass it straight to bind. Callers then reach the web view, the progress bar
 * and the bars through the final fields.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.commonframe.base.view.webview.X5WebView;
import com.sylavex.mbeauty.R;

public final class BhDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityWebView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Declared as plain View, so only View methods are usable on it without a further cast.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final X5WebView x5WebView;

  private BhDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityWebView, @NonNull LinearLayout bottomBar,
      @NonNull ProgressBar progressBar, @NonNull View titleBar,
      @NonNull X5WebView x5WebView) {
    this.rootView = rootView;
    this.activityWebView = activityWebView;
    this.bottomBar = bottomBar;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.x5WebView = x5WebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BhDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BhDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached guarantees that the view handed to bind is the RelativeLayout root;
    // attaching, when asked, happens afterwards through addView.
    View root = inflater.inflate(2131427509, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BhDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as activityWebView, so that field and getRoot() refer to one
      // RelativeLayout. If the root is some other type, this cast throws ClassCastException before
      // any child lookup runs.
      RelativeLayout activityWebView = (RelativeLayout) rootView;

      // Lookups run bottom_bar, progress_bar, title_bar, x5WebView. For example, if bottom_bar is
      // present but progress_bar is absent, id holds R.id.progress_bar when the block breaks, and
      // that name goes into the exception.
      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.x5WebView;
      X5WebView x5WebView = ViewBindings.findChildViewById(rootView, id);
      if (x5WebView == null) {
        break missingId;
      }

      return new BhDetailLayoutBinding((RelativeLayout) rootView, activityWebView, bottomBar,
          progressBar, titleBar, x5WebView);
    }
    // Reached only through a break, with id set to the failed lookup; the resource name makes the
    // message readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
