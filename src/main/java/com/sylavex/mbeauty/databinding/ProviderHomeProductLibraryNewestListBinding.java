/*
 * Typed access to the provider_home_product_library_newest_list layout, a LinearLayout root
 * holding one RecyclerView. inflate builds the root, attaches it to parent only when
 * attachToParent is true, and hands it to bind. bind finds the RecyclerView beneath the root or
 * throws naming its id.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class ProviderHomeProductLibraryNewestListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by id recyclerView anywhere beneath the root, not necessarily as a direct child.
     */
    @NonNull
    public final RecyclerView recyclerView;

    private ProviderHomeProductLibraryNewestListBinding(
            @NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProviderHomeProductLibraryNewestListBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProviderHomeProductLibraryNewestListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root takes layout parameters from parent without being attached; attaching, if
        // requested, happens via addView.
        View root = inflater.inflate(R.layout.provider_home_product_library_newest_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProviderHomeProductLibraryNewestListBinding bind(@NonNull View rootView) {
        int id;
        // If the RecyclerView is missing, the break skips the return and the error path reports
        // R.id.recyclerView by name.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after the lookup succeeds; another root type
            // throws ClassCastException.
            return new ProviderHomeProductLibraryNewestListBinding((LinearLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
