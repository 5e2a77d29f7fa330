/*
 * Binds a ConstraintLayout card to five required children, a plain View and four TextViews.
 * inflate creates the tree and hands the root to bind. bind finds each child by id and builds the
 * holder only when none is missing.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardViewWorkExperienceBinding implements ViewBinding {
    /**
     * Typed only as View, so no cast is applied when it is looked up.
     */
    public final View bottomLine;
    private final ConstraintLayout rootView;
    public final TextView workContentInfo;
    public final TextView workPart;
    public final TextView workPost;
    public final TextView workTime;

    /**
     * Arguments follow the lookup order in bind. The four TextViews share a type, so misordering
     * them would compile but bind the wrong texts.
     */
    private CardViewWorkExperienceBinding(ConstraintLayout constraintLayout, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = constraintLayout;
        this.bottomLine = view;
        this.workContentInfo = textView;
        this.workPart = textView2;
        this.workPost = textView3;
        this.workTime = textView4;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static CardViewWorkExperienceBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true the root is added to viewGroup after inflation, so viewGroup
     * must be non-null in that case.
     */
    public static CardViewWorkExperienceBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(2131427532, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Four text ids run in sequence after bottomLine; id is updated before each so a missing one is
     * named in the exception.
     */
    public static CardViewWorkExperienceBinding bind(View view) {
        int id = 2131230980;
        // Searched first. A null here skips every later lookup and goes straight to the exception
        // with id still at this value.
        View bottomLine = ViewBindings.findChildViewById(view, 2131230980);
        if (bottomLine != null) {
            id = 2131233115;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131233115);
            if (textView != null) {
                id = 2131233122;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131233122);
                if (textView2 != null) {
                    id = 2131233123;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131233123);
                    if (textView3 != null) {
                        id = 2131233124;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131233124);
                        if (textView4 != null) {
                            // Built only when all five children exist, and the root is cast to
                            // ConstraintLayout here.
                            return new CardViewWorkExperienceBinding((ConstraintLayout) view, bottomLine, textView, textView2, textView3, textView4);
                        }
                    }
                }
            }
        }
        // The message resolves the id that failed to its resource name via the root's Resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
