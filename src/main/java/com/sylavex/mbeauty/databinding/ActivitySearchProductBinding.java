/*
 * Binds the activity_search_product layout: a ConstraintLayout root with a cancel TextView, a
 * SmartTabLayout, a search EditText and a ViewPager. inflate builds the tree and passes it to
 * bind. bind finds the four views by id in that order and throws a NullPointerException naming the
 * first one missing.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.smarttablayout.SmartTabLayout;

public final class ActivitySearchProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final SmartTabLayout indicator;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, after all four lookups have returned views.
   */
  private ActivitySearchProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull SmartTabLayout indicator, @NonNull EditText searchEdit,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.indicator = indicator;
    this.searchEdit = searchEdit;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root. A non-null parent still
    // supplies its layout params. Attaching by hand requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_search_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchProductBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The lookups stop at the first failure. For example, if indicator is the only missing view,
    // cancel is found first, then id becomes R.id.indicator and the block exits before search_edit
    // and viewPager are searched.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.indicator;
      SmartTabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivitySearchProductBinding((ConstraintLayout) rootView, cancel, indicator,
          searchEdit, viewPager);
    }
    // Reached only through a break. The resource name of the failing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
