/*
 * Holds typed references to seven required descendants of a ConstraintLayout-rooted layout: an
 * ImageView, three TextViews, a RecyclerView, a TitleBar and a ViewPager. Inflation always ends in
 * bind, which looks each view up by id in a fixed order. bind either returns a fully populated
 * binding or throws, naming the first absent id, so callers never get a binding with a null field.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.TitleBar;

public final class ActivityDedalDetailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView canShare;

  public final TextView currentLevel;

  public final TextView currentLevelGetPerson;

  public final TextView desc;

  public final RecyclerView levelRecyclerView;

  public final TitleBar titleBar;

  public final ViewPager viewPager;

  /**
   * Only bind calls this constructor, so all seven view arguments are non-null, and the public
   * final fields never change afterwards.
   */
  private ActivityDedalDetailBinding(ConstraintLayout rootView,
      ImageView canShare, TextView currentLevel,
      TextView currentLevelGetPerson, TextView desc,
      RecyclerView levelRecyclerView, TitleBar titleBar,
      ViewPager viewPager) {
    this.rootView = rootView;
    this.canShare = canShare;
    this.currentLevel = currentLevel;
    this.currentLevelGetPerson = currentLevelGetPerson;
    this.desc = desc;
    this.levelRecyclerView = levelRecyclerView;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached hierarchy: no parent is given, so the root is not added to any container.
   */
  public static ActivityDedalDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDedalDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the return value the inflated root instead of
    // parent. When attachToParent is true, the root is added afterwards, and a null parent then
    // throws NullPointerException from addView.
    View root = inflater.inflate(2131427429, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDedalDetailBinding bind(View rootView) {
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

      id = R.id.level_recycler_view;
      RecyclerView levelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (levelRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup has succeeded. A root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-id error.
      return new ActivityDedalDetailBinding((ConstraintLayout) rootView, canShare, currentLevel,
          currentLevelGetPerson, desc, levelRecyclerView, titleBar, viewPager);
    }
    // getResourceName maps the numeric id left by the failed lookup to its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
