/*
 * Binds the level_pop_dialog layout, a LinearLayout root, to three typed children: a TextView, a
 * plain View and a LinearLayout. inflate builds the tree and delegates to bind, which finds each
 * child by ID in turn and throws with the name of the first one not present, so a returned binding
 * always has all three fields set.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class LevelPopDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dissmissPopTv;

  @NonNull
  public final View lastLine;

  @NonNull
  public final LinearLayout levelContainer;

  private LevelPopDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView dissmissPopTv,
      @NonNull View lastLine, @NonNull LinearLayout levelContainer) {
    this.rootView = rootView;
    this.dissmissPopTv = dissmissPopTv;
    this.lastLine = lastLine;
    this.levelContainer = levelContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelPopDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelPopDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true the root is added
    // afterward, which requires a non-null parent.
    View root = inflater.inflate(R.layout.level_pop_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelPopDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path; since id is
    // assigned before every lookup, it identifies the child that came back null.
    missingId: {
      id = R.id.dissmissPopTv;
      TextView dissmissPopTv = ViewBindings.findChildViewById(rootView, id);
      if (dissmissPopTv == null) {
        break missingId;
      }

      id = R.id.lastLine;
      // lastLine is fetched as a plain View, so any view type carrying that ID satisfies the
      // lookup.
      View lastLine = ViewBindings.findChildViewById(rootView, id);
      if (lastLine == null) {
        break missingId;
      }

      id = R.id.levelContainer;
      LinearLayout levelContainer = ViewBindings.findChildViewById(rootView, id);
      if (levelContainer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException rather than the
      // missing-ID exception.
      return new LevelPopDialogBinding((LinearLayout) rootView, dissmissPopTv, lastLine,
          levelContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
