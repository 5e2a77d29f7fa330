package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sylavex.mbeauty.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file {@code activity_book_detail_comment_module_item.xml}.
 */
public final class ActivityBookDetailCommentModuleItemBinding implements ViewBinding {
    /**
     * The root view of this binding container.
     */
    private final ConstraintLayout rootView;

    /**
     * Reference to view with ID {@code R.id.comment_content}
     */
    public final TextView commentContent;
    /**
     * Reference to view with ID {@code R.id.comment_user_head_img}
     */
    public final ImageView commentUserHeadImg;
    /**
     * Reference to view with ID {@code R.id.comment_user_name}
     */
    public final TextView commentUserName;

    private ActivityBookDetailCommentModuleItemBinding(ConstraintLayout rootView,
            TextView commentContent, ImageView commentUserHeadImg, TextView commentUserName) {
        this.rootView = rootView;
        this.commentContent = commentContent;
        this.commentUserHeadImg = commentUserHeadImg;
        this.commentUserName = commentUserName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates and binds the layout for a {@link ActivityBookDetailCommentModuleItemBinding}
     * without a parent.
     *
     * @throws java.lang.NullPointerException if a required view is missing
     */
    public static ActivityBookDetailCommentModuleItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds the layout for a {@link ActivityBookDetailCommentModuleItemBinding} from the
     * specified layout resource.
     *
     * @throws java.lang.NullPointerException if a required view is missing
     */
    public static ActivityBookDetailCommentModuleItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's LayoutParams here; when attachToParent is true,
        // addView needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_book_detail_comment_module_item, parent, false);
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
    public static ActivityBookDetailCommentModuleItemBinding bind(View view) {
        int id;
        // The three lookups run in a fixed order, and the first one that returns null decides
        // which ID the exception reports.
        missingId: {
            id = R.id.comment_content;
            TextView commentContent = ViewBindings.findChildViewById(view, id);
            if (commentContent == null) {
                break missingId;
            }

            id = R.id.comment_user_head_img;
            ImageView commentUserHeadImg = ViewBindings.findChildViewById(view, id);
            if (commentUserHeadImg == null) {
                break missingId;
            }

            id = R.id.comment_user_name;
            TextView commentUserName = ViewBindings.findChildViewById(view, id);
            if (commentUserName == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException even
            // though all three children were found.
            return new ActivityBookDetailCommentModuleItemBinding((ConstraintLayout) view,
                    commentContent, commentUserHeadImg, commentUserName);
        }
        // Only reached after a break; id is the resource whose view was missing from the item
        // layout.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
