/*
 * Links the act_edit_company_info layout to fourteen typed view fields, including five EditText
 * inputs, a ScrollView, a RecyclerView and a TitleBar. A caller gets a binding either from
 * inflate, which builds the layout and forwards its root to bind, or from bind directly with a
 * root it already has. bind resolves the views in a fixed order, then either builds the binding
 * through the private constructor or throws with the name of the first id it could not find.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActEditCompanyInfoBinding implements ViewBinding {
  /**
   * Root of the bound layout, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreement;

  /**
   * Declared as plain View, so any view class the layout uses for this id passes the lookup's
   * cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView businessLicenseIv;

  @NonNull
  public final TextView companyAddress;

  @NonNull
  public final EditText companyAddressDetail;

  @NonNull
  public final EditText companyInfo;

  @NonNull
  public final EditText companyName;

  @NonNull
  public final FrameLayout companyNameLayout;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final EditText contactsName;

  @NonNull
  public final EditText contactsPhone;

  @NonNull
  public final RecyclerView phoneRv;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Called only from bind, after all fourteen views have been found.
   */
  private ActEditCompanyInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agreement,
      @NonNull View bottomLine, @NonNull ImageView businessLicenseIv,
      @NonNull TextView companyAddress, @NonNull EditText companyAddressDetail,
      @NonNull EditText companyInfo, @NonNull EditText companyName,
      @NonNull FrameLayout companyNameLayout, @NonNull TextView confirmBtn,
      @NonNull EditText contactsName, @NonNull EditText contactsPhone,
      @NonNull RecyclerView phoneRv, @NonNull ScrollView scrollView,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.bottomLine = bottomLine;
    this.businessLicenseIv = businessLicenseIv;
    this.companyAddress = companyAddress;
    this.companyAddressDetail = companyAddressDetail;
    this.companyInfo = companyInfo;
    this.companyName = companyName;
    this.companyNameLayout = companyNameLayout;
    this.confirmBtn = confirmBtn;
    this.contactsName = contactsName;
    this.contactsPhone = contactsPhone;
    this.phoneRv = phoneRv;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. The caller must add the returned root
   * to a view hierarchy itself.
   */
  @NonNull
  public static ActEditCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEditCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, which bind expects, rather
    // than parent.
    View root = inflater.inflate(R.layout.act_edit_company_info, parent, false);
    // Attaching manually needs a non-null parent; a null parent with attachToParent true fails on
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from act_edit_company_info. The result is never null: bind returns a
   * full binding or throws.
   */
  @NonNull
  public static ActEditCompanyInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if companyAddress is absent, agreement, bottomLine and businessLicenseIv have
    // already been found. The block exits with id set to R.id.companyAddress, and
    // companyAddressDetail onward is never looked up.
    missingId: {
      id = R.id.agreement;
      // The search covers rootView's descendants only. Assigning to a TextView local makes a view
      // of an unrelated class under this id throw ClassCastException.
      TextView agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.businessLicenseIv;
      ImageView businessLicenseIv = ViewBindings.findChildViewById(rootView, id);
      if (businessLicenseIv == null) {
        break missingId;
      }

      id = R.id.companyAddress;
      TextView companyAddress = ViewBindings.findChildViewById(rootView, id);
      if (companyAddress == null) {
        break missingId;
      }

      id = R.id.companyAddressDetail;
      EditText companyAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (companyAddressDetail == null) {
        break missingId;
      }

      id = R.id.companyInfo;
      EditText companyInfo = ViewBindings.findChildViewById(rootView, id);
      if (companyInfo == null) {
        break missingId;
      }

      id = R.id.companyName;
      EditText companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.companyNameLayout;
      FrameLayout companyNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyNameLayout == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.contactsName;
      EditText contactsName = ViewBindings.findChildViewById(rootView, id);
      if (contactsName == null) {
        break missingId;
      }

      id = R.id.contactsPhone;
      EditText contactsPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactsPhone == null) {
        break missingId;
      }

      id = R.id.phoneRv;
      RecyclerView phoneRv = ViewBindings.findChildViewById(rootView, id);
      if (phoneRv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Only reached when no lookup failed. Casting the root requires the layout's top element to
      // be a ConstraintLayout.
      return new ActEditCompanyInfoBinding((ConstraintLayout) rootView, agreement, bottomLine,
          businessLicenseIv, companyAddress, companyAddressDetail, companyInfo, companyName,
          companyNameLayout, confirmBtn, contactsName, contactsPhone, phoneRv, scrollView,
          titleBar);
    }
    // Only a break reaches this line, so id always holds a real layout id that getResourceName can
    // turn into a package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries that name, so the failure points to the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
