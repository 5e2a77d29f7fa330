/*
 * Binds the act_reply_feed_back layout, a ConstraintLayout root with text views, a list, a divider
 * view, a TitleBar and an X5WebView. inflate builds the tree and hands it to bind, which finds the
 * seven children by id in a fixed order. It returns the binding only when all seven are present,
 * and otherwise throws, naming the first missing id. The fields are fixed references with no other
 * state.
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

import com.evlelor.commonframe.base.view.webview.X5WebView;
import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActReplyFeedBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cbContent;

  @NonNull
  public final RecyclerView fbRv;

  @NonNull
  public final TextView feedBackTime;

  @NonNull
  public final TextView time;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View topLine;

  /**
   * X5WebView comes from the commonframe base library and is bound here like any other child,
   * through a cast at the lookup's assignment.
   */
  @NonNull
  public final X5WebView webView;

  /**
   * Private, so only bind creates instances; arguments must follow this parameter order because
   * three of them are TextView.
   */
  private ActReplyFeedBackBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cbContent,
      @NonNull RecyclerView fbRv, @NonNull TextView feedBackTime, @NonNull TextView time,
      @NonNull TitleBar titleBar, @NonNull View topLine, @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.cbContent = cbContent;
    this.fbRv = fbRv;
    this.feedBackTime = feedBackTime;
    this.time = time;
    this.titleBar = titleBar;
    this.topLine = topLine;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActReplyFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent only after inflation with attachToParent false, and parent must be
   * non-null in that case; bind runs afterwards.
   */
  @NonNull
  public static ActReplyFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_reply_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a complete binding or throws NullPointerException naming the first id, in lookup
   * order, that has no view under rootView.
   */
  @NonNull
  public static ActReplyFeedBackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cb_content;
      TextView cbContent = ViewBindings.findChildViewById(rootView, id);
      if (cbContent == null) {
        break missingId;
      }

      id = R.id.fb_rv;
      RecyclerView fbRv = ViewBindings.findChildViewById(rootView, id);
      if (fbRv == null) {
        break missingId;
      }

      id = R.id.feed_back_time;
      TextView feedBackTime = ViewBindings.findChildViewById(rootView, id);
      if (feedBackTime == null) {
        break missingId;
      }

      // This id constant comes from a library's R class, not com.sylavex.mbeauty.R; the lookup
      // compares whatever int that constant holds with the ids in this tree.
      id = com.luck.picture.lib.R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // Like time, the webView id is read from a library's R class; the view found must be an
      // X5WebView or the assignment throws ClassCastException.
      id = com.umeng.R.id.webView;
      X5WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActReplyFeedBackBinding((ConstraintLayout) rootView, cbContent, fbRv, feedBackTime,
          time, titleBar, topLine, webView);
    }
    // When one of the library ids is missing, getResourceName reports it under that id's own
    // package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
