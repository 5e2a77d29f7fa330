/*
 * Wraps the gold_coin_exchange_course_tab layout, whose root view is a single TextView exposed as
 * both customText and the root. The inflate overloads build the view and hand it to bind, which
 * only checks and casts it and looks up no children.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sylavex.mbeauty.R;

public final class GoldCoinExchangeCourseTabBinding implements ViewBinding {

    public final TextView customText;
    private final TextView rootView;

    private GoldCoinExchangeCourseTabBinding(TextView rootView, TextView customText) {
        this.rootView = rootView;
        this.customText = customText;
    }

    /**
     * A null view throws NullPointerException with the message rootView. A view that is not a
     * TextView throws ClassCastException at the cast, because both fields hold that same cast
     * object.
     */
    public static GoldCoinExchangeCourseTabBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        TextView customText = (TextView) rootView;
        return new GoldCoinExchangeCourseTabBinding((TextView) rootView, customText);
    }

    public static GoldCoinExchangeCourseTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GoldCoinExchangeCourseTabBinding inflate(LayoutInflater inflater,
                                                           ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.gold_coin_exchange_course_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }
}
