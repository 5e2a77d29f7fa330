/*
 * Binds the c_b_bottom_bar layout straight into a caller-supplied parent instead of creating a
 * standalone root. inflate adds the layout's views to parent and then binds parent itself, so
 * getRoot returns the container passed in. bind finds eight required children below that root in a
 * fixed order and stores them in final fields. The root is kept as a plain View and never cast, so
 * any container type works as the parent.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class CBBottomBarBinding implements ViewBinding {
  /**
   * This is a plain View because it holds whatever view was bound, which after inflate is the
   * caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final LinearLayout commentLL;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final TextView seeNumTv;

  @NonNull
  public final LinearLayout shareLL;

  @NonNull
  public final ImageView zanIv;

  @NonNull
  public final LinearLayout zanLL;

  @NonNull
  public final TextView zanTv;

  private CBBottomBarBinding(@NonNull View rootView, @NonNull LinearLayout bottomBar,
      @NonNull LinearLayout commentLL, @NonNull TextView commentTv, @NonNull TextView seeNumTv,
      @NonNull LinearLayout shareLL, @NonNull ImageView zanIv, @NonNull LinearLayout zanLL,
      @NonNull TextView zanTv) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.commentLL = commentLL;
    this.commentTv = commentTv;
    this.seeNumTv = seeNumTv;
    this.shareLL = shareLL;
    this.zanIv = zanIv;
    this.zanLL = zanLL;
    this.zanTv = zanTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No inflate overload here works without a parent: the layout can only be inflated by adding it
   * into an existing ViewGroup.
   */
  @NonNull
  public static CBBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime. This explicit check throws
    // NullPointerException with the message 'parent' before any inflating happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null. The layout's views
    // become children of parent, so nothing needs adding by hand.
    inflater.inflate(R.layout.c_b_bottom_bar, parent);
    // bind searches everything under parent, including children it had before this call. If an
    // earlier child has one of these IDs, it is reached before the new one.
    return bind(parent);
  }

  @NonNull
  public static CBBottomBarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // bottom_bar is checked first and zan_tv last, so with both absent, the message names
    // bottom_bar.
    missingId: {
      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.comment_LL;
      LinearLayout commentLL = ViewBindings.findChildViewById(rootView, id);
      if (commentLL == null) {
        break missingId;
      }

      id = R.id.comment_tv;
      TextView commentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.see_num_tv;
      TextView seeNumTv = ViewBindings.findChildViewById(rootView, id);
      if (seeNumTv == null) {
        break missingId;
      }

      id = R.id.share_LL;
      LinearLayout shareLL = ViewBindings.findChildViewById(rootView, id);
      if (shareLL == null) {
        break missingId;
      }

      id = R.id.zan_iv;
      ImageView zanIv = ViewBindings.findChildViewById(rootView, id);
      if (zanIv == null) {
        break missingId;
      }

      id = R.id.zanLL;
      LinearLayout zanLL = ViewBindings.findChildViewById(rootView, id);
      if (zanLL == null) {
        break missingId;
      }

      id = R.id.zan_tv;
      TextView zanTv = ViewBindings.findChildViewById(rootView, id);
      if (zanTv == null) {
        break missingId;
      }

      // There is no cast: rootView is stored as given, whatever its type.
      return new CBBottomBarBinding(rootView, bottomBar, commentLL, commentTv, seeNumTv, shareLL,
          zanIv, zanLL, zanTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
