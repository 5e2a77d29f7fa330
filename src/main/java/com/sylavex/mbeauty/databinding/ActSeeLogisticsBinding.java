/*
 * Binds a layout rooted at a LinearLayout to typed fields for three TextViews, a RecyclerView and
 * a TitleBar. The inflate overloads create the tree and hand it to bind. bind looks up the five
 * children in order and returns a complete binding, or throws a NullPointerException naming the
 * first ID it could not find.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.view.TitleBar;

public final class ActSeeLogisticsBinding implements ViewBinding {

    /**
     * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
     */
    private final LinearLayout rootView;

    public final TextView bianhao;

    /**
     * Typed as TextView, so the view carrying this ID in this layout must be a TextView or the
     * cast in bind throws ClassCastException.
     */
    public final TextView noData;

    public final RecyclerView recyclerView;

    public final TitleBar titleBar;

    public final TextView wuliugongsi;

    /**
     * Private and called only from bind after every lookup has succeeded, so all fields are
     * non-null.
     */
    private ActSeeLogisticsBinding(LinearLayout linearLayout, TextView bianhao, TextView noData, RecyclerView recyclerView, TitleBar titleBar, TextView wuliugongsi) {
        this.rootView = linearLayout;
        this.bianhao = bianhao;
        this.noData = noData;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.wuliugongsi = wuliugongsi;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActSeeLogisticsBinding bind(View view) {
        String resourceName;
        // Reassigned before each lookup so the failure message names the lookup that returned
        // null.
        int id = 2131230943;

        TextView bianhao = (TextView) ViewBindings.findChildViewById(view, 2131230943);
        if (bianhao != null) {
            id = 2131232047;

            TextView noData = (TextView) ViewBindings.findChildViewById(view, 2131232047);
            if (noData != null) {
                id = 2131232331;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131232331);
                if (recyclerView != null) {
                    id = 2131232837;
                    TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(view, 2131232837);
                    if (titleBar != null) {
                        id = 2131233135;

                        TextView wuliugongsi = (TextView) ViewBindings.findChildViewById(view, 2131233135);
                        if (wuliugongsi != null) {

                            // The root is cast inside the constructor call, after all five
                            // children are found, so a non-LinearLayout root fails here with
                            // ClassCastException.
                            return new ActSeeLogisticsBinding((LinearLayout)view, bianhao, noData, recyclerView, titleBar, wuliugongsi);
                        }
                    }
                }
            }
        }

        // Reached when any lookup returns null. For example, a missing titleBar leaves id at the
        // value set just before that lookup, and wuliugongsi is not searched.
        resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ActSeeLogisticsBinding inflate(LayoutInflater layoutInflater) {
        // Uses no parent, so the root is neither attached nor given container layout parameters.
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true the view is added to viewGroup after inflation, so viewGroup must be
     * non-null.
     */
    public static ActSeeLogisticsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(2131427386, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // If attachToParent is true and a child is missing, bind throws after the view has already
        // been added to viewGroup.
        return bind(view);
    }
}
