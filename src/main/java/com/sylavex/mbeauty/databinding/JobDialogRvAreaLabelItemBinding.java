/*
 * Wraps the job_dialog_rv_area_label_item layout, whose root is itself a TextView. There are no
 * child lookups: contentTv and the root field refer to the same view.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylavex.mbeauty.R;

public final class JobDialogRvAreaLabelItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView contentTv;

  private JobDialogRvAreaLabelItemBinding(@NonNull TextView rootView, @NonNull TextView contentTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static JobDialogRvAreaLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobDialogRvAreaLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind gets the TextView root rather than a parent.
    View root = inflater.inflate(R.layout.job_dialog_rv_area_label_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobDialogRvAreaLabelItemBinding bind(@NonNull View rootView) {
    // With no lookup to fail, this explicit check is the only guard against a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    TextView contentTv = (TextView) rootView;

    // Both fields receive the same instance, so changes made through either one affect the single
    // view.
    return new JobDialogRvAreaLabelItemBinding((TextView) rootView, contentTv);
  }
}
