/*
 * Binds the country-code list row: inflate builds R.layout.recyclerview_country_code, and bind
 * finds the bottom line, the code text and the name text by id, then passes them with the root
 * cast to ConstraintLayout to the private constructor. The lookups run in a fixed order. The first
 * id that is not found is reported by name in a NullPointerException, so a returned binding has
 * every field set.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class RecyclerviewCountryCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class with the bottom_line id satisfies the lookup.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final TextView countryName;

  private RecyclerviewCountryCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull TextView countryCode, @NonNull TextView countryName) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.countryCode = countryCode;
    this.countryName = countryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only takes layout params from parent. The next step attaches the view when
    // asked, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewCountryCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Example: with bottom_line present but country_code absent, id is R.id.country_code at the
    // break. country_name is never searched, and the error names country_code.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.country_code;
      TextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.country_name;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new RecyclerviewCountryCodeBinding((ConstraintLayout) rootView, bottomLine,
          countryCode, countryName);
    }
    // Only a break reaches here, so id is the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
