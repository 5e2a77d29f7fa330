/*
 * Binds the nine child views of share_type_my_dedal_layout, which are layouts, images and text
 * views under a ConstraintLayout root, to public fields. An inflate overload inflates the layout,
 * optionally adds it to a parent, and passes the root to bind. bind looks up each id in a fixed
 * order and throws on the first one not found, naming it. An instance exists only after every
 * lookup has succeeded.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class ShareTypeMyDedalLayoutBinding implements ViewBinding {
    /**
     * A nested ConstraintLayout found by id; it is a separate object from rootView.
     */
    public final ConstraintLayout bottomOperationLayout;
    public final TextView desc;
    public final ImageView headImg;
    public final LinearLayout infoLayout;
    public final ImageView logoImg;
    public final TextView medalTitle;
    public final ImageView qrCode;
    /**
     * The view handed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    private final ConstraintLayout rootView;
    public final ImageView topImg;
    public final TextView userName;

    /**
     * Private; bind is its only caller and supplies non-null children.
     */
    private ShareTypeMyDedalLayoutBinding(ConstraintLayout rootView, ConstraintLayout bottomOperationLayout, TextView desc, ImageView headImg, LinearLayout infoLayout, ImageView logoImg, TextView medalTitle, ImageView qrCode, ImageView topImg, TextView userName) {
        this.rootView = rootView;
        this.bottomOperationLayout = bottomOperationLayout;
        this.desc = desc;
        this.headImg = headImg;
        this.infoLayout = infoLayout;
        this.logoImg = logoImg;
        this.medalTitle = medalTitle;
        this.qrCode = qrCode;
        this.topImg = topImg;
        this.userName = userName;
    }

    public static ShareTypeMyDedalLayoutBinding bind(View view) {
        // missingId always holds the id being looked up. For example, if info_layout is missing
        // after bottom_operation_layout, desc and head_img were found, the throw reports
        // info_layout, and logo_img and the later ids are never searched.
        int missingId = R.id.bottom_operation_layout;
        ConstraintLayout bottomOperationLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.bottom_operation_layout);
        if (bottomOperationLayout != null) {
            missingId = R.id.desc;
            TextView desc = (TextView) ViewBindings.findChildViewById(view, R.id.desc);
            if (desc != null) {
                missingId = R.id.head_img;
                ImageView headImg = (ImageView) ViewBindings.findChildViewById(view, R.id.head_img);
                if (headImg != null) {
                    missingId = R.id.info_layout;
                    LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.info_layout);
                    if (infoLayout != null) {
                        missingId = R.id.logo_img;
                        ImageView logoImg = (ImageView) ViewBindings.findChildViewById(view, R.id.logo_img);
                        if (logoImg != null) {
                            missingId = R.id.medal_title;
                            TextView medalTitle = (TextView) ViewBindings.findChildViewById(view, R.id.medal_title);
                            if (medalTitle != null) {
                                missingId = R.id.qr_code;
                                ImageView qrCode = (ImageView) ViewBindings.findChildViewById(view, R.id.qr_code);
                                if (qrCode != null) {
                                    missingId = R.id.top_img;
                                    ImageView topImg = (ImageView) ViewBindings.findChildViewById(view, R.id.top_img);
                                    if (topImg != null) {
                                        missingId = R.id.user_name;
                                        TextView userName = (TextView) ViewBindings.findChildViewById(view, R.id.user_name);
                                        if (userName != null) {
                                            // The cast of the root happens only after all nine
                                            // children are found. A root that is not a
                                            // ConstraintLayout fails with a ClassCastException.
                                            return new ShareTypeMyDedalLayoutBinding((ConstraintLayout) view, bottomOperationLayout, desc, headImg, infoLayout, logoImg, medalTitle, qrCode, topImg, userName);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts missingId into its package:type/name string for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static ShareTypeMyDedalLayoutBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, so there are no parent-derived layout params and no attachment.
        return inflate(layoutInflater, null, false);
    }

    public static ShareTypeMyDedalLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false here; viewGroup only supplies layout params. When attachToParent
        // is true, viewGroup must be non-null for the addView below.
        View root = layoutInflater.inflate(R.layout.share_type_my_dedal_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind runs on the fresh root, so a layout lacking any of the nine ids throws at this
        // point.
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
