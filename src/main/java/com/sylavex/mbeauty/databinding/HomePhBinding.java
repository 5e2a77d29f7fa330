/*
 * Binds the home_ph layout: a LinearLayout root with three TextViews and a ViewFlipper, all
 * required. bind searches for key_tv, lq_tv, score_tv and vf in that order and builds the binding
 * only when all four exist; otherwise it throws a NullPointerException naming the first missing
 * ID. inflate creates the view tree and then calls bind.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class HomePhBinding implements ViewBinding {

    public final TextView keyTv;
    public final TextView lqTv;
    public final TextView scoreTv;
    public final ViewFlipper vf;
    private final LinearLayout rootView;

    private HomePhBinding(LinearLayout rootView, TextView keyTv, TextView lqTv, TextView scoreTv,
                          ViewFlipper vf) {
        this.rootView = rootView;
        this.keyTv = keyTv;
        this.lqTv = lqTv;
        this.scoreTv = scoreTv;
        this.vf = vf;
    }

    public static HomePhBinding bind(View rootView) {
        // id follows the lookup in progress. If key_tv and lq_tv are found but score_tv is not, id
        // is left at score_tv and vf is never searched.
        int id;
        id = R.id.key_tv;
        TextView keyTv = ViewBindings.findChildViewById(rootView, id);
        if (keyTv == null) {
            // get missing resource
            id = R.id.key_tv;
        } else {
            id = R.id.lq_tv;
            TextView lqTv = ViewBindings.findChildViewById(rootView, id);
            if (lqTv == null) {
                // get missing resource
                id = R.id.lq_tv;
            } else {
                id = R.id.score_tv;
                TextView scoreTv = ViewBindings.findChildViewById(rootView, id);
                if (scoreTv == null) {
                    // get missing resource
                    id = R.id.score_tv;
                } else {
                    id = R.id.vf;
                    ViewFlipper vf = ViewBindings.findChildViewById(rootView, id);
                    if (vf == null) {
                        // get missing resource
                        id = R.id.vf;
                    } else {
                        // The root is cast to LinearLayout only once all four children are found,
                        // so a missing child is reported before any ClassCastException.
                        return new HomePhBinding((LinearLayout) rootView, keyTv, lqTv, scoreTv, vf);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static HomePhBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HomePhBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                        boolean attachToParent) {

        // parent is used here for layout parameters only. addView below attaches the view when
        // asked and requires a non-null parent.
        View root = inflater.inflate(R.layout.home_ph, parent, false);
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
