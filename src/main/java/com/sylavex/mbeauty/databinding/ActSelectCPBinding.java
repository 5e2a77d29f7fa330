/*
 * Binds a layout rooted at a ConstraintLayout to typed fields for twelve children: two ImageViews,
 * four RecyclerViews, a SmartRefreshLayout, a RelativeLayout, a LinearLayoutCompat and three
 * TextViews. The inflate overloads create the tree and pass it to bind. bind checks each child in
 * a fixed order and builds the binding only when all are present; otherwise it throws, naming the
 * first missing ID. After that, callers read the public final fields and getRoot.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActSelectCPBinding implements ViewBinding {

    /**
     * The view handed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    private final ConstraintLayout rootView;

    public final ImageView backIv;

    public final RecyclerView bottomConditionRecyclerView;

    public final LinearLayoutCompat bottomLL;

    public final TextView cpSelectTv;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public final ImageView rightIv;

    public final TextView selectCountTv;

    public final RelativeLayout selectRL;

    public final RecyclerView selectRecyclerView;

    public final TextView title;

    public final RecyclerView topConditionRecyclerView;

    /**
     * Arguments are stored purely by position, so bind must pass its locals in exactly this order.
     * For example, the second ImageView found becomes rightIv and the third RecyclerView becomes
     * selectRecyclerView.
     */
    private ActSelectCPBinding(ConstraintLayout constraintLayout, ImageView backIv, RecyclerView bottomConditionRecyclerView, LinearLayoutCompat bottomLL, TextView cpSelectTv, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, ImageView rightIv, TextView selectCountTv, RelativeLayout relativeLayout, RecyclerView selectRecyclerView, TextView title, RecyclerView topConditionRecyclerView) {
        this.rootView = constraintLayout;
        this.backIv = backIv;
        this.bottomConditionRecyclerView = bottomConditionRecyclerView;
        this.bottomLL = bottomLL;
        this.cpSelectTv = cpSelectTv;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rightIv = rightIv;
        this.selectCountTv = selectCountTv;
        this.selectRL = relativeLayout;
        this.selectRecyclerView = selectRecyclerView;
        this.title = title;
        this.topConditionRecyclerView = topConditionRecyclerView;
    }

    /**
     * Performs twelve lookups, each nested inside the previous success, so a later view is
     * searched only if every earlier one was found.
     */
    public static ActSelectCPBinding bind(View view) {
        String resourceName;
        // Updated before each lookup so the exception at the end reports the first ID whose lookup
        // returned null.
        int id = 2131230912;

        // The locals are named by type rather than by field. The constructor call below decides
        // which field each one fills: imageView becomes backIv, recyclerView becomes
        // bottomConditionRecyclerView, and recyclerView2 becomes recyclerView.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131230912);
        if (imageView != null) {
            id = 2131230974;

            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131230974);
            if (recyclerView != null) {
                id = 2131230978;
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131230978);
                if (linearLayoutCompat != null) {
                    id = 2131231277;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131231277);
                    if (textView != null) {
                        id = 2131232331;
                        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, 2131232331);
                        if (recyclerView2 != null) {
                            id = 2131232343;
                            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, 2131232343);
                            if (smartRefreshLayout != null) {
                                id = 2131232384;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131232384);
                                if (imageView2 != null) {
                                    id = 2131232485;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131232485);
                                    if (textView2 != null) {
                                        id = 2131232494;
                                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131232494);
                                        if (relativeLayout != null) {
                                            id = 2131232495;
                                            RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(view, 2131232495);
                                            if (recyclerView3 != null) {
                                                // This ID comes from the imported R class rather
                                                // than a numeric literal, so the layout's title view
                                                // must carry that exact resource ID.
                                                id = R.id.title;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                                if (textView3 != null) {
                                                    id = 2131232870;
                                                    RecyclerView recyclerView4 = (RecyclerView) ViewBindings.findChildViewById(view, 2131232870);
                                                    if (recyclerView4 != null) {

                                                        // The root is cast only after all twelve children
                                                        // are found, so a root that is not a
                                                        // ConstraintLayout throws ClassCastException here
                                                        // rather than being reported as a missing view.
                                                        return new ActSelectCPBinding((ConstraintLayout) view, imageView, recyclerView, linearLayoutCompat, textView, recyclerView2, smartRefreshLayout, imageView2, textView2, relativeLayout, recyclerView3, textView3, recyclerView4);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if selectRL is missing, id holds the value set just before that lookup, and the
        // two lookups after it never run.
        resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ActSelectCPBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the root is not attached and gets no container layout parameters.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates unattached and adds the view only when attachToParent is true, which needs a non-null viewGroup.
     */
    public static ActSelectCPBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(2131427387, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // When attachToParent is true and a child is missing, bind throws after addView, leaving
        // the view inside viewGroup.
        return bind(view);
    }

    /**
     * Declared after the factory methods; its place in the class does not change behaviour, and it
     * returns the same root that bind cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

}
