/*
 * Runs a checkout screen that loads order details for one object, totals its price, and lets the
 * user pay by Alipay, WeChat Pay or gold coins before an order is created. The view model's
 * order-info stream fills the goods list, address, invoice and gold balance, then rebuilds `price`
 * and reruns the total and button-state logic. The confirm button checks the address, invoice and
 * a one-time tips dialog, then calls createOrder. The created order either goes straight to
 * success or is signed through wxPay. Alipay results come back through `handler` and WeChat
 * results through an EventBus WXPayEvent, and both end in addInvoice and paySuccess.
 */
package com.sylavex.mbeauty.busniess

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.widget.RadioGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.alipay.sdk.app.PayTask
import com.bigkoo.convenientbanner.ConvenientBanner
import com.google.gson.Gson
import com.evlelor.commonframe.base.util.LogUtil
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.address.AddressManageActivity
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.busniess.activity.PaySuccessActivity
import com.sylavex.mbeauty.busniess.adapter.SettlementDeskForBookBookAdapter
import com.sylavex.mbeauty.busniess.viewmodel.SettlementDeskViewModel
import com.sylavex.mbeauty.databinding.ActivitySettlementDeskForBookBinding
import com.sylavex.mbeauty.entity.AdBean
import com.sylavex.mbeauty.entity.EventBusBean.PaySuccessEvent
import com.sylavex.mbeauty.entity.EventBusBean.WXPayEvent
import com.sylavex.mbeauty.entity.WeixinSignInfo
import com.sylavex.mbeauty.entity.address.AddressBean
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.mws.utils.ParseUtils
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.tools.AdBannerViewUtils
import com.sylavex.mbeauty.tools.AdJumpUtils
import com.sylavex.mbeauty.tools.MyLinearLayoutManager
import com.sylavex.mbeauty.tools.ThrottledClickListener
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.view.dialog.OrderTipsDialog
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.math.BigDecimal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import org.greenrobot.eventbus.ThreadMode

/**
 * 结算台
 */
class SettlementDeskForBookActivity : BaseViewBindActivity<ActivitySettlementDeskForBookBinding, SettlementDeskViewModel>(), RadioGroup.OnCheckedChangeListener {

    /**
     * Values stored in `type` for the chosen payment method. `type` uses -1 when no method is
     * chosen.
     */
    companion object {
        val PAY_TYPE_ZFB = 1
        val PAY_TYPE_WX = 2
        val PAY_TYPE_WSB = 3
        val PAY_TYPE_GOLD = 4

        /**
         * 启动当前页面
         * @param objId 对象id
         * @param objType 对象类型 实体，课程;
         * @param orderType 订单类型
         * @param payType 本次购买方式
         * @param objNum 商品数量: 本次objId的购买数量
         * @param isGoldCoinExchange 是否是金币兑换
         */
        fun launchActivity(context: Context, objId: String, objType: String, orderType: Int, payType: Int, objNum: Int, isGoldCoinExchange: Boolean = false) {
            // The extra keys written here must match the keys initData reads back.
            context.startActivity(Intent(context, SettlementDeskForBookActivity::class.java).also {
                it.putExtra("objId", objId)
                it.putExtra("objType", objType)
                it.putExtra("orderType", orderType)
                it.putExtra("payType", payType)
                it.putExtra("objNum", objNum)
                it.putExtra("isGoldCoinExchange", isGoldCoinExchange)
            }
            )
        }
    }

    /**
     * Falls back to "0" when the extra is missing. At submission, "0" sends an objNum of 0 and a
     * realOriginalprice of 1.
     */
    private var objId: String = ""
    /**
     * Sum of each item's unit price times objNum, rebuilt from zero on every order-info emission.
     */
    private var price: BigDecimal = BigDecimal("0")
    /**
     * Chosen method: one of the PAY_TYPE constants or -1. canUseCash forces it to PAY_TYPE_GOLD in
     * gold mode and to -1 when nothing is left to pay.
     */
    private var type: Int = -1
    private var objNum: Int = 0
    /**
     * Makes the order tips dialog appear only on the first confirm tap, so the next tap goes on to
     * create the order.
     */
    private var hasShowPayTipsDialog = false
    /**
     * Set from the result for request code 10, where -1 means none was picked. The matching price
     * string is subtracted from `price` and must parse as a BigDecimal.
     */
    private var packDetailsId: Int = -1
    private var orderId: String? = null
    private var packDetailsPrice: String = "0"
    /**
     * Empty when no address is chosen, which blocks submission while the address section is shown.
     */
    private var adreId: String = ""

    private var objType: String = PayConstant.OBJ_TYPE_COUSRSE

    private var mUsedBalancePrice: BigDecimal = BigDecimal("0")
    private var canUserBalance: BigDecimal = BigDecimal("0")

    /**
     * Holds the first item's goldPrice while the balance row is selected, otherwise 0. It is
     * subtracted in both price calculations.
     */
    private var mUsedGoldCoin: BigDecimal = BigDecimal("0")
    /**
     * The account's gold count, filled only when the balance row is visible, which means gold
     * mode.
     */
    private var canUserGoldCoin: BigDecimal = BigDecimal("0")
    private var isGoldCoinExchange = false

    private val adapter by lazy {
        SettlementDeskForBookBookAdapter()
    }

    /**
     * Read from the launch intent and passed to getData.
     */
    private var payType: Int = 0
    private var orderType = PayConstant.ORDER_TYPE_OTHER
    /**
     * "1" for the personal invoice and "2" for the company invoice, set by onCheckedChanged. It
     * picks which fields are validated and which email addInvoice sends.
     */
    private var fapiaoType = "1"
    /**
     * uuid, conferPath and conferAppId are copied from the created order and forwarded to
     * PaySuccessActivity.
     */
    private var uuid: String? = null
    private var conferPath: String? = null
    private var conferAppId: String? = null

    override fun initData() {
        super.initData()
        objId = intent.getStringExtra("objId") ?: "0"
        objType = intent.getStringExtra("objType") ?: PayConstant.OBJ_TYPE_COUSRSE
        orderType = intent.getIntExtra("orderType", 0)
        payType = intent.getIntExtra("payType", 0)
        objNum = intent.getIntExtra("objNum", 0)
        isGoldCoinExchange = intent.getBooleanExtra("isGoldCoinExchange", false)
        // Set before the request starts because the order-info observer reads this visibility to
        // decide whether to load the gold balance.
        binding.balanceLayout.visibility = if (isGoldCoinExchange) View.VISIBLE else View.GONE

        //加载数据
        requestWithNetwork()

        //金币兑换不要展示发票信息
        if (isGoldCoinExchange) {
            binding.includedLayout.fpContainer.visibility = View.GONE
        }
    }

    override fun initView() {
        super.initView()
        (binding.title.layoutParams as ConstraintLayout.LayoutParams).topMargin = ScreenUtils.statusBarHeight()
        // `type` is still -1 here, so both checkmarks start cleared.
        selectPayType(type)
        // An alpha of 0.3 marks the confirm button as disabled, and onMultiClick reads the alpha
        // to reject taps.
        binding.okTv.alpha = 0.3f

        // Vertical scrolling is turned off, so the goods list does not scroll on its own.
        MyLinearLayoutManager(context, RecyclerView.VERTICAL, false).apply {
            setCanScrollVertically(false)
        }.also {
            binding.goodsRecyclerView.layoutManager = it
        }
        binding.goodsRecyclerView.adapter = adapter

        binding.includedLayout.fpRg.setOnCheckedChangeListener(this)
        // Company invoice fields start hidden to match the personal layout.
        binding.includedLayout.comTT.visibility = View.GONE
        binding.includedLayout.comNum.visibility = View.GONE
        binding.includedLayout.comEmail.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        // Code 100 is the address picker and code 10 sets the pack details.
        when (requestCode) {
            100 -> {
                if (data != null) {
                    val addressData = data.getStringExtra("addressData")
                    // The address comes back as a JSON string and Gson parses it into an
                    // AddressBean.
                    val addressItem = Gson().fromJson<AddressBean>(addressData, AddressBean::class.java)
                    setAddressInfo(addressItem)
                } else {
                    setAddressInfo(null)
                }
            }

            10 -> {
                if (data != null) {
                    packDetailsId = data.getIntExtra("id", -1)
                    packDetailsPrice = if (data.hasExtra("price")) data.getStringExtra("price")!! else "0"
                } else {
                    packDetailsId = -1
                    packDetailsPrice = "0"
                }
                // The amount owed changes, so both the total label and the payment row states are
                // recomputed.
                calculationNeedPayPrice()
                canUseCash()
            }
        }
    }

    /**
     * 计算需要支付的价格
     */
    private fun calculationNeedPayPrice() {
        // Computes price minus packDetailsPrice minus mUsedGoldCoin. For example, price 100 with
        // pack "20" and no coins gives 80, and any result at or below zero is shown as "0".
        val decimal = price.subtract(BigDecimal(packDetailsPrice)).subtract(mUsedGoldCoin)
        val needPayPrice: Any = if (decimal.toDouble() > 0) decimal else "0"

        SpannableString("总计: ￥$needPayPrice").apply {
            // In "总计: ￥80", index 3 onward is bold, index 4 (the ￥ sign) is 15dp, and index 5 to
            // the end (the digits) is 18dp.
            setSpan(TypefaceSpan("default-bold"), 3, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(AbsoluteSizeSpan(15, true), 4, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(AbsoluteSizeSpan(18, true), 5, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }.apply {
            binding.totalPrice.text = this
        }
    }

    /**
     * 按钮是否可选
     */
    private fun canUseCash() {
        // Gold mode turns off both cash rows and fixes the method to gold. The confirm button is
        // enabled only once coins are applied.
        if (isGoldCoinExchange) {
            binding.wxPayLayout.alpha = 0.3f
            binding.zfbPayLayout.alpha = 0.3f
            binding.wxPayLayout.isEnabled = false
            binding.zfbPayLayout.isEnabled = false
            type = PAY_TYPE_GOLD

            if (mUsedGoldCoin.toDouble() > 0) {
                binding.okTv.alpha = 1f
            } else {
                binding.okTv.alpha = 0.3f
            }
            return
        }

        // When cash is owed, both cash rows are enabled and the button depends on a method being
        // chosen. When nothing is owed, for example price 50 with pack "50", the cash rows turn
        // off, the method resets to -1 and the button is enabled.
        var needPayPrice = price.subtract(BigDecimal(packDetailsPrice)).subtract(mUsedGoldCoin)
        if (needPayPrice.toDouble() > 0) {
            binding.wxPayLayout.alpha = 1f
            binding.zfbPayLayout.alpha = 1f
            binding.wxPayLayout.isEnabled = true
            binding.zfbPayLayout.isEnabled = true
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
            binding.okTv.alpha = 1f
            type = -1
            selectPayType(type)
        }
    }

    override fun onRequestData() {
        super.onRequestData()
        // Mall and book object types are both requested as "4". Other types are sent unchanged.
        viewModel.getData(objId, if (objType == PayConstant.OBJ_TYPE_MALL || objType == PayConstant.OBJ_TYPE_BOOK) "4" else objType, orderType, payType, objNum)
    }

    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun payEventReceived(event: WXPayEvent?) {
        if (null != event && event.code == 0) {
            //支付成功
            handler.post(Runnable {
                addInvoice()
                paySuccess()
            })
        } else {
            // A null event or an empty message shows the cancel text.
            ToastUtil.show(context, if (TextUtils.isEmpty(event?.msg)) "用户取消" else event?.msg)
        }
    }

    /**
     * 添加发票信息
     */
    private fun addInvoice() {
        // The email comes from the personal or company field according to fapiaoType. The orderId
        // comes from the created order. It is called only on the Alipay and WeChat success paths.
        val email = if (fapiaoType == "1") binding.includedLayout.personEmail.text.toString() else binding.includedLayout.comEmail.text.toString()
        viewModel.addInvoiceInfo(fapiaoType,
            binding.includedLayout.personName.text.toString(),
            orderId,
            binding.includedLayout.comTT.text.toString(),
            binding.includedLayout.comNum.text.toString(),
            email)
    }

    override fun setListener() {
        super.setListener()
        binding.backIv.setOnClickListener {
            finish()
        }

        // Opens the first recommended ad, if there is one.
        binding.advertLayout.onClick {
            if (!viewModel.orderInfoLiveData.value?.sysPositionsDTO?.rcmdData.isNullOrEmpty()) {
                AdJumpUtils.jumpAd(context, viewModel.orderInfoLiveData.value?.sysPositionsDTO?.rcmdData!![0])
            }
        }

        binding.addressWrapperLayout.setOnClickListener {
            AddressManageActivity.launchActivity(context, 100)
        }

        // Toggles paying with gold. It requires a positive balance and a parseable first-item
        // goldPrice (a parse failure gives -1 and shows a data error), and that price must not
        // exceed the balance.
        binding.balanceLayout.setOnClickListener {
            if (canUserGoldCoin.toDouble() <= 0) {
                ToastUtil.show(context, "暂无余额可用")
                return@setOnClickListener
            }

            val list = viewModel.orderInfoLiveData.value?.list
            var hasItems = list?.isNotEmpty() == true
            var goldPrice = -1
            if (hasItems && list?.size!! > 0) {
                goldPrice = ParseUtils.parseInt(list[0].goldPrice, -1)
            }
            if (goldPrice < 0) {
                showMessage("数据异常")
                return@setOnClickListener
            }

            //点击控制
            if (goldPrice > canUserGoldCoin.toDouble()) {
                showMessage("余额不足")
                return@setOnClickListener
            }
            // The row's selected flag serves as the checked state. For example, a balance of 300
            // and a goldPrice of 200 sets mUsedGoldCoin to 200 and shows "-200金币".
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                mUsedGoldCoin = BigDecimal(goldPrice.toString())
                binding.balanceSelect.setImageResource(R.mipmap.icon_pay_select_ok)
                binding.usedGoldCoin.visibility = View.VISIBLE
                binding.usedGoldCoin.text = "-" + goldPrice + "金币"
                binding.okTv.alpha = 1f
            } else {
                mUsedGoldCoin = BigDecimal("0")
                binding.balanceSelect.setImageResource(R.mipmap.icon_pay_select_normal)
                binding.usedGoldCoin.visibility = View.GONE
                binding.okTv.alpha = 0.3f
            }
            // The button state and the total both depend on mUsedGoldCoin, so both are rerun after
            // the toggle.
            canUseCash()
            calculationNeedPayPrice()
        }

        // canUseCash disables this row when cash is not owed, and a disabled view does not fire
        // its click listener.
        binding.wxPayLayout.setOnClickListener {
            type = PAY_TYPE_WX
            selectPayType(type)
            if (type != -1) {
                binding.okTv.alpha = 1f
            } else {
                binding.okTv.alpha = 0.3f
            }
        }

        binding.zfbPayLayout.setOnClickListener {
            type = PAY_TYPE_ZFB
            selectPayType(type)
            if (type != -1) {
                binding.okTv.alpha = 1f
            } else {
                binding.okTv.alpha = 0.3f
            }
        }

        // The checks run in this order: enabled alpha, address, invoice (skipped in gold mode),
        // the one-time tips dialog, a non-empty list, and then order creation.
        binding.okTv.setOnClickListener(object : ThrottledClickListener() {
            override fun onMultiClick(v: View?) {
                if (v == null) return
                if (v.alpha < 1f) {
                    LogUtil.e("jyj-->", "不可点击状态。拦截掉")
                    showMessage("请选择支付方式")
                    return
                }

                // An address is required only when the order-info observer showed the address
                // section.
                if (binding.addressWrapperLayout.visibility == View.VISIBLE) {
                    //地址校验
                    if (adreId.isEmpty()) {
                        showMessage("请添加收货地址")
                        return
                    }
                }

                //发票信息校验:金币兑换不添加发票信息
                if(!isGoldCoinExchange){
                    if (fapiaoType == "1") {
                        if (binding.includedLayout.personName.length() == 0 ||
                            binding.includedLayout.personEmail.length() == 0
                        ) {
                            //个人
                            showMessage("请补齐发票信息")
                            return
                        }
                    } else if (fapiaoType == "2") {
                        if (binding.includedLayout.comNum.length() == 0 ||
                            binding.includedLayout.comTT.length() == 0 ||
                            binding.includedLayout.comEmail.length() == 0
                        ) {
                            //单位
                            showMessage("请补齐发票信息")
                            return
                        }
                    }
                }

                //二次弹框
                val dialogList = viewModel.orderInfoLiveData.value?.childList
                // The first tap only shows the dialog and returns, so the user must tap again to
                // submit.
                if (!dialogList.isNullOrEmpty() && !hasShowPayTipsDialog) {
                    hasShowPayTipsDialog = true
                    OrderTipsDialog(viewModel.orderInfoLiveData.value!!.childList!!).show(supportFragmentManager)
                    return
                }

                val list = viewModel.orderInfoLiveData.value?.list
                if (list.isNullOrEmpty()) return

                // Alipay maps to 1 and WeChat to 2. Gold, or no method (the fully covered case),
                // maps to 11. The created-order observer switches on these same codes.
                val payment = if (type == PAY_TYPE_ZFB) {
                    1
                } else if (type == PAY_TYPE_WX) {
                    2
                } else {
                    11
                }

                // Object-type checks come before the gold flag, so a gold exchange of a course
                // still gets 3. Only unmatched types in gold mode get 16.
                val cTlypeNew = if (objType == PayConstant.OBJ_TYPE_COUSRSE) {
                    3
                } else if (objType == PayConstant.OBJ_TYPE_XY) {
                    13
                } else if (objType == PayConstant.OBJ_TYPE_LIVE_ZQ) {
                    7
                } else if (objType == PayConstant.OBJ_TYPE_BOOK) {
                    //图书
                    15
                } else if(isGoldCoinExchange){
                    16
                }else{
                    //其他
                    15
                }

                // Shadows the field. It uses the first item's objNum, or 1 if that is missing,
                // unless objId is "0".
                val objNum = if (objId == "0") 0 else viewModel.orderInfoLiveData.value?.list?.get(0)?.objNum ?: 1
                val realOriginalprice = if (objId == "0") 1 else 0

                // Only gold payment sends a price, which is the first item's goldPrice. Every
                // other method sends "0".
                val payPrice = if (type == PAY_TYPE_GOLD) {
                    //如果是金币支付。使用金币的价格
                    viewModel.orderInfoLiveData.value?.list?.get(0)?.goldPrice ?: "0"
                } else {
                    //其他方式支付
                    "0"
                }

                viewModel.createOrder(payment, packDetailsId, cTlypeNew, objId, "0", 1, payPrice, objNum, realOriginalprice, adreId)
            }
        })
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.payLiveData.observe(this) {
            // PayTask.payV2 blocks until the Alipay flow returns, so it runs on an IO coroutine.
            // It then passes the result map to `handler` as message 1.
            if (!it.aliSignInfo.isNullOrEmpty()) {
                GlobalScope.launch(Dispatchers.IO) {
                    val payTask = PayTask(this@SettlementDeskForBookActivity)
                    val map = payTask.payV2(it.aliSignInfo, true)
                    val msg = Message.obtain()
                    msg.what = 1
                    msg.obj = map
                    handler.sendMessage(msg)
                }
            } else if (it.weixinSignInfo != null) {
                registerWeiXin(it.weixinSignInfo!!)
            }
        }

        viewModel.createOrderLiveData.observe(this) {
            // These values are kept for addInvoice and PaySuccessActivity.
            orderId = it.orderId
            uuid = it.uuid
            conferPath = it.conferPath
            conferAppId = it.conferAppId
            // An order with orderSizes of zero or status 1 goes straight to success without a
            // payment request.
            if (it.orderSizes.compareTo(0.0) == 0 || it.status == 1) {
                paySuccess()
            } else {
                val payType = it.payType
                when (payType) {
                    1 -> {
                        // Both cash codes ask the view model for a signed payment, and the result
                        // arrives on payLiveData.
                        viewModel.wxPay(it.orderId!!, "1")
                    }

                    2 -> {
                        viewModel.wxPay(it.orderId!!, "2")
                    }

                    11 -> {
                        LogUtil.e("jyj-->", "金币兑换")
                    }
                }
            }
        }


        viewModel.orderInfoLiveData.observe(this) {
            if (it.sysPositionsDTO?.rcmdData.isNullOrEmpty()) {
                binding.advertLayout.visibility = View.GONE
            } else {
                binding.advertLayout.visibility = View.VISIBLE
                // The banner keeps an 80:345 ratio of the screen width less 30dp. For example,
                // 990px of width gives 990*80/345 = 229px with integer division.
                val bannerWidth = ScreenUtils.screenWidth(this) - ScreenUtils.dp2px(context, 30f)
                binding.banner.layoutParams.height = bannerWidth * 80 / 345
                AdBannerViewUtils.initAdBannerView(binding.banner as ConvenientBanner<AdBean>, it.sysPositionsDTO?.rcmdData)
                // Auto-turning starts every 5000 ms only when there are at least two ads and it is
                // not already running.
                if ((it.sysPositionsDTO?.rcmdData?.size ?: 0) > 1 && !binding.banner.isTurning) {
                    binding.banner.startTurning(5000)
                }
            }


            //地址信息
            val goodsType = if (it.list.isNullOrEmpty()) 0 else it.list!![0].goodsType
            if (goodsType == 0) {
                binding.addressWrapperLayout.visible()
                setAddressInfo(it.sylavexMemberConsignee)
            } else {
                binding.addressWrapperLayout.gone()
            }

            //课程列表
            price = BigDecimal("0")
            if (it.list.isNullOrEmpty()) {
                binding.goodsRecyclerView.visibility = View.GONE
            } else {
                binding.goodsRecyclerView.visibility = View.VISIBLE
                adapter.setNewInstance(it.list)
                if (null != it.list) {
                    for (item in it.list!!) {
                        // Items with goodType 4 are priced in goldPrice and all others in
                        // discountPrice. For example, "9.9" with objNum 2 adds 19.8, and an empty
                        // price adds nothing.
                        val _price = if (item.goodType == 4) {
                            item.goldPrice
                        } else {
                            //价格
                            item.discountPrice
                        }
                        if (!_price.isNullOrEmpty()) {
                            price = price.add(BigDecimal(_price).multiply(BigDecimal(item.objNum)))
                        }
                    }
                }
            }

            //发票信息
            it.invoice?.run {
                if (it.invoice?.invoiceTitleType == 1) {
                    //个人
                    binding.includedLayout.fpRg.check(R.id.rb1)
                    binding.includedLayout.personName.setText(it.invoice?.invoiceLinkname ?: null)
                    binding.includedLayout.personEmail.setText(it.invoice?.invoiceEmail ?: null)
                } else if (it.invoice?.invoiceTitleType == 2) {
                    //单位
                    binding.includedLayout.fpRg.check(R.id.rb2)
                    binding.includedLayout.comTT.setText(it.invoice?.invoiceTitle)
                    binding.includedLayout.comEmail.setText(it.invoice?.invoiceEmail)
                    binding.includedLayout.comNum.setText(it.invoice?.invoiceCode ?: null)
                }
            }

            //余额
            if (binding.balanceLayout.visibility == View.VISIBLE) {
                // For a value of 120 the text is "(余额120金币)". The color span runs from index 3 to
                // length-1, covering "120金币" but not the closing bracket.
                val value = it.sylavexMemberAccount?.bylbGoldCount ?: 0
                canUserGoldCoin = BigDecimal(value.toString())

                var text = "(余额" + value + "金币)"
                val spanText = SpannableString(text)
                spanText.setSpan(ForegroundColorSpan(Color.parseColor("#F3471F")), 3, text.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.goldCoinDesc.setText(spanText)
            }

            //计算定价
            calculationNeedPayPrice()
            canUseCash()
        }
    }

    /**
     * 注册微信
     */
    private fun registerWeiXin(db: WeixinSignInfo) {
        //注册微信
        val api: IWXAPI = WXAPIFactory.createWXAPI(this, null)
        // WeChat Pay needs the app installed. The appid is written to the shared
        // AppConstant.APP_ID before registering.
        if (api.isWXAppInstalled) {
            AppConstant.APP_ID = db.appid
            api.registerApp(db.appid)
            //发起支付
            val request = PayReq()
            request.appId = db.appid
            request.partnerId = db.partnerid
            request.prepayId = db.prepayid
            request.packageValue = db.packagex
            request.nonceStr = db.noncestr
            request.timeStamp = db.timestamp
            request.sign = db.sign

            // The outcome is handled in payEventReceived when a WXPayEvent is posted.
            api.sendReq(request)
        } else {
            ToastUtil.show(context, "暂只支持微信支付,请先安装微信")
        }
    }

    /**
     * 设计支付方式
     */
    private fun selectPayType(_type: Int) {
        // Both marks are reset first, so gold or -1 leaves both cleared.
        binding.wxSelect.setImageResource(R.mipmap.icon_pay_select_normal)
        binding.zfbSelect.setImageResource(R.mipmap.icon_pay_select_normal)
        if (_type == PAY_TYPE_WX) {
            binding.wxSelect.setImageResource(R.mipmap.icon_pay_select_ok)
        } else if (_type == PAY_TYPE_ZFB) {
            binding.zfbSelect.setImageResource(R.mipmap.icon_pay_select_ok)
        }
    }

    /**
     * 设置地址信息
     */
    private fun setAddressInfo(addressBean: AddressBean?) {
        // A null address clears adreId and hides the detail views, which blocks submission.
        if (addressBean == null) {
            binding.addressContent.text = "请填写地址"
            binding.addressMainLayout.visibility = View.GONE
            binding.addressUserInfo.visibility = View.GONE
            adreId = ""
        } else {
            adreId = addressBean.id.toString()
            binding.addressMainLayout.visibility = View.VISIBLE
            binding.addressUserInfo.visibility = View.VISIBLE
            binding.addressMain.text = addressBean.province + addressBean.city + addressBean.country
            binding.addressContent.text = addressBean.address
            binding.addressUserInfo.text = addressBean.name + " " + addressBean.mobile
            binding.addressFlag.visibility = if (addressBean.isDefault == 1) View.VISIBLE else View.GONE
        }
    }

    /**
     * 支付回调
     */
    private val handler: Handler = object : Handler() {
        // Created during construction on the main thread, so it handles Alipay results on the main
        // looper.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                LogUtil.e("jyj-->", msg.obj.toString())
                val resultMap = msg.obj as Map<String, String>
                val resultStatus = resultMap["resultStatus"]
                // "6001" only shows a cancel toast. "9000" and "8000" are both treated as
                // completed and run the invoice and success steps.
                if (resultMap["resultStatus"] == "6001") {
                    ToastUtil.show(context, "取消支付")
                }
                if ("9000" == resultStatus || "8000" == resultStatus) {
                    //完成支付
                    addInvoice()
                    paySuccess()
                }
            }
        }
    }

    /**
     * 支付成功
     */
    private fun paySuccess() {
        // Posts the first item's title and objId on EventBus. Then it finishes this screen and
        // opens PaySuccessActivity with the stored order values.
        PaySuccessEvent().also { bus ->
            bus.courseTitle = viewModel.orderInfoLiveData.value?.list?.get(0)?.title
            bus.courseId = viewModel.orderInfoLiveData.value?.list?.get(0)?.objId?.toString()
            EventBus.getDefault().post(bus)
        }
        //finish并且跳转支付成功
        finish()
        PaySuccessActivity.launchActivity(context, orderId, uuid, conferPath, conferAppId)
    }

    /**
     * Switches the invoice form between personal and company fields and sets fapiaoType to match.
     */
    override fun onCheckedChanged(p0: RadioGroup?, p1: Int) {
        when (p1) {
            R.id.rb1 -> {
                //个人
                fapiaoType = "1"
                binding.includedLayout.rb1.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                binding.includedLayout.rb2.setTextColor(ContextCompat.getColor(context, R.color.color_33))
                binding.includedLayout.comNum.visibility = View.GONE
                binding.includedLayout.comTT.visibility = View.GONE
                binding.includedLayout.comEmail.visibility = View.GONE
                binding.includedLayout.personName.visibility = View.VISIBLE
                binding.includedLayout.personEmail.visibility = View.VISIBLE
            }

            R.id.rb2 -> {
                //企业
                fapiaoType = "2"
                binding.includedLayout.rb1.setTextColor(ContextCompat.getColor(context, R.color.color_33))
                binding.includedLayout.rb2.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                binding.includedLayout.comNum.visibility = View.VISIBLE
                binding.includedLayout.comTT.visibility = View.VISIBLE
                binding.includedLayout.comEmail.visibility = View.VISIBLE
                binding.includedLayout.personName.visibility = View.GONE
                binding.includedLayout.personEmail.visibility = View.GONE
            }
        }
    }
}
