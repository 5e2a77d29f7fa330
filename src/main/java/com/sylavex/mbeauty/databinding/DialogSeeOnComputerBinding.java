/*
 * Binds the dialog_see_on_computer layout to final fields: two LinearLayout groups, one holding an
 * address text and one holding a code text, plus a close icon. bind searches the given root for
 * five ids and passes them, with the root cast to LinearLayout, to the constructor. inflate
 * creates the views and then calls bind, so both paths share the same checks and the same failure.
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

public final class DialogSeeOnComputerBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	/**
	 * addressLayout and codeLayout are bound as separate fields from addressUrl and seeCode, so
	 * callers can toggle a whole group without touching its text.
	 */
	@NonNull
	public final LinearLayout addressLayout;

	@NonNull
	public final TextView addressUrl;

	@NonNull
	public final ImageView close;

	@NonNull
	public final LinearLayout codeLayout;

	@NonNull
	public final TextView seeCode;

	private DialogSeeOnComputerBinding(
			@NonNull
			LinearLayout rootView,
			@NonNull
			LinearLayout addressLayout,
			@NonNull
			TextView addressUrl,
			@NonNull
			ImageView close,
			@NonNull
			LinearLayout codeLayout,
			@NonNull
			TextView seeCode
	) {
		this.rootView = rootView;
		this.addressLayout = addressLayout;
		this.addressUrl = addressUrl;
		this.close = close;
		this.codeLayout = codeLayout;
		this.seeCode = seeCode;
	}

	@NonNull
	public static DialogSeeOnComputerBinding bind(@NonNull View view) {
		int id;
		// The block runs five lookups in order: address_layout, address_url, close, code_layout,
		// see_code. id always holds the one being tried, so the first null leaves it naming
		// exactly that view for the exception.
		missingId:
		{
			id = R.id.address_layout;
			LinearLayout addressLayout = ViewBindings.findChildViewById(view, R.id.address_layout);
			if (addressLayout != null) {
				id = R.id.address_url;
				TextView addressUrl = ViewBindings.findChildViewById(view, R.id.address_url);
				if (addressUrl != null) {
					id = R.id.close;
					ImageView close = ViewBindings.findChildViewById(view, R.id.close);
					if (close != null) {
						id = R.id.code_layout;
						LinearLayout codeLayout = ViewBindings.findChildViewById(view, R.id.code_layout);
						if (codeLayout != null) {
							id = R.id.see_code;
							TextView seeCode = ViewBindings.findChildViewById(view, R.id.see_code);
							if (seeCode != null) {
								return new DialogSeeOnComputerBinding((LinearLayout) view, addressLayout, addressUrl,
										close, codeLayout, seeCode);
							}
						}
					}
				}
			}
		}
		String missingId = view.getResources().getResourceName(id);
		// Reached only when a lookup returned null, since the one successful path returns from
		// inside the block.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static DialogSeeOnComputerBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogSeeOnComputerBinding inflate(
			@NonNull
			LayoutInflater inflater,
			@Nullable
			ViewGroup parent,
			boolean attachToParent
	) {
		// With attachToParent true and a null parent, the addView call below has nothing to add
		// to, so callers must pass a parent in that case.
		View root = inflater.inflate(R.layout.dialog_see_on_computer, parent, false);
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
