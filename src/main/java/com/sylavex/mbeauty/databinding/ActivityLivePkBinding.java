/*
 * Inflates or attaches the activity_live_pk layout and holds its ConstraintLayout root plus
 * thirteen child views as public final fields. Either inflate overload passes the inflated root to
 * bind, which checks thirteen ids in a fixed order. The private constructor runs only when all
 * thirteen resolve, so no instance holds a null view. The left and right sides mirror each other:
 * pkLeftAdd, pkLeftAddOneFloat, pkLeftBorders and pkLeftCount have pkRight counterparts, and each
 * side also has a team-name TextView.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class ActivityLivePkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView leftTeamName;

  @NonNull
  public final ImageView pkBg;

  @NonNull
  public final ImageView pkLeftAdd;

  @NonNull
  public final ImageView pkLeftAddOneFloat;

  /**
   * Typed as plain View, so callers get only the View API. The element with pk_left_borders may be
   * any view class and bind still accepts it; pkRightBorders follows the same rule.
   */
  @NonNull
  public final View pkLeftBorders;

  @NonNull
  public final TextView pkLeftCount;

  @NonNull
  public final ImageView pkRightAdd;

  @NonNull
  public final ImageView pkRightAddOneFloat;

  @NonNull
  public final View pkRightBorders;

  @NonNull
  public final TextView pkRightCount;

  /**
   * pkSupportContentLayout is a ConstraintLayout nested under the root. It is a separate view from
   * getRoot(), found by its own id rather than by the cast applied to the root.
   */
  @NonNull
  public final ConstraintLayout pkSupportContentLayout;

  @NonNull
  public final ImageView pkTextIv;

  @NonNull
  public final TextView rightTeamName;

  /**
   * Private, so bind is the only way to build an instance. The argument order must match the call
   * in bind exactly, because several parameters share a type and a swap would still compile.
   */
  private ActivityLivePkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView leftTeamName, @NonNull ImageView pkBg, @NonNull ImageView pkLeftAdd,
      @NonNull ImageView pkLeftAddOneFloat, @NonNull View pkLeftBorders,
      @NonNull TextView pkLeftCount, @NonNull ImageView pkRightAdd,
      @NonNull ImageView pkRightAddOneFloat, @NonNull View pkRightBorders,
      @NonNull TextView pkRightCount, @NonNull ConstraintLayout pkSupportContentLayout,
      @NonNull ImageView pkTextIv, @NonNull TextView rightTeamName) {
    this.rootView = rootView;
    this.leftTeamName = leftTeamName;
    this.pkBg = pkBg;
    this.pkLeftAdd = pkLeftAdd;
    this.pkLeftAddOneFloat = pkLeftAddOneFloat;
    this.pkLeftBorders = pkLeftBorders;
    this.pkLeftCount = pkLeftCount;
    this.pkRightAdd = pkRightAdd;
    this.pkRightAddOneFloat = pkRightAddOneFloat;
    this.pkRightBorders = pkRightBorders;
    this.pkRightCount = pkRightCount;
    this.pkSupportContentLayout = pkSupportContentLayout;
    this.pkTextIv = pkTextIv;
    this.rightTeamName = rightTeamName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivePkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params to the inflated root; attachToRoot stays
    // false, so attachment happens solely through the addView below.
    View root = inflater.inflate(R.layout.activity_live_pk, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; the one-argument overload avoids
      // this by passing null with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivePkBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    // Only the first failure in this order is reported. If pk_bg and right_team_name are both
    // absent, the exception names pk_bg and the lookups after it never run.
    missingId: {
      id = R.id.left_team_name;
      TextView leftTeamName = ViewBindings.findChildViewById(rootView, id);
      if (leftTeamName == null) {
        break missingId;
      }

      id = R.id.pk_bg;
      ImageView pkBg = ViewBindings.findChildViewById(rootView, id);
      if (pkBg == null) {
        break missingId;
      }

      id = R.id.pk_left_add;
      ImageView pkLeftAdd = ViewBindings.findChildViewById(rootView, id);
      if (pkLeftAdd == null) {
        break missingId;
      }

      id = R.id.pk_left_add_one_float;
      ImageView pkLeftAddOneFloat = ViewBindings.findChildViewById(rootView, id);
      if (pkLeftAddOneFloat == null) {
        break missingId;
      }

      id = R.id.pk_left_borders;
      View pkLeftBorders = ViewBindings.findChildViewById(rootView, id);
      if (pkLeftBorders == null) {
        break missingId;
      }

      id = R.id.pk_left_count;
      TextView pkLeftCount = ViewBindings.findChildViewById(rootView, id);
      if (pkLeftCount == null) {
        break missingId;
      }

      id = R.id.pk_right_add;
      ImageView pkRightAdd = ViewBindings.findChildViewById(rootView, id);
      if (pkRightAdd == null) {
        break missingId;
      }

      id = R.id.pk_right_add_one_float;
      ImageView pkRightAddOneFloat = ViewBindings.findChildViewById(rootView, id);
      if (pkRightAddOneFloat == null) {
        break missingId;
      }

      id = R.id.pk_right_borders;
      View pkRightBorders = ViewBindings.findChildViewById(rootView, id);
      if (pkRightBorders == null) {
        break missingId;
      }

      id = R.id.pk_right_count;
      TextView pkRightCount = ViewBindings.findChildViewById(rootView, id);
      if (pkRightCount == null) {
        break missingId;
      }

      id = R.id.pk_support_content_layout;
      ConstraintLayout pkSupportContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (pkSupportContentLayout == null) {
        break missingId;
      }

      id = R.id.pk_text_iv;
      ImageView pkTextIv = ViewBindings.findChildViewById(rootView, id);
      if (pkTextIv == null) {
        break missingId;
      }

      id = R.id.right_team_name;
      TextView rightTeamName = ViewBindings.findChildViewById(rootView, id);
      if (rightTeamName == null) {
        break missingId;
      }

      // The root element of activity_live_pk must be a ConstraintLayout, or this cast throws
      // ClassCastException after every lookup has succeeded.
      return new ActivityLivePkBinding((ConstraintLayout) rootView, leftTeamName, pkBg, pkLeftAdd,
          pkLeftAddOneFloat, pkLeftBorders, pkLeftCount, pkRightAdd, pkRightAddOneFloat,
          pkRightBorders, pkRightCount, pkSupportContentLayout, pkTextIv, rightTeamName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing left_team_name gives "Missing required view with ID:
    // com.sylavex.mbeauty:id/left_team_name".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
