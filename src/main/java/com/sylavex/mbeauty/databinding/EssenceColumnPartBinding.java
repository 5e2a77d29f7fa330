/*
 * Binds the essence_column_part layout: a RelativeLayout root with a line view, a RecyclerView and
 * a title TextView. inflate produces the unattached root and passes it to bind, which resolves the
 * three children in turn before building the binding. The root is exposed twice, as getRoot and as
 * zlPart, because bind passes the same view for both constructor arguments.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class EssenceColumnPartBinding implements ViewBinding {
    public final View line;
    private final RelativeLayout rootView;
    public final RecyclerView xgColumnRecyclerView;
    public final TextView xgTv;
    /**
     * Same object as rootView; bind casts the incoming view once for each argument.
     */
    public final RelativeLayout zlPart;

    private EssenceColumnPartBinding(RelativeLayout relativeLayout, View view, RecyclerView recyclerView, TextView textView, RelativeLayout relativeLayout2) {
        this.rootView = relativeLayout;
        this.line = view;
        this.xgColumnRecyclerView = recyclerView;
        this.xgTv = textView;
        this.zlPart = relativeLayout2;
    }

    /**
     * Children are checked in order line, recycler view, title text; id always holds the ID of the
     * one being looked up, so the error names the first absent child.
     */
    public static EssenceColumnPartBinding bind(View view) {
        int id = R.id.line;
        View lineView = ViewBindings.findChildViewById(view, R.id.line);
        if (lineView != null) {
            id = R.id.xg_column_recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.xg_column_recycler_view);
            if (recyclerView != null) {
                id = R.id.xg_tv;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.xg_tv);
                if (textView != null) {
                    // The view is cast to RelativeLayout only here, after all children are found,
                    // so a wrong root type shows up as ClassCastException rather than the
                    // missing-ID message.
                    return new EssenceColumnPartBinding((RelativeLayout) view, lineView, recyclerView, textView, (RelativeLayout) view);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Uses a null parent, so the root is neither attached nor given parent layout params.
     */
    public static EssenceColumnPartBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static EssenceColumnPartBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only for layout params; the view is attached after inflation when attachToParent
        // is true.
        View root = layoutInflater.inflate(R.layout.essence_column_part, viewGroup, false);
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
