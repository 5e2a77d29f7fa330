/*
 * Binds the cach_bottom_layout layout into a caller-supplied parent and exposes seven of its
 * views, among them a SeekBar, two bars and three text views. inflate adds the layout's views to
 * parent and binds parent itself, so the root returned by getRoot is the caller's container. bind
 * finds the seven IDs under that root in a fixed order. It either builds the holder with them or
 * throws a NullPointerException naming the first one absent.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class CachBottomLayoutBinding implements ViewBinding {
  /**
   * This holds the view bind was given, which after inflate is the parent and not a view created
   * from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView allSelectTv;

  @NonNull
  public final SeekBar bgSB;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final TextView diskSizeTv;

  @NonNull
  public final LinearLayout selectBar;

  @NonNull
  public final RelativeLayout sizeBar;

  private CachBottomLayoutBinding(@NonNull View rootView, @NonNull TextView allSelectTv,
      @NonNull SeekBar bgSB, @NonNull RelativeLayout bottomBar, @NonNull TextView deleteTv,
      @NonNull TextView diskSizeTv, @NonNull LinearLayout selectBar, @NonNull RelativeLayout sizeBar) {
    this.rootView = rootView;
    this.allSelectTv = allSelectTv;
    this.bgSB = bgSB;
    this.bottomBar = bottomBar;
    this.deleteTv = deleteTv;
    this.diskSizeTv = diskSizeTv;
    this.selectBar = selectBar;
    this.sizeBar = sizeBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate overload, so a parent is required.
   */
  @NonNull
  public static CachBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent gets a NullPointerException with the message 'parent' here, since the
    // annotation does not check at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // attachToRoot defaults to true for a non-null parent, so the inflated views are added to
    // parent by this call.
    inflater.inflate(R.layout.cach_bottom_layout, parent);
    // Lookups run across all of parent's children, old and new. A pre-existing child carrying one
    // of these IDs is found ahead of the inflated one.
    return bind(parent);
  }

  @NonNull
  public static CachBottomLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // If all_select_tv is present but bgSB is not, the block breaks at the second check, and the
    // message names bgSB.
    missingId: {
      id = R.id.all_select_tv;
      TextView allSelectTv = ViewBindings.findChildViewById(rootView, id);
      if (allSelectTv == null) {
        break missingId;
      }

      id = R.id.bgSB;
      SeekBar bgSB = ViewBindings.findChildViewById(rootView, id);
      if (bgSB == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      RelativeLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.disk_size_tv;
      TextView diskSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (diskSizeTv == null) {
        break missingId;
      }

      id = R.id.select_bar;
      LinearLayout selectBar = ViewBindings.findChildViewById(rootView, id);
      if (selectBar == null) {
        break missingId;
      }

      id = R.id.size_bar;
      RelativeLayout sizeBar = ViewBindings.findChildViewById(rootView, id);
      if (sizeBar == null) {
        break missingId;
      }

      // There is no cast, so any View type is accepted as the root.
      return new CachBottomLayoutBinding(rootView, allSelectTv, bgSB, bottomBar, deleteTv,
          diskSizeTv, selectBar, sizeBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
