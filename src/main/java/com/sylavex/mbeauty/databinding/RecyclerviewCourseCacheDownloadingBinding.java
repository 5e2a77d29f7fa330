/*
 * Binds a layout whose LinearLayout root holds a count TextView and a RecyclerView. inflate passes
 * the inflated root to bind. bind finds cacheCountTv first and recyclerView second, and builds the
 * binding only if both exist; otherwise it throws a NullPointerException naming the missing id.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerviewCourseCacheDownloadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cacheCountTv;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private, so instances come only from bind, and both fields are guaranteed non-null.
     */
    private RecyclerviewCourseCacheDownloadingBinding(@NonNull LinearLayout rootView,
            @NonNull TextView cacheCountTv, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.cacheCountTv = cacheCountTv;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewCourseCacheDownloadingBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewCourseCacheDownloadingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the layout root rather than the parent is passed to bind. The
        // manual addView needs a non-null parent.
        View root = inflater.inflate(2131427926, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewCourseCacheDownloadingBinding bind(@NonNull View rootView) {
        // The id of the current lookup is kept so a missing view can be reported by name.
        int id;
        missingId: {
            // The views are checked in this order, so if both are absent the error names
            // cacheCountTv's id.
            id = 2131231035;
            TextView cacheCountTv = ViewBindings.findChildViewById(rootView, id);
            if (cacheCountTv == null) {
                break missingId;
            }

            id = 2131232331;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException.
            return new RecyclerviewCourseCacheDownloadingBinding((LinearLayout) rootView,
                    cacheCountTv, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
