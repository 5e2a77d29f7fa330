/*
 * Binds the home_column layout: a LinearLayout root holding one required RecyclerView, found by
 * ID. inflate builds the tree and passes it to bind, which looks up the child and throws if it is
 * absent.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class HomeColumnBinding implements ViewBinding {

    public final RecyclerView columnRecyclerView;
    private final LinearLayout rootView;

    private HomeColumnBinding(LinearLayout rootView, RecyclerView columnRecyclerView) {
        this.rootView = rootView;
        this.columnRecyclerView = columnRecyclerView;
    }

    public static HomeColumnBinding bind(View rootView) {

        int id;
        id = R.id.column_recyclerView;
        RecyclerView columnRecyclerView = ViewBindings.findChildViewById(rootView, id);
        // A missing child is reported as a NullPointerException carrying the resource name of the
        // ID in package-qualified form, so the message shows which view the layout lacks, here
        // column_recyclerView.
        if (columnRecyclerView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast to LinearLayout only after the child has been found.
        return new HomeColumnBinding((LinearLayout) rootView, columnRecyclerView);
    }

    public static HomeColumnBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HomeColumnBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                            boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_column, parent, false);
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
