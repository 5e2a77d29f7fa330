/*
 * Binds the home_fragment layout: a RelativeLayout root with a nested header bound through
 * FpHeaderBinding, a RecyclerView and a TwinklingRefreshLayout. bind looks up the three IDs in
 * order, stops at the first one that is absent, and builds the object only when all exist; inflate
 * creates the tree and delegates to bind. The nested header binding is created before the later
 * lookups, so a failure inside FpHeaderBinding.bind surfaces before the other two views are
 * checked.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.sylavex.mbeauty.R;

public final class HomeFragmentBinding implements ViewBinding {

    /**
     * Binding of the view found at fp_header, built by FpHeaderBinding.bind.
     */
    public final FpHeaderBinding fpHeader;
    public final RecyclerView mainRecyclerView;
    private final RelativeLayout rootView;
    public final TwinklingRefreshLayout swipeLayout;

    private HomeFragmentBinding(RelativeLayout rootView, FpHeaderBinding fpHeader,
                                RecyclerView mainRecyclerView, TwinklingRefreshLayout swipeLayout) {
        this.rootView = rootView;
        this.fpHeader = fpHeader;
        this.mainRecyclerView = mainRecyclerView;
        this.swipeLayout = swipeLayout;
    }

    public static HomeFragmentBinding bind(View rootView) {

        // id tracks the ID being looked up, so when a lookup fails it holds that view's ID for the
        // error message. For example, if main_recyclerView is absent, id is main_recyclerView when
        // control reaches the throw.
        int id;
        id = R.id.fp_header;
        View fpHeader = ViewBindings.findChildViewById(rootView, id);
        if (fpHeader != null) {
            FpHeaderBinding b_fpHeader = FpHeaderBinding.bind(fpHeader);
            id = R.id.main_recyclerView;
            RecyclerView mainRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mainRecyclerView != null) {
                id = R.id.swipe_layout;
                TwinklingRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
                if (swipeLayout != null) {
                    return new HomeFragmentBinding((RelativeLayout) rootView, b_fpHeader,
                            mainRecyclerView, swipeLayout);
                }
            } else {
                id = R.id.main_recyclerView;
            }
        } else {
            id = R.id.fp_header;
        }
        // Reached only when one of the three lookups returned null; getResourceName turns the
        // numeric ID into its package-qualified name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static HomeFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
