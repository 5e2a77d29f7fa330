/*
 * Binds the dialog_short_video_comment_list_bottom layout to typed fields. These cover a title and
 * a close icon, a RecyclerView inside a SmartRefreshLayout area, an empty-state FrameLayout with
 * its text, a publish-comment button and a divider View. bind finds eight children by id, in
 * declaration order, and constructs the binding only if all are found. The inflate methods create
 * the views and always pass the root to bind. getRoot returns the ConstraintLayout root.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavex.mbeauty.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DialogShortVideoCommentListBottomBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * Declared as plain View, so any view type in the layout with id bottom_line satisfies the
	 * lookup.
	 */
	@NonNull
	public final View bottomLine;

	@NonNull
	public final ImageView closeIv;

	@NonNull
	public final TextView commentsTitleTv;

	@NonNull
	public final TextView noDataContent;

	/**
	 * noDataLayout and noDataContent are kept as separate fields, so callers can show or hide the
	 * empty-state container and set its text independently of the list.
	 */
	@NonNull
	public final FrameLayout noDataLayout;

	@NonNull
	public final TextView publishComment;

	@NonNull
	public final RecyclerView recyclerView;

	/**
	 * A SmartRefreshLayout from the refresh library is bound by type. The layout's view with id
	 * refresh_layout must be of that class or a subclass.
	 */
	@NonNull
	public final SmartRefreshLayout refreshLayout;

	private DialogShortVideoCommentListBottomBinding(
			@NonNull
			ConstraintLayout rootView,
			@NonNull
			View bottomLine,
			@NonNull
			ImageView closeIv,
			@NonNull
			TextView commentsTitleTv,
			@NonNull
			TextView noDataContent,
			@NonNull
			FrameLayout noDataLayout,
			@NonNull
			TextView publishComment,
			@NonNull
			RecyclerView recyclerView,
			@NonNull
			SmartRefreshLayout refreshLayout
	) {
		this.rootView = rootView;
		this.bottomLine = bottomLine;
		this.closeIv = closeIv;
		this.commentsTitleTv = commentsTitleTv;
		this.noDataContent = noDataContent;
		this.noDataLayout = noDataLayout;
		this.publishComment = publishComment;
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
	}

	@NonNull
	public static DialogShortVideoCommentListBottomBinding bind(@NonNull View view) {
		int id;
		// Eight lookups run in the order the fields are declared. A null at any step leaves id on
		// that view and skips the rest. For example, a missing recycler_view means six succeed and
		// refresh_layout is never checked.
		missingId:
		{
			id = R.id.bottom_line;
			View bottomLine = ViewBindings.findChildViewById(view, R.id.bottom_line);
			if (bottomLine != null) {
				id = R.id.close_iv;
				ImageView closeIv = ViewBindings.findChildViewById(view, R.id.close_iv);
				if (closeIv != null) {
					id = R.id.comments_title_tv;
					TextView commentsTitleTv = ViewBindings.findChildViewById(view, R.id.comments_title_tv);
					if (commentsTitleTv != null) {
						id = R.id.no_data_content;
						TextView noDataContent = ViewBindings.findChildViewById(view, R.id.no_data_content);
						if (noDataContent != null) {
							id = R.id.no_data_layout;
							FrameLayout noDataLayout = ViewBindings.findChildViewById(view, R.id.no_data_layout);
							if (noDataLayout != null) {
								id = R.id.publish_comment;
								TextView publishComment = ViewBindings.findChildViewById(view, R.id.publish_comment);
								if (publishComment != null) {
									id = R.id.recycler_view;
									RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recycler_view);
									if (recyclerView != null) {
										id = R.id.refresh_layout;
										// Each lookup searches by id below the root, so it finds
										// refresh_layout whether the RecyclerView sits inside it
										// or beside it.
										SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, R.id.refresh_layout);
										if (refreshLayout != null) {
											return new DialogShortVideoCommentListBottomBinding((ConstraintLayout) view,
													bottomLine, closeIv, commentsTitleTv, noDataContent, noDataLayout,
													publishComment, recyclerView, refreshLayout);
										}
									}
								}
							}
						}
					}
				}
			}
		}
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static DialogShortVideoCommentListBottomBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogShortVideoCommentListBottomBinding inflate(
			@NonNull
			LayoutInflater inflater,
			@Nullable
			ViewGroup parent,
			boolean attachToParent
	) {
		// Inflates detached and adds to parent only on request, so bind always receives the
		// layout's own root.
		View root = inflater.inflate(R.layout.dialog_short_video_comment_list_bottom, parent, false);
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
