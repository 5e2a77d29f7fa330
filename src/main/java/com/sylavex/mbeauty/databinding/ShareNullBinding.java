/*
 * Wraps the share_null layout, a LinearLayout root holding one image view and one text view, so
 * callers can set both directly. Either inflate overload inflates the layout without attaching it
 * through the inflater, optionally adds it to the parent, and hands the root to bind. bind finds
 * the two children by id and throws, naming the first absent one.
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

public final class ShareNullBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView noDataImg;
    public final TextView noDataTip;
    /**
     * Holds the same LinearLayout object as rootView; bind does no lookup for it.
     */
    public final LinearLayout nullLL;

    private ShareNullBinding(LinearLayout rootView, ImageView noDataImg, TextView noDataTip, LinearLayout nullLL) {
        this.rootView = rootView;
        this.noDataImg = noDataImg;
        this.noDataTip = noDataTip;
        this.nullLL = nullLL;
    }

    public static ShareNullBinding bind(View view) {
        // missingId tracks the id currently being sought so the throw names it. For example, if
        // noDataImg is found but noDataTip is not, the message ends with the resource name of
        // noDataTip.
        int missingId = R.id.noDataImg;
        ImageView noDataImg = (ImageView) ViewBindings.findChildViewById(view, R.id.noDataImg);
        if (noDataImg != null) {
            missingId = R.id.noDataTip;
            TextView noDataTip = (TextView) ViewBindings.findChildViewById(view, R.id.noDataTip);
            if (noDataTip != null) {
                // The root itself is cast, so a root that is not a LinearLayout fails with a
                // ClassCastException. This cast happens only after both children are found.
                LinearLayout rootLayout = (LinearLayout) view;
                return new ShareNullBinding(rootLayout, noDataImg, noDataTip, rootLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static ShareNullBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ShareNullBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params here. With attachToParent true, viewGroup must be
        // non-null for the addView below.
        View root = layoutInflater.inflate(R.layout.share_null, viewGroup, false);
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
