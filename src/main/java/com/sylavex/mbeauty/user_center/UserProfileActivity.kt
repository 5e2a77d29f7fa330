/*
 * Shows one member's profile: a header of counts, bio, avatar and follow or edit controls, above a
 * paged feed of that member's posts. The member id arrives in the launch intent and drives every
 * page request, and each response comes back through the view model's LiveData to one observer. A
 * response for page 1 rebuilds the header and replaces the list; later pages are appended. Scroll,
 * refresh, follow and delete events change the title bar, the page counter or the adapter. The
 * header binding is created in initView, and setListener and the observer use it afterwards.
 */
package com.sylavex.mbeauty.user_center

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.community.CommunityUtils
import com.sylavex.mbeauty.databinding.ActivityUserProfileBinding
import com.sylavex.mbeauty.databinding.ActivityUserProfileTopBinding
import com.sylavex.mbeauty.entity.community.RecommendDataBean
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.home.adapter.community.CommunityRecommendAdapter
import com.sylavex.mbeauty.mws.utils.DataStatisticsHelper
import com.sylavex.mbeauty.mws.utils.ParseUtils
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.share.ShareActivity
import com.sylavex.mbeauty.tools.UserAccountUtils
import com.sylavex.mbeauty.user_center.viewmodel.UserProfileViewModel
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.utils.DataUtils
import com.tencent.liteav.demo.superplayer.ui.feed.FeedPlayerManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.sylavex.mbeauty.event.DeleteDynamicEvent
import com.sylavex.mbeauty.event.MainIndexEvent
import app.glide.ImageLoader
import com.bumptech.glide.load.MultiTransformation
import kotlin.LazyThreadSafetyMode
import org.greenrobot.eventbus.ThreadMode
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * The page counter `start` comes from the base class; the observer advances it once per response,
 * and a pull-to-refresh sets it back to 1.
 */
class UserProfileActivity : BaseViewBindActivity<ActivityUserProfileBinding, UserProfileViewModel>() {
    /**
     * Running sum of vertical scroll deltas; scrolling up subtracts, so it falls back below the
     * threshold when the header returns.
     */
    private var totalDy = 0
    /**
     * Member id of the profile shown; empty means the intent carried none.
     */
    private var othersMemcard: String = ""
    /**
     * Scroll distance after which the title bar switches to its opaque style.
     */
    private val scrollHeight by lazy { ScreenUtils.dp2px(136f) }
    /**
     * Top gap put above every feed item after the header.
     */
    private val d15 by lazy { ScreenUtils.dp2px(context, 15f) }
    /**
     * One player manager is shared with the adapter, and this activity's lifecycle callbacks
     * pause, resume and destroy it.
     */
    private val playerManager = FeedPlayerManager()
    /**
     * Assigned only in genHeadView, so anything that reads it must run after initView.
     */
    lateinit var topBinding: ActivityUserProfileTopBinding
    /**
     * Built on first use without locking, which relies on being touched only from the main thread.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        CommunityRecommendAdapter(playerManager)
    }

    /**
     * Only the value 1 counts as followed; any other value, including the 0 used for missing data,
     * shows the add-follow style.
     */
    private fun focusStyle(focusView: TextView, focus: Int) {
        when (focus) {
            1 -> {
                focusView.text = "已关注"
                focusView.setBackgroundResource(R.drawable.user_focus_bg)
            }
            else -> {
                focusView.text = "+关注"
                focusView.setBackgroundResource(R.drawable.user_add_focus_bg)
            }
        }
    }

    /**
     * The header is inflated once and kept in topBinding, so later page-1 responses update this
     * same view instead of adding a new one.
     */
    private fun genHeadView(): View {
        topBinding = ActivityUserProfileTopBinding.inflate(layoutInflater)
        return topBinding.root
    }

    // Enlarges and bolds the leading number, leaving the trailing label as is
    private fun infoDescStyle(textView: TextView, originData: String) {
        // The span end is the text length minus the fixed suffix length, 5 when the text contains
        // "Ta" and 4 otherwise. For example, "12 Ta的动态" has 8 characters, so the span ends at 3.
        // "12 我的动态" has 7, so it also ends at 3. Either way it covers "12 ".
        var textLength = originData.length
        val sub =  if(originData.contains("Ta")){ 5 } else { 4 }
        textLength -= sub
        val styleInfoDesc = SpannableString(originData)
        styleInfoDesc.setSpan(
            AbsoluteSizeSpan(19, true),
            0,
            textLength,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        styleInfoDesc.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            textLength,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = styleInfoDesc
    }

    /**
     * Runs on the main thread because it changes the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deleteDynamic(event: DeleteDynamicEvent) {
        // Negative ids are ignored.
        if (event.dyId < 0) {
            return
        }
        // Removes at most one item and stops at the first match, so the loop never continues over
        // a list it has just changed.
        for (entity in adapter.data) {
            if (entity is RecommendDataBean && entity.dyId == event.dyId) {
                adapter.remove(entity)
                break
            }
        }
    }

    override fun initData() {
        super.initData()
        // The extra key must match the one written by launchActivity.
        othersMemcard = intent.getStringExtra("othersMemcard") ?: ""
        // Without a member id no request is made and the screen closes straight away.
        if (othersMemcard.isEmpty()) {
            showMessage("用户id异常")
            finish()
            return
        }
        requestWithNetwork()
    }

    override fun initView() {
        super.initView()
        binding.titleBar.rightIv().setImageResource(R.drawable.home_share_icon)
        binding.titleBar.rightIv().visibility = View.VISIBLE
        binding.titleBar.leftTv().setImageResource(R.drawable.back_btn_white)
        // Lets the header stay visible while the empty view is shown.
        adapter.headerWithEmptyEnable = true
        adapter.addHeaderView(this.genHeadView())
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View, parent: RecyclerView, state: RecyclerView.State,
            ) {
                super.getItemOffsets(outRect, view, parent, state)

                // Items at or before the header position get no top gap. Every item after it gets
                // d15.
                if (parent.getChildAdapterPosition(view) > adapter.headerViewPosition) {
                    outRect.top = d15
                }
            }
        })
        binding.recyclerView.adapter = adapter
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the shared player once the screen is gone.
        playerManager.destroy()
    }

    override fun onRequestData() {
        super.onRequestData()
        // Asks for page `start` of this member's data. The result arrives through detailLiveData,
        // not as a return value.
        viewModel.getData(start, othersMemcard)
    }

    override fun onResume() {
        super.onResume()
        playerManager.onResume()
    }

    override fun onStop() {
        super.onStop()
        // Playback is paused in onStop rather than onPause, so it keeps going while the activity
        // is only partly hidden.
        playerManager.onPause()
    }

    override fun setListener() {
        super.setListener()
        adapter.setOnAdapterItemClickListener(object : CommunityRecommendAdapter.OnAdapterItemClickListener {
            override fun onClickDelete() {
                DataStatisticsHelper.userClickActionLog("E2000008", "点击动态更多-删除按钮")
            }

            override fun onClickTopic() {
                DataStatisticsHelper.userClickActionLog("E2000009", "点击发布圈子来源进入详情页")
            }

            override fun onClick() {
                DataStatisticsHelper.userClickActionLog("E2000007", "点击动态进入内容详情页")
            }
        })
        binding.titleBar.rightIv().onClickAction("E2000003", "点击分享按钮选择分享方式") {
            ShareActivity.launchActivity(context, othersMemcard, "3")
        }
        binding.titleBar.leftTv().setOnClickListener {
            finish()
        }
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Load-more reuses the current `start`, which the observer has already moved past the
            // last page received.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                onRequestData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Going back to page 1 makes the observer rebuild the header and replace the whole
                // list.
                start = 1
                onRequestData()
            }
        })
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Switch the title bar to its opaque style once the header has scrolled away
                totalDy += dy
                // All four title-bar properties are set again on every scroll event, so both
                // branches must set the same items.
                if (totalDy >= scrollHeight) {
                    binding.titleBar.setBackgroundColor(
                        ContextCompat.getColor(context, R.color.white)
                    )
                    binding.titleBar.leftTv().setImageResource(R.drawable.back_btn_black)
                    binding.titleBar.titleView().visibility = View.VISIBLE
                    binding.titleBar.rightIv().setImageResource(R.drawable.date_statistics_share)
                } else {
                    binding.titleBar.leftTv().setImageResource(R.drawable.back_btn_white)
                    binding.titleBar.setBackgroundColor(
                        ContextCompat.getColor(context, R.color.transparent)
                    )
                    binding.titleBar.titleView().visibility = View.INVISIBLE
                    binding.titleBar.rightIv().setImageResource(R.drawable.home_share_icon)

                }

            }
        })
        topBinding.editInfo.onClickAction("E2000001", "编辑资料入口") {
            PersonalInfoActivity.launchActivity(context)
        }
        topBinding.focus.setOnClickListener {
            // Does nothing until a detail response exists. The cached data object is changed in
            // place, so the next tap sees the new state.
            val data = viewModel.detailLiveData.value?.data ?: return@setOnClickListener
            // An already-followed member gets an unfollow request; anyone else gets a follow
            // request.
            CommunityUtils.operationFocus(
                if (data.focus == 1) CommunityUtils.UN_FOCUS else CommunityUtils.FOCUS,
                othersMemcard,
                "1",
                "18",
                block = {
                    if (it == 1) {
                        data.focus = 1
                    } else {
                        data.focus = 0
                    }
                    focusStyle(topBinding.focus, data.focus)
                })
        }
        topBinding.getXunZhang.onClick {
            // Only on one's own profile. If no user is logged in, the memCard is null, never
            // equal, and the tap is ignored.
            if (othersMemcard !=  UserDataSource.getUserInfo(context)?.memCard){
                return@onClick
            }
            DataStatisticsHelper.userClickActionLog("E2000006", "点击勋章入口")
            MyDedalActivity.launchActivity(context)
        }
        topBinding.kechengNum.onClick {
            if (othersMemcard !=  UserDataSource.getUserInfo(context)?.memCard){
                return@onClick
            }
            DataStatisticsHelper.userClickActionLog("E2000005", "点击我的课程入口")
            // Hands navigation to whoever subscribes to MainIndexEvent on the EventBus.
            EventBus.getDefault().post(MainIndexEvent().apply {
                tabIndex = 3
                subTabIndex = 0
            })
        }
        // On one's own profile this entry only logs the click.
        topBinding.dongtaiNum.onClick {
            if (othersMemcard !=  UserDataSource.getUserInfo(context)?.memCard){
                return@onClick
            }
            DataStatisticsHelper.userClickActionLog("E2000004", "点击我的动态入口")
        }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.detailLiveData.observe(this, {
            // Both are finished because the same observer serves refresh and load-more responses.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            val size = it.dynamicList?.size ?: 0
            // A page shorter than PAGE_SIZE, including a missing list counted as 0, marks the end
            // and turns off load-more.
            binding.refreshLayout.setNoMoreData(size < AppConstant.PAGE_SIZE)
            // Stops any feed video before the list contents change.
            playerManager.destroy()
            if (start == 1) {
                infoDescStyle(
                    topBinding.getXunZhang,
                    "${it.data?.medalCount} 获得勋章"
                )
                // The posts count is parsed to an int and turned back into a string before
                // formatting, while the course count below goes to the formatter as it is.
                infoDescStyle(
                    topBinding.dongtaiNum,
                    "${
                        DataUtils.studyPersonNumberFormat(
                            ParseUtils.parseInt(
                                it.data?.trendsCount
                            ).toString()
                        )
                    } ${
                        if (othersMemcard == UserDataSource.getUserInfo(context)?.memCard) {
                            "我"
                        } else {
                            "Ta"
                        }
                    }的动态"
                )
                infoDescStyle(
                    topBinding.kechengNum,
                    "${
                        DataUtils.studyPersonNumberFormat(
                            it.data?.drawCount
                        )
                    } ${
                        if (othersMemcard == UserDataSource.getUserInfo(context)?.memCard) {
                            "我"
                        } else {
                            "Ta"
                        }
                    }的课程"
                )
                if (it.data?.memo.isNullOrEmpty()) {
                    topBinding.userDesc.visibility = View.INVISIBLE
                } else {
                    topBinding.userDesc.visibility = View.VISIBLE
                    topBinding.userDesc.text = it.data?.memo
                }
                topBinding.userName.text = "${it.data?.memNickname ?: ""}"
                binding.titleBar.setTitle(it.data?.memNickname ?: "")
                topBinding.headImg.setData(it.data?.memHeadimg, it.data?.memLevel ?: 0)
                topBinding.userLevel.setImageResource(
                    UserAccountUtils.getLevelRes(it.data?.memLevel ?: 0)
                )
                ImageLoader.getInstance().loadImageWithOptions(
                    context,
                    topBinding.bgImg,
                    it.data?.memHeadimg,
                    0,
                    MultiTransformation(
                        BlurTransformation(100),
                        CenterCrop()
                    )
                )

                // Uses the memCard in the response and falls back to the requested id when it is
                // null. The count labels above compare only the requested id.
                val isSelf: Boolean = UserDataSource.getUserInfo(context)?.memCard ==
                    (it.data?.memCard ?: othersMemcard)
                // Own profile shows edit instead of follow.
                topBinding.focus.visibility = if (isSelf) View.GONE else View.VISIBLE
                topBinding.editInfo.visibility = if (isSelf) View.VISIBLE else View.GONE
                focusStyle(topBinding.focus, it.data?.focus ?: 0)
                // Hides the per-item follow control in this member's feed.
                adapter.focusViewVisibility = View.GONE
                if (it.dynamicList.isNullOrEmpty()) {
                    if (!adapter.hasEmptyView()) {
                        adapter.setEmptyView(R.layout.empty_layout)
                    }
                    // Passing null clears the old items so the empty view shows.
                    adapter.setNewInstance(null)
                } else {
                    if (adapter.hasEmptyView()) {
                        adapter.removeEmptyView()
                    }
                    // The list is replaced with the new items. With an empty first page the old
                    // items are cleared so the empty view shows.
                    adapter.setNewInstance(it.dynamicList)
                }
            } else {
                // Later pages are appended. A null list adds nothing, but the page counter still
                // advances below.
                it.dynamicList?.let { list ->
                    adapter.addData(list)
                }
            }
            // Counts every response, so after the first page `start` is 2 and the next load-more
            // asks for page 2.
            start++
        })
    }

    /**
     * Tells the base class to register this activity on the EventBus so deleteDynamic receives
     * events.
     */
    override fun useEventBus(): Boolean = true

    companion object {
        /**
         * The only entry point shown. The id is stored under the key initData reads.
         */
        fun launchActivity(context: Context, othersMemcard: String) {
            val intent = Intent(context, UserProfileActivity::class.java)
            intent.putExtra("othersMemcard", othersMemcard)
            context.startActivity(intent)
        }
    }
}
