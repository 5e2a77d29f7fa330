/*
 * Holds typed references to the nine required children of a ConstraintLayout card: four images,
 * four texts and one RecyclerView. The inflate overloads build the view tree from a fixed layout
 * resource and defer to bind. bind resolves each child by id and either returns a fully populated
 * binding or throws. Callers reach the children through the public final fields and reach the root
 * through getRoot.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardViewJobBinding implements ViewBinding {
    public final ImageView closeIv;
    public final TextView jobLocation;
    public final TextView jobTitle;
    public final TextView operationResult;
    /**
     * Kept private so the only access is getRoot, typed as ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final ImageView selectIv;
    public final RecyclerView tagRecyclerView;
    public final ImageView theHot;
    public final ImageView theNewest;
    public final TextView treatment;

    /**
     * Parameter order matches the order of the bind lookups, not a grouping by type. The arguments
     * are positional and several share a type, so swapping two ImageViews or TextViews would still
     * compile yet bind the wrong views.
     */
    private CardViewJobBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2, TextView textView3, ImageView imageView2, RecyclerView recyclerView, ImageView imageView3, ImageView imageView4, TextView textView4) {
        this.rootView = constraintLayout;
        this.closeIv = imageView;
        this.jobLocation = textView;
        this.jobTitle = textView2;
        this.operationResult = textView3;
        this.selectIv = imageView2;
        this.tagRecyclerView = recyclerView;
        this.theHot = imageView3;
        this.theNewest = imageView4;
        this.treatment = textView4;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Delegates with a null parent and no attachment, leaving the caller to place the returned
     * root.
     */
    public static CardViewJobBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is false the caller owns adding the root to a parent; when true, viewGroup must be
     * non-null.
     */
    public static CardViewJobBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(2131427530, viewGroup, false);
        if (attachToParent) {
            // Adding by hand after inflation keeps one code path into bind whether or not the root
            // is attached.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Nine nested checks in field order; the first null ends the chain and id holds that child's id
     * for the error.
     */
    public static CardViewJobBinding bind(View view) {
        int id = 2131231138;
        // findChildViewById yields null when no descendant has this id, and the if below turns
        // that into the failure path.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131231138);
        if (imageView != null) {
            id = 2131231751;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131231751);
            if (textView != null) {
                id = 2131231760;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131231760);
                if (textView2 != null) {
                    id = 2131232088;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131232088);
                    if (textView3 != null) {
                        id = 2131232492;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131232492);
                        if (imageView2 != null) {
                            id = 2131232763;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131232763);
                            if (recyclerView != null) {
                                id = 2131232812;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, 2131232812);
                                if (imageView3 != null) {
                                    id = 2131232813;
                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, 2131232813);
                                    if (imageView4 != null) {
                                        id = 2131232927;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131232927);
                                        if (textView4 != null) {
                                            // Every one of the nine references is non-null here.
                                            // The root cast throws if the layout root is not a
                                            // ConstraintLayout.
                                            return new CardViewJobBinding((ConstraintLayout) view, imageView, textView, textView2, textView3, imageView2, recyclerView, imageView3, imageView4, textView4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached after the first null lookup. The message holds the resource name of the id that
        // was being sought.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
