/*
 * Gives typed access to the player_item_base_view layout: a RelativeLayout root holding a cover
 * image, a pause image, a SeekBar and a TXCloudVideoView. inflate creates the root without
 * attaching it, adds it to the parent only when attachToParent is true, and hands it to bind. bind
 * looks up the four children in a fixed order and stops at the first one that is absent, throwing
 * with that view's resource name.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class PlayerItemBaseViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivPause;

    @NonNull
    public final SeekBar seekbarShortVideo;

    @NonNull
    public final TXCloudVideoView tcvVideoView;

    private PlayerItemBaseViewBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView ivCover,
            @NonNull ImageView ivPause,
            @NonNull SeekBar seekbarShortVideo,
            @NonNull TXCloudVideoView tcvVideoView
    ) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.ivPause = ivPause;
        this.seekbarShortVideo = seekbarShortVideo;
        this.tcvVideoView = tcvVideoView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayerItemBaseViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerItemBaseViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent while leaving attachment off lets the root pick up the parent's layout
        // parameters; the explicit addView below does the attaching.
        View root = inflater.inflate(R.layout.player_item_base_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayerItemBaseViewBinding bind(@NonNull View rootView) {
        // Lookups run in the order written, so when several views are missing only the first,
        // checked from ivCover onward, is reported.
        int id;
        missingId:
        {
            id = R.id.ivCover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.ivPause;
            ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
            if (ivPause == null) {
                break missingId;
            }

            // The resource id is written seekbar_shortVideo while the field uses the camel-case
            // form seekbarShortVideo.
            id = R.id.seekbar_shortVideo;
            SeekBar seekbarShortVideo = ViewBindings.findChildViewById(rootView, id);
            if (seekbarShortVideo == null) {
                break missingId;
            }

            id = R.id.tcvVideoView;
            TXCloudVideoView tcvVideoView = ViewBindings.findChildViewById(rootView, id);
            if (tcvVideoView == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all four children are found; a
            // different root type throws ClassCastException here.
            return new PlayerItemBaseViewBinding((RelativeLayout) rootView, ivCover, ivPause,
                    seekbarShortVideo, tcvVideoView);
        }
        // getResourceName converts the integer id back into its full resource name, so the message
        // identifies which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
