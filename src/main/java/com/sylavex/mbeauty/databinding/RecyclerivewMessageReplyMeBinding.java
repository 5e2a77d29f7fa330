/*
 * Binds the recyclerivew_message_reply_me layout to typed final fields: a ConstraintLayout root
 * holding one plain view, one image and six text views. Callers use either inflate overload, which
 * builds the view tree and passes its root to bind, or call bind directly on a tree they already
 * have. bind looks up each required child by ID and builds the object only when all eight are
 * found; otherwise it throws. An instance holds no state beyond these references.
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

import com.sylavex.mbeauty.R;

/**
 * Instances come only from bind, through the private constructor, so every public field here is
 * non-null once an object exists.
 */
public final class RecyclerivewMessageReplyMeBinding implements ViewBinding {
    public final View bottomLine;
    public final TextView commentMe;
    public final TextView contentTv;
    public final TextView dataOrigin;
    public final ImageView headImg;
    public final TextView originContentTv;
    private final ConstraintLayout rootView;
    public final TextView timeIv;
    public final TextView userName;

    /**
     * Stores the references as given; callers outside the class cannot reach this constructor, so
     * the null checks in bind are the only guard on these values.
     */
    private RecyclerivewMessageReplyMeBinding(ConstraintLayout rootView, View bottomLine, TextView commentMe, TextView contentTv, TextView dataOrigin, ImageView headImg, TextView originContentTv, TextView timeIv, TextView userName) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.commentMe = commentMe;
        this.contentTv = contentTv;
        this.dataOrigin = dataOrigin;
        this.headImg = headImg;
        this.originContentTv = originContentTv;
        this.timeIv = timeIv;
        this.userName = userName;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the root that bind received; callers that inflated without attaching must add
        // this view to a hierarchy themselves.
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attaching. With a null parent, the layout_ attributes on the
     * root get no LayoutParams until the view is added to a parent later.
     */
    public static RecyclerivewMessageReplyMeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecyclerivewMessageReplyMeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout's own root rather than
        // parent; passing true would hand parent to bind, and the root cast there would no longer
        // match.
        View root = inflater.inflate(R.layout.recyclerivew_message_reply_me, parent, false);
        // With attachToParent true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout, because it is cast to one when the object is built.
     * ViewBindings.findChildViewById looks up each ID among the views under rootView, and each
     * result is cast to its field type, so a view with the right ID but the wrong class throws
     * ClassCastException instead.
     */
    public static RecyclerivewMessageReplyMeBinding bind(View rootView) {
        // The order of these lookups fixes which ID the exception names: id always holds the ID of
        // the first view found missing, so moving a lookup changes which name gets reported.
        int id = R.id.bottomLine;
        View bottomLine = ViewBindings.findChildViewById(rootView, R.id.bottomLine);
        if (bottomLine != null) {
            id = R.id.commentMe;
            TextView commentMe = (TextView) ViewBindings.findChildViewById(rootView, R.id.commentMe);
            if (commentMe != null) {
                id = R.id.contentTv;
                TextView contentTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.contentTv);
                if (contentTv != null) {
                    id = R.id.dataOrigin;
                    TextView dataOrigin = (TextView) ViewBindings.findChildViewById(rootView, R.id.dataOrigin);
                    if (dataOrigin != null) {
                        id = R.id.headImg;
                        ImageView headImg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.headImg);
                        if (headImg != null) {
                            id = R.id.originContentTv;
                            TextView originContentTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.originContentTv);
                            if (originContentTv != null) {
                                id = R.id.timeIv;
                                TextView timeIv = (TextView) ViewBindings.findChildViewById(rootView, R.id.timeIv);
                                if (timeIv != null) {
                                    id = R.id.userName;
                                    TextView userName = (TextView) ViewBindings.findChildViewById(rootView, R.id.userName);
                                    if (userName != null) {
                                        // Example: if bottomLine through timeIv are all found but
                                        // userName is not, this line is skipped, id already holds
                                        // R.id.userName, and the exception below names it.
                                        return new RecyclerivewMessageReplyMeBinding((ConstraintLayout) rootView, bottomLine, commentMe, contentTv, dataOrigin, headImg, originContentTv, timeIv, userName);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null; getResourceName turns the ID held in id into
        // a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
