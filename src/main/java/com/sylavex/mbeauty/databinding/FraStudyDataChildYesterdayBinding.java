/*
 * Holds typed references to the views of the fra_study_data_child_yesterday layout, whose root is
 * a plain ScrollView. inflate creates the view tree and hands its root to bind. bind resolves
 * sixteen child views by id in a fixed order and throws a NullPointerException naming the first
 * one it cannot find. Most field names match those of the week binding, but the root type differs
 * and yesterdayChartLayout takes the place of the xunzhang views. Code that fills both screens can
 * therefore share field names but not a common type beyond ViewBinding.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.sylavex.mbeauty.R;

public final class FraStudyDataChildYesterdayBinding implements ViewBinding {
  /**
   * getRoot returns this value. bind casts the incoming view to ScrollView, so a root of another
   * type, such as a NestedScrollView, fails with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout audioDataLayout;

  @NonNull
  public final TextView audioDataValue;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final LinearLayout courseDataLayout;

  @NonNull
  public final TextView courseDataValue;

  @NonNull
  public final LinearLayout qaDataLayout;

  @NonNull
  public final TextView qaDataValue;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout shortVideoDataLayout;

  @NonNull
  public final TextView shortVideoDataValue;

  @NonNull
  public final TextView studyGaiKuang;

  @NonNull
  public final TextView studyOverPeople;

  @NonNull
  public final TextView totalMinutes;

  /**
   * The only view this binding has that the week binding lacks. It is looked up from the
   * snake_case id yesterday_chart_layout, unlike the camelCase ids around it.
   */
  @NonNull
  public final ConstraintLayout yesterdayChartLayout;

  @NonNull
  public final TextView yesterdayTime;

  @NonNull
  public final LinearLayout zuotianxuexiDataLayout;

  /**
   * Private, so an instance exists only through bind, after all sixteen lookups have returned a
   * view.
   */
  private FraStudyDataChildYesterdayBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout audioDataLayout, @NonNull TextView audioDataValue,
      @NonNull BarChart barChart, @NonNull LinearLayout courseDataLayout,
      @NonNull TextView courseDataValue, @NonNull LinearLayout qaDataLayout,
      @NonNull TextView qaDataValue, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout shortVideoDataLayout, @NonNull TextView shortVideoDataValue,
      @NonNull TextView studyGaiKuang, @NonNull TextView studyOverPeople,
      @NonNull TextView totalMinutes, @NonNull ConstraintLayout yesterdayChartLayout,
      @NonNull TextView yesterdayTime, @NonNull LinearLayout zuotianxuexiDataLayout) {
    this.rootView = rootView;
    this.audioDataLayout = audioDataLayout;
    this.audioDataValue = audioDataValue;
    this.barChart = barChart;
    this.courseDataLayout = courseDataLayout;
    this.courseDataValue = courseDataValue;
    this.qaDataLayout = qaDataLayout;
    this.qaDataValue = qaDataValue;
    this.recyclerView = recyclerView;
    this.shortVideoDataLayout = shortVideoDataLayout;
    this.shortVideoDataValue = shortVideoDataValue;
    this.studyGaiKuang = studyGaiKuang;
    this.studyOverPeople = studyOverPeople;
    this.totalMinutes = totalMinutes;
    this.yesterdayChartLayout = yesterdayChartLayout;
    this.yesterdayTime = yesterdayTime;
    this.zuotianxuexiDataLayout = zuotianxuexiDataLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attach, so the root carries
   * no parent layout params.
   */
  @NonNull
  public static FraStudyDataChildYesterdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the attach is done by addView afterwards. A
   * true attachToParent therefore needs a non-null parent, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FraStudyDataChildYesterdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fra_study_data_child_yesterday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups happen after any attach, so a missing view leaves the root already added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Can also be given a root inflated elsewhere, as long as its subtree holds every required id.
   */
  @NonNull
  public static FraStudyDataChildYesterdayBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // Each null result breaks out with id still set to the failing lookup, so the error names only
    // the first absent view in this order. For example, missing yesterdayTime and totalMinutes
    // would report totalMinutes, the thirteenth lookup, before yesterdayTime, the fifteenth.
    missingId: {
      id = R.id.audioDataLayout;
      LinearLayout audioDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioDataLayout == null) {
        break missingId;
      }

      id = R.id.audioDataValue;
      TextView audioDataValue = ViewBindings.findChildViewById(rootView, id);
      if (audioDataValue == null) {
        break missingId;
      }

      id = R.id.barChart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.courseDataLayout;
      LinearLayout courseDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseDataLayout == null) {
        break missingId;
      }

      id = R.id.courseDataValue;
      TextView courseDataValue = ViewBindings.findChildViewById(rootView, id);
      if (courseDataValue == null) {
        break missingId;
      }

      id = R.id.qaDataLayout;
      LinearLayout qaDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (qaDataLayout == null) {
        break missingId;
      }

      id = R.id.qaDataValue;
      TextView qaDataValue = ViewBindings.findChildViewById(rootView, id);
      if (qaDataValue == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shortVideoDataLayout;
      LinearLayout shortVideoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (shortVideoDataLayout == null) {
        break missingId;
      }

      id = R.id.shortVideoDataValue;
      TextView shortVideoDataValue = ViewBindings.findChildViewById(rootView, id);
      if (shortVideoDataValue == null) {
        break missingId;
      }

      id = R.id.studyGaiKuang;
      TextView studyGaiKuang = ViewBindings.findChildViewById(rootView, id);
      if (studyGaiKuang == null) {
        break missingId;
      }

      id = R.id.studyOverPeople;
      TextView studyOverPeople = ViewBindings.findChildViewById(rootView, id);
      if (studyOverPeople == null) {
        break missingId;
      }

      id = R.id.totalMinutes;
      TextView totalMinutes = ViewBindings.findChildViewById(rootView, id);
      if (totalMinutes == null) {
        break missingId;
      }

      id = R.id.yesterday_chart_layout;
      ConstraintLayout yesterdayChartLayout = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayChartLayout == null) {
        break missingId;
      }

      id = R.id.yesterdayTime;
      TextView yesterdayTime = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayTime == null) {
        break missingId;
      }

      id = R.id.zuotianxuexiDataLayout;
      LinearLayout zuotianxuexiDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (zuotianxuexiDataLayout == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded, and the root is cast only at this point.
      return new FraStudyDataChildYesterdayBinding((ScrollView) rootView, audioDataLayout,
          audioDataValue, barChart, courseDataLayout, courseDataValue, qaDataLayout, qaDataValue,
          recyclerView, shortVideoDataLayout, shortVideoDataValue, studyGaiKuang, studyOverPeople,
          totalMinutes, yesterdayChartLayout, yesterdayTime, zuotianxuexiDataLayout);
    }
    // The numeric id is turned into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
