/*
 * Binds the bottom_code_layout layout to typed fields. Either inflate overload builds the view
 * tree and passes its root to bind. bind finds seven required children under that root and hands
 * them, with the root cast to RelativeLayout, to the private constructor. Callers then reach the
 * views through the public final fields and reach the root through getRoot. Every field is set
 * once in the constructor and never reassigned, so an instance stays tied to the tree it was bound
 * to.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class BottomCodeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton codeClose;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final RelativeLayout upRL;

  @NonNull
  public final TextView urlTv;

  @NonNull
  public final LinearLayout webCodeLL;

  @NonNull
  public final LinearLayout webUrlLL;

  /**
   * This constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private BottomCodeLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton codeClose,
      @NonNull TextView codeTv, @NonNull TextView tv, @NonNull RelativeLayout upRL,
      @NonNull TextView urlTv, @NonNull LinearLayout webCodeLL, @NonNull LinearLayout webUrlLL) {
    this.rootView = rootView;
    this.codeClose = codeClose;
    this.codeTv = codeTv;
    this.tv = tv;
    this.upRL = upRL;
    this.urlTv = urlTv;
    this.webCodeLL = webCodeLL;
    this.webUrlLL = webUrlLL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload equals the three-argument form with no parent and no attaching. The root's
    // layout_ attributes therefore get no container to turn them into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated view and not the parent,
    // and bind needs that view as its root. A non-null parent still supplies the root's layout
    // params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.bottom_code_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomCodeLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump to the error path while id still holds the ID
    // that failed. For example, if both code_tv and url_tv are absent, code_tv is checked first
    // and is the one named.
    missingId: {
      id = R.id.code_close;
      ImageButton codeClose = ViewBindings.findChildViewById(rootView, id);
      if (codeClose == null) {
        break missingId;
      }

      id = R.id.code_tv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.upRL;
      RelativeLayout upRL = ViewBindings.findChildViewById(rootView, id);
      if (upRL == null) {
        break missingId;
      }

      id = R.id.url_tv;
      TextView urlTv = ViewBindings.findChildViewById(rootView, id);
      if (urlTv == null) {
        break missingId;
      }

      id = R.id.web_codeLL;
      LinearLayout webCodeLL = ViewBindings.findChildViewById(rootView, id);
      if (webCodeLL == null) {
        break missingId;
      }

      id = R.id.web_urlLL;
      LinearLayout webUrlLL = ViewBindings.findChildViewById(rootView, id);
      if (webUrlLL == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Any other root type throws
      // ClassCastException, even after all seven children were found.
      return new BottomCodeLayoutBinding((RelativeLayout) rootView, codeClose, codeTv, tv, upRL,
          urlTv, webCodeLL, webUrlLL);
    }
    // This is reached only by a break, so id is the first missing ID, and the message ends in
    // something like ':id/code_tv'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
