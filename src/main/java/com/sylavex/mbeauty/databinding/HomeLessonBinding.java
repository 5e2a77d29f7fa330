/*
 * Binds the home_lesson layout: a LinearLayout root containing a RecyclerView and two TextViews.
 * bind looks up model_recyclerView, more_tv and title_tv in that order and returns a binding only
 * if every one is found; otherwise it throws for the first that is absent. The inflate overloads
 * create the tree and pass it to bind.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class HomeLessonBinding implements ViewBinding {

    public final RecyclerView modelRecyclerView;
    public final TextView moreTv;
    private final LinearLayout rootView;
    public final TextView titleTv;

    private HomeLessonBinding(LinearLayout rootView, RecyclerView modelRecyclerView,
                              TextView moreTv, TextView titleTv) {
        this.rootView = rootView;
        this.modelRecyclerView = modelRecyclerView;
        this.moreTv = moreTv;
        this.titleTv = titleTv;
    }

    public static HomeLessonBinding bind(View rootView) {

        // Holds the ID of the lookup in progress, and each failing branch leaves it on that ID.
        // For example, when only title_tv is missing, the error names title_tv after both earlier
        // lookups succeeded.
        int id;
        id = R.id.model_recyclerView;
        RecyclerView modelRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (modelRecyclerView == null) {
            // get missing resource
            id = R.id.model_recyclerView;
        } else {
            id = R.id.more_tv;
            TextView moreTv = ViewBindings.findChildViewById(rootView, id);
            if (moreTv == null) {
                // get missing resource
                id = R.id.more_tv;
            } else {
                id = R.id.title_tv;
                TextView titleTv = ViewBindings.findChildViewById(rootView, id);
                if (titleTv == null) {
                    // get missing resource
                    id = R.id.title_tv;
                } else {
                    // The root is cast to LinearLayout last, after every child has been found.
                    return new HomeLessonBinding((LinearLayout) rootView, modelRecyclerView, moreTv,
                            titleTv);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Creates a detached view, with no parent for layout parameters and no attachment.
     */
    public static HomeLessonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * addView needs a non-null parent when attachToParent is true.
     */
    public static HomeLessonBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                            boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_lesson, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
