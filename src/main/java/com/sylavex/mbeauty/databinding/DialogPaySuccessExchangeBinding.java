/*
 * Binds a dialog layout with a LinearLayout root to six views: two ImageViews, close and topBg,
 * two TextViews, getGoldCoinCnt and seeMore, and two RecyclerViews, goldCoinRv and recyclerView.
 * inflate creates the layout from a fixed id and passes its root to bind. bind looks the views up
 * in a fixed order and returns a binding only when all six exist. Otherwise it throws a
 * NullPointerException naming the first missing view, so each field of a returned binding is
 * non-null.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPaySuccessExchangeBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView close;

    public final TextView getGoldCoinCnt;

    /**
     * One of two separate lists in the dialog; it has its own id, and the caller sets its adapter
     * independently of recyclerView.
     */
    public final RecyclerView goldCoinRv;

    /**
     * The second list, found by a different id from goldCoinRv, so the two fields never refer to
     * the same view.
     */
    public final RecyclerView recyclerView;

    public final TextView seeMore;

    public final ImageView topBg;

    private DialogPaySuccessExchangeBinding(LinearLayout rootView, ImageView close,
            TextView getGoldCoinCnt, RecyclerView goldCoinRv, RecyclerView recyclerView,
            TextView seeMore, ImageView topBg) {
        this.rootView = rootView;
        this.close = close;
        this.getGoldCoinCnt = getGoldCoinCnt;
        this.goldCoinRv = goldCoinRv;
        this.recyclerView = recyclerView;
        this.seeMore = seeMore;
        this.topBg = topBg;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogPaySuccessExchangeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflated with attachToRoot false and added to parent only when attachToParent is true;
     * parent must then be non-null, or addView throws a NullPointerException.
     */
    public static DialogPaySuccessExchangeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131427615, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogPaySuccessExchangeBinding bind(View rootView) {
        // The id of the first view not found is reported in the exception below.
        int id;
        // id is assigned before every lookup, so a break leaves it holding the missing view's id
        // and skips the lookups after it.
        missingId: {
            id = 2131231135;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = 2131231539;
            TextView getGoldCoinCnt = ViewBindings.findChildViewById(rootView, id);
            if (getGoldCoinCnt == null) {
                break missingId;
            }

            // Assigned as RecyclerView by the generic lookup, so a view of another class with this
            // id throws ClassCastException instead of breaking out.
            id = 2131231567;
            RecyclerView goldCoinRv = ViewBindings.findChildViewById(rootView, id);
            if (goldCoinRv == null) {
                break missingId;
            }

            id = 2131232331;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131232470;
            TextView seeMore = ViewBindings.findChildViewById(rootView, id);
            if (seeMore == null) {
                break missingId;
            }

            id = 2131232867;
            ImageView topBg = ViewBindings.findChildViewById(rootView, id);
            if (topBg == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; a rootView that is not a LinearLayout
            // still makes the cast throw ClassCastException.
            return new DialogPaySuccessExchangeBinding((LinearLayout) rootView, close,
                    getGoldCoinCnt, goldCoinRv, recyclerView, seeMore, topBg);
        }
        // getResourceName turns the failing id into its package:type/entry name for the message
        // and throws Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
