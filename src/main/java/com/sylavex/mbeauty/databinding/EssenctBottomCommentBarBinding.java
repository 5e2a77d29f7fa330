/*
 * Binds the essenct_bottom_comment_bar layout, which is inflated directly into a caller's parent,
 * exposing an edit row, its EditText and a separator line. inflate demands a non-null parent,
 * inflates into it and binds the parent. As a result getRoot returns that parent, and the children
 * are found beneath it.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class EssenctBottomCommentBarBinding implements ViewBinding {
    public final LinearLayout editLl;
    public final EditText editText;
    public final View line;
    /**
     * Typed as View because it holds whatever view bind receives, which is the parent when called
     * from inflate.
     */
    private final View rootView;

    private EssenctBottomCommentBarBinding(View view, LinearLayout linearLayout, EditText editText2, View view2) {
        this.rootView = view;
        this.editLl = linearLayout;
        this.editText = editText2;
        this.line = view2;
    }

    /**
     * Lookups go edit_ll, edit_text, line; id carries the current ID so the error names the first
     * missing child.
     */
    public static EssenctBottomCommentBarBinding bind(View view) {
        int id = R.id.edit_ll;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.edit_ll);
        if (linearLayout != null) {
            id = R.id.edit_text;
            EditText editText2 = (EditText) ViewBindings.findChildViewById(view, R.id.edit_text);
            if (editText2 != null) {
                id = R.id.line;
                View lineView = ViewBindings.findChildViewById(view, R.id.line);
                if (lineView != null) {
                    // The view is stored uncast, so any View can act as root.
                    return new EssenctBottomCommentBarBinding(view, linearLayout, editText2, lineView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * A null viewGroup throws NullPointerException with message parent before inflating; the
     * two-argument inflate call adds the layout's views to viewGroup.
     */
    public static EssenctBottomCommentBarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.essenct_bottom_comment_bar, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
