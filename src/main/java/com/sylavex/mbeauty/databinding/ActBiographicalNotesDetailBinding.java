/*
 * Binds eighteen required child views of one inflated layout to typed fields, plus its
 * ConstraintLayout root. Callers get an instance from inflate, which builds the layout and
 * forwards it to bind, or they call bind directly on a view they already have. bind looks up each
 * child by id in field order and either returns the finished object or throws for the first view
 * it cannot find. Once an instance exists, none of its fields is null.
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

import com.luck.picture.lib.R;
import com.sylavex.mbeauty.view.MyScrollView;
import com.sylavex.mbeauty.view.TitleBar;

public final class ActBiographicalNotesDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView classSkills;

  @NonNull
  public final TextView classSkillsContent;

  @NonNull
  public final ConstraintLayout classSkillsTitleLayout;

  /**
   * Typed as a LinearLayout, so a view of another type under this id fails the assignment in bind
   * with ClassCastException.
   */
  @NonNull
  public final LinearLayout contentInfoLayout;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView sayHello;

  /**
   * Typed as the project's MyScrollView, so the view under this id must be that class or a
   * subclass.
   */
  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final TextView seekJob;

  @NonNull
  public final TextView seekJobInfo;

  @NonNull
  public final TextView seekJobPrice;

  @NonNull
  public final ConstraintLayout seekJobTitleLayout;

  /**
   * Only the RecyclerView itself is bound; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView tagRv;

  /**
   * TitleBar is a project view class, and bind requires it under its id like every other field.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPhone;

  @NonNull
  public final TextView workExperience;

  /**
   * Private, so an instance can only come from bind, which ensures every argument was found.
   */
  private ActBiographicalNotesDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull TextView classSkills,
      @NonNull TextView classSkillsContent,
      @NonNull ConstraintLayout classSkillsTitleLayout,
      @NonNull LinearLayout contentInfoLayout, @NonNull ImageView headImg,
      @NonNull TextView sayHello, @NonNull MyScrollView scrollView,
      @NonNull TextView seekJob, @NonNull TextView seekJobInfo, @NonNull TextView seekJobPrice,
      @NonNull ConstraintLayout seekJobTitleLayout, @NonNull RecyclerView tagRv,
      @NonNull TitleBar titleBar, @NonNull TextView userEmail, @NonNull TextView userName,
      @NonNull TextView userPhone, @NonNull TextView workExperience) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.classSkills = classSkills;
    this.classSkillsContent = classSkillsContent;
    this.classSkillsTitleLayout = classSkillsTitleLayout;
    this.contentInfoLayout = contentInfoLayout;
    this.headImg = headImg;
    this.sayHello = sayHello;
    this.scrollView = scrollView;
    this.seekJob = seekJob;
    this.seekJobInfo = seekJobInfo;
    this.seekJobPrice = seekJobPrice;
    this.seekJobTitleLayout = seekJobTitleLayout;
    this.tagRv = tagRv;
    this.titleBar = titleBar;
    this.userEmail = userEmail;
    this.userName = userName;
    this.userPhone = userPhone;
    this.workExperience = workExperience;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, typed as a ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActBiographicalNotesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBiographicalNotesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource id is fixed. Attachment is done by hand below, so inflation still gets
    // parent for layout params.
    View root = inflater.inflate(2131427357, parent, false);
    if (attachToParent) {
      // Runs only when attaching is requested, and adds the inflated root as the last child of
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBiographicalNotesDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order. The first one that returns null leaves this block via break and
    // skips construction, with id still set to the failing lookup's value.
    missingId: {
      id = 2131230980;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = 2131231121;
      TextView classSkills = ViewBindings.findChildViewById(rootView, id);
      if (classSkills == null) {
        break missingId;
      }

      id = 2131231122;
      TextView classSkillsContent = ViewBindings.findChildViewById(rootView, id);
      if (classSkillsContent == null) {
        break missingId;
      }

      id = 2131231123;
      ConstraintLayout classSkillsTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (classSkillsTitleLayout == null) {
        break missingId;
      }

      id = 2131231213;
      LinearLayout contentInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentInfoLayout == null) {
        break missingId;
      }

      id = 2131231610;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = 2131232430;
      TextView sayHello = ViewBindings.findChildViewById(rootView, id);
      if (sayHello == null) {
        break missingId;
      }

      // Unlike the numeric ids around it, this id comes from the imported library R class, so it
      // must match the id the layout uses for the scroll view.
      id = R.id.scrollView;
      MyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131232476;
      TextView seekJob = ViewBindings.findChildViewById(rootView, id);
      if (seekJob == null) {
        break missingId;
      }

      id = 2131232477;
      TextView seekJobInfo = ViewBindings.findChildViewById(rootView, id);
      if (seekJobInfo == null) {
        break missingId;
      }

      id = 2131232478;
      TextView seekJobPrice = ViewBindings.findChildViewById(rootView, id);
      if (seekJobPrice == null) {
        break missingId;
      }

      id = 2131232479;
      ConstraintLayout seekJobTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (seekJobTitleLayout == null) {
        break missingId;
      }

      id = 2131232764;
      RecyclerView tagRv = ViewBindings.findChildViewById(rootView, id);
      if (tagRv == null) {
        break missingId;
      }

      id = 2131232837;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = 2131233031;
      TextView userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      id = 2131233038;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = 2131233039;
      TextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      id = 2131233116;
      TextView workExperience = ViewBindings.findChildViewById(rootView, id);
      if (workExperience == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; the root cast requires a ConstraintLayout.
      return new ActBiographicalNotesDetailBinding((ConstraintLayout) rootView, bottomLine,
          classSkills, classSkillsContent, classSkillsTitleLayout, contentInfoLayout, headImg,
          sayHello, scrollView, seekJob, seekJobInfo, seekJobPrice, seekJobTitleLayout, tagRv,
          titleBar, userEmail, userName, userPhone, workExperience);
    }
    // For example, if headImg is missing, the five lookups before it passed and id holds headImg's
    // id, so the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
