/*
 * Binds the recyclerview_comment_detail_top layout to typed fields: a ConstraintLayout root
 * holding a plain view, an image and four text views. Each inflate overload inflates the layout
 * and calls bind on its root. bind checks the six children in a fixed order and returns a new
 * binding only when all are found; otherwise it throws. The object keeps no state besides these
 * references, and getRoot returns the same root that bind was given.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.R;

/**
 * Holds one root and six child references, each set once in the constructor and non-null in any
 * instance bind returns.
 */
public final class RecyclerviewCommentDetailTopBinding implements ViewBinding {
    public final View bottomLine;
    public final TextView contentTv;
    public final ImageView headImg;
    public final TextView name;
    public final TextView replyNum;
    private final ConstraintLayout rootView;
    public final TextView time;

    private RecyclerviewCommentDetailTopBinding(ConstraintLayout rootView, View bottomLine, TextView contentTv, ImageView headImg, TextView name, TextView replyNum, TextView time) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.contentTv = contentTv;
        this.headImg = headImg;
        this.name = name;
        this.replyNum = replyNum;
        this.time = time;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and false, so the root is left unattached and its layout_ attributes
     * get no LayoutParams yet.
     */
    public static RecyclerviewCommentDetailTopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecyclerviewCommentDetailTopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that inflate returns the layout root rather than
        // parent.
        View root = inflater.inflate(com.sylavex.mbeauty.R.layout.recyclerview_comment_detail_top, parent, false);
        // addView runs on parent, so parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The replyNum check sits between name and time, so moving it would change which ID is
     * reported when several views are missing at once.
     */
    public static RecyclerviewCommentDetailTopBinding bind(View rootView) {
        int id = com.sylavex.mbeauty.R.id.bottomLine;
        View bottomLine = ViewBindings.findChildViewById(rootView, com.sylavex.mbeauty.R.id.bottomLine);
        if (bottomLine != null) {
            id = com.sylavex.mbeauty.R.id.contentTv;
            TextView contentTv = (TextView) ViewBindings.findChildViewById(rootView, com.sylavex.mbeauty.R.id.contentTv);
            if (contentTv != null) {
                id = com.sylavex.mbeauty.R.id.headImg;
                ImageView headImg = (ImageView) ViewBindings.findChildViewById(rootView, com.sylavex.mbeauty.R.id.headImg);
                if (headImg != null) {
                    id = com.sylavex.mbeauty.R.id.name;
                    TextView name = (TextView) ViewBindings.findChildViewById(rootView, com.sylavex.mbeauty.R.id.name);
                    if (name != null) {
                        id = com.sylavex.mbeauty.R.id.replyNum;
                        TextView replyNum = (TextView) ViewBindings.findChildViewById(rootView, com.sylavex.mbeauty.R.id.replyNum);
                        if (replyNum != null) {
                            id = R.id.time;
                            TextView time = (TextView) ViewBindings.findChildViewById(rootView, R.id.time);
                            if (time != null) {
                                // The root must be a ConstraintLayout; otherwise this cast fails,
                                // after all six children were already found.
                                return new RecyclerviewCommentDetailTopBinding((ConstraintLayout) rootView, bottomLine, contentTv, headImg, name, replyNum, time);
                            }
                        }
                    }
                }
            }
        }
        // Example: if contentTv and replyNum are both missing, only contentTv is reported, since
        // the search ends at the first null and replyNum is never reached.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
