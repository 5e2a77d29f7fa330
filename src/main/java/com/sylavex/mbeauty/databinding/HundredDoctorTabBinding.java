/*
 * Binds the hundred_doctor_tab layout, whose root is one TextView exposed as both customText and
 * getRoot(). inflate builds the view, and bind casts it without searching for children.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sylavex.mbeauty.R;

public final class HundredDoctorTabBinding implements ViewBinding {

    public final TextView customText;
    private final TextView rootView;

    private HundredDoctorTabBinding(TextView rootView, TextView customText) {
        this.rootView = rootView;
        this.customText = customText;
    }

    /**
     * A null argument throws NullPointerException("rootView"). Any view that is not a TextView
     * throws ClassCastException at the cast, since the root and customText are that one object.
     */
    public static HundredDoctorTabBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        TextView customText = (TextView) rootView;
        return new HundredDoctorTabBinding((TextView) rootView, customText);
    }

    /**
     * Builds the view detached, with no parent and so no layout parameters from one.
     */
    public static HundredDoctorTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HundredDoctorTabBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
        View root = inflater.inflate(R.layout.hundred_doctor_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }
}
