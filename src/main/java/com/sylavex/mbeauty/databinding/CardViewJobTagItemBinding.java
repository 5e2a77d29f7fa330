/*
 * Wraps a layout whose root is itself a single TextView, so the root and the tag field are one
 * view.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class CardViewJobTagItemBinding implements ViewBinding {
    private final TextView rootView;
    /**
     * Always the same object as rootView, because bind passes one TextView for both, so changing
     * either changes the one view.
     */
    public final TextView tagName;

    private CardViewJobTagItemBinding(TextView textView, TextView textView2) {
        this.rootView = textView;
        this.tagName = textView2;
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }

    public static CardViewJobTagItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static CardViewJobTagItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflated root is the TextView itself, so there is no child to search for afterwards.
        View root = layoutInflater.inflate(2131427531, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * No child lookup is done. A null view throws NullPointerException with the message rootView,
     * and a root that is not a TextView fails on the cast.
     */
    public static CardViewJobTagItemBinding bind(View view) {
        if (view != null) {
            TextView textView = (TextView) view;
            return new CardViewJobTagItemBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }
}
