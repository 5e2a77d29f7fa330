/*
 * Wraps the views of the settings screen layout so callers reach them through typed fields instead
 * of repeated ID lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up every required child by ID and, only when all are found, builds the binding
 * through the private constructor. A missing child ends binding with a NullPointerException naming
 * the first absent ID. Instances are not changed after construction.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.TitleBar;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; typed LinearLayout because bind casts the
   * given root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once by the constructor; bind rejects a null lookup
   * before constructing, so none of them is null.
   */
  @NonNull
  public final ConstraintLayout aboutMeLayout;

  @NonNull
  public final ConstraintLayout addressManageLayout;

  @NonNull
  public final TextView bindPhone;

  @NonNull
  public final ConstraintLayout bindPhoneLayout;

  @NonNull
  public final ConstraintLayout bindWxLayout;

  @NonNull
  public final TextView bindWxName;

  @NonNull
  public final TextView cacheSize;

  @NonNull
  public final ConstraintLayout cancellationAccountLayout;

  @NonNull
  public final TextView changePhone;

  @NonNull
  public final ConstraintLayout clearCacheLayout;

  @NonNull
  public final TextView logout;

  @NonNull
  public final ConstraintLayout privacyAgreementLayout;

  /**
   * Uses the app's own TitleBar class, so the view under title_bar must be that type or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView versionName;

  @NonNull
  public final TextView wxBindStatus;

  /**
   * Private, so bind is the only way to get an instance, and only after every lookup has
   * succeeded.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout aboutMeLayout, @NonNull ConstraintLayout addressManageLayout,
      @NonNull TextView bindPhone, @NonNull ConstraintLayout bindPhoneLayout,
      @NonNull ConstraintLayout bindWxLayout, @NonNull TextView bindWxName,
      @NonNull TextView cacheSize, @NonNull ConstraintLayout cancellationAccountLayout,
      @NonNull TextView changePhone, @NonNull ConstraintLayout clearCacheLayout,
      @NonNull TextView logout, @NonNull ConstraintLayout privacyAgreementLayout,
      @NonNull TitleBar titleBar, @NonNull TextView versionName, @NonNull TextView wxBindStatus) {
    this.rootView = rootView;
    this.aboutMeLayout = aboutMeLayout;
    this.addressManageLayout = addressManageLayout;
    this.bindPhone = bindPhone;
    this.bindPhoneLayout = bindPhoneLayout;
    this.bindWxLayout = bindWxLayout;
    this.bindWxName = bindWxName;
    this.cacheSize = cacheSize;
    this.cancellationAccountLayout = cancellationAccountLayout;
    this.changePhone = changePhone;
    this.clearCacheLayout = clearCacheLayout;
    this.logout = logout;
    this.privacyAgreementLayout = privacyAgreementLayout;
    this.titleBar = titleBar;
    this.versionName = versionName;
    this.wxBindStatus = wxBindStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller places the returned root itself,
    // for example by passing getRoot to an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater but attaching is left off; with attaching on, the
    // inflater would return the parent rather than the layout root, and bind needs the layout
    // root.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here, so a non-null parent is required whenever attachToParent
      // is true.
      parent.addView(root);
    }
    // May throw the NullPointerException from bind if the inflated layout lacks a required ID.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break from this labeled block skips the return and falls through to the error lines below,
    // with id still holding the ID whose lookup just failed.
    missingId: {
      id = R.id.about_me_layout;
      // If about_me_layout and address_manage_layout are found but bind_phone is not, the third
      // check breaks out and the message names bind_phone.
      ConstraintLayout aboutMeLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutMeLayout == null) {
        break missingId;
      }

      id = R.id.address_manage_layout;
      ConstraintLayout addressManageLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressManageLayout == null) {
        break missingId;
      }

      id = R.id.bind_phone;
      TextView bindPhone = ViewBindings.findChildViewById(rootView, id);
      if (bindPhone == null) {
        break missingId;
      }

      id = R.id.bind_phone_layout;
      ConstraintLayout bindPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindPhoneLayout == null) {
        break missingId;
      }

      id = R.id.bind_wx_layout;
      ConstraintLayout bindWxLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindWxLayout == null) {
        break missingId;
      }

      id = R.id.bind_wx_name;
      TextView bindWxName = ViewBindings.findChildViewById(rootView, id);
      if (bindWxName == null) {
        break missingId;
      }

      id = R.id.cache_size;
      TextView cacheSize = ViewBindings.findChildViewById(rootView, id);
      if (cacheSize == null) {
        break missingId;
      }

      id = R.id.cancellation_account_layout;
      ConstraintLayout cancellationAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancellationAccountLayout == null) {
        break missingId;
      }

      id = R.id.change_phone;
      TextView changePhone = ViewBindings.findChildViewById(rootView, id);
      if (changePhone == null) {
        break missingId;
      }

      id = R.id.clear_cache_layout;
      ConstraintLayout clearCacheLayout = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheLayout == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.privacy_agreement_layout;
      ConstraintLayout privacyAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreementLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.version_name;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      id = R.id.wx_bind_status;
      TextView wxBindStatus = ViewBindings.findChildViewById(rootView, id);
      if (wxBindStatus == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type ends in a
      // ClassCastException rather than the missing-view error.
      return new ActivitySettingBinding((LinearLayout) rootView, aboutMeLayout, addressManageLayout,
          bindPhone, bindPhoneLayout, bindWxLayout, bindWxName, cacheSize,
          cancellationAccountLayout, changePhone, clearCacheLayout, logout,
          privacyAgreementLayout, titleBar, versionName, wxBindStatus);
    }
    // Turns the numeric ID into its full resource name, in the form package:id/bind_phone, so the
    // message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
