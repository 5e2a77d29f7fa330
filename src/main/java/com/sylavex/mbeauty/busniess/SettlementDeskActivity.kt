/*
 * Runs a checkout screen. It loads an order summary through the view model and shows the item, an
 * optional ad banner, the coupon state and a balance the user can deduct, then lets the user pick
 * WeChat or Alipay and submit. The coupon choice comes back through onActivityResult and the
 * balance use through the balance toggle. Both update price, packDetailsPrice and
 * mUsedBalancePrice, which calculationNeedPayPrice and canUseCash turn into the shown total and
 * the enabled pay options. Submitting creates an order, which either completes at once or fetches
 * signing data for the Alipay or WeChat SDK, and both paths end in paySuccess.
 */
package com.sylavex.mbeauty.busniess

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.alipay.sdk.app.PayTask
import com.bigkoo.convenientbanner.ConvenientBanner
import com.evlelor.commonframe.base.util.LogUtil
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.busniess.viewmodel.SettlementDeskViewModel
import com.sylavex.mbeauty.customPackage.BuyCPActivity
import com.sylavex.mbeauty.databinding.ActivitySettlementDeskBinding
import com.sylavex.mbeauty.entity.AdBean
import com.sylavex.mbeauty.entity.EventBusBean.PaySuccessEvent
import com.sylavex.mbeauty.entity.EventBusBean.WXPayEvent
import com.sylavex.mbeauty.entity.WeixinSignInfo
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.launchIo
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.mws.utils.DataStatisticsHelper
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.tools.AdBannerViewUtils
import com.sylavex.mbeauty.tools.AdJumpUtils
import com.sylavex.mbeauty.tools.dp2px
import com.sylavex.mbeauty.utils.AppConstant
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.glide.ImageLoader
import java.math.BigDecimal
import org.greenrobot.eventbus.ThreadMode

class SettlementDeskActivity :
    BaseViewBindActivity<ActivitySettlementDeskBinding, SettlementDeskViewModel>() {
    /**
     * Required key for the order. initData closes the screen when it is empty, and the value "0"
     * switches the cover image to a fixed 87dp square.
     */
    private var tqcourseId = ""
    private var objType = OBJ_TYPE_COUSRSE
    /**
     * Read from the launch extras and only forwarded to getData. The method the user picks on
     * screen is kept in type instead.
     */
    private var payType = 0
    /**
     * Starts from the launch extra, but submit overwrites it with 3, 13 or 7 for the three known
     * objType values and keeps it for any other value.
     */
    private var orderType = 3
    private var objNum = 0
    /**
     * Discount price of the first listed item, set when order info arrives. It is the base of
     * every amount-due subtraction.
     */
    private var price = BigDecimal("0")
    /**
     * Selected payment method, PAY_TYPE_WX or PAY_TYPE_ZFB, or -1 for none. canUseCash forces it
     * back to -1 when nothing is left to pay.
     */
    private var type: Int = -1

    /**
     * Coupon id and amount returned with request code 10. -1 and "0" mean no coupon. The amount
     * stays a string and is parsed into BigDecimal at each use.
     */
    private var packDetailsId = -1
    private var packDetailsPrice = "0"

    /**
     * Balance deducted from the total. It is kept at or below both canUserBalance and price minus
     * coupon, and it is zero while the toggle is off. canUserBalance is the sum of two account
     * fields.
     */
    private var mUsedBalancePrice = BigDecimal("0")
    private var canUserBalance = BigDecimal("0")

    override fun initData() {
        super.initData()
        tqcourseId = intent.getStringExtra("tqcourseId")!!
        objType = intent.getStringExtra("objType")!!
        objNum = intent.getIntExtra("objNum", 0)
        payType = intent.getIntExtra("payType", 0)
        orderType = intent.getIntExtra("orderType", 0)
        // The `!!` reads above already require both extras, so this only catches an empty id and
        // closes the screen before any request.
        if (tqcourseId.isEmpty()) {
            ToastUtil.show(context, "数据异常")
            finish()
            return
        }
        if (tqcourseId == "0") {
            val layoutParams = binding.courseImage.layoutParams
            layoutParams.width = dp2px(this, 87)
            layoutParams.height = dp2px(this, 87)
        }
        requestWithNetwork()
    }

    override fun onRequestData() {
        super.onRequestData()
        // Passes the launch extras to the view model unchanged. The result is rendered by the
        // orderInfoLiveData observer.
        viewModel.getData(tqcourseId, objType, orderType, payType, objNum)
    }

    override fun initView() {
        super.initView()
        val layoutParams = binding.title.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = ScreenUtils.getStatusBarHeight()
        // Initial state has no method selected and a dimmed confirm button. The 0.3 alpha doubles
        // as the disabled flag that the okTv click handler checks.
        selectPayType(type)
        binding.okTv.alpha = 0.3f
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.payLiveData.observe(this) {
            val aliSignInfo = it.aliSignInfo
            if (!aliSignInfo.isNullOrEmpty()) {
                // payV2 blocks until Alipay returns, so it runs inside launchIo. The result map
                // goes to handler with what = 1 so it is handled on the main thread.
                launchIo {
                    val alipay = PayTask(this@SettlementDeskActivity)
                    val result: Map<String, String> = alipay.payV2(it.aliSignInfo, true)
                    val msg = Message.obtain()
                    msg.what = 1
                    msg.obj = result
                    handler.sendMessage(msg)
                }
            } else it.weixinSignInfo?.let {
                registerWeiXin(it)
            }
        }
        viewModel.createOrderLiveData.observe(this) {
            // An order only needs an external payment when orderSizes is non-zero and status is
            // not 1. Otherwise it counts as settled, for example when it is fully covered by
            // coupon and balance.
            if (it.orderSizes != 0.0 && it.status != 1) {
                when (it.payType) {
                    1 -> {
                        // 支付宝支付
                        viewModel.wxPay(it.orderId!!, "1")
                    }

                    2 -> {
                        // 微信支付
                        viewModel.wxPay(it.orderId!!, "2")
                    }
                }
            } else {
                paySuccess()
            }
        }
        viewModel.orderInfoLiveData.observe(this) {
            if (!it.sysPositionsDTO?.rcmdData.isNullOrEmpty()) {
                binding.advertLayout.visibility = View.VISIBLE
                val widthDp = ScreenUtils.getScreenWidth(this) - ScreenUtils.dp2px(context, 30f)
                // Height keeps an 80:345 ratio of the width minus 30dp. For example, a 1080px
                // screen at density 3 gives 990px of width, and 990 * 80 / 345 = 229px with
                // integer division.
                binding.banner.layoutParams.height = widthDp * 80 / 345
                AdBannerViewUtils.initAdBannerView(
                    binding.banner as ConvenientBanner<AdBean>,
                    it.sysPositionsDTO?.rcmdData
                ) {
                    DataStatisticsHelper.userClickActionLog(
                        "I40000001",
                        "点击广告位进入详情页"
                    )
                }
                // Auto-scroll starts only with more than one ad, and only if the banner is not
                // already turning, so repeated updates do not restart it.
                if (it.sysPositionsDTO?.rcmdData!!.size > 1 && !binding.banner.isTurning) {
                    binding.banner.startTurning(5000)
                }
            } else binding.advertLayout.visibility = View.GONE
            val course = it.list
            if (!course.isNullOrEmpty()) {
                val bean = it.list!![0]
                ImageLoader.getInstance().loadImageWithSize(
                    context,
                    binding.courseImage,
                    bean.coverImg,
                    ScreenUtils.dp2px(context, 4f)
                )
                binding.courseTitle.text = bean.title
                // Set only when the list is non-empty. Otherwise price keeps its previous value, 0
                // at first.
                price = BigDecimal(bean.discountPrice)
                binding.coursePrice.text = "¥" + bean.discountPrice
            }
            // couponViewStyle reads orderInfoLiveData.value, which by now holds the object this
            // observer received.
            couponViewStyle()
            val moenyOnlineUsable = it.sylavexMemberAccount?.moneyOnlineUsable
            val moneyExtractUseble = it.sylavexMemberAccount?.moneyExtractUseble
            // Missing fields count as "0". For example, 12.5 and 7.5 give 20.0, which shows the
            // balance row.
            canUserBalance = BigDecimal(moenyOnlineUsable?.toString() ?: "0")
                .add(BigDecimal(moneyExtractUseble?.toString() ?: "0"))
            if (canUserBalance.toDouble() > 0) {
                binding.middleLine2.visibility = View.VISIBLE
                binding.balanceLayout.visibility = View.VISIBLE
                val userBalanceTitle =
                    SpannableString("沃斯币余额 ${canUserBalance}沃斯币")
                if (canUserBalance.toDouble() > 0) {
                    // The first five characters are the label. Red runs from index 5, the space,
                    // through the amount and unit. The second span shrinks only the last three
                    // characters, the unit, to 12sp.
                    userBalanceTitle.setSpan(
                        ForegroundColorSpan(Color.parseColor("#FF1414")),
                        5,
                        userBalanceTitle.length,
                        SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    userBalanceTitle.setSpan(
                        AbsoluteSizeSpan(12, true),
                        userBalanceTitle.length - 3,
                        userBalanceTitle.length,
                        SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                binding.balanceTitle.text = userBalanceTitle
            } else {
                binding.balanceLayout.visibility = View.GONE
                binding.middleLine2.visibility = View.GONE
            }
            // Recomputed here because price may have just changed.
            calculationNeedPayPrice()
        }
    }

    // 显示优惠券余额使用后的钱
    private fun calculationNeedPayPrice() {
        // Amount due is price minus coupon minus balance. For example, 99 - 10 - 20 = 69. A
        // negative result is clamped to 0 below, so the total never shows a minus sign.
        var nowNeedPayPrice =
            price.subtract(BigDecimal(packDetailsPrice)).subtract(mUsedBalancePrice)
        if (!(nowNeedPayPrice.toDouble() > 0.0)) {
            nowNeedPayPrice = BigDecimal("0")
        }
        // In "总计: ￥69", index 3 is the space and index 4 is the currency sign. Bold covers index 3
        // to the end, the sign gets 15sp, and the amount from index 5 gets 18sp.
        val nowNeedPayPriceTitle = SpannableString("总计: ￥${nowNeedPayPrice}")
        nowNeedPayPriceTitle.setSpan(
            TypefaceSpan("default-bold"),
            3,
            nowNeedPayPriceTitle.length,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        nowNeedPayPriceTitle.setSpan(
            AbsoluteSizeSpan(15, true),
            4,
            5,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        nowNeedPayPriceTitle.setSpan(
            AbsoluteSizeSpan(18, true),
            5,
            nowNeedPayPriceTitle.length,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.totalPrice.text = nowNeedPayPriceTitle
    }

    // 是否可以使用现金支付
    private fun canUseCash() {
        // Same difference as calculationNeedPayPrice, but unclamped. Any positive remainder needs
        // a cash method.
        if (price.subtract(BigDecimal(packDetailsPrice)).subtract(mUsedBalancePrice)
                .toDouble() > 0.0
        ) {
            binding.wxPayLayout.alpha = 1f
            binding.zfbPayLayout.alpha = 1f
            binding.wxPayLayout.isEnabled = true
            binding.zfbPayLayout.isEnabled = true
            // With cash needed, the confirm button is enabled only once a method is chosen.
            if (type != -1) {
                binding.okTv.alpha = 1f
            } else {
                binding.okTv.alpha = 0.3f
            }
        } else {
            binding.wxPayLayout.alpha = 0.3f
            binding.zfbPayLayout.alpha = 0.3f
            binding.wxPayLayout.isEnabled = false
            binding.zfbPayLayout.isEnabled = false
            // When coupon and balance cover everything, the cash options are disabled and cleared,
            // yet confirm stays enabled. Submit then sends payType 11.
            binding.okTv.alpha = 1f
            type = -1
            selectPayType(type)
        }
    }

    @SuppressLint("HandlerLeak")
    private val handler: Handler = object :
        Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    val map = msg.obj as Map<String, String>
                    val resultStatus = map["resultStatus"]

                    // 判断resultStatus 为9000则代表支付成功
                    if ("6001" == map["resultStatus"]) {
                        ToastUtil.show(context, "取消支付")
                    }
                    // Both "9000" and "8000" are treated as success and finish the screen through
                    // paySuccess.
                    if ("9000" == resultStatus || "8000" == resultStatus) {
                        paySuccess()
                    }
                }

                else -> {}
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results leave the coupon and balance state unchanged.
        if (Activity.RESULT_OK != resultCode) return
        when (requestCode) {
            10 -> {
                if (data != null) {
                    packDetailsId = data.getIntExtra("id", -1)
                    packDetailsPrice = data.getStringExtra("price") ?: "0"
                } else {
                    // A successful result without data clears any previous coupon.
                    packDetailsId = -1
                    packDetailsPrice = "0"
                }
                //计算是否可以勾选余额
                if (binding.balanceLayout.isSelected) {
                    val difference =
                        price.subtract(BigDecimal(packDetailsPrice)).toDouble()
                    if (difference <= 0) {
                        binding.balanceLayout.isSelected = false
                        mUsedBalancePrice = BigDecimal("0")
                        binding.balanceSelect.setImageResource(R.drawable.select_unselected)
                    } else {
                        mUsedBalancePrice = if (difference <= canUserBalance.toDouble()) {
                            price.subtract(BigDecimal(packDetailsPrice))
                        } else {
                            canUserBalance
                        }
                    }
                    // Shows the deducted amount with everything except the three-character unit at
                    // 15sp. For example, "-20.0" gets the span and the unit keeps its default
                    // size.
                    if (mUsedBalancePrice.toDouble() <= 0) {
                        gone(binding.subtractWsb)
                    } else {
                        visible(binding.subtractWsb)
                        val subtractWsbTitle =
                            SpannableString("-${mUsedBalancePrice.toDouble()}沃斯币")
                        subtractWsbTitle.setSpan(
                            AbsoluteSizeSpan(15, true),
                            0,
                            subtractWsbTitle.length - 3,
                            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.subtractWsb.text = subtractWsbTitle
                    }
                }
                // Runs after the balance re-fit so the total, the cash options and the coupon
                // label all use the new coupon and balance values.
                calculationNeedPayPrice()
                canUseCash()
                couponViewStyle()
            }

            else -> {}

        }

    }

    override fun setListener() {
        super.setListener()
        binding.backIv.setOnClickListener {
            finish()
        }
        binding.couponLayout.onClickAction("I40000003", "点击优惠券入口") {
            // Only the live objType maps to the coupon screen's live type. Every other objType
            // opens it as a course.
            val objType =
                if (this.objType == OBJ_TYPE_LIVE_ZQ)
                    PayCouponActivity.OBJ_TYPE_LIVE
                else PayCouponActivity.OBJ_TYPE_COURSE
            PayCouponActivity.launchActivity(this, this.tqcourseId, objType, this.packDetailsId)
        }
        binding.balanceLayout.setOnClickListener {
            // An empty balance never toggles. The user only sees a toast.
            if (canUserBalance.toDouble() <= 0.0) {
                ToastUtil.show(context, "暂无余额可用")
                return@setOnClickListener
            }
            // Flips selection first. If the coupon already covers the price, the flip is undone
            // and nothing else changes.
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                val difference =
                    price.subtract(BigDecimal(packDetailsPrice)).toDouble()
                if (difference <= 0) {
                    it.isSelected = false
                    return@setOnClickListener
                }
                // Deducts the smaller of the remaining amount and the balance. With price 99 and
                // coupon 10, the remainder is 89: a 50 balance deducts 50, and a 100 balance
                // deducts 89.
                mUsedBalancePrice = if (difference <= canUserBalance.toDouble()) {
                    price.subtract(BigDecimal(packDetailsPrice))
                } else {
                    canUserBalance
                }
                binding.balanceSelect.setImageResource(R.drawable.select_selected)
            } else {
                mUsedBalancePrice = BigDecimal("0")
                binding.balanceSelect.setImageResource(R.drawable.select_unselected)
            }
            if (mUsedBalancePrice.toDouble() <= 0) {
                gone(binding.subtractWsb)
            } else {
                visible(binding.subtractWsb)
                val subtractWsbTitle =
                    SpannableString("-${mUsedBalancePrice.toDouble()}沃斯币")
                subtractWsbTitle.setSpan(
                    AbsoluteSizeSpan(15, true),
                    0,
                    subtractWsbTitle.length - 3,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.subtractWsb.text = subtractWsbTitle
            }
            // Cash availability is refreshed before the total so that an order fully covered by
            // balance clears the method selection.
            canUseCash()
            calculationNeedPayPrice()
        }

        binding.wxPayLayout.onClickAction("I40000004", "点击微信支付方式的支付按钮") {
            // Tapping the selected method again deselects it, which dims confirm. Tapping the
            // other method switches to it.
            type = if (type == PAY_TYPE_WX) {
                -1
            } else {
                PAY_TYPE_WX
            }
            selectPayType(type)
            if (type != -1) {
                binding.okTv.alpha = 1f
            } else {
                binding.okTv.alpha = 0.3f
            }
        }
        binding.zfbPayLayout.onClickAction("I40000005", "点击支付宝支付的支付按钮") {
            type = if (type == PAY_TYPE_ZFB) {
                -1
            } else {
                PAY_TYPE_ZFB
            }
            selectPayType(type)
            if (type != -1) {
                binding.okTv.alpha = 1f
            } else {
                binding.okTv.alpha = 0.3f
            }
        }
        binding.okTv.onClick {
            // Alpha is the only enable gate, so any code that changes okTv.alpha also decides
            // whether submitting works.
            if (it.alpha < 1) {
                LogUtil.e("dev-->", "不可点击状态。拦截掉")
                return@onClick
            }
            // Submitting needs loaded order info, because objId comes from its first item.
            if (viewModel.orderInfoLiveData.value?.list.isNullOrEmpty()) return@onClick
            //问答卡埋点
            if (objType == "5") {
                DataStatisticsHelper.userClickActionLog(
                    "A700004",
                    "点击问答卡—点击支付按钮"
                )
            }
            val objId = viewModel.orderInfoLiveData.value?.list?.get(0)?.objId
            // Maps the on-screen selection to the order API codes: 1 Alipay, 2 WeChat, 11 when no
            // method is chosen.
            val payType = when (type) {
                PAY_TYPE_ZFB -> {
                    1 //支付宝
                }

                PAY_TYPE_WX -> {
                    2// 微信
                }

                else -> {
                    11//未选支付方式
                }
            }
            orderType = when (objType) {
                OBJ_TYPE_COUSRSE -> 3 //收费课程
                OBJ_TYPE_XY -> 13 //收费协议
                OBJ_TYPE_LIVE_ZQ -> 7 //直播课程
                else -> orderType
            }
            var isUserBalance = "0"
            // Sends "100" when any balance is deducted and "0" otherwise. The deducted amount
            // itself is not sent here.
            if (mUsedBalancePrice.toDouble() > 0) {
                isUserBalance = "100" //是否使用余额 100/0
            }
            // The result arrives in createOrderLiveData, which decides between paying externally
            // and finishing directly.
            viewModel.createOrder(
                payType,
                packDetailsId,
                orderType,
                objId?.toString(),
                isUserBalance,
                1,
                "0",
                1,
                0,
                ""
            )
        }
        binding.advertLayout.setOnClickListener {
            // Jumps to the first ad only, whichever banner page is showing.
            if (!viewModel.orderInfoLiveData.value?.sysPositionsDTO?.rcmdData.isNullOrEmpty()) {
                val bean = viewModel.orderInfoLiveData.value?.sysPositionsDTO?.rcmdData?.get(0)
                AdJumpUtils.jumpAd(context, bean)
            }
        }

    }


    private fun paySuccess() {
        val event = PaySuccessEvent()
        // Reads title and id from the first item before finish, so listeners get the purchased
        // item even though the screen closes.
        event.courseTitle = viewModel.orderInfoLiveData.value?.list?.get(0)?.title
        event.courseId = viewModel.orderInfoLiveData.value?.list?.get(0)?.objId?.toString()
        EventBus.getDefault().post(event)
        finish()
        //购买CP后，直接跳转
        if (objType == OBJ_TYPE_CP) {
            BuyCPActivity.launchActivity(context)
        }
    }

    private fun registerWeiXin(weixinSignInfo: WeixinSignInfo) {
        val msgApi: IWXAPI = WXAPIFactory.createWXAPI(this, null)
        // Without the WeChat app installed, no request is sent and only a toast is shown.
        if (msgApi.isWXAppInstalled) {
            // Stores the appid in a global constant before sending, so code outside this screen
            // sees the same id when the result comes back.
            AppConstant.APP_ID = weixinSignInfo.appid
            msgApi.registerApp(weixinSignInfo.appid)
            val request = PayReq()
            request.appId = weixinSignInfo.appid
            request.partnerId = weixinSignInfo.partnerid
            request.prepayId = weixinSignInfo.prepayid
            request.packageValue = weixinSignInfo.packagex
            request.nonceStr = weixinSignInfo.noncestr
            request.timeStamp = weixinSignInfo.timestamp
            request.sign = weixinSignInfo.sign
            msgApi.sendReq(request)
        } else {
            ToastUtil.show(context, "暂只支持微信支付,请先安装微信")
        }
    }

    private fun selectPayType(type: Int) {
        // Resets both indicators first, so -1 or any unknown type leaves both unselected.
        binding.wxSelect.setImageResource(R.drawable.select_unselected)
        binding.zfbSelect.setImageResource(R.drawable.select_unselected)
        if (type == PAY_TYPE_WX) {
            binding.wxSelect.setImageResource(R.drawable.select_selected)
        } else if (type == PAY_TYPE_ZFB) {
            binding.zfbSelect.setImageResource(R.drawable.select_selected)
        }
    }

    private fun couponViewStyle() {
        // Type 1 means coupons apply and the row is enabled. Type 0 disables it. Any other value
        // or a missing value leaves the row as it is.
        when (viewModel.orderInfoLiveData.value?.type) {
            1 -> {
                binding.couponLayout.isEnabled = true
                // With a chosen coupon, shows "-amount" as plain red text. Otherwise it shows a
                // padded, rounded badge with white 11dp text.
                if (packDetailsPrice.toBigDecimal().toDouble() > 0) {
                    binding.couponSize.background = null
                    binding.couponSize.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                    binding.couponSize.setPadding(0, 0, 0, 0)
                    binding.couponSize.text = "-${packDetailsPrice}"
                    binding.couponSize.setTextColor(ContextCompat.getColor(context, R.color.red))
                } else {
                    binding.couponSize.text = "优惠券可用"
                    val padding = ScreenUtils.dp2px(context, 8F)
                    binding.couponSize.setPadding(
                        padding,
                        0,
                        padding, 0)
                    binding.couponSize.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                    binding.couponSize.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
                    binding.couponSize.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_circle_radius_20)
                }
            }

            0 -> {
                binding.couponLayout.isEnabled = false
                binding.couponSize.text = "无可用"
                binding.couponSize.setPadding(
                    0,
                    0, 0, 0
                )
                binding.couponSize.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                binding.couponSize.setTextColor(ContextCompat.getColor(context, R.color.gray))
            }

            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun payEventReceived(event: WXPayEvent?) {
        // A null event or any non-zero code counts as failure. The message is shown when present,
        // otherwise the cancel text.
        if (event == null || event.code != 0) {
            ToastUtil.show(context, if (TextUtils.isEmpty(event?.msg)) "用户取消" else event?.msg)
        } else {
            // Posting through handler queues paySuccess after the current main-thread work instead
            // of finishing inside the event dispatch.
            handler.post { paySuccess() }
        }
    }

    /**
     * payEventReceived only gets WXPayEvent while the activity is registered with EventBus.
     */
    override fun useEventBus() = true

    companion object {
        val PAY_TYPE_ZFB = 1
        val PAY_TYPE_WX = 2
        val PAY_TYPE_WSB = 3
        val PAY_TYPE_GOLD = 4

        val OBJ_TYPE_LIVE_ZQ = "3"
        val OBJ_TYPE_XY = "2"
        val OBJ_TYPE_COUSRSE = "1"
        val OBJ_TYPE_CP = "21"

        /**
         * Puts exactly the extras that initData reads. tqcourseId and objType must be non-null
         * there, and objType defaults to the course type.
         */
        fun launchActivity(
            context: Context,
            tqcourseId: String,
            objType: String = OBJ_TYPE_COUSRSE,
            orderType: Int,
            payType: Int,
            objNum: Int
        ) {
            val intent = Intent(context, SettlementDeskActivity::class.java)
            intent.putExtra("tqcourseId", tqcourseId)
            intent.putExtra("objType", objType)
            intent.putExtra("orderType", orderType)
            intent.putExtra("payType", payType)
            intent.putExtra("objNum", objNum)
            context.startActivity(intent)
        }
    }
}
