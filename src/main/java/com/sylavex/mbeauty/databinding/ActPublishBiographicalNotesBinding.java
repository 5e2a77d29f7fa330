/*
 * Wraps the view tree of the act_publish_biographical_notes layout in an object whose public
 * fields point straight at its named children. Callers get an instance from inflate, which builds
 * the tree and may add it to a parent, or from bind when the tree already exists; both paths end
 * in bind. bind looks up each of thirty-eight child ids under the root in a fixed order. It builds
 * the object only when every one is found, and otherwise throws an exception that names the first
 * missing id. The object holds no state beyond these view references, which stay fixed for its
 * lifetime.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.view.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so the static bind is the only way to create an instance; every
 * public field of an instance therefore refers to a view that bind actually found.
 */
public final class ActPublishBiographicalNotesBinding implements ViewBinding {
  /**
   * Top view of the tree; bind casts the passed view to ConstraintLayout, so binding a tree whose
   * root is another type fails with ClassCastException, and only after all child lookups have
   * succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are reachable through this field without a further
   * cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView eMail;

  @NonNull
  public final TextView eduExperience;

  @NonNull
  public final ImageView eduExperienceAdd;

  @NonNull
  public final LinearLayout eduExperienceContentLayout;

  @NonNull
  public final ConstraintLayout eduExperienceTitleLayout;

  /**
   * A ConstraintLayout Group is a helper that applies its visibility to all the views it
   * references, so callers can show or hide that whole set through this one field.
   */
  @NonNull
  public final Group groupBottom;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView needJob;

  @NonNull
  public final ConstraintLayout needJobContentLayout;

  @NonNull
  public final TextView needJobDetail;

  @NonNull
  public final ConstraintLayout needJobLayout;

  @NonNull
  public final TextView needJobPrice;

  @NonNull
  public final ConstraintLayout needJobTitleLayout;

  @NonNull
  public final TextView otherJob;

  @NonNull
  public final ConstraintLayout personInfoAfterLayout;

  @NonNull
  public final ConstraintLayout personInfoBeforeLayout;

  @NonNull
  public final FrameLayout personInfoLayout;

  @NonNull
  public final ConstraintLayout personInfoTitleLayout;

  @NonNull
  public final TextView phoneNum;

  @NonNull
  public final TextView selfEvaluation;

  @NonNull
  public final TextView selfEvaluationContent;

  @NonNull
  public final ConstraintLayout selfEvaluationLayout;

  @NonNull
  public final ConstraintLayout selfEvaluationTitleLayout;

  /**
   * Typed as TextView, so a Button or any other TextView subclass placed under send_btn in the
   * layout still binds here.
   */
  @NonNull
  public final TextView sendBtn;

  /**
   * bind only finds this list; it gets no adapter or layout manager here, so callers must set both
   * before it shows any items.
   */
  @NonNull
  public final RecyclerView tagRv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView topTv;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView vocationalSkills;

  @NonNull
  public final TextView vocationalSkillsContent;

  @NonNull
  public final ConstraintLayout vocationalSkillsLayout;

  @NonNull
  public final ConstraintLayout vocationalSkillsTitleLayout;

  @NonNull
  public final TextView workExperience;

  @NonNull
  public final ImageView workExperienceAdd;

  @NonNull
  public final LinearLayout workExperienceContentLayout;

  @NonNull
  public final ConstraintLayout workExperienceLayout;

  @NonNull
  public final ConstraintLayout workExperienceTitleLayout;

  /**
   * Only stores references. Many parameters share a type, so the argument order in bind must match
   * this list exactly; swapping two TextView arguments would still compile but would wire a field
   * to the wrong view.
   */
  private ActPublishBiographicalNotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull TextView eMail, @NonNull TextView eduExperience,
      @NonNull ImageView eduExperienceAdd, @NonNull LinearLayout eduExperienceContentLayout,
      @NonNull ConstraintLayout eduExperienceTitleLayout, @NonNull Group groupBottom,
      @NonNull ImageView headImg, @NonNull TextView needJob,
      @NonNull ConstraintLayout needJobContentLayout, @NonNull TextView needJobDetail,
      @NonNull ConstraintLayout needJobLayout, @NonNull TextView needJobPrice,
      @NonNull ConstraintLayout needJobTitleLayout, @NonNull TextView otherJob,
      @NonNull ConstraintLayout personInfoAfterLayout,
      @NonNull ConstraintLayout personInfoBeforeLayout, @NonNull FrameLayout personInfoLayout,
      @NonNull ConstraintLayout personInfoTitleLayout, @NonNull TextView phoneNum,
      @NonNull TextView selfEvaluation, @NonNull TextView selfEvaluationContent,
      @NonNull ConstraintLayout selfEvaluationLayout,
      @NonNull ConstraintLayout selfEvaluationTitleLayout, @NonNull TextView sendBtn,
      @NonNull RecyclerView tagRv, @NonNull TitleBar titleBar, @NonNull TextView topTv,
      @NonNull TextView userName, @NonNull TextView vocationalSkills,
      @NonNull TextView vocationalSkillsContent,
      @NonNull ConstraintLayout vocationalSkillsLayout,
      @NonNull ConstraintLayout vocationalSkillsTitleLayout, @NonNull TextView workExperience,
      @NonNull ImageView workExperienceAdd, @NonNull LinearLayout workExperienceContentLayout,
      @NonNull ConstraintLayout workExperienceLayout,
      @NonNull ConstraintLayout workExperienceTitleLayout) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.eMail = eMail;
    this.eduExperience = eduExperience;
    this.eduExperienceAdd = eduExperienceAdd;
    this.eduExperienceContentLayout = eduExperienceContentLayout;
    this.eduExperienceTitleLayout = eduExperienceTitleLayout;
    this.groupBottom = groupBottom;
    this.headImg = headImg;
    this.needJob = needJob;
    this.needJobContentLayout = needJobContentLayout;
    this.needJobDetail = needJobDetail;
    this.needJobLayout = needJobLayout;
    this.needJobPrice = needJobPrice;
    this.needJobTitleLayout = needJobTitleLayout;
    this.otherJob = otherJob;
    this.personInfoAfterLayout = personInfoAfterLayout;
    this.personInfoBeforeLayout = personInfoBeforeLayout;
    this.personInfoLayout = personInfoLayout;
    this.personInfoTitleLayout = personInfoTitleLayout;
    this.phoneNum = phoneNum;
    this.selfEvaluation = selfEvaluation;
    this.selfEvaluationContent = selfEvaluationContent;
    this.selfEvaluationLayout = selfEvaluationLayout;
    this.selfEvaluationTitleLayout = selfEvaluationTitleLayout;
    this.sendBtn = sendBtn;
    this.tagRv = tagRv;
    this.titleBar = titleBar;
    this.topTv = topTv;
    this.userName = userName;
    this.vocationalSkills = vocationalSkills;
    this.vocationalSkillsContent = vocationalSkillsContent;
    this.vocationalSkillsLayout = vocationalSkillsLayout;
    this.vocationalSkillsTitleLayout = vocationalSkillsTitleLayout;
    this.workExperience = workExperience;
    this.workExperienceAdd = workExperienceAdd;
    this.workExperienceContentLayout = workExperienceContentLayout;
    this.workExperienceLayout = workExperienceLayout;
    this.workExperienceTitleLayout = workExperienceTitleLayout;
  }

  /**
   * Returns the stored root and never a new view; the narrower ConstraintLayout return type is
   * allowed because Java permits covariant return types on overrides of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent the inflater builds no
   * layout params for the root from its layout_ attributes, so those attributes take no effect
   * until a container supplies params when the view is added.
   */
  @NonNull
  public static ActPublishBiographicalNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build the root's layout params and, when attachToParent is true, as
   * the target of addView; it must be non-null in that case, or the addView call throws
   * NullPointerException. bind runs after the add, so a failed lookup leaves the root already
   * inside the parent.
   */
  @NonNull
  public static ActPublishBiographicalNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView below keeps the return value equal to the layout's root;
    // inflating with true would return the parent instead, and bind would then search the wrong
    // tree.
    View root = inflater.inflate(R.layout.act_publish_biographical_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree built from this layout, whether from inflate or from elsewhere. It returns a
   * fully populated binding or throws NullPointerException; it never returns a partial binding.
   */
  @NonNull
  public static ActPublishBiographicalNotesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Labeled block: each successful lookup falls through to the next, so reaching the return
    // means all thirty-eight views were found. Any break skips the return and lands at the throw
    // with id still set; for example, if bottom_line and e_mail are found but edu_experience is
    // missing, id holds R.id.edu_experience when the block is left.
    missingId: {
      // Each step writes id before its lookup, so id always names the view being searched when a
      // break happens; moving the assignment after the lookup would report the previous view's id
      // instead.
      id = R.id.bottom_line;
      // findChildViewById searches under rootView for the id and returns null when nothing
      // matches. Its return type is generic, so the cast to the declared local type happens at
      // this assignment, and a view of the wrong class throws ClassCastException here instead of
      // breaking out.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.e_mail;
      TextView eMail = ViewBindings.findChildViewById(rootView, id);
      if (eMail == null) {
        break missingId;
      }

      id = R.id.edu_experience;
      TextView eduExperience = ViewBindings.findChildViewById(rootView, id);
      if (eduExperience == null) {
        break missingId;
      }

      id = R.id.edu_experience_add;
      ImageView eduExperienceAdd = ViewBindings.findChildViewById(rootView, id);
      if (eduExperienceAdd == null) {
        break missingId;
      }

      id = R.id.edu_experience_content_layout;
      LinearLayout eduExperienceContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (eduExperienceContentLayout == null) {
        break missingId;
      }

      id = R.id.edu_experience_title_layout;
      ConstraintLayout eduExperienceTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (eduExperienceTitleLayout == null) {
        break missingId;
      }

      // The Group helper has its own id and sits in the tree like other views, so it is found and
      // checked the same way.
      id = R.id.group_bottom;
      Group groupBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.need_job;
      TextView needJob = ViewBindings.findChildViewById(rootView, id);
      if (needJob == null) {
        break missingId;
      }

      id = R.id.need_job_content_layout;
      ConstraintLayout needJobContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (needJobContentLayout == null) {
        break missingId;
      }

      id = R.id.need_job_detail;
      TextView needJobDetail = ViewBindings.findChildViewById(rootView, id);
      if (needJobDetail == null) {
        break missingId;
      }

      id = R.id.need_job_layout;
      ConstraintLayout needJobLayout = ViewBindings.findChildViewById(rootView, id);
      if (needJobLayout == null) {
        break missingId;
      }

      id = R.id.need_job_price;
      TextView needJobPrice = ViewBindings.findChildViewById(rootView, id);
      if (needJobPrice == null) {
        break missingId;
      }

      id = R.id.need_job_title_layout;
      ConstraintLayout needJobTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (needJobTitleLayout == null) {
        break missingId;
      }

      id = R.id.other_job;
      TextView otherJob = ViewBindings.findChildViewById(rootView, id);
      if (otherJob == null) {
        break missingId;
      }

      id = R.id.person_info_after_layout;
      ConstraintLayout personInfoAfterLayout = ViewBindings.findChildViewById(rootView, id);
      if (personInfoAfterLayout == null) {
        break missingId;
      }

      id = R.id.person_info_before_layout;
      ConstraintLayout personInfoBeforeLayout = ViewBindings.findChildViewById(rootView, id);
      if (personInfoBeforeLayout == null) {
        break missingId;
      }

      // This container is typed FrameLayout while its neighbours are ConstraintLayout, so the view
      // under person_info_layout must be a FrameLayout or a subclass for this assignment to pass.
      id = R.id.person_info_layout;
      FrameLayout personInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (personInfoLayout == null) {
        break missingId;
      }

      id = R.id.person_info_title_layout;
      ConstraintLayout personInfoTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (personInfoTitleLayout == null) {
        break missingId;
      }

      id = R.id.phone_num;
      TextView phoneNum = ViewBindings.findChildViewById(rootView, id);
      if (phoneNum == null) {
        break missingId;
      }

      id = R.id.self_evaluation;
      TextView selfEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (selfEvaluation == null) {
        break missingId;
      }

      id = R.id.self_evaluation_content;
      TextView selfEvaluationContent = ViewBindings.findChildViewById(rootView, id);
      if (selfEvaluationContent == null) {
        break missingId;
      }

      id = R.id.self_evaluation_layout;
      ConstraintLayout selfEvaluationLayout = ViewBindings.findChildViewById(rootView, id);
      if (selfEvaluationLayout == null) {
        break missingId;
      }

      id = R.id.self_evaluation_title_layout;
      ConstraintLayout selfEvaluationTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (selfEvaluationTitleLayout == null) {
        break missingId;
      }

      id = R.id.send_btn;
      TextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.tag_rv;
      RecyclerView tagRv = ViewBindings.findChildViewById(rootView, id);
      if (tagRv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top_tv;
      TextView topTv = ViewBindings.findChildViewById(rootView, id);
      if (topTv == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.vocational_skills;
      TextView vocationalSkills = ViewBindings.findChildViewById(rootView, id);
      if (vocationalSkills == null) {
        break missingId;
      }

      id = R.id.vocational_skills_content;
      TextView vocationalSkillsContent = ViewBindings.findChildViewById(rootView, id);
      if (vocationalSkillsContent == null) {
        break missingId;
      }

      id = R.id.vocational_skills_layout;
      ConstraintLayout vocationalSkillsLayout = ViewBindings.findChildViewById(rootView, id);
      if (vocationalSkillsLayout == null) {
        break missingId;
      }

      id = R.id.vocational_skills_title_layout;
      ConstraintLayout vocationalSkillsTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (vocationalSkillsTitleLayout == null) {
        break missingId;
      }

      id = R.id.work_experience;
      TextView workExperience = ViewBindings.findChildViewById(rootView, id);
      if (workExperience == null) {
        break missingId;
      }

      id = R.id.work_experience_add;
      ImageView workExperienceAdd = ViewBindings.findChildViewById(rootView, id);
      if (workExperienceAdd == null) {
        break missingId;
      }

      id = R.id.work_experience_content_layout;
      LinearLayout workExperienceContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (workExperienceContentLayout == null) {
        break missingId;
      }

      id = R.id.work_experience_layout;
      ConstraintLayout workExperienceLayout = ViewBindings.findChildViewById(rootView, id);
      if (workExperienceLayout == null) {
        break missingId;
      }

      // Last lookup. To add a required view, add a step like this one, a field, a constructor
      // parameter and an argument in the call below, all in matching positions.
      id = R.id.work_experience_title_layout;
      ConstraintLayout workExperienceTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (workExperienceTitleLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the cast of rootView runs only after
      // every lookup has passed.
      return new ActPublishBiographicalNotesBinding((ConstraintLayout) rootView, bottomLine, eMail,
          eduExperience, eduExperienceAdd, eduExperienceContentLayout, eduExperienceTitleLayout,
          groupBottom, headImg, needJob, needJobContentLayout, needJobDetail, needJobLayout,
          needJobPrice, needJobTitleLayout, otherJob, personInfoAfterLayout, personInfoBeforeLayout,
          personInfoLayout, personInfoTitleLayout, phoneNum, selfEvaluation, selfEvaluationContent,
          selfEvaluationLayout, selfEvaluationTitleLayout, sendBtn, tagRv, titleBar, topTv,
          userName, vocationalSkills, vocationalSkillsContent, vocationalSkillsLayout,
          vocationalSkillsTitleLayout, workExperience, workExperienceAdd,
          workExperienceContentLayout, workExperienceLayout, workExperienceTitleLayout);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry, for
    // example one ending in id/e_mail when e_mail was the first missing view, so the message shows
    // a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null because bind promises a non-null binding; callers receive
    // either a complete object or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
