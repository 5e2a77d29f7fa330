/*
 * Binds a small ConstraintLayout card to four required children: a plain View and three TextViews.
 * inflate produces the tree and delegates to bind. bind searches for the children one after
 * another and builds the holder only once all four are found.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardViewEducationExperienceBinding implements ViewBinding {
    /**
     * Typed as plain View, so its lookup needs no cast and callers get only View methods on it.
     */
    public final View bottomLine;
    public final TextView description;
    private final ConstraintLayout rootView;
    public final TextView school;
    public final TextView timeTv;

    private CardViewEducationExperienceBinding(ConstraintLayout constraintLayout, View view, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = constraintLayout;
        this.bottomLine = view;
        this.description = textView;
        this.school = textView2;
        this.timeTv = textView3;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent is given, so the root stays detached and gets no parent-derived layout params.
     */
    public static CardViewEducationExperienceBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static CardViewEducationExperienceBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here; attaching happens only through the explicit addView
        // below.
        View root = layoutInflater.inflate(2131427529, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order. id is updated before each search so a failure names the child
     * that was missing.
     */
    public static CardViewEducationExperienceBinding bind(View view) {
        int id = 2131230980;
        View bottomLine = ViewBindings.findChildViewById(view, 2131230980);
        if (bottomLine != null) {
            id = 2131231338;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131231338);
            if (textView != null) {
                id = 2131232433;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131232433);
                if (textView2 != null) {
                    id = 2131232822;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131232822);
                    if (textView3 != null) {
                        // The root is cast to ConstraintLayout only here, after every child was
                        // found.
                        return new CardViewEducationExperienceBinding((ConstraintLayout) view, bottomLine, textView, textView2, textView3);
                    }
                }
            }
        }
        // Thrown for the first child that was not found, named by the value id held at that point.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
