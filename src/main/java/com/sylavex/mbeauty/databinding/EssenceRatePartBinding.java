/*
 * Binds the essence_rate_part layout, a LinearLayout root holding a comment RecyclerView, count
 * and look-more TextViews, separator views and a RelativeLayout row. inflate makes the root
 * unattached, attaches it on request, and passes it to bind. bind resolves each child in turn and
 * builds the binding only when all are present. The root is stored twice, as rootView and as
 * commentPart, because bind passes the same cast view for both.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class EssenceRatePartBinding implements ViewBinding {
    public final View cView;
    public final RecyclerView commentContainer;
    /**
     * Same object as rootView, not a separate child; bind performs no lookup for it.
     */
    public final LinearLayout commentPart;
    public final View line;
    public final TextView lookMoreTv;
    private final LinearLayout rootView;
    public final TextView rateCountTv;
    public final TextView zl;
    public final RelativeLayout zlRl;

    private EssenceRatePartBinding(LinearLayout linearLayout, View view, RecyclerView recyclerView, LinearLayout linearLayout2, View view2, TextView textView, TextView textView2, TextView textView3, RelativeLayout relativeLayout) {
        this.rootView = linearLayout;
        this.cView = view;
        this.commentContainer = recyclerView;
        this.commentPart = linearLayout2;
        this.line = view2;
        this.lookMoreTv = textView;
        this.rateCountTv = textView2;
        this.zl = textView3;
        this.zlRl = relativeLayout;
    }

    /**
     * Seven children are checked in declaration order; id is updated before each lookup so the
     * message names the first missing one. The root is cast only once the first two are found.
     */
    public static EssenceRatePartBinding bind(View view) {
        int id = R.id.c_view;
        View cViewView = ViewBindings.findChildViewById(view, R.id.c_view);
        if (cViewView != null) {
            id = R.id.comment_container;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.comment_container);
            if (recyclerView != null) {
                // The cast sits between lookups, so with c_view and comment_container present, a
                // root that is not a LinearLayout throws ClassCastException before line,
                // look_more_tv and the rest are checked.
                LinearLayout linearLayout = (LinearLayout) view;
                id = R.id.line;
                View lineView = ViewBindings.findChildViewById(view, R.id.line);
                if (lineView != null) {
                    id = R.id.look_more_tv;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.look_more_tv);
                    if (textView != null) {
                        id = R.id.rate_count_tv;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.rate_count_tv);
                        if (textView2 != null) {
                            id = R.id.zl;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.zl);
                            if (textView3 != null) {
                                id = R.id.zl_rl;
                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.zl_rl);
                                if (relativeLayout != null) {
                                    // Argument order follows the constructor: root, c_view,
                                    // comment_container, root again as commentPart, line,
                                    // look_more_tv, rate_count_tv, zl, zl_rl.
                                    return new EssenceRatePartBinding(linearLayout, cViewView, recyclerView, linearLayout, lineView, textView, textView2, textView3, relativeLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if rate_count_tv is the first missing child, id was last set to
        // R.id.rate_count_tv, so its resource name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Delegates with a null parent, leaving the root detached.
     */
    public static EssenceRatePartBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static EssenceRatePartBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached; attaching with attachToParent true needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.essence_rate_part, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
