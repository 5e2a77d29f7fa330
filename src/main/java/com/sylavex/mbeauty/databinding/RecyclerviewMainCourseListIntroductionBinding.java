/*
 * Binds the recyclerview_main_course_list_introduction layout: a LinearLayout root with two
 * TextViews and an X5WebView from the commonframe package. inflate inflates and optionally
 * attaches before delegating to bind. bind checks expendTv, introductionTitle and webView in that
 * order, so that order decides which id a failure reports. The instance only stores the resolved
 * views.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.commonframe.base.view.webview.X5WebView;
import com.sylavex.mbeauty.R;

public final class RecyclerviewMainCourseListIntroductionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView expendTv;

  public final TextView introductionTitle;

  public final X5WebView webView;

  private RecyclerviewMainCourseListIntroductionBinding(LinearLayout rootView, TextView expendTv,
      TextView introductionTitle, X5WebView webView) {
    this.rootView = rootView;
    this.expendTv = expendTv;
    this.introductionTitle = introductionTitle;
    this.webView = webView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RecyclerviewMainCourseListIntroductionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerviewMainCourseListIntroductionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; if attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.recyclerview_main_course_list_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerviewMainCourseListIntroductionBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // If both TextViews are found but webView is missing, id already equals R.id.webView when the
    // break runs, so the message names webView rather than a TextView.
    missingId: {
      id = R.id.expendTv;
      TextView expendTv = ViewBindings.findChildViewById(rootView, id);
      if (expendTv == null) {
        break missingId;
      }

      id = R.id.introductionTitle;
      TextView introductionTitle = ViewBindings.findChildViewById(rootView, id);
      if (introductionTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      // If the view with this id is not an X5WebView, the assignment throws ClassCastException
      // instead of reaching the missing-view error.
      X5WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all three lookups returned views; the root cast requires a
      // LinearLayout.
      return new RecyclerviewMainCourseListIntroductionBinding((LinearLayout) rootView, expendTv,
          introductionTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
