/*
 * Binds the recyclerview_cache_dialog layout, a ConstraintLayout root with two text views, an
 * image and a plain view, to typed fields. Both inflate overloads inflate the layout and hand the
 * root to bind, which requires all four children and throws for the first one missing.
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

import com.luck.picture.lib.R;

/**
 * The root and four children are set once by the private constructor, which bind calls only after
 * every lookup succeeds.
 */
public final class RecyclerviewCacheDialogBinding implements ViewBinding {
    public final TextView desc;
    public final ImageView downloadStatus;
    /**
     * line is kept as a plain View, so any view class under that ID is accepted.
     */
    public final View line;
    private final ConstraintLayout rootView;
    public final TextView title;

    private RecyclerviewCacheDialogBinding(ConstraintLayout rootView, TextView desc, ImageView downloadStatus, View line, TextView title) {
        this.rootView = rootView;
        this.desc = desc;
        this.downloadStatus = downloadStatus;
        this.line = line;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static RecyclerviewCacheDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecyclerviewCacheDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the layout root, not parent, is what bind receives and
        // casts to ConstraintLayout. parent must be non-null if attachToParent is true.
        View root = inflater.inflate(com.sylavex.mbeauty.R.layout.recyclerview_cache_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if desc and downloadStatus are found but line is not, the search stops there and
     * title is never looked up.
     */
    public static RecyclerviewCacheDialogBinding bind(View rootView) {
        int id = com.sylavex.mbeauty.R.id.desc;
        TextView desc = (TextView) ViewBindings.findChildViewById(rootView, com.sylavex.mbeauty.R.id.desc);
        if (desc != null) {
            id = com.sylavex.mbeauty.R.id.downloadStatus;
            ImageView downloadStatus = (ImageView) ViewBindings.findChildViewById(rootView, com.sylavex.mbeauty.R.id.downloadStatus);
            if (downloadStatus != null) {
                id = com.sylavex.mbeauty.R.id.line;
                // No cast follows this lookup, so, unlike the other three, it fails only when the
                // ID is absent.
                View line = ViewBindings.findChildViewById(rootView, com.sylavex.mbeauty.R.id.line);
                if (line != null) {
                    id = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
                    if (title != null) {
                        return new RecyclerviewCacheDialogBinding((ConstraintLayout) rootView, desc, downloadStatus, line, title);
                    }
                }
            }
        }
        // id names the first required view that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
