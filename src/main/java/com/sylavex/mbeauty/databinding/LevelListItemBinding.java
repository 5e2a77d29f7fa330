/*
 * Wraps the level_list_item layout, whose root view is itself a RecyclerView, so there are no
 * children to look up. inflate creates the view and passes it to bind, which only checks for null
 * and casts.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sylavex.mbeauty.R;

public final class LevelListItemBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView levelRecyView;

  private LevelListItemBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView levelRecyView) {
    this.rootView = rootView;
    this.levelRecyView = levelRecyView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with attachToParent true the view is added to parent afterward, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.level_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelListItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // levelRecyView is the same object as the root, not a child, so both fields refer to one
    // RecyclerView; a root of any other type fails here with ClassCastException.
    RecyclerView levelRecyView = (RecyclerView) rootView;

    return new LevelListItemBinding((RecyclerView) rootView, levelRecyView);
  }
}
