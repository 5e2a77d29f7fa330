/*
 * Gives typed access to the eleven child views of share_type_course_layout: text views, the two
 * LinearLayouts that group some of them, three images and a title. Callers get an instance from an
 * inflate overload, which inflates the layout and calls bind, or by calling bind on a root that is
 * already inflated. bind looks up the ids one after another, stops at the first that is missing,
 * and throws with its resource name. The instance is built only when all eleven are found, so
 * every public field is non-null.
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

import com.sylavex.mbeauty.R;

public final class ShareTypeCourseLayoutBinding implements ViewBinding {
    public final TextView courseSize;
    public final LinearLayout courseSizeLayout;
    public final TextView courseSizeTitle;
    public final ImageView coverImage;
    public final ImageView headImg;
    public final ImageView qrCode;
    /**
     * The ConstraintLayout at the top of the layout. It is not searched for by id; it is the view
     * that was passed to bind.
     */
    private final ConstraintLayout rootView;
    public final TextView studySize;
    public final LinearLayout studySizeLayout;
    public final TextView studySizeTitle;
    public final TextView title;
    public final TextView userName;

    /**
     * Private, so every instance comes through bind, which passes each child only after its null
     * check.
     */
    private ShareTypeCourseLayoutBinding(ConstraintLayout rootView, TextView courseSize, LinearLayout courseSizeLayout, TextView courseSizeTitle, ImageView coverImage, ImageView headImg, ImageView qrCode, TextView studySize, LinearLayout studySizeLayout, TextView studySizeTitle, TextView title, TextView userName) {
        this.rootView = rootView;
        this.courseSize = courseSize;
        this.courseSizeLayout = courseSizeLayout;
        this.courseSizeTitle = courseSizeTitle;
        this.coverImage = coverImage;
        this.headImg = headImg;
        this.qrCode = qrCode;
        this.studySize = studySize;
        this.studySizeLayout = studySizeLayout;
        this.studySizeTitle = studySizeTitle;
        this.title = title;
        this.userName = userName;
    }

    public static ShareTypeCourseLayoutBinding bind(View view) {
        // missingId moves to each id before its lookup. For example, if study_size is the first id
        // not found, the six ids before it were found, missingId equals R.id.study_size, and the
        // message ends with that id's resource name.
        int missingId = R.id.course_size;
        TextView courseSize = (TextView) ViewBindings.findChildViewById(view, R.id.course_size);
        if (courseSize != null) {
            missingId = R.id.course_size_layout;
            LinearLayout courseSizeLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.course_size_layout);
            if (courseSizeLayout != null) {
                missingId = R.id.course_size_title;
                TextView courseSizeTitle = (TextView) ViewBindings.findChildViewById(view, R.id.course_size_title);
                if (courseSizeTitle != null) {
                    missingId = R.id.cover_image;
                    ImageView coverImage = (ImageView) ViewBindings.findChildViewById(view, R.id.cover_image);
                    if (coverImage != null) {
                        missingId = R.id.head_img;
                        ImageView headImg = (ImageView) ViewBindings.findChildViewById(view, R.id.head_img);
                        if (headImg != null) {
                            missingId = R.id.qr_code;
                            ImageView qrCode = (ImageView) ViewBindings.findChildViewById(view, R.id.qr_code);
                            if (qrCode != null) {
                                missingId = R.id.study_size;
                                TextView studySize = (TextView) ViewBindings.findChildViewById(view, R.id.study_size);
                                if (studySize != null) {
                                    missingId = R.id.study_size_layout;
                                    LinearLayout studySizeLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.study_size_layout);
                                    if (studySizeLayout != null) {
                                        missingId = R.id.study_size_title;
                                        TextView studySizeTitle = (TextView) ViewBindings.findChildViewById(view, R.id.study_size_title);
                                        if (studySizeTitle != null) {
                                            // This lookup uses the id constant from
                                            // com.luck.picture.lib.R rather than the app's R. The
                                            // layout's title view must carry the id that constant
                                            // holds, or the throw below reports that resource.
                                            missingId = com.luck.picture.lib.R.id.title;
                                            TextView title = (TextView) ViewBindings.findChildViewById(view, com.luck.picture.lib.R.id.title);
                                            if (title != null) {
                                                missingId = R.id.user_name;
                                                TextView userName = (TextView) ViewBindings.findChildViewById(view, R.id.user_name);
                                                if (userName != null) {
                                                    // The root is cast to ConstraintLayout only after
                                                    // all eleven lookups succeed. A root of another type
                                                    // fails with a ClassCastException, not with the
                                                    // missing-view message.
                                                    return new ShareTypeCourseLayoutBinding((ConstraintLayout) view, courseSize, courseSizeLayout, courseSizeTitle, coverImage, headImg, qrCode, studySize, studySizeLayout, studySizeTitle, title, userName);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName renders the numeric id as its
        // package:type/name string.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static ShareTypeCourseLayoutBinding inflate(LayoutInflater layoutInflater) {
        // No parent means the root gets no layout params from a parent and stays detached.
        return inflate(layoutInflater, null, false);
    }

    public static ShareTypeCourseLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the inflater does not attach; viewGroup only shapes the root's
        // layout params. The manual addView below needs viewGroup to be non-null when
        // attachToParent is true.
        View root = layoutInflater.inflate(R.layout.share_type_course_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind runs on the new root whether or not it was attached, so a layout missing a required
        // id fails here.
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
