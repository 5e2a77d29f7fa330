/*
 * Binds a list row with a ConstraintLayout root and five children: two ImageViews and three
 * TextViews. inflate produces the root and hands it to bind, which finds desc, imageIv, pirceTv,
 * playStatus and title in that order. The binding exists only when all five were found; otherwise
 * a NullPointerException names the first missing id.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.R;

public final class RecyclerviewCourseCatalogueVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView desc;

    @NonNull
    public final ImageView imageIv;

    @NonNull
    public final TextView pirceTv;

    @NonNull
    public final ImageView playStatus;

    @NonNull
    public final TextView title;

    /**
     * Only bind constructs instances, so each public field is non-null once a binding exists.
     */
    private RecyclerviewCourseCatalogueVideoBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView desc, @NonNull ImageView imageIv, @NonNull TextView pirceTv,
            @NonNull ImageView playStatus, @NonNull TextView title) {
        this.rootView = rootView;
        this.desc = desc;
        this.imageIv = imageIv;
        this.pirceTv = pirceTv;
        this.playStatus = playStatus;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewCourseCatalogueVideoBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewCourseCatalogueVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the row root for bind. addView then
        // runs only on request and needs a non-null parent.
        View root = inflater.inflate(2131427929, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewCourseCatalogueVideoBinding bind(@NonNull View rootView) {
        // The id of the current lookup is kept so a missing view can be reported by name.
        int id;
        missingId: {
            // Assigning id before each lookup keeps the error accurate. If desc and imageIv
            // resolve but pirceTv does not, the thrown message names pirceTv's id.
            id = 2131231333;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = 2131231653;
            ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
            if (imageIv == null) {
                break missingId;
            }

            id = 2131232172;
            TextView pirceTv = ViewBindings.findChildViewById(rootView, id);
            if (pirceTv == null) {
                break missingId;
            }

            id = 2131232193;
            ImageView playStatus = ViewBindings.findChildViewById(rootView, id);
            if (playStatus == null) {
                break missingId;
            }

            // title's id comes from the imported R class rather than a numeric literal.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new RecyclerviewCourseCatalogueVideoBinding((ConstraintLayout) rootView, desc,
                    imageIv, pirceTv, playStatus, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
