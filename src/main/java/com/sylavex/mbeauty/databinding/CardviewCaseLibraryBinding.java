/*
 * Holds typed references to the eleven required children of a ConstraintLayout card, including a
 * HeadPendantView, a nested ConstraintLayout and two RecyclerViews. inflate creates the view tree
 * from a fixed layout resource and passes the root to bind. bind searches for the children in a
 * fixed order and returns a holder only when all eleven are present. The private constructor is
 * the only way to build one, so every public field of an instance is non-null.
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

import com.luck.picture.lib.R;
import com.sylavex.mbeauty.view.HeadPendantView;

public final class CardviewCaseLibraryBinding implements ViewBinding {
    public final TextView caseContent;
    /**
     * Typed as the app's HeadPendantView, so its lookup casts to that class. A different view
     * under that id would throw ClassCastException in bind.
     */
    public final HeadPendantView headImg;
    /**
     * Found by searching from the card root, like every other field, not from inside another
     * child.
     */
    public final ConstraintLayout headImgContentLayout;
    public final ImageView identityIv;
    public final RecyclerView imgRv;
    public final TextView messageCount;
    private final ConstraintLayout rootView;
    public final RecyclerView tagRv;
    public final TextView title;
    public final ImageView userLevel;
    public final TextView userName;
    public final ImageView zhuiguangIv;

    /**
     * Twelve positional arguments follow the bind lookup order. Both RecyclerViews and several
     * TextViews and ImageViews share types, so a misordered call compiles yet mixes up fields.
     */
    private CardviewCaseLibraryBinding(ConstraintLayout constraintLayout, TextView textView, HeadPendantView headPendantView, ConstraintLayout constraintLayout2, ImageView imageView, RecyclerView recyclerView, TextView textView2, RecyclerView recyclerView2, TextView textView3, ImageView imageView2, TextView textView4, ImageView imageView3) {
        this.rootView = constraintLayout;
        this.caseContent = textView;
        this.headImg = headPendantView;
        this.headImgContentLayout = constraintLayout2;
        this.identityIv = imageView;
        this.imgRv = recyclerView;
        this.messageCount = textView2;
        this.tagRv = recyclerView2;
        this.title = textView3;
        this.userLevel = imageView2;
        this.userName = textView4;
        this.zhuiguangIv = imageView3;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Uses no parent, so the returned root is unattached and has no parent-derived layout params.
     */
    public static CardviewCaseLibraryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing viewGroup with attachToRoot false gives the root layout params, while attaching
     * happens only through addView when asked.
     */
    public static CardviewCaseLibraryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(2131427534, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Eleven lookups in a fixed nested order; id always holds the id of the current lookup so the
     * exception names the first missing one.
     */
    public static CardviewCaseLibraryBinding bind(View view) {
        int id = 2131231066;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131231066);
        if (textView != null) {
            id = 2131231610;
            // Same id literal as headImg in the biographical notes binding; resource ids are
            // app-wide, so each binding searches only within its own inflated tree.
            HeadPendantView headPendantView = (HeadPendantView) ViewBindings.findChildViewById(view, 2131231610);
            if (headPendantView != null) {
                id = 2131231611;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131231611);
                if (constraintLayout != null) {
                    id = 2131231645;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131231645);
                    if (imageView != null) {
                        id = 2131231671;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131231671);
                        if (recyclerView != null) {
                            id = 2131231937;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131231937);
                            if (textView2 != null) {
                                id = 2131232764;
                                RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, 2131232764);
                                if (recyclerView2 != null) {
                                    // This id is taken from the imported picture library R class
                                    // rather than a literal. The title view in this layout must
                                    // carry that value.
                                    id = R.id.title;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                    if (textView3 != null) {
                                        id = 2131233037;
                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131233037);
                                        if (imageView2 != null) {
                                            id = 2131233038;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131233038);
                                            if (textView4 != null) {
                                                id = 2131233188;
                                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, 2131233188);
                                                if (imageView3 != null) {
                                                    // Reached only when all eleven lookups succeeded.
                                                    // The root is cast to ConstraintLayout here.
                                                    return new CardviewCaseLibraryBinding((ConstraintLayout) view, textView, headPendantView, constraintLayout, imageView, recyclerView, textView2, recyclerView2, textView3, imageView2, textView4, imageView3);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown for the first child found null. id names exactly that child because it is updated
        // before each lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
