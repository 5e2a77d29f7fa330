/*
 * Binds the two views of a dialog layout with a LinearLayout root: an ImageView close and a
 * TextView ruleContent. inflate creates the layout and passes its root to bind. bind finds both
 * views by id, close first, and then either returns a binding with both fields set or throws a
 * NullPointerException naming the first missing view's resource.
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

public final class DialogInviteFriendGetGoldCoinRuleBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView close;

    public final TextView ruleContent;

    private DialogInviteFriendGetGoldCoinRuleBinding(LinearLayout rootView, ImageView close,
            TextView ruleContent) {
        this.rootView = rootView;
        this.close = close;
        this.ruleContent = ruleContent;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogInviteFriendGetGoldCoinRuleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated with attachToRoot false and added manually only when asked, so bind
     * always gets the layout root; attachToParent true requires a non-null parent because addView
     * is called on it.
     */
    public static DialogInviteFriendGetGoldCoinRuleBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131427607, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogInviteFriendGetGoldCoinRuleBinding bind(View rootView) {
        // The id of the first view not found is reported in the exception below.
        int id;
        missingId: {
            id = 2131231135;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            // Example: if close is found but this lookup returns null, id still holds 2131232416
            // when the block is left, so the message names this view's resource and not close's.
            id = 2131232416;
            TextView ruleContent = ViewBindings.findChildViewById(rootView, id);
            if (ruleContent == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayout.
            return new DialogInviteFriendGetGoldCoinRuleBinding((LinearLayout) rootView, close,
                    ruleContent);
        }
        // The message is built from the resource name, not the number; an id with no resource
        // makes getResourceName throw Resources.NotFoundException first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
