/*
 * Binds the exhibitor_pay_layout layout, a RelativeLayout root with a logo ImageView and name and
 * price TextViews. inflate produces the detached root, optionally attaches it, and calls bind.
 * bind looks up logo_icon, name_tv and price_tv in that order and throws NullPointerException
 * naming the first missing one.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class ExhibitorPayLayoutBinding implements ViewBinding {
    public final ImageView logoIcon;
    public final TextView nameTv;
    public final TextView priceTv;
    private final RelativeLayout rootView;

    private ExhibitorPayLayoutBinding(RelativeLayout relativeLayout, ImageView imageView, TextView textView, TextView textView2) {
        this.rootView = relativeLayout;
        this.logoIcon = imageView;
        // nameTv and priceTv are both TextView, so only the constructor's argument order keeps
        // them apart.
        this.nameTv = textView;
        this.priceTv = textView2;
    }

    /**
     * id trails the lookup in progress; if logo_icon is missing, the message names logo_icon no
     * matter what else is absent.
     */
    public static ExhibitorPayLayoutBinding bind(View view) {
        int id = R.id.logo_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.logo_icon);
        if (imageView != null) {
            id = R.id.name_tv;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.name_tv);
            if (textView != null) {
                id = R.id.price_tv;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.price_tv);
                if (textView2 != null) {
                    // The root is cast last, so a root that is not a RelativeLayout, with all
                    // children present, throws ClassCastException.
                    return new ExhibitorPayLayoutBinding((RelativeLayout) view, imageView, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Delegates with a null parent and no attachment.
     */
    public static ExhibitorPayLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ExhibitorPayLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached so that bind gets this layout's root; attaching follows only when attachToParent
        // is true.
        View root = layoutInflater.inflate(R.layout.exhibitor_pay_layout, viewGroup, false);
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
