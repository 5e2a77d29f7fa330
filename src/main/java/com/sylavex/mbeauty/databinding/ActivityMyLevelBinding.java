/*
 * Binds the activity_my_level layout to seven typed fields under a LinearLayout root. These
 * include a FrameLayout container, a nested LinearLayout, a RecyclerView, a title bar and three
 * text views. inflate builds the tree and hands the root to bind. bind requires every child,
 * searching them one by one and throwing on the first that is absent.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.TitleBar;

public final class ActivityMyLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final TextView jinbiNum;

  @NonNull
  public final TextView level1CanDo;

  @NonNull
  public final LinearLayout levelCanDoInfoLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView touxiangkuang;

  private ActivityMyLevelBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerLayout, @NonNull TextView jinbiNum,
      @NonNull TextView level1CanDo, @NonNull LinearLayout levelCanDoInfoLayout,
      @NonNull RecyclerView recyclerView, @NonNull TitleBar titleBar,
      @NonNull TextView touxiangkuang) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.jinbiNum = jinbiNum;
    this.level1CanDo = level1CanDo;
    this.levelCanDoInfoLayout = levelCanDoInfoLayout;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.touxiangkuang = touxiangkuang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, leaving the root detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attaching happens during inflation; a parent, if given, only determines the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_my_level, parent, false);
    // addView is called on parent directly, so it must be non-null when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLevelBinding bind(@NonNull View rootView) {
    int id;
    // The search order is container_layout, jinbi_num, level_1_can_do, level_can_do_info_layout,
    // recyclerView, titleBar, touxiangkuang. id is reassigned before each step, so a break reports
    // the first ID that found nothing. For example, a missing level_1_can_do is reported after
    // container_layout and jinbi_num were already found.
    missingId: {
      id = R.id.container_layout;
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.jinbi_num;
      TextView jinbiNum = ViewBindings.findChildViewById(rootView, id);
      if (jinbiNum == null) {
        break missingId;
      }

      id = R.id.level_1_can_do;
      TextView level1CanDo = ViewBindings.findChildViewById(rootView, id);
      if (level1CanDo == null) {
        break missingId;
      }

      // levelCanDoInfoLayout is a LinearLayout found by its own ID, so it is a different view from
      // the root LinearLayout held in rootView.
      id = R.id.level_can_do_info_layout;
      LinearLayout levelCanDoInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (levelCanDoInfoLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.touxiangkuang;
      TextView touxiangkuang = ViewBindings.findChildViewById(rootView, id);
      if (touxiangkuang == null) {
        break missingId;
      }

      // All seven children exist; the unchecked cast makes a non-LinearLayout root fail with
      // ClassCastException.
      return new ActivityMyLevelBinding((LinearLayout) rootView, containerLayout, jinbiNum,
          level1CanDo, levelCanDoInfoLayout, recyclerView, titleBar, touxiangkuang);
    }
    // Reached only by a break; the exception text ends with the resource name of the missing
    // view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
