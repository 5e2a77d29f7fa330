/*
 * Binds the home_golden layout: a LinearLayout root with a TextView, a LinearLayout and a
 * RecyclerView found by ID. bind checks them in the order more_tv, tea_LL, teacher_recyclerView
 * and creates the binding only when all three are present. inflate builds the view tree and hands
 * it to bind.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class HomeGoldenBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final TextView moreTv;
    public final LinearLayout teaLL;
    public final RecyclerView teacherRecyclerView;

    private HomeGoldenBinding(LinearLayout rootView, TextView moreTv, LinearLayout teaLL,
                              RecyclerView teacherRecyclerView) {
        this.rootView = rootView;
        this.moreTv = moreTv;
        this.teaLL = teaLL;
        this.teacherRecyclerView = teacherRecyclerView;
    }

    public static HomeGoldenBinding bind(View rootView) {

        // id is set before each lookup so that at the shared throw it names the first missing
        // view. For instance, if more_tv exists but tea_LL does not, the message carries tea_LL's
        // resource name and teacher_recyclerView is never looked up.
        int id;
        id = R.id.more_tv;
        TextView moreTv = ViewBindings.findChildViewById(rootView, id);
        if (moreTv == null) {
            // get missing resource
            id = R.id.more_tv;
        } else {
            id = R.id.tea_LL;
            LinearLayout teaLL = ViewBindings.findChildViewById(rootView, id);
            if (teaLL == null) {
                // get missing resource
                id = R.id.tea_LL;
            } else {
                id = R.id.teacher_recyclerView;
                RecyclerView teacherRecyclerView = ViewBindings.findChildViewById(rootView, id);
                if (teacherRecyclerView == null) {
                    // get missing resource
                    id = R.id.teacher_recyclerView;
                } else {
                    return new HomeGoldenBinding((LinearLayout) rootView, moreTv, teaLL,
                            teacherRecyclerView);
                }
            }
        }
        // getResourceName turns the numeric ID into its package-qualified name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static HomeGoldenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only for layout parameters. Attachment happens through
     * addView when attachToParent is true, which requires a non-null parent.
     */
    public static HomeGoldenBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                            boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_golden, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
