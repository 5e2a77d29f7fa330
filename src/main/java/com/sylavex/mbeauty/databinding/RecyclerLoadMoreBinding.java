/*
 * Binds the recycler_load_more layout: a LinearLayout root holding a footer TextView and a
 * ContentLoadingProgressBar. inflate creates the root, attaches it to parent only when
 * attachToParent is true, and hands it to bind. bind finds footTv first and loadingpb second,
 * throwing on the first that is absent with its resource name in the message.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class RecyclerLoadMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView footTv;

    /**
     * Must be a ContentLoadingProgressBar or subclass in the layout; a plain ProgressBar with this
     * id makes the assignment throw ClassCastException.
     */
    @NonNull
    public final ContentLoadingProgressBar loadingpb;

    private RecyclerLoadMoreBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView footTv,
            @NonNull ContentLoadingProgressBar loadingpb
    ) {
        this.rootView = rootView;
        this.footTv = footTv;
        this.loadingpb = loadingpb;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerLoadMoreBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The root is inflated with parent's layout parameters but left unattached until the
        // optional addView below.
        View root = inflater.inflate(R.layout.recycler_load_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerLoadMoreBinding bind(@NonNull View rootView) {
        // If footTv is missing the block exits before loadingpb is looked up, so only footTv is
        // named even when both are absent.
        int id;
        missingId:
        {
            id = R.id.footTv;
            TextView footTv = ViewBindings.findChildViewById(rootView, id);
            if (footTv == null) {
                break missingId;
            }

            id = R.id.loadingpb;
            ContentLoadingProgressBar loadingpb = ViewBindings.findChildViewById(rootView, id);
            if (loadingpb == null) {
                break missingId;
            }

            // Reached only when both views exist; the root is cast to LinearLayout, which throws
            // ClassCastException for any other root type.
            return new RecyclerLoadMoreBinding((LinearLayout) rootView, footTv, loadingpb);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
