/*
 * Holds typed references to the child views of one inflated layout whose root is a
 * ConstraintLayout. The two inflate overloads build the view tree and pass it to bind. bind looks
 * up each child by ID in a fixed order and creates the binding only when every lookup succeeds;
 * otherwise it throws and names the first missing ID. Callers then use the public final fields and
 * getRoot, and the object holds no other state.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActSSCPBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind passes the same root object here and into constraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * Always the same object as rootView, because bind passes its root ConstraintLayout for both
     * constructor arguments.
     */
    public final ConstraintLayout constraintLayout;

    public final TextView cpSelectTv;

    public final LinearLayoutCompat bottomLL;

    public final TextView cancel;

    public final EditText editText;

    public final FrameLayout noData;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public final TextView selectCountTv;

    /**
     * Only bind calls this, so every field is non-null. The parameter order (bottomLL and cancel
     * before constraintLayout) differs from the field order, so any change must keep bind's
     * argument list aligned with it.
     */
    private ActSSCPBinding(ConstraintLayout rootView, LinearLayoutCompat bottomLL, TextView cancel, ConstraintLayout constraintLayout, TextView cpSelectTv, EditText editText, FrameLayout noData, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView selectCountTv) {
        this.rootView = rootView;
        this.bottomLL = bottomLL;
        this.cancel = cancel;
        this.constraintLayout = constraintLayout;
        this.cpSelectTv = cpSelectTv;
        this.editText = editText;
        this.noData = noData;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.selectCountTv = selectCountTv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActSSCPBinding bind(View view) {
        String resourceName;
        // id is set just before each lookup, so on failure it holds the ID of the first view that
        // was not found and the error message can name it.
        int id = 2131230978;

        // A null result skips every nested block below and falls through to the throw at the end.
        LinearLayoutCompat bottomLL = (LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131230978);
        if (bottomLL != null) {
            id = 2131231047;

            TextView cancel = (TextView) ViewBindings.findChildViewById(view, 2131231047);
            if (cancel != null) {
                // The root must itself be a ConstraintLayout or a ClassCastException follows. This
                // cast runs only after bottomLL and cancel are found, so a missing child among
                // those two is reported before a wrong root type.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                id = 2131231277;

                TextView cpSelectTv = (TextView) ViewBindings.findChildViewById(view, 2131231277);
                if (cpSelectTv != null) {
                    id = 2131231407;

                    EditText editText = (EditText) ViewBindings.findChildViewById(view, 2131231407);
                    if (editText != null) {
                        id = 2131232047;
                        FrameLayout noData = (FrameLayout) ViewBindings.findChildViewById(view, 2131232047);
                        if (noData != null) {
                            id = 2131232331;

                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131232331);
                            if (recyclerView != null) {
                                id = 2131232343;
                                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, 2131232343);
                                if (refreshLayout != null) {
                                    id = 2131232485;
                                    TextView selectCountTv = (TextView) ViewBindings.findChildViewById(view, 2131232485);
                                    if (selectCountTv != null) {

                                        // constraintLayout fills both the root slot and the
                                        // constraintLayout slot.
                                        return new ActSSCPBinding(constraintLayout, bottomLL, cancel, constraintLayout, cpSelectTv, editText, noData, recyclerView, refreshLayout, selectCountTv);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if bottomLL, cancel and cpSelectTv are found but editText is not, id still
        // holds the value set just before the editText lookup, and its resource name goes into the
        // message.
        resourceName = view.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller never receives a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ActSSCPBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the inflated root gets no layout parameters from a container and is not
        // attached to any container.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching so the layout parameters come from viewGroup; when attachToParent is true the
     * view is added afterwards, which needs a non-null viewGroup.
     */
    public static ActSSCPBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(2131427382, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // bind runs after addView. So when attachToParent is true and a required child is missing,
        // the view is already in viewGroup when the exception is thrown.
        return bind(view);
    }
}
