/*
 * Binds a dialog layout with a ConstraintLayout root to its ImageView simpleView and TextView
 * winTeamName. inflate builds the layout from a fixed id and passes the root to bind. bind finds
 * the two views in that order and returns a binding holding both, or throws a NullPointerException
 * naming the first view that was not found.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogLivePkResultBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView simpleView;

    public final TextView winTeamName;

    private DialogLivePkResultBinding(ConstraintLayout rootView, ImageView simpleView,
            TextView winTeamName) {
        this.rootView = rootView;
        this.simpleView = simpleView;
        this.winTeamName = winTeamName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogLivePkResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated unattached and then added only when attachToParent is true, in which
     * case parent must be non-null; bind always receives the layout's own root.
     */
    public static DialogLivePkResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(2131427611, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogLivePkResultBinding bind(View rootView) {
        // The id of the first view not found is reported in the exception below.
        int id;
        missingId: {
            id = 2131232563;
            ImageView simpleView = ViewBindings.findChildViewById(rootView, id);
            if (simpleView == null) {
                break missingId;
            }

            // Example: if simpleView is found but this lookup returns null, id is 2131233102 on
            // leaving the block, so the exception names winTeamName's resource.
            id = 2131233102;
            TextView winTeamName = ViewBindings.findChildViewById(rootView, id);
            if (winTeamName == null) {
                break missingId;
            }

            // Throws ClassCastException when rootView is not a ConstraintLayout.
            return new DialogLivePkResultBinding((ConstraintLayout) rootView, simpleView,
                    winTeamName);
        }
        // An id with no matching resource makes getResourceName throw Resources.NotFoundException
        // before the NullPointerException is built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
