/*
 * Shows the detail of one order. The activity is started with an order id extra, asks
 * AllOrderViewModel for that order, and redraws the screen each time orderLiveData emits. The
 * observer first works out a status label from isShipping and the first child item's goodType. It
 * then shows or hides each info row depending on whether its field is empty, and picks one product
 * card by orderType or by which nested object is present, falling back to the child-order list.
 * The click handlers read back what the observer set: the seeWuliu button's text chooses between
 * launching a WeChat mini program and opening SeeLogisticsActivity, and the copy action reads the
 * current uuid.
 */
package com.sylavex.mbeauty.busniess

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import com.evlelor.commonframe.base.util.CommonUtils
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.busniess.fragment.MyOrderListFragment
import com.sylavex.mbeauty.busniess.viewmodel.AllOrderViewModel
import com.sylavex.mbeauty.databinding.ActivityOrderDetailBinding
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.mws.utils.DataStatisticsHelper
import com.sylavex.mbeauty.mws.utils.ParseUtils
import com.sylavex.mbeauty.tools.dp2px
import com.sylavex.mbeauty.user_center.CooperationActivity
import com.sylavex.mbeauty.utils.DataUtils
import com.sylavex.mbeauty.view.dialog.ConfirmReceiptDialogFragment
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.glide.ImageLoader

/**
 * Apart from orderId, the order data is read from viewModel.orderLiveData whenever a handler needs
 * it, so handlers see the latest emission.
 */
class OrderDetailActivity:BaseViewBindActivity<ActivityOrderDetailBinding,AllOrderViewModel>() {
    companion object{
        /**
         * The id travels under the "orderId" extra key, which initData reads back, so the two keys
         * must stay identical.
         */
        fun launchActivity(context: Context,orderId:String){
            val intent:Intent= Intent(context,OrderDetailActivity::class.java)
            intent.putExtra("orderId",orderId)
            context.startActivity(intent)
        }
    }

    /**
     * Empty until initData runs. It stays empty if the intent had no orderId extra, and that empty
     * value is then passed to the detail, logistics and confirm-receipt calls.
     */
    var orderId:String =""

    /**
     * Created on first use and reused for every emission of orderLiveData. It is given the order
     * only in the fallback branch of the card selection in subscribeToViewModel.
     */
    private val adapter by lazy { MyOrderListFragment.ChildOrderAdapter() }

    override fun initData() {
        super.initData()
        // orEmpty turns a missing extra into an empty string, so orderId is never null.
        orderId = intent.getStringExtra("orderId").orEmpty()
        // orderId is assigned before the request starts because onRequestData passes it to
        // getOrderDetail.
        requestWithNetwork()
    }

    override fun initView() {
        super.initView()
        binding.titleBar.setTitle("订单详情")
        binding.childRecyclerView.setNestedScrollingEnabled(false)
        binding.childRecyclerView.setAdapter(adapter)
    }

    override fun onRequestData() {
        super.onRequestData()
        // This only starts the load; the result arrives through orderLiveData and is drawn in
        // subscribeToViewModel.
        viewModel.getOrderDetail(orderId)
    }

    override fun setListener() {
        super.setListener()
        binding.titleBar.leftTv().setOnClickListener {
            finish()
        }
        // Along with the action, onClickAction is given an event code and description in the same
        // form that the handlers below pass to DataStatisticsHelper.userClickActionLog.
        binding.kefuTv.onClickAction("E7000005","点击订单详情页的客服按钮"){
            CooperationActivity.launchActivity(context)
        }

        binding.seeWuliu.setOnClickListener {
            // The button's role is read from its own text. The observer sets the exchange label
            // only for orderType 16 with goodType 3 and isShipping other than 2; any other text
            // opens logistics for orderId.
            if (binding.seeWuliu.text.toString() == "去兑换") {
                DataStatisticsHelper.userClickActionLog("E7000008","点击订单详情页的【去兑换】按钮")
                // Nothing happens when the order has no child items, since the mini program target
                // is taken from the first item.
                if (viewModel.orderLiveData.value?.list.isNullOrEmpty().not()) {
                    val child = viewModel.orderLiveData.value?.list!![0]
                    val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
                    // When WeChat is not installed, only a toast is shown and no request is sent.
                    if (api.isWXAppInstalled) {
                        val req = WXLaunchMiniProgram.Req()
                        req.userName = child.conferAppId //填小程序原始id
                        req.path = child.conferPath //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                        req.miniprogramType =
                            WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE //可选打开 开发版，体验版和正式版
                        api.sendReq(req)
                    } else {
                        ToastUtil.show("请安装微信~")
                    }
                }
            } else {
                DataStatisticsHelper.userClickActionLog("E7000007","点击订单详情页的物流按钮")
                SeeLogisticsActivity.launchActivity(context,orderId)
            }
        }

        binding.getGood.setOnClickListener {
            // The lambda given to ConfirmReceiptDialogFragment is what calls confirmReceipt; this
            // click itself only shows the dialog.
            ConfirmReceiptDialogFragment {
                viewModel.confirmReceipt(orderId)
            }.show(supportFragmentManager)
        }
        binding.duihuanCodeLayout.setOnClickListener {
            // Copies the uuid currently held in orderLiveData, falling back to an empty string.
            // The layout is visible only when uuid is non-empty, as set near the end of the
            // observer.
            CommonUtils.copyToClipboard(context, viewModel.orderLiveData.value?.uuid.orEmpty())
            showMessage("复制成功")
        }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        // The status text set first is read back further down to decide the shipping tip, so the
        // order of these blocks matters.
        viewModel.orderLiveData.observe(this){orderInfoBean->
            var goodType = if(orderInfoBean.list.isNullOrEmpty().not()&& orderInfoBean.list[0] != null)orderInfoBean.list[0].goodType else 0
            // When isInventedGoods holds for this orderType and goodType, the bottom buttons are
            // hidden and the status is fixed, whatever isShipping says.
            if (orderInfoBean.isInventedGoods(orderInfoBean.orderType, goodType)) {
                binding.bottomLayout.gone()
                binding.orderStatus.text = "已完成"
            } else {
                // isShipping 0 and 1 get their own labels, and every other value, 2 included, gets
                // the final one. With 0, goodType 3 picks the exchange-pending label instead of
                // the ship-pending one.
                when (orderInfoBean.isShipping) {
                    0 -> {
                        binding.orderStatus.text = if(goodType == 3) "待兑换" else "待发货"
                    }

                    1 -> {
                        binding.orderStatus.text = "待签收"
                    }

                    else -> {
                        binding.orderStatus.text = "已完成"
                    }

                }
                // Only isShipping 1 shows the receipt button. The exchange case keeps the bottom
                // bar but hides that button and relabels seeWuliu, which its click handler checks.
                if (orderInfoBean.isShipping == 1) {
                    binding.getGood.visible()
                    binding.bottomLayout.visible()
                } else if (orderInfoBean.orderType == 16&& goodType == 3 && orderInfoBean.isShipping != 2) {
                    binding.bottomLayout.visible()
                    binding.getGood.gone()
                    binding.seeWuliu.text = "去兑换"
                } else {
                    binding.getGood.gone()
                    binding.bottomLayout.gone()
                }
            }

            // The tip depends on the exact label set above, so renaming the ship-pending label
            // means changing both places.
            if (binding.orderStatus.text.toString() == "待发货") {
                if (orderInfoBean.deliverTimeNew.isNullOrEmpty().not()) {
                    binding.fahuoTips.visible()
                    val preText = "预计" + orderInfoBean.deliverTimeNew + "发货"
                    val style = SpannableString(preText)
                    val blueSpan = ForegroundColorSpan(Color.parseColor("#F3471F"))
                    // The colour span starts after the two-character prefix and ends before the
                    // two-character suffix, so only the time is coloured. A time of "10:00" gives
                    // a nine-character text, and the span runs over indexes 2 to 7.
                    style.setSpan(blueSpan, 2, style.length - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.fahuoTips.text = style
                } else {
                    binding.fahuoTips.gone()
                }
            } else {
                binding.fahuoTips.gone()
            }


            // Each detail row below is shown only when its field is non-empty, so missing fields
            // leave no blank row.
            if (orderInfoBean.addrInfo.isNullOrEmpty()) {
                binding.shouhuoLayout.gone()
            } else {
                binding.shouhuoInfo.text = orderInfoBean.addrInfo
                binding.shouhuoLayout.visible()
            }


            if (orderInfoBean.orderId.isNullOrEmpty()) {
                binding.orderNumLayout.gone()
            } else {
                binding.orderNumLayout.visible()
                binding.orderNum.text = orderInfoBean.orderId
            }
            if (orderInfoBean.createtime.isNullOrEmpty()) {
                binding.createTimeLayout.gone()
            } else {
                binding.createTimeLayout.visible()
                binding.createTimeTime.text = orderInfoBean.createtime
            }

            if (orderInfoBean.payTime.isNullOrEmpty()) {
                binding.fukuanTimeLayout.gone()
            } else {
                binding.fukuanTimeLayout.visible()
                binding.fukuanTime.text = orderInfoBean.payTime
            }
            if (orderInfoBean.deliveryTime.isNullOrEmpty()) {
                binding.fahuoTimeLayout.gone()
            } else {
                binding.fahuoTimeLayout.visible()
                binding.fahuoTime.text = orderInfoBean.deliveryTime
            }
            if (orderInfoBean.isShippingTime.isNullOrEmpty()) {
                binding.overTimeLayout.gone()
            } else {
                binding.overTimeLayout.visible()
                binding.overTime.text = orderInfoBean.isShippingTime
            }

            // The size span covers index 0 to 1, shrinking just the currency sign in front of the
            // formatted amount. The true flag makes 10 a dip value.
            val realPayStr = "￥" + DataUtils.priceFormat(orderInfoBean.orderSizes.toString())
            val span = SpannableString(realPayStr)
            span.setSpan(
                AbsoluteSizeSpan(10, true),
                0,
                1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.realPay.text = span

            // Exactly one card is chosen, and the first match wins: orderType 12, then a present
            // sylavexTqcourse, then orderType 7 with sylavexLives, orderType 17, and orderType 13
            // with sylavexAppIndexpd. Anything else hides the card and lists the child items
            // instead.
            if(orderInfoBean.orderType == 12){
                binding.courseOrderInfoLayout.visible()
                binding.courseImg.setImageResource(R.drawable.order_czb)
                binding.courseTitle.text=orderInfoBean.orderName
                val courseAmount ="${DataUtils.priceFormat(orderInfoBean.orderSizes.toString())}沃斯币"
                val course = SpannableString(courseAmount)
                // The span covers the last three characters, which are exactly the three-character
                // unit suffix appended above, so only the unit is shrunk.
                course.setSpan(
                    AbsoluteSizeSpan(10, true),
                    course.length-3,
                    course.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.coursePrice.text=course
                binding.courseDesc.gone()
                binding.courseType.text=("充值")
            } else if (orderInfoBean.sylavexTqcourse != null) {
                binding.courseOrderInfoLayout.visible()
                binding.courseTitle.text = orderInfoBean.orderName?:" "
                ImageLoader.getInstance().loadImageWithSize(
                    context,
                    binding.courseImg,
                    orderInfoBean.coverImg,
                    4.dp2px()
                )
                val coursePrice ="￥" + orderInfoBean.sylavexTqcourse.discountPrice
                val course = SpannableString(coursePrice)
                course.setSpan(
                    AbsoluteSizeSpan(10, true),
                    0,
                    1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.coursePrice.text = course
                binding.courseDesc.text =orderInfoBean.sylavexTqcourse!!.totalClassHours.toString() + "课时"
                // type 1 and 2 have their own labels; any other value, unknown ones included, gets
                // the third.
                val ty = when (orderInfoBean.sylavexTqcourse.type) {
                    1 -> "视频课"
                    2 -> "图文课"
                    else -> "音频课"
                }
                binding.courseType.setText(ty)
                binding.orderItemSize.gone()
            } else if (orderInfoBean.orderType == 7 && orderInfoBean.sylavexLives != null) {
                binding.courseOrderInfoLayout.visible()
                binding.courseTitle.text = orderInfoBean.orderName?: " "
                binding.courseDesc.text = orderInfoBean.orderDesc?: " "
                ImageLoader.getInstance().loadImageWithSize(
                    context,
                    binding.courseImg,
                    orderInfoBean.coverImg,
                    4.dp2px()
                )
                binding.courseType.setText("直播")
                val coursePrice ="￥" + DataUtils.priceFormat(orderInfoBean.sylavexLives!!.price.toString())
                val course = SpannableString(coursePrice)
                course.setSpan(
                    AbsoluteSizeSpan(10, true),
                    0,
                    1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.coursePrice.text = course
            } else if (orderInfoBean.orderType == 17) {
                binding.courseOrderInfoLayout.visible()
                binding.courseTitle.text = orderInfoBean.orderName?: " "
                binding.courseDesc.text = orderInfoBean.orderDesc?: " "
                binding.courseType.setText("单个问答")
                ImageLoader.getInstance().loadImageWithSize(
                    context,
                    binding.courseImg,
                    orderInfoBean.coverImg,
                    4.dp2px()
                )
                // For orderType 17 the price text is cleared, so no price from an earlier emission
                // stays on screen.
                binding.coursePrice.text = ""
            } else if (orderInfoBean.orderType == 13 && orderInfoBean.sylavexAppIndexpd != null) {
                binding.courseOrderInfoLayout.visible()
                binding.courseTitle.text = orderInfoBean.orderName?: " "
                binding.courseDesc.text = orderInfoBean.orderDesc?: " "
                binding.courseType.setText("学院")
                ImageLoader.getInstance().loadImageWithSize(
                    context,
                    binding.courseImg,
                    orderInfoBean.coverImg,
                    4.dp2px()
                )
                val coursePrice ="￥" + DataUtils.priceFormat(orderInfoBean.sylavexAppIndexpd!!.discountPrice.toString())
                val course = SpannableString(coursePrice)
                course.setSpan(
                    AbsoluteSizeSpan(10, true),
                    0,
                    1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.coursePrice.text = course
            }else{
                binding.courseOrderInfoLayout.gone()
                binding.childRecyclerView.visible()
                // setOrderBean is called before setNewInstance, so the order is already in place
                // when the new list is bound.
                adapter.setOrderBean(orderInfoBean)
                adapter.setNewInstance(orderInfoBean.list)
            }


            // payType 11 shows orderGoldSizes with the coin suffix instead of a currency amount.
            if (orderInfoBean.payType == 11) {
                binding.orderCountPrice.text = orderInfoBean.orderGoldSizes.toString() + "金币"
            } else {
                // goodType is recomputed the same way as at the top of the observer.
                var goodType = if(orderInfoBean.list.isNullOrEmpty().not()&& orderInfoBean.list[0] != null)orderInfoBean.list[0].goodType else 0
                // For these orders the total adds accountNum back onto orderSizes: orderSizes 90
                // with accountNum 10 formats 100.
                if (orderInfoBean.isInventedGoods(orderInfoBean.orderType, goodType)) {
                    //虚拟机币订单支付总额应该进行了优惠抵扣
                    binding.orderCountPrice.text = "￥${
                        DataUtils.priceFormat(
                            (orderInfoBean.orderSizes + orderInfoBean.accountNum).toString()
                        )
                    }"
                } else {
                    binding.orderCountPrice.text =
                        "￥${DataUtils.priceFormat(orderInfoBean.orderSizes.toString())}"
                }

            }

            // The exchange code row follows uuid, and its click handler copies the same value.
            if (orderInfoBean.uuid.isNullOrEmpty()) {
                binding.duihuanCodeLayout.gone()
            } else {
                binding.duihuanCodeLayout.visible()
                binding.duihuanCode.text = orderInfoBean.uuid
            }


            // Only a positive accountNum shows the deduction row; for example, 10 is shown as
            // minus 10 with the unit suffix.
            if (orderInfoBean.accountNum > 0) {
                binding.wosibiLayout.visible()
                binding.wosibiInfo.text = "-" + orderInfoBean.accountNum + "沃斯币"
            } else {
                binding.wosibiLayout.gone()
            }

            // Visibility uses the parsed integer, but the text shows redpackPrice as given; for
            // example, "5" is shown as -￥5.
            if(ParseUtils.parseInt(orderInfoBean.redpackPrice) <= 0){
                binding.youhuiquanLayout.gone()
            }else{
                binding.youhuiquanLayout.visible()
                binding.youhuiquanInfo.text = "-￥"+orderInfoBean.redpackPrice
            }
        }
    }
}
