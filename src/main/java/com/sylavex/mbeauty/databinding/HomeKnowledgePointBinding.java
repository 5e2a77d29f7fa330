/*
 * Binds the home_knowledge_point layout, whose views are inflated straight into a caller-supplied
 * parent rather than under a root of their own. bind needs a LinearLayout and a RecyclerView,
 * found in that order, and the binding's root is whatever view was passed in.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class HomeKnowledgePointBinding implements ViewBinding {

    public final LinearLayout kownledgeLL;
    public final RecyclerView kownledgeRecyclerView;
    private final View rootView;

    private HomeKnowledgePointBinding(View rootView, LinearLayout kownledgeLL,
                                      RecyclerView kownledgeRecyclerView) {
        this.rootView = rootView;
        this.kownledgeLL = kownledgeLL;
        this.kownledgeRecyclerView = kownledgeRecyclerView;
    }

    public static HomeKnowledgePointBinding bind(View rootView) {

        int id;
        id = R.id.kownledge_LL;
        LinearLayout kownledgeLL = ViewBindings.findChildViewById(rootView, id);
        if (kownledgeLL != null) {
            id = R.id.kownledge_recyclerView;
            RecyclerView kownledgeRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (kownledgeRecyclerView != null) {
                return new HomeKnowledgePointBinding(rootView, kownledgeLL, kownledgeRecyclerView);
            }
        }
        // If kownledge_LL is missing, id still holds its ID; otherwise it holds
        // kownledge_recyclerView's ID, so the message names the first absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Two-argument inflate with a non-null root attaches the inflated views to root, so bind then
     * searches root itself. A null root is rejected first with the message parent.
     */
    public static HomeKnowledgePointBinding inflate(LayoutInflater inflater, ViewGroup root) {
        if (root == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.home_knowledge_point, root);
        return bind(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
