/*
 * Binds a layout rooted at a LinearLayout to typed fields for its children: a cancel TextView, a
 * clear ImageView, an EditText, two RecyclerViews and their containers and title. The inflate
 * overloads create the tree and pass it to bind. bind checks eight children by ID in a fixed
 * order, builds the binding only when all are present, and otherwise throws with the first missing
 * ID.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActSearchPreposeBinding implements ViewBinding {

    /**
     * Returned by getRoot and always the same object as rootLayout.
     */
    private final LinearLayout rootView;

    public final TextView cancel;

    public final ImageView clearHistory;

    public final EditText editText;

    public final ConstraintLayout historyLayout;

    public final RecyclerView historyRv;

    public final TextView historySearchTitle;

    public final RecyclerView hotRv;

    public final LinearLayout hotSearchLayout;

    /**
     * Not a separate view: bind passes the root LinearLayout here as well as into rootView.
     */
    public final LinearLayout rootLayout;

    /**
     * The first and last parameters receive the same object. Because only bind calls this
     * constructor, each field is guaranteed non-null.
     */
    private ActSearchPreposeBinding(LinearLayout linearLayout, TextView cancel, ImageView clearHistory, EditText editText, ConstraintLayout historyLayout, RecyclerView historyRv, TextView historySearchTitle, RecyclerView hotRv, LinearLayout hotSearchLayout, LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.cancel = cancel;
        this.clearHistory = clearHistory;
        this.editText = editText;
        this.historyLayout = historyLayout;
        this.historyRv = historyRv;
        this.historySearchTitle = historySearchTitle;
        this.hotRv = hotRv;
        this.hotSearchLayout = hotSearchLayout;
        this.rootLayout = linearLayout2;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActSearchPreposeBinding bind(View view) {
        String resourceName;
        // id tracks the current lookup so the exception can name the first child that was not
        // found.
        int id = 2131231047;

        TextView cancel = (TextView) ViewBindings.findChildViewById(view, 2131231047);
        if (cancel != null) {
            id = 2131231129;
            ImageView clearHistory = (ImageView) ViewBindings.findChildViewById(view, 2131231129);
            if (clearHistory != null) {
                id = 2131231407;
                EditText editText = (EditText) ViewBindings.findChildViewById(view, 2131231407);
                if (editText != null) {
                    id = 2131231620;
                    // From here on the IDs rise in small steps. Each one still needs its own id
                    // assignment before the lookup, or a failure would report the previous ID.
                    ConstraintLayout historyLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131231620);
                    if (historyLayout != null) {
                        id = 2131231621;
                        RecyclerView historyRv = (RecyclerView) ViewBindings.findChildViewById(view, 2131231621);
                        if (historyRv != null) {
                            id = 2131231622;
                            TextView historySearchTitle = (TextView) ViewBindings.findChildViewById(view, 2131231622);
                            if (historySearchTitle != null) {
                                id = 2131231633;
                                RecyclerView hotRv = (RecyclerView) ViewBindings.findChildViewById(view, 2131231633);
                                if (hotRv != null) {
                                    id = 2131231634;
                                    LinearLayout hotSearchLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131231634);
                                    if (hotSearchLayout != null) {
                                        // The root cast comes last, after all eight lookups. A
                                        // missing child is therefore reported before a root that
                                        // is not a LinearLayout causes a ClassCastException.
                                        LinearLayout rootLayout = (LinearLayout) view;

                                        // rootLayout fills both the rootView slot and the
                                        // rootLayout slot.
                                        return new ActSearchPreposeBinding(rootLayout, cancel, clearHistory, editText, historyLayout, historyRv, historySearchTitle, hotRv, hotSearchLayout, rootLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if historyRv is missing, id holds the value set just before that lookup, and
        // none of the later children are searched.
        resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ActSearchPreposeBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, so nothing is attached and no parent layout parameters apply.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Attaching is done by hand after inflation when attachToParent is true; attachToParent true with a null viewGroup
     * throws at addView.
     */
    public static ActSearchPreposeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(2131427385, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // When attachToParent is true and bind throws, viewGroup already holds the new view.
        return bind(view);
    }
}
