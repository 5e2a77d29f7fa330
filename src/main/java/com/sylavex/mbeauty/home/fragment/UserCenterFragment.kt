/*
 * Runs the user center screen: it loads the user's index data from UserCenterViewModel and fills
 * the header, counters, authentication icons, ad banner and red dots from it. It also wires three
 * four-column entry grids and many header shortcuts to their target screens. Data reaches the
 * screen in two ways: onRequestData, pull-to-refresh and visibility changes all call
 * getUserCenterIndexData, and a single observer on userCenterIndexLiveData draws the result.
 * Visibility also starts or stops banner rotation and the sign-in animation, and asks the view
 * model for an alert, which comes back through alertLiveData as a dialog. Two EventBus subscribers
 * patch the shown state between reloads.
 */
package com.sylavex.mbeauty.home.fragment

import com.sylavex.mbeauty.event.ActivityJoinedEvent
import com.sylavex.mbeauty.event.CertificationEvent
import com.sylavex.mbeauty.event.MainIndexEvent

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.VERTICAL

import com.bigkoo.convenientbanner.ConvenientBanner
import com.google.gson.Gson
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindFragment
import com.sylavex.mbeauty.busniess.PayCouponActivity
import com.sylavex.mbeauty.busniess.activity.AllOrderActivity
import com.sylavex.mbeauty.course.cache.CourseCacheActivity
import com.sylavex.mbeauty.databinding.FragmentUserCenterBinding
import com.sylavex.mbeauty.entity.AdBean
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.home.RecentlyStudyActivity
import com.sylavex.mbeauty.home.adapter.UserCenterContentEntryAdapter
import com.sylavex.mbeauty.home.viewmodel.UserCenterViewModel
import com.sylavex.mbeauty.job.IdentityIsConFirmActivity
import com.sylavex.mbeauty.job.IdentityIsUnbekanntActivity
import com.sylavex.mbeauty.mine.CertificationActivity
import com.sylavex.mbeauty.mine.DoctorCertificationActivity
import com.sylavex.mbeauty.mws.utils.DataStatisticsHelper
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.share.ShareActivity
import com.sylavex.mbeauty.tools.AdBannerViewUtils
import com.sylavex.mbeauty.tools.UserAccountUtils
import com.sylavex.mbeauty.user_center.CooperationActivity
import com.sylavex.mbeauty.user_center.FeedbackActivity
import com.sylavex.mbeauty.user_center.InviteFriendGetGoldCoinActivity
import com.sylavex.mbeauty.user_center.MeFollowOrFollowMeActivity
import com.sylavex.mbeauty.user_center.MyCollectionActivity
import com.sylavex.mbeauty.user_center.MyDedalActivity
import com.sylavex.mbeauty.user_center.MyDynamicActivity
import com.sylavex.mbeauty.user_center.MyGoldCoinActivity
import com.sylavex.mbeauty.user_center.MyLevelActivity
import com.sylavex.mbeauty.user_center.MyMessageActivity
import com.sylavex.mbeauty.user_center.MyPublishCommentsActivity
import com.sylavex.mbeauty.user_center.MyQaActivity
import com.sylavex.mbeauty.user_center.PersonalInfoActivity
import com.sylavex.mbeauty.user_center.SettingActivity
import com.sylavex.mbeauty.user_center.SignInActivity
import com.sylavex.mbeauty.user_center.StudyDataActivity
import com.sylavex.mbeauty.user_center.UserProfileActivity
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.view.dialog.BaseDialog
import com.sylavex.mbeauty.view.dialog.KeyExchangeGoldCoinDialogFragment
import com.sylavex.mbeauty.view.dialog.UpgradeLevelDialogFragment
import com.sylavex.mbeauty.view.dialog.UpgradeXunZhangDialogFragment
import com.sylavex.mbeauty.web.BaseWebViewActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import org.greenrobot.eventbus.ThreadMode

class UserCenterFragment : BaseViewBindFragment<FragmentUserCenterBinding, UserCenterViewModel>() {
    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * There are three instances of the same adapter type, one per grid. Item types are read per
     * adapter, so the same number can mean different entries in different grids. The lazy mode
     * skips locking because every access shown runs on the main thread: view setup, click
     * callbacks, LiveData observers and MAIN-mode subscribers.
     */
    private val contentEntryAdapter by lazy(LazyThreadSafetyMode.NONE) { UserCenterContentEntryAdapter() } //常用功能
    private val otherContentEntryAdapter by lazy(LazyThreadSafetyMode.NONE) { UserCenterContentEntryAdapter() } //我的其它
    private val myAccountEntryAdapter by lazy(LazyThreadSafetyMode.NONE) { UserCenterContentEntryAdapter() } //我的账号

    /**
     * Rotation starts at a 5000 ms interval only when the banner's pager holds more than one page
     * and is not already turning. With one ad the count is 1, so the banner stays still. A missing
     * pager adapter counts as 0. Stopping only happens if the banner is turning, so repeated calls
     * are harmless in both directions.
     */
    private fun bannerStatus(
        status: Boolean
    ) {
        if (status) {
            if ((binding.userCenterBanner.viewPager.adapter?.count
                    ?: 0) > 1 && !binding.userCenterBanner.isTurning
            ) {
                binding.userCenterBanner.startTurning(5000) //轮播
            }
        } else {
            if (binding.userCenterBanner.isTurning) {
                binding.userCenterBanner.stopTurning()
            }
        }
    }

    /*页面是否可以操作*/
    private fun pageCanChangeStatus(
        status: Boolean
    ) {

        // The banner follows page visibility first, before the sign-in animation and alert logic
        // below.
        bannerStatus(status)


        // On show, the sign-in animation resumes. If an alert dialog is still on screen, the
        // method returns before centerAlert, so the view model is not asked for another alert
        // while one is showing.
        if (status) {
            if (!binding.signIn.isAnimating()) {
                binding.signIn.resumeAnimation()
            }

            if (dialog?.isVisible == true) {
                return
            }

            // The answer arrives later through alertLiveData, whose observer builds and shows the
            // dialog.
            viewModel.centerAlert()
        } else {
            if (binding.signIn.isAnimating()) {
                binding.signIn.pauseAnimation()
            }
        }
    }

    override fun enableStatusView(): Boolean {
        return true
    }

    /**
     * Holds the last dialog built by the alert observer. It is never cleared after dismissal, so
     * pageCanChangeStatus checks isVisible rather than null.
     */
    private var dialog: BaseDialog? = null

    /**
     * Each visibility change toggles banner, animation and alert state. It then reloads the index
     * data, and this happens on hide as well as on show.
     */
    override fun fragmentIsShow(isShow: Boolean) {
        super.fragmentIsShow(isShow)

        pageCanChangeStatus(isShow)

        onRequestData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getFreeCourse(event: ActivityJoinedEvent) {
        // Only hides the reward badge. The next index reload sets its visibility again from
        // memberReceivingRecords.
        binding.realNameAuthenticationReward.gone()
    }

    override fun initData() {
        super.initData()
        requestWithNetwork()
    }

    override fun initView() {
        super.initView()
        // 获取父布局的布局参数
        val layoutParams = binding.signIn.layoutParams as ConstraintLayout.LayoutParams

        // 动态设置 ImageView 距离父控件顶部的距离
        layoutParams.topMargin = ScreenUtils.getStatusBarHeight() // 设置顶部距离
        // Four columns per row. Nested scrolling is turned off so this grid does not scroll by
        // itself inside the page.
        binding.myContentRecyclerView.layoutManager =
            GridLayoutManager(context, 4, VERTICAL, false)
        binding.myContentRecyclerView.adapter = contentEntryAdapter
        binding.myContentRecyclerView.isNestedScrollingEnabled = false
        binding.myContentRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Only items in full rows get a 20 dp bottom gap, and the last partial row gets
                // none. For example, 10 items give 10 / 4 * 4 = 8, so positions 0 to 7 get 20 dp
                // and 8 to 9 get 0. With exactly 8 items, all 8 get the gap, including the last
                // row.
                val pos = parent.getChildAdapterPosition(view)
                outRect.bottom =
                    if (pos < (contentEntryAdapter.itemCount / 4) * 4) ScreenUtils.dp2px(20) else 0
            }
        })
        // The items are set after the adapter is attached. The index observer later mutates these
        // same item objects to set red dots.
        contentEntryAdapter.setNewInstance(viewModel.makeContentItemData())

        binding.myOtherContentRecyclerView.layoutManager =
            GridLayoutManager(context, 4, VERTICAL, false)
        binding.myOtherContentRecyclerView.adapter = otherContentEntryAdapter
        binding.myOtherContentRecyclerView.isNestedScrollingEnabled = false
        // This uses the same spacing rule, but keyed to this grid's own item count.
        binding.myOtherContentRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val pos = parent.getChildAdapterPosition(view)
                outRect.bottom =
                    if (pos < (otherContentEntryAdapter.itemCount / 4) * 4) ScreenUtils.dp2px(20) else 0
            }
        })
        otherContentEntryAdapter.setNewInstance(viewModel.makeOtherContentItemData())

        binding.myAccountRecyclerView.layoutManager = GridLayoutManager(context, 4, VERTICAL, false)
        binding.myAccountRecyclerView.adapter = myAccountEntryAdapter
        binding.myAccountRecyclerView.isNestedScrollingEnabled = false
        // This is the same spacing rule again, keyed to the account grid's count.
        binding.myAccountRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val pos = parent.getChildAdapterPosition(view)
                outRect.bottom =
                    if (pos < (myAccountEntryAdapter.itemCount / 4) * 4) ScreenUtils.dp2px(20) else 0
            }
        })
        myAccountEntryAdapter.setNewInstance(viewModel.makeMyAccountItemData())
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only the banner is toggled here. The sign-in animation and the alert request follow
        // fragmentIsShow alone.
        bannerStatus(!hidden)
    }

    override fun onRequestData() {
        super.onRequestData()
        // The result is drawn by the userCenterIndexLiveData observer in subscribeToViewModel.
        viewModel.getUserCenterIndexData()
    }

    override fun setListener() {
        super.setListener()

        // Pull-to-refresh reloads the same index data. The observer finishes the refresh with
        // refreshLayout.finishRefresh() when the data arrives.
        binding.refreshLayout.setOnRefreshListener {
            // This reuses the same fetch as onRequestData. The observer ends the refresh on any
            // emission, not just ones started here.
            viewModel.getUserCenterIndexData()
        }

        binding.inviteFriend.onClickAction("E1000012", "点击邀请好友注册入口") {
            InviteFriendGetGoldCoinActivity.launchActivity(requireContext())
        }

        //等级入口
        binding.userLevel.onClickAction("E1000004", "点击等级入口") {
            MyLevelActivity.launchActivity(requireContext())
        }

        binding.realNameAuthentication.onClickAction("E1000005", "点击实名认证") {
            val data = viewModel.userCenterIndexLiveData.value
            val member = data?.member

            // Status 1 counts as authenticated, matching the icon choice in the observer, and the
            // tap then does nothing. Before index data has loaded, member is null and the tap
            // opens certification.
            if (member?.personalAuthStatus == 1) {

            } else {
                CertificationActivity.launchActivity(requireContext())
            }
        }
        binding.doctorAuthentication.onClickAction("E1000006", "点击医师认证") {
            val data = viewModel.userCenterIndexLiveData.value
            val member = data?.member

            // Doctor certification needs personalAuthStatus 1. Missing index data also counts as
            // not authenticated and shows the message instead.
            if (member?.personalAuthStatus != 1) {
                showMessage("请先进行实名认证哦")
                return@onClickAction
            }

            DoctorCertificationActivity.launchActivity(requireContext(), 1)
        }

        //消息入口
        binding.messageIv.onClickAction("E1000003", "点击消息入口") {
            MyMessageActivity.launchActivity(requireContext())
        }

        //个人信息入口
        binding.userHeadImg.setOnClickListener {
            // A plain click listener is used here, so unlike the neighbouring onClickAction calls
            // no event code or label is passed.
            PersonalInfoActivity.launchActivity(requireContext())
        }

        //个人主页入口
        binding.goToUserInfo.onClickAction("E1000008", "点击个人主页入口") {
            UserProfileActivity.launchActivity(
                requireContext(), UserDataSource.getUserInfo(requireContext())?.memCard ?: ""
            )
        }

        //签到入口
        binding.signIn.onClickAction("E1000002", "点击签到入口") {
            SignInActivity.launchActivity(requireContext())
        }

        //item事件
        myAccountEntryAdapter.setOnItemClickListener { _, _, position ->
            when (myAccountEntryAdapter.getItem(position).itemType) {

                // 我的金币
                15 -> {
                    // In this grid only types 15, 16 and 17 are handled. Any other type is
                    // ignored, and each handled type logs its own event code before opening its
                    // screen.
                    DataStatisticsHelper.userClickActionLog("E1000014", "点击金币入口")
                    MyGoldCoinActivity.launchActivity(requireContext())
                }

                //订单
                16 -> {
                    DataStatisticsHelper.userClickActionLog("E1000015", "点击订单入口")
                    AllOrderActivity.launchActivity(requireContext())
                }

                //优惠券
                17 -> {
                    DataStatisticsHelper.userClickActionLog("E1000016", "点击优惠券入口")
                    PayCouponActivity.launchActivity(requireActivity(), null, 0, 0)
                }
            }
        }
        contentEntryAdapter.setOnItemClickListener { _, _, position ->
            when (contentEntryAdapter.getItem(position).itemType) {
                // Every branch logs a code and opens a screen except 10 and 11. Type 9 is also the
                // entry whose red dot the index observer sets from myComments.
                1 -> {
                    DataStatisticsHelper.userClickActionLog("E1000017", "点击下载入口")
                    CourseCacheActivity.launchActivity(requireContext())
                }

                2 -> {
                    DataStatisticsHelper.userClickActionLog("E1000018", "点击收藏入口")
                    MyCollectionActivity.launchActivity(requireContext())
                }

                3 -> {
                    DataStatisticsHelper.userClickActionLog("E1000019", "点击学习数据入口")
                    StudyDataActivity.launchActivity(requireContext())
                }

                4 -> {
                    DataStatisticsHelper.userClickActionLog("E1000020", "点击勋章入口")
                    MyDedalActivity.launchActivity(requireContext())
                }

                5 -> {
                    DataStatisticsHelper.userClickActionLog("E1000021", "点击关注我的入口")
                    MeFollowOrFollowMeActivity.launchActivity(requireContext(), MeFollowOrFollowMeActivity.TYPE_FOLLOW_ME)
                }

                6 -> {
                    DataStatisticsHelper.userClickActionLog("E1000022", "点击我关注的入口")
                    MeFollowOrFollowMeActivity.launchActivity(requireContext(), MeFollowOrFollowMeActivity.TYPE_ME_FOLLOW)
                }

                7 -> {
                    DataStatisticsHelper.userClickActionLog("E1000023", "点击我的动态入口")
                    MyDynamicActivity.launchActivity(requireContext())
                }

                8 -> {
                    DataStatisticsHelper.userClickActionLog("E1000024", "点击我评论得入口")
                    MyPublishCommentsActivity.launchActivity(requireContext())
                }

                9 -> {
                    DataStatisticsHelper.userClickActionLog("E1000025", "点击百医问答")
                    MyQaActivity.launchActivity(requireContext())
                }

                10 -> { //判断选择身份
                    // No screen opens from here. The identity result comes back through
                    // memberIdentityLiveData, and that observer chooses the screen.
                    viewModel.findMemberIdentity()
                }

                11 -> {

                    // This branch opens the screen without logging an event code.
                    RecentlyStudyActivity.launchActivity(requireContext())
                }
            }
        }

        otherContentEntryAdapter.setOnItemClickListener { _, _, position ->
            val data = otherContentEntryAdapter.getItem(position)
            when (data.itemType) {
                // In this grid, 10 and 11 are different entries from the content grid's 10 and 11.
                // Both open the same screen with different log codes.
                10, 11 -> {

                    if (data.itemType == 10) {
                        DataStatisticsHelper.userClickActionLog("E1000027", "点击商务合作入口")
                    } else {
                        DataStatisticsHelper.userClickActionLog("E1000028", "点击我的客服入口")
                    }
                    // Type 10 passes 1 and type 11 passes 0.
                    CooperationActivity.launchActivity(
                        requireContext(),
                        if (data.itemType != 11) 1 else 0
                    )
                }

                12 -> {
                    DataStatisticsHelper.userClickActionLog("E1000029", "点击意见反馈入口")
                    FeedbackActivity.launchActivity(requireContext())
                }

                13 -> {
                    // 我要开课入口
                    DataStatisticsHelper.userClickActionLog("E1000030", "点击我要开课入口")
                    // Opens the shared web view with a fixed title and page address, with sharing
                    // turned on and a share type set.
                    val intent = Intent(context, BaseWebViewActivity::class.java)

                    intent.putExtra("title", "成为分享者")
                    intent.putExtra(
                        "url", "https://cloud.example/static/app/join-share.html"
                    )

                    intent.putExtra("showShare", true)
                    intent.putExtra("shareType", ShareActivity.SHARE_TYPE_TO_BE_SHARE)
                    startActivity(intent)
                }

                14 -> {
                    DataStatisticsHelper.userClickActionLog("E1000031", "点击设置入口")
                    SettingActivity.launchActivity(requireContext())
                }

                else -> {}
            }
        }

        // These three counters mirror the numbers drawn by the index observer. The third one does
        // not open a screen but hands a tab switch to whoever listens for MainIndexEvent.
        binding.dataLayout1.onClickAction("E1000009", "点击我的金币") {
            MyGoldCoinActivity.launchActivity(requireContext())
        }

        binding.dataLayout2.onClickAction("E1000010", "点击学习时长") {
            StudyDataActivity.launchActivity(requireContext())
        }

        binding.dataLayout3.onClickAction("E1000011", "点击我的课程") {
            // Tab 3, sub tab 0 is posted for the main screen to handle. This fragment only
            // sends it.
            val event = MainIndexEvent()
            event.tabIndex = 3
            event.subTabIndex = 0
            EventBus.getDefault().post(event)
        }

        //学生证入口
        binding.studentCardIv.onClickAction("E1000007", "点击学生证入口") {
            // Nothing happens until index data exists. The value is read again below on the same
            // main-thread pass, so the !! follows from this check.
            viewModel.userCenterIndexLiveData.value ?: return@onClickAction

            val bundle = Bundle()
            // The whole index object is serialized to JSON and sent to the share screen under the
            // key "data".
            bundle.putString(
                "data", Gson().toJson(viewModel.userCenterIndexLiveData.value!!)
            )
            ShareActivity.launchActivity(
                requireContext(), "", ShareActivity.SHARE_TYPE_STUDENT_CARD, bundle
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userCertification(event: CertificationEvent) {
        //实名认证成功更新认证图标
        val member = viewModel.userCenterIndexLiveData.value
        // The status is set to 1 on the cached LiveData value without re-emitting it, so other
        // readers of that value see the new status. If member.member is null, the assignment is
        // skipped and the not-authenticated icon is shown.
        if (member != null) {
            member.member?.personalAuthStatus = 1

            binding.realNameAuthentication.setImageResource(
                if (member.member?.personalAuthStatus == 1) R.mipmap.user_center_authentication_icon else R.mipmap.user_center_not_authentication_icon
            )
        }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()

        viewModel.memberIdentityLiveData.observe(this) {
            // isCurrent 0 opens the unknown-identity screen. Any other value is passed on to the
            // confirmed-identity screen.
            if (it.isCurrent == 0) {
                IdentityIsUnbekanntActivity.launchActivity(requireContext())
            } else {
                IdentityIsConFirmActivity.launchActivity(requireContext(), it.isCurrent)
            }
        }

        viewModel.userCenterIndexLiveData.observe(this) {
            // Called on every emission, so it also runs when no refresh is in progress.
            binding.refreshLayout.finishRefresh()
            // The banner is hidden when the ad list is null or empty. Otherwise it is rebuilt from
            // the list, and ad clicks are logged under E1000026.
            if (it.adData?.rcmdData.isNullOrEmpty()) {
                binding.userCenterBanner.gone()
            } else {
                binding.userCenterBanner.visible()

                AdBannerViewUtils.initAdBannerView(
                    binding.userCenterBanner as ConvenientBanner<AdBean>,
                    it.adData?.rcmdData ?: arrayListOf()
                ) {
                    DataStatisticsHelper.userClickActionLog("E1000026", "点击广告位进入详情页")
                }
                // This matches bannerStatus: it rotates only with more than one ad and only if the
                // banner is not already turning.
                if ((it.adData?.rcmdData?.size ?: 0) > 1 && !binding.userCenterBanner.isTurning) {
                    binding.userCenterBanner.startTurning(5000) //轮播
                }
            }

            // The reward badge is hidden when memberReceivingRecords is 1 and shown for any other
            // value.
            binding.realNameAuthenticationReward.visibility =
                if (it.memberReceivingRecords == 1) View.GONE else View.VISIBLE

            binding.userLevel.setImageResource(UserAccountUtils.getLevelRes(it.myLevel))
            // A single space is the fallback, so the name view is never empty text.
            binding.userName.text = it.member?.memNickname ?: " "
            binding.userHeadImg.setData(
                it.member?.memHeadimg, it.myLevel
            )
            // The caps are based on digit count, not value. A gold count of 1234567 has 7
            // characters and becomes "999999+", while 999999 is shown as is. Days and courses cap
            // past 4 characters, so 10000 becomes "9999+".
            var goldNumStr = it.account.bylbGoldCount.toString()
            if (goldNumStr.length > 6) {
                goldNumStr = "999999+"
            }
            binding.myGoldCoinNumber.text = goldNumStr
            var daysStr = it.joinDay.toString()
            if (daysStr.length > 4) {
                daysStr = "9999+"
            }
            binding.studyDays.text = daysStr
            var courseNumStr = it.tqCoursess.toString()
            if (courseNumStr.length > 4) {
                courseNumStr = "9999+"
            }
            binding.myCourseTv.text = courseNumStr

            binding.messageRedDot.visibility = if (it.memberMessage > 0) View.VISIBLE else View.GONE

            // Only the type 9 entry gets a red dot, set when myComments is above zero. The whole
            // grid is then redrawn.
            contentEntryAdapter.data.forEach { i ->
                if (i.itemType == 9) {
                    i.showRedDot = it.myComments > 0
                }
            }
            contentEntryAdapter.notifyDataSetChanged()

            // qcStatus from the index is written back into the stored user info, with -1 when
            // member is missing. This is skipped when no user info is stored.
            val userData = UserDataSource.getUserInfo(requireContext())
            if (userData != null) {
                userData.qcStatus = it.member?.qcStatus ?: -1
                UserDataSource.setUserInfo(requireContext(), userData)
            }

            // Both icons are redrawn from this emission. This also overwrites the icon set by
            // userCertification with the server's status.
            binding.doctorAuthentication.setImageResource(
                if (it.member?.qcStatus == 1) R.mipmap.doctor_authentication_icon else R.mipmap.doctor_not_authentication_icon
            )

            binding.realNameAuthentication.setImageResource(
                if (it.member?.personalAuthStatus == 1) R.mipmap.user_center_authentication_icon else R.mipmap.user_center_not_authentication_icon
            )
        }

        viewModel.alertLiveData.observe(this) {
            // Types 1 and 4 share one dialog. Any unknown type shows nothing and leaves the
            // current dialog reference as it is.
            dialog = when (it.toastType) {
                1, 4 -> {
                    KeyExchangeGoldCoinDialogFragment(it)
                }

                2 -> {
                    UpgradeLevelDialogFragment(it)
                }

                3 -> {
                    UpgradeXunZhangDialogFragment(it)
                }

                else -> return@observe
            }
            // dialog was just replaced with the new instance above, so this check reads the new
            // dialog's state, not an earlier one's.
            if (dialog?.isResumed == false) {
                dialog?.show(childFragmentManager)
            }
        }
    }
}
