/*
 * Binds the back and delete image views, the search field and the title bar of share_search_head
 * to fields. Unlike the other bindings here, inflate puts the layout's contents straight into a
 * required parent, and bind searches that parent. The parent therefore becomes the binding's root.
 * bind checks the four ids in order and throws, naming the first one it cannot find.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class ShareSearchHeadBinding implements ViewBinding {
    public final ImageView backIv;
    public final ImageView deleteIv;
    /**
     * Typed as a plain View because it holds whatever view bind was given. After inflate, this is
     * the caller's parent, not a view from this layout.
     */
    private final View rootView;
    public final EditText searchEt;
    public final LinearLayout titleBar;

    private ShareSearchHeadBinding(View rootView, ImageView backIv, ImageView deleteIv, EditText searchEt, LinearLayout titleBar) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.deleteIv = deleteIv;
        this.searchEt = searchEt;
        this.titleBar = titleBar;
    }

    public static ShareSearchHeadBinding bind(View view) {
        // Set before each lookup so that, for example, a missing search_et is the id reported even
        // though back_iv and delete_iv were found.
        int missingId = R.id.back_iv;
        ImageView backIv = (ImageView) ViewBindings.findChildViewById(view, R.id.back_iv);
        if (backIv != null) {
            missingId = R.id.delete_iv;
            ImageView deleteIv = (ImageView) ViewBindings.findChildViewById(view, R.id.delete_iv);
            if (deleteIv != null) {
                missingId = R.id.search_et;
                EditText searchEt = (EditText) ViewBindings.findChildViewById(view, R.id.search_et);
                if (searchEt != null) {
                    missingId = R.id.title_bar;
                    LinearLayout titleBar = (LinearLayout) ViewBindings.findChildViewById(view, R.id.title_bar);
                    if (titleBar != null) {
                        return new ShareSearchHeadBinding(view, backIv, deleteIv, searchEt, titleBar);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static ShareSearchHeadBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // A parent is required because inflation attaches into it. A null parent fails with a
        // NullPointerException whose message is "parent", before any inflation.
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.share_search_head, viewGroup);
            // The lookups run from the parent the layout was just attached to, so getRoot returns
            // that parent.
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
