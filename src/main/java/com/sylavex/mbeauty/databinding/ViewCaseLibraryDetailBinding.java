/*
 * Binds the view_case_library_detail layout to typed fields so callers reach its views without
 * their own id lookups. Either inflate method builds the view tree from the layout resource and
 * passes its root to bind. bind finds each required child by id and stops at the first one it
 * cannot find, throwing a NullPointerException that names that id. When every lookup succeeds,
 * bind hands the root and all found views to the private constructor, so each binding object
 * starts fully populated. Its fields are final and are never reassigned afterwards.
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

import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.HeadPendantView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * An instance holds one reference per bound view, fixed at construction. Because the constructor
 * is private, instances come only from bind, which guarantees that no field is null.
 */
public final class ViewCaseLibraryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ageDataTv;

  @NonNull
  public final TextView allergyHistory;

  @NonNull
  public final TextView auditStatus;

  @NonNull
  public final ConstraintLayout baseInfoLayout;

  @NonNull
  public final ImageView baseInfoModify;

  @NonNull
  public final TextView bottomMessage;

  /**
   * Not found by a lookup: bind casts the root view itself to fill this field, so it never differs
   * from getRoot().
   */
  @NonNull
  public final LinearLayout caseDetailRootLayout;

  @NonNull
  public final ImageView changesInAllergyHistoryModify;

  @NonNull
  public final ImageView changesToBasicCaseInformationModify;

  @NonNull
  public final TextView commentCnt;

  @NonNull
  public final LinearLayout commentCntLayout;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView currentMedicalHistoryChangesModify;

  @NonNull
  public final ConstraintLayout editEntryLayout;

  @NonNull
  public final ImageView firstZhenduanModify;

  @NonNull
  public final TextView genderDataTv;

  /**
   * Declared as a project view class rather than a platform widget. If a view under that id is of
   * another class, assigning the lookup result fails with a ClassCastException, not the
   * missing-view error.
   */
  @NonNull
  public final HeadPendantView headImg;

  @NonNull
  public final ImageView identityIv;

  @NonNull
  public final TextView mainSayContent;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameDataTv;

  @NonNull
  public final TextView newestEditTime;

  @NonNull
  public final TextView notesDataIv;

  @NonNull
  public final ImageView notesModify;

  @NonNull
  public final TextView nowIllnessHistory;

  @NonNull
  public final TextView permanentLocationDataTv;

  @NonNull
  public final ImageView planModify;

  @NonNull
  public final TextView primaryDiagnosis;

  @NonNull
  public final TextView seeChangeRecord;

  @NonNull
  public final TextView tab1;

  @NonNull
  public final TextView tab2;

  @NonNull
  public final ConstraintLayout tabOperationLayout;

  @NonNull
  public final RecyclerView tagRv;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView treatmentPlan;

  @NonNull
  public final ImageView treatmentProcessChangesModify;

  @NonNull
  public final LinearLayout treatmentProcessContentLayout;

  @NonNull
  public final ConstraintLayout treatmentProcessLayout;

  @NonNull
  public final ConstraintLayout userInfoLayout;

  @NonNull
  public final ImageView userLevel;

  @NonNull
  public final ImageView userStatementChangesModify;

  @NonNull
  public final TextView visitLocationDataTv;

  @NonNull
  public final TextView visitTimeDataTv;

  @NonNull
  public final ImageView zhuiguangIv;

  /**
   * The parameter order must match the argument list in bind. Many neighbouring parameters share a
   * type, such as TextView or ImageView, so two swapped arguments would still compile but would
   * bind the wrong views.
   */
  private ViewCaseLibraryDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView ageDataTv,
      @NonNull TextView allergyHistory, @NonNull TextView auditStatus,
      @NonNull ConstraintLayout baseInfoLayout, @NonNull ImageView baseInfoModify,
      @NonNull TextView bottomMessage, @NonNull LinearLayout caseDetailRootLayout,
      @NonNull ImageView changesInAllergyHistoryModify,
      @NonNull ImageView changesToBasicCaseInformationModify, @NonNull TextView commentCnt,
      @NonNull LinearLayout commentCntLayout, @NonNull TextView contentTv,
      @NonNull ImageView currentMedicalHistoryChangesModify,
      @NonNull ConstraintLayout editEntryLayout, @NonNull ImageView firstZhenduanModify,
      @NonNull TextView genderDataTv, @NonNull HeadPendantView headImg,
      @NonNull ImageView identityIv, @NonNull TextView mainSayContent, @NonNull TextView name,
      @NonNull TextView nameDataTv, @NonNull TextView newestEditTime,
      @NonNull TextView notesDataIv, @NonNull ImageView notesModify,
      @NonNull TextView nowIllnessHistory, @NonNull TextView permanentLocationDataTv,
      @NonNull ImageView planModify, @NonNull TextView primaryDiagnosis,
      @NonNull TextView seeChangeRecord, @NonNull TextView tab1, @NonNull TextView tab2,
      @NonNull ConstraintLayout tabOperationLayout, @NonNull RecyclerView tagRv,
      @NonNull TextView time, @NonNull TextView title, @NonNull TextView treatmentPlan,
      @NonNull ImageView treatmentProcessChangesModify,
      @NonNull LinearLayout treatmentProcessContentLayout,
      @NonNull ConstraintLayout treatmentProcessLayout,
      @NonNull ConstraintLayout userInfoLayout, @NonNull ImageView userLevel,
      @NonNull ImageView userStatementChangesModify, @NonNull TextView visitLocationDataTv,
      @NonNull TextView visitTimeDataTv, @NonNull ImageView zhuiguangIv) {
    this.rootView = rootView;
    this.ageDataTv = ageDataTv;
    this.allergyHistory = allergyHistory;
    this.auditStatus = auditStatus;
    this.baseInfoLayout = baseInfoLayout;
    this.baseInfoModify = baseInfoModify;
    this.bottomMessage = bottomMessage;
    this.caseDetailRootLayout = caseDetailRootLayout;
    this.changesInAllergyHistoryModify = changesInAllergyHistoryModify;
    this.changesToBasicCaseInformationModify = changesToBasicCaseInformationModify;
    this.commentCnt = commentCnt;
    this.commentCntLayout = commentCntLayout;
    this.contentTv = contentTv;
    this.currentMedicalHistoryChangesModify = currentMedicalHistoryChangesModify;
    this.editEntryLayout = editEntryLayout;
    this.firstZhenduanModify = firstZhenduanModify;
    this.genderDataTv = genderDataTv;
    this.headImg = headImg;
    this.identityIv = identityIv;
    this.mainSayContent = mainSayContent;
    this.name = name;
    this.nameDataTv = nameDataTv;
    this.newestEditTime = newestEditTime;
    this.notesDataIv = notesDataIv;
    this.notesModify = notesModify;
    this.nowIllnessHistory = nowIllnessHistory;
    this.permanentLocationDataTv = permanentLocationDataTv;
    this.planModify = planModify;
    this.primaryDiagnosis = primaryDiagnosis;
    this.seeChangeRecord = seeChangeRecord;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tabOperationLayout = tabOperationLayout;
    this.tagRv = tagRv;
    this.time = time;
    this.title = title;
    this.treatmentPlan = treatmentPlan;
    this.treatmentProcessChangesModify = treatmentProcessChangesModify;
    this.treatmentProcessContentLayout = treatmentProcessContentLayout;
    this.treatmentProcessLayout = treatmentProcessLayout;
    this.userInfoLayout = userInfoLayout;
    this.userLevel = userLevel;
    this.userStatementChangesModify = userStatementChangesModify;
    this.visitLocationDataTv = visitLocationDataTv;
    this.visitTimeDataTv = visitTimeDataTv;
    this.zhuiguangIv = zhuiguangIv;
  }

  /**
   * Narrows the interface's View return type to LinearLayout, so callers can use the root's layout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout's root is built without parent layout params and is not
   * attached to anything. The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ViewCaseLibraryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies layout params to the inflated root even if attachToParent is
   * false. With attachToParent true, parent must not be null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ViewCaseLibraryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always refused here and done by hand below. Letting the inflater attach would
    // make it return the parent instead of the new root, and bind would then search the wrong
    // view.
    View root = inflater.inflate(R.layout.view_case_library_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attachment, so a missing view throws while the root is already in the parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding every required id. Otherwise the casts below throw
   * ClassCastException, or a failed lookup throws a NullPointerException. Lookups run in a fixed
   * order and stop at the first miss, so the error names only one id even when several are absent.
   */
  @NonNull
  public static ViewCaseLibraryDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The block ends in a return, so control reaches the code after it only through a break. At
    // that point id still holds the id of the lookup that failed.
    missingId: {
      id = R.id.ageDataTv;
      // A null result means no view with this id was found under rootView. That sends control to
      // the error path instead of storing null in a field.
      TextView ageDataTv = ViewBindings.findChildViewById(rootView, id);
      if (ageDataTv == null) {
        // Example: if the layout lacks ageDataTv, this break fires with id equal to
        // R.id.ageDataTv, none of the later lookups run, and the message names ageDataTv.
        break missingId;
      }

      id = R.id.allergyHistory;
      TextView allergyHistory = ViewBindings.findChildViewById(rootView, id);
      if (allergyHistory == null) {
        break missingId;
      }

      id = R.id.auditStatus;
      TextView auditStatus = ViewBindings.findChildViewById(rootView, id);
      if (auditStatus == null) {
        break missingId;
      }

      id = R.id.baseInfoLayout;
      ConstraintLayout baseInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseInfoLayout == null) {
        break missingId;
      }

      id = R.id.baseInfoModify;
      ImageView baseInfoModify = ViewBindings.findChildViewById(rootView, id);
      if (baseInfoModify == null) {
        break missingId;
      }

      id = R.id.bottomMessage;
      TextView bottomMessage = ViewBindings.findChildViewById(rootView, id);
      if (bottomMessage == null) {
        break missingId;
      }

      // The root is reused rather than searched for, because this field refers to the root itself.
      // The cast fails with a ClassCastException if bind is given a root of another class.
      LinearLayout caseDetailRootLayout = (LinearLayout) rootView;

      id = R.id.changesInAllergyHistoryModify;
      ImageView changesInAllergyHistoryModify = ViewBindings.findChildViewById(rootView, id);
      if (changesInAllergyHistoryModify == null) {
        break missingId;
      }

      id = R.id.changesToBasicCaseInformationModify;
      ImageView changesToBasicCaseInformationModify = ViewBindings.findChildViewById(rootView, id);
      if (changesToBasicCaseInformationModify == null) {
        break missingId;
      }

      id = R.id.commentCnt;
      TextView commentCnt = ViewBindings.findChildViewById(rootView, id);
      if (commentCnt == null) {
        break missingId;
      }

      id = R.id.commentCntLayout;
      LinearLayout commentCntLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentCntLayout == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.currentMedicalHistoryChangesModify;
      ImageView currentMedicalHistoryChangesModify = ViewBindings.findChildViewById(rootView, id);
      if (currentMedicalHistoryChangesModify == null) {
        break missingId;
      }

      id = R.id.editEntryLayout;
      ConstraintLayout editEntryLayout = ViewBindings.findChildViewById(rootView, id);
      if (editEntryLayout == null) {
        break missingId;
      }

      id = R.id.firstZhenduanModify;
      ImageView firstZhenduanModify = ViewBindings.findChildViewById(rootView, id);
      if (firstZhenduanModify == null) {
        break missingId;
      }

      id = R.id.genderDataTv;
      TextView genderDataTv = ViewBindings.findChildViewById(rootView, id);
      if (genderDataTv == null) {
        break missingId;
      }

      id = R.id.headImg;
      // The lookup result is cast to HeadPendantView on assignment, so this line can also throw if
      // the view with this id has another class.
      HeadPendantView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.identityIv;
      ImageView identityIv = ViewBindings.findChildViewById(rootView, id);
      if (identityIv == null) {
        break missingId;
      }

      id = R.id.mainSayContent;
      TextView mainSayContent = ViewBindings.findChildViewById(rootView, id);
      if (mainSayContent == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameDataTv;
      TextView nameDataTv = ViewBindings.findChildViewById(rootView, id);
      if (nameDataTv == null) {
        break missingId;
      }

      id = R.id.newestEditTime;
      TextView newestEditTime = ViewBindings.findChildViewById(rootView, id);
      if (newestEditTime == null) {
        break missingId;
      }

      id = R.id.notesDataIv;
      TextView notesDataIv = ViewBindings.findChildViewById(rootView, id);
      if (notesDataIv == null) {
        break missingId;
      }

      id = R.id.notesModify;
      ImageView notesModify = ViewBindings.findChildViewById(rootView, id);
      if (notesModify == null) {
        break missingId;
      }

      id = R.id.nowIllnessHistory;
      TextView nowIllnessHistory = ViewBindings.findChildViewById(rootView, id);
      if (nowIllnessHistory == null) {
        break missingId;
      }

      id = R.id.permanentLocationDataTv;
      TextView permanentLocationDataTv = ViewBindings.findChildViewById(rootView, id);
      if (permanentLocationDataTv == null) {
        break missingId;
      }

      id = R.id.planModify;
      ImageView planModify = ViewBindings.findChildViewById(rootView, id);
      if (planModify == null) {
        break missingId;
      }

      id = R.id.primaryDiagnosis;
      TextView primaryDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (primaryDiagnosis == null) {
        break missingId;
      }

      id = R.id.seeChangeRecord;
      TextView seeChangeRecord = ViewBindings.findChildViewById(rootView, id);
      if (seeChangeRecord == null) {
        break missingId;
      }

      id = R.id.tab1;
      TextView tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      TextView tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tabOperationLayout;
      ConstraintLayout tabOperationLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabOperationLayout == null) {
        break missingId;
      }

      id = R.id.tagRv;
      // Only the RecyclerView is bound here. Any adapter or layout manager must be set by the
      // caller after bind returns.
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

      id = R.id.treatmentPlan;
      TextView treatmentPlan = ViewBindings.findChildViewById(rootView, id);
      if (treatmentPlan == null) {
        break missingId;
      }

      id = R.id.treatmentProcessChangesModify;
      ImageView treatmentProcessChangesModify = ViewBindings.findChildViewById(rootView, id);
      if (treatmentProcessChangesModify == null) {
        break missingId;
      }

      id = R.id.treatmentProcessContentLayout;
      LinearLayout treatmentProcessContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (treatmentProcessContentLayout == null) {
        break missingId;
      }

      id = R.id.treatmentProcessLayout;
      ConstraintLayout treatmentProcessLayout = ViewBindings.findChildViewById(rootView, id);
      if (treatmentProcessLayout == null) {
        break missingId;
      }

      id = R.id.userInfoLayout;
      ConstraintLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.userLevel;
      ImageView userLevel = ViewBindings.findChildViewById(rootView, id);
      if (userLevel == null) {
        break missingId;
      }

      id = R.id.userStatementChangesModify;
      ImageView userStatementChangesModify = ViewBindings.findChildViewById(rootView, id);
      if (userStatementChangesModify == null) {
        break missingId;
      }

      id = R.id.visitLocationDataTv;
      TextView visitLocationDataTv = ViewBindings.findChildViewById(rootView, id);
      if (visitLocationDataTv == null) {
        break missingId;
      }

      id = R.id.visitTimeDataTv;
      TextView visitTimeDataTv = ViewBindings.findChildViewById(rootView, id);
      if (visitTimeDataTv == null) {
        break missingId;
      }

      id = R.id.zhuiguangIv;
      ImageView zhuiguangIv = ViewBindings.findChildViewById(rootView, id);
      if (zhuiguangIv == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view. The root is cast again for the private
      // rootView field, which is why the constructor needs no null checks.
      return new ViewCaseLibraryDetailBinding((LinearLayout) rootView, ageDataTv, allergyHistory,
          auditStatus, baseInfoLayout, baseInfoModify, bottomMessage, caseDetailRootLayout,
          changesInAllergyHistoryModify, changesToBasicCaseInformationModify, commentCnt,
          commentCntLayout, contentTv, currentMedicalHistoryChangesModify, editEntryLayout,
          firstZhenduanModify, genderDataTv, headImg, identityIv, mainSayContent, name, nameDataTv,
          newestEditTime, notesDataIv, notesModify, nowIllnessHistory, permanentLocationDataTv,
          planModify, primaryDiagnosis, seeChangeRecord, tab1, tab2, tabOperationLayout, tagRv,
          time, title, treatmentPlan, treatmentProcessChangesModify, treatmentProcessContentLayout,
          treatmentProcessLayout, userInfoLayout, userLevel, userStatementChangesModify,
          visitLocationDataTv, visitTimeDataTv, zhuiguangIv);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, so the error
    // text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used even though nothing was dereferenced, so callers that catch a
    // missing view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
