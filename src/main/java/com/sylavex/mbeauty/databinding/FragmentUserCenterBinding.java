/*
 * Binds a layout whose root is a SmartRefreshLayout to 29 typed fields: 28 descendant views found
 * by id, plus the root itself as refreshLayout. The inflate overloads pass the inflated root to
 * bind, which performs the lookups one after another in field order inside a labeled block.
 * Success reaches the constructor with every view. The first null lookup breaks out to an
 * exception naming that view's resource, so later lookups never run.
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

import com.airbnb.lottie.LottieAnimationView;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.sylavex.mbeauty.view.HeadPendantView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentUserCenterBinding implements ViewBinding {
  /**
   * rootView and refreshLayout refer to the same object, since bind casts the root for both.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * These are three separate LinearLayouts of the same type; their order in bind and in the
   * constructor keeps each field tied to its own id.
   */
  @NonNull
  public final LinearLayout dataLayout1;

  @NonNull
  public final LinearLayout dataLayout2;

  @NonNull
  public final LinearLayout dataLayout3;

  @NonNull
  public final ImageView doctorAuthentication;

  @NonNull
  public final ImageView goToUserInfo;

  @NonNull
  public final ImageView inviteFriend;

  @NonNull
  public final ImageView messageIv;

  @NonNull
  public final ImageView messageRedDot;

  @NonNull
  public final ConstraintLayout myAccountLayout;

  @NonNull
  public final RecyclerView myAccountRecyclerView;

  @NonNull
  public final TextView myAccountTitle;

  @NonNull
  public final LinearLayout myContentLayout;

  @NonNull
  public final RecyclerView myContentRecyclerView;

  @NonNull
  public final TextView myCourseTv;

  @NonNull
  public final TextView myGoldCoinNumber;

  @NonNull
  public final RecyclerView myOtherContentRecyclerView;

  @NonNull
  public final ImageView realNameAuthentication;

  @NonNull
  public final ImageView realNameAuthenticationReward;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A LottieAnimationView rather than an ImageView, so it carries Lottie's animation API.
   */
  @NonNull
  public final LottieAnimationView signIn;

  @NonNull
  public final ImageView studentCardIv;

  @NonNull
  public final TextView studyDays;

  /**
   * ConvenientBanner is a library view; it is bound like the others and must be found under its id
   * for bind to succeed.
   */
  @NonNull
  public final ConvenientBanner userCenterBanner;

  @NonNull
  public final HeadPendantView userHeadImg;

  @NonNull
  public final ImageView userIdentity;

  @NonNull
  public final ConstraintLayout userInfoLayout;

  @NonNull
  public final ImageView userLevel;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ConstraintLayout userStudyDetailInfoLayout;

  /**
   * Parameters are positional and many share a type: ten ImageViews, five TextViews, four
   * LinearLayouts, three RecyclerViews and three ConstraintLayouts. Swapping two same-typed
   * arguments here or at the call in bind still compiles but binds the wrong view.
   */
  private FragmentUserCenterBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout dataLayout1, @NonNull LinearLayout dataLayout2,
      @NonNull LinearLayout dataLayout3, @NonNull ImageView doctorAuthentication,
      @NonNull ImageView goToUserInfo, @NonNull ImageView inviteFriend,
      @NonNull ImageView messageIv, @NonNull ImageView messageRedDot,
      @NonNull ConstraintLayout myAccountLayout, @NonNull RecyclerView myAccountRecyclerView,
      @NonNull TextView myAccountTitle, @NonNull LinearLayout myContentLayout,
      @NonNull RecyclerView myContentRecyclerView, @NonNull TextView myCourseTv,
      @NonNull TextView myGoldCoinNumber, @NonNull RecyclerView myOtherContentRecyclerView,
      @NonNull ImageView realNameAuthentication, @NonNull ImageView realNameAuthenticationReward,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LottieAnimationView signIn,
      @NonNull ImageView studentCardIv, @NonNull TextView studyDays,
      @NonNull ConvenientBanner userCenterBanner, @NonNull HeadPendantView userHeadImg,
      @NonNull ImageView userIdentity, @NonNull ConstraintLayout userInfoLayout,
      @NonNull ImageView userLevel, @NonNull TextView userName,
      @NonNull ConstraintLayout userStudyDetailInfoLayout) {
    // Fields are assigned once here and are final, so the binding always reflects the views bound
    // when it was built.
    this.rootView = rootView;
    this.dataLayout1 = dataLayout1;
    this.dataLayout2 = dataLayout2;
    this.dataLayout3 = dataLayout3;
    this.doctorAuthentication = doctorAuthentication;
    this.goToUserInfo = goToUserInfo;
    this.inviteFriend = inviteFriend;
    this.messageIv = messageIv;
    this.messageRedDot = messageRedDot;
    this.myAccountLayout = myAccountLayout;
    this.myAccountRecyclerView = myAccountRecyclerView;
    this.myAccountTitle = myAccountTitle;
    this.myContentLayout = myContentLayout;
    this.myContentRecyclerView = myContentRecyclerView;
    this.myCourseTv = myCourseTv;
    this.myGoldCoinNumber = myGoldCoinNumber;
    this.myOtherContentRecyclerView = myOtherContentRecyclerView;
    this.realNameAuthentication = realNameAuthentication;
    this.realNameAuthenticationReward = realNameAuthenticationReward;
    this.refreshLayout = refreshLayout;
    this.signIn = signIn;
    this.studentCardIv = studentCardIv;
    this.studyDays = studyDays;
    this.userCenterBanner = userCenterBanner;
    this.userHeadImg = userHeadImg;
    this.userIdentity = userIdentity;
    this.userInfoLayout = userInfoLayout;
    this.userLevel = userLevel;
    this.userName = userName;
    this.userStudyDetailInfoLayout = userStudyDetailInfoLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // Returns the SmartRefreshLayout root, the same object as refreshLayout.
    return rootView;
  }

  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are derived from one and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching afterwards keeps the returned view as the
    // layout root, which bind casts to SmartRefreshLayout.
    View root = inflater.inflate(2131427709, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCenterBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it.
    int id;
    // Each step sets id before its lookup, so when a break fires id is the view that was missing.
    // If messageIv were present and messageRedDot absent, the exception would name messageRedDot's
    // resource and no later lookup would run.
    missingId: {
      id = 2131231310;
      // findChildViewById infers the target type from the variable, so a view found under this id
      // with a different class throws ClassCastException instead of breaking to the missing path.
      LinearLayout dataLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout1 == null) {
        break missingId;
      }

      id = 2131231311;
      LinearLayout dataLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout2 == null) {
        break missingId;
      }

      id = 2131231312;
      LinearLayout dataLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout3 == null) {
        break missingId;
      }

      id = 2131231373;
      ImageView doctorAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (doctorAuthentication == null) {
        break missingId;
      }

      id = 2131231557;
      ImageView goToUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (goToUserInfo == null) {
        break missingId;
      }

      id = 2131231699;
      ImageView inviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriend == null) {
        break missingId;
      }

      id = 2131231939;
      ImageView messageIv = ViewBindings.findChildViewById(rootView, id);
      if (messageIv == null) {
        break missingId;
      }

      id = 2131231941;
      ImageView messageRedDot = ViewBindings.findChildViewById(rootView, id);
      if (messageRedDot == null) {
        break missingId;
      }

      // findChildViewById searches the whole subtree under each direct child of the root, so these
      // views are found however deep they sit.
      id = 2131231991;
      ConstraintLayout myAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (myAccountLayout == null) {
        break missingId;
      }

      id = 2131231992;
      RecyclerView myAccountRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myAccountRecyclerView == null) {
        break missingId;
      }

      id = 2131231993;
      TextView myAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (myAccountTitle == null) {
        break missingId;
      }

      id = 2131231994;
      LinearLayout myContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (myContentLayout == null) {
        break missingId;
      }

      id = 2131231995;
      RecyclerView myContentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myContentRecyclerView == null) {
        break missingId;
      }

      id = 2131231996;
      TextView myCourseTv = ViewBindings.findChildViewById(rootView, id);
      if (myCourseTv == null) {
        break missingId;
      }

      id = 2131232002;
      TextView myGoldCoinNumber = ViewBindings.findChildViewById(rootView, id);
      if (myGoldCoinNumber == null) {
        break missingId;
      }

      id = 2131232006;
      RecyclerView myOtherContentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myOtherContentRecyclerView == null) {
        break missingId;
      }

      // realNameAuthentication and its reward image come from separate ids; both must exist or
      // bind fails at the first absent one.
      id = 2131232310;
      ImageView realNameAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (realNameAuthentication == null) {
        break missingId;
      }

      id = 2131232311;
      ImageView realNameAuthenticationReward = ViewBindings.findChildViewById(rootView, id);
      if (realNameAuthenticationReward == null) {
        break missingId;
      }

      // The refresh field is the root, cast in its place in field order among the lookups.
      // findChildViewById searches only descendants, so looking it up by id would not find the
      // root.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // After the root cast, lookups resume with signIn and the views that follow it in field
      // order.
      id = 2131232553;
      LottieAnimationView signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = 2131232634;
      ImageView studentCardIv = ViewBindings.findChildViewById(rootView, id);
      if (studentCardIv == null) {
        break missingId;
      }

      id = 2131232639;
      TextView studyDays = ViewBindings.findChildViewById(rootView, id);
      if (studyDays == null) {
        break missingId;
      }

      id = 2131233028;
      ConvenientBanner userCenterBanner = ViewBindings.findChildViewById(rootView, id);
      if (userCenterBanner == null) {
        break missingId;
      }

      // HeadPendantView is a view class from this app's own view package; the layout must declare
      // that class under this id or the assignment throws ClassCastException.
      id = 2131233032;
      HeadPendantView userHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (userHeadImg == null) {
        break missingId;
      }

      id = 2131233033;
      ImageView userIdentity = ViewBindings.findChildViewById(rootView, id);
      if (userIdentity == null) {
        break missingId;
      }

      id = 2131233035;
      ConstraintLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = 2131233037;
      ImageView userLevel = ViewBindings.findChildViewById(rootView, id);
      if (userLevel == null) {
        break missingId;
      }

      id = 2131233038;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // This is the last lookup; once it returns non-null, every required view has been found.
      id = 2131233042;
      ConstraintLayout userStudyDetailInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userStudyDetailInfoLayout == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeed. The root is passed as both rootView and
      // refreshLayout, and the argument order must match the constructor's parameter order.
      return new FragmentUserCenterBinding((SmartRefreshLayout) rootView, dataLayout1, dataLayout2,
          dataLayout3, doctorAuthentication, goToUserInfo, inviteFriend, messageIv, messageRedDot,
          myAccountLayout, myAccountRecyclerView, myAccountTitle, myContentLayout,
          myContentRecyclerView, myCourseTv, myGoldCoinNumber, myOtherContentRecyclerView,
          realNameAuthentication, realNameAuthenticationReward, refreshLayout, signIn,
          studentCardIv, studyDays, userCenterBanner, userHeadImg, userIdentity, userInfoLayout,
          userLevel, userName, userStudyDetailInfoLayout);
    }
    // id holds the failed lookup's id; getResourceName throws Resources.NotFoundException instead
    // if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
