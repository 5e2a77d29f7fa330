/*
 * Binds the eight child views of share_type_sign_in_success_layout to fields: images, a text-based
 * button with its FrameLayout holder, text views and a nested ConstraintLayout. The inflate
 * overloads inflate the layout, optionally add it to a parent, and call bind on the root. bind
 * finds each id in a fixed order, throws naming the first absent one, and builds the binding only
 * when all eight are present.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class ShareTypeSignInSuccessLayoutBinding implements ViewBinding {
    public final ImageView bgImg;
    public final TextView changeBtn;
    public final FrameLayout changeBtnLayout;
    public final TextView desc;
    public final ImageView headImg;
    /**
     * A nested ConstraintLayout found by its own id; it is distinct from rootView, which is the
     * view passed to bind.
     */
    public final ConstraintLayout mainContentLayout;
    public final ImageView qrCode;
    private final ConstraintLayout rootView;
    public final TextView userName;

    /**
     * Private; only bind calls it, and only after every child lookup returned non-null.
     */
    private ShareTypeSignInSuccessLayoutBinding(ConstraintLayout rootView, ImageView bgImg, TextView changeBtn, FrameLayout changeBtnLayout, TextView desc, ImageView headImg, ConstraintLayout mainContentLayout, ImageView qrCode, TextView userName) {
        this.rootView = rootView;
        this.bgImg = bgImg;
        this.changeBtn = changeBtn;
        this.changeBtnLayout = changeBtnLayout;
        this.desc = desc;
        this.headImg = headImg;
        this.mainContentLayout = mainContentLayout;
        this.qrCode = qrCode;
        this.userName = userName;
    }

    public static ShareTypeSignInSuccessLayoutBinding bind(View view) {
        // missingId is advanced before every lookup. For example, if bg_img, change_btn,
        // change_btn_layout, desc and head_img are found but main_content_layout is not, the
        // message names main_content_layout.
        int missingId = R.id.bg_img;
        ImageView bgImg = (ImageView) ViewBindings.findChildViewById(view, R.id.bg_img);
        if (bgImg != null) {
            missingId = R.id.change_btn;
            TextView changeBtn = (TextView) ViewBindings.findChildViewById(view, R.id.change_btn);
            if (changeBtn != null) {
                missingId = R.id.change_btn_layout;
                FrameLayout changeBtnLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.change_btn_layout);
                if (changeBtnLayout != null) {
                    missingId = R.id.desc;
                    TextView desc = (TextView) ViewBindings.findChildViewById(view, R.id.desc);
                    if (desc != null) {
                        missingId = R.id.head_img;
                        ImageView headImg = (ImageView) ViewBindings.findChildViewById(view, R.id.head_img);
                        if (headImg != null) {
                            missingId = R.id.main_content_layout;
                            ConstraintLayout mainContentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.main_content_layout);
                            if (mainContentLayout != null) {
                                missingId = R.id.qr_code;
                                ImageView qrCode = (ImageView) ViewBindings.findChildViewById(view, R.id.qr_code);
                                if (qrCode != null) {
                                    missingId = R.id.user_name;
                                    TextView userName = (TextView) ViewBindings.findChildViewById(view, R.id.user_name);
                                    if (userName != null) {
                                        // The root is cast only after all eight children are
                                        // found, so a root of another type fails with a
                                        // ClassCastException rather than the missing-view error.
                                        return new ShareTypeSignInSuccessLayoutBinding((ConstraintLayout) view, bgImg, changeBtn, changeBtnLayout, desc, headImg, mainContentLayout, qrCode, userName);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its package:type/name text.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static ShareTypeSignInSuccessLayoutBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the root gets no layout params from a parent and is not attached.
        return inflate(layoutInflater, null, false);
    }

    public static ShareTypeSignInSuccessLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so nothing is attached by the inflater. The addView below runs
        // only when attachToParent is true, and then viewGroup must be non-null.
        View root = layoutInflater.inflate(R.layout.share_type_sign_in_success_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind checks the new root in every case, so a missing id surfaces here.
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
