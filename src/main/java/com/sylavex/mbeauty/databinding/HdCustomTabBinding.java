/*
 * Binds the hd_custom_tab layout, whose root is itself the TextView, so customText and getRoot()
 * return one object. Creation runs from inflate into bind, which does no child search.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sylavex.mbeauty.R;

public final class HdCustomTabBinding implements ViewBinding {

    public final TextView customText;
    private final TextView rootView;

    private HdCustomTabBinding(TextView rootView, TextView customText) {
        this.rootView = rootView;
        this.customText = customText;
    }

    public static HdCustomTabBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        TextView customText = (TextView) rootView;
        return new HdCustomTabBinding((TextView) rootView, customText);
    }

    public static HdCustomTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater with attachToRoot false, so layout parameters are
     * resolved against it without attaching. The explicit addView then attaches the view only on
     * request, which needs a non-null parent.
     */
    public static HdCustomTabBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
        View root = inflater.inflate(R.layout.hd_custom_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }
}
