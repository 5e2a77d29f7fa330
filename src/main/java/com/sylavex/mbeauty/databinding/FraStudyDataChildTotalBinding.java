/*
 * Holds typed references to a RecyclerView and three TextViews of the fra_study_data_child_total
 * layout, under a ScrollView root. inflate builds the tree and bind finds the four children by id,
 * throwing on the first absent one, then casts the root and builds the binding.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class FraStudyDataChildTotalBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView studyOverPeople;

  @NonNull
  public final TextView totalStudyData;

  @NonNull
  public final TextView zongxuexishichang;

  private FraStudyDataChildTotalBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView studyOverPeople,
      @NonNull TextView totalStudyData, @NonNull TextView zongxuexishichang) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.studyOverPeople = studyOverPeople;
    this.totalStudyData = totalStudyData;
    this.zongxuexishichang = zongxuexishichang;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FraStudyDataChildTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the ScrollView root gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraStudyDataChildTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for LayoutParams only; with attachToParent true the root is added by hand
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fra_study_data_child_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraStudyDataChildTotalBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break leaves it on the first missing
    // view; the later lookups are skipped.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.study_over_people;
      TextView studyOverPeople = ViewBindings.findChildViewById(rootView, id);
      if (studyOverPeople == null) {
        break missingId;
      }

      id = R.id.totalStudyData;
      TextView totalStudyData = ViewBindings.findChildViewById(rootView, id);
      if (totalStudyData == null) {
        break missingId;
      }

      id = R.id.zongxuexishichang;
      TextView zongxuexishichang = ViewBindings.findChildViewById(rootView, id);
      if (zongxuexishichang == null) {
        break missingId;
      }

      // The ScrollView cast comes after all lookups, so a missing child is reported before a wrong
      // root type would be.
      return new FraStudyDataChildTotalBinding((ScrollView) rootView, recyclerView,
          studyOverPeople, totalStudyData, zongxuexishichang);
    }
    // If zongxuexishichang is absent, for example, the message ends in id/zongxuexishichang.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
