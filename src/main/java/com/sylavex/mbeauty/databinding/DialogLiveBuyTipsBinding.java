/*
 * Binds a small dialog layout with a LinearLayout root to its TextView bugTipsBtn and ImageView
 * close. inflate creates the layout from a fixed id and hands the root to bind. bind looks up both
 * views in that order and returns a binding with both fields set, or throws a NullPointerException
 * naming the first view it could not find.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogLiveBuyTipsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView bugTipsBtn;

    public final ImageView close;

    private DialogLiveBuyTipsBinding(LinearLayout rootView, TextView bugTipsBtn, ImageView close) {
        this.rootView = rootView;
        this.bugTipsBtn = bugTipsBtn;
        this.close = close;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogLiveBuyTipsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false here, so bind gets the layout's own root; if attachToParent is
     * true, parent must be non-null or addView throws.
     */
    public static DialogLiveBuyTipsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(2131427609, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogLiveBuyTipsBinding bind(View rootView) {
        // The id of the first view not found is reported in the exception below.
        int id;
        missingId: {
            id = 2131231011;
            TextView bugTipsBtn = ViewBindings.findChildViewById(rootView, id);
            if (bugTipsBtn == null) {
                break missingId;
            }

            // Reached only when bugTipsBtn was found; if both views are missing, only bugTipsBtn's
            // id reaches the exception, because the first null breaks out.
            id = 2131231135;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or the cast throws ClassCastException.
            return new DialogLiveBuyTipsBinding((LinearLayout) rootView, bugTipsBtn, close);
        }
        // Converts the failing id to its resource name for the message; an id unknown to the
        // resources makes this call throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
