/*
 * Binds a FrameLayout root to its single required child, a RecyclerView. inflate builds the tree
 * from a fixed layout resource and passes it to bind, which returns the holder or throws when the
 * child is absent.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardviewCaseLibraryFilterBinding implements ViewBinding {
    public final RecyclerView filterRv;
    private final FrameLayout rootView;

    private CardviewCaseLibraryFilterBinding(FrameLayout frameLayout, RecyclerView recyclerView) {
        this.rootView = frameLayout;
        this.filterRv = recyclerView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static CardviewCaseLibraryFilterBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * A true attachToParent adds the root to viewGroup by hand after inflation, so a null
     * viewGroup with that flag fails at addView.
     */
    public static CardviewCaseLibraryFilterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(2131427535, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * With one lookup there is no running id variable. The same literal is repeated in the error
     * message, so both must change together.
     */
    public static CardviewCaseLibraryFilterBinding bind(View view) {
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131231469);
        if (recyclerView != null) {
            // The cast requires the layout root to be a FrameLayout, otherwise ClassCastException
            // is thrown here.
            return new CardviewCaseLibraryFilterBinding((FrameLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131231469)));
    }
}
