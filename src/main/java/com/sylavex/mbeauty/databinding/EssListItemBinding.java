/*
 * Wraps the ess_list_item layout's LinearLayout root in a binding with no child fields. Both
 * inflate overloads end in bind, which only rejects null and casts the view.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.sylavex.mbeauty.R;

public final class EssListItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    private EssListItemBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    /**
     * No child lookups happen, so any LinearLayout passes; null throws NullPointerException with
     * message rootView, and other view types fail the cast.
     */
    public static EssListItemBinding bind(View view) {
        if (view != null) {
            return new EssListItemBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    /**
     * Delegates with a null parent and no attaching.
     */
    public static EssListItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static EssListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached; when attachToParent is true the view is added afterwards, so viewGroup must then
        // be non-null.
        View root = layoutInflater.inflate(R.layout.ess_list_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
