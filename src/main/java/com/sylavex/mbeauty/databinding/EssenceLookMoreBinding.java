/*
 * Binds the essence_look_more layout, a LinearLayout root with a single look_more_tv TextView.
 * inflate builds the detached root and hands it to bind, which requires that TextView and casts
 * the root.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class EssenceLookMoreBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * The only child this binding exposes; bind never leaves it null.
     */
    public final TextView lookMoreTv;

    private EssenceLookMoreBinding(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.lookMoreTv = textView;
    }

    /**
     * If look_more_tv is absent the exception names it through the resource name of id.
     */
    public static EssenceLookMoreBinding bind(View view) {
        int id = R.id.look_more_tv;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.look_more_tv);
        if (textView != null) {
            // The root cast comes after the lookup, so a missing TextView is reported before any
            // wrong root type.
            return new EssenceLookMoreBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Shorthand for inflating with no parent and no attachment.
     */
    public static EssenceLookMoreBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static EssenceLookMoreBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Not attached during inflation; attached afterwards only when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.essence_look_more, viewGroup, false);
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
