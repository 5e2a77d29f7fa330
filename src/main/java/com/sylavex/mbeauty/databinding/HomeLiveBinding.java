/*
 * Binds the home_live layout: a LinearLayout root holding four TextViews and an ImageView found by
 * ID. bind checks count_down_tv, live_content_tv, live_go_tv, live_iv and live_title_tv in that
 * order and throws for the first that is absent. The inflate overloads build the tree before
 * calling bind. The livePart field is not looked up but is the root view itself.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class HomeLiveBinding implements ViewBinding {

    public final TextView countDownTv;
    public final TextView liveContentTv;
    public final TextView liveGoTv;
    public final ImageView liveIv;
    /**
     * Same object as rootView, so getRoot() and livePart are interchangeable.
     */
    public final LinearLayout livePart;
    public final TextView liveTitleTv;
    private final LinearLayout rootView;

    private HomeLiveBinding(LinearLayout rootView, TextView countDownTv, TextView liveContentTv,
                            TextView liveGoTv, ImageView liveIv, LinearLayout livePart,
                            TextView liveTitleTv) {
        this.rootView = rootView;
        this.countDownTv = countDownTv;
        this.liveContentTv = liveContentTv;
        this.liveGoTv = liveGoTv;
        this.liveIv = liveIv;
        this.livePart = livePart;
        this.liveTitleTv = liveTitleTv;
    }

    public static HomeLiveBinding bind(View rootView) {

        // id carries the ID of the current lookup so the shared throw can name it. If, say,
        // live_go_tv is missing, id holds live_go_tv, and live_iv and live_title_tv are never
        // searched.
        int id;
        id = R.id.count_down_tv;
        TextView countDownTv = ViewBindings.findChildViewById(rootView, id);
        if (countDownTv == null) {
            // get missing resource
            id = R.id.count_down_tv;
        } else {
            id = R.id.live_content_tv;
            TextView liveContentTv = ViewBindings.findChildViewById(rootView, id);
            if (liveContentTv == null) {
                // get missing resource
                id = R.id.live_content_tv;
            } else {
                id = R.id.live_go_tv;
                TextView liveGoTv = ViewBindings.findChildViewById(rootView, id);
                if (liveGoTv == null) {
                    // get missing resource
                    id = R.id.live_go_tv;
                } else {
                    id = R.id.live_iv;
                    ImageView liveIv = ViewBindings.findChildViewById(rootView, id);
                    if (liveIv == null) {
                        // get missing resource
                        id = R.id.live_iv;
                    } else {
                        // The root is cast here, between the live_iv and live_title_tv lookups, so
                        // a root that is not a LinearLayout fails with ClassCastException before
                        // live_title_tv is checked.
                        LinearLayout livePart = (LinearLayout) rootView;
                        id = R.id.live_title_tv;
                        TextView liveTitleTv = ViewBindings.findChildViewById(rootView, id);
                        if (liveTitleTv == null) {
                            // get missing resource
                            id = R.id.live_title_tv;
                        } else {
                            return new HomeLiveBinding((LinearLayout) rootView, countDownTv,
                                    liveContentTv, liveGoTv, liveIv, livePart, liveTitleTv);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName converts the ID into its
        // package-qualified name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static HomeLiveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout parameters to the inflater while attachToRoot stays false. Attachment
     * is done separately by addView and needs a non-null parent.
     */
    public static HomeLiveBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                          boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_live, parent, false);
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
