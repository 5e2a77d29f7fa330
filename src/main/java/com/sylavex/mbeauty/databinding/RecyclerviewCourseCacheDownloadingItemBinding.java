/*
 * Binds a list item with a ConstraintLayout root and eight children: a RadioButton, two
 * ImageViews, a FrameLayout, a SeekBar and three TextViews. Callers go through inflate, which
 * inflates the layout and optionally adds it to a parent. inflate then hands the root to bind,
 * which resolves the eight children one after another and stops at the first absent one. The
 * fields are public and final and are set once by the private constructor, so a binding never
 * holds a null child or changes which views it refers to.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.R;

public final class RecyclerviewCourseCacheDownloadingItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RadioButton cb;

    @NonNull
    public final TextView courseType;

    @NonNull
    public final ImageView downloadIv;

    @NonNull
    public final TextView downloadingProcessTv;

    @NonNull
    public final ImageView imageIv;

    @NonNull
    public final FrameLayout mantleLayout;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView title;

    /**
     * Reached only from bind, once every lookup has succeeded.
     */
    private RecyclerviewCourseCacheDownloadingItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull RadioButton cb, @NonNull TextView courseType, @NonNull ImageView downloadIv,
            @NonNull TextView downloadingProcessTv, @NonNull ImageView imageIv,
            @NonNull FrameLayout mantleLayout, @NonNull SeekBar seekBar, @NonNull TextView title) {
        this.rootView = rootView;
        this.cb = cb;
        this.courseType = courseType;
        this.downloadIv = downloadIv;
        this.downloadingProcessTv = downloadingProcessTv;
        this.imageIv = imageIv;
        this.mantleLayout = mantleLayout;
        this.seekBar = seekBar;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewCourseCacheDownloadingItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewCourseCacheDownloadingItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the item root rather than the parent, and bind
        // needs that root. Attaching afterwards requires a non-null parent.
        View root = inflater.inflate(2131427927, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewCourseCacheDownloadingItemBinding bind(@NonNull View rootView) {
        // The id of the current lookup is kept so a missing view can be reported by name.
        int id;
        missingId: {
            // Lookups follow field order. When several views are missing, only the first in this
            // order is reported; for example, a layout lacking both seekBar and title reports
            // seekBar.
            id = 2131231073;
            RadioButton cb = ViewBindings.findChildViewById(rootView, id);
            if (cb == null) {
                break missingId;
            }

            id = 2131231271;
            TextView courseType = ViewBindings.findChildViewById(rootView, id);
            if (courseType == null) {
                break missingId;
            }

            id = 2131231381;
            ImageView downloadIv = ViewBindings.findChildViewById(rootView, id);
            if (downloadIv == null) {
                break missingId;
            }

            id = 2131231383;
            TextView downloadingProcessTv = ViewBindings.findChildViewById(rootView, id);
            if (downloadingProcessTv == null) {
                break missingId;
            }

            id = 2131231653;
            ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
            if (imageIv == null) {
                break missingId;
            }

            id = 2131231907;
            // The result is typed as FrameLayout, so a view with this id of another class triggers
            // ClassCastException rather than the missing-view error.
            FrameLayout mantleLayout = ViewBindings.findChildViewById(rootView, id);
            if (mantleLayout == null) {
                break missingId;
            }

            id = 2131232475;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Casting the root fails if it is not a ConstraintLayout, even when all children were
            // found.
            return new RecyclerviewCourseCacheDownloadingItemBinding((ConstraintLayout) rootView,
                    cb, courseType, downloadIv, downloadingProcessTv, imageIv, mantleLayout,
                    seekBar, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
