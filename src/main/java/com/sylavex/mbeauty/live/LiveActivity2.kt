/*
 * Shows the detail screen for one live broadcast and routes the user to booking, paying, entering
 * the room or watching the replay. sendLiveDetail fetches the detail and renders the HTML intro
 * and ad banner, then passes the data to updateHeaderData. A member-info request through the view
 * model then overwrites purchase and reminder fields on the same object. WebSocket messages of
 * type "2" and LiveBuyEvent posts update or reload that object. updateHeaderData writes mData,
 * disPrice, isPurchased, liveStatus and liveBeginTime, and the click handlers read them. initView
 * must resolve liveId before anything requests data, and onDestroy stops the countdown and the
 * socket.
 */
package com.sylavex.mbeauty.live

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.bigkoo.convenientbanner.ConvenientBanner
import com.evlelor.commonframe.base.BaseEntity
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.busniess.PayConstant
import com.sylavex.mbeauty.busniess.SettlementDeskActivity
import com.sylavex.mbeauty.busniess.dialog.LiveBuyTipsDialog
import com.sylavex.mbeauty.course.CourseDetailActivity
import com.sylavex.mbeauty.databinding.NewLiveLayout2Binding
import com.sylavex.mbeauty.entity.AdBean
import com.sylavex.mbeauty.entity.EventBusBean.LiveBuyEvent
import com.sylavex.mbeauty.entity.EventBusBean.PaySuccessEvent
import com.sylavex.mbeauty.entity.EventBusBean.WebSocketMessageEvent
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.live.bean.LiveDetailResponse2
import com.sylavex.mbeauty.mws.utils.DataStatisticsHelper
import com.sylavex.mbeauty.mws.utils.ParseUtils
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.network.LiveService
import com.sylavex.mbeauty.network.RequestService
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.network.addRemindForJava
import com.sylavex.mbeauty.share.ShareActivity
import com.sylavex.mbeauty.tools.AdBannerViewUtils
import com.sylavex.mbeauty.tools.CountDownCallback
import com.sylavex.mbeauty.tools.DateUtils
import com.sylavex.mbeauty.tools.WaitCountDownTimer
import com.sylavex.mbeauty.user_center.CooperationActivity
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.event.LiveIdEvent
import com.sylavex.mbeauty.utils.AppConstant
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LiveActivity2 : BaseViewBindActivity<NewLiveLayout2Binding, Live2ViewModel>() {

    companion object {
        /**
         * Request code given to SettlementDeskActivity; onActivityResult only reacts to results
         * carrying this code.
         */
        private const val REQUEST_PAY = 1
    }

    /**
     * Taken from the deep-link query parameter "id" or else the "id" extra; several calls use
     * liveId!!, so a launch without either throws there.
     */
    var liveId: String? = null
    /**
     * Last detail passed to updateHeaderData; the WebSocket handler and member observer mutate
     * this same instance in place and re-render it.
     */
    private var mData: LiveDetailResponse2.DataBean? = null

    private var liveBeginTime: String? = null

    /**
     * Copied from data.price on every render; the buy button opens settlement only when this is
     * nonzero, and the room button asks to buy when it is above zero.
     */
    private var disPrice: Double = 0.0

    /**
     * Derived from data.isPurchased == 1 in updateHeaderData, so the true set after a successful
     * payment lasts only until the next render.
     */
    private var isPurchased = false

    /**
     * At most one countdown is kept: updateHeaderData cancels the previous one before starting
     * another, and onDestroy cancels it.
     */
    private var waitTimer: WaitCountDownTimer? = null

    /**
     * Stays -1 until the first detail arrives; -1 matches no branch of the book button, so early
     * clicks do nothing.
     */
    private var liveStatus = -1
    private fun gotoShare() {
        DataStatisticsHelper.userClickActionLog(
            "A300008",
            "直播详情页——分享按钮"
        )
        // The begin time goes along so the share screen can show when the broadcast starts; null
        // before the first detail loads.
        val bundle = Bundle().apply {
            putString("liveBeginTime", liveBeginTime)
        }
        ShareActivity.launchActivity(
            this, liveId!!, "13",
            bundle, -1
        )
    }

    private fun sendLiveDetail() {
        val api = RetrofitUtil.getInstance().getService(RequestService::class.java)
        val userData = UserDataSource.getUserInfo(this)
        // Anonymous users send an empty token instead of null.
        val memToken = userData?.memToken ?: run { "" }
        api.requestLiveDetailsForJava(liveId!!, memToken)
            .enqueue(object : Callback<LiveDetailResponse2> {
                // Only transport failures show a message; an unsuccessful HTTP status or a body
                // without data is ignored silently.
                override fun onFailure(call: Call<LiveDetailResponse2>, t: Throwable) {
                    showMessage("网络异常，请稍后重试")
                }

                override fun onResponse(
                    call: Call<LiveDetailResponse2>,
                    response: Response<LiveDetailResponse2>
                ) {
                    val result = response.body()
                    if (response.isSuccessful && result != null) {
                        if (result.data != null) {
                            val data = result.data
                            setContentData(data)
                            val bannerList = result.data.sysRecommendDTOs
                            // The banner appears only for a non-empty list; with exactly one item
                            // it stays still.
                            if (bannerList != null && bannerList.size > 0) {
                                binding.banner.visible()
                                AdBannerViewUtils.initAdBannerView(
                                    binding.banner as ConvenientBanner<AdBean>,
                                    bannerList
                                ) {
                                    // banner点击
                                    DataStatisticsHelper.userClickActionLog(
                                        "A300011",
                                        "直播详情页——点击广告位"
                                    )
                                }
                                // Refreshes from LiveBuyEvent call this again, so the isTurning
                                // check keeps an already rotating banner from being restarted;
                                // 5000 is the interval in milliseconds.
                                if (bannerList.size > 1 && !binding.banner.isTurning) {
                                    binding.banner.startTurning(5000)
                                }
                            } else {
                                binding.banner.gone()
                            }
                            // Rendering first sets mData, and only then does onPaySuccess request
                            // member info; the observer drops that result while mData is null, so
                            // this order matters.
                            updateHeaderData(result.data)
                            onPaySuccess(null)
                        }
                    }
                }
            })
    }

    /**
     * Empty or null content hides both the web view and its heading; otherwise the fragment is
     * wrapped in a page whose viewport and CSS cap images at the screen width.
     */
    private fun setContentData(data: LiveDetailResponse2.DataBean) {
        if (data.liveContent.isNullOrEmpty()) {
            binding.webview.visibility = View.GONE
            binding.jianjie.visibility = View.GONE
        } else {
            binding.webview.loadDataWithBaseURL(
                null,
                "<html><head><meta name='viewport' content='width=device-width, initial-scale=1.0'>" +
                        "<style type='text/css'>" +
                        "img {display:block;max-width:100%;} body{font-size:16px;margin:7;padding:7;line-height: 24px;} p {word-wrap:break-word; width=100%;}  p{margin:0px auto;} p br{margin:0px auto;} " +
                        "</style></head><body>" +
                        data.liveContent +
                        "</body></html>", "text/html", "UTF-8", null
            )
            binding.jianjie.visibility = View.VISIBLE
        }
    }

    override fun enableStatusView(): Boolean {
        return false
    }

    /**
     * Besides EventBus posts, this is called directly with null or a fresh event; the argument is
     * never read, and each call just reloads member info for liveId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccess(event: PaySuccessEvent?) {
        viewModel.getInfoByMember(liveId)
    }

    override fun initView() {
        super.initView()
        val data = intent.data
        // A deep-link URI takes precedence over the extra, so an intent with data but no "id"
        // query yields null even if the extra is set.
        liveId = if (data != null) data.getQueryParameter("id") else intent.getStringExtra("id")
        // Height keeps a 1.78 width-to-height ratio, e.g. a 1080-pixel-wide screen gives 1080 /
        // 1.78 = 606.7, truncated to 606.
        binding.bgiv.layoutParams.height = (ScreenUtils.getScreenWidth() / 1.78).toInt()
        sendLiveDetail()
        WebSocketHelper.initWebSocket(liveId)
        WebSocketHelper.connectWebSocket()
    }

    /**
     * On RESULT_OK the price bar is hidden at once, and the LiveBuyEvent makes this activity
     * reload the detail so the server's purchase state replaces the local flag.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_PAY -> {
                when (resultCode) {
                    RESULT_OK -> {
                        binding.bottomPriceBar.visibility = View.GONE
                        EventBus.getDefault().post(LiveBuyEvent())
                        showMessage("支付成功")
                        isPurchased = true
                    }

                    RESULT_CANCELED -> showMessage("支付取消了")
                    else -> {}
                }
            }

            else -> {}
        }
    }

    /**
     * Cancelling the timer stops tick callbacks from writing into the binding after destruction;
     * the socket opened in initView is closed here.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (waitTimer != null) {
            waitTimer!!.cancel()
            waitTimer = null
        }
        WebSocketHelper.closeWebSocket()
    }

    /**
     * liveId is not re-read from the new intent; the posted LiveBuyEvent reloads the detail for
     * the id already held.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        EventBus.getDefault().post(LiveBuyEvent())
    }

    /**
     * Expects JSON with "type" and a "data" object; only type "2" is handled, copying status, end
     * time and comment and join counts into mData and re-rendering. Messages arriving before the
     * detail loads are dropped because mData is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceivedWebSocketMessage(event: WebSocketMessageEvent?) {
        if (event == null || TextUtils.isEmpty(event.message)) return
        val jsonObject: JSONObject = JSON.parseObject(event.message)
        val data = jsonObject.getJSONObject("data")
        when (jsonObject.getString("type")) {
            "2" -> {
                val liveStatus = data.getIntValue("liveStatus")
                mData?.let {
                    it.liveStatus = liveStatus
                    it.liveEndTime = data.getString("endTime")
                    it.allComments = data.getIntValue("commentsCount")
                    it.joinMembers = data.getIntValue("joinCount")
                    updateHeaderData(it)
                }
            }
        }
    }

    override fun setListener() {
        super.setListener()
        binding.shareIv.onClick { gotoShare() }
        binding.backIv.onClick { finish() }
        // A price of exactly 0.0 opens nothing; paid items go to the settlement desk, whose result
        // returns through onActivityResult with REQUEST_PAY.
        binding.superPriceTv.onClick {
            if (disPrice != 0.0) {
                SettlementDeskActivity.launchActivity(
                    this@LiveActivity2,
                    liveId!!,
                    SettlementDeskActivity.OBJ_TYPE_LIVE_ZQ,
                    PayConstant.ORDER_TYPE_OTHER,
                    PayConstant.PAY_TYPE_BUY_NOW,
                    REQUEST_PAY
                )
            }
        }
        // The action follows the last rendered status: 0 books a reminder, 1 enters the room or
        // asks to pay, 3 opens the replay course. Other values, including 2 where the button is
        // hidden, do nothing.
        binding.bookTv.onClick {
            when (liveStatus) {
                0 -> {
                    DataStatisticsHelper.userClickActionLog(
                        "A300010",
                        "直播详情页——预约按钮"
                    )
                    // After a successful booking, a LiveIdEvent carries the id parsed as an int (0
                    // if unparsable), and member info is reloaded so the button shows the booked
                    // count.
                    RetrofitUtil.getInstance()
                        .getService(LiveService::class.java)
                        .addRemindForJava(liveId, "0")
                        .enqueue(object : Callback<BaseEntity> {
                            override fun onFailure(call: Call<BaseEntity>, t: Throwable) {
                                showMessage("网络异常，请稍后重试")
                            }

                            override fun onResponse(
                                call: Call<BaseEntity>,
                                response: Response<BaseEntity>
                            ) {
                                if (response.isSuccessful) {
                                    EventBus.getDefault()
                                        .post(LiveIdEvent().also {
                                            it.liveId = ParseUtils.parseInt(liveId, 0)
                                        })
                                    onPaySuccess(PaySuccessEvent())
                                } else {
                                    // An unsuccessful HTTP status shows the response's status
                                    // message rather than a fixed text.
                                    showMessage(response.message())
                                }
                            }
                        })
                }

                1 -> {
                    // 付费判断
                    if (disPrice > 0 && !isPurchased) {
                        DataStatisticsHelper.userClickActionLog(
                            "A300007",
                            "付费直播点击进入按钮"
                        )
                        val buyDialog = LiveBuyTipsDialog("$disPrice")
                        buyDialog.setOnClickLister(object : LiveBuyTipsDialog.OnClickLister {
                            override fun onBuy(
                                dialog: LiveBuyTipsDialog
                            ) {
                                DataStatisticsHelper.userClickActionLog(
                                    "A300008",
                                    "付费弹窗点击去支付按钮"
                                )
                                binding.superPriceTv.performClick()
                                dialog.dismiss()
                            }

                        })
                        buyDialog.show(supportFragmentManager)

                        return@onClick
                    }
                    LiveActivity.directLaunchActivity(liveId, this@LiveActivity2)
                }

                3 -> {
                    //回看直播
                    DataStatisticsHelper.userClickActionLog(
                        "A300012",
                        "直播详情页——回看按钮"
                    )
                    // Status 3 is only set by updateHeaderData, which stores mData first, so it is
                    // non-null here.
                    val bean = mData!!
                    CourseDetailActivity.launchActivity(
                        context,
                        bean.tqCourseId,
                        AppConstant.COURSE_MEDIA_TYPE_VIDEO,
                        -1,
                        false
                    )
                }
            }
        }
        // Opens CooperationActivity with the "fromserver" extra set to true.
        binding.kfLL.onClick {
            startActivity(
                Intent(
                    context,
                    CooperationActivity::class.java
                ).putExtra("fromserver", true)
            )
        }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        // Only isPurchased, isRemind, remindMemberNum and joinMembers are taken from the member
        // result; inside the let, it still refers to that result because the detail is named
        // liveDetail.
        viewModel.memberLiveData.observe(this) {
            val isPurchased = it.isPurchased
            val isRemind = it.isRemind
            mData?.let {liveDetail ->
                liveDetail.isPurchased = isPurchased
                liveDetail.isRemind = isRemind
                liveDetail.remindMemberNum = it.remindMemberNum
                liveDetail.joinMembers = it.joinMembers
                updateHeaderData(liveDetail)
            }
        }
    }

    /**
     * Central renderer for the header and bottom bar; every data path ends here. The price bar
     * shows only when the item is unbought and priced above zero. For example, price 19.9 gives
     * the "立即购买¥19.9" text, while price 0 sets the free text but the disPrice <= 0 check then
     * hides the bar.
     */
    fun updateHeaderData(data: LiveDetailResponse2.DataBean) {
        mData = data
        isPurchased = data.isPurchased == 1
        if (isPurchased) {
            binding.bottomPriceBar.visibility = View.GONE
        } else {
            binding.bottomPriceBar.visibility = View.VISIBLE
            val price = if (data.price == 0.0) "免费订阅" else "立即购买¥" + data.price
            binding.superPriceTv.text = price
        }
        disPrice = data.price
        binding.liveNameTv.text = data.liveTitle
        liveBeginTime = data.liveBeginTime
        if (disPrice <= 0) {
            binding.bottomPriceBar.visibility = View.GONE
        }
        // The end summary is hidden first and shown again only by the ended branches, so a status
        // change back to an earlier state clears it.
        binding.liveEndInfoLayout.visibility = View.GONE
        liveStatus = data.liveStatus
        when (liveStatus) {
            0 -> {
                // diff is the time left until liveBeginTime as computed by DateUtils; a positive
                // value starts a countdown, otherwise the label says the live starts soon.
                val diff = DateUtils.getTimeDifference(
                    DateUtils.getCurrentDateTime(), data.liveBeginTime
                )
                if (diff > 0) {
                    if (waitTimer != null) {
                        waitTimer!!.cancel()
                        waitTimer = null
                    }
                    waitTimer = WaitCountDownTimer(diff, object : CountDownCallback {
                        override fun onFinish() {
                            binding.countDownTv.text = "直接马上开始..."
                            // When the countdown ends, the posted LiveBuyEvent reloads the detail
                            // to pick up the new status from the server.
                            EventBus.getDefault().post(LiveBuyEvent())
                        }

                        override fun onTick(cdTimeStr: String, millisUntilFinished: Long) {
                            binding.countDownTv.text = "距离开始:${cdTimeStr}"
                        }
                    })
                    waitTimer!!.start()
                } else {
                    binding.countDownTv.text = "直播马上开始..."
                }
                // A nonzero isRemind means already booked: the button shows the booked count and
                // stops taking clicks.
                if (data.isRemind != 0) {
                    binding.bookTv.isClickable = false
                    binding.bookTv.text = "${data.remindMemberNum}人已预约"
                    binding.bookTv.visibility = View.VISIBLE
                } else {
                    binding.bookTv.isClickable = true
                    binding.bookTv.text = "点击预约"
                }
                binding.countDownTv.visibility = View.VISIBLE
            }

            1 -> {
                binding.bookTv.isClickable = true
                binding.bookTv.visibility = View.VISIBLE
                binding.bookTv.text = "进入直播间"
                binding.countDownTv.visibility = View.GONE
            }

            // Status 2 is an ended broadcast with no replay entry: the title, share and booking
            // controls give way to the view and comment counts.
            2 -> {
                binding.shareIv.visibility = View.GONE
                binding.liveNameTv.visibility = View.VISIBLE
                binding.liveNameTv.text = "直播已结束"
                binding.countDownTv.visibility = View.GONE
                binding.bookTv.visibility = View.GONE
                binding.bottomPriceBar.visibility = View.GONE
                binding.liveEndInfoLayout.visibility = View.VISIBLE
                binding.liveViewCount.text = data.joinMembers.toString() + "人次"
                binding.liveCommentCount.text = data.allComments.toString() + "条"
            }

            else -> {
                // 已结束（如 3），展示回放入口
                binding.shareIv.visibility = View.GONE
                binding.liveNameTv.text = "直播已结束"
                binding.countDownTv.visibility = View.GONE
                binding.bookTv.visibility = View.VISIBLE
                // An empty tqCourseId means no replay course yet, so the button shows a waiting
                // text and is made non-clickable.
                if (TextUtils.isEmpty(mData!!.tqCourseId)) {
                    binding.bookTv.text = "回放生成中"
                    binding.bookTv.isClickable = false
                } else {
                    binding.bookTv.text = "查看回放"
                    binding.bookTv.isClickable = true
                }

                binding.bottomPriceBar.visibility = View.GONE
                binding.liveEndInfoLayout.visibility = View.VISIBLE
                binding.liveViewCount.text = data.joinMembers.toString() + "人次"
                binding.liveCommentCount.text = data.allComments.toString() + "条"
            }
        }
    }

    /**
     * Reached from payment success, onNewIntent and the countdown's end; each post reloads the
     * whole detail and therefore member info too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceivedWebSocketMessage(event: LiveBuyEvent?) {
        sendLiveDetail()
    }
}
