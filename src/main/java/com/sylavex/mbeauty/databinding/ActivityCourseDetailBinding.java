/*
 * Wraps the activity_course_detail layout and exposes thirty-nine of its views as final public
 * fields, plus the ConstraintLayout root through getRoot. Thirty-eight of those fields are found
 * by id among the root's descendants, and rootLayout is the root itself, so rootLayout and getRoot
 * return the same object. Both inflate overloads end in bind, which is the only caller of the
 * private constructor, so an instance exists only after every lookup succeeded. bind stops at the
 * first id it cannot find and throws a NullPointerException naming it. Nothing is cached: each
 * call inflates or searches again and returns a new binding.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sylavex.mbeauty.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

public final class ActivityCourseDetailBinding implements ViewBinding {
  /**
   * Holds the same object as rootLayout, because bind passes the cast root for both parameters.
   * getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView audioIv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ConstraintLayout bottomOperationLayout;

  @NonNull
  public final TextView buyTv;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView collect;

  @NonNull
  public final ConstraintLayout composeBuyLayout;

  /**
   * This LinearLayout and the two text views after it are each looked up across the whole tree,
   * not inside one another, so bind does not check how they are nested. The same holds for
   * composeBuyXueyuan and its two text views.
   */
  @NonNull
  public final LinearLayout composeBuySingle;

  @NonNull
  public final TextView composeBuySingleTv1;

  @NonNull
  public final TextView composeBuySingleTv2;

  @NonNull
  public final LinearLayout composeBuyXueyuan;

  @NonNull
  public final TextView composeBuyXueyuanTv1;

  @NonNull
  public final TextView composeBuyXueyuanTv2;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final ImageView customerService;

  @NonNull
  public final TextView download;

  @NonNull
  public final TextView guideAudioPlay;

  @NonNull
  public final TextView guideVideoPlay;

  @NonNull
  public final View innerBottomLine;

  @NonNull
  public final TextView mediaSpeed;

  @NonNull
  public final TextView pcSee;

  @NonNull
  public final LinearLayout playModelGuideLayout;

  /**
   * Typed as the player view class, so the view found for R.id.playerView must be an instance of
   * it, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final SuperPlayerView playerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Not searched by id: bind assigns the root view itself, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView studyNumTv;

  @NonNull
  public final TextView switchVideoMode;

  @NonNull
  public final ConstraintLayout topContentLayout;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView xueyuanInfo;

  @NonNull
  public final ConstraintLayout xueyuanLayout;

  @NonNull
  public final TextView xueyuanTv;

  /**
   * Takes forty arguments whose order must match the call at the end of bind. Many neighbouring
   * parameters share the TextView type, so the compiler would not catch two of them swapped.
   */
  private ActivityCourseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView audioIv, @NonNull ImageView backIv,
      @NonNull View bottomLine, @NonNull ConstraintLayout bottomOperationLayout,
      @NonNull TextView buyTv, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextView collect, @NonNull ConstraintLayout composeBuyLayout,
      @NonNull LinearLayout composeBuySingle, @NonNull TextView composeBuySingleTv1,
      @NonNull TextView composeBuySingleTv2, @NonNull LinearLayout composeBuyXueyuan,
      @NonNull TextView composeBuyXueyuanTv1, @NonNull TextView composeBuyXueyuanTv2,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView courseTitle,
      @NonNull ImageView customerService, @NonNull TextView download,
      @NonNull TextView guideAudioPlay, @NonNull TextView guideVideoPlay,
      @NonNull View innerBottomLine, @NonNull TextView mediaSpeed, @NonNull TextView pcSee,
      @NonNull LinearLayout playModelGuideLayout, @NonNull SuperPlayerView playerView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView shareIv,
      @NonNull View statusBarView, @NonNull TextView studyNumTv,
      @NonNull TextView switchVideoMode, @NonNull ConstraintLayout topContentLayout,
      @NonNull ImageView topImage, @NonNull ConstraintLayout topLayout,
      @NonNull TextView xueyuanInfo, @NonNull ConstraintLayout xueyuanLayout,
      @NonNull TextView xueyuanTv) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.audioIv = audioIv;
    this.backIv = backIv;
    this.bottomLine = bottomLine;
    this.bottomOperationLayout = bottomOperationLayout;
    this.buyTv = buyTv;
    this.collapsingToolbar = collapsingToolbar;
    this.collect = collect;
    this.composeBuyLayout = composeBuyLayout;
    this.composeBuySingle = composeBuySingle;
    this.composeBuySingleTv1 = composeBuySingleTv1;
    this.composeBuySingleTv2 = composeBuySingleTv2;
    this.composeBuyXueyuan = composeBuyXueyuan;
    this.composeBuyXueyuanTv1 = composeBuyXueyuanTv1;
    this.composeBuyXueyuanTv2 = composeBuyXueyuanTv2;
    this.coordinatorLayout = coordinatorLayout;
    this.courseTitle = courseTitle;
    this.customerService = customerService;
    this.download = download;
    this.guideAudioPlay = guideAudioPlay;
    this.guideVideoPlay = guideVideoPlay;
    this.innerBottomLine = innerBottomLine;
    this.mediaSpeed = mediaSpeed;
    this.pcSee = pcSee;
    this.playModelGuideLayout = playModelGuideLayout;
    this.playerView = playerView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.shareIv = shareIv;
    this.statusBarView = statusBarView;
    this.studyNumTv = studyNumTv;
    this.switchVideoMode = switchVideoMode;
    this.topContentLayout = topContentLayout;
    this.topImage = topImage;
    this.topLayout = topLayout;
    this.xueyuanInfo = xueyuanInfo;
    this.xueyuanLayout = xueyuanLayout;
    this.xueyuanTv = xueyuanTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot is always false here, because with true the inflater returns the parent, and
    // bind would then search and cast the wrong view. The parent is still passed so the root gets
    // layout params built from it.
    View root = inflater.inflate(R.layout.activity_course_detail, parent, false);
    if (attachToRoot) {
      // attachToRoot true requires a non-null parent. Otherwise this line throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup below first stores its id, so breaking out of this block leaves id naming the
    // first missing view. The lookups after it are skipped.
    missingId: {
      id = R.id.appbar;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment.
      // If a view with this id exists but has another class, a ClassCastException is thrown
      // instead of the missing-view error. The same applies to each lookup below.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.audio_iv;
      ImageView audioIv = ViewBindings.findChildViewById(rootView, id);
      if (audioIv == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.bottomOperationLayout;
      ConstraintLayout bottomOperationLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomOperationLayout == null) {
        break missingId;
      }

      id = R.id.buyTv;
      TextView buyTv = ViewBindings.findChildViewById(rootView, id);
      if (buyTv == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      // Found like any other descendant. The binding does not check that it sits inside appbar or
      // coordinatorLayout.
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.collect;
      TextView collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.compose_buy_layout;
      ConstraintLayout composeBuyLayout = ViewBindings.findChildViewById(rootView, id);
      if (composeBuyLayout == null) {
        break missingId;
      }

      id = R.id.compose_buy_single;
      LinearLayout composeBuySingle = ViewBindings.findChildViewById(rootView, id);
      if (composeBuySingle == null) {
        break missingId;
      }

      id = R.id.compose_buy_single_tv1;
      TextView composeBuySingleTv1 = ViewBindings.findChildViewById(rootView, id);
      if (composeBuySingleTv1 == null) {
        break missingId;
      }

      id = R.id.compose_buy_single_tv2;
      TextView composeBuySingleTv2 = ViewBindings.findChildViewById(rootView, id);
      if (composeBuySingleTv2 == null) {
        break missingId;
      }

      id = R.id.compose_buy_xueyuan;
      LinearLayout composeBuyXueyuan = ViewBindings.findChildViewById(rootView, id);
      if (composeBuyXueyuan == null) {
        break missingId;
      }

      id = R.id.compose_buy_xueyuan_tv1;
      TextView composeBuyXueyuanTv1 = ViewBindings.findChildViewById(rootView, id);
      if (composeBuyXueyuanTv1 == null) {
        break missingId;
      }

      id = R.id.compose_buy_xueyuan_tv2;
      TextView composeBuyXueyuanTv2 = ViewBindings.findChildViewById(rootView, id);
      if (composeBuyXueyuanTv2 == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.course_title;
      TextView courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.customerService;
      ImageView customerService = ViewBindings.findChildViewById(rootView, id);
      if (customerService == null) {
        break missingId;
      }

      id = R.id.download;
      TextView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.guide_audio_play;
      TextView guideAudioPlay = ViewBindings.findChildViewById(rootView, id);
      if (guideAudioPlay == null) {
        break missingId;
      }

      id = R.id.guide_video_play;
      TextView guideVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (guideVideoPlay == null) {
        break missingId;
      }

      id = R.id.innerBottomLine;
      View innerBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (innerBottomLine == null) {
        break missingId;
      }

      id = R.id.mediaSpeed;
      TextView mediaSpeed = ViewBindings.findChildViewById(rootView, id);
      if (mediaSpeed == null) {
        break missingId;
      }

      id = R.id.pcSee;
      TextView pcSee = ViewBindings.findChildViewById(rootView, id);
      if (pcSee == null) {
        break missingId;
      }

      id = R.id.play_model_guide_layout;
      LinearLayout playModelGuideLayout = ViewBindings.findChildViewById(rootView, id);
      if (playModelGuideLayout == null) {
        break missingId;
      }

      id = R.id.playerView;
      // Searched only after the twenty-five lookups above succeeded. A missing player view is
      // reported only when none of them failed first.
      SuperPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children and their descendants, never the root
      // itself, so the root's own view cannot be found by id. It is cast directly instead. If the
      // root is not a ConstraintLayout, this throws a ClassCastException after the earlier lookups
      // have already run.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.shareIv;
      ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.studyNumTv;
      TextView studyNumTv = ViewBindings.findChildViewById(rootView, id);
      if (studyNumTv == null) {
        break missingId;
      }

      id = R.id.switchVideoMode;
      TextView switchVideoMode = ViewBindings.findChildViewById(rootView, id);
      if (switchVideoMode == null) {
        break missingId;
      }

      id = R.id.topContentLayout;
      ConstraintLayout topContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (topContentLayout == null) {
        break missingId;
      }

      id = R.id.topImage;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.xueyuan_info;
      TextView xueyuanInfo = ViewBindings.findChildViewById(rootView, id);
      if (xueyuanInfo == null) {
        break missingId;
      }

      id = R.id.xueyuanLayout;
      ConstraintLayout xueyuanLayout = ViewBindings.findChildViewById(rootView, id);
      if (xueyuanLayout == null) {
        break missingId;
      }

      id = R.id.xueyuan_tv;
      TextView xueyuanTv = ViewBindings.findChildViewById(rootView, id);
      if (xueyuanTv == null) {
        break missingId;
      }

      // Reached only when all thirty-eight lookups found a view. rootView is cast again here and
      // arrives in the constructor alongside rootLayout as the same object.
      return new ActivityCourseDetailBinding((ConstraintLayout) rootView, appbar, audioIv, backIv,
          bottomLine, bottomOperationLayout, buyTv, collapsingToolbar, collect, composeBuyLayout,
          composeBuySingle, composeBuySingleTv1, composeBuySingleTv2, composeBuyXueyuan,
          composeBuyXueyuanTv1, composeBuyXueyuanTv2, coordinatorLayout, courseTitle,
          customerService, download, guideAudioPlay, guideVideoPlay, innerBottomLine, mediaSpeed,
          pcSee, playModelGuideLayout, playerView, recyclerView, refreshLayout, rootLayout,
          shareIv, statusBarView, studyNumTv, switchVideoMode, topContentLayout, topImage,
          topLayout, xueyuanInfo, xueyuanLayout, xueyuanTv);
    }
    // Example: if the root has no children, or is not a ViewGroup, the first lookup for appbar
    // returns null. id stays R.id.appbar, and the message ends with its full resource name, in
    // package:type/entry form ending in id/appbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
