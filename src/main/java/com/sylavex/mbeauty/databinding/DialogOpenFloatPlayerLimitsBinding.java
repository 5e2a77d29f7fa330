/*
 * Binds a dialog layout with a LinearLayout root to two TextViews, cancelTv and okTv, and an
 * ImageView close. inflate creates the layout from a fixed id and hands its root to bind. bind
 * looks up cancelTv, close and okTv in that order. It returns a binding only when all three are
 * present, and otherwise throws a NullPointerException naming the first missing view's resource.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogOpenFloatPlayerLimitsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView cancelTv;

    public final ImageView close;

    public final TextView okTv;

    private DialogOpenFloatPlayerLimitsBinding(LinearLayout rootView, TextView cancelTv,
            ImageView close, TextView okTv) {
        this.rootView = rootView;
        this.cancelTv = cancelTv;
        this.close = close;
        this.okTv = okTv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogOpenFloatPlayerLimitsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated unattached and added to parent afterwards only when attachToParent is
     * true, so parent must then be non-null; bind always gets the layout's own root.
     */
    public static DialogOpenFloatPlayerLimitsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131427613, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogOpenFloatPlayerLimitsBinding bind(View rootView) {
        // The id of the first view not found is reported in the exception below.
        int id;
        // Each assignment to id comes before its lookup, so breaking out leaves id naming the view
        // that was missing.
        missingId: {
            id = 2131231050;
            TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
            if (cancelTv == null) {
                break missingId;
            }

            // close uses the same id as the close views in the other dialog bindings of this
            // package, so it resolves to the same resource entry.
            id = 2131231135;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = 2131232078;
            TextView okTv = ViewBindings.findChildViewById(rootView, id);
            if (okTv == null) {
                break missingId;
            }

            // A rootView that is not a LinearLayout makes this cast throw ClassCastException.
            return new DialogOpenFloatPlayerLimitsBinding((LinearLayout) rootView, cancelTv, close,
                    okTv);
        }
        // getResourceName maps the id to its name for the message and throws
        // Resources.NotFoundException when the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
