/*
 * Binds the c_s_bottom_bar layout into a caller's parent and exposes its views, one of them
 * wrapped in a nested binding. inflate attaches the layout's views to parent and binds parent
 * itself. bind looks up bottom_bar, then the bottom_buy_bar view, which it hands to
 * BottomBuyBarBinding.bind, then comment_bar and comment_tv. Any absent ID stops binding with a
 * NullPointerException naming it.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class CSBottomBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout bottomBar;

  /**
   * This field holds the nested binding built from the bottom_buy_bar child, not the child view
   * itself.
   */
  @NonNull
  public final BottomBuyBarBinding bottomBuyBar;

  @NonNull
  public final LinearLayout commentBar;

  @NonNull
  public final TextView commentTv;

  private CSBottomBarBinding(@NonNull View rootView, @NonNull FrameLayout bottomBar,
      @NonNull BottomBuyBarBinding bottomBuyBar, @NonNull LinearLayout commentBar,
      @NonNull TextView commentTv) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.bottomBuyBar = bottomBuyBar;
    this.commentBar = commentBar;
    this.commentTv = commentTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CSBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so a null parent is rejected here with a
    // NullPointerException whose message is 'parent'.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, the views are attached to it, and bind then treats parent as the
    // root.
    inflater.inflate(R.layout.c_s_bottom_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static CSBottomBarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bottom_bar;
      FrameLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.bottom_buy_bar;
      // This is typed as a plain View because here it is only checked for presence. The nested
      // bind works with it after that.
      View bottomBuyBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBuyBar == null) {
        break missingId;
      }
      // This runs before comment_bar and comment_tv are checked. If it throws, those later lookups
      // never run.
      BottomBuyBarBinding binding_bottomBuyBar = BottomBuyBarBinding.bind(bottomBuyBar);

      id = R.id.comment_bar;
      LinearLayout commentBar = ViewBindings.findChildViewById(rootView, id);
      if (commentBar == null) {
        break missingId;
      }

      id = R.id.comment_tv;
      TextView commentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
        break missingId;
      }

      // The root is not cast and is stored as the View that was passed in.
      return new CSBottomBarBinding(rootView, bottomBar, binding_bottomBuyBar, commentBar,
          commentTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
