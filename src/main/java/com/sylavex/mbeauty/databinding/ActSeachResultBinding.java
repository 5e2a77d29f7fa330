/*
 * Binds a layout rooted at a LinearLayout to typed fields for a TextView, an EditText, a
 * SmartTabLayout and a ViewPager, and exposes the root twice. The inflate overloads create the
 * tree and pass it to bind. bind checks each required child by ID in order and either builds the
 * binding or throws, naming the first missing ID.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sylavex.mbeauty.view.smarttablayout.SmartTabLayout;

public final class ActSeachResultBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView cancel;

    public final EditText editText;

    public final SmartTabLayout homeIndicator;

    /**
     * Always the same LinearLayout as rootView, because bind passes the root for both arguments.
     */
    public final LinearLayout rootLayout;

    public final ViewPager viewPager;

    /**
     * The first and fifth parameters receive the same object from bind; only bind calls this, so
     * no field is null.
     */
    private ActSeachResultBinding(LinearLayout linearLayout, TextView cancel, EditText editText, SmartTabLayout homeIndicator, LinearLayout linearLayout2, ViewPager viewPager) {
        this.rootView = linearLayout;
        this.cancel = cancel;
        this.editText = editText;
        this.homeIndicator = homeIndicator;
        this.rootLayout = linearLayout2;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActSeachResultBinding bind(View view) {
        String resourceName;
        // Updated before each lookup so the failure path reports the ID that was actually missing.
        int id = 2131231047;

        TextView cancel = (TextView) ViewBindings.findChildViewById(view, 2131231047);
        if (cancel != null) {
            id = 2131231407;
            EditText editText = (EditText) ViewBindings.findChildViewById(view, 2131231407);
            if (editText != null) {
                id = 2131231626;
                SmartTabLayout homeIndicator = (SmartTabLayout) ViewBindings.findChildViewById(view, 2131231626);
                if (homeIndicator != null) {
                    // The root is cast only after cancel, editText and homeIndicator are found. A
                    // non-LinearLayout root throws ClassCastException at this point rather than
                    // being reported as a missing view.
                    LinearLayout linearLayout = (LinearLayout) view;
                    id = 2131233065;
                    ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, 2131233065);
                    if (viewPager != null) {
                        // linearLayout is passed as both rootView and rootLayout.
                        return new ActSeachResultBinding(linearLayout, cancel, editText, homeIndicator, linearLayout, viewPager);
                    }
                }
            }
        }

        // id holds the value from the first failed lookup. For example, if homeIndicator is
        // absent, it holds the value set just before that lookup, and viewPager is never searched.
        resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ActSeachResultBinding inflate(LayoutInflater layoutInflater) {
        // With no parent the root gets no container layout parameters.
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is inflated unattached and added only when attachToParent is true, so a null viewGroup is
     * allowed only with attachToParent false.
     */
    public static ActSeachResultBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(2131427384, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // When attachToParent is true, the view is already inside viewGroup if bind then throws
        // for a missing child.
        return bind(view);
    }
}
