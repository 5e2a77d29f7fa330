/*
 * Binds the qd_layout layout: a RelativeLayout root with a close ImageButton, two state-related
 * text views, an action text view and a state image. inflate creates the root unattached, adds it
 * to parent only when attachToParent is true, and calls bind. bind resolves all five views in the
 * order written and throws on the first one that is absent, so a caller either gets every field
 * filled or an exception naming the missing id.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class QdLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * An ImageButton rather than an ImageView, so the element with id closeIb must be an
     * ImageButton or subclass or the assignment throws ClassCastException.
     */
    @NonNull
    public final ImageButton closeIb;

    @NonNull
    public final TextView doTv;

    @NonNull
    public final TextView rzContentTv;

    @NonNull
    public final TextView rzStateTv;

    @NonNull
    public final ImageView stateIv;

    private QdLayoutBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageButton closeIb,
            @NonNull TextView doTv,
            @NonNull TextView rzContentTv,
            @NonNull TextView rzStateTv,
            @NonNull ImageView stateIv
    ) {
        this.rootView = rootView;
        this.closeIb = closeIb;
        this.doTv = doTv;
        this.rzContentTv = rzContentTv;
        this.rzStateTv = rzStateTv;
        this.stateIv = stateIv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QdLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent while not attaching gives the root parent-derived layout parameters;
        // attaching is left to the explicit addView.
        View root = inflater.inflate(R.layout.qd_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QdLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so when, say, closeIb and doTv are found but
        // rzContentTv is not, the break leaves id at R.id.rzContentTv and the last two lookups are
        // skipped.
        int id;
        missingId:
        {
            id = R.id.closeIb;
            ImageButton closeIb = ViewBindings.findChildViewById(rootView, id);
            if (closeIb == null) {
                break missingId;
            }

            id = R.id.doTv;
            TextView doTv = ViewBindings.findChildViewById(rootView, id);
            if (doTv == null) {
                break missingId;
            }

            id = R.id.rzContentTv;
            TextView rzContentTv = ViewBindings.findChildViewById(rootView, id);
            if (rzContentTv == null) {
                break missingId;
            }

            id = R.id.rzStateTv;
            TextView rzStateTv = ViewBindings.findChildViewById(rootView, id);
            if (rzStateTv == null) {
                break missingId;
            }

            id = R.id.stateIv;
            ImageView stateIv = ViewBindings.findChildViewById(rootView, id);
            if (stateIv == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; casting the root to RelativeLayout
            // throws ClassCastException for another root type.
            return new QdLayoutBinding((RelativeLayout) rootView, closeIb, doTv, rzContentTv,
                    rzStateTv, stateIv);
        }
        // The recorded id becomes its resource name, giving a message that points at the view
        // missing from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
