/*
 * Binds the child views of the share_live_layout layout to typed fields, so callers reach its
 * images and text views without their own lookups. Either inflate overload inflates the layout and
 * passes the new root to bind. bind looks up the eight child ids in a fixed order, stops at the
 * first one that is absent, and throws an exception naming that id. Only when all eight are found
 * does it build the instance. The fields are final and set once, so a binding stays tied to the
 * view tree it was made from.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class ShareLiveLayoutBinding implements ViewBinding {
    /**
     * The view that was handed to bind, not found by id. getRoot returns it, while the public
     * fields are children found beneath it.
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout bottomContentLayout;
    public final TextView liveTime;
    public final TextView liveTitle;
    public final ImageView posterImg;
    public final ImageView qrCode;
    public final TextView tipsTv;
    public final ImageView userHeadImg;
    public final TextView userName;

    /**
     * Private, so instances only come from bind, which passes each child here only after checking
     * it is non-null.
     */
    private ShareLiveLayoutBinding(ConstraintLayout rootView, ConstraintLayout bottomContentLayout, TextView liveTime, TextView liveTitle, ImageView posterImg, ImageView qrCode, TextView tipsTv, ImageView userHeadImg, TextView userName) {
        this.rootView = rootView;
        this.bottomContentLayout = bottomContentLayout;
        this.liveTime = liveTime;
        this.liveTitle = liveTitle;
        this.posterImg = posterImg;
        this.qrCode = qrCode;
        this.tipsTv = tipsTv;
        this.userHeadImg = userHeadImg;
        this.userName = userName;
    }

    public static ShareLiveLayoutBinding bind(View view) {
        // missingId is set to each id just before its lookup, so when a lookup returns null the
        // throw below names exactly that id. For example, if bottom_content_layout and live_time
        // are found but live_title is not, the message ends with the resource name of live_title,
        // and no later id is searched.
        int missingId = R.id.bottom_content_layout;
        ConstraintLayout bottomContentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.bottom_content_layout);
        if (bottomContentLayout != null) {
            missingId = R.id.live_time;
            TextView liveTime = (TextView) ViewBindings.findChildViewById(view, R.id.live_time);
            if (liveTime != null) {
                missingId = R.id.live_title;
                TextView liveTitle = (TextView) ViewBindings.findChildViewById(view, R.id.live_title);
                if (liveTitle != null) {
                    missingId = R.id.poster_img;
                    ImageView posterImg = (ImageView) ViewBindings.findChildViewById(view, R.id.poster_img);
                    if (posterImg != null) {
                        missingId = R.id.qr_code;
                        ImageView qrCode = (ImageView) ViewBindings.findChildViewById(view, R.id.qr_code);
                        if (qrCode != null) {
                            missingId = R.id.tips_tv;
                            TextView tipsTv = (TextView) ViewBindings.findChildViewById(view, R.id.tips_tv);
                            if (tipsTv != null) {
                                missingId = R.id.user_head_img;
                                ImageView userHeadImg = (ImageView) ViewBindings.findChildViewById(view, R.id.user_head_img);
                                if (userHeadImg != null) {
                                    missingId = R.id.user_name;
                                    TextView userName = (TextView) ViewBindings.findChildViewById(view, R.id.user_name);
                                    if (userName != null) {
                                        // The root is cast to ConstraintLayout only after all
                                        // eight lookups succeed. A root of another type therefore
                                        // fails with a ClassCastException instead of the
                                        // missing-view message.
                                        return new ShareLiveLayoutBinding((ConstraintLayout) view, bottomContentLayout, liveTime, liveTitle, posterImg, qrCode, tipsTv, userHeadImg, userName);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the int id into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static ShareLiveLayoutBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so the root gets no layout params from a parent and is not attached
        // anywhere.
        return inflate(layoutInflater, null, false);
    }

    public static ShareLiveLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so viewGroup is used only to build the root's layout params.
        // Attaching is done by hand below, which needs a non-null viewGroup whenever
        // attachToParent is true.
        View root = layoutInflater.inflate(R.layout.share_live_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind runs on the new root in both cases, so a layout lacking any required id fails here.
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
