/*
 * Binds a dialog layout with a ConstraintLayout root that holds a RecyclerView, a LinearLayout
 * indicatorLayout and two TextViews, moreTv and title. inflate creates the layout from a fixed id
 * and passes its root to bind. bind looks up the four views in that order. It returns a binding
 * only when all four exist, and otherwise throws a NullPointerException naming the first missing
 * one.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogNewCaseInsertBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Typed as LinearLayout, so bind throws ClassCastException if the view with this id is of
     * another class.
     */
    public final LinearLayout indicatorLayout;

    public final TextView moreTv;

    public final RecyclerView recyclerView;

    public final TextView title;

    /**
     * Private; bind is the only caller and passes non-null views for every argument.
     */
    private DialogNewCaseInsertBinding(ConstraintLayout rootView, LinearLayout indicatorLayout,
            TextView moreTv, RecyclerView recyclerView, TextView title) {
        this.rootView = rootView;
        this.indicatorLayout = indicatorLayout;
        this.moreTv = moreTv;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogNewCaseInsertBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is false during inflation and the root is added afterwards only on request,
     * which needs a non-null parent; bind therefore always gets the layout root.
     */
    public static DialogNewCaseInsertBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(2131427612, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogNewCaseInsertBinding bind(View rootView) {
        // The id of the first view not found is reported in the exception below.
        int id;
        // id is updated before each lookup, so a null result breaks out with id naming that view
        // and skips the remaining lookups.
        missingId: {
            id = 2131231682;
            LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (indicatorLayout == null) {
                break missingId;
            }

            id = 2131231965;
            TextView moreTv = ViewBindings.findChildViewById(rootView, id);
            if (moreTv == null) {
                break missingId;
            }

            id = 2131232331;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Unlike the other ids here, title's id is read from the imported R class, so it
            // resolves to the value that class defines for title.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Requires rootView to be a ConstraintLayout; otherwise ClassCastException is thrown
            // even though all four views were found.
            return new DialogNewCaseInsertBinding((ConstraintLayout) rootView, indicatorLayout, moreTv, recyclerView, title);
        }
        // The resource name makes the message readable; an unknown id makes getResourceName throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
