/*
 * Holds typed references to views of the new_live_layout resource, such as the SuperPlayerView,
 * the message RecyclerView and the comment EditText, so callers need no findViewById calls. Both
 * inflate methods build the tree from R.layout.new_live_layout and pass its root to bind. bind
 * resolves 49 child IDs in a fixed order and throws a NullPointerException naming the first ID it
 * cannot find. Only when every lookup succeeds does it call the private constructor, so a returned
 * binding never holds a null field. The root must be a ConstraintLayout, reachable through both
 * getRoot and mainContent.
 */
package com.sylavex.mbeauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.live.view.LivePkInfoView;
import com.sylavex.mbeauty.view.PressLikeView;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewLiveLayoutBinding implements ViewBinding {
  /**
   * The root of the inflated layout. bind casts whatever view it receives to ConstraintLayout, so
   * binding a tree with any other root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView advClose;

  @NonNull
  public final ConstraintLayout advGroup;

  @NonNull
  public final ImageView advImg;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView backgroundCoverImage;

  @NonNull
  public final TextView countdownTv;

  @NonNull
  public final SuperPlayerView detailPlayer;

  @NonNull
  public final ImageView fullScreen;

  @NonNull
  public final TextView gcTv;

  @NonNull
  public final LinearLayout goldBar;

  @NonNull
  public final TextView goldCountTv;

  /**
   * A ConstraintLayout Group has no children of its own but applies its visibility to the views it
   * references, so changing this field's visibility shows or hides that whole set at once.
   */
  @NonNull
  public final Group groupExitClearScreen;

  @NonNull
  public final TextView liveChatUserEnterTips;

  @NonNull
  public final LinearLayout liveClearScreen;

  @NonNull
  public final ImageView liveClearScreenClose;

  /**
   * Typed as EditText rather than TextView, so bind fails if the live_comment view in the layout
   * is a plain TextView.
   */
  @NonNull
  public final EditText liveComment;

  @NonNull
  public final TextView liveCommentCount;

  @NonNull
  public final LinearLayout liveCommentCountLayout;

  @NonNull
  public final ImageView liveEndAdvImg;

  @NonNull
  public final ConstraintLayout liveEndInfoLayout;

  @NonNull
  public final LinearLayout liveEndLayout;

  @NonNull
  public final TextView liveEndTime;

  @NonNull
  public final TextView liveEndTimeCount;

  @NonNull
  public final LinearLayout liveExitClearScreenLayout;

  @NonNull
  public final TextView liveExitClearScreenTv;

  @NonNull
  public final ImageView liveLike;

  @NonNull
  public final ConstraintLayout livePersonHeadCl;

  @NonNull
  public final TextView livePersonNum;

  @NonNull
  public final ImageView liveReward;

  @NonNull
  public final ImageView liveShareIv;

  @NonNull
  public final LinearLayout liveTimeLayout;

  @NonNull
  public final TextView liveTitle;

  @NonNull
  public final TextView liveViewCount;

  @NonNull
  public final LinearLayout liveViewCountLayout;

  @NonNull
  public final LinearLayout luckyBagLayout;

  /**
   * The same object as rootView. bind takes it from the root by a cast rather than by an ID
   * lookup, so it is the only field that can never trigger the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout mainContent;

  /**
   * Declared as plain View, so only base View methods are available on both mantle fields without
   * a further cast.
   */
  @NonNull
  public final View mantleBottom;

  @NonNull
  public final View mantleTop;

  @NonNull
  public final RecyclerView messageRecyclerView;

  /**
   * bind requires the message_refresh_layout view to be a FrameLayout or a subclass of it, because
   * its result is assigned to this type.
   */
  @NonNull
  public final FrameLayout messageRefreshLayout;

  /**
   * These are three separate fields rather than a list, and bind checks each one on its own. A
   * layout without person_head_img2 therefore fails even if images 1 and 3 exist.
   */
  @NonNull
  public final ImageView personHeadImg1;

  @NonNull
  public final ImageView personHeadImg2;

  @NonNull
  public final ImageView personHeadImg3;

  /**
   * LivePkInfoView and PressLikeView are this app's own view classes. bind only checks that
   * pk_view and press_like exist and are of these types, and does not configure them.
   */
  @NonNull
  public final LivePkInfoView pkView;

  @NonNull
  public final PressLikeView pressLike;

  @NonNull
  public final ProgressBar processBar;

  @NonNull
  public final ConstraintLayout qdGroup;

  @NonNull
  public final ImageView qdIv;

  @NonNull
  public final ConstraintLayout shareGroup;

  @NonNull
  public final ImageView shareIv;

  /**
   * Private, so instances come only from bind after every argument has been found non-null. The
   * constructor just stores the references and does no checks of its own.
   */
  private NewLiveLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView advClose,
      @NonNull ConstraintLayout advGroup, @NonNull ImageView advImg, @NonNull ImageView backIv,
      @NonNull ImageView backgroundCoverImage, @NonNull TextView countdownTv,
      @NonNull SuperPlayerView detailPlayer, @NonNull ImageView fullScreen, @NonNull TextView gcTv,
      @NonNull LinearLayout goldBar, @NonNull TextView goldCountTv,
      @NonNull Group groupExitClearScreen, @NonNull TextView liveChatUserEnterTips,
      @NonNull LinearLayout liveClearScreen, @NonNull ImageView liveClearScreenClose,
      @NonNull EditText liveComment, @NonNull TextView liveCommentCount,
      @NonNull LinearLayout liveCommentCountLayout, @NonNull ImageView liveEndAdvImg,
      @NonNull ConstraintLayout liveEndInfoLayout, @NonNull LinearLayout liveEndLayout,
      @NonNull TextView liveEndTime, @NonNull TextView liveEndTimeCount,
      @NonNull LinearLayout liveExitClearScreenLayout, @NonNull TextView liveExitClearScreenTv,
      @NonNull ImageView liveLike, @NonNull ConstraintLayout livePersonHeadCl,
      @NonNull TextView livePersonNum, @NonNull ImageView liveReward,
      @NonNull ImageView liveShareIv, @NonNull LinearLayout liveTimeLayout,
      @NonNull TextView liveTitle, @NonNull TextView liveViewCount,
      @NonNull LinearLayout liveViewCountLayout, @NonNull LinearLayout luckyBagLayout,
      @NonNull ConstraintLayout mainContent, @NonNull View mantleBottom, @NonNull View mantleTop,
      @NonNull RecyclerView messageRecyclerView, @NonNull FrameLayout messageRefreshLayout,
      @NonNull ImageView personHeadImg1, @NonNull ImageView personHeadImg2,
      @NonNull ImageView personHeadImg3, @NonNull LivePkInfoView pkView,
      @NonNull PressLikeView pressLike, @NonNull ProgressBar processBar,
      @NonNull ConstraintLayout qdGroup, @NonNull ImageView qdIv,
      @NonNull ConstraintLayout shareGroup, @NonNull ImageView shareIv) {
    // Every field is final, so a binding keeps the views it was built with; binding a new view
    // tree needs a new bind call.
    this.rootView = rootView;
    this.advClose = advClose;
    this.advGroup = advGroup;
    this.advImg = advImg;
    this.backIv = backIv;
    this.backgroundCoverImage = backgroundCoverImage;
    this.countdownTv = countdownTv;
    this.detailPlayer = detailPlayer;
    this.fullScreen = fullScreen;
    this.gcTv = gcTv;
    this.goldBar = goldBar;
    this.goldCountTv = goldCountTv;
    this.groupExitClearScreen = groupExitClearScreen;
    this.liveChatUserEnterTips = liveChatUserEnterTips;
    this.liveClearScreen = liveClearScreen;
    this.liveClearScreenClose = liveClearScreenClose;
    this.liveComment = liveComment;
    this.liveCommentCount = liveCommentCount;
    this.liveCommentCountLayout = liveCommentCountLayout;
    this.liveEndAdvImg = liveEndAdvImg;
    this.liveEndInfoLayout = liveEndInfoLayout;
    this.liveEndLayout = liveEndLayout;
    this.liveEndTime = liveEndTime;
    this.liveEndTimeCount = liveEndTimeCount;
    this.liveExitClearScreenLayout = liveExitClearScreenLayout;
    this.liveExitClearScreenTv = liveExitClearScreenTv;
    this.liveLike = liveLike;
    this.livePersonHeadCl = livePersonHeadCl;
    this.livePersonNum = livePersonNum;
    this.liveReward = liveReward;
    this.liveShareIv = liveShareIv;
    this.liveTimeLayout = liveTimeLayout;
    this.liveTitle = liveTitle;
    this.liveViewCount = liveViewCount;
    this.liveViewCountLayout = liveViewCountLayout;
    this.luckyBagLayout = luckyBagLayout;
    this.mainContent = mainContent;
    this.mantleBottom = mantleBottom;
    this.mantleTop = mantleTop;
    this.messageRecyclerView = messageRecyclerView;
    this.messageRefreshLayout = messageRefreshLayout;
    this.personHeadImg1 = personHeadImg1;
    this.personHeadImg2 = personHeadImg2;
    this.personHeadImg3 = personHeadImg3;
    this.pkView = pkView;
    this.pressLike = pressLike;
    this.processBar = processBar;
    this.qdGroup = qdGroup;
    this.qdIv = qdIv;
    this.shareGroup = shareGroup;
    this.shareIv = shareIv;
  }

  /**
   * Returns the same ConstraintLayout that mainContent refers to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root therefore gets no LayoutParams from a
   * container, and the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static NewLiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies the root's LayoutParams even when attachToParent is false. It must be non-null
   * when attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static NewLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means bind always receives the layout's own root. inflate with
    // attach set to true would return parent instead of that root.
    View root = inflater.inflate(R.layout.new_live_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, the exception is thrown here, after the root may already have
    // been added to parent.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as its root is a ConstraintLayout and its
   * descendants hold all 49 IDs with matching view classes. Lookups run in alphabetical order of
   * resource name, so when several IDs are missing the exception reports the first one in that
   * order.
   */
  @NonNull
  public static NewLiveLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup and left unchanged by the break, so after the block it still holds
    // the ID that failed.
    int id;
    // A labeled block used as an early exit. Any failed lookup breaks out to the error path below;
    // only the path that reaches the final return skips it.
    missingId: {
      id = R.id.adv_close;
      // findChildViewById searches the root's descendants and returns null when nothing matches.
      // Its result is cast to the declared type at this assignment, so a view of the wrong class
      // throws ClassCastException before the null check is reached.
      ImageView advClose = ViewBindings.findChildViewById(rootView, id);
      if (advClose == null) {
        break missingId;
      }

      id = R.id.adv_group;
      ConstraintLayout advGroup = ViewBindings.findChildViewById(rootView, id);
      if (advGroup == null) {
        break missingId;
      }

      id = R.id.adv_img;
      ImageView advImg = ViewBindings.findChildViewById(rootView, id);
      if (advImg == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.background_cover_image;
      ImageView backgroundCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundCoverImage == null) {
        break missingId;
      }

      id = R.id.countdown_tv;
      TextView countdownTv = ViewBindings.findChildViewById(rootView, id);
      if (countdownTv == null) {
        break missingId;
      }

      id = R.id.detail_player;
      SuperPlayerView detailPlayer = ViewBindings.findChildViewById(rootView, id);
      if (detailPlayer == null) {
        break missingId;
      }

      id = R.id.full_screen;
      ImageView fullScreen = ViewBindings.findChildViewById(rootView, id);
      if (fullScreen == null) {
        break missingId;
      }

      id = R.id.gc_tv;
      TextView gcTv = ViewBindings.findChildViewById(rootView, id);
      if (gcTv == null) {
        break missingId;
      }

      id = R.id.gold_bar;
      LinearLayout goldBar = ViewBindings.findChildViewById(rootView, id);
      if (goldBar == null) {
        break missingId;
      }

      id = R.id.gold_count_tv;
      TextView goldCountTv = ViewBindings.findChildViewById(rootView, id);
      if (goldCountTv == null) {
        break missingId;
      }

      id = R.id.group_exit_clear_screen;
      Group groupExitClearScreen = ViewBindings.findChildViewById(rootView, id);
      if (groupExitClearScreen == null) {
        break missingId;
      }

      id = R.id.live_chat_user_enter_tips;
      TextView liveChatUserEnterTips = ViewBindings.findChildViewById(rootView, id);
      if (liveChatUserEnterTips == null) {
        break missingId;
      }

      id = R.id.live_clear_screen;
      LinearLayout liveClearScreen = ViewBindings.findChildViewById(rootView, id);
      if (liveClearScreen == null) {
        break missingId;
      }

      id = R.id.live_clear_screen_close;
      ImageView liveClearScreenClose = ViewBindings.findChildViewById(rootView, id);
      if (liveClearScreenClose == null) {
        break missingId;
      }

      id = R.id.live_comment;
      EditText liveComment = ViewBindings.findChildViewById(rootView, id);
      if (liveComment == null) {
        break missingId;
      }

      id = R.id.live_comment_count;
      TextView liveCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (liveCommentCount == null) {
        break missingId;
      }

      id = R.id.live_comment_count_layout;
      LinearLayout liveCommentCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveCommentCountLayout == null) {
        break missingId;
      }

      id = R.id.live_end_adv_img;
      ImageView liveEndAdvImg = ViewBindings.findChildViewById(rootView, id);
      if (liveEndAdvImg == null) {
        break missingId;
      }

      id = R.id.live_end_info_layout;
      ConstraintLayout liveEndInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveEndInfoLayout == null) {
        break missingId;
      }

      id = R.id.live_end_layout;
      LinearLayout liveEndLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveEndLayout == null) {
        break missingId;
      }

      id = R.id.live_end_time;
      TextView liveEndTime = ViewBindings.findChildViewById(rootView, id);
      if (liveEndTime == null) {
        break missingId;
      }

      id = R.id.live_end_time_count;
      TextView liveEndTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (liveEndTimeCount == null) {
        break missingId;
      }

      id = R.id.live_exit_clear_screen_layout;
      LinearLayout liveExitClearScreenLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveExitClearScreenLayout == null) {
        break missingId;
      }

      id = R.id.live_exit_clear_screen_tv;
      TextView liveExitClearScreenTv = ViewBindings.findChildViewById(rootView, id);
      if (liveExitClearScreenTv == null) {
        break missingId;
      }

      id = R.id.live_like;
      ImageView liveLike = ViewBindings.findChildViewById(rootView, id);
      if (liveLike == null) {
        break missingId;
      }

      id = R.id.live_person_head_cl;
      ConstraintLayout livePersonHeadCl = ViewBindings.findChildViewById(rootView, id);
      if (livePersonHeadCl == null) {
        break missingId;
      }

      id = R.id.live_person_num;
      TextView livePersonNum = ViewBindings.findChildViewById(rootView, id);
      if (livePersonNum == null) {
        break missingId;
      }

      id = R.id.live_reward;
      ImageView liveReward = ViewBindings.findChildViewById(rootView, id);
      if (liveReward == null) {
        break missingId;
      }

      id = R.id.live_share_iv;
      ImageView liveShareIv = ViewBindings.findChildViewById(rootView, id);
      if (liveShareIv == null) {
        break missingId;
      }

      id = R.id.live_time_layout;
      LinearLayout liveTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveTimeLayout == null) {
        break missingId;
      }

      id = R.id.live_title;
      TextView liveTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveTitle == null) {
        break missingId;
      }

      id = R.id.live_view_count;
      TextView liveViewCount = ViewBindings.findChildViewById(rootView, id);
      if (liveViewCount == null) {
        break missingId;
      }

      id = R.id.live_view_count_layout;
      LinearLayout liveViewCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveViewCountLayout == null) {
        break missingId;
      }

      id = R.id.lucky_bag_layout;
      LinearLayout luckyBagLayout = ViewBindings.findChildViewById(rootView, id);
      if (luckyBagLayout == null) {
        break missingId;
      }

      // Unless an earlier lookup has already broken out, a root that is not a ConstraintLayout
      // throws ClassCastException here. This happens even if later IDs such as mantle_bottom are
      // also missing.
      ConstraintLayout mainContent = (ConstraintLayout) rootView;

      id = R.id.mantle_bottom;
      View mantleBottom = ViewBindings.findChildViewById(rootView, id);
      if (mantleBottom == null) {
        break missingId;
      }

      id = R.id.mantle_top;
      View mantleTop = ViewBindings.findChildViewById(rootView, id);
      if (mantleTop == null) {
        break missingId;
      }

      id = R.id.message_recycler_view;
      RecyclerView messageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (messageRecyclerView == null) {
        break missingId;
      }

      id = R.id.message_refresh_layout;
      FrameLayout messageRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageRefreshLayout == null) {
        break missingId;
      }

      id = R.id.person_head_img1;
      ImageView personHeadImg1 = ViewBindings.findChildViewById(rootView, id);
      if (personHeadImg1 == null) {
        break missingId;
      }

      id = R.id.person_head_img2;
      ImageView personHeadImg2 = ViewBindings.findChildViewById(rootView, id);
      if (personHeadImg2 == null) {
        break missingId;
      }

      id = R.id.person_head_img3;
      ImageView personHeadImg3 = ViewBindings.findChildViewById(rootView, id);
      if (personHeadImg3 == null) {
        break missingId;
      }

      id = R.id.pk_view;
      LivePkInfoView pkView = ViewBindings.findChildViewById(rootView, id);
      if (pkView == null) {
        break missingId;
      }

      id = R.id.press_like;
      PressLikeView pressLike = ViewBindings.findChildViewById(rootView, id);
      if (pressLike == null) {
        break missingId;
      }

      id = R.id.process_bar;
      ProgressBar processBar = ViewBindings.findChildViewById(rootView, id);
      if (processBar == null) {
        break missingId;
      }

      id = R.id.qd_group;
      ConstraintLayout qdGroup = ViewBindings.findChildViewById(rootView, id);
      if (qdGroup == null) {
        break missingId;
      }

      id = R.id.qd_iv;
      ImageView qdIv = ViewBindings.findChildViewById(rootView, id);
      if (qdIv == null) {
        break missingId;
      }

      id = R.id.share_group;
      ConstraintLayout shareGroup = ViewBindings.findChildViewById(rootView, id);
      if (shareGroup == null) {
        break missingId;
      }

      id = R.id.share_iv;
      ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      // Reached only when all 49 lookups returned non-null. The root is cast again for the
      // rootView argument, so rootView and mainContent hold the same object.
      return new NewLiveLayoutBinding((ConstraintLayout) rootView, advClose, advGroup, advImg,
          backIv, backgroundCoverImage, countdownTv, detailPlayer, fullScreen, gcTv, goldBar,
          goldCountTv, groupExitClearScreen, liveChatUserEnterTips, liveClearScreen,
          liveClearScreenClose, liveComment, liveCommentCount, liveCommentCountLayout,
          liveEndAdvImg, liveEndInfoLayout, liveEndLayout, liveEndTime, liveEndTimeCount,
          liveExitClearScreenLayout, liveExitClearScreenTv, liveLike, livePersonHeadCl,
          livePersonNum, liveReward, liveShareIv, liveTimeLayout, liveTitle, liveViewCount,
          liveViewCountLayout, luckyBagLayout, mainContent, mantleBottom, mantleTop,
          messageRecyclerView, messageRefreshLayout, personHeadImg1, personHeadImg2, personHeadImg3,
          pkView, pressLike, processBar, qdGroup, qdIv, shareGroup, shareIv);
    }
    // Turns the numeric ID into its full resource name, in the form package:id/entry, for the
    // message. getResourceName throws Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always surfaces here as NullPointerException, whichever ID failed, rather
    // than as a null field found later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
