/*
 * Binds a ConstraintLayout-rooted layout to six named descendants: two ImageViews, three TextViews
 * and a TitleBar. These are the same views as in ActivityDedalDetailBinding, except that an
 * ImageView named img takes the place of the RecyclerView and the ViewPager. bind resolves the
 * views in a fixed order and throws on the first one that is missing.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.TitleBar;

public final class ActivityDedalSpecialDetailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView canShare;

  public final TextView currentLevel;

  public final TextView currentLevelGetPerson;

  public final TextView desc;

  public final ImageView img;

  public final TitleBar titleBar;

  /**
   * Reachable only from bind, which passes the root cast to ConstraintLayout and six children
   * already checked non-null.
   */
  private ActivityDedalSpecialDetailBinding(ConstraintLayout rootView,
      ImageView canShare, TextView currentLevel,
      TextView currentLevelGetPerson, TextView desc, ImageView img,
      TitleBar titleBar) {
    this.rootView = rootView;
    this.canShare = canShare;
    this.currentLevel = currentLevel;
    this.currentLevelGetPerson = currentLevelGetPerson;
    this.desc = desc;
    this.img = img;
    this.titleBar = titleBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityDedalSpecialDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDedalSpecialDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater hands back the new root. Attaching, if requested, is
    // the addView call below, which requires a non-null parent.
    View root = inflater.inflate(2131427430, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDedalSpecialDetailBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.can_share;
      ImageView canShare = ViewBindings.findChildViewById(rootView, id);
      if (canShare == null) {
        break missingId;
      }

      id = R.id.current_level;
      TextView currentLevel = ViewBindings.findChildViewById(rootView, id);
      if (currentLevel == null) {
        break missingId;
      }

      id = R.id.current_level_get_person;
      TextView currentLevelGetPerson = ViewBindings.findChildViewById(rootView, id);
      if (currentLevelGetPerson == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // img is checked after desc and before title_bar, so if both img and title_bar are absent,
      // the error names img.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityDedalSpecialDetailBinding((ConstraintLayout) rootView, canShare,
          currentLevel, currentLevelGetPerson, desc, img, titleBar);
    }
    // The labelled block is left only via break, so id names the failing view; getResourceName
    // renders it as package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
