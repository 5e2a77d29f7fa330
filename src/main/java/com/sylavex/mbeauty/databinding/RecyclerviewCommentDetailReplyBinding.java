/*
 * Binds the recyclerview_comment_detail_reply layout, a ConstraintLayout root with a plain view,
 * an image and three text views, to public final fields. The inflate overloads produce the view
 * tree and pass its root to bind. bind looks up the five children in order and constructs the
 * binding only when every one is present; otherwise it throws, naming the first absent ID.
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
 * Every instance holds non-null references, since only bind calls the private constructor, and
 * only after all five lookups succeed.
 */
public final class RecyclerviewCommentDetailReplyBinding implements ViewBinding {
    public final View bottomLine;
    public final TextView contentTv;
    public final ImageView headImg;
    public final TextView name;
    private final ConstraintLayout rootView;
    public final TextView time;

    private RecyclerviewCommentDetailReplyBinding(ConstraintLayout rootView, View bottomLine, TextView contentTv, ImageView headImg, TextView name, TextView time) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.contentTv = contentTv;
        this.headImg = headImg;
        this.name = name;
        this.time = time;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Uses no parent and never attaches, so the caller must add getRoot() to a view hierarchy
     * itself.
     */
    public static RecyclerviewCommentDetailReplyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecyclerviewCommentDetailReplyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root for bind to cast. When
        // attachToParent is true, the root is added to parent afterwards, and parent must be
        // non-null.
        View root = inflater.inflate(com.sylavex.mbeauty.R.layout.recyclerview_comment_detail_reply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is bottomLine, contentTv, headImg, name, time. id is reassigned before each
     * lookup, which is why the exception at the end names the view that was actually missing.
     */
    public static RecyclerviewCommentDetailReplyBinding bind(View rootView) {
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
                        id = R.id.time;
                        TextView time = (TextView) ViewBindings.findChildViewById(rootView, R.id.time);
                        if (time != null) {
                            // Reached only when all five children exist; the root must also be a
                            // ConstraintLayout, or this cast throws.
                            return new RecyclerviewCommentDetailReplyBinding((ConstraintLayout) rootView, bottomLine, contentTv, headImg, name, time);
                        }
                    }
                }
            }
        }
        // Example: if headImg is absent, id holds R.id.headImg at this point, and name and time
        // were never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
