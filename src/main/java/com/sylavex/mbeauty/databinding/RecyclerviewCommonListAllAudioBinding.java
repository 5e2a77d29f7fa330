/*
 * Binds the recyclerview_common_list_all_audio layout, a ConstraintLayout root with six text
 * views, a LinearLayout and an image, to public final fields. Both inflate overloads build the
 * view tree and hand its root to bind. bind looks up the eight children in a fixed order, casts
 * each to its field type, and builds the object only when all are present. Instances never change
 * after construction, and getRoot returns the root that bind was called with.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.R;

/**
 * There is no public constructor: instances exist only through bind, so all nine references are
 * non-null.
 */
public final class RecyclerviewCommonListAllAudioBinding implements ViewBinding {
    public final TextView courseType;
    public final TextView desc;
    public final TextView flashSalePrice;
    /**
     * flashSalePriceLayout and flashSalePrice are separate required views; bind needs both, and
     * the text view's lookup runs first.
     */
    public final LinearLayout flashSalePriceLayout;
    public final ImageView image;
    public final TextView originalPrice;
    public final TextView price;
    private final ConstraintLayout rootView;
    public final TextView title;

    private RecyclerviewCommonListAllAudioBinding(ConstraintLayout rootView, TextView courseType, TextView desc, TextView flashSalePrice, LinearLayout flashSalePriceLayout, ImageView image, TextView originalPrice, TextView price, TextView title) {
        this.rootView = rootView;
        this.courseType = courseType;
        this.desc = desc;
        this.flashSalePrice = flashSalePrice;
        this.flashSalePriceLayout = flashSalePriceLayout;
        this.image = image;
        this.originalPrice = originalPrice;
        this.price = price;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent and without attaching, so the caller is left to place getRoot() in
     * a hierarchy.
     */
    public static RecyclerviewCommonListAllAudioBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecyclerviewCommonListAllAudioBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's root, which bind casts to
        // ConstraintLayout; passing true would return parent instead.
        View root = inflater.inflate(com.sylavex.mbeauty.R.layout.recyclerview_common_list_all_audio, parent, false);
        // parent must be non-null here, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: with courseType, desc and flashSalePrice present but flashSalePriceLayout absent,
     * the fourth lookup returns null, the nesting falls through, and the last four IDs are never
     * searched.
     */
    public static RecyclerviewCommonListAllAudioBinding bind(View rootView) {
        int id = com.sylavex.mbeauty.R.id.courseType;
        TextView courseType = (TextView) ViewBindings.findChildViewById(rootView, com.sylavex.mbeauty.R.id.courseType);
        if (courseType != null) {
            id = com.sylavex.mbeauty.R.id.desc;
            TextView desc = (TextView) ViewBindings.findChildViewById(rootView, com.sylavex.mbeauty.R.id.desc);
            if (desc != null) {
                id = com.sylavex.mbeauty.R.id.flashSalePrice;
                TextView flashSalePrice = (TextView) ViewBindings.findChildViewById(rootView, com.sylavex.mbeauty.R.id.flashSalePrice);
                if (flashSalePrice != null) {
                    id = com.sylavex.mbeauty.R.id.flashSalePriceLayout;
                    // The cast requires this ID to resolve to a LinearLayout; a view of another
                    // class throws ClassCastException here instead of the missing-view exception.
                    LinearLayout flashSalePriceLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, com.sylavex.mbeauty.R.id.flashSalePriceLayout);
                    if (flashSalePriceLayout != null) {
                        id = R.id.image;
                        ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image);
                        if (image != null) {
                            id = com.sylavex.mbeauty.R.id.originalPrice;
                            TextView originalPrice = (TextView) ViewBindings.findChildViewById(rootView, com.sylavex.mbeauty.R.id.originalPrice);
                            if (originalPrice != null) {
                                id = com.sylavex.mbeauty.R.id.price;
                                TextView price = (TextView) ViewBindings.findChildViewById(rootView, com.sylavex.mbeauty.R.id.price);
                                if (price != null) {
                                    id = R.id.title;
                                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
                                    if (title != null) {
                                        // All eight checks have passed; the root is cast to
                                        // ConstraintLayout only now, so a wrong root type is
                                        // detected after every child lookup.
                                        return new RecyclerviewCommonListAllAudioBinding((ConstraintLayout) rootView, courseType, desc, flashSalePrice, flashSalePriceLayout, image, originalPrice, price, title);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the first ID that failed, set into id just before its lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
