/*
 * Binds the essence_voice_item layout, a RelativeLayout root with three TextViews for content,
 * free type and title. Each inflate path ends in bind, which looks the three up in that order.
 * bind throws NullPointerException naming the first missing ID, then casts the root.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class EssenceVoiceItemBinding implements ViewBinding {
    public final TextView contentTv;
    public final TextView freeType;
    private final RelativeLayout rootView;
    public final TextView titleTv;

    private EssenceVoiceItemBinding(RelativeLayout relativeLayout, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = relativeLayout;
        this.contentTv = textView;
        this.freeType = textView2;
        this.titleTv = textView3;
    }

    /**
     * Lookup order is content_tv, free_type, title_tv; if both free_type and title_tv are missing,
     * only free_type is named, because id stops advancing at the first failure.
     */
    public static EssenceVoiceItemBinding bind(View view) {
        int id = R.id.content_tv;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.content_tv);
        if (textView != null) {
            id = R.id.free_type;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.free_type);
            if (textView2 != null) {
                id = R.id.title_tv;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.title_tv);
                if (textView3 != null) {
                    return new EssenceVoiceItemBinding((RelativeLayout) view, textView, textView2, textView3);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * No parent, so the root is returned detached.
     */
    public static EssenceVoiceItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static EssenceVoiceItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // With attachToRoot false the call returns this layout's root; when attachToParent is
        // true, viewGroup must be non-null for addView.
        View root = layoutInflater.inflate(R.layout.essence_voice_item, viewGroup, false);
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
