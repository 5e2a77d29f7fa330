/*
 * Binds a card laid out in a LinearLayout root with fifteen required children. Three image
 * RecyclerViews each have a title TextView, and they are followed by further TextViews for notes,
 * reactions, parameters, stageDataIv, treatmentHosOrDoc, project content and time. The fields are
 * public and final and are set only by the private constructor, which bind calls after every
 * lookup succeeds. inflate routes the new view through bind, so every way of creating a binding
 * applies the same checks. A single missing child aborts the whole bind with a
 * NullPointerException, and no partial binding is produced.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardviewTreatmentProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * img1Rv, img2Rv and img3Rv are the three RecyclerViews, each followed in the fields by its
   * matching title TextView; the constructor and bind keep this pairing order.
   */
  @NonNull
  public final RecyclerView img1Rv;

  @NonNull
  public final TextView img1Title;

  @NonNull
  public final RecyclerView img2Rv;

  @NonNull
  public final TextView img2Title;

  @NonNull
  public final RecyclerView img3Rv;

  @NonNull
  public final TextView img3Title;

  @NonNull
  public final TextView notes;

  @NonNull
  public final TextView notesTitle;

  @NonNull
  public final TextView postoperativeReactions;

  @NonNull
  public final TextView relationTreatmentParameter;

  @NonNull
  public final TextView relationTreatmentParameterTitle;

  /**
   * Declared as a TextView, so the view under this ID in the layout must be a TextView or a
   * subclass for bind's assignment to succeed.
   */
  @NonNull
  public final TextView stageDataIv;

  @NonNull
  public final TextView treatmentHosOrDoc;

  @NonNull
  public final TextView treatmentProjectContent;

  @NonNull
  public final TextView treatmentTimeTv;

  /**
   * Parameter order must match the argument order in bind's final return. Because most parameters
   * are TextViews, swapping two of them still compiles but binds the wrong views.
   */
  private CardviewTreatmentProcessBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView img1Rv, @NonNull TextView img1Title, @NonNull RecyclerView img2Rv,
      @NonNull TextView img2Title, @NonNull RecyclerView img3Rv, @NonNull TextView img3Title,
      @NonNull TextView notes, @NonNull TextView notesTitle,
      @NonNull TextView postoperativeReactions, @NonNull TextView relationTreatmentParameter,
      @NonNull TextView relationTreatmentParameterTitle, @NonNull TextView stageDataIv,
      @NonNull TextView treatmentHosOrDoc, @NonNull TextView treatmentProjectContent,
      @NonNull TextView treatmentTimeTv) {
    this.rootView = rootView;
    this.img1Rv = img1Rv;
    this.img1Title = img1Title;
    this.img2Rv = img2Rv;
    this.img2Title = img2Title;
    this.img3Rv = img3Rv;
    this.img3Title = img3Title;
    this.notes = notes;
    this.notesTitle = notesTitle;
    this.postoperativeReactions = postoperativeReactions;
    this.relationTreatmentParameter = relationTreatmentParameter;
    this.relationTreatmentParameterTitle = relationTreatmentParameterTitle;
    this.stageDataIv = stageDataIv;
    this.treatmentHosOrDoc = treatmentHosOrDoc;
    this.treatmentProjectContent = treatmentProjectContent;
    this.treatmentTimeTv = treatmentTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewTreatmentProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller is responsible for adding getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewTreatmentProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params to the inflater. addView attaches the view when
    // asked, so parent must be non-null if attachToParent is true.
    View root = inflater.inflate(2131427541, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewTreatmentProcessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      // The image rows are checked in order, each RecyclerView before its title. A layout missing
      // both img1Title and img2Rv therefore reports img1Title.
      id = 2131231662;
      RecyclerView img1Rv = ViewBindings.findChildViewById(rootView, id);
      if (img1Rv == null) {
        break missingId;
      }

      id = 2131231663;
      TextView img1Title = ViewBindings.findChildViewById(rootView, id);
      if (img1Title == null) {
        break missingId;
      }

      id = 2131231664;
      RecyclerView img2Rv = ViewBindings.findChildViewById(rootView, id);
      if (img2Rv == null) {
        break missingId;
      }

      id = 2131231665;
      TextView img2Title = ViewBindings.findChildViewById(rootView, id);
      if (img2Title == null) {
        break missingId;
      }

      id = 2131231666;
      RecyclerView img3Rv = ViewBindings.findChildViewById(rootView, id);
      if (img3Rv == null) {
        break missingId;
      }

      id = 2131231667;
      TextView img3Title = ViewBindings.findChildViewById(rootView, id);
      if (img3Title == null) {
        break missingId;
      }

      // The remaining TextViews are checked in field order from here, and only the first missing
      // one is reported even if several are absent.
      id = 2131232062;
      TextView notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = 2131232066;
      TextView notesTitle = ViewBindings.findChildViewById(rootView, id);
      if (notesTitle == null) {
        break missingId;
      }

      id = 2131232209;
      TextView postoperativeReactions = ViewBindings.findChildViewById(rootView, id);
      if (postoperativeReactions == null) {
        break missingId;
      }

      id = 2131232356;
      TextView relationTreatmentParameter = ViewBindings.findChildViewById(rootView, id);
      if (relationTreatmentParameter == null) {
        break missingId;
      }

      id = 2131232357;
      TextView relationTreatmentParameterTitle = ViewBindings.findChildViewById(rootView, id);
      if (relationTreatmentParameterTitle == null) {
        break missingId;
      }

      id = 2131232609;
      TextView stageDataIv = ViewBindings.findChildViewById(rootView, id);
      if (stageDataIv == null) {
        break missingId;
      }

      id = 2131232928;
      TextView treatmentHosOrDoc = ViewBindings.findChildViewById(rootView, id);
      if (treatmentHosOrDoc == null) {
        break missingId;
      }

      id = 2131232933;
      TextView treatmentProjectContent = ViewBindings.findChildViewById(rootView, id);
      if (treatmentProjectContent == null) {
        break missingId;
      }

      id = 2131232934;
      TextView treatmentTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (treatmentTimeTv == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast needs the root to be a
      // LinearLayout, and the arguments follow the constructor's parameter order.
      return new CardviewTreatmentProcessBinding((LinearLayout) rootView, img1Rv, img1Title, img2Rv,
          img2Title, img3Rv, img3Title, notes, notesTitle, postoperativeReactions,
          relationTreatmentParameter, relationTreatmentParameterTitle, stageDataIv,
          treatmentHosOrDoc, treatmentProjectContent, treatmentTimeTv);
    }
    // id still holds the failing lookup's ID. For example, if everything up to notes is found but
    // notesTitle is not, id is notesTitle's ID and its resource name ends up in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
