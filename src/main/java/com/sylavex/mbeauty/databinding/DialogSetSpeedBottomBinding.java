/*
 * Binds the dialog_set_speed_bottom layout: a close TextView and five groups, each made of an
 * ImageView, a ConstraintLayout and a TextView. bind looks up all sixteen children by id in a
 * fixed order and only then builds the instance, so a returned binding has every field set. The
 * inflate methods create the views from the layout and hand the root to bind. getRoot returns the
 * top ConstraintLayout.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sylavex.mbeauty.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DialogSetSpeedBottomBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * Unlike the close fields in the other dialog bindings, this one is a TextView, so the
	 * layout's close view must be a TextView for the typed lookup to hold.
	 */
	@NonNull
	public final TextView close;

	/**
	 * For each group n from 1 to 5, the fields typeNIv, typeNLayout and typeNTv come from ids
	 * type_N_iv, type_N_layout and type_N_tv. The three views are stored independently and are not
	 * linked by this class.
	 */
	@NonNull
	public final ImageView type1Iv;

	@NonNull
	public final ConstraintLayout type1Layout;

	@NonNull
	public final TextView type1Tv;

	@NonNull
	public final ImageView type2Iv;

	@NonNull
	public final ConstraintLayout type2Layout;

	@NonNull
	public final TextView type2Tv;

	@NonNull
	public final ImageView type3Iv;

	@NonNull
	public final ConstraintLayout type3Layout;

	@NonNull
	public final TextView type3Tv;

	@NonNull
	public final ImageView type4Iv;

	@NonNull
	public final ConstraintLayout type4Layout;

	@NonNull
	public final TextView type4Tv;

	@NonNull
	public final ImageView type5Iv;

	@NonNull
	public final ConstraintLayout type5Layout;

	@NonNull
	public final TextView type5Tv;

	private DialogSetSpeedBottomBinding(
			@NonNull
			ConstraintLayout rootView,
			@NonNull
			TextView close,
			@NonNull
			ImageView type1Iv,
			@NonNull
			ConstraintLayout type1Layout,
			@NonNull
			TextView type1Tv,
			@NonNull
			ImageView type2Iv,
			@NonNull
			ConstraintLayout type2Layout,
			@NonNull
			TextView type2Tv,
			@NonNull
			ImageView type3Iv,
			@NonNull
			ConstraintLayout type3Layout,
			@NonNull
			TextView type3Tv,
			@NonNull
			ImageView type4Iv,
			@NonNull
			ConstraintLayout type4Layout,
			@NonNull
			TextView type4Tv,
			@NonNull
			ImageView type5Iv,
			@NonNull
			ConstraintLayout type5Layout,
			@NonNull
			TextView type5Tv
	) {
		this.rootView = rootView;
		this.close = close;
		this.type1Iv = type1Iv;
		this.type1Layout = type1Layout;
		this.type1Tv = type1Tv;
		this.type2Iv = type2Iv;
		this.type2Layout = type2Layout;
		this.type2Tv = type2Tv;
		this.type3Iv = type3Iv;
		this.type3Layout = type3Layout;
		this.type3Tv = type3Tv;
		this.type4Iv = type4Iv;
		this.type4Layout = type4Layout;
		this.type4Tv = type4Tv;
		this.type5Iv = type5Iv;
		this.type5Layout = type5Layout;
		this.type5Tv = type5Tv;
	}

	@NonNull
	public static DialogSetSpeedBottomBinding bind(@NonNull View view) {
		int id;
		// Lookups go close, then per group iv, layout, tv from 1 to 5, for sixteen in all. For
		// example, if type_3_layout is missing, close, group 1, group 2 and type_3_iv succeed
		// (eight lookups), id stays R.id.type_3_layout, and the remaining seven are never tried.
		missingId:
		{
			id = R.id.close;
			TextView close = ViewBindings.findChildViewById(view, R.id.close);
			if (close != null) {
				id = R.id.type_1_iv;
				ImageView type1Iv = ViewBindings.findChildViewById(view, R.id.type_1_iv);
				if (type1Iv != null) {
					id = R.id.type_1_layout;
					ConstraintLayout type1Layout = ViewBindings.findChildViewById(view, R.id.type_1_layout);
					if (type1Layout != null) {
						id = R.id.type_1_tv;
						TextView type1Tv = ViewBindings.findChildViewById(view, R.id.type_1_tv);
						if (type1Tv != null) {
							id = R.id.type_2_iv;
							ImageView type2Iv = ViewBindings.findChildViewById(view, R.id.type_2_iv);
							if (type2Iv != null) {
								id = R.id.type_2_layout;
								ConstraintLayout type2Layout = ViewBindings.findChildViewById(view, R.id.type_2_layout);
								if (type2Layout != null) {
									id = R.id.type_2_tv;
									TextView type2Tv = ViewBindings.findChildViewById(view, R.id.type_2_tv);
									if (type2Tv != null) {
										id = R.id.type_3_iv;
										ImageView type3Iv = ViewBindings.findChildViewById(view, R.id.type_3_iv);
										if (type3Iv != null) {
											id = R.id.type_3_layout;
											ConstraintLayout type3Layout = ViewBindings.findChildViewById(view, R.id.type_3_layout);
											if (type3Layout != null) {
												id = R.id.type_3_tv;
												TextView type3Tv = ViewBindings.findChildViewById(view, R.id.type_3_tv);
												if (type3Tv != null) {
													id = R.id.type_4_iv;
													ImageView type4Iv = ViewBindings.findChildViewById(view, R.id.type_4_iv);
													if (type4Iv != null) {
														id = R.id.type_4_layout;
														ConstraintLayout type4Layout = ViewBindings.findChildViewById(view, R.id.type_4_layout);
														if (type4Layout != null) {
															id = R.id.type_4_tv;
															TextView type4Tv = ViewBindings.findChildViewById(view, R.id.type_4_tv);
															if (type4Tv != null) {
																id = R.id.type_5_iv;
																ImageView type5Iv = ViewBindings.findChildViewById(view, R.id.type_5_iv);
																if (type5Iv != null) {
																	id = R.id.type_5_layout;
																	ConstraintLayout type5Layout = ViewBindings.findChildViewById(view, R.id.type_5_layout);
																	if (type5Layout != null) {
																		id = R.id.type_5_tv;
																		TextView type5Tv = ViewBindings.findChildViewById(view, R.id.type_5_tv);
																		if (type5Tv != null) {
																			// Constructor arguments follow the same
																			// close-then-groups order as the fields, so adding a
																			// view to a group means changing the lookup chain,
																			// the parameter list and this call together.
																			return new DialogSetSpeedBottomBinding((ConstraintLayout) view, close,
																					type1Iv, type1Layout, type1Tv, type2Iv, type2Layout, type2Tv,
																					type3Iv, type3Layout, type3Tv, type4Iv, type4Layout, type4Tv,
																					type5Iv, type5Layout, type5Tv);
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
	public static DialogSetSpeedBottomBinding inflate(@NonNull LayoutInflater inflater) {
		// Same as calling the three-argument form with no parent, so the root gets no layout
		// params from a parent.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogSetSpeedBottomBinding inflate(
			@NonNull
			LayoutInflater inflater,
			@Nullable
			ViewGroup parent,
			boolean attachToParent
	) {
		// The root is inflated detached and attached only if asked, which keeps the return value
		// equal to the dialog root that bind expects.
		View root = inflater.inflate(R.layout.dialog_set_speed_bottom, parent, false);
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
