/*
 * Binds a section with a LinearLayout root holding three TextViews, a RecyclerView and an
 * X5WebView. inflate creates the root and passes it to bind, which resolves the five children in
 * declaration order. Only when all five are present does bind build the binding; otherwise it
 * throws a NullPointerException carrying the resource name of the first missing id.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.commonframe.base.view.webview.X5WebView;
import com.umeng.R;

public final class RecyclerviewCourseDetailIntroductionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView expendTv;

    @NonNull
    public final TextView introductionTitle;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView teacherTitle;

    @NonNull
    public final X5WebView webView;

    /**
     * Private, and reached only from bind after every lookup has returned non-null.
     */
    private RecyclerviewCourseDetailIntroductionBinding(@NonNull LinearLayout rootView,
            @NonNull TextView expendTv, @NonNull TextView introductionTitle,
            @NonNull RecyclerView recyclerView, @NonNull TextView teacherTitle,
            @NonNull X5WebView webView) {
        this.rootView = rootView;
        this.expendTv = expendTv;
        this.introductionTitle = introductionTitle;
        this.recyclerView = recyclerView;
        this.teacherTitle = teacherTitle;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewCourseDetailIntroductionBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewCourseDetailIntroductionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns this layout's root, which bind requires. If
        // attachToParent is true and parent is null, the call fails at addView.
        View root = inflater.inflate(2131427930, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewCourseDetailIntroductionBinding bind(@NonNull View rootView) {
        // The id of the current lookup is kept so a missing view can be reported by name.
        int id;
        missingId: {
            // The lookup order decides which id is reported. A layout missing both teacherTitle
            // and webView reports teacherTitle.
            id = 2131231441;
            TextView expendTv = ViewBindings.findChildViewById(rootView, id);
            if (expendTv == null) {
                break missingId;
            }

            id = 2131231689;
            TextView introductionTitle = ViewBindings.findChildViewById(rootView, id);
            if (introductionTitle == null) {
                break missingId;
            }

            id = 2131232331;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131232789;
            TextView teacherTitle = ViewBindings.findChildViewById(rootView, id);
            if (teacherTitle == null) {
                break missingId;
            }

            // webView's id comes from the imported R class. A view found under this id must be an
            // X5WebView, or the assignment throws ClassCastException.
            id = R.id.webView;
            X5WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new RecyclerviewCourseDetailIntroductionBinding((LinearLayout) rootView,
                    expendTv, introductionTitle, recyclerView, teacherTitle, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
