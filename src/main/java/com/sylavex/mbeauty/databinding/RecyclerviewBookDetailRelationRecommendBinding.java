/*
 * Binds the recyclerview_book_detail_relation_recommend layout, a ConstraintLayout root holding
 * three text views and one image, to public final fields. The inflate overloads inflate that
 * layout and delegate to bind. bind looks up courseType, flagType, headImg and title in that order
 * and returns an object only when all four exist.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.R;

/**
 * All four child fields and the root are non-null in any instance, because bind is the only path
 * to the private constructor and it checks each one.
 */
public final class RecyclerviewBookDetailRelationRecommendBinding implements ViewBinding {
    public final TextView courseType;
    public final TextView flagType;
    public final ImageView headImg;
    private final ConstraintLayout rootView;
    public final TextView title;

    private RecyclerviewBookDetailRelationRecommendBinding(ConstraintLayout rootView, TextView courseType, TextView flagType, ImageView headImg, TextView title) {
        this.rootView = rootView;
        this.courseType = courseType;
        this.flagType = flagType;
        this.headImg = headImg;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Without a parent, the root's layout_ attributes produce no LayoutParams until the view is
     * added to one.
     */
    public static RecyclerviewBookDetailRelationRecommendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecyclerviewBookDetailRelationRecommendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the row's root view. When attachToParent is
        // true, that view is then added to parent, which must be non-null.
        View root = inflater.inflate(com.sylavex.mbeauty.R.layout.recyclerview_book_detail_relation_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup is nested inside the success of the one before, so a missing courseType ends the
     * search at once and the later three IDs are never queried.
     */
    public static RecyclerviewBookDetailRelationRecommendBinding bind(View rootView) {
        int id = com.sylavex.mbeauty.R.id.courseType;
        TextView courseType = (TextView) ViewBindings.findChildViewById(rootView, com.sylavex.mbeauty.R.id.courseType);
        if (courseType != null) {
            id = com.sylavex.mbeauty.R.id.flagType;
            TextView flagType = (TextView) ViewBindings.findChildViewById(rootView, com.sylavex.mbeauty.R.id.flagType);
            if (flagType != null) {
                id = com.sylavex.mbeauty.R.id.headImg;
                ImageView headImg = (ImageView) ViewBindings.findChildViewById(rootView, com.sylavex.mbeauty.R.id.headImg);
                if (headImg != null) {
                    id = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
                    if (title != null) {
                        // rootView is cast to ConstraintLayout here, so binding a tree whose root
                        // is another type throws ClassCastException at this point.
                        return new RecyclerviewBookDetailRelationRecommendBinding((ConstraintLayout) rootView, courseType, flagType, headImg, title);
                    }
                }
            }
        }
        // Names the first lookup that returned null, because id is updated before each lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
