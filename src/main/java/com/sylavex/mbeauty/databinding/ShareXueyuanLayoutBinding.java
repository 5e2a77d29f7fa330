/*
 * Binds the ten child views of share_xueyuan_layout, which are text views, two images and a
 * RecyclerView under a ConstraintLayout root, to public fields. Each inflate overload inflates the
 * layout, optionally adds it to a parent, and passes the root to bind. bind searches the ids in a
 * fixed order, stops at the first one missing, and throws naming it. Only a full set of ten
 * children produces an instance. bind only finds the RecyclerView; it sets no adapter or layout
 * manager on it.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class ShareXueyuanLayoutBinding implements ViewBinding {
    public final TextView bottomDesc;
    public final TextView bottomName;
    public final TextView courseSize;
    public final TextView courseTitle;
    /**
     * Found under the id doctorcertificationflag, written as one lowercase word in the layout,
     * unlike the field name.
     */
    public final TextView doctorCertificationFlag;
    public final ImageView headImg;
    public final TextView name;
    public final ImageView qrCode;
    public final RecyclerView recyclerView;
    /**
     * The view passed to bind, cast to ConstraintLayout and never looked up by id.
     */
    private final ConstraintLayout rootView;
    public final TextView topDesc;

    /**
     * Private, so instances come only from bind with every child already checked as non-null.
     */
    private ShareXueyuanLayoutBinding(ConstraintLayout rootView, TextView bottomDesc, TextView bottomName, TextView courseSize, TextView courseTitle, TextView doctorCertificationFlag, ImageView headImg, TextView name, ImageView qrCode, RecyclerView recyclerView, TextView topDesc) {
        this.rootView = rootView;
        this.bottomDesc = bottomDesc;
        this.bottomName = bottomName;
        this.courseSize = courseSize;
        this.courseTitle = courseTitle;
        this.doctorCertificationFlag = doctorCertificationFlag;
        this.headImg = headImg;
        this.name = name;
        this.qrCode = qrCode;
        this.recyclerView = recyclerView;
        this.topDesc = topDesc;
    }

    public static ShareXueyuanLayoutBinding bind(View view) {
        // missingId follows the lookups. For example, if recycler_view is the first id not found,
        // the eight before it succeeded, top_desc is never searched, and the message names
        // recycler_view.
        int missingId = R.id.bottom_desc;
        TextView bottomDesc = (TextView) ViewBindings.findChildViewById(view, R.id.bottom_desc);
        if (bottomDesc != null) {
            missingId = R.id.bottom_name;
            TextView bottomName = (TextView) ViewBindings.findChildViewById(view, R.id.bottom_name);
            if (bottomName != null) {
                missingId = R.id.course_size;
                TextView courseSize = (TextView) ViewBindings.findChildViewById(view, R.id.course_size);
                if (courseSize != null) {
                    missingId = R.id.course_title;
                    TextView courseTitle = (TextView) ViewBindings.findChildViewById(view, R.id.course_title);
                    if (courseTitle != null) {
                        missingId = R.id.doctorcertificationflag;
                        TextView doctorCertificationFlag = (TextView) ViewBindings.findChildViewById(view, R.id.doctorcertificationflag);
                        if (doctorCertificationFlag != null) {
                            missingId = R.id.head_img;
                            ImageView headImg = (ImageView) ViewBindings.findChildViewById(view, R.id.head_img);
                            if (headImg != null) {
                                missingId = R.id.name;
                                TextView name = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                                if (name != null) {
                                    missingId = R.id.qr_code;
                                    ImageView qrCode = (ImageView) ViewBindings.findChildViewById(view, R.id.qr_code);
                                    if (qrCode != null) {
                                        missingId = R.id.recycler_view;
                                        // Cast to RecyclerView, so the layout's view with this id
                                        // must be a RecyclerView or one of its subclasses.
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
                                        if (recyclerView != null) {
                                            missingId = R.id.top_desc;
                                            TextView topDesc = (TextView) ViewBindings.findChildViewById(view, R.id.top_desc);
                                            if (topDesc != null) {
                                                // The root cast happens last, after all ten lookups.
                                                // A root that is not a ConstraintLayout fails with a
                                                // ClassCastException.
                                                return new ShareXueyuanLayoutBinding((ConstraintLayout) view, bottomDesc, bottomName, courseSize, courseTitle, doctorCertificationFlag, headImg, name, qrCode, recyclerView, topDesc);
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
        // getResourceName renders the failing id as its package:type/name string.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static ShareXueyuanLayoutBinding inflate(LayoutInflater layoutInflater) {
        // No parent, so no parent-derived layout params and no attachment.
        return inflate(layoutInflater, null, false);
    }

    public static ShareXueyuanLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false; viewGroup only supplies layout params. A true attachToParent
        // requires a non-null viewGroup for the addView below.
        View root = layoutInflater.inflate(R.layout.share_xueyuan_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // Both the attached and the detached paths end in bind, so missing ids fail here.
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
