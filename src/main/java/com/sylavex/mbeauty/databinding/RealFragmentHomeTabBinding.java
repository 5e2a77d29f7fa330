/*
 * Binding for real_fragment_home_tab, a layout whose root is itself a TextView. inflate creates
 * that TextView, attaches it to parent only when attachToParent is true, and passes it to bind.
 * bind does no child lookup: it casts the root and uses the same object for both the root and
 * customText.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylavex.mbeauty.R;

public final class RealFragmentHomeTabBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Always the same object as rootView, because bind passes the single cast view for both.
     */
    @NonNull
    public final TextView customText;

    private RealFragmentHomeTabBinding(
            @NonNull TextView rootView,
            @NonNull TextView customText
    ) {
        this.rootView = rootView;
        this.customText = customText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static RealFragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RealFragmentHomeTabBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.real_fragment_home_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RealFragmentHomeTabBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view is the text view; a root of any other type throws ClassCastException here.
        TextView customText = (TextView) rootView;
        // Both constructor arguments are the same TextView, so changes through customText and
        // through getRoot affect one view.
        return new RealFragmentHomeTabBinding(customText, customText);
    }
}
