/*
 * Maps the dialog_shop_car_full_fragment layout to fields for a close icon, a description, an
 * image, left and right buttons and a title. bind checks each id in order and builds the object
 * only when all six are present, otherwise it throws with the first missing id. The inflate
 * methods produce the root from the layout and then always go through bind. getRoot returns the
 * LinearLayout root.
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

public final class DialogShopCarFullFragmentBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final ImageView close;

	@NonNull
	public final TextView desc;

	@NonNull
	public final ImageView imageView;

	@NonNull
	public final TextView leftBtn;

	@NonNull
	public final TextView rightBtn;

	@NonNull
	public final TextView title;

	private DialogShopCarFullFragmentBinding(
			@NonNull
			LinearLayout rootView,
			@NonNull
			ImageView close,
			@NonNull
			TextView desc,
			@NonNull
			ImageView imageView,
			@NonNull
			TextView leftBtn,
			@NonNull
			TextView rightBtn,
			@NonNull
			TextView title
	) {
		this.rootView = rootView;
		this.close = close;
		this.desc = desc;
		this.imageView = imageView;
		this.leftBtn = leftBtn;
		this.rightBtn = rightBtn;
		this.title = title;
	}

	@NonNull
	public static DialogShopCarFullFragmentBinding bind(@NonNull View view) {
		int id;
		// id is updated right before each findChildViewById, so it always points at the lookup in
		// progress. If right_btn is absent, four lookups succeed, the fifth fails, and the message
		// names right_btn.
		missingId:
		{
			id = R.id.close;
			ImageView close = ViewBindings.findChildViewById(view, R.id.close);
			if (close != null) {
				id = R.id.desc;
				TextView desc = ViewBindings.findChildViewById(view, R.id.desc);
				if (desc != null) {
					id = R.id.image_view;
					ImageView imageView = ViewBindings.findChildViewById(view, R.id.image_view);
					if (imageView != null) {
						id = R.id.left_btn;
						TextView leftBtn = ViewBindings.findChildViewById(view, R.id.left_btn);
						if (leftBtn != null) {
							id = R.id.right_btn;
							TextView rightBtn = ViewBindings.findChildViewById(view, R.id.right_btn);
							if (rightBtn != null) {
								// The title uses an id defined in another package's R class, so
								// the TextView in this layout must be given that id and not a
								// local one.
								id = com.luck.picture.lib.R.id.title;
								TextView title = ViewBindings.findChildViewById(view, com.luck.picture.lib.R.id.title);
								if (title != null) {
									// The cast needs the root to be a LinearLayout. It is reached
									// only after all six children were found.
									return new DialogShopCarFullFragmentBinding((LinearLayout) view, close, desc,
											imageView, leftBtn, rightBtn, title);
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
	public static DialogShopCarFullFragmentBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogShopCarFullFragmentBinding inflate(
			@NonNull
			LayoutInflater inflater,
			@Nullable
			ViewGroup parent,
			boolean attachToParent
	) {
		// Inflating with attachToParent false makes the inflater return this layout's root;
		// attaching afterwards by addView keeps that root as the object passed to bind.
		View root = inflater.inflate(R.layout.dialog_shop_car_full_fragment, parent, false);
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
