/*
 * Typed access to the recyclerivew_home_product_library_supplier layout, a FrameLayout root
 * holding one ImageView. inflate creates the root, adds it to parent only when attachToParent is
 * true, and binds it. bind returns a binding when the image is found beneath the root and
 * otherwise throws a NullPointerException naming its id.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class RecyclerivewHomeProductLibrarySupplierBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Resolved from the snake-case id supplier_icon_iv; the field name is that id in camel case.
     */
    @NonNull
    public final ImageView supplierIconIv;

    private RecyclerivewHomeProductLibrarySupplierBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView supplierIconIv
    ) {
        this.rootView = rootView;
        this.supplierIconIv = supplierIconIv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerivewHomeProductLibrarySupplierBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerivewHomeProductLibrarySupplierBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating against parent without attaching supplies layout parameters while leaving
        // attachment to the flag below.
        View root = inflater.inflate(R.layout.recyclerivew_home_product_library_supplier, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerivewHomeProductLibrarySupplierBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is recorded before the lookup so the error path below can name it if the image is
            // missing.
            id = R.id.supplier_icon_iv;
            ImageView supplierIconIv = ViewBindings.findChildViewById(rootView, id);
            if (supplierIconIv == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after the image is found; a different root type
            // throws ClassCastException.
            return new RecyclerivewHomeProductLibrarySupplierBinding((FrameLayout) rootView,
                    supplierIconIv);
        }
        // Turns the recorded id into its resource name for the exception, identifying the view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
