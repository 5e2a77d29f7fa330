/*
 * Binds a layout whose root is a ConvenientBanner carousel, exposed as both banner and the root;
 * the two are the same view. inflate creates the view, and bind only checks it for null and casts
 * it.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.sylavex.mbeauty.R;

public final class HomeBannerBinding implements ViewBinding {

    public final ConvenientBanner banner;
    private final ConvenientBanner rootView;

    private HomeBannerBinding(ConvenientBanner rootView, ConvenientBanner banner) {
        this.rootView = rootView;
        this.banner = banner;
    }

    /**
     * A null view fails fast with a NullPointerException naming rootView; a view of another type
     * fails at the cast with ClassCastException.
     */
    public static HomeBannerBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ConvenientBanner banner = (ConvenientBanner) rootView;
        return new HomeBannerBinding((ConvenientBanner) rootView, banner);
    }

    /**
     * Passes a null parent and false, so the view is built detached and gets no layout parameters
     * from a parent.
     */
    public static HomeBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HomeBannerBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                            boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConvenientBanner getRoot() {
        return rootView;
    }
}
