/*
 * Binds the recyclerivew_message_system layout, a LinearLayout root with three text views, to the
 * fields desc, time and title. Either inflate overload inflates the layout and passes its root to
 * bind, which finds each child by ID and throws if any is absent.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.R;

public final class RecyclerivewMessageSystemBinding implements ViewBinding {
    public final TextView desc;
    private final LinearLayout rootView;
    public final TextView time;
    public final TextView title;

    private RecyclerivewMessageSystemBinding(LinearLayout rootView, TextView desc, TextView time, TextView title) {
        this.rootView = rootView;
        this.desc = desc;
        this.time = time;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static RecyclerivewMessageSystemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecyclerivewMessageSystemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the returned view is the layout's root; it is added to parent
        // afterwards only when asked, and parent must then be non-null.
        View root = inflater.inflate(com.sylavex.mbeauty.R.layout.recyclerivew_message_system, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The three lookups run in the order desc, time, title and stop at the first null. If desc
     * exists but time does not, title is never looked up and the message names time.
     */
    public static RecyclerivewMessageSystemBinding bind(View rootView) {
        int id = com.sylavex.mbeauty.R.id.desc;
        TextView desc = (TextView) ViewBindings.findChildViewById(rootView, com.sylavex.mbeauty.R.id.desc);
        if (desc != null) {
            id = R.id.time;
            TextView time = (TextView) ViewBindings.findChildViewById(rootView, R.id.time);
            if (time != null) {
                id = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
                if (title != null) {
                    // The cast requires rootView to be a LinearLayout; a different root type fails
                    // here with a ClassCastException even after all three children were found.
                    return new RecyclerivewMessageSystemBinding((LinearLayout) rootView, desc, time, title);
                }
            }
        }
        // id holds the ID of the first lookup that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
