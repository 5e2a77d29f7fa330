/*
 * Binding for pricy_layout, whose root is a RelativeLayout and which exposes no child views;
 * inflate optionally attaches the root to a parent and bind only checks for null and casts.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylavex.mbeauty.R;

public final class PricyLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private PricyLayoutBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PricyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PricyLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent supplies layout parameters during inflation, but the root is attached only
        // through the explicit addView below.
        View root = inflater.inflate(R.layout.pricy_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PricyLayoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // With no children to resolve, this cast is the only check on the layout, and it throws
        // ClassCastException for a non-RelativeLayout root.
        return new PricyLayoutBinding((RelativeLayout) rootView);
    }
}
