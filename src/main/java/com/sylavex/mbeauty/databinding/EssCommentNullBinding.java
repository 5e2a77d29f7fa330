/*
 * Binds the ess_comment_null layout, whose LinearLayout root has no children referenced here, so
 * the binding holds only the root. inflate builds the view and hands it to bind, which checks for
 * null and casts.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.sylavex.mbeauty.R;

public final class EssCommentNullBinding implements ViewBinding {
    private final LinearLayout rootView;

    private EssCommentNullBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    /**
     * A null view throws NullPointerException with message rootView; a view that is not a
     * LinearLayout fails the cast with ClassCastException.
     */
    public static EssCommentNullBinding bind(View view) {
        if (view != null) {
            return new EssCommentNullBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    public static EssCommentNullBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static EssCommentNullBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.ess_comment_null, viewGroup, false);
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
