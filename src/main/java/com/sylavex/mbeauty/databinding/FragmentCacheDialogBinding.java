/*
 * Binds the fragment_cache_dialog layout, whose root is a ConstraintLayout with text fields, a
 * close icon, a divider, a clickable row and a RecyclerView. inflate creates the tree and passes
 * its root to bind. bind resolves ten child views by id in a fixed order and throws a
 * NullPointerException naming the first one missing. Nine of the ids come from this app's R class,
 * and the title id comes from the R class of the com.luck.picture.lib package.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class FragmentCacheDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allCache;

  @NonNull
  public final TextView audioCache;

  /**
   * Typed as a plain View, so the layout may use any view class for this id. Callers only get the
   * View methods.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView cacheCountTv;

  /**
   * An ImageView, so code must set its click behaviour on this view itself rather than through any
   * TextView API.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView diskCapacity;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A LinearLayout container rather than a TextView, so any text shown in it belongs to its
   * children, which this binding does not hold.
   */
  @NonNull
  public final LinearLayout seeCache;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView videoCache;

  private FragmentCacheDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allCache,
      @NonNull TextView audioCache, @NonNull View bottomLine, @NonNull TextView cacheCountTv,
      @NonNull ImageView close, @NonNull TextView diskCapacity, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout seeCache, @NonNull TextView title, @NonNull TextView videoCache) {
    this.rootView = rootView;
    this.allCache = allCache;
    this.audioCache = audioCache;
    this.bottomLine = bottomLine;
    this.cacheCountTv = cacheCountTv;
    this.close = close;
    this.diskCapacity = diskCapacity;
    this.recyclerView = recyclerView;
    this.seeCache = seeCache;
    this.title = title;
    this.videoCache = videoCache;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCacheDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true with a null parent throws at addView. Otherwise parent only
   * supplies layout params during inflation.
   */
  @NonNull
  public static FragmentCacheDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cache_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCacheDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // Checked in the order all_cache, audio_cache, bottomLine, cacheCountTv, close, diskCapacity,
    // recyclerView, seeCache, title, videoCache. If close and videoCache were both absent, the
    // error would name close, the fifth lookup, because the break happens there.
    missingId: {
      id = R.id.all_cache;
      TextView allCache = ViewBindings.findChildViewById(rootView, id);
      if (allCache == null) {
        break missingId;
      }

      id = R.id.audio_cache;
      TextView audioCache = ViewBindings.findChildViewById(rootView, id);
      if (audioCache == null) {
        break missingId;
      }

      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.cacheCountTv;
      TextView cacheCountTv = ViewBindings.findChildViewById(rootView, id);
      if (cacheCountTv == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.diskCapacity;
      TextView diskCapacity = ViewBindings.findChildViewById(rootView, id);
      if (diskCapacity == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.seeCache;
      LinearLayout seeCache = ViewBindings.findChildViewById(rootView, id);
      if (seeCache == null) {
        break missingId;
      }

      // This id is read from com.luck.picture.lib.R, not from this app's R class, so the layout's
      // title view must carry the id declared under that package's resources.
      id = com.luck.picture.lib.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.videoCache;
      TextView videoCache = ViewBindings.findChildViewById(rootView, id);
      if (videoCache == null) {
        break missingId;
      }

      // Reached only when all ten views were found. The ConstraintLayout cast of the root happens
      // after that.
      return new FragmentCacheDialogBinding((ConstraintLayout) rootView, allCache, audioCache,
          bottomLine, cacheCountTv, close, diskCapacity, recyclerView, seeCache, title, videoCache);
    }
    // The reported name is for whichever id was set last, which may belong to the
    // com.luck.picture.lib package rather than this app when the title lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
