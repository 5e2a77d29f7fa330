/*
 * Binds the ex_type_item layout, a RelativeLayout root with a line view and a title TextView. The
 * line ID and the layout come from the app's R class, while the title ID comes from the imported
 * com.luck.picture.lib R class, so the app's R is written by its full name. inflate produces the
 * detached root, and bind resolves both children before casting it.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.R;

public final class ExTypeItemBinding implements ViewBinding {
    public final View line;
    private final RelativeLayout rootView;
    public final TextView title;

    private ExTypeItemBinding(RelativeLayout relativeLayout, View view, TextView textView) {
        this.rootView = relativeLayout;
        this.line = view;
        this.title = textView;
    }

    public static ExTypeItemBinding bind(View view) {
        int id = com.sylavex.mbeauty.R.id.line;
        View lineView = ViewBindings.findChildViewById(view, com.sylavex.mbeauty.R.id.line);
        if (lineView != null) {
            // id switches to the library's title ID, so a missing title is reported by that
            // resource's name.
            id = R.id.title;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.title);
            if (textView != null) {
                return new ExTypeItemBinding((RelativeLayout) view, lineView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Delegates with a null parent and no attachment.
     */
    public static ExTypeItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ExTypeItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(com.sylavex.mbeauty.R.layout.ex_type_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
