/*
 * Binds a layout whose root is a RecyclerView, exposed as both recyclerView and the root, so the
 * two fields are one object. bind checks for null and casts, and inflate creates the view first.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sylavex.mbeauty.R;

public final class HomeFourTypeBinding implements ViewBinding {

    private final RecyclerView rootView;
    public final RecyclerView recyclerView;

    private HomeFourTypeBinding(RecyclerView rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    /**
     * Null input throws NullPointerException with the message rootView; a root that is not a
     * RecyclerView throws ClassCastException at the cast.
     */
    public static HomeFourTypeBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        RecyclerView recyclerView = (RecyclerView) rootView;
        return new HomeFourTypeBinding((RecyclerView) rootView, recyclerView);
    }

    public static HomeFourTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, the parent must be non-null because addView is called on it.
     * Layout parameters come from the parent either way.
     */
    public static HomeFourTypeBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_four_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RecyclerView getRoot() {
        return rootView;
    }
}
