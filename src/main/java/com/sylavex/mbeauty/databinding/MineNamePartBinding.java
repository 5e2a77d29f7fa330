/*
 * Gives typed access to two TextViews and an ImageView of the mine_name_part layout, whose views
 * are inflated straight into a caller's parent instead of forming a separate tree. inflate adds
 * those views to parent and then calls bind on parent itself, so getRoot returns that parent and
 * not a view from the layout. bind can also wrap a parent that already holds these views.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class MineNamePartBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView howlongTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView sdv;

  private MineNamePartBinding(@NonNull View rootView, @NonNull TextView howlongTv,
      @NonNull TextView nameTv, @NonNull ImageView sdv) {
    this.rootView = rootView;
    this.howlongTv = howlongTv;
    this.nameTv = nameTv;
    this.sdv = sdv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Checks howlong_tv, name_tv and sdv in that order and stops at the first one not found under
   * rootView, so only that id is named. Example: with name_tv and sdv both absent, the message
   * ends in id/name_tv.
   */
  @NonNull
  public static MineNamePartBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.howlong_tv;
      TextView howlongTv = ViewBindings.findChildViewById(rootView, id);
      if (howlongTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.sdv;
      ImageView sdv = ViewBindings.findChildViewById(rootView, id);
      if (sdv == null) {
        break missingId;
      }

      return new MineNamePartBinding(rootView, howlongTv, nameTv, sdv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The two-argument LayoutInflater.inflate attaches to parent when parent is non-null. parent is
   * required here: the explicit check throws a NullPointerException carrying the text parent
   * before any inflation.
   */
  @NonNull
  public static MineNamePartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.mine_name_part, parent);
    return bind(parent);
  }
}
