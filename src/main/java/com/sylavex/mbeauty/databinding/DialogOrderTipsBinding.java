/*
 * Binds a dialog layout with a LinearLayout root to an ImageView close, a TextView okBtn, a
 * RecyclerView and a TextView simpleNotes. inflate builds the layout from a fixed id and passes
 * the root to bind. bind searches for the four views in that order and returns a binding with all
 * of them set. If any is missing, bind throws a NullPointerException naming the first view that
 * was not found.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogOrderTipsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView close;

    public final TextView okBtn;

    /**
     * The list view of the dialog; this binding only holds the reference, and the caller sets the
     * adapter and layout manager.
     */
    public final RecyclerView recyclerView;

    public final TextView simpleNotes;

    private DialogOrderTipsBinding(LinearLayout rootView, ImageView close, TextView okBtn,
            RecyclerView recyclerView, TextView simpleNotes) {
        this.rootView = rootView;
        this.close = close;
        this.okBtn = okBtn;
        this.recyclerView = recyclerView;
        this.simpleNotes = simpleNotes;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogOrderTipsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches by itself; the root is added to parent only when attachToParent is
     * true, which then requires a non-null parent.
     */
    public static DialogOrderTipsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(2131427614, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogOrderTipsBinding bind(View rootView) {
        // The id of the first view not found is reported in the exception below.
        int id;
        // Each step records the id before looking it up, so the first null lookup breaks out with
        // id naming that view, and later views are not searched.
        missingId: {
            id = 2131231135;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = 2131232077;
            TextView okBtn = ViewBindings.findChildViewById(rootView, id);
            if (okBtn == null) {
                break missingId;
            }

            // Example: if close and okBtn are found but this returns null, id is 2131232331 on
            // leaving the block, so the message names the recyclerView resource.
            id = 2131232331;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131232562;
            TextView simpleNotes = ViewBindings.findChildViewById(rootView, id);
            if (simpleNotes == null) {
                break missingId;
            }

            // All four views were found; the cast still throws ClassCastException if rootView is
            // not a LinearLayout.
            return new DialogOrderTipsBinding((LinearLayout) rootView, close, okBtn, recyclerView,
                    simpleNotes);
        }
        // An id missing from the resources makes getResourceName throw Resources.NotFoundException
        // rather than the NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
