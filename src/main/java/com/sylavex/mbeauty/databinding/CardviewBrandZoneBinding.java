/*
 * Binds a ConstraintLayout card to five required children, one image and four texts. inflate
 * builds the view tree and passes it to bind. bind resolves each child by id and constructs the
 * holder only when all five exist. Otherwise it throws, naming the first absent id.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.R;

public final class CardviewBrandZoneBinding implements ViewBinding {
    public final TextView brandZoneFlag;
    public final ImageView coverImage;
    public final TextView desc;
    public final TextView price;
    /**
     * Private, with getRoot as the only way to reach the root.
     */
    private final ConstraintLayout rootView;
    public final TextView title;

    private CardviewBrandZoneBinding(ConstraintLayout constraintLayout, TextView textView, ImageView imageView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = constraintLayout;
        this.brandZoneFlag = textView;
        this.coverImage = imageView;
        this.desc = textView2;
        this.price = textView3;
        this.title = textView4;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static CardviewBrandZoneBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and attaches separately, so bind always receives the
     * layout's own root.
     */
    public static CardviewBrandZoneBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(2131427533, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static CardviewBrandZoneBinding bind(View view) {
        int id = 2131231002;
        // Lookup order here decides which missing id is reported when more than one is absent.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131231002);
        if (textView != null) {
            id = 2131231274;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131231274);
            if (imageView != null) {
                id = 2131231333;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131231333);
                if (textView2 != null) {
                    id = 2131232213;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131232213);
                    if (textView3 != null) {
                        // The title id comes from the imported R class of the picture library
                        // rather than a literal. This lookup succeeds only if the inflated
                        // layout's title view carries that same id value.
                        id = R.id.title;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                        if (textView4 != null) {
                            // All five children are non-null here. The cast requires the layout
                            // root to be a ConstraintLayout.
                            return new CardviewBrandZoneBinding((ConstraintLayout) view, textView, imageView, textView2, textView3, textView4);
                        }
                    }
                }
            }
        }
        // Thrown for the first child found null; getResourceName itself throws if id is not a valid
        // resource id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
