/*
 * Binds the home_newest layout into an existing parent: inflate adds the layout's views to that
 * parent, and bind then finds a LinearLayout and a RecyclerView under it. The parent serves as the
 * binding's root.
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

public final class HomeNewestBinding implements ViewBinding {

    public final LinearLayout newestLL;
    public final RecyclerView newestRecyclerView;
    private final View rootView;

    private HomeNewestBinding(View rootView, LinearLayout newestLL,
                              RecyclerView newestRecyclerView) {
        this.rootView = rootView;
        this.newestLL = newestLL;
        this.newestRecyclerView = newestRecyclerView;
    }

    public static HomeNewestBinding bind(View rootView) {

        int id;
        id = R.id.newest_LL;
        LinearLayout newestLL = ViewBindings.findChildViewById(rootView, id);
        if (newestLL != null) {
            id = R.id.newest_recyclerView;
            RecyclerView newestRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (newestRecyclerView != null) {
                return new HomeNewestBinding(rootView, newestLL, newestRecyclerView);
            }
        }
        // id is left at newest_LL when that view is missing and at newest_recyclerView otherwise,
        // which gives the name of the first absent view in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Passing a non-null root to two-argument inflate attaches the inflated views to it. A null
     * parent is refused up front with NullPointerException("parent").
     */
    public static HomeNewestBinding inflate(LayoutInflater inflater, ViewGroup root) {
        if (root == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.home_newest, root);
        return bind(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
