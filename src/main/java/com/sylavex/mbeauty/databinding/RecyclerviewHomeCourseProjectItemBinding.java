/*
 * Binds an icon image and a title text inside a LinearLayout-rooted list item layout. bind looks
 * up icon_iv first and project_title_name second and stops at the first one that is absent, so
 * both fields of any returned binding are non-null. The single-argument inflate delegates with no
 * parent and no attachment. The three-argument form inflates, optionally adds the root to parent,
 * then binds.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class RecyclerviewHomeCourseProjectItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView iconIv;

  public final TextView projectTitleName;

  private RecyclerviewHomeCourseProjectItemBinding(LinearLayout rootView,
      ImageView iconIv, TextView projectTitleName) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.projectTitleName = projectTitleName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RecyclerviewHomeCourseProjectItemBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerviewHomeCourseProjectItemBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_home_course_project_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerviewHomeCourseProjectItemBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: a layout that has project_title_name but lacks icon_iv throws at the first check,
    // and the message names icon_iv without the title ever being looked up.
    missingId: {
      id = R.id.icon_iv;
      ImageView iconIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.project_title_name;
      TextView projectTitleName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (projectTitleName == null) {
        break missingId;
      }

      // The root is cast, so a layout whose root is not a LinearLayout throws here.
      return new RecyclerviewHomeCourseProjectItemBinding((LinearLayout) rootView, iconIv,
          projectTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
