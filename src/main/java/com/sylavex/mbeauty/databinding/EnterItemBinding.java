/*
 * Binds the enter_item layout, a RelativeLayout root holding a key TextView and a value EditText,
 * to typed fields. Either inflate overload produces the view tree and passes its root to bind.
 * bind resolves both children or throws NullPointerException naming the first missing ID. The
 * private constructor is reached only through bind.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class EnterItemBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final TextView keyTv;
    public final EditText valueEt;

    private EnterItemBinding(RelativeLayout relativeLayout, TextView textView, EditText editText) {
        this.rootView = relativeLayout;
        this.keyTv = textView;
        this.valueEt = editText;
    }

    /**
     * Lookups run in field order and id tracks the ID being searched, so the exception names the
     * first missing child rather than a later one.
     */
    public static EnterItemBinding bind(View view) {
        int id = R.id.key_tv;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.key_tv);
        if (textView != null) {
            id = R.id.value_et;
            EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.value_et);
            if (editText != null) {
                return new EnterItemBinding((RelativeLayout) view, textView, editText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is left
     * unattached.
     */
    public static EnterItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static EnterItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so inflate returns this layout's root rather than viewGroup; the
        // root is added separately when attachToParent is true, and viewGroup must then be
        // non-null.
        View root = layoutInflater.inflate(R.layout.enter_item, viewGroup, false);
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
