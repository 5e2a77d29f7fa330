/*
 * Binds the home recommend feed, where each HomeRecommendBean's itemType selects one of twenty
 * registered layouts and a matching bind routine. Many routines fill the card by installing a
 * nested RecyclerView with a fresh child adapter, a one-time item decoration and sometimes a
 * PagerSnapHelper that keeps a row of dots in step. Full binds go through convert(helper, item).
 * Integer payloads do partial refreshes: they restyle feed-card edges, refresh a live countdown,
 * or stop and restart banner auto-turning. Consecutive feed items (dynamic, ad, case) are drawn as
 * one rounded block, so setFeedCardBg checks the neighbours of each position. The adapter context
 * is cast to Activity and to AppCompatActivity.
 */
package com.sylavex.mbeauty.home.adapter.recommend

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.fragment.app.DialogFragment
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import app.glide.ImageLoader

import com.bigkoo.convenientbanner.ConvenientBanner
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evlelor.commonframe.base.util.LogUtil
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.VideoRecommend.ShortVideoActivity
import com.sylavex.mbeauty.business.HomeRecommendLiveCardBannerHolderView
import com.sylavex.mbeauty.business.notifyCountDown
import com.sylavex.mbeauty.business_module.case_library.CaseLibraryMainActivity
import com.sylavex.mbeauty.community.CircleDetailActivity
import com.sylavex.mbeauty.community.CommunityDetailActivity
import com.sylavex.mbeauty.course.CourseProjectListActivity
import com.sylavex.mbeauty.entity.AdBean
import com.sylavex.mbeauty.entity.ByrecordListItemBean
import com.sylavex.mbeauty.entity.HomeRecommendBean
import com.sylavex.mbeauty.entity.LiveDTOsBean
import com.sylavex.mbeauty.entity.community.DynamicComment
import com.sylavex.mbeauty.entity.community.RecommendDataBean
import com.sylavex.mbeauty.expert.ExpertListActivity
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.home.adapter.community.CommunityTopTopicAdapter
import com.sylavex.mbeauty.hundred_doctor.HundredDoctorMainActivity
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.tools.AdBannerViewUtils
import com.sylavex.mbeauty.tools.AdJumpUtils
import com.sylavex.mbeauty.tools.dp2px
import com.sylavex.mbeauty.tools.UserAccountUtils
import com.sylavex.mbeauty.user_center.UserProfileActivity
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.DataUtils
import com.sylavex.mbeauty.view.ContentAtExpandableTextView
import com.sylavex.mbeauty.view.HeadPendantView
import com.sylavex.mbeauty.view.community.CommunityPicCardView
import com.sylavex.mbeauty.view.community.CommunityRelationBookCardView
import com.sylavex.mbeauty.view.community.CommunityRelationHundredDoctorsCardView
import com.sylavex.mbeauty.view.dialog.BaseDialog
import com.sylavex.mbeauty.view.dialog.DeleteBottomDialog
import com.sylavex.mbeauty.view.dialog.ReportCenterDialog
import com.tencent.liteav.demo.superplayer.ui.feed.FeedPlayerManager

import androidx.core.content.ContextCompat

/**
 * Multi-type adapter whose only shared state is the last bound live banner, its selected page
 * index, an optional countdown timer and the course-click listener. The feedPlayerManager passed
 * in is handed to every community picture card, so all of them share one player manager.
 */
@Suppress("UNCHECKED_CAST")
class HomeRecommendBaseAdapter(private val feedPlayerManager: FeedPlayerManager) :
    BaseMultiItemQuickAdapter<HomeRecommendBean, BaseViewHolder>() {
    /**
     * Holds the banner from the most recent live-card bind, overwritten on each such bind.
     * startTimer reads it. Because it is lateinit, reading it before any live card has been bound
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var cachBanner: ConvenientBanner<LiveDTOsBean>
    /**
     * At most one timer is kept; startTimer cancels the previous one before it replaces it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Stays -1 until the live banner reports a page selection, then holds the ViewPager position
     * from onPageSelected.
     */
    var currentLiveIndex = -1
    /**
     * Stays null until setOnBaseAdapterListener is called; until then the recommended-course
     * "more" tap does nothing.
     */
    private var listener: OnBaseAdapterListener? = null

    /**
     * View-type ids. Each is registered in init and matched against HomeRecommendBean.itemType in
     * both convert overloads, so every value must be unique.
     */
    companion object {
        const val TYPE_BOTTOM_FEED_CASE = 20        //首页推荐瀑布流案例结构
        const val TYPE_CASE_LIBRARY = 19        //首页推荐案例库结构
        const val TYPE_GOLD_COIN_CHANGE_COURSE = 18   //首页推荐金币兑换好课结构
        const val TYPE_HOT_ZHAOPIN = 17   //热门招聘
        const val TYPE_SINGLE_COMMUNITY_CARD = 16    //单条社区推荐
        const val TYPE_INSERT_AD = 15    //插入广告
        const val TYPE_BOTTOM_FEED_ADV = 14    //无限流固定广告位
        const val TYPE_BOTTOM_FEED_DYNAMIC = 13    //无限流动态数据
        const val TYPE_RECOMMEND_GOOD_COURSE = 12    //首页推荐好课结构
        const val TYPE_CIRCLE = 11    //首页推荐圈结构
        const val TYPE_SHORT_VIDEO = 10    //首页推荐短视频
        const val TYPE_STUDY_RANK = 9    //首页推荐学习排行
        const val TYPE_BRAND = 8    //首页推荐品牌店铺
        const val TYPE_QA = 7    //首页推荐问答
        const val TYPE_ARTICLE = 6    //首页推荐资讯
        const val TYPE_SHARE_PERSON = 5    //首页推荐分享专家
        const val TYPE_BOOK_CARD = 4    //首页推荐图书
        const val TYPE_LIVE_CARD = 3    //首页推荐直播
        const val TYPE_HUNDRED_DOCTOR = 2    //首页推荐百医
        const val TYPE_TOP_BANNER = 1    //首页顶部轮播
    }

    /**
     * Callback for the recommend-course "more" button, forwarded from
     * bindRecommendCourseViewHolder.
     */
    interface OnBaseAdapterListener {
        fun onClickRecommendCourse()
    }

    /**
     * Registers a layout for each of the twenty type constants. The full convert dispatches on the
     * same twenty values, so a new type needs an entry in both places.
     */
    init {
        addItemType(TYPE_CASE_LIBRARY, R.layout.item_home_recommend_case_library)
        addItemType(TYPE_GOLD_COIN_CHANGE_COURSE, R.layout.item_home_recommend_gold_exchange)
        addItemType(TYPE_HOT_ZHAOPIN, R.layout.item_home_recommend_zhaoping)
        addItemType(TYPE_TOP_BANNER, R.layout.item_home_recommend_top_banner)
        addItemType(TYPE_HUNDRED_DOCTOR, R.layout.item_home_recommend_hundred_doctor)
        addItemType(TYPE_LIVE_CARD, R.layout.item_home_recommend_live)
        addItemType(TYPE_BOOK_CARD, R.layout.item_home_recommend_book)
        addItemType(TYPE_CIRCLE, R.layout.item_home_recommend_circle)
        addItemType(TYPE_SHARE_PERSON, R.layout.item_home_recommend_share_person)
        addItemType(TYPE_ARTICLE, R.layout.item_home_recommend_article)
        addItemType(TYPE_QA, R.layout.item_home_recommend_qa)
        addItemType(TYPE_BRAND, R.layout.item_home_recommend_brand)
        addItemType(TYPE_STUDY_RANK, R.layout.item_home_recommend_rank)
        addItemType(TYPE_SHORT_VIDEO, R.layout.item_home_recommend_shortvideo)
        addItemType(TYPE_RECOMMEND_GOOD_COURSE, R.layout.item_home_recommend_course)
        addItemType(TYPE_BOTTOM_FEED_DYNAMIC, R.layout.item_home_recommend_bottom_feed_dynamic)
        addItemType(TYPE_BOTTOM_FEED_ADV, R.layout.item_home_recommend_bottom_feed_ad)
        addItemType(TYPE_BOTTOM_FEED_CASE, R.layout.item_home_recommend_bottom_feed_case)
        addItemType(TYPE_SINGLE_COMMUNITY_CARD, R.layout.item_home_recommend_single_community_card)
        addItemType(TYPE_INSERT_AD, R.layout.item_home_recommend_insert_ad)

    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setOnBaseAdapterListener(l: OnBaseAdapterListener) {
        listener = l
    }

    /**
     * Partial-refresh path. Each payload is an Int command, and several can be applied in one
     * pass. An empty payload list falls through to the full bind.
     */
    override fun convert(helper: BaseViewHolder, item: HomeRecommendBean, payloads: List<Any>) {
        // layoutPosition is read once so that payload 1 can compare this row with its neighbours.
        val position = helper.layoutPosition
        if (payloads.isEmpty()) {
            convert(helper, item)
            return
        }
        for (obj in payloads) {
            // Every payload must be an Int; any other object makes this cast throw
            // ClassCastException. Unknown Int values are ignored.
            when (obj as Int) {
                // Payload 1 only re-runs the first/middle/last card styling for feed items, for
                // example after rows are inserted next to this one. Other item types ignore it.
                1 -> {
                    when (item.itemType) {
                        TYPE_BOTTOM_FEED_DYNAMIC -> setFeedCardBg(helper.getView(R.id.cl_root), position)
                        TYPE_BOTTOM_FEED_ADV -> setFeedCardBg(helper.getView(R.id.cl_root_ad), position)
                        TYPE_BOTTOM_FEED_CASE -> setFeedCardBg(helper.getView(R.id.cl_root_big), position)
                    }
                }
                // Payload 2 assumes the holder is a live card whose R.id.banner holds LiveDTOsBean
                // pages, and refreshes only the countdown of the current page.
                2 -> {
                    val cbBanner = helper.getView<ConvenientBanner<LiveDTOsBean>>(R.id.banner)
                    notifyLiveCountDownTime(cbBanner, item)
                }
                // Payload 3 pauses auto-turning, for example while the banner is off screen,
                // without rebinding its pages.
                3 -> {
                    val adBannerView = helper.getView<ConvenientBanner<AdBean>>(R.id.banner)
                    adBannerView.stopTurning()
                }
                // Payload 4 resumes turning only when the pager has more than one page. With a
                // count of 1, or a null adapter that counts as 0, the banner stays still.
                4 -> {
                    val adBannerView0 = helper.getView<ConvenientBanner<Any>>(R.id.banner)
                    if ((adBannerView0.viewPager.adapter?.count ?: 0) > 1) {
                        adBannerView0.startTurning(5000)
                    }
                }
            }
        }
    }

    /**
     * Full bind: routes each item type to its bind routine or to an inline block. Every registered
     * type has a branch.
     */
    override fun convert(helper: BaseViewHolder, item: HomeRecommendBean) {
        val position = helper.layoutPosition
        when (item.itemType) {
            TYPE_CASE_LIBRARY -> bindCaseLibraryViewHolder(helper, item)
            TYPE_GOLD_COIN_CHANGE_COURSE -> bindGoldExchangeViewHolder(helper, item)
            TYPE_HOT_ZHAOPIN -> bindRecruitViewHolder(helper, item)
            TYPE_TOP_BANNER -> {
                // Top carousel. AdBannerViewUtils fills the pages and the click lambda is empty.
                val cbAdBanner = helper.getView<ConvenientBanner<AdBean>>(R.id.banner)
                val adList = item.adList
                AdBannerViewUtils.initAdBannerView(cbAdBanner, adList) { }
                // A single ad never turns. The isTurning check keeps a rebind from calling
                // startTurning again on a banner that is already cycling every 5000 ms.
                if (adList.size > 1 && !cbAdBanner.isTurning()) {
                    cbAdBanner.startTurning(5000)
                }
            }
            TYPE_HUNDRED_DOCTOR -> bindHundredDoctorViewHolder(helper, item)
            TYPE_LIVE_CARD -> bindLivesViewHolder(helper, item)
            TYPE_ARTICLE -> bindArticleViewHolder(helper, item)
            TYPE_QA -> bindQaViewHolder(helper, item)
            TYPE_BRAND -> bindBrandViewHolder(helper, item)
            TYPE_STUDY_RANK -> bindStudyRankViewHolder(helper, item)
            TYPE_SHORT_VIDEO -> bindShortVideoViewHolder(helper, item)
            TYPE_RECOMMEND_GOOD_COURSE -> bindRecommendCourseViewHolder(helper, item)
            TYPE_CIRCLE -> bindCircleViewHolder(helper, item)
            TYPE_SHARE_PERSON -> bindSharePersonViewHolder(helper, item)
            TYPE_BOOK_CARD -> bindBookViewHolder(helper, item)
            TYPE_BOTTOM_FEED_DYNAMIC -> bindFeedDynamicViewHolder(helper, item)

            TYPE_BOTTOM_FEED_ADV -> {
                val constraintLayout = helper.getView<ConstraintLayout>(R.id.cl_root_ad)
                val fillPic = helper.getView<ImageView>(R.id.fill_pic)
                // Only the first feedAdList entry is used, and an empty list throws
                // IndexOutOfBoundsException. The local item shadows the bean parameter from here
                // on.
                val item = item.feedAdList[0]
                // Keeps the ad's aspect ratio over the card width (screen minus 60dp). For
                // example, a 1080 px screen at density 3 gives 900 px, and posHight 300 with
                // posWidth 600 gives 900*300/600 = 450 px. Integer division truncates. A missing
                // size falls back to 80dp.
                fillPic.layoutParams.height = if (item.posHight > 0 && item.posWidth > 0) {
                    (ScreenUtils.getScreenWidth() - 60.dp2px()) * item.posHight / item.posWidth
                } else {
                    80.dp2px()
                }
                ImageLoader.getInstance().loadImageWithSize(context, fillPic, item.rcmdImgpath, 4.dp2px())
                // Logs the click under the given event code and label, then hands the ad bean to
                // AdJumpUtils, which opens it.
                fillPic.onClickAction("A100008", "点击广告位") {
                    AdJumpUtils.jumpAd(context, item)
                }
                // Styled last, so the margins reflect this row's position within the run of feed
                // items.
                setFeedCardBg(constraintLayout, position)
            }

            TYPE_INSERT_AD -> {
                // This branch requires a non-null adList; null makes !! throw
                // NullPointerException.
                val adList = item.adList!!
                val adBannerView = helper.getView<ConvenientBanner<AdBean>>(R.id.banner)
                AdBannerViewUtils.initAdBannerView(adBannerView, adList) { }
                // As with the top banner, only a multi-ad list auto-turns, and an already turning
                // banner is left alone.
                if (adList.size > 1 && !adBannerView.isTurning()) {
                    adBannerView.startTurning(5000)
                }
            }

            // A case feed item shows a single case in a horizontal list that reuses the
            // case-library adapter.
            TYPE_BOTTOM_FEED_CASE -> {
                val constraintLayout = helper.getView<ConstraintLayout>(R.id.cl_root_big)
                val rvCaseLibrary = helper.getView<RecyclerView>(R.id.rv_hot_topic)
                rvCaseLibrary.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                val caseLibraryAdapter = HomeRecommendCaseLibraryAdapter()
                rvCaseLibrary.adapter = caseLibraryAdapter
                // caseInfo is wrapped in a one-element list because the adapter takes a list.
                val arr = arrayListOf(item.caseInfo)
                caseLibraryAdapter.setNewInstance(arr)
                // Styled like the other feed rows so the run of feed cards joins into one block.
                setFeedCardBg(constraintLayout, position)

            }

            TYPE_SINGLE_COMMUNITY_CARD -> bindSingleCommunityCard(helper, item)
        }
    }

    //资讯资讯
    private fun bindArticleViewHolder(helper: BaseViewHolder, item: HomeRecommendBean) {
        // The "all" button only logs the click event; its action lambda is empty.
        val tvMore = helper.getView<View>(R.id.home_search_history_clear)
        tvMore.onClickAction("A100022", "点击资讯全部按钮") { }
        val rvHotTopic = helper.getView<RecyclerView>(R.id.rv_hot_topic)
        // Nested scrolling is turned off on the inner list, so scrolling is driven by the outer
        // list.
        rvHotTopic.isNestedScrollingEnabled = false
        // A new adapter is built and attached on every bind; the items are replaced with
        // articleList.
        val articleAdapter = HomeRecommendArticleAdapter()
        rvHotTopic.adapter = articleAdapter
        articleAdapter.setNewInstance(item.articleList)
    }

    //首页招聘
    private fun bindRecruitViewHolder(helper: BaseViewHolder, item: HomeRecommendBean) {
        // Recruitment row: a horizontal paged list of positions with a dot indicator underneath.
        val rvBanner = helper.getView<RecyclerView>(R.id.rv_hot_topic)
        val rlBanner = helper.getView<LinearLayout>(R.id.rl_banner)
        val tvMore = helper.getView<View>(R.id.ll_more)
        tvMore.onClick { }
        // A new LinearLayoutManager and adapter are installed on every bind, unlike the guarded
        // setup in the book or circle rows.
        rvBanner.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val recruitAdapter = HomeRecommendRecruitAdapter()
        rvBanner.adapter = recruitAdapter
        recruitAdapter.setNewInstance(item.positionList)

        // The view tag 1 marks that a snap helper is already attached. Attaching a second
        // SnapHelper to a RecyclerView that already has an OnFlingListener throws
        // IllegalStateException, so this guard lets the view be rebound safely. A null tag counts
        // as -1.
        val tag = rvBanner.tag ?: -1
        if (tag != 1) {
            val snapHelper = recruitSnapHelper(rlBanner)
            snapHelper.attachToRecyclerView(rvBanner)
            rvBanner.tag = 1
        }

        // Dots are rebuilt from scratch on each bind, one per position, with the first marked
        // selected. Each dot is 7dp wide, 2dp high, with a 2dp end margin. A single position still
        // gets one dot here.
        rlBanner.removeAllViews()
        for (index in item.positionList.indices) {
            val dot = View(context)
            if (index <= 0) {
                dot.setBackgroundResource(R.drawable.shape_banner_selected)
            } else {
                dot.setBackgroundResource(R.drawable.shape_banner_noselected)
            }
            val size = 2.dp2px()
            val params = LinearLayout.LayoutParams(7.dp2px(), size)
            params.marginEnd = size
            rlBanner.addView(dot, params)
        }
    }

    //首页直播
    @SuppressLint("CheckResult")
    private fun bindLivesViewHolder(helper: BaseViewHolder, item: HomeRecommendBean) {
        // Caching the banner means later timer ticks refresh this most recently bound live card.
        val banner = helper.getView<ConvenientBanner<LiveDTOsBean>>(R.id.banner)
        cachBanner = banner
        // Pages come from item.lives. Indicator dots and swipe paging are enabled only when there
        // is more than one live.
        banner.setPages({ HomeRecommendLiveCardBannerHolderView() }, item.lives)
            .setPointViewVisible(item.lives.size > 1)
            .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
            .setPageIndicator(intArrayOf(R.drawable.shape_live_indicator_selected, R.drawable.shape_live_indicator_normal))
            .setManualPageable(item.lives.size > 1)
        // Live cards cycle every 2000 ms, faster than the 5000 ms used for ad banners, and only
        // with two or more lives.
        if (item.lives.size > 1 && !banner.isTurning()) {
            banner.startTurning(2000)
        }

        // The listener is replaced on each bind, so it always refers to the current item's lives
        // list.
        banner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            // The countdown is refreshed before the index is stored, and it reads
            // banner.currentItem rather than this position argument.
            override fun onPageSelected(position: Int) {
                notifyLiveCountDownTime(banner, item)
                currentLiveIndex = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    //百医公益手术联播
    private fun bindHundredDoctorViewHolder(helper: BaseViewHolder, item: HomeRecommendBean) {
        // byDataBean supplies the total surgery-video count and the records shown in the flipper.
        val byBean = item.byDataBean
        helper.setText(com.luck.picture.lib.R.id.title, "百医公益手术联播")
        helper.setText(R.id.tv_change, "已上传${byBean.bycourseTotalCount}套手术视频")
        // Rebuilds the vertically flipping ticker from byrecordList; a null list leaves it empty.
        setByViewFlipper(helper.getView(R.id.vf_auto_content), byBean.byrecordList)
        // The whole card, not just the title, logs the event and opens the hundred-doctor main
        // screen.
        helper.itemView.onClickAction("A100013", "点击百医手术入口") {
            HundredDoctorMainActivity.launchActivity(context)
        }
    }

    //刷新当前直播卡片的倒计时
    private fun notifyLiveCountDownTime(banner: ConvenientBanner<LiveDTOsBean>, item: HomeRecommendBean) {
        // Finds the countdown TextView of the banner's current page among the page views the pager
        // currently holds, and refreshes it with that page's LiveDTOsBean. Any failure is logged
        // and swallowed.
        try {
            val position = banner.currentItem
            // The current item is checked against the number of lives, so every real page index
            // can be refreshed.
            if (position < 0 || position >= (item.lives?.size ?: 0)) {
                return
            }
            // Several attached page views can carry the same page index in their tag, so all
            // matches are collected and each one is refreshed.
            val views: MutableList<TextView> = ArrayList<TextView>()
            run {
                var index = 0
                // Only pages currently attached to the ViewPager are scanned, and only the direct
                // children of each page are checked, not deeper descendants.
                val count = banner.viewPager.childCount
                while (index < count) {
                    val view = banner.viewPager[index]
                    // Each page root is assumed to be a ViewGroup; any other view makes the cast
                    // throw, and the catch below handles it.
                    val tagViewGroup = view as ViewGroup
                    val groupSize = tagViewGroup.childCount
                    for (positionIndex in 0 until groupSize) {
                        val positionView = tagViewGroup.getChildAt(positionIndex)
                        if (positionView.id == R.id.live_begin_time && positionView is TextView) {
                            // Each countdown TextView carries its page index under
                            // R.id.position_offset (set by the card's holder). A view without that
                            // tag makes the cast throw, and the catch below handles it.
                            val tag: Int = positionView.getTag(R.id.position_offset) as Int
                            if (position == tag) {
                                views.add(positionView)
                            }
                        }
                    }
                    index++
                }
            }
            for (view in views) {
                // If lives is null this returns from the whole method; the bean is looked up again
                // for each collected view.
                val bean: LiveDTOsBean = item.lives?.get(position) ?: return
                notifyCountDown(view, bean)
            }

        } catch (e: Exception) {
            // Exceptions are only logged with their message; the countdown text simply stays as it
            // was.
            LogUtil.e("lhx-->", e.message.toString())
        }
    }

    //首页图书
    private fun bindBookViewHolder(helper: BaseViewHolder, item: HomeRecommendBean) {
        // Book row: horizontal list with a 10dp right gap after each book.
        val bookList = item.bookList
        val rvBookList = helper.getView<RecyclerView>(R.id.rv_book_list)
        // The layout manager and decoration are set once per RecyclerView and survive recycling.
        // The adapter is rebuilt on every bind.
        if (rvBookList.layoutManager == null) {
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            rvBookList.layoutManager = layoutManager
        }
        if (rvBookList.itemDecorationCount <= 0) {
            rvBookList.addItemDecoration(bookItemDecoration())
        }
        val bookAdapter = HomeRecommendBookAdapter()
        bookAdapter.setNewInstance(bookList)
        rvBookList.adapter = bookAdapter
    }

    //首页圈子
    private fun bindCircleViewHolder(helper: BaseViewHolder, item: HomeRecommendBean) {
        // Circle row: horizontal topic cards, each two thirds of the usable width.
        val rvCircle = helper.getView<RecyclerView>(R.id.rv_hot_topic)
        if (rvCircle.layoutManager == null) {
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            rvCircle.layoutManager = layoutManager
        }
        if (rvCircle.itemDecorationCount <= 0) {
            rvCircle.addItemDecoration(circleItemDecoration())
        }
        val adapter = CommunityTopTopicAdapter()
        // The item listener is a no-op, but it is set anyway.
        adapter.setOnAdapterItemListener(object : CommunityTopTopicAdapter.OnAdapterItemListener {
            override fun onClick() {}
        })
        // For example, a 1080 px screen at density 3 gives (1080 - 120) * 2 / 3 = 640 px per card.
        // The width is assigned before the adapter is attached and filled.
        adapter.itemWidth = (ScreenUtils.getScreenWidth() - 40.dp2px()) * 2 / 3
        rvCircle.adapter = adapter
        adapter.setNewInstance(item.trendsCollection)
    }

    //首页分享专家
    private fun bindSharePersonViewHolder(helper: BaseViewHolder, item: HomeRecommendBean) {
        // Expert row: horizontal list whose first and last items get 15dp outer padding from
        // sharePersonItemDecoration.
        val rvSharePerson = helper.getView<RecyclerView>(R.id.rv_hot_topic)
        val tvMore = helper.getView<TextView>(R.id.tv_more)
        // "More" opens the expert list screen.
        tvMore.setOnClickListener {
            ExpertListActivity.launchActivity(context)
        }
        val sharePersonAdapter = HomeRecommendZhuanjiaAdapter()
        rvSharePerson.adapter = sharePersonAdapter
        // The adapter is replaced on every bind, but the decoration is added once. That decoration
        // reads the item count of the list's current adapter to find the last item.
        if (rvSharePerson.layoutManager == null) {
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            rvSharePerson.layoutManager = layoutManager
        }
        if (rvSharePerson.itemDecorationCount <= 0) {
            rvSharePerson.addItemDecoration(sharePersonItemDecoration(sharePersonAdapter))
        }
        // Data is set after the decoration, so the decoration's item-count lookup sees the current
        // list.
        sharePersonAdapter.setNewInstance(item.columnistList)
    }

    //首页学习排行
    private fun bindStudyRankViewHolder(helper: BaseViewHolder, item: HomeRecommendBean) {
        // Study-ranking row, with the same horizontal layout and 10dp right gap as the book row.
        val rvRank = helper.getView<RecyclerView>(R.id.rv_hot_topic)
        //创建LinearLayoutManager
        if (rvRank.layoutManager == null) {
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            rvRank.layoutManager = layoutManager
        }
        //设置分割线
        if (rvRank.itemDecorationCount <= 0) {
            rvRank.addItemDecoration(studyRankItemDecoration())
        }
        //创建适配器，将数据传递给适配器
        val studyRankAdapter = HomeRecommendStudyRankAdapter()
        rvRank.adapter = studyRankAdapter
        studyRankAdapter.setNewInstance(item.studyRankList)
    }

    //首页短视频
    private fun bindShortVideoViewHolder(helper: BaseViewHolder, item: HomeRecommendBean) {
        // Both the "more" icon and the row header route to the short-video player screen and log
        // the event.
        val ivMore = helper.getView<View>(R.id.short_video_more)
        ivMore.onClickAction("A100014", "点击短视频进入播放页") {
            ShortVideoActivity.launchActivity(context)
        }
        val rvShortVideo = helper.getView<RecyclerView>(R.id.rv_hot_topic)

        //创建LinearLayoutManager
        if (rvShortVideo.layoutManager == null) {
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            rvShortVideo.layoutManager = layoutManager
        }

        // The adapter is attached before the decoration is created, so the decoration's fallback
        // refers to the first adapter. Later binds rely on parent.adapter instead.
        val shortVideoAdapter = HomeRecommendShortVideoAdapter()
        rvShortVideo.adapter = shortVideoAdapter
        //设置分割线
        if (rvShortVideo.itemDecorationCount <= 0) {
            rvShortVideo.addItemDecoration(shortVideoItemDecoration(shortVideoAdapter))
        }
        shortVideoAdapter.setNewInstance(item.shortVideoList)
    }

    //首页推荐好课
    private fun bindRecommendCourseViewHolder(helper: BaseViewHolder, item: HomeRecommendBean) {
        // The tap is delegated to the outer listener; with no listener registered it does nothing.
        val tvMore = helper.getView<TextView>(R.id.course_more)
        tvMore.setOnClickListener { listener?.onClickRecommendCourse() }
        val rvRecommendCourse = helper.getView<RecyclerView>(R.id.rv_hot_topic)
        rvRecommendCourse.isNestedScrollingEnabled = false
        //创建GridLayoutManager
        if (rvRecommendCourse.layoutManager == null) {
            // Two-column grid, created only when the RecyclerView has no layout manager yet.
            val layoutManager = GridLayoutManager(context, 2)
            rvRecommendCourse.layoutManager = layoutManager
        }

        //设置分割线
        if (rvRecommendCourse.itemDecorationCount <= 0) {
            // Adds 10dp under every grid cell; it adds no horizontal spacing.
            rvRecommendCourse.addItemDecoration(recommendCourseItemDecoration())
        }

        //创建适配器，将数据传递给适配器
        val recommendCourseAdapter = HomeRecommendGoodCourseAdapter()
        rvRecommendCourse.adapter = recommendCourseAdapter
        recommendCourseAdapter.setNewInstance(item.recommendCourseList)
    }

    //首页推荐品牌店铺
    private fun bindBrandViewHolder(helper: BaseViewHolder, item: HomeRecommendBean) {
        // Brand row: the adapter is replaced each bind and its click listener is a no-op.
        val rvBrand = helper.getView<RecyclerView>(R.id.rv_hot_topic)
        rvBrand.isNestedScrollingEnabled = false

        val brandAdapter = HomeRecommendBrandAdapter()
        brandAdapter.setOnClickListener { }
        //创建适配器，将数据传递给适配器
        rvBrand.adapter = brandAdapter
        brandAdapter.setNewInstance(item.brandList)
    }

    //首页推荐问答
    private fun bindQaViewHolder(helper: BaseViewHolder, item: HomeRecommendBean) {
        // The "all" button only records the click event.
        val ivMore = helper.getView<View>(R.id.qa_more)
        ivMore.onClickAction("A100017", "点击问答精选全部按钮") { }
        val rvQuestion = helper.getView<RecyclerView>(R.id.rv_hot_topic)
        // Nested scrolling is disabled as in the article row.
        rvQuestion.isNestedScrollingEnabled = false

        val qaAdapter = HomeRecommendQaAdapter()
        rvQuestion.adapter = qaAdapter
        //设置适配器数据
        qaAdapter.setNewInstance(item.qaList)
    }

    //首页推荐金币兑换好课结构
    private fun bindGoldExchangeViewHolder(helper: BaseViewHolder, item: HomeRecommendBean) {
        // Gold-coin exchange row: a two-row horizontal grid.
        val rvGoldExchange = helper.getView<RecyclerView>(R.id.rv_hot_topic)
        helper.getView<View>(R.id.ll_more).onClick {
            // Opens the course project list with the id "-1" and the section title.
            CourseProjectListActivity.launchActivity(context, "-1", "金币兑好课")
        }

        // A GridLayoutManager with spanCount 2 and HORIZONTAL orientation fills each column top to
        // bottom. Adapter positions 0 and 1 form the first column, 2 and 3 the second, and so on.
        rvGoldExchange.layoutManager = GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)
        val goldAdapter = HomeRecommendGoldExchangeCourseAdapter()
        rvGoldExchange.adapter = goldAdapter
        goldAdapter.setNewInstance(item.goldTqcourseList)

        // The decoration is added once and reads the current adapter's item count when it computes
        // offsets.
        if (rvGoldExchange.itemDecorationCount <= 0) {
            rvGoldExchange.addItemDecoration(goldExchangeItemDecoration(15.dp2px(), item))
        }
    }

    //首页推荐案例库
    private fun bindCaseLibraryViewHolder(helper: BaseViewHolder, item: HomeRecommendBean) {
        // Case-library row: horizontal paged cases with dots that appear only for two or more
        // cases.
        val rvCaseLibrary = helper.getView<RecyclerView>(R.id.rv_hot_topic)
        val rlBanner = helper.getView<LinearLayout>(R.id.rl_banner)
        val tvMore = helper.getView<View>(R.id.ll_more)
        tvMore.onClick {
            // Entry is gated by checkCanEntryCaseLibrary; when it returns false the tap does
            // nothing further.
            if (!CaseLibraryMainActivity.checkCanEntryCaseLibrary(context)) {
                return@onClick
            }
            CaseLibraryMainActivity.launchActivity(context)
        }

        val caseLibraryList = item.caseLibraryList
        rvCaseLibrary.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val caseLibraryAdapter = HomeRecommendCaseLibraryAdapter()
        rvCaseLibrary.adapter = caseLibraryAdapter
        caseLibraryAdapter.setNewInstance(caseLibraryList)

        //设置断点滑动
        val tag = rvCaseLibrary.tag ?: -1
        if (tag != 1) {
            val snapHelper = caseLibrarySnapHelper(rlBanner)
            snapHelper.attachToRecyclerView(rvCaseLibrary)
            rvCaseLibrary.tag = 1
        }
        //设置小圆点
        if (caseLibraryList.size > 1) {
            rlBanner.visible()
            rlBanner.removeAllViews()
            for (index in caseLibraryList.indices) {
                val dot = View(context)
                if (index <= 0) {
                    dot.setBackgroundResource(R.drawable.shape_banner_selected)
                } else {
                    dot.setBackgroundResource(R.drawable.shape_banner_noselected)
                }
                val size = 2.dp2px()
                val params = LinearLayout.LayoutParams(7.dp2px(), size)
                params.marginEnd = size
                rlBanner.addView(dot, params)
            }
        } else {
            rlBanner.gone()
        }
    }

    //单条社区推荐
    private fun bindSingleCommunityCard(helper: BaseViewHolder, item: HomeRecommendBean) {
        // Single community post card. It fills the author header, counters, HTML body, latest
        // comments, media grid, the attached course card and the circle tag, then wires taps to
        // detail, circle and profile screens.
        val trendsBean = item.trends
        val tvCollection = helper.getView<TextView>(R.id.tv_collection)
        val llComment = helper.getView<LinearLayout>(R.id.ll_comment)

        //社区信息
        val ivAvatarLevel = helper.getView<ImageView>(R.id.iv_avatar_level)
        val hpvHead = helper.getView<HeadPendantView>(R.id.hpv_head)
        val tvUserName = helper.getView<TextView>(R.id.tv_user_name)
        //本条内容
        val tvContent = helper.getView<ContentAtExpandableTextView>(R.id.tv_content)
        val tvUnlockCount = helper.getView<TextView>(R.id.tv_unlock_count)
        val tvBrowse = helper.getView<TextView>(R.id.tv_browse)
        val picCardView = helper.getView<CommunityPicCardView>(R.id.card_view)
        val bookCardView = helper.getView<CommunityRelationBookCardView>(R.id.book_card)
        val treatmentCardView = helper.getView<CommunityRelationHundredDoctorsCardView>(R.id.treatment_card)
        // The head view gets the avatar and level; the separate level icon resource comes from
        // UserAccountUtils.
        hpvHead.setData(trendsBean.memHeadImg, trendsBean.memLevel)
        //等级图标
        ivAvatarLevel.setImageResource(UserAccountUtils.getLevelRes(trendsBean.memLevel))
        tvUserName.text = trendsBean.memNickname

        //浏览量
        helper.setText(
            R.id.tv_browse, DataUtils.studyPersonNumberFormat(
                trendsBean.readNums.toString()
            )
        )

        //时间
        helper.setText(com.luck.picture.lib.R.id.time, trendsBean.pubTimeStr ?: "")
        //解锁节数
        if (trendsBean.drawCount <= 0) {
            tvUnlockCount.visibility = View.GONE
        } else {
            tvUnlockCount.visibility = View.VISIBLE
            // The colour span runs from index 3 to length - 2, so only the formatted count is
            // coloured, between the three-character prefix and the two-character suffix. For
            // example, a count shown as "12" gives a 7-character string and spans 3 to 5.
            val span = SpannableString("已解锁${DataUtils.studyPersonNumberFormat(trendsBean.drawCount.toString())}套课")
            span.setSpan(
                ForegroundColorSpan(Color.parseColor("#F3471F")),
                3,
                span.length - 2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvUnlockCount.text = span
        }

        //内容
        if (!trendsBean.dyContent.isNullOrEmpty() && trendsBean.dyContent.size > 0) {
            tvContent.visibility = View.VISIBLE
            val stringBuilder = StringBuilder()
            for (text in trendsBean.dyContent) {
                stringBuilder.append(text)
            }
            // Every occurrence of the marker string is removed from the joined text.
            var htmlStr = if (stringBuilder.contains("&&@@##")) {
                stringBuilder.toString().replace("&&@@##", "")
            } else {
                stringBuilder.toString()
            }
            // Inline style colour declarations are rewritten as color attributes before the text
            // is handed to setHtmlText.
            htmlStr = htmlStr.replace("style=\"color:", "color=\"")
            // The text width is the window width minus 30dp, and the context must be an Activity
            // for this cast.
            tvContent.setHtmlText(
                htmlStr, ScreenUtils.getWindowWidth(context as Activity) - ScreenUtils.dip2px(
                    30f
                ), 0
            )
        } else {
            tvContent.visibility = View.GONE
        }

        //评论
        val dyComments = trendsBean.dyComments
        // A null or empty comment list hides the comment block; otherwise genComment rebuilds it.
        if (dyComments.isNullOrEmpty()) {
            llComment.visibility = View.GONE
        } else {
            llComment.visibility = View.VISIBLE
            genComment(llComment, dyComments)
        }

        // Three thumbnails per row: for example, (1080 - 216) / 3 = 288 px each on a 1080 px,
        // density-3 screen.
        picCardView.setImageCardSize((ScreenUtils.getScreenWidth() - 72.dp2px()) / 3)
        // Position 0 is passed for the single card, whereas feed rows pass their layout position.
        picCardView.setData(trendsBean, 0, feedPlayerManager)
        picCardView.setOnVideoClickListener(object : CommunityPicCardView.OnVideoClickListener {
            override fun onStart() {}
        })
        // The book card is always hidden on this card type.
        bookCardView.visibility = View.GONE
        // The course card is shown only when the post has an attached course; its click is a
        // no-op.
        if (trendsBean.sylavexTqcourse != null) {
            treatmentCardView.visibility = View.VISIBLE
            treatmentCardView.setData(trendsBean.sylavexTqcourse!!)
            treatmentCardView.setOnClickListener { }
        } else {
            treatmentCardView.visibility = View.GONE
        }
        //圈子标签
        if (trendsBean.baiyiTrendsCollection != null) {
            tvCollection.visibility = View.VISIBLE
            val collectionName = if (trendsBean.baiyiTrendsCollection.collectionTitle.length > 15) {
                trendsBean.baiyiTrendsCollection.collectionTitle.substring(0, 15) + "..."
            } else {
                trendsBean.baiyiTrendsCollection.collectionTitle
            }
            tvCollection.text = "#$collectionName"
            tvCollection.setOnClickListener {
                CircleDetailActivity.launchActivity(context, trendsBean.baiyiTrendsCollection.id)
            }
        } else {
            tvCollection.visibility = View.GONE
        }
        // The browse counter sits 8dp after a visible circle tag, or 15dp from the start when the
        // tag is gone. This must run after the tag's visibility is decided.
        val rvBrowse = tvBrowse.layoutParams as ConstraintLayout.LayoutParams
        rvBrowse.marginStart = if (tvCollection.visibility == View.VISIBLE) {
            ScreenUtils.dip2px(8f)
        } else {
            ScreenUtils.dip2px(15f)
        }
        // Tapping anywhere else on the card logs the event and opens the post detail by dyId.
        helper.itemView.onClickAction("A100016", "点击圈子推荐位进入动态详情页") {
            CommunityDetailActivity.launchActivity(context, trendsBean.dyId)
        }
        // The profile jump is skipped when already inside UserProfileActivity and for anonymous
        // posts (anonymous == 1).
        val userCardClickListener = View.OnClickListener {
            if (context is UserProfileActivity) return@OnClickListener
            if (trendsBean.anonymous == 1) return@OnClickListener
            UserProfileActivity.launchActivity(context, trendsBean.memCard)
        }
        hpvHead.setOnClickListener(userCardClickListener)
        // The name delegates to the head view, so both apply the same profile rules.
        tvUserName.setOnClickListener { hpvHead.performClick() }
    }

    //首页动态推荐流
    @SuppressLint("SetTextI18n")
    private fun bindFeedDynamicViewHolder(helper: BaseViewHolder, item: HomeRecommendBean) {
        // Feed post row. It repeats the single-card binding plus feed-run styling, a book card and
        // an owner-dependent "more" menu.
        val position = helper.layoutPosition
        // feedDynamic must be a RecommendDataBean; anything else makes this cast throw
        // ClassCastException.
        val dynamicBean = item.feedDynamic as RecommendDataBean

        //背景
        val clRoot = helper.getView<ConstraintLayout>(R.id.cl_root)
        // Styled first, so the card's margins and background follow its neighbours in the list.
        setFeedCardBg(clRoot, position)

        //头像 等级
        val tvTrendsAt = helper.getView<TextView>(R.id.tv_collection)
        val llComment = helper.getView<LinearLayout>(R.id.ll_comment)
        val hpvHeadPortrait = helper.getView<HeadPendantView>(R.id.hpv_head)
        val ivAvatarLevel = helper.getView<ImageView>(R.id.iv_avatar_level)
        val ivMore = helper.getView<ImageView>(R.id.iv_more)
        // ivRedDot holds the tv_user_name TextView and shows the nickname.
        val ivRedDot = helper.getView<TextView>(R.id.tv_user_name)
        val tvDynamicText = helper.getView<ContentAtExpandableTextView>(R.id.tv_content)
        val tvBrowse = helper.getView<TextView>(R.id.tv_browse)
        val picCardView = helper.getView<CommunityPicCardView>(R.id.card_view)
        val bookCardView = helper.getView<CommunityRelationBookCardView>(R.id.book_card)
        val treatmentCardView = helper.getView<CommunityRelationHundredDoctorsCardView>(R.id.treatment_card)
        hpvHeadPortrait.setData(dynamicBean.memHeadImg, dynamicBean.memLevel)
        ivAvatarLevel.setImageResource(UserAccountUtils.getLevelRes(dynamicBean.memLevel))
        ivRedDot.text = dynamicBean.memNickname
        helper.setText(R.id.tv_browse, DataUtils.studyPersonNumberFormat(dynamicBean.readNums.toString()))

        // Empty or null content hides the body; otherwise the same join, marker removal and colour
        // rewrite as the single card apply.
        if (dynamicBean.dyContent.isNullOrEmpty() || dynamicBean.dyContent.size <= 0) {
            tvDynamicText.visibility = View.GONE
        } else {
            tvDynamicText.visibility = View.VISIBLE
            val dyContent = dynamicBean.dyContent
            val stringBuilder = StringBuilder()
            for (text in dyContent) stringBuilder.append(text)
            var htmlStr = if (stringBuilder.contains("&&@@##")) {
                stringBuilder.toString().replace("&&@@##", "")
            } else {
                stringBuilder.toString()
            }
            htmlStr = htmlStr.replace("style=\"color:", "color=\"")
            tvDynamicText.setHtmlText(
                htmlStr,
                ScreenUtils.getWindowWidth(context as Activity) - ScreenUtils.dip2px(30f),
                0
            )
        }

        val comments = dynamicBean.dyComments
        if (comments.isNullOrEmpty()) {
            llComment.visibility = View.GONE
        } else {
            llComment.visibility = View.VISIBLE
            genComment(llComment, comments)
        }

        // A single image may span the card width (screen minus 60dp); grid thumbnails use a third
        // of screen minus 72dp.
        picCardView.setSingleImgMaxWidth(ScreenUtils.getScreenWidth() - 60.dp2px())
        picCardView.setImageCardSize((ScreenUtils.getScreenWidth() - 72.dp2px()) / 3)
        // The real layout position is passed so the picture card can tie any video to this row in
        // the shared player manager.
        picCardView.setData(dynamicBean, position, feedPlayerManager)
        // As on the single card, anonymous posts (anonymous == 1) do not open the profile.
        val clickListener = View.OnClickListener {
            // 已在用户主页时不再跳转
            if (context is UserProfileActivity) return@OnClickListener
            if (dynamicBean.anonymous == 1) return@OnClickListener
            UserProfileActivity.launchActivity(context, dynamicBean.memCard)
        }
        picCardView.setOnVideoClickListener(object : CommunityPicCardView.OnVideoClickListener {
            override fun onStart() {}
        })

        // Only the first book of the list is passed to the book card; an empty or null list hides
        // it.
        if (dynamicBean.book.isNullOrEmpty()) {
            bookCardView.gone()
        } else {
            bookCardView.setData(dynamicBean.book[0])
        }
        // As on the single card, the course card shows only for an attached course, with a no-op
        // click.
        if (dynamicBean.sylavexTqcourse != null) {
            treatmentCardView.visibility = View.VISIBLE
            treatmentCardView.setData(dynamicBean.sylavexTqcourse!!)
            treatmentCardView.setOnClickListener { }
        } else {
            treatmentCardView.visibility = View.GONE
        }

        //圈子标签
        if (dynamicBean.baiyiTrendsCollection != null) {
            // The same 15-character truncation and "#" prefix apply as on the single card.
            tvTrendsAt.visibility = View.VISIBLE
            val collectionName = if (dynamicBean.baiyiTrendsCollection.collectionTitle.length > 15) {
                dynamicBean.baiyiTrendsCollection.collectionTitle.substring(0, 15) + "..."
            } else dynamicBean.baiyiTrendsCollection.collectionTitle

            tvTrendsAt.text = "#$collectionName"
            tvTrendsAt.setOnClickListener {
                CircleDetailActivity.launchActivity(context, dynamicBean.baiyiTrendsCollection.id)
            }
        } else {
            tvTrendsAt.visibility = View.GONE
        }

        //处理布局对其
        val rvBrowse = tvBrowse.layoutParams as ConstraintLayout.LayoutParams
        // Same 8dp versus 15dp alignment rule, applied after the tag's visibility is set.
        rvBrowse.marginStart =
            if (tvTrendsAt.visibility == View.VISIBLE) ScreenUtils.dip2px(8f) else ScreenUtils.dip2px(15f)

        // The menu depends on ownership: if the post's memCard equals the signed-in user's
        // memCard, a delete sheet is shown, otherwise a report dialog.
        ivMore.setOnClickListener {
            if (dynamicBean.memCard == UserDataSource.getUserInfo(context)?.memCard) {
                //我的动态
                val dialog = DeleteBottomDialog()
                dialog.setOnClickListener(object : DeleteBottomDialog.OnClickListener {
                    // The delete callback is empty, so choosing delete does not change the list
                    // here.
                    override fun onDelete(dialog: DialogFragment) {}
                })
                // Showing either dialog requires the adapter context to be an AppCompatActivity.
                dialog.show((context as AppCompatActivity).supportFragmentManager)
            } else {
                //他人动态
                val dialog: BaseDialog = ReportCenterDialog()
                dialog.show((context as AppCompatActivity).supportFragmentManager)
            }
        }
        // The row itself logs the event and opens the post detail by dyId.
        helper.itemView.onClickAction(
            "A100010", "点击推荐流信息进入内容详情页"
        ) {
            CommunityDetailActivity.launchActivity(
                context,
                dynamicBean.dyId
            )
        }
        hpvHeadPortrait.setOnClickListener(clickListener)
        ivRedDot.setOnClickListener {
            hpvHeadPortrait.performClick()
        }
    }

    //动态
    private fun genComment(llComment: LinearLayout, comments: ArrayList<DynamicComment>) {
        // Builds one TextView per comment in list order, replacing any rows left over from a
        // previous bind.
        if (llComment.childCount > 0) llComment.removeAllViews()
        comments.forEachIndexed { index, data ->
            val tv = TextView(context)
            tv.setTextColor(ContextCompat.getColor(context, R.color.color_2B2E33))
            // Each comment is capped at two lines and ellipsized at the end.
            tv.maxLines = 2
            tv.ellipsize = TextUtils.TruncateAt.END
            // Empty or null text is replaced by a single space, so the span range below is never
            // empty. For example, nickname "Ann" with content "hi" gives "Ann:hi", with characters
            // 0 to 3 in bold.
            val content = data.commentContent.let { if (it.isNullOrEmpty()) " " else it }
            val nike = data.pubMemNickname.let { if (it.isNullOrEmpty()) " " else it }
            val span = SpannableString("$nike:$content")
            span.setSpan(StyleSpan(Typeface.BOLD), 0, nike.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tv.text = span
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Every comment except the last gets 4dp below it; for 3 comments the margins are 4dp,
            // 4dp, 0.
            params.bottomMargin = if (index + 1 < comments.size) 4.dp2px() else 0
            llComment.addView(tv, params)
        }
    }

    /**
     * Gives a run of consecutive feed items one shared card look. The first item gets an 8dp top
     * margin and the rounded top background, the last gets a 15dp bottom margin and the rounded
     * bottom background, and the items between are plain white with no margins.
     */
    private fun setFeedCardBg(layout: ConstraintLayout, position: Int) {
        // The layout must be the item root, because its params are cast to
        // RecyclerView.LayoutParams.
        val params = layout.layoutParams as RecyclerView.LayoutParams
        // The first check wins: a lone feed item that is both first and last gets only the
        // first-card styling and no 15dp bottom margin.
        if (isFirstFeedCard(position)) {
            //添加第一个头部
            params.topMargin = 8.dp2px()
            params.bottomMargin = 0
            layout.setBackgroundResource(R.drawable.bg_feed_card_first)
        } else if (isLastFeedCard(position)) {
            //添加最后一个尾部
            params.topMargin = 0
            params.bottomMargin = 15.dp2px()
            layout.setBackgroundResource(R.drawable.bg_feed_card_last)
        } else {
            //去除头部
            params.topMargin = 0
            params.bottomMargin = 0
            layout.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        }
        // The params are reassigned so the margin changes are applied and the view is laid out
        // again.
        layout.layoutParams = params
    }

    /**
     * Position 0 or below counts as first. Otherwise the item is first when the previous item is
     * not one of the three feed types.
     */
    private fun isFirstFeedCard(position: Int): Boolean {
        if (position <= 0) return true
        val item = getItem(position - 1)
        return !(item.itemType == TYPE_BOTTOM_FEED_DYNAMIC
                || item.itemType == TYPE_BOTTOM_FEED_ADV
                || item.itemType == TYPE_BOTTOM_FEED_CASE)
    }

    /**
     * The final position counts as last. Otherwise the item is last when the next item is not a
     * feed type.
     */
    private fun isLastFeedCard(position: Int): Boolean {
        if (position + 1 >= itemCount) return true
        val item = getItem(position + 1)
        return !(item.itemType == TYPE_BOTTOM_FEED_DYNAMIC
                || item.itemType == TYPE_BOTTOM_FEED_ADV
                || item.itemType == TYPE_BOTTOM_FEED_CASE)
    }

    /**
     * Starts a repeating one-second tick on the cached live banner, cancelling any earlier timer.
     * With a Long.MAX_VALUE duration, onFinish is never reached in practice.
     */
    private fun startTimer() {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Each tick redraws every page of the most recently bound live banner.
                cachBanner.notifyDataSetChanged()
            }

            override fun onFinish() {
            }
        }.start()
    }

    /**
     * Rebuilds the flipper from the list: it stops flipping, drops old rows, inflates one row per
     * record and then restarts. A null list leaves the flipper empty but still restarted.
     */
    fun setByViewFlipper(vf: ViewFlipper, list: ArrayList<ByrecordListItemBean>?) {
        vf.stopFlipping()
        vf.removeAllViews()
        list?.forEach {
            val linearLayout = View.inflate(context, R.layout.item_view_flipper_horizontal, null) as LinearLayout
            vf.addView(linearLayout)
            // Each inflated row must contain R.id.tv_flipper, or !! throws NullPointerException.
            val flipperContent = linearLayout.findViewById<TextView>(R.id.tv_flipper)!!

            // An empty or null name becomes a single space so the bold span covers at least one
            // character. For example, name "Li" bolds characters 0 to 2 of the row text.
            val userName = it.name.let { name -> if (name.isNullOrEmpty()) " " else name }
            val span = SpannableString("${userName}领取了《${it.content}》")
            span.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                userName.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            flipperContent.text = span
        }
        vf.startFlipping()
    }

    //横向图书列表间距
    private fun bookItemDecoration() = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Adds a 10dp gap to the right of every book, including the last one.
            outRect.right = 10.dp2px()
        }
    }

    //横向圈子列表间距
    private fun circleItemDecoration() = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Adds a 10dp right gap after each circle card.
            outRect.right = 10.dp2px()
        }
    }

    //横向排行列表间距
    private fun studyRankItemDecoration() = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Adds a 10dp right gap after each ranking item.
            outRect.right = 10.dp2px()
        }
    }

    //两列好课网格间距
    private fun recommendCourseItemDecoration() = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Adds 10dp under each grid cell, which spaces the rows.
            outRect.bottom = 10.dp2px()
        }
    }

    //两行横向网格，首末列留出边距
    private fun goldExchangeItemDecoration(space: Int, item: HomeRecommendBean) =
        object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Positions 0 and 1 form the first column and get the left padding. The right
                // padding goes to every position from (count - 1) / 2 * 2 onward. For example,
                // count 7 gives 6, so only position 6 gets it; count 8 also gives 6, so positions
                // 6 and 7 get it.
                val position = parent.getChildAdapterPosition(view)
                // The live adapter count is preferred. The item captured at first bind is the
                // fallback, and 0 is used when neither is available.
                val count = parent.adapter?.itemCount ?: item.goldTqcourseList?.size ?: 0
                outRect.left = if (position < 2) space else 0
                outRect.right = if (position >= (count - 1) / 2 * 2) space else 0
            }
        }

    //首尾留出边距
    private fun sharePersonItemDecoration(adapter: HomeRecommendZhuanjiaAdapter) =
        object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // The first item gets 15dp on the left. The last item gets 15dp on the right, and
                // every other item gets 10dp. For example, with 5 items, position 4 gets 15dp.
                val position = parent.getChildAdapterPosition(view)
                outRect.left = if (position == 0) 15.dp2px() else 0
                outRect.right = if (position == (parent.adapter?.itemCount ?: adapter.itemCount) - 1) 15.dp2px() else 10.dp2px()
            }
        }

    //首尾留出边距
    private fun shortVideoItemDecoration(adapter: HomeRecommendShortVideoAdapter) =
        object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Same rule as the expert row: 15dp outer padding on the first and last videos,
                // and 10dp between the others.
                val position = parent.getChildAdapterPosition(view)
                outRect.left = if (position == 0) 15.dp2px() else 0
                outRect.right = if (position == (parent.adapter?.itemCount ?: adapter.itemCount) - 1) 15.dp2px() else 10.dp2px()
            }
        }

    //按页吸附，并同步小圆点
    private fun caseLibrarySnapHelper(dotLayout: LinearLayout) = object : PagerSnapHelper() {
        override fun findTargetSnapPosition(
            layoutManager: RecyclerView.LayoutManager,
            velocityX: Int,
            velocityY: Int
        ): Int {
            // The default pager target is computed first. When a target is found, the dot at that
            // index is marked selected and the others unselected. Dot indexes therefore match
            // adapter positions, which holds while one dot exists per case.
            val target = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
            if (target != RecyclerView.NO_POSITION) {
                for (index in 0 until dotLayout.childCount) {
                    dotLayout.getChildAt(index).setBackgroundResource(
                        if (index == target) R.drawable.shape_banner_selected else R.drawable.shape_banner_noselected
                    )
                }
            }
            return target
        }
    }

    //按页吸附，并同步小圆点
    private fun recruitSnapHelper(dotLayout: LinearLayout) = object : PagerSnapHelper() {
        override fun findTargetSnapPosition(
            layoutManager: RecyclerView.LayoutManager,
            velocityX: Int,
            velocityY: Int
        ): Int {
            // Same dot synchronisation as the case library, matching one dot per recruitment
            // position; a NO_POSITION result leaves the dots unchanged.
            val target = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
            if (target != RecyclerView.NO_POSITION) {
                for (index in 0 until dotLayout.childCount) {
                    dotLayout.getChildAt(index).setBackgroundResource(
                        if (index == target) R.drawable.shape_banner_selected else R.drawable.shape_banner_noselected
                    )
                }
            }
            return target
        }
    }

}
