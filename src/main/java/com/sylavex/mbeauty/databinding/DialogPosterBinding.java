/*
 * Connects the dialog_poster layout to typed fields. inflate builds the view tree from the layout
 * and passes its root to bind. bind finds each required child by id and hands them all to the
 * private constructor, which only stores the references. getRoot returns the top ConstraintLayout,
 * and bind throws rather than return an object with a missing view.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sylavex.mbeauty.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DialogPosterBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * Same object as rootView: bind casts the passed view itself for this field instead of looking
	 * it up among the children.
	 */
	@NonNull
	public final ConstraintLayout posterContentLayout;

	@NonNull
	public final FrameLayout posterImgContentLayout;

	@NonNull
	public final ImageView posterShareClose;

	@NonNull
	public final TextView posterShareToFriend;

	@NonNull
	public final WebView webView;

	private DialogPosterBinding(
			@NonNull
			ConstraintLayout rootView,
			@NonNull
			ConstraintLayout posterContentLayout,
			@NonNull
			FrameLayout posterImgContentLayout,
			@NonNull
			ImageView posterShareClose,
			@NonNull
			TextView posterShareToFriend,
			@NonNull
			WebView webView
	) {
		this.rootView = rootView;
		this.posterContentLayout = posterContentLayout;
		this.posterImgContentLayout = posterImgContentLayout;
		this.posterShareClose = posterShareClose;
		this.posterShareToFriend = posterShareToFriend;
		this.webView = webView;
	}

	@NonNull
	public static DialogPosterBinding bind(@NonNull View view) {
		int id;
		// id is set before every lookup, so a null result drops out of this block with id still
		// naming the view that was not found. For example, if the close icon is absent, id holds
		// R.id.poster_share_close when the exception below is built.
		missingId:
		{
			// The cast runs before any child lookup, so a root that is not a ConstraintLayout
			// fails here with ClassCastException, not with the missing-view message.
			ConstraintLayout posterContentLayout = (ConstraintLayout) view;
			id = R.id.poster_img_content_layout;
			FrameLayout posterImgContentLayout = ViewBindings.findChildViewById(view, R.id.poster_img_content_layout);
			if (posterImgContentLayout != null) {
				id = R.id.poster_share_close;
				ImageView posterShareClose = ViewBindings.findChildViewById(view, R.id.poster_share_close);
				if (posterShareClose != null) {
					id = R.id.poster_share_to_friend;
					TextView posterShareToFriend = ViewBindings.findChildViewById(view, R.id.poster_share_to_friend);
					if (posterShareToFriend != null) {
						// This id comes from another package's R class, so the WebView in the
						// layout must carry that exact id or bind throws.
						id = com.umeng.R.id.webView;
						WebView webView = ViewBindings.findChildViewById(view, com.umeng.R.id.webView);
						if (webView != null) {
							return new DialogPosterBinding((ConstraintLayout) view, posterContentLayout,
									posterImgContentLayout, posterShareClose, posterShareToFriend, webView
							);
						}
					}
				}
			}
		}
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static DialogPosterBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogPosterBinding inflate(
			@NonNull
			LayoutInflater inflater,
			@Nullable
			ViewGroup parent,
			boolean attachToParent
	) {
		// Passing parent with attachToParent false lets the inflater build layout params from the
		// parent while still returning the inflated root rather than the parent, which bind needs.
		View root = inflater.inflate(R.layout.dialog_poster, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}
}
