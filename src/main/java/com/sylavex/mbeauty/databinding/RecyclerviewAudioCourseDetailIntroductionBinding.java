/*
 * Binds the recyclerview_audio_course_detail_introduction layout to typed fields: a LinearLayout
 * root holding six text views, an image, a ConstraintLayout and an X5WebView. Both inflate
 * overloads end in bind, which checks the nine children one by one in a fixed order and builds the
 * object only when all are present. Once built, the object only hands out the references it was
 * given; nothing in it changes afterwards.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.commonframe.base.view.webview.X5WebView;
import com.umeng.R;

/**
 * Every instance holds ten non-null references, because bind is the only caller of the private
 * constructor and it reaches that call only after every lookup succeeds.
 */
public final class RecyclerviewAudioCourseDetailIntroductionBinding implements ViewBinding {
    public final TextView desc;
    public final TextView desc2;
    public final TextView expendTv;
    public final ImageView headImg;
    public final TextView introductionTitle;
    public final TextView name;
    private final LinearLayout rootView;
    /**
     * A container bound like the other fields; bind fails with ClassCastException unless the view
     * under this ID is a ConstraintLayout.
     */
    public final ConstraintLayout teacherLayout;
    public final TextView teacherTitle;
    /**
     * Typed as X5WebView, so the view found under this ID must be that class or a subclass, or the
     * cast in bind throws.
     */
    public final X5WebView webView;

    private RecyclerviewAudioCourseDetailIntroductionBinding(LinearLayout rootView, TextView desc, TextView desc2, TextView expendTv, ImageView headImg, TextView introductionTitle, TextView name, ConstraintLayout teacherLayout, TextView teacherTitle, X5WebView webView) {
        this.rootView = rootView;
        this.desc = desc;
        this.desc2 = desc2;
        this.expendTv = expendTv;
        this.headImg = headImg;
        this.introductionTitle = introductionTitle;
        this.name = name;
        this.teacherLayout = teacherLayout;
        this.teacherTitle = teacherTitle;
        this.webView = webView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * A null parent also means the root's layout_ attributes are not applied as LayoutParams until
     * the view is added somewhere.
     */
    public static RecyclerviewAudioCourseDetailIntroductionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecyclerviewAudioCourseDetailIntroductionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's own LinearLayout root. bind casts
        // that root, and a true here would return parent instead.
        View root = inflater.inflate(com.sylavex.mbeauty.R.layout.recyclerview_audio_course_detail_introduction, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups follow a fixed order from desc to webView, and each found view is cast to its field
     * type right away. A view with the right ID but the wrong class therefore throws
     * ClassCastException rather than the NullPointerException below.
     */
    public static RecyclerviewAudioCourseDetailIntroductionBinding bind(View rootView) {
        int id = com.sylavex.mbeauty.R.id.desc;
        TextView desc = (TextView) ViewBindings.findChildViewById(rootView, com.sylavex.mbeauty.R.id.desc);
        if (desc != null) {
            id = com.sylavex.mbeauty.R.id.desc2;
            TextView desc2 = (TextView) ViewBindings.findChildViewById(rootView, com.sylavex.mbeauty.R.id.desc2);
            if (desc2 != null) {
                id = com.sylavex.mbeauty.R.id.expendTv;
                TextView expendTv = (TextView) ViewBindings.findChildViewById(rootView, com.sylavex.mbeauty.R.id.expendTv);
                if (expendTv != null) {
                    id = com.sylavex.mbeauty.R.id.headImg;
                    ImageView headImg = (ImageView) ViewBindings.findChildViewById(rootView, com.sylavex.mbeauty.R.id.headImg);
                    if (headImg != null) {
                        id = com.sylavex.mbeauty.R.id.introductionTitle;
                        TextView introductionTitle = (TextView) ViewBindings.findChildViewById(rootView, com.sylavex.mbeauty.R.id.introductionTitle);
                        if (introductionTitle != null) {
                            id = com.sylavex.mbeauty.R.id.name;
                            TextView name = (TextView) ViewBindings.findChildViewById(rootView, com.sylavex.mbeauty.R.id.name);
                            if (name != null) {
                                id = com.sylavex.mbeauty.R.id.teacherLayout;
                                ConstraintLayout teacherLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, com.sylavex.mbeauty.R.id.teacherLayout);
                                if (teacherLayout != null) {
                                    id = com.sylavex.mbeauty.R.id.teacherTitle;
                                    TextView teacherTitle = (TextView) ViewBindings.findChildViewById(rootView, com.sylavex.mbeauty.R.id.teacherTitle);
                                    if (teacherTitle != null) {
                                        id = R.id.webView;
                                        X5WebView webView = (X5WebView) ViewBindings.findChildViewById(rootView, R.id.webView);
                                        if (webView != null) {
                                            // Only reached after all nine lookups return non-null;
                                            // the root itself must be a LinearLayout for this
                                            // cast.
                                            return new RecyclerviewAudioCourseDetailIntroductionBinding((LinearLayout) rootView, desc, desc2, expendTv, headImg, introductionTitle, name, teacherLayout, teacherTitle, webView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with desc through teacherTitle present but no webView, id was last set to the
        // webView ID, so getResourceName returns a name ending in id/webView.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
