/*
 * Binds the recyclerview_audio_course_detail_top layout, a LinearLayout root with a plain view and
 * an included child layout. bind finds both by ID, wraps the included one in its own
 * MediaPlayAudioBinding, and throws when either is missing.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class RecyclerviewAudioCourseDetailTopBinding implements ViewBinding {
    public final View bottomLine;
    /**
     * Holds the nested binding for the included layout rather than the raw view, so the included
     * layout's children are reached through this object.
     */
    public final MediaPlayAudioBinding playAudioLayout;
    private final LinearLayout rootView;

    private RecyclerviewAudioCourseDetailTopBinding(LinearLayout rootView, View bottomLine, MediaPlayAudioBinding playAudioLayout) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.playAudioLayout = playAudioLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static RecyclerviewAudioCourseDetailTopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecyclerviewAudioCourseDetailTopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the layout's LinearLayout root reaches bind; parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.recyclerview_audio_course_detail_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bottomLine is checked before playAudioLayout, so when both are absent the message names
     * bottomLine.
     */
    public static RecyclerviewAudioCourseDetailTopBinding bind(View rootView) {
        int id = R.id.bottomLine;
        View bottomLine = ViewBindings.findChildViewById(rootView, R.id.bottomLine);
        if (bottomLine != null) {
            id = R.id.playAudioLayout;
            View playAudioLayout = ViewBindings.findChildViewById(rootView, R.id.playAudioLayout);
            if (playAudioLayout != null) {
                // The view found under playAudioLayout is passed to MediaPlayAudioBinding.bind,
                // which binds it as the root of the nested binding; any failure there surfaces
                // from this call.
                return new RecyclerviewAudioCourseDetailTopBinding((LinearLayout) rootView, bottomLine, MediaPlayAudioBinding.bind(playAudioLayout));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
