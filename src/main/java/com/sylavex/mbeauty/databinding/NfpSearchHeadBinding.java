/*
 * Wraps the nfp_search_head layout's back image, delete image, search field and title bar in typed
 * fields. Unlike the other bindings, inflate places the layout's views straight into a
 * caller-supplied parent and then binds that parent, so the parent becomes the binding root. bind
 * looks the four views up beneath the given view and throws if any is absent, naming the first id
 * it could not find.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class NfpSearchHeadBinding implements ViewBinding {
    /**
     * After inflate this holds the parent itself, not a view created from the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final ImageView deleteIv;

    @NonNull
    public final EditText searchEt;

    @NonNull
    public final LinearLayout titleBar;

    private NfpSearchHeadBinding(
            @NonNull View rootView,
            @NonNull ImageView backIv,
            @NonNull ImageView deleteIv,
            @NonNull EditText searchEt,
            @NonNull LinearLayout titleBar
    ) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.deleteIv = deleteIv;
        this.searchEt = searchEt;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NfpSearchHeadBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A parent is required because the layout's views go into it and it then serves as the
        // root, so a null parent fails here with the message parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
        // parent, which is why bind can find them as its descendants.
        inflater.inflate(R.layout.nfp_search_head, parent);
        return bind(parent);
    }

    @NonNull
    public static NfpSearchHeadBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it still holds the id that was not found:
        // if backIv is found but deleteIv is not, the message names deleteIv and the last two
        // lookups never run.
        int id;
        missingId:
        {
            id = R.id.backIv;
            ImageView backIv = ViewBindings.findChildViewById(rootView, id);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.deleteIv;
            ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
            if (deleteIv == null) {
                break missingId;
            }

            id = R.id.searchEt;
            EditText searchEt = ViewBindings.findChildViewById(rootView, id);
            if (searchEt == null) {
                break missingId;
            }

            id = R.id.titleBar;
            LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            return new NfpSearchHeadBinding(rootView, backIv, deleteIv, searchEt, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
