/*
 * Binds a layout whose ConstraintLayout root doubles as autherInfoLayout and holds an ImageView
 * and three TextViews. inflate produces the root and passes it to bind. bind casts the root, then
 * resolves desc, desc2, headImg and name in that order. It builds the binding only if all four
 * exist, and otherwise throws a NullPointerException naming the first missing id.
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

public final class RecyclerviewCourseDetailLecturerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout autherInfoLayout;

    @NonNull
    public final TextView desc;

    @NonNull
    public final TextView desc2;

    @NonNull
    public final ImageView headImg;

    @NonNull
    public final TextView name;

    /**
     * rootView and autherInfoLayout receive the same object from bind, so getRoot and
     * autherInfoLayout refer to one view.
     */
    private RecyclerviewCourseDetailLecturerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout autherInfoLayout, @NonNull TextView desc,
            @NonNull TextView desc2, @NonNull ImageView headImg, @NonNull TextView name) {
        this.rootView = rootView;
        this.autherInfoLayout = autherInfoLayout;
        this.desc = desc;
        this.desc2 = desc2;
        this.headImg = headImg;
        this.name = name;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewCourseDetailLecturerBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewCourseDetailLecturerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout root, and bind must receive that
        // root because it treats it as autherInfoLayout. If attachToParent is true and parent is
        // null, the call fails at addView.
        View root = inflater.inflate(2131427931, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewCourseDetailLecturerBinding bind(@NonNull View rootView) {
        // The id of the current lookup is kept so a missing view can be reported by name.
        int id;
        // autherInfoLayout comes from a cast that runs before any lookup. A root of another type
        // therefore throws ClassCastException even when every child is present, and the root
        // itself needs no missing-view check.
        missingId: {
            // The root layout itself is the author info layout.
            ConstraintLayout autherInfoLayout = (ConstraintLayout) rootView;

            // Lookup order decides the reported id. For example, if desc resolves but desc2 does
            // not, desc2's id is named.
            id = 2131231333;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = 2131231334;
            TextView desc2 = ViewBindings.findChildViewById(rootView, id);
            if (desc2 == null) {
                break missingId;
            }

            id = 2131231610;
            ImageView headImg = ViewBindings.findChildViewById(rootView, id);
            if (headImg == null) {
                break missingId;
            }

            id = 2131232013;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            return new RecyclerviewCourseDetailLecturerBinding((ConstraintLayout) rootView,
                    autherInfoLayout, desc, desc2, headImg, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
