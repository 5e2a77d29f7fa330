/*
 * Holds references to the views of the invoice_edit_layout resource, rooted in a RelativeLayout,
 * including a nested binding for an included layout. inflate creates the tree and delegates to
 * bind. bind resolves five children in order, wraps the included one in FapiaoLayoutBinding, and
 * throws with the name of the first missing id.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.TitleBar;

public final class InvoiceEditLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button commitBtn;

  /**
   * Binding for the included layout. It is built from the included root view, so callers reach
   * that layout's children through this object rather than through fields here.
   */
  @NonNull
  public final FapiaoLayoutBinding inclueId;

  @NonNull
  public final LinearLayout statusLL;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TitleBar titleBar;

  private InvoiceEditLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button commitBtn,
      @NonNull FapiaoLayoutBinding inclueId, @NonNull LinearLayout statusLL,
      @NonNull TextView statusTv, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.commitBtn = commitBtn;
    this.inclueId = inclueId;
    this.statusLL = statusLL;
    this.statusTv = statusTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invoice_edit_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent at this point throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceEditLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    missingId: {
      id = R.id.commit_btn;
      Button commitBtn = ViewBindings.findChildViewById(rootView, id);
      if (commitBtn == null) {
        break missingId;
      }

      // The included layout is found as a plain View by its include id. Its typed children come
      // from the nested bind call below.
      id = R.id.inclueId;
      View includeId = ViewBindings.findChildViewById(rootView, id);
      if (includeId == null) {
        break missingId;
      }
      // This runs before statusLL, status_tv and title_bar are looked up, so anything it raises
      // surfaces ahead of any failure on those three.
      FapiaoLayoutBinding binding_inclueId = FapiaoLayoutBinding.bind(includeId);

      id = R.id.statusLL;
      LinearLayout statusLL = ViewBindings.findChildViewById(rootView, id);
      if (statusLL == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout.
      return new InvoiceEditLayoutBinding((RelativeLayout) rootView, commitBtn, binding_inclueId,
          statusLL, statusTv, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
