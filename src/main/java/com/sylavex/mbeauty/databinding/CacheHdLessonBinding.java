/*
 * Binds a layout whose root is a RelativeLayout to typed references for its eight required child
 * views. Either inflate overload builds the view tree from a fixed layout resource and hands the
 * root to bind. bind finds each child by id and wraps them all in one holder whose fields never
 * change. Callers then read the public fields and getRoot. A layout missing any of the eight
 * children fails in bind with a NullPointerException, so a partly filled binding is never
 * returned.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CacheHdLessonBinding implements ViewBinding {
    public final LinearLayout cachBar;
    public final TextView cacheCountTv;
    public final RelativeLayout cacheManagerRL;
    public final TextView cacheNowTv;
    public final ImageView closeIB;
    public final TextView hcglTv;
    public final RecyclerView recyclerView;
    /**
     * Private so the root is reached only through getRoot, whose return type is narrowed to
     * RelativeLayout.
     */
    private final RelativeLayout rootView;
    public final RelativeLayout titleLL;

    /**
     * Private, so instances come only from bind, which has already checked every argument for null
     * before calling it.
     */
    private CacheHdLessonBinding(RelativeLayout relativeLayout, LinearLayout linearLayout, TextView textView, RelativeLayout relativeLayout2, TextView textView2, ImageView imageView, TextView textView3, RecyclerView recyclerView, RelativeLayout relativeLayout3) {
        this.rootView = relativeLayout;
        this.cachBar = linearLayout;
        this.cacheCountTv = textView;
        this.cacheManagerRL = relativeLayout2;
        this.cacheNowTv = textView2;
        this.closeIB = imageView;
        this.hcglTv = textView3;
        this.recyclerView = recyclerView;
        this.titleLL = relativeLayout3;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent, so the root gets no layout params generated from a parent and is never
     * attached.
     */
    public static CacheHdLessonBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is always inflated with attachToRoot false and added by hand only when attachToParent is true; a
     * true attachToParent with a null viewGroup throws on addView.
     */
    public static CacheHdLessonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Handing viewGroup to the inflater while attachToRoot is false lets it build layout
        // params for the root from that parent without adding the root yet.
        View root = layoutInflater.inflate(2131427527, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // Runs even after addView, so a root attached to its parent still throws here if a child
        // is missing.
        return bind(root);
    }

    /**
     * Looks up the children in a fixed order and stops at the first one absent; id tracks which id
     * was being sought so the error can name it.
     */
    public static CacheHdLessonBinding bind(View view) {
        int id = 2131231034;
        // findChildViewById returns null rather than throwing when no descendant carries the id,
        // and these nested null checks rely on that.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131231034);
        if (linearLayout != null) {
            id = 2131231035;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131231035);
            if (textView != null) {
                id = 2131231038;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131231038);
                if (relativeLayout != null) {
                    id = 2131231039;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131231039);
                    if (textView2 != null) {
                        id = 2131231136;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131231136);
                        if (imageView != null) {
                            id = 2131231606;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131231606);
                            if (textView3 != null) {
                                id = 2131232331;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131232331);
                                if (recyclerView != null) {
                                    id = 2131232841;
                                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, 2131232841);
                                    if (relativeLayout2 != null) {
                                        // The root is cast to RelativeLayout, so a layout whose
                                        // root is another type ends in ClassCastException here.
                                        return new CacheHdLessonBinding((RelativeLayout) view, linearLayout, textView, relativeLayout, textView2, imageView, textView3, recyclerView, relativeLayout2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the message carries the resource name of
        // the id held in id at that moment.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
