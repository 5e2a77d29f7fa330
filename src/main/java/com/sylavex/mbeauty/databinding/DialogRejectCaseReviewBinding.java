/*
 * Wraps the dialog_reject_case_review layout, whose root is a LinearLayout, in an object with one
 * final field per required child: a close icon, an operation button, a reason text and a title.
 * bind fills these fields by id lookups in a fixed order and throws on the first one it cannot
 * find. The two inflate methods only create the view tree and then delegate to bind.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylavex.mbeauty.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DialogRejectCaseReviewBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final ImageView close;

	@NonNull
	public final TextView operationBtn;

	@NonNull
	public final TextView rejectReason;

	@NonNull
	public final TextView title;

	private DialogRejectCaseReviewBinding(
			@NonNull
			LinearLayout rootView,
			@NonNull
			ImageView close,
			@NonNull
			TextView operationBtn,
			@NonNull
			TextView rejectReason,
			@NonNull
			TextView title
	) {
		this.rootView = rootView;
		this.close = close;
		this.operationBtn = operationBtn;
		this.rejectReason = rejectReason;
		this.title = title;
	}

	@NonNull
	public static DialogRejectCaseReviewBinding bind(@NonNull View view) {
		int id;
		missingId:
		{
			// Lookups run in the order close, operation_btn, reject_reason, title. If both the
			// reason and the title are absent, only reject_reason is reported, because the title
			// is never searched.
			id = R.id.close;
			ImageView close = ViewBindings.findChildViewById(view, R.id.close);
			if (close != null) {
				id = R.id.operation_btn;
				TextView operationBtn = ViewBindings.findChildViewById(view, R.id.operation_btn);
				if (operationBtn != null) {
					id = R.id.reject_reason;
					TextView rejectReason = ViewBindings.findChildViewById(view, R.id.reject_reason);
					if (rejectReason != null) {
						// The title id comes from another package's R class rather than this
						// app's, so the layout's title view must use that id.
						id = com.luck.picture.lib.R.id.title;
						TextView title = ViewBindings.findChildViewById(view, com.luck.picture.lib.R.id.title);
						if (title != null) {
							return new DialogRejectCaseReviewBinding((LinearLayout) view, close, operationBtn,
									rejectReason, title
							);
						}
					}
				}
			}
		}
		// getResourceName returns the full "package:type/entry" form, so the message shows which
		// package defines the missing id.
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static DialogRejectCaseReviewBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogRejectCaseReviewBinding inflate(
			@NonNull
			LayoutInflater inflater,
			@Nullable
			ViewGroup parent,
			boolean attachToParent
	) {
		View root = inflater.inflate(R.layout.dialog_reject_case_review, parent, false);
		if (attachToParent) {
			// When attachToParent is true, parent must be non-null; the root is added only after
			// inflation, and bind then runs on the detached-or-attached root either way.
			parent.addView(root);
		}
		return bind(root);
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}
}
