/*
 * Binds a bottom dialog layout with a ConstraintLayout root that shows an invitation list. The
 * layout has a RecyclerView inside a TwinklingRefreshLayout, a row for the current user's rank,
 * and a no-data image. inflate builds the layout from a fixed id and passes its root to bind,
 * which looks up twelve views by id in a fixed order. bind returns a binding only when all twelve
 * are found. Otherwise it throws a NullPointerException naming the first missing view, so callers
 * can use every public field without null checks.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogLiveInvitationListBottomBinding implements ViewBinding {
    /**
     * The layout root returned by getRoot; bind casts the view it receives to ConstraintLayout
     * before storing it.
     */
    private final ConstraintLayout rootView;

    public final RecyclerView invitationListRecyclerView;

    public final TextView invitationListTv;

    /**
     * A pull-to-refresh container from the imported refresh library; bind assigns the found view
     * straight to this type.
     */
    public final TwinklingRefreshLayout invitationRefreshLayout;

    public final TextView invitationReport;

    public final ImageView itemNumIv;

    public final TextView itemNumTv;

    /**
     * Declared as plain View, so any view class carrying this id is accepted without a type check.
     */
    public final View lineView;

    public final ConstraintLayout myRankLayout;

    public final ImageView noDataImg;

    public final ImageView userHeadImg;

    public final TextView userInvitationNumTv;

    public final TextView userName;

    /**
     * Private: only bind creates instances, and only after every one of the twelve lookups has
     * succeeded.
     */
    private DialogLiveInvitationListBottomBinding(ConstraintLayout rootView,
            RecyclerView invitationListRecyclerView, TextView invitationListTv,
            TwinklingRefreshLayout invitationRefreshLayout, TextView invitationReport,
            ImageView itemNumIv, TextView itemNumTv, View lineView,
            ConstraintLayout myRankLayout, ImageView noDataImg, ImageView userHeadImg,
            TextView userInvitationNumTv, TextView userName) {
        this.rootView = rootView;
        this.invitationListRecyclerView = invitationListRecyclerView;
        this.invitationListTv = invitationListTv;
        this.invitationRefreshLayout = invitationRefreshLayout;
        this.invitationReport = invitationReport;
        this.itemNumIv = itemNumIv;
        this.itemNumTv = itemNumTv;
        this.lineView = lineView;
        this.myRankLayout = myRankLayout;
        this.noDataImg = noDataImg;
        this.userHeadImg = userHeadImg;
        this.userInvitationNumTv = userInvitationNumTv;
        this.userName = userName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root is neither attached nor given a parent's layout params until
     * the caller adds getRoot somewhere.
     */
    public static DialogLiveInvitationListBottomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches to the parent itself; the root is added afterwards when
     * attachToParent is true, which requires a non-null parent, so bind always receives the layout
     * root.
     */
    public static DialogLiveInvitationListBottomBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131427610, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogLiveInvitationListBottomBinding bind(View rootView) {
        // The id of the first view not found is reported in the exception below.
        int id;
        // Every lookup sets id before searching, so when a lookup returns null and breaks out, id
        // identifies exactly that view; views after it are not searched.
        missingId: {
            id = 2131231693;
            RecyclerView invitationListRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (invitationListRecyclerView == null) {
                break missingId;
            }

            id = 2131231694;
            TextView invitationListTv = ViewBindings.findChildViewById(rootView, id);
            if (invitationListTv == null) {
                break missingId;
            }

            id = 2131231697;
            // findChildViewById is generic, so the view is cast to the declared type on
            // assignment; a view of another class with this id throws ClassCastException here
            // rather than breaking out.
            TwinklingRefreshLayout invitationRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (invitationRefreshLayout == null) {
                break missingId;
            }

            id = 2131231698;
            TextView invitationReport = ViewBindings.findChildViewById(rootView, id);
            if (invitationReport == null) {
                break missingId;
            }

            id = 2131231706;
            ImageView itemNumIv = ViewBindings.findChildViewById(rootView, id);
            if (itemNumIv == null) {
                break missingId;
            }

            id = 2131231707;
            TextView itemNumTv = ViewBindings.findChildViewById(rootView, id);
            if (itemNumTv == null) {
                break missingId;
            }

            id = 2131231817;
            // Unlike the typed lookups, this one cannot fail on type, only on the id being absent.
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = 2131232009;
            ConstraintLayout myRankLayout = ViewBindings.findChildViewById(rootView, id);
            if (myRankLayout == null) {
                break missingId;
            }

            id = 2131232049;
            ImageView noDataImg = ViewBindings.findChildViewById(rootView, id);
            if (noDataImg == null) {
                break missingId;
            }

            id = 2131233032;
            ImageView userHeadImg = ViewBindings.findChildViewById(rootView, id);
            if (userHeadImg == null) {
                break missingId;
            }

            id = 2131233036;
            TextView userInvitationNumTv = ViewBindings.findChildViewById(rootView, id);
            if (userInvitationNumTv == null) {
                break missingId;
            }

            id = 2131233038;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            // All twelve views exist at this point; the cast still throws ClassCastException if
            // rootView is not a ConstraintLayout.
            return new DialogLiveInvitationListBottomBinding((ConstraintLayout) rootView, invitationListRecyclerView, invitationListTv, invitationRefreshLayout, invitationReport, itemNumIv, itemNumTv, lineView, myRankLayout, noDataImg, userHeadImg, userInvitationNumTv, userName);
        }
        // getResourceName gives the id's package:type/entry name for the message and throws
        // Resources.NotFoundException if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
