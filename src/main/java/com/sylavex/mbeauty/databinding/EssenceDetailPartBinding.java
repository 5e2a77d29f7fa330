/*
 * Binds the essence_detail_part layout, which is inflated straight into a supplied parent, and
 * exposes its title, gradient, look-all row and text, and WebView. Unlike the single-root
 * bindings, inflate requires a parent: it inflates into it and then binds the parent itself. As a
 * result getRoot returns that parent rather than a view from this layout. bind checks five
 * children in order and throws on the first one missing.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class EssenceDetailPartBinding implements ViewBinding {
    public final TextView detailTitleTv;
    /**
     * Holds whatever view bind received; after inflate this is the caller's parent ViewGroup.
     */
    private final View rootView;
    public final View gradient;
    public final LinearLayout lookAllLL;
    public final TextView lookAllTv;
    public final WebView webview;

    private EssenceDetailPartBinding(View view, TextView textView, View view2, LinearLayout linearLayout, TextView textView2, WebView webView) {
        this.rootView = view;
        this.detailTitleTv = textView;
        this.gradient = view2;
        this.lookAllLL = linearLayout;
        this.lookAllTv = textView2;
        this.webview = webView;
    }

    /**
     * Children are searched under the given view, which is the parent after a merge inflate; id
     * records the current ID so the message names the first missing child.
     */
    public static EssenceDetailPartBinding bind(View view) {
        int id = R.id.detail_title_tv;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.detail_title_tv);
        if (textView != null) {
            id = R.id.gradient;
            View gradientView = ViewBindings.findChildViewById(view, R.id.gradient);
            if (gradientView != null) {
                id = R.id.look_all_LL;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.look_all_LL);
                if (linearLayout != null) {
                    id = R.id.look_all_tv;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.look_all_tv);
                    if (textView2 != null) {
                        id = R.id.webview;
                        WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.webview);
                        if (webView != null) {
                            // The view is passed uncast, so any View type works as root here.
                            return new EssenceDetailPartBinding(view, textView, gradientView, linearLayout, textView2, webView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * A null parent throws NullPointerException with message parent before inflating; otherwise
     * the two-argument inflate adds the layout's views to viewGroup, because a non-null root means
     * attach.
     */
    public static EssenceDetailPartBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.essence_detail_part, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
