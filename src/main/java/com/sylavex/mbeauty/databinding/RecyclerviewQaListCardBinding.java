/*
 * Binds recyclerview_qa_list_card, a LinearLayout root with six required children: a
 * ContentAtExpandableTextView, a HeadPendantView, name and time TextViews, a replyLayout
 * LinearLayout and a userLevel ImageView. inflate passes the root to bind, which looks the
 * children up in the alphabetical order of their ids, the same order as the fields and constructor
 * parameters. The binding exists only when all six are found; otherwise bind throws
 * NullPointerException naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.ContentAtExpandableTextView;
import com.sylavex.mbeauty.view.HeadPendantView;

/**
 * View binding for {@code recyclerview_qa_list_card.xml}. Every field is required, and bind fails if one is missing.
 */
public final class RecyclerviewQaListCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentAtExpandableTextView contentTv;

  @NonNull
  public final HeadPendantView headImg;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView userLevel;

  /**
   * Parameters follow the field order, so bind passes the views in the order it found them.
   */
  private RecyclerviewQaListCardBinding(@NonNull LinearLayout rootView, @NonNull ContentAtExpandableTextView contentTv, @NonNull HeadPendantView headImg, @NonNull TextView name, @NonNull LinearLayout replyLayout, @NonNull TextView time, @NonNull ImageView userLevel) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.headImg = headImg;
    this.name = name;
    this.replyLayout = replyLayout;
    this.time = time;
    this.userLevel = userLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The LinearLayout the card was inflated or bound from, not one of its children.
    return rootView;
  }

  @NonNull
  public static RecyclerviewQaListCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewQaListCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater returns the card's root; with true it would return
    // parent, and bind would search and cast that.
    View root = inflater.inflate(R.layout.recyclerview_qa_list_card, parent, false);
    // Attaching by hand keeps root as the view bound; callers passing true must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewQaListCardBinding bind(@NonNull View rootView) {
    // The lookups run in field order; the first one missing stops the rest and names its id.
    int id;
    missingId: {
      // contentTv comes first, so a card missing both contentTv and headImg reports contentTv.
      id = R.id.contentTv;
      ContentAtExpandableTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.headImg;
      HeadPendantView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // replyLayout is typed LinearLayout here, so a view of another type under this id fails as
      // it is assigned.
      id = R.id.replyLayout;
      LinearLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Last lookup; only after it succeeds is every field known to be non-null.
      id = R.id.userLevel;
      ImageView userLevel = ViewBindings.findChildViewById(rootView, id);
      if (userLevel == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to pass.
      return new RecyclerviewQaListCardBinding((LinearLayout) rootView, contentTv, headImg, name, replyLayout, time, userLevel);
    }
    // If only time is missing, id is R.id.time here and userLevel was never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
