/*
 * Binds a list row with a ConstraintLayout root whose children are a plain View, an ImageView and
 * three TextViews. Both inflate overloads end in bind, which resolves the five children in
 * declaration order. bind either returns a binding holding all of them or throws a
 * NullPointerException naming the first id it could not find.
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

public final class RecyclerviewCourseCatalogueAudioBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Held as a plain View, so bind accepts a view of any class under this id.
     */
    @NonNull
    public final View bottomLineView;

    @NonNull
    public final TextView desc;

    @NonNull
    public final TextView pirceTv;

    @NonNull
    public final ImageView playStatus;

    @NonNull
    public final TextView title;

    /**
     * Private, and bind is the only caller, after every argument has passed its null check.
     */
    private RecyclerviewCourseCatalogueAudioBinding(@NonNull ConstraintLayout rootView,
            @NonNull View bottomLineView, @NonNull TextView desc, @NonNull TextView pirceTv,
            @NonNull ImageView playStatus, @NonNull TextView title) {
        this.rootView = rootView;
        this.bottomLineView = bottomLineView;
        this.desc = desc;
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
    public static RecyclerviewCourseCatalogueAudioBinding inflate(
            @NonNull LayoutInflater inflater) {
        // A null parent and no attaching mean the root is inflated without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewCourseCatalogueAudioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is added to the parent only after inflating with attachToRoot false, so bind
        // receives the row root. A null parent with attachToParent true throws at addView.
        View root = inflater.inflate(2131427928, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewCourseCatalogueAudioBinding bind(@NonNull View rootView) {
        // The id of the current lookup is kept so a missing view can be reported by name.
        int id;
        missingId: {
            // id tracks the current lookup. For example, if playStatus is missing, id still holds
            // playStatus's value when control breaks out to the error path.
            id = 2131230981;
            View bottomLineView = ViewBindings.findChildViewById(rootView, id);
            if (bottomLineView == null) {
                break missingId;
            }

            id = 2131231333;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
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

            // Unlike the numeric ids above, title's id is taken from the imported R class.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new RecyclerviewCourseCatalogueAudioBinding((ConstraintLayout) rootView,
                    bottomLineView, desc, pirceTv, playStatus, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
