/*
 * Holds typed references to the views of one dialog layout whose root is a LinearLayout. Either
 * inflate overload builds the view tree from a fixed layout id and passes its root to bind. bind
 * looks up eleven child views by id in a fixed order and stores them in public final fields. If
 * any lookup returns null, bind stops at that view and throws a NullPointerException naming its
 * resource, so a returned binding has no null field. getRoot returns the root view that the caller
 * shows or attaches.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.luck.picture.lib.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogHundredDoctorVideoDetailTipsFragmentBinding implements ViewBinding {
    /**
     * The inflated layout's root, returned by getRoot; bind casts the view it is given to
     * LinearLayout before storing it here.
     */
    private final LinearLayout rootView;

    public final TextView beforeCourseDiscussContent;

    public final ConstraintLayout beforeCourseDiscussLayout;

    public final TextView beforeCourseDiscussTitle;

    public final ImageView close;

    public final ConstraintLayout courseInfoLayout;

    public final TextView desc;

    public final ImageView img;

    public final TextView okBtn;

    public final TextView productTime;

    public final TextView productTitle;

    public final TextView title;

    /**
     * Private, so instances come only from bind, which calls this only after all eleven lookups
     * have returned non-null views.
     */
    private DialogHundredDoctorVideoDetailTipsFragmentBinding(LinearLayout rootView,
            TextView beforeCourseDiscussContent, ConstraintLayout beforeCourseDiscussLayout,
            TextView beforeCourseDiscussTitle, ImageView close,
            ConstraintLayout courseInfoLayout, TextView desc, ImageView img, TextView okBtn,
            TextView productTime, TextView productTitle, TextView title) {
        this.rootView = rootView;
        this.beforeCourseDiscussContent = beforeCourseDiscussContent;
        this.beforeCourseDiscussLayout = beforeCourseDiscussLayout;
        this.beforeCourseDiscussTitle = beforeCourseDiscussTitle;
        this.close = close;
        this.courseInfoLayout = courseInfoLayout;
        this.desc = desc;
        this.img = img;
        this.okBtn = okBtn;
        this.productTime = productTime;
        this.productTitle = productTitle;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no layout params from a
     * container; the caller must add getRoot to a view hierarchy itself.
     */
    public static DialogHundredDoctorVideoDetailTipsFragmentBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false and then added by hand, so bind
     * receives the layout's own root rather than the parent; passing attachToParent true with a
     * null parent makes addView throw a NullPointerException.
     */
    public static DialogHundredDoctorVideoDetailTipsFragmentBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131427606, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogHundredDoctorVideoDetailTipsFragmentBinding bind(View rootView) {
        // The id of the first view not found is reported in the exception below.
        int id;
        // Each lookup assigns id before searching, so breaking out of this labelled block leaves
        // id set to the view that was not found; reaching the return means every view was found.
        missingId: {
            id = 2131230929;
            TextView beforeCourseDiscussContent = ViewBindings.findChildViewById(rootView, id);
            if (beforeCourseDiscussContent == null) {
                break missingId;
            }

            id = 2131230930;
            ConstraintLayout beforeCourseDiscussLayout = ViewBindings.findChildViewById(rootView, id);
            if (beforeCourseDiscussLayout == null) {
                break missingId;
            }

            id = 2131230931;
            TextView beforeCourseDiscussTitle = ViewBindings.findChildViewById(rootView, id);
            if (beforeCourseDiscussTitle == null) {
                break missingId;
            }

            id = 2131231135;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = 2131231258;
            ConstraintLayout courseInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (courseInfoLayout == null) {
                break missingId;
            }

            id = 2131231333;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = 2131231661;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = 2131232077;
            TextView okBtn = ViewBindings.findChildViewById(rootView, id);
            if (okBtn == null) {
                break missingId;
            }

            id = 2131232233;
            TextView productTime = ViewBindings.findChildViewById(rootView, id);
            if (productTime == null) {
                break missingId;
            }

            id = 2131232234;
            TextView productTitle = ViewBindings.findChildViewById(rootView, id);
            if (productTitle == null) {
                break missingId;
            }

            // This id is read from the imported R class instead of being written as a literal, so
            // it matches whatever value that class assigns to title.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast requires rootView to be a LinearLayout; any other view type throws
            // ClassCastException here, even though every lookup succeeded.
            return new DialogHundredDoctorVideoDetailTipsFragmentBinding((LinearLayout) rootView, beforeCourseDiscussContent, beforeCourseDiscussLayout, beforeCourseDiscussTitle, close, courseInfoLayout, desc, img, okBtn, productTime, productTitle, title);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message;
        // if no resource has that id, it throws Resources.NotFoundException instead of the
        // NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
