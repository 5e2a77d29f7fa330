/*
 * Binds the activity_address_add_or_edit layout and exposes its root ConstraintLayout and twelve
 * children: three EditTexts, several TextViews and ImageViews, and a FrameLayout. Both inflate
 * methods route through bind, which finds each child by id in alphabetical id order and throws
 * before construction if any is absent, so a built instance holds only non-null views. The title
 * id is read from a library's R class, while every other id comes from the app's R class.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class ActivityAddressAddOrEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addAddress;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final FrameLayout bottomLayout;

  /**
   * This field and its id are spelled costom, while the next two use coustom; each field name
   * follows its own layout id.
   */
  @NonNull
  public final ImageView costomStatus;

  @NonNull
  public final TextView coustomContent;

  @NonNull
  public final TextView coustomTips;

  /**
   * The three EditText fields are bare references; this class neither reads nor checks their text.
   */
  @NonNull
  public final EditText detailAddressEditText;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final TextView selectAddress;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView topRight;

  /**
   * Private; only bind calls it, after all twelve lookups succeeded.
   */
  private ActivityAddressAddOrEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addAddress, @NonNull ImageView backIv, @NonNull FrameLayout bottomLayout,
      @NonNull ImageView costomStatus, @NonNull TextView coustomContent,
      @NonNull TextView coustomTips, @NonNull EditText detailAddressEditText,
      @NonNull EditText nameEditText, @NonNull EditText phoneEditText,
      @NonNull TextView selectAddress, @NonNull TextView title, @NonNull TextView topRight) {
    this.rootView = rootView;
    this.addAddress = addAddress;
    this.backIv = backIv;
    this.bottomLayout = bottomLayout;
    this.costomStatus = costomStatus;
    this.coustomContent = coustomContent;
    this.coustomTips = coustomTips;
    this.detailAddressEditText = detailAddressEditText;
    this.nameEditText = nameEditText;
    this.phoneEditText = phoneEditText;
    this.selectAddress = selectAddress;
    this.title = title;
    this.topRight = topRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressAddOrEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressAddOrEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the root is added to parent afterwards only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_address_add_or_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityAddressAddOrEditBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup so a break leaves it naming the failed view. For example, if
    // back_iv is missing, add_address resolves, id becomes R.id.back_iv, the lookup returns null,
    // and the break skips the remaining ten lookups.
    missingId: {
      id = R.id.add_address;
      TextView addAddress = ViewBindings.findChildViewById(rootView, id);
      if (addAddress == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.costom_status;
      ImageView costomStatus = ViewBindings.findChildViewById(rootView, id);
      if (costomStatus == null) {
        break missingId;
      }

      id = R.id.coustom_content;
      TextView coustomContent = ViewBindings.findChildViewById(rootView, id);
      if (coustomContent == null) {
        break missingId;
      }

      id = R.id.coustom_tips;
      TextView coustomTips = ViewBindings.findChildViewById(rootView, id);
      if (coustomTips == null) {
        break missingId;
      }

      id = R.id.detail_address_edit_text;
      EditText detailAddressEditText = ViewBindings.findChildViewById(rootView, id);
      if (detailAddressEditText == null) {
        break missingId;
      }

      id = R.id.name_edit_text;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.phone_edit_text;
      EditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.select_address;
      TextView selectAddress = ViewBindings.findChildViewById(rootView, id);
      if (selectAddress == null) {
        break missingId;
      }

      // This id comes from the com.luck.picture.lib R class, not the app's own, and the lookup
      // uses that integer, so the layout's title view must carry the same id value.
      id = com.luck.picture.lib.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_right;
      TextView topRight = ViewBindings.findChildViewById(rootView, id);
      if (topRight == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null.
      return new ActivityAddressAddOrEditBinding((ConstraintLayout) rootView, addAddress, backIv,
          bottomLayout, costomStatus, coustomContent, coustomTips, detailAddressEditText,
          nameEditText, phoneEditText, selectAddress, title, topRight);
    }
    // Resolves the failing int id to its full package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
