/*
 * Feeds a RecyclerView of home course sections, with one holder layout for each
 * HomeCourseFormatBean.type value. Data enters through setData. getItemViewType returns the bean's
 * type, and onCreateViewHolder inflates the matching binding. onBindViewHolder stores the position
 * in itemView.tag and passes each holder to its own bind method, which fills nested lists, banners
 * or a text flipper. Video sections share one FeedPlayerManager: attaching a video holder prepares
 * its player using the position read back from the tag, detaching stops it, and onPause/onResume
 * forward to the manager.
 */
package com.sylavex.mbeauty.home.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.ContentFrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.convenientbanner.ConvenientBanner
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.course.CourseProjectListActivity
import com.sylavex.mbeauty.databinding.RecyclerviewCourseAdvertBinding
import com.sylavex.mbeauty.databinding.RecyclerviewCourseAudioBinding
import com.sylavex.mbeauty.databinding.RecyclerviewCourseBottomCardBinding
import com.sylavex.mbeauty.databinding.RecyclerviewCourseHundredDoctorBinding
import com.sylavex.mbeauty.databinding.RecyclerviewCourseTopBannerBinding
import com.sylavex.mbeauty.databinding.RecyclerviewCourseVideoBinding
import com.sylavex.mbeauty.databinding.RecyclerviewHomeCourseProjectBinding
import com.sylavex.mbeauty.databinding.RecyclerviewHomeRecommendTypeGoldChangeCourseBinding
import com.sylavex.mbeauty.entity.AdBean
import com.sylavex.mbeauty.entity.ByrecordListItemBean
import com.sylavex.mbeauty.entity.HomeCourseFormatBean
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.home.MainActivityV4
import com.sylavex.mbeauty.home.adapter.recommend.HomeRecommendGoldExchangeCourseAdapter
import com.sylavex.mbeauty.hundred_doctor.HundredDoctorMainActivity
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.tools.AdBannerViewUtils
import com.sylavex.mbeauty.tools.AdJumpUtils
import com.sylavex.mbeauty.tools.MyLinearLayoutManager
import com.sylavex.mbeauty.tools.dp2px
import com.sylavex.mbeauty.utils.AppConstant
import com.tencent.liteav.demo.superplayer.SuperPlayerModel
import com.tencent.liteav.demo.superplayer.SuperPlayerVideoId
import com.tencent.liteav.demo.superplayer.ui.feed.FeedPlayerManager
import com.tencent.liteav.demo.superplayer.ui.feed.player.FeedPlayerView

/**
 * Holders are inner classes so they can reach context and the lazy pixel sizes below. The top
 * banner and video holders cast context to Activity to read the screen width, so the adapter needs
 * an Activity context whenever those types appear.
 */
class HomeCourseAdapter(
    val context: Context,
    val feedPlayerManager: FeedPlayerManager
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These codes are matched against HomeCourseFormatBean.type. In onCreateViewHolder any value
     * not listed here, as well as TYPE_BOTTOM_CARD (2), falls to the else branch and builds a
     * BottomCardViewHolder.
     */
    companion object {
        const val TYPE_TOP_BANNER = 1
        const val TYPE_BOTTOM_CARD = 2
        const val TYPE_ADVERT = 3
        const val TYPE_HUNDRED_DOCTOR = 4
        const val TYPE_AUDIO = 5
        const val TYPE_PROJECT = 6
        const val TYPE_VIDEO = 7
        const val TYPE_GOLD_COIN_CHANGE_COURSE = 8

    }

    /**
     * Pixel sizes are worked out from context on first use and then shared by the item decorations
     * of every holder that reads them.
     */
    private val d24 by lazy { ScreenUtils.dp2px(context, 24f) }
    private val d15 by lazy { ScreenUtils.dp2px(context, 15f) }

    /**
     * Backs every count, type and bind lookup. setData changes its contents in place, so the
     * object returned by getData stays the same list.
     */
    private var mDataList: ArrayList<HomeCourseFormatBean> = arrayListOf()

    /**
     * Returns the live backing list rather than a copy, so changes made through it reach the
     * adapter once the caller notifies.
     */
    fun getData(): ArrayList<HomeCourseFormatBean> {
        return mDataList
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    /**
     * The bean alone decides the layout, for example type 7 gives a VideoViewHolder and type 3 an
     * AdvertViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return mDataList[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // onViewAttachedToWindow gets no position, so it reads this tag instead. The tag holds the
        // position as of the last bind.
        holder.itemView.tag = position

        // Dispatch is by holder class. Each class comes from exactly one branch of
        // onCreateViewHolder, so class and view type agree.
        when (holder) {
            is TopBannerViewHolder -> {
                bindTopBannerViewHolder(holder, position)
            }
            is BottomCardViewHolder -> {
                bindBottomCardViewHolder(holder, position)
            }
            is AdvertViewHolder -> {
                bindAdvertViewHolder(holder, position)
            }
            is HundredDoctorViewHolder -> {
                bindHundredDoctorViewHolder(holder, position)
            }
            is AudioViewHolder -> {
                bindAudioViewHolder(holder, position)
            }
            is ProjectViewHolder -> {
                bindProjectViewHolder(holder, position)
            }
            is VideoViewHolder -> {
                bindVideoViewHolder(holder, position)
            }
            is GoldCoinExchangeCourseViewHolder -> {
                bindGoldExchangeViewHolder(holder, position)
            }
        }
    }

    /**
     * Builds a fresh GridLayoutManager and adapter on every bind, so a recycled holder never shows
     * the previous section's items.
     */
    private fun bindGoldExchangeViewHolder(
        holder: GoldCoinExchangeCourseViewHolder,
        position: Int
    ) {
        val goldTqcourseList = mDataList[position].goldTqcourseList

        val recyclerView = holder.binding.recyclerView
        holder.binding.goRight.onClick {
            CourseProjectListActivity.launchActivity(
                context,
                "-1",
                "金币兑好课"
            )
        }
        // Two spans in horizontal orientation give two rows that scroll sideways, and items fill
        // each column top to bottom before moving right.
        recyclerView.layoutManager = GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
        val homeRecommendGoldExchangeCourseAdapter = HomeRecommendGoldExchangeCourseAdapter()
        recyclerView.adapter = homeRecommendGoldExchangeCourseAdapter
        homeRecommendGoldExchangeCourseAdapter.setNewInstance(goldTqcourseList)
        // The holder is reused across binds, so the decoration is added only when none exists yet.
        // Adding it on every bind would stack the gaps.
        if (recyclerView.itemDecorationCount <= 0) {
            val spaceWidth = 15.dp2px()
            recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // two rows per column; the last column gets no trailing gap
                    val itemPosition = parent.getChildAdapterPosition(view)
                    val count = parent.adapter?.itemCount ?: 0
                    // Items fill columns two at a time, so item i sits in column i / 2. With 5
                    // items the last column is (5 - 1) / 2 = 2, so item 4 gets no right gap and
                    // items 0 to 3 get spaceWidth. A missing adapter counts as 0 items.
                    outRect.right = if (itemPosition / 2 == (count - 1) / 2) 0 else spaceWidth
                }
            })
        }
    }

    /**
     * Only the title and the see-all click are set here. The player is prepared in
     * onViewAttachedToWindow. When videoData is null the method returns early, and a reused holder
     * keeps its earlier title and listener.
     */
    private fun bindVideoViewHolder(holder: VideoViewHolder, position: Int) {
        val videoData = mDataList[position].videoData
        videoData ?: return
        holder.binding.cardTitle.text = videoData.rcmdTitle
        holder.binding.seeAll.setOnClickListener {
            AdJumpUtils.jumpAd(context, videoData)
        }
    }

    /**
     * Screen width minus 60dp, used for the player height at 190/315 of this width. For a 1080px
     * screen at density 3: 1080 - 180 = 900, and 900 * 190 / 315 = 542 after integer division.
     */
    private val videoWidth by lazy {
        ScreenUtils.getScreenWidth(context as Activity) - ScreenUtils.dp2px(context, 60f)
    }

    /**
     * Runs every time a holder comes on screen, so a video is prepared again each time it scrolls
     * back into view. The player gets its model first and the shared manager after that.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)

        // The cast relies on onBindViewHolder having set the tag, which RecyclerView does before
        // it attaches the view.
        val position = holder.itemView.tag as Int

        if (holder is VideoViewHolder) {

            val videoData = mDataList[position].videoData
            // If videoData or vodinfo is null, the url is null, and the player is still prepared
            // with that null url and cover.
            val hdUrl = videoData?.vodinfo?.hdUrl

            holder.binding.feedPlayerView.preparePlayVideo(
                position,
                initPlayerData(hdUrl, videoData?.rcmdImgpath)
            )

            holder.binding.feedPlayerView.setFeedPlayerManager(feedPlayerManager)
        }
    }

    /**
     * Stops playback as soon as a video holder leaves the window.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)

        if (holder is VideoViewHolder) {
            holder.binding.feedPlayerView.stop()
        }
    }

    /**
     * Replaces only the adapter. The five-column grid and its decoration come from the holder's
     * init and persist across binds.
     */
    private fun bindProjectViewHolder(holder: ProjectViewHolder, position: Int) {
        val homeCourseProjectAdapter = HomeCourseProjectAdapter(context)
        // Project items must carry a non-null pdList, because a null one throws here.
        val pdList = mDataList[position].pdList!!
        homeCourseProjectAdapter.setData(pdList)
        holder.binding.recyclerView.adapter = homeCourseProjectAdapter
    }

    /**
     * A null or empty list returns before any adapter is set, so a reused holder keeps its
     * previous adapter and title click.
     */
    private fun bindAudioViewHolder(holder: AudioViewHolder, position: Int) {
        val sylavexTqcourseDTOS = mDataList[position].sylavexTqcourseDTOS
        val list = sylavexTqcourseDTOS?.list
        if (list.isNullOrEmpty()) return

        val homeCourseAudioAdapter = HomeCourseAudioAdapter(context)
        homeCourseAudioAdapter.setData(list)
        holder.binding.recyclerView.adapter = homeCourseAudioAdapter

        // The bean is read again when the title is clicked, through the position captured at bind
        // time, so the launch uses whatever item sits at that index then.
        holder.binding.audioTitle.setOnClickListener {
            val info = mDataList[position].sylavexTqcourseDTOS

            info?.let {
                val xyId = it.xyId
                // xyId is passed as a string and serves as the id of the list screen being opened.
                CourseProjectListActivity.launchActivity(context, xyId.toString(), "全部音频")
            }
        }
    }

    /**
     * Builds one flipper row for each byrecordList entry and sets a fixed title plus a description
     * that includes bycourseTotalCount.
     */
    private fun bindHundredDoctorViewHolder(holder: HundredDoctorViewHolder, position: Int) {
        val byDataBean = mDataList[position].byDataBean!!
        val title = "百医公益手术联播"
        holder.binding.title.text = title
        val des = "已上传${byDataBean.bycourseTotalCount}套手术视频"
        holder.binding.des.text = des

        // Flipping stops and old rows are removed before refilling, because a recycled holder
        // would otherwise add its rows on top of the previous ones.
        holder.binding.vf.stopFlipping()
        holder.binding.vf.removeAllViews()
        val size = byDataBean.byrecordList.size
        for (i in 0 until size) {
            // Each element is cast to ByrecordListItemBean, so every entry in byrecordList must be
            // of that type.
            val byrecordListItemBean = byDataBean.byrecordList[i] as ByrecordListItemBean
            // 拼成一行，使用LinearLayout来放置
            val itemView =
                View.inflate(context, R.layout.track_item_share, null)
                        as LinearLayout
            // The row is added to the flipper before its text is filled, and the text is then set
            // on the same view object.
            holder.binding.vf.addView(itemView)
            // 跑马灯中展示的item内容的TextView

            val textView = itemView.findViewById<TextView>(R.id.textView_name)!!

            // 每个item的内容
            val name = byrecordListItemBean.name
            // A null or empty name is replaced by a single space, so the bold range below always
            // covers at least one character.
            val endNamePrepare = if (name.isNullOrEmpty()) {
                " "
            } else {
                byrecordListItemBean.name
            }
            // The bold span runs from 0 to the length of the name part only. For a name "Ann" the
            // range is 0 to 3, and the rest of the sentence keeps the normal weight.
            val myStr =
                endNamePrepare + "领取了《" + byrecordListItemBean.content + "》"
            val ss = SpannableString(myStr)
            //设置字体加粗
            val span = StyleSpan(Typeface.BOLD)
            //加粗范围为0到用户名长度
            ss.setSpan(span, 0, endNamePrepare!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = ss
        }
        // Flipping starts only after every row has been added, and it restarts on each bind.
        holder.binding.vf.startFlipping()

        // The whole item is clickable. The two fixed strings go to onClickAction together with the
        // action that opens HundredDoctorMainActivity.
        holder.itemView.onClickAction(
            "A200003",
            "百医入口"
        ) {
            HundredDoctorMainActivity.launchActivity(context)
        }
    }

    /**
     * Returns early when rcmdData is null, which leaves a reused banner showing its previous ads.
     */
    private fun bindAdvertViewHolder(holder: AdvertViewHolder, position: Int) {
        val courseAdvertisement = mDataList[position].courseAdvertisement

        val rcmdData = courseAdvertisement?.rcmdData
        rcmdData ?: return

        // The click callback passed to the banner helper is empty.
        AdBannerViewUtils.initAdBannerView(
            holder.binding.banner as ConvenientBanner<AdBean>,
            rcmdData,
            { }
        )
        // Auto-turning every 5000 ms starts only with more than one ad, and only if the banner is
        // not already turning, so rebinding does not restart the timer.
        if (rcmdData.size > 1 && !holder.binding.banner.isTurning) {
            holder.binding.banner.startTurning(5000)
        }
    }

    /**
     * The card title is set before rcmdData is checked. A series without rcmdData therefore shows
     * its title over any adapter left from an earlier bind.
     */
    private fun bindBottomCardViewHolder(holder: BottomCardViewHolder, position: Int) {
        val courseSeriesItem = mDataList[position].courseSeriesItem
        courseSeriesItem ?: return
        holder.binding.cardTitle.text = courseSeriesItem.posName
        courseSeriesItem.rcmdData ?: return

        val homeCourseBottomCardAdapter = HomeCourseBottomCardAdapter(context)
        homeCourseBottomCardAdapter.setData(courseSeriesItem.rcmdData!!)
        holder.binding.cardRecyclerView.adapter = homeCourseBottomCardAdapter
    }

    /**
     * Unlike the advert banner, this banner starts turning even with a single item. Looping is
     * switched on only when there is more than one item.
     */
    private fun bindTopBannerViewHolder(holder: TopBannerViewHolder, position: Int) {
        val courseCarousea = mDataList[position].courseCarousea
        courseCarousea ?: return
        courseCarousea.rcmdData ?: return

        AdBannerViewUtils.initAdBannerView(
            holder.binding.banner as ConvenientBanner<AdBean>,
            courseCarousea.rcmdData,
            { }
        )
        if (!holder.binding.banner.isTurning) {
            holder.binding.banner.startTurning(5000)
        }

        // For one item isCanLoop is false, and for two or more it is true.
        holder.binding.banner.isCanLoop = courseCarousea.rcmdData!!.size > 1
    }

    /**
     * Each binding is inflated into parent without being attached, so RecyclerView adds the view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_TOP_BANNER -> {
                TopBannerViewHolder(
                    RecyclerviewCourseTopBannerBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            TYPE_ADVERT -> {
                AdvertViewHolder(
                    RecyclerviewCourseAdvertBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            TYPE_HUNDRED_DOCTOR -> {
                HundredDoctorViewHolder(
                    RecyclerviewCourseHundredDoctorBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            TYPE_AUDIO -> {
                AudioViewHolder(
                    RecyclerviewCourseAudioBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            TYPE_PROJECT -> {
                ProjectViewHolder(
                    RecyclerviewHomeCourseProjectBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            TYPE_VIDEO -> {
                VideoViewHolder(
                    RecyclerviewCourseVideoBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            TYPE_GOLD_COIN_CHANGE_COURSE -> {
                GoldCoinExchangeCourseViewHolder(
                    RecyclerviewHomeRecommendTypeGoldChangeCourseBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            else -> {
                // Handles TYPE_BOTTOM_CARD and any type value not matched above.
                BottomCardViewHolder(
                    RecyclerviewCourseBottomCardBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
        }
    }

    /**
     * Copies the items into the existing list, and nothing here notifies the RecyclerView, so the
     * caller has to call a notify method afterwards.
     */
    fun setData(list: ArrayList<HomeCourseFormatBean>) {
        if (mDataList.isNotEmpty()) {
            mDataList.clear()
        }
        mDataList.addAll(list)
    }

    /**
     * Sizes the banner once for each holder: (screen width - 30dp) * 145 / 345. For example 1080 -
     * 90 = 990, and 990 * 145 / 345 = 416 after integer division.
     */
    inner class TopBannerViewHolder(var binding: RecyclerviewCourseTopBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            val lp = binding.banner.layoutParams
            lp.height =
                (ScreenUtils.getScreenWidth(context as Activity) - ScreenUtils.dp2px(
                    context,
                    30f
                )) * 145 / 345
        }
    }

    /**
     * Sets up the card list once per holder. The layout manager is told not to scroll vertically,
     * nested scrolling is off, and every card gets d24 of space below it.
     */
    inner class BottomCardViewHolder(var binding: RecyclerviewCourseBottomCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            val manager = MyLinearLayoutManager(context, RecyclerView.VERTICAL, false)
            manager.setCanScrollVertically(false)
            this.binding.cardRecyclerView.layoutManager = manager
            this.binding.cardRecyclerView.isNestedScrollingEnabled = false
            this.binding.cardRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    outRect.bottom = d24
                }
            })
        }
    }

    inner class AdvertViewHolder(val binding: RecyclerviewCourseAdvertBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    /**
     * No setup here. Everything is filled in bindHundredDoctorViewHolder.
     */
    inner class HundredDoctorViewHolder(val binding: RecyclerviewCourseHundredDoctorBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * A horizontal list in which every item, including the last, gets d15 of space on its right.
     */
    inner class AudioViewHolder(val binding: RecyclerviewCourseAudioBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.recyclerView.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    outRect.right = d15
                }
            })
        }
    }

    /**
     * Five columns, with d15 of space under every cell. The layout manager is set once here and
     * reused by each new adapter that bind installs.
     */
    inner class ProjectViewHolder(var binding: RecyclerviewHomeCourseProjectBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.recyclerView.layoutManager =
                GridLayoutManager(context, 5, GridLayoutManager.VERTICAL, false)
            this.binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    outRect.bottom = d15
                }
            })
        }
    }

    /**
     * Sets the player height once from videoWidth and registers the full-screen callbacks that
     * move the player view in and out of the card.
     */
    inner class VideoViewHolder(var binding: RecyclerviewCourseVideoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.feedPlayerView.layoutParams.height = videoWidth * 190 / 315
            this.binding.feedPlayerView.setFeedPlayerCallBack(object : FeedPlayerView.FeedPlayerCallBack {
                override fun onStartFullScreenPlay(feedPlayerView: FeedPlayerView, position: Int) {
                    switchPlayerViewStatus(1)
                }

                override fun onStopFullScreenPlay(feedPlayerView: FeedPlayerView) {
                    switchPlayerViewStatus(0)
                }

                override fun onClickSmallReturnBtn(feedPlayerView: FeedPlayerView) {
                }
            })
        }

        // type 1 moves the player into the activity's content view for full screen
        fun switchPlayerViewStatus(type: Int) {
            // The value 1 enters full screen. Any other value puts the view back into the card.
            if (type == 1) {
                binding.cardView.removeView(binding.feedPlayerView)
                // The player is added to the content frame only when context is a MainActivityV4.
                // In any other case it is removed from the card and added nowhere.
                if (context is MainActivityV4) {
                    // android.R.id.content is the activity's content frame. With MATCH_PARENT in
                    // both directions the player covers it.
                    val group = (context as MainActivityV4).findViewById<ContentFrameLayout>(android.R.id.content)!!
                    val layoutParams =
                        FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT
                        )
                    group.addView(binding.feedPlayerView, layoutParams)
                }
            } else {
                // The view is removed from whatever parent it is in at the time, either the
                // content view or the card, and is then put back into the card at the same
                // 315:190 ratio of videoWidth set in init.
                val parent: ViewParent = binding.feedPlayerView.parent
                (parent as ViewGroup).removeView(binding.feedPlayerView)

                val layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    videoWidth * 190 / 315
                )
                binding.cardView.addView(binding.feedPlayerView, layoutParams)
            }
        }
    }

    /**
     * No init block. The layout manager, adapter and decoration are all set in
     * bindGoldExchangeViewHolder.
     */
    inner class GoldCoinExchangeCourseViewHolder(var binding: RecyclerviewHomeRecommendTypeGoldChangeCourseBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Builds a model holding the url and cover, both possibly null, a SuperPlayerVideoId carrying
     * the pSign from AppConstant, and the app id from AppConstant. playAction is fixed at 1.
     */
    private fun initPlayerData(url: String?, coverPath: String?): SuperPlayerModel {
        val playerModel = SuperPlayerModel()
        playerModel.playAction = 1
        playerModel.coverPictureUrl = coverPath

        playerModel.apply {
            this.url = url
            val superPlayerVideoId = SuperPlayerVideoId()
            superPlayerVideoId.pSign = AppConstant.TX_PLAYER__P_SIGN
            this.videoId = superPlayerVideoId
            appId = AppConstant.TX_PLAYER_APP_ID
        }
        return playerModel
    }

    /**
     * Nothing in the adapter calls onPause or onResume. They only forward to the shared manager,
     * so the host has to call them from its own lifecycle.
     */
    fun onPause() {
        feedPlayerManager.onPause()
    }

    fun onResume() {
        feedPlayerManager.onResume()
    }
}
