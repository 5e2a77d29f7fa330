/*
 * Gives typed, final references to the views of the fapiao_layout resource. The inflate methods
 * build the view tree and pass its root to bind, which looks up each required child by id and
 * hands them all to the private constructor, or throws on the first one absent. After that nothing
 * changes: callers read the public fields, and fpContainer is the very same ConstraintLayout that
 * getRoot returns.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.mbeauty.R;

public final class FapiaoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText comEmail;

  @NonNull
  public final AppCompatEditText comNum;

  @NonNull
  public final AppCompatEditText comTT;

  @NonNull
  public final ConstraintLayout fpContainer;

  @NonNull
  public final RadioGroup fpRg;

  @NonNull
  public final TextView fpTitle;

  @NonNull
  public final AppCompatEditText personEmail;

  @NonNull
  public final AppCompatEditText personName;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  private FapiaoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText comEmail, @NonNull AppCompatEditText comNum,
      @NonNull AppCompatEditText comTT, @NonNull ConstraintLayout fpContainer,
      @NonNull RadioGroup fpRg, @NonNull TextView fpTitle, @NonNull AppCompatEditText personEmail,
      @NonNull AppCompatEditText personName, @NonNull RadioButton rb1, @NonNull RadioButton rb2) {
    this.rootView = rootView;
    this.comEmail = comEmail;
    this.comNum = comNum;
    this.comTT = comTT;
    this.fpContainer = fpContainer;
    this.fpRg = fpRg;
    this.fpTitle = fpTitle;
    this.personEmail = personEmail;
    this.personName = personName;
    this.rb1 = rb1;
    this.rb2 = rb2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FapiaoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FapiaoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can make LayoutParams fitting it, but attachment is
    // false here and done below, so root stays the inflated view rather than the parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fapiao_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FapiaoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id before searching, so breaking out of this labelled block leaves
    // id naming the first absent view, and later lookups are skipped. A view holding the id but of
    // another type fails its cast with ClassCastException instead.
    missingId: {
      id = R.id.com_email;
      AppCompatEditText comEmail = ViewBindings.findChildViewById(rootView, id);
      if (comEmail == null) {
        break missingId;
      }

      id = R.id.com_num;
      AppCompatEditText comNum = ViewBindings.findChildViewById(rootView, id);
      if (comNum == null) {
        break missingId;
      }

      id = R.id.com_tt;
      AppCompatEditText comTT = ViewBindings.findChildViewById(rootView, id);
      if (comTT == null) {
        break missingId;
      }

      // The container is the root itself, cast rather than searched, because the child search only
      // looks below the root; a root that is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout fpContainer = (ConstraintLayout) rootView;

      id = R.id.fp_rg;
      RadioGroup fpRg = ViewBindings.findChildViewById(rootView, id);
      if (fpRg == null) {
        break missingId;
      }

      id = R.id.fp_title;
      TextView fpTitle = ViewBindings.findChildViewById(rootView, id);
      if (fpTitle == null) {
        break missingId;
      }

      id = R.id.person_email;
      AppCompatEditText personEmail = ViewBindings.findChildViewById(rootView, id);
      if (personEmail == null) {
        break missingId;
      }

      id = R.id.person_name;
      AppCompatEditText personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      return new FapiaoLayoutBinding((ConstraintLayout) rootView, comEmail, comNum, comTT,
          fpContainer, fpRg, fpTitle, personEmail, personName, rb1, rb2);
    }
    // getResourceName gives the package:type/entry form of the id, so if, say, com_num is absent
    // the message ends in id/com_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
