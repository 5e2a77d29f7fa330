/*
 * Exposes the EditText inputs, their TextView labels and the other views of a layout whose root is
 * a FrameLayout. It is used in two ways: inflated on its own, or through
 * ActivityProductOnTrialBinding.bind, which passes in the view it found under
 * sign_up_module_layout. bind checks each child id in a fixed order and stops at the first one
 * missing, throwing with that view's resource name. The root is exposed twice, through getRoot and
 * through signUpLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class ActivityProductOnTrialSignUpBinding implements ViewBinding {
  /**
   * The same object as signUpLayout, because bind passes the root in for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText addressEdit;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final TextView addressTitleFlag;

  @NonNull
  public final EditText ageEdit;

  @NonNull
  public final TextView ageTitle;

  @NonNull
  public final TextView ageTitleFlag;

  @NonNull
  public final TextView areaContent;

  @NonNull
  public final TextView cityTitle;

  @NonNull
  public final ImageView closeSignUp;

  @NonNull
  public final EditText jobEdit;

  @NonNull
  public final TextView jobTitle;

  @NonNull
  public final TextView jobTitleFlag;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final TextView nameTitleFlag;

  @NonNull
  public final EditText origanizationEdit;

  @NonNull
  public final TextView origanizationTitle;

  @NonNull
  public final TextView origanizationTitleFlag;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final TextView phoneTitleFlag;

  @NonNull
  public final TextView ruleContent;

  @NonNull
  public final ImageView ruleSelect;

  @NonNull
  public final FrameLayout ruleSelectLayout;

  /**
   * Not looked up by id. bind assigns the root itself here, so this field and getRoot return the
   * same FrameLayout.
   */
  @NonNull
  public final FrameLayout signUpLayout;

  @NonNull
  public final TextView submitBtn;

  /**
   * Private, so instances come only from bind, which supplies every argument after all lookups
   * succeed.
   */
  private ActivityProductOnTrialSignUpBinding(@NonNull FrameLayout rootView,
      @NonNull EditText addressEdit, @NonNull TextView addressTitle,
      @NonNull TextView addressTitleFlag, @NonNull EditText ageEdit, @NonNull TextView ageTitle,
      @NonNull TextView ageTitleFlag, @NonNull TextView areaContent, @NonNull TextView cityTitle,
      @NonNull ImageView closeSignUp, @NonNull EditText jobEdit, @NonNull TextView jobTitle,
      @NonNull TextView jobTitleFlag, @NonNull EditText nameEdit, @NonNull TextView nameTitle,
      @NonNull TextView nameTitleFlag, @NonNull EditText origanizationEdit,
      @NonNull TextView origanizationTitle, @NonNull TextView origanizationTitleFlag,
      @NonNull EditText phoneEdit, @NonNull TextView phoneTitle, @NonNull TextView phoneTitleFlag,
      @NonNull TextView ruleContent, @NonNull ImageView ruleSelect,
      @NonNull FrameLayout ruleSelectLayout, @NonNull FrameLayout signUpLayout,
      @NonNull TextView submitBtn) {
    this.rootView = rootView;
    this.addressEdit = addressEdit;
    this.addressTitle = addressTitle;
    this.addressTitleFlag = addressTitleFlag;
    this.ageEdit = ageEdit;
    this.ageTitle = ageTitle;
    this.ageTitleFlag = ageTitleFlag;
    this.areaContent = areaContent;
    this.cityTitle = cityTitle;
    this.closeSignUp = closeSignUp;
    this.jobEdit = jobEdit;
    this.jobTitle = jobTitle;
    this.jobTitleFlag = jobTitleFlag;
    this.nameEdit = nameEdit;
    this.nameTitle = nameTitle;
    this.nameTitleFlag = nameTitleFlag;
    this.origanizationEdit = origanizationEdit;
    this.origanizationTitle = origanizationTitle;
    this.origanizationTitleFlag = origanizationTitleFlag;
    this.phoneEdit = phoneEdit;
    this.phoneTitle = phoneTitle;
    this.phoneTitleFlag = phoneTitleFlag;
    this.ruleContent = ruleContent;
    this.ruleSelect = ruleSelect;
    this.ruleSelectLayout = ruleSelectLayout;
    this.signUpLayout = signUpLayout;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityProductOnTrialSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductOnTrialSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so the returned view is always the inflated FrameLayout root.
    // Any attaching is done by the addView below.
    View root = inflater.inflate(2131427475, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout. When called from ActivityProductOnTrialBinding.bind, any
   * exception thrown here escapes that method unchanged, naming this layout's missing view.
   */
  @NonNull
  public static ActivityProductOnTrialSignUpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported below.
    int id;
    // A break leaves id holding the missing id. Only a complete set of views reaches the return
    // inside the block.
    missingId: {
      id = R.id.address_edit;
      // findChildViewById searches the root's children and their descendants. Its generic result
      // is cast to EditText, so a view of another class under this id fails with
      // ClassCastException.
      EditText addressEdit = ViewBindings.findChildViewById(rootView, id);
      if (addressEdit == null) {
        break missingId;
      }

      id = R.id.address_title;
      TextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.address_title_flag;
      TextView addressTitleFlag = ViewBindings.findChildViewById(rootView, id);
      if (addressTitleFlag == null) {
        break missingId;
      }

      id = R.id.age_edit;
      EditText ageEdit = ViewBindings.findChildViewById(rootView, id);
      if (ageEdit == null) {
        break missingId;
      }

      id = R.id.age_title;
      TextView ageTitle = ViewBindings.findChildViewById(rootView, id);
      if (ageTitle == null) {
        break missingId;
      }

      id = R.id.age_title_flag;
      TextView ageTitleFlag = ViewBindings.findChildViewById(rootView, id);
      if (ageTitleFlag == null) {
        break missingId;
      }

      id = R.id.area_content;
      TextView areaContent = ViewBindings.findChildViewById(rootView, id);
      if (areaContent == null) {
        break missingId;
      }

      id = R.id.city_title;
      TextView cityTitle = ViewBindings.findChildViewById(rootView, id);
      if (cityTitle == null) {
        break missingId;
      }

      id = R.id.close_sign_up;
      ImageView closeSignUp = ViewBindings.findChildViewById(rootView, id);
      if (closeSignUp == null) {
        break missingId;
      }

      id = R.id.job_edit;
      EditText jobEdit = ViewBindings.findChildViewById(rootView, id);
      if (jobEdit == null) {
        break missingId;
      }

      id = R.id.job_title;
      TextView jobTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobTitle == null) {
        break missingId;
      }

      id = R.id.job_title_flag;
      TextView jobTitleFlag = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleFlag == null) {
        break missingId;
      }

      id = R.id.name_edit;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.name_title;
      TextView nameTitle = ViewBindings.findChildViewById(rootView, id);
      if (nameTitle == null) {
        break missingId;
      }

      id = R.id.name_title_flag;
      TextView nameTitleFlag = ViewBindings.findChildViewById(rootView, id);
      if (nameTitleFlag == null) {
        break missingId;
      }

      id = R.id.origanization_edit;
      // The origanization ids must match the layout exactly as spelled. A differently spelled id
      // in the layout makes this lookup break out.
      EditText origanizationEdit = ViewBindings.findChildViewById(rootView, id);
      if (origanizationEdit == null) {
        break missingId;
      }

      id = R.id.origanization_title;
      TextView origanizationTitle = ViewBindings.findChildViewById(rootView, id);
      if (origanizationTitle == null) {
        break missingId;
      }

      id = R.id.origanization_title_flag;
      TextView origanizationTitleFlag = ViewBindings.findChildViewById(rootView, id);
      if (origanizationTitleFlag == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.phone_title;
      TextView phoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitle == null) {
        break missingId;
      }

      id = R.id.phone_title_flag;
      TextView phoneTitleFlag = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitleFlag == null) {
        break missingId;
      }

      id = R.id.rule_content;
      TextView ruleContent = ViewBindings.findChildViewById(rootView, id);
      if (ruleContent == null) {
        break missingId;
      }

      id = R.id.rule_select;
      ImageView ruleSelect = ViewBindings.findChildViewById(rootView, id);
      if (ruleSelect == null) {
        break missingId;
      }

      id = R.id.rule_select_layout;
      FrameLayout ruleSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (ruleSelectLayout == null) {
        break missingId;
      }

      // Taken by a cast instead of a lookup, because findChildViewById never matches the root
      // itself. No break is possible here, so a non-FrameLayout root fails with
      // ClassCastException, not with the missing-view message.
      FrameLayout signUpLayout = (FrameLayout) rootView;

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // rootView is passed twice: once as the binding's root and once, through signUpLayout, as a
      // public field.
      return new ActivityProductOnTrialSignUpBinding((FrameLayout) rootView, addressEdit,
          addressTitle, addressTitleFlag, ageEdit, ageTitle, ageTitleFlag, areaContent, cityTitle,
          closeSignUp, jobEdit, jobTitle, jobTitleFlag, nameEdit, nameTitle, nameTitleFlag,
          origanizationEdit, origanizationTitle, origanizationTitleFlag, phoneEdit, phoneTitle,
          phoneTitleFlag, ruleContent, ruleSelect, ruleSelectLayout, signUpLayout, submitBtn);
    }
    // For example, if age_title is absent but the three views checked before it exist, id holds
    // the age_title id, and the message ends in that resource's full name. The failure is thrown
    // as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
