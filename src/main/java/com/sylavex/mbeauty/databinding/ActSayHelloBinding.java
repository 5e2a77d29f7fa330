/*
 * Binds a layout rooted at a ConstraintLayout to typed fields for a SmartTabLayout, a TitleBar, a
 * plain View and a ViewPager. Either inflate overload creates the tree and passes it to bind. bind
 * checks the four children in order and either returns a fully populated binding or throws with
 * the first missing ID.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sylavex.mbeauty.view.TitleBar;
import com.sylavex.mbeauty.view.smarttablayout.SmartTabLayout;

public final class ActSayHelloBinding implements ViewBinding {

    /**
     * Same object bind received as its argument, returned by getRoot.
     */
    private final ConstraintLayout rootView;

    public final SmartTabLayout homeIndicator;

    public final TitleBar titleBar;

    public final View topLine;

    public final ViewPager viewPager;

    /**
     * Private, so bind is the only way to get an instance and all fields are non-null.
     */
    private ActSayHelloBinding(ConstraintLayout rootView, SmartTabLayout homeIndicator, TitleBar titleBar, View topLine, ViewPager viewPager) {
        this.rootView = rootView;
        this.homeIndicator = homeIndicator;
        this.titleBar = titleBar;
        this.topLine = topLine;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActSayHelloBinding bind(View view) {
        String resourceName;
        // Holds the ID currently being searched for, so the exception after the nested checks can
        // name whichever lookup failed first.
        int id = 2131231626;

        SmartTabLayout homeIndicator = (SmartTabLayout) ViewBindings.findChildViewById(view, 2131231626);
        if (homeIndicator != null) {
            id = 2131232837;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(view, 2131232837);
            if (titleBar != null) {
                id = 2131232885;

                // This lookup is not cast, so any View type with this ID satisfies it.
                View topLine = ViewBindings.findChildViewById(view, 2131232885);
                if (topLine != null) {
                    id = 2131233065;
                    ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, 2131233065);
                    if (viewPager != null) {

                        // The root is cast only after all four children are found; a root that is
                        // not a ConstraintLayout throws ClassCastException here.
                        return new ActSayHelloBinding((ConstraintLayout)view, homeIndicator, titleBar, topLine, viewPager);
                    }
                }
            }
        }

        // Reached as soon as any lookup returns null, with id still set to that lookup's value.
        resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ActSayHelloBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and no attaching.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing true for attachToParent with a null viewGroup fails at addView, because inflation never attaches
     * by itself.
     */
    public static ActSayHelloBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(2131427383, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // If a required child is missing, bind throws after addView has already run when
        // attachToParent is true.
        return bind(view);
    }
}
