/*
 * Typed access to the provider_home_product_library_newest_list_top layout, a LinearLayout root
 * holding one RecyclerView with id topRecyclerView. inflate creates the root, adds it to parent
 * only when attachToParent is true, then binds it. bind returns a binding when that RecyclerView
 * is found beneath the root and otherwise throws naming the id.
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

public final class ProviderHomeProductLibraryNewestListTopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Resolved from id topRecyclerView, distinct from the recyclerView id used by the newest list
     * binding.
     */
    @NonNull
    public final RecyclerView topRecyclerView;

    private ProviderHomeProductLibraryNewestListTopBinding(
            @NonNull LinearLayout rootView,
            @NonNull RecyclerView topRecyclerView) {
        this.rootView = rootView;
        this.topRecyclerView = topRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProviderHomeProductLibraryNewestListTopBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProviderHomeProductLibraryNewestListTopBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation uses parent for layout parameters but does not attach; the flag below decides
        // whether addView runs.
        View root = inflater.inflate(R.layout.provider_home_product_library_newest_list_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProviderHomeProductLibraryNewestListTopBinding bind(@NonNull View rootView) {
        int id;
        // id is set before the lookup so that a break leaves it pointing at the view that could
        // not be found.
        missingId: {
            id = R.id.topRecyclerView;
            RecyclerView topRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (topRecyclerView == null) {
                break missingId;
            }

            // Reached only on a successful lookup; casting the root to LinearLayout throws
            // ClassCastException for any other root type.
            return new ProviderHomeProductLibraryNewestListTopBinding((LinearLayout) rootView,
                    topRecyclerView);
        }
        // Converts the missing id into its resource name so the exception says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
