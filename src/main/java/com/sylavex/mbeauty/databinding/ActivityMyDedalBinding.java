/*
 * Binds the activity_my_dedal layout to six typed fields: two text views, a head image, a title
 * bar and two RecyclerViews. inflate builds the tree and passes the root to bind. bind checks each
 * child in a fixed order, and the whole bind fails if any single one is absent.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.TitleBar;

public final class ActivityMyDedalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView getDedalCount;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final RecyclerView specialRecyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RecyclerView upgradeRecyclerView;

  @NonNull
  public final TextView userName;

  private ActivityMyDedalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView getDedalCount, @NonNull ImageView headImg,
      @NonNull RecyclerView specialRecyclerView, @NonNull TitleBar titleBar,
      @NonNull RecyclerView upgradeRecyclerView, @NonNull TextView userName) {
    this.rootView = rootView;
    this.getDedalCount = getDedalCount;
    this.headImg = headImg;
    this.specialRecyclerView = specialRecyclerView;
    this.titleBar = titleBar;
    this.upgradeRecyclerView = upgradeRecyclerView;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDedalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that the parent, when given, shapes the root's layout parameters
    // only.
    View root = inflater.inflate(R.layout.activity_my_dedal, parent, false);
    // A true flag with a null parent fails here, so a parent must accompany attachToParent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDedalBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in this order: getDedalCount, headImg, specialRecyclerView, titleBar,
    // upgradeRecyclerView, userName. id is set before each search, so on a break it holds the
    // first missing ID. For example, if headImg is absent, the error names headImg and no later
    // view is searched.
    missingId: {
      id = R.id.getDedalCount;
      TextView getDedalCount = ViewBindings.findChildViewById(rootView, id);
      if (getDedalCount == null) {
        break missingId;
      }

      id = R.id.headImg;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      // Two separate RecyclerViews are required; specialRecyclerView and upgradeRecyclerView are
      // distinct IDs, and each is checked on its own.
      id = R.id.specialRecyclerView;
      RecyclerView specialRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (specialRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.upgradeRecyclerView;
      RecyclerView upgradeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (upgradeRecyclerView == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // All six children were found; the root is cast to LinearLayout unchecked, which throws
      // ClassCastException for another root type.
      return new ActivityMyDedalBinding((LinearLayout) rootView, getDedalCount, headImg,
          specialRecyclerView, titleBar, upgradeRecyclerView, userName);
    }
    // Only reachable by a break; the message names the resource of the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
