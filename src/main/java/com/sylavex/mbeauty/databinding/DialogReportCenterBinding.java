/*
 * Gives typed access to the views of the dialog_report_center layout: a close icon, a submit
 * button and five TextViews named type1 to type5. inflate creates the tree from the layout, and
 * bind looks up every child in a fixed order before calling the private constructor. A lookup that
 * returns null stops binding and raises an exception naming that id. getRoot returns the outer
 * LinearLayout.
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

public final class DialogReportCenterBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final ImageView close;

	@NonNull
	public final TextView submitBtn;

	/**
	 * type1 to type5 are five separate fields with no array or index behind them, so code that
	 * treats them as a set must name each one.
	 */
	@NonNull
	public final TextView type1;

	@NonNull
	public final TextView type2;

	@NonNull
	public final TextView type3;

	@NonNull
	public final TextView type4;

	@NonNull
	public final TextView type5;

	private DialogReportCenterBinding(
			@NonNull
			LinearLayout rootView,
			@NonNull
			ImageView close,
			@NonNull
			TextView submitBtn,
			@NonNull
			TextView type1,
			@NonNull
			TextView type2,
			@NonNull
			TextView type3,
			@NonNull
			TextView type4,
			@NonNull
			TextView type5
	) {
		this.rootView = rootView;
		this.close = close;
		this.submitBtn = submitBtn;
		this.type1 = type1;
		this.type2 = type2;
		this.type3 = type3;
		this.type4 = type4;
		this.type5 = type5;
	}

	@NonNull
	public static DialogReportCenterBinding bind(@NonNull View view) {
		int id;
		// Seven lookups run in order: close, submit_btn, then type_1 to type_5. If type_4 is
		// missing, the first five succeed, id is left at R.id.type_4, and the loop never reaches
		// type_5.
		missingId:
		{
			id = R.id.close;
			ImageView close = ViewBindings.findChildViewById(view, R.id.close);
			if (close != null) {
				id = R.id.submit_btn;
				TextView submitBtn = ViewBindings.findChildViewById(view, R.id.submit_btn);
				if (submitBtn != null) {
					id = R.id.type_1;
					TextView type1 = ViewBindings.findChildViewById(view, R.id.type_1);
					if (type1 != null) {
						id = R.id.type_2;
						TextView type2 = ViewBindings.findChildViewById(view, R.id.type_2);
						if (type2 != null) {
							id = R.id.type_3;
							TextView type3 = ViewBindings.findChildViewById(view, R.id.type_3);
							if (type3 != null) {
								id = R.id.type_4;
								TextView type4 = ViewBindings.findChildViewById(view, R.id.type_4);
								if (type4 != null) {
									id = R.id.type_5;
									TextView type5 = ViewBindings.findChildViewById(view, R.id.type_5);
									if (type5 != null) {
										// The root is cast only after all children are found, so a
										// non-LinearLayout root with all seven children present
										// fails here with ClassCastException.
										return new DialogReportCenterBinding((LinearLayout) view, close, submitBtn,
												type1, type2, type3, type4, type5);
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
	public static DialogReportCenterBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogReportCenterBinding inflate(
			@NonNull
			LayoutInflater inflater,
			@Nullable
			ViewGroup parent,
			boolean attachToParent
	) {
		// Always inflates with attachToParent false, then adds the root by hand, so the returned
		// root is the dialog view rather than the parent.
		View root = inflater.inflate(R.layout.dialog_report_center, parent, false);
		if (attachToParent) {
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
