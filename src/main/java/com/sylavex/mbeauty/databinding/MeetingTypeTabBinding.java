/*
 * Binds the meeting type tab, a layout made of one TextView. inflate builds it, bind rejects a
 * null root and casts it, and customText and getRoot both return that one view.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sylavex.mbeauty.R;

public final class MeetingTypeTabBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView customText;

  private MeetingTypeTabBinding(TextView rootView, TextView customText) {
    this.rootView = rootView;
    this.customText = customText;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static MeetingTypeTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MeetingTypeTabBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.meeting_type_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind accepts any TextView root, not only one made by inflate.
   */
  public static MeetingTypeTabBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // customText is the root cast again, not a searched child, so a root that is not a TextView
    // fails here with ClassCastException.
    TextView customText = (TextView) rootView;

    return new MeetingTypeTabBinding((TextView) rootView, customText);
  }
}
