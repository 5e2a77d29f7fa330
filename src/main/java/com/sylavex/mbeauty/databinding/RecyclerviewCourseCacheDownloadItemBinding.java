/*
 * Binds a list item layout with a ConstraintLayout root and six children: a RadioButton, an
 * ImageView and four TextViews. inflate leaves the root detached from any parent unless asked to
 * attach it. bind then resolves every child by id in a fixed order, so a successful binding has
 * all six fields non-null. A missing child aborts the whole bind with a NullPointerException that
 * carries that child's resource name. If a child's id matches but its class differs, the
 * assignment fails with ClassCastException.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.R;

public final class RecyclerviewCourseCacheDownloadItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RadioButton cb;

    @NonNull
    public final TextView classNum;

    @NonNull
    public final TextView courseType;

    @NonNull
    public final ImageView imageIv;

    @NonNull
    public final TextView timeEnd;

    @NonNull
    public final TextView title;

    /**
     * Only bind calls this, and only after each argument has been checked for null.
     */
    private RecyclerviewCourseCacheDownloadItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull RadioButton cb, @NonNull TextView classNum, @NonNull TextView courseType,
            @NonNull ImageView imageIv, @NonNull TextView timeEnd, @NonNull TextView title) {
        this.rootView = rootView;
        this.cb = cb;
        this.classNum = classNum;
        this.courseType = courseType;
        this.imageIv = imageIv;
        this.timeEnd = timeEnd;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewCourseCacheDownloadItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root carries no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewCourseCacheDownloadItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater size the root from the
        // parent's layout params while still returning the root itself. Attaching is done
        // separately, so bind never receives the parent.
        View root = inflater.inflate(2131427925, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewCourseCacheDownloadItemBinding bind(@NonNull View rootView) {
        // The id of the current lookup is kept so a missing view can be reported by name.
        int id;
        missingId: {
            // Each id is assigned before its lookup, so a break leaves id pointing at the lookup
            // that failed. For instance, if cb and classNum are found but courseType is not, the
            // message names courseType's id.
            id = 2131231073;
            RadioButton cb = ViewBindings.findChildViewById(rootView, id);
            if (cb == null) {
                break missingId;
            }

            id = 2131231120;
            TextView classNum = ViewBindings.findChildViewById(rootView, id);
            if (classNum == null) {
                break missingId;
            }

            id = 2131231271;
            TextView courseType = ViewBindings.findChildViewById(rootView, id);
            if (courseType == null) {
                break missingId;
            }

            id = 2131231653;
            ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
            if (imageIv == null) {
                break missingId;
            }

            id = 2131232817;
            TextView timeEnd = ViewBindings.findChildViewById(rootView, id);
            if (timeEnd == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new RecyclerviewCourseCacheDownloadItemBinding((ConstraintLayout) rootView, cb,
                    classNum, courseType, imageIv, timeEnd, title);
        }
        // getResourceName turns the numeric id into a package:type/name string for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
