/*
 * Wraps the super_short_video_view layout, whose root is itself a RecyclerView, so there is no
 * child lookup. inflate creates that root, optionally adds it to a parent, and bind wraps it.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sylavex.mbeauty.R;

public final class SuperShortVideoViewBinding implements ViewBinding {
    private final RecyclerView rootView;
    /**
     * Holds the same RecyclerView object as rootView.
     */
    public final RecyclerView rvSuperShortVideo;

    private SuperShortVideoViewBinding(RecyclerView rootView, RecyclerView rvSuperShortVideo) {
        this.rootView = rootView;
        this.rvSuperShortVideo = rvSuperShortVideo;
    }

    public static SuperShortVideoViewBinding bind(View view) {
        // Only a null check is done. A non-null view that is not a RecyclerView fails with a
        // ClassCastException at the cast, and a null view throws a NullPointerException with the
        // message "rootView".
        if (view != null) {
            return new SuperShortVideoViewBinding((RecyclerView) view, (RecyclerView) view);
        }
        throw new NullPointerException("rootView");
    }

    public static SuperShortVideoViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SuperShortVideoViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false; attachToParent true needs a non-null viewGroup for addView.
        View root = layoutInflater.inflate(R.layout.super_short_video_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public RecyclerView getRoot() {
        return this.rootView;
    }
}
