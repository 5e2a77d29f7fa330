package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sylavex.mbeauty.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file {@code activity_book_detail_buy_window.xml}.
 */
public final class ActivityBookDetailBuyWindowBinding implements ViewBinding {
    /**
     * The root view of this binding container.
     */
    private final ConstraintLayout rootView;

    /**
     * Reference to view with ID {@code R.id.add}
     */
    public final ImageView add;
    /**
     * Reference to view with ID {@code R.id.buy_btn_tv}
     */
    public final TextView buyBtnTv;
    /**
     * The root view itself.
     */
    public final ConstraintLayout buyWindowLayout;
    /**
     * Reference to view with ID {@code R.id.count_tv}
     */
    public final TextView countTv;
    /**
     * Reference to view with ID {@code R.id.operation_layout}
     */
    public final LinearLayout operationLayout;
    /**
     * Reference to view with ID {@code R.id.reduce}
     */
    public final ImageView reduce;
    /**
     * Reference to view with ID {@code R.id.window_bottom_content_layout}
     */
    public final ConstraintLayout windowBottomContentLayout;
    /**
     * Reference to view with ID {@code R.id.window_buy_number}
     */
    public final TextView windowBuyNumber;
    /**
     * Reference to view with ID {@code R.id.window_close}
     */
    public final ImageView windowClose;
    /**
     * Reference to view with ID {@code R.id.window_desc}
     */
    public final TextView windowDesc;
    /**
     * Reference to view with ID {@code R.id.window_image}
     */
    public final ImageView windowImage;
    /**
     * Reference to view with ID {@code R.id.window_price}
     */
    public final TextView windowPrice;
    /**
     * Reference to view with ID {@code R.id.window_top_view}
     */
    public final View windowTopView;

    private ActivityBookDetailBuyWindowBinding(ConstraintLayout rootView, ImageView add,
            TextView buyBtnTv, ConstraintLayout buyWindowLayout, TextView countTv,
            LinearLayout operationLayout, ImageView reduce,
            ConstraintLayout windowBottomContentLayout, TextView windowBuyNumber,
            ImageView windowClose, TextView windowDesc, ImageView windowImage, TextView windowPrice,
            View windowTopView) {
        this.rootView = rootView;
        this.add = add;
        this.buyBtnTv = buyBtnTv;
        this.buyWindowLayout = buyWindowLayout;
        this.countTv = countTv;
        this.operationLayout = operationLayout;
        this.reduce = reduce;
        this.windowBottomContentLayout = windowBottomContentLayout;
        this.windowBuyNumber = windowBuyNumber;
        this.windowClose = windowClose;
        this.windowDesc = windowDesc;
        this.windowImage = windowImage;
        this.windowPrice = windowPrice;
        this.windowTopView = windowTopView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates and binds the layout for a {@link ActivityBookDetailBuyWindowBinding} without a
     * parent.
     *
     * @throws java.lang.NullPointerException if a required view is missing
     */
    public static ActivityBookDetailBuyWindowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds the layout for a {@link ActivityBookDetailBuyWindowBinding} from the
     * specified layout resource.
     *
     * @throws java.lang.NullPointerException if a required view is missing
     */
    public static ActivityBookDetailBuyWindowBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is only used to build LayoutParams here; the root is added to it only when
        // attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.activity_book_detail_buy_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the specified view.
     *
     * @throws java.lang.NullPointerException if a required view is missing
     */
    public static ActivityBookDetailBuyWindowBinding bind(View view) {
        int id;
        // On any null lookup control jumps past the return, and id then still names the view that
        // was missing.
        missingId: {
            id = R.id.add;
            ImageView add = ViewBindings.findChildViewById(view, id);
            if (add == null) {
                break missingId;
            }

            id = R.id.buy_btn_tv;
            TextView buyBtnTv = ViewBindings.findChildViewById(view, id);
            if (buyBtnTv == null) {
                break missingId;
            }

            // buyWindowLayout is the root itself rather than a looked-up child, so it needs no
            // null check; it is the same object that getRoot() returns.
            ConstraintLayout buyWindowLayout = (ConstraintLayout) view;

            id = R.id.count_tv;
            TextView countTv = ViewBindings.findChildViewById(view, id);
            if (countTv == null) {
                break missingId;
            }

            id = R.id.operation_layout;
            LinearLayout operationLayout = ViewBindings.findChildViewById(view, id);
            if (operationLayout == null) {
                break missingId;
            }

            id = R.id.reduce;
            ImageView reduce = ViewBindings.findChildViewById(view, id);
            if (reduce == null) {
                break missingId;
            }

            id = R.id.window_bottom_content_layout;
            ConstraintLayout windowBottomContentLayout = ViewBindings.findChildViewById(view, id);
            if (windowBottomContentLayout == null) {
                break missingId;
            }

            id = R.id.window_buy_number;
            TextView windowBuyNumber = ViewBindings.findChildViewById(view, id);
            if (windowBuyNumber == null) {
                break missingId;
            }

            id = R.id.window_close;
            ImageView windowClose = ViewBindings.findChildViewById(view, id);
            if (windowClose == null) {
                break missingId;
            }

            id = R.id.window_desc;
            TextView windowDesc = ViewBindings.findChildViewById(view, id);
            if (windowDesc == null) {
                break missingId;
            }

            id = R.id.window_image;
            ImageView windowImage = ViewBindings.findChildViewById(view, id);
            if (windowImage == null) {
                break missingId;
            }

            id = R.id.window_price;
            TextView windowPrice = ViewBindings.findChildViewById(view, id);
            if (windowPrice == null) {
                break missingId;
            }

            id = R.id.window_top_view;
            View windowTopView = ViewBindings.findChildViewById(view, id);
            if (windowTopView == null) {
                break missingId;
            }

            // Both the root field and buyWindowLayout come from the same cast, so a root that is
            // not a ConstraintLayout throws ClassCastException here, after all the lookups have
            // passed.
            return new ActivityBookDetailBuyWindowBinding((ConstraintLayout) view, add, buyBtnTv,
                    buyWindowLayout, countTv, operationLayout, reduce, windowBottomContentLayout,
                    windowBuyNumber, windowClose, windowDesc, windowImage, windowPrice,
                    windowTopView);
        }
        // This is reached only after a break, with id holding the resource that was not found
        // under view.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
