/*
 * Holds typed references to the activity_ok_downloader_test layout: a LinearLayout root with four
 * buttons, a ScrollView, an inner LinearLayout and a TitleBar. Both inflate overloads produce the
 * tree and call bind. bind fetches all seven children one by one in field order and throws naming
 * the first one it cannot find, so a returned binding has every field set.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityOkDownloaderTestBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button button4;

  public final Button button5;

  public final Button pause;

  public final ScrollView scrollView;

  public final Button start;

  /**
   * Looked up separately from rootView, so it refers to an inner layout rather than the root.
   */
  public final LinearLayout taskContentLayout;

  public final TitleBar titleBar;

  private ActivityOkDownloaderTestBinding(LinearLayout rootView, Button button4, Button button5,
      Button pause, ScrollView scrollView, Button start, LinearLayout taskContentLayout,
      TitleBar titleBar) {
    this.rootView = rootView;
    this.button4 = button4;
    this.button5 = button5;
    this.pause = pause;
    this.scrollView = scrollView;
    this.start = start;
    this.taskContentLayout = taskContentLayout;
    this.titleBar = titleBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityOkDownloaderTestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOkDownloaderTestBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so root is the layout's own LinearLayout, which bind casts;
    // attaching here would return the parent instead.
    View root = inflater.inflate(R.layout.activity_ok_downloader_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOkDownloaderTestBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button4;
      Button button4 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.button5;
      Button button5 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.pause;
      Button pause = (Button) ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      // This id and the next are read from com.luck.picture.lib.R, not the app's R, so the lookup
      // and any error message use that class's values for scrollView and start.
      id = com.luck.picture.lib.R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.luck.picture.lib.R.id.start;
      Button start = (Button) ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.task_content_layout;
      LinearLayout taskContentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (taskContentLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityOkDownloaderTestBinding((LinearLayout) rootView, button4, button5, pause,
          scrollView, start, taskContentLayout, titleBar);
    }
    // If, say, pause is absent, the break leaves id equal to R.id.pause; having already found
    // button4 and button5 makes no difference, and only the first missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
