/*
 * Binds the essence_layout layout: a LinearLayout root containing a RecyclerView and a
 * TwinklingRefreshLayout from the tkrefreshlayout library. inflate creates the root unattached and
 * optionally adds it to the parent. bind then resolves both children in order and throws
 * NullPointerException naming whichever ID is first absent.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.sylavex.mbeauty.R;

public final class EssenceLayoutBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    private final LinearLayout rootView;
    public final TwinklingRefreshLayout swipeLayout;

    private EssenceLayoutBinding(LinearLayout linearLayout, RecyclerView recyclerView2, TwinklingRefreshLayout twinklingRefreshLayout) {
        this.rootView = linearLayout;
        this.recyclerView = recyclerView2;
        this.swipeLayout = twinklingRefreshLayout;
    }

    /**
     * id is set to each ID just before it is looked up; if recycler_view is missing, the message
     * names it even when swipe_layout is also missing.
     */
    public static EssenceLayoutBinding bind(View view) {
        int id = R.id.recycler_view;
        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
        if (recyclerView2 != null) {
            id = R.id.swipe_layout;
            TwinklingRefreshLayout twinklingRefreshLayout = (TwinklingRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipe_layout);
            if (twinklingRefreshLayout != null) {
                // The root is cast to LinearLayout only after both children are found.
                return new EssenceLayoutBinding((LinearLayout) view, recyclerView2, twinklingRefreshLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Passes a null parent and false, giving a detached root without parent layout params.
     */
    public static EssenceLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static EssenceLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching, so the returned root can be bound; with attachToParent true, viewGroup
        // must be non-null or addView throws.
        View root = layoutInflater.inflate(R.layout.essence_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
