/*
 * Wraps one inflated layout with a ConstraintLayout root and exposes three child views, the del
 * ImageView and two TextViews, as final fields. Both inflate overloads end in bind, which looks up
 * each child by id and builds the binding only when all three are found. Otherwise bind throws a
 * NullPointerException naming the first id it could not find.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.R;

public final class RecyclerviewCourseCacheDetailListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView del;

    @NonNull
    public final TextView desc;

    @NonNull
    public final TextView title;

    /**
     * Private, so bind is the only way to build an instance, and every field has passed its null
     * check before it is stored.
     */
    private RecyclerviewCourseCacheDetailListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView del, @NonNull TextView desc, @NonNull TextView title) {
        this.rootView = rootView;
        this.del = del;
        this.desc = desc;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewCourseCacheDetailListBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is inflated without parent layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewCourseCacheDetailListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params from it. attachToRoot is false,
        // so the inflater returns the layout root itself rather than the parent, and bind receives
        // that root. If attachToParent is true while parent is null, addView throws a
        // NullPointerException.
        View root = inflater.inflate(2131427923, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewCourseCacheDetailListBinding bind(@NonNull View rootView) {
        // The id of the current lookup is kept so a missing view can be reported by name.
        int id;
        missingId: {
            // Lookups run in field order, and the first one that returns null jumps past the
            // constructor. For example, if desc is absent, id still holds desc's value and that id
            // is reported.
            id = 2131231321;
            ImageView del = ViewBindings.findChildViewById(rootView, id);
            if (del == null) {
                break missingId;
            }

            id = 2131231333;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new RecyclerviewCourseCacheDetailListBinding((ConstraintLayout) rootView, del,
                    desc, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
