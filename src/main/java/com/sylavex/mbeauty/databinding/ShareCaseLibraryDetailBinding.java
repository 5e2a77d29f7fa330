/*
 * Wraps the share_case_library_detail layout, whose root is a LinearLayout, so callers reach its
 * thirteen child views through typed final fields instead of repeated lookups. Both inflate
 * overloads lead into bind, which resolves every child by id in a fixed order and builds the
 * object only once all of them are found. The first id that cannot be found aborts with a
 * NullPointerException naming that resource. An instance does not change after construction, and
 * each field points to a view inside the tree returned by getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.HeadPendantView;

public final class ShareCaseLibraryDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its declared type is LinearLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  /**
   * Typed as the app's HeadPendantView, so the view with id head_img in the layout must be that
   * class or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final HeadPendantView headImg;

  @NonNull
  public final ImageView identityIv;

  @NonNull
  public final RecyclerView imgRv;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final RecyclerView tagRv;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final ConstraintLayout userInfoLayout;

  @NonNull
  public final ImageView userLevel;

  @NonNull
  public final ImageView zhuiguangIv;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private ShareCaseLibraryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv, @NonNull HeadPendantView headImg,
      @NonNull ImageView identityIv, @NonNull RecyclerView imgRv, @NonNull TextView name,
      @NonNull ImageView qrCode, @NonNull RecyclerView tagRv, @NonNull TextView time,
      @NonNull TextView title, @NonNull TextView topTitle,
      @NonNull ConstraintLayout userInfoLayout, @NonNull ImageView userLevel,
      @NonNull ImageView zhuiguangIv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.headImg = headImg;
    this.identityIv = identityIv;
    this.imgRv = imgRv;
    this.name = name;
    this.qrCode = qrCode;
    this.tagRv = tagRv;
    this.time = time;
    this.title = title;
    this.topTitle = topTitle;
    this.userInfoLayout = userInfoLayout;
    this.userLevel = userLevel;
    this.zhuiguangIv = zhuiguangIv;
  }

  /**
   * Returns the exact view that was passed to bind, which is the view to add to a parent when the
   * binding was inflated unattached.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareCaseLibraryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareCaseLibraryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent only supplies layout params here, and attaching
    // happens in the addView call below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.share_case_library_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so a missing id is reported the same
    // way on both paths.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the LinearLayout root of this layout. Its descendants are
   * searched by id, and the cast before construction throws a ClassCastException for any other
   * root type.
   */
  @NonNull
  public static ShareCaseLibraryDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed and
      // the code after the block can name it.
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        // Breaking skips all later lookups, so with several ids absent only the first in this
        // order is reported; if both name and time are missing, the message names name.
        break missingId;
      }

      id = R.id.head_img;
      HeadPendantView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.identity_iv;
      ImageView identityIv = ViewBindings.findChildViewById(rootView, id);
      if (identityIv == null) {
        break missingId;
      }

      id = R.id.img_rv;
      RecyclerView imgRv = ViewBindings.findChildViewById(rootView, id);
      if (imgRv == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.tag_rv;
      RecyclerView tagRv = ViewBindings.findChildViewById(rootView, id);
      if (tagRv == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.user_info_layout;
      ConstraintLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.user_level;
      ImageView userLevel = ViewBindings.findChildViewById(rootView, id);
      if (userLevel == null) {
        break missingId;
      }

      id = R.id.zhuiguang_iv;
      ImageView zhuiguangIv = ViewBindings.findChildViewById(rootView, id);
      if (zhuiguangIv == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new ShareCaseLibraryDetailBinding((LinearLayout) rootView, contentTv, headImg,
          identityIv, imgRv, name, qrCode, tagRv, time, title, topTitle, userInfoLayout, userLevel,
          zhuiguangIv);
    }
    // getResourceName turns the numeric id into its full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
