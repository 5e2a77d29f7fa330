/*
 * Binds a LinearLayout item holding an expendTv text, an introductionTitle text and an X5WebView.
 * inflate creates the tree from its layout and routes it through bind. bind resolves all three
 * children by id and throws a NullPointerException naming the first one missing. The webView field
 * is only exposed; nothing here configures or loads it.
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

public final class RecyclerviewLiveZqIntroductionBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final TextView expendTv;

  public final TextView introductionTitle;

  public final X5WebView webView;

  private RecyclerviewLiveZqIntroductionBinding(LinearLayout rootView, TextView expendTv,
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

  public static RecyclerviewLiveZqIntroductionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerviewLiveZqIntroductionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.recyclerview_live_zq_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerviewLiveZqIntroductionBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Ids here are camelCase (expendTv, introductionTitle, webView) and match the field names
    // exactly; lookups run in that order.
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
      X5WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; all three children have already
      // been confirmed non-null at this point.
      return new RecyclerviewLiveZqIntroductionBinding((LinearLayout) rootView, expendTv,
          introductionTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
