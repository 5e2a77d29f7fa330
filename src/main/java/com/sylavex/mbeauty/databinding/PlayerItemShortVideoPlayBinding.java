/*
 * Binds the player_item_short_video_play layout, a ConstraintLayout root with fifteen required
 * descendant views: text labels, images, an embedded TXVideoBaseView, a plain shadow view, a Space
 * and a nested ConstraintLayout. inflate creates the root unattached, adds it to parent only when
 * attachToParent is true, then calls bind. bind checks each view in turn and returns a binding
 * only when all fifteen exist; otherwise it throws a NullPointerException naming the first id it
 * could not find.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.VideoRecommend.short_video.TXVideoBaseView;

public final class PlayerItemShortVideoPlayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView advertImage;

    /**
     * Typed as the app's TXVideoBaseView, so the element with id baseItemView must be that class
     * or a subclass, or the assignment of the generic lookup result throws ClassCastException.
     */
    @NonNull
    public final TXVideoBaseView baseItemView;

    /**
     * Typed as plain View, so any kind of view with this id satisfies the field.
     */
    @NonNull
    public final View bottomShadow;

    @NonNull
    public final Space bottomSpace;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final TextView courseSourceContent;

    /**
     * A ConstraintLayout inside the root; like every field it is looked up from the root, so it
     * need not be a direct child.
     */
    @NonNull
    public final ConstraintLayout courseSourceLayout;

    @NonNull
    public final ImageView headImg;

    @NonNull
    public final ImageView leftImg;

    @NonNull
    public final TextView likeTv;

    @NonNull
    public final ImageView rightImg;

    @NonNull
    public final ImageView seeMore;

    @NonNull
    public final TextView topicTitle;

    /**
     * Filled from the id user_name; the field name is that id in camel case.
     */
    @NonNull
    public final TextView userName;

    @NonNull
    public final TextView viewTv;

    private PlayerItemShortVideoPlayBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView advertImage,
            @NonNull TXVideoBaseView baseItemView,
            @NonNull View bottomShadow,
            @NonNull Space bottomSpace,
            @NonNull TextView contentTv,
            @NonNull TextView courseSourceContent,
            @NonNull ConstraintLayout courseSourceLayout,
            @NonNull ImageView headImg,
            @NonNull ImageView leftImg,
            @NonNull TextView likeTv,
            @NonNull ImageView rightImg,
            @NonNull ImageView seeMore,
            @NonNull TextView topicTitle,
            @NonNull TextView userName,
            @NonNull TextView viewTv
    ) {
        this.rootView = rootView;
        this.advertImage = advertImage;
        this.baseItemView = baseItemView;
        this.bottomShadow = bottomShadow;
        this.bottomSpace = bottomSpace;
        this.contentTv = contentTv;
        this.courseSourceContent = courseSourceContent;
        this.courseSourceLayout = courseSourceLayout;
        this.headImg = headImg;
        this.leftImg = leftImg;
        this.likeTv = likeTv;
        this.rightImg = rightImg;
        this.seeMore = seeMore;
        this.topicTitle = topicTitle;
        this.userName = userName;
        this.viewTv = viewTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayerItemShortVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerItemShortVideoPlayBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with parent but without attaching gives the root parent-derived layout
        // parameters while leaving the choice to attach to the flag below.
        View root = inflater.inflate(R.layout.player_item_short_video_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayerItemShortVideoPlayBinding bind(@NonNull View rootView) {
        // Each id is assigned before its lookup, so on a break the error path reports exactly the
        // view that failed and later views are never looked up. For example, if advertImage,
        // baseItemView, bottomShadow and bottomSpace are found but contentTv is not, the message
        // names contentTv.
        int id;
        missingId:
        {
            id = R.id.advertImage;
            ImageView advertImage = ViewBindings.findChildViewById(rootView, id);
            if (advertImage == null) {
                break missingId;
            }

            id = R.id.baseItemView;
            TXVideoBaseView baseItemView = ViewBindings.findChildViewById(rootView, id);
            if (baseItemView == null) {
                break missingId;
            }

            id = R.id.bottomShadow;
            View bottomShadow = ViewBindings.findChildViewById(rootView, id);
            if (bottomShadow == null) {
                break missingId;
            }

            id = R.id.bottomSpace;
            Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
            if (bottomSpace == null) {
                break missingId;
            }

            id = R.id.contentTv;
            TextView contentTv = ViewBindings.findChildViewById(rootView, id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.courseSourceContent;
            TextView courseSourceContent = ViewBindings.findChildViewById(rootView, id);
            if (courseSourceContent == null) {
                break missingId;
            }

            id = R.id.courseSourceLayout;
            ConstraintLayout courseSourceLayout = ViewBindings.findChildViewById(rootView, id);
            if (courseSourceLayout == null) {
                break missingId;
            }

            id = R.id.headImg;
            ImageView headImg = ViewBindings.findChildViewById(rootView, id);
            if (headImg == null) {
                break missingId;
            }

            id = R.id.leftImg;
            ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
            if (leftImg == null) {
                break missingId;
            }

            id = R.id.likeTv;
            TextView likeTv = ViewBindings.findChildViewById(rootView, id);
            if (likeTv == null) {
                break missingId;
            }

            id = R.id.rightImg;
            ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
            if (rightImg == null) {
                break missingId;
            }

            id = R.id.seeMore;
            ImageView seeMore = ViewBindings.findChildViewById(rootView, id);
            if (seeMore == null) {
                break missingId;
            }

            id = R.id.topicTitle;
            TextView topicTitle = ViewBindings.findChildViewById(rootView, id);
            if (topicTitle == null) {
                break missingId;
            }

            // The only lookup here whose id is in snake case; the lookup uses R.id.user_name, not
            // a camel-case id.
            id = R.id.user_name;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.viewTv;
            TextView viewTv = ViewBindings.findChildViewById(rootView, id);
            if (viewTv == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeed; casting the root to ConstraintLayout
            // throws ClassCastException if the layout's root is another type.
            return new PlayerItemShortVideoPlayBinding((ConstraintLayout) rootView, advertImage,
                    baseItemView, bottomShadow, bottomSpace, contentTv, courseSourceContent,
                    courseSourceLayout, headImg, leftImg, likeTv, rightImg, seeMore, topicTitle,
                    userName, viewTv);
        }
        // The id left by the failed step is turned back into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
