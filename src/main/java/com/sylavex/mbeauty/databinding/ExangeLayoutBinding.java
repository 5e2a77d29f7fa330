/*
 * Binds the exange_layout layout: a RelativeLayout root with a circle TextView, a no-data
 * ImageView and TextView, a RecyclerView, a TwinklingRefreshLayout and a title bar view. inflate
 * creates the root detached, adds it to the parent when asked, and passes it to bind, which
 * resolves the six children in a fixed order. Any absent child aborts with NullPointerException
 * naming it, so a binding either holds all six references or is never created.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.sylavex.mbeauty.R;

public final class ExangeLayoutBinding implements ViewBinding {
    public final TextView circleTv;
    /**
     * Required by bind like every other field; this class never changes its visibility or content.
     */
    public final ImageView noDataImg;
    public final TextView noDataTip;
    public final RecyclerView recyclerView;
    private final RelativeLayout rootView;
    public final TwinklingRefreshLayout swipeLayout;
    /**
     * Typed as plain View, so callers get no more specific type for the title bar.
     */
    public final View titleBar;

    private ExangeLayoutBinding(RelativeLayout relativeLayout, TextView textView, ImageView imageView, TextView textView2, RecyclerView recyclerView2, TwinklingRefreshLayout twinklingRefreshLayout, View view) {
        this.rootView = relativeLayout;
        this.circleTv = textView;
        this.noDataImg = imageView;
        this.noDataTip = textView2;
        this.recyclerView = recyclerView2;
        this.swipeLayout = twinklingRefreshLayout;
        this.titleBar = view;
    }

    /**
     * Six children are checked in order; id is set before each lookup so the thrown message names
     * the first one missing. The root cast happens only after all are found.
     */
    public static ExangeLayoutBinding bind(View view) {
        int id = R.id.circle_tv;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.circle_tv);
        if (textView != null) {
            id = R.id.no_data_img;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.no_data_img);
            if (imageView != null) {
                id = R.id.no_data_tip;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.no_data_tip);
                if (textView2 != null) {
                    id = R.id.recycler_view;
                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
                    if (recyclerView2 != null) {
                        id = R.id.swipe_layout;
                        TwinklingRefreshLayout twinklingRefreshLayout = (TwinklingRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipe_layout);
                        if (twinklingRefreshLayout != null) {
                            id = R.id.title_bar;
                            View titleBarView = ViewBindings.findChildViewById(view, R.id.title_bar);
                            if (titleBarView != null) {
                                // Argument order matches the constructor; swapping the two
                                // TextViews would still compile, since both have the same type.
                                return new ExangeLayoutBinding((RelativeLayout) view, textView, imageView, textView2, recyclerView2, twinklingRefreshLayout, titleBarView);
                            }
                        }
                    }
                }
            }
        }
        // Example: with circle_tv and no_data_img present but no_data_tip absent, id holds
        // R.id.no_data_tip, and getResourceName gives its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Shorthand with a null parent and no attachment.
     */
    public static ExangeLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ExangeLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToRoot false; when attachToParent is true it is added to viewGroup afterwards,
        // which must then be non-null.
        View root = layoutInflater.inflate(R.layout.exange_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
