/*
 * Binds the dialog_sign_in_gold_coin_item layout, a LinearLayout holding an image, a price text
 * and a title text. bind looks up the three children in a fixed order and throws with the first
 * missing id, otherwise it builds the binding. inflate creates the views from the layout and
 * returns bind's result.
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

public final class DialogSignInGoldCoinItemBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final ImageView headImg;

	@NonNull
	public final TextView price;

	@NonNull
	public final TextView title;

	private DialogSignInGoldCoinItemBinding(
			@NonNull
			LinearLayout rootView,
			@NonNull
			ImageView headImg,
			@NonNull
			TextView price,
			@NonNull
			TextView title
	) {
		this.rootView = rootView;
		this.headImg = headImg;
		this.price = price;
		this.title = title;
	}

	@NonNull
	public static DialogSignInGoldCoinItemBinding bind(@NonNull View view) {
		int id;
		// Three lookups run: head_img, price, title. If price is missing, id is R.id.price when
		// the block ends, and the title lookup is skipped.
		missingId:
		{
			id = R.id.head_img;
			ImageView headImg = ViewBindings.findChildViewById(view, R.id.head_img);
			if (headImg != null) {
				id = R.id.price;
				TextView price = ViewBindings.findChildViewById(view, R.id.price);
				if (price != null) {
					// title's id is taken from another package's R class, so this layout's title
					// view must use that id for the lookup to find it.
					id = com.luck.picture.lib.R.id.title;
					TextView title = ViewBindings.findChildViewById(view, com.luck.picture.lib.R.id.title);
					if (title != null) {
						return new DialogSignInGoldCoinItemBinding((LinearLayout) view, headImg, price, title);
					}
				}
			}
		}
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static DialogSignInGoldCoinItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogSignInGoldCoinItemBinding inflate(
			@NonNull
			LayoutInflater inflater,
			@Nullable
			ViewGroup parent,
			boolean attachToParent
	) {
		// The layout is inflated without attaching so that the returned view is its own root; with
		// attachToParent true it is then added to parent, which must not be null.
		View root = inflater.inflate(R.layout.dialog_sign_in_gold_coin_item, parent, false);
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
