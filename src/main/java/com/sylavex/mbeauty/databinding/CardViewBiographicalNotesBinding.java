/*
 * Holds typed references to the seven required children of a layout rooted in a ConstraintLayout:
 * three images, three texts and a RecyclerView. inflate builds the tree from a fixed layout
 * resource and passes the root to bind. bind resolves each child by id in field order and
 * constructs the holder only when all seven are present. The fields are final and public and are
 * set once by the private constructor, so a binding never changes which views it points to.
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

public final class CardViewBiographicalNotesBinding implements ViewBinding {
    public final ImageView headImg;
    public final ImageView hideIv;
    public final TextView jobName;
    public final TextView name;
    public final TextView personDescription;
    /**
     * Exposed only through getRoot, which returns it typed as ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final ImageView selectIv;
    public final RecyclerView tagRv;

    private CardViewBiographicalNotesBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, TextView textView3, ImageView imageView3, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.headImg = imageView;
        this.hideIv = imageView2;
        this.jobName = textView;
        this.name = textView2;
        this.personDescription = textView3;
        this.selectIv = imageView3;
        this.tagRv = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Convenience form with no parent: the root is neither attached nor given layout params from a
     * parent.
     */
    public static CardViewBiographicalNotesBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With attachToParent false, the caller decides when to add the root, and viewGroup is still
     * used for layout params. A true flag with a null viewGroup fails at addView.
     */
    public static CardViewBiographicalNotesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(2131427528, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup assigns id before the search so that, if this child is missing, the exception
     * names exactly it and not an earlier one.
     */
    public static CardViewBiographicalNotesBinding bind(View view) {
        int id = 2131231610;
        // A null result means no descendant of the root carries this id, and it ends the whole
        // chain.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131231610);
        if (imageView != null) {
            id = 2131231615;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131231615);
            if (imageView2 != null) {
                id = 2131231752;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131231752);
                if (textView != null) {
                    id = 2131232013;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131232013);
                    if (textView2 != null) {
                        id = 2131232146;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131232146);
                        if (textView3 != null) {
                            id = 2131232492;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, 2131232492);
                            if (imageView3 != null) {
                                id = 2131232764;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131232764);
                                if (recyclerView != null) {
                                    // Reached only after all seven lookups succeed. The root must
                                    // really be a ConstraintLayout or the cast throws.
                                    return new CardViewBiographicalNotesBinding((ConstraintLayout) view, imageView, imageView2, textView, textView2, textView3, imageView3, recyclerView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. getResourceName turns the numeric id held in id
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
