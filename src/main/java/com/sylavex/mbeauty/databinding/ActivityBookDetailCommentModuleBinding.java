package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylavex.mbeauty.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file {@code activity_book_detail_comment_module.xml}.
 */
public final class ActivityBookDetailCommentModuleBinding implements ViewBinding {
    /**
     * The root view of this binding container.
     */
    private final LinearLayout rootView;

    /**
     * Reference to view with ID {@code R.id.comment_cnt_tv}
     */
    public final TextView commentCntTv;
    /**
     * Reference to view with ID {@code R.id.comment_container_layout}
     */
    public final LinearLayout commentContainerLayout;
    /**
     * The root view itself.
     */
    public final LinearLayout commentModuleRootLayout;

    private ActivityBookDetailCommentModuleBinding(LinearLayout rootView, TextView commentCntTv,
            LinearLayout commentContainerLayout, LinearLayout commentModuleRootLayout) {
        this.rootView = rootView;
        this.commentCntTv = commentCntTv;
        this.commentContainerLayout = commentContainerLayout;
        this.commentModuleRootLayout = commentModuleRootLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates and binds the layout for a {@link ActivityBookDetailCommentModuleBinding} without a
     * parent.
     *
     * @throws java.lang.NullPointerException if a required view is missing
     */
    public static ActivityBookDetailCommentModuleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds the layout for a {@link ActivityBookDetailCommentModuleBinding} from the
     * specified layout resource.
     *
     * @throws java.lang.NullPointerException if a required view is missing
     */
    public static ActivityBookDetailCommentModuleBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the parent's LayoutParams for the root; if
        // attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.activity_book_detail_comment_module, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the specified view.
     *
     * @throws java.lang.NullPointerException if a required view is missing
     */
    public static ActivityBookDetailCommentModuleBinding bind(View view) {
        int id;
        // A missing view ends the block early; the message below is then built from the last id
        // that was tried.
        missingId: {
            id = R.id.comment_cnt_tv;
            TextView commentCntTv = ViewBindings.findChildViewById(view, id);
            if (commentCntTv == null) {
                break missingId;
            }

            id = R.id.comment_container_layout;
            LinearLayout commentContainerLayout = ViewBindings.findChildViewById(view, id);
            if (commentContainerLayout == null) {
                break missingId;
            }

            // The root view is also exposed as commentModuleRootLayout, so that field and
            // getRoot() always return the same LinearLayout; a root of any other type throws
            // ClassCastException.
            LinearLayout commentModuleRootLayout = (LinearLayout) view;

            return new ActivityBookDetailCommentModuleBinding((LinearLayout) view, commentCntTv,
                    commentContainerLayout, commentModuleRootLayout);
        }
        // This line only runs after a break, so id is one of the two child IDs above and never the
        // root.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
