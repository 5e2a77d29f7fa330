/*
 * Binds the timepicker layout: a LinearLayout root with five WheelViews (day, hour, min, month,
 * year), two TextViews (picker_channce, picker_ok) and a nested LinearLayout time_picker1. inflate
 * builds the tree and calls bind. bind resolves the eight views one at a time in a fixed order and
 * returns a holder only if every lookup succeeds. Otherwise it throws naming the first missing id.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.timepacker.WheelView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TimepickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final TextView pickerChannce;

  @NonNull
  public final TextView pickerOk;

  /**
   * timePicker1 is found by id inside the root and is held separately from rootView, although both
   * are LinearLayouts.
   */
  @NonNull
  public final LinearLayout timePicker1;

  @NonNull
  public final WheelView year;

  private TimepickerBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull TextView pickerChannce, @NonNull TextView pickerOk,
      @NonNull LinearLayout timePicker1, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.pickerChannce = pickerChannce;
    this.pickerOk = pickerOk;
    this.timePicker1 = timePicker1;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimepickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. attachToParent decides below whether the
    // view is added, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.timepicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimepickerBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in the order day, hour, min, month, picker_channce, picker_ok,
    // time_picker1, year, and the first one that fails breaks out of this block. For example, if
    // both month and year are absent, id is left at month, and only month is reported.
    missingId: {
      id = R.id.day;
      // findChildViewById returns the found view typed to the variable here, so a view with this
      // id that is not a WheelView fails with ClassCastException rather than null.
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      // The two TextViews are looked up after all four earlier wheels have been found. A missing
      // wheel is therefore reported before a missing button text.
      id = R.id.picker_channce;
      TextView pickerChannce = ViewBindings.findChildViewById(rootView, id);
      if (pickerChannce == null) {
        break missingId;
      }

      id = R.id.picker_ok;
      TextView pickerOk = ViewBindings.findChildViewById(rootView, id);
      if (pickerOk == null) {
        break missingId;
      }

      // A view with id time_picker1 that is not a LinearLayout fails with ClassCastException
      // rather than being reported as missing.
      id = R.id.time_picker1;
      LinearLayout timePicker1 = ViewBindings.findChildViewById(rootView, id);
      if (timePicker1 == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // This constructor call is reached only after all eight lookups have returned non-null
      // views.
      return new TimepickerBinding((LinearLayout) rootView, day, hour, min, month, pickerChannce,
          pickerOk, timePicker1, year);
    }
    // id still holds the first failed lookup, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
