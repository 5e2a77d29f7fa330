/*
 * Binding for the ph_item layout. inflate builds the LinearLayout root, adds it to a parent only
 * when asked, and passes it to bind, which resolves the single scoreTitleTv text view beneath it
 * or throws naming its id.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class PhItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView scoreTitleTv;

    private PhItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView scoreTitleTv
    ) {
        this.rootView = rootView;
        this.scoreTitleTv = scoreTitleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.ph_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhItemBinding bind(@NonNull View rootView) {
        // The labeled block lets a failed lookup break out to the shared error path while id still
        // holds the missing id, which getResourceName turns into a readable name for the
        // exception.
        int id;
        missingId:
        {
            id = R.id.scoreTitleTv;
            TextView scoreTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (scoreTitleTv == null) {
                break missingId;
            }

            // Reached only when the lookup succeeded; the root is cast to LinearLayout, which
            // throws ClassCastException for any other view type.
            return new PhItemBinding((LinearLayout) rootView, scoreTitleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
