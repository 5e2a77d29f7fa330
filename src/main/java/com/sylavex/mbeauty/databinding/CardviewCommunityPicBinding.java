/*
 * Binds a card whose FrameLayout root holds a CardView, a RecyclerView, a FeedPlayerView from the
 * imported player library and a single ImageView. inflate produces the view and passes it to bind.
 * bind resolves the four children in a fixed order and either returns a binding with every field
 * set or throws, naming the first child it could not find.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.liteav.demo.superplayer.ui.feed.player.FeedPlayerView;

public final class CardviewCommunityPicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView picRecyclerView;

  /**
   * Typed as the library's FeedPlayerView, so the view declared under this ID must be that class
   * or a subclass for bind's assignment to succeed.
   */
  @NonNull
  public final FeedPlayerView playerView;

  @NonNull
  public final ImageView singleImg;

  private CardviewCommunityPicBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull RecyclerView picRecyclerView, @NonNull FeedPlayerView playerView,
      @NonNull ImageView singleImg) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.picRecyclerView = picRecyclerView;
    this.playerView = playerView;
    this.singleImg = singleImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewCommunityPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewCommunityPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a parent, if given, still supplies
    // layout params. If attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(2131427537, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewCommunityPicBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      id = 2131231064;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = 2131232165;
      RecyclerView picRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (picRecyclerView == null) {
        break missingId;
      }

      id = 2131232198;
      FeedPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = 2131232565;
      ImageView singleImg = ViewBindings.findChildViewById(rootView, id);
      if (singleImg == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a FrameLayout. The four children then go to the
      // private constructor in field order.
      return new CardviewCommunityPicBinding((FrameLayout) rootView, cardView, picRecyclerView,
          playerView, singleImg);
    }
    // Only reached by a break, with id naming the missing child. If cardView and picRecyclerView
    // exist but playerView does not, the sequence stops at the third lookup and playerView's
    // resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
