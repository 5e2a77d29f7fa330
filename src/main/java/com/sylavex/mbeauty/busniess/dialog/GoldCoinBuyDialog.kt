/*
 * Lets the user spend gold coins on a course from a dialog. Binding the view wires the close and
 * cancel buttons to dismiss and starts a background fetch of default order info. On the main
 * thread that fetch compares the price with the coin balance and sets the text for either a
 * confirm state or a low-balance state. The ok button's resulting label decides whether it opens
 * the coin screen or places the order. A successful order posts a PaySuccessEvent with the saved
 * title and closes the dialog.
 */
package com.sylavex.mbeauty.busniess.dialog

import android.view.View
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.busniess.SettlementDeskActivity
import com.sylavex.mbeauty.databinding.DialogGoldCoinBuyBinding
import com.sylavex.mbeauty.entity.EventBusBean.PaySuccessEvent
import com.sylavex.mbeauty.entity.OrderInfoWrapper
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.network.BusinessService
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.network.findOrderInfoDefaults
import com.sylavex.mbeauty.user_center.MyGoldCoinActivity
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppUtils
import com.sylavex.mbeauty.view.dialog.BaseDialog
import org.greenrobot.eventbus.EventBus
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * tqcourseId serves as the object id for both the fetch and the order, while orderType, payType
 * and objNum reach only findOrderInfoDefaults.
 */
class GoldCoinBuyDialog(
    var tqcourseId: String,
    val goldPrice: String? = "",
    var objType: String = SettlementDeskActivity.OBJ_TYPE_COUSRSE,
    var orderType: Int,
    var payType: Int,
    var objNum: Int,
) : BaseDialog() {
    /**
     * Built on first use, from getData or createOrder.
     */
    private val service by lazy {
        RetrofitUtil.getInstance().retrofit.create(BusinessService::class.java)
    }
    lateinit var binding: DialogGoldCoinBuyBinding
    /**
     * Set by getData from the first list entry and stays null until that fetch succeeds;
     * goldCoinBuy copies it into the event.
     */
    var title: String? = null

    private fun getData(objId: String, objType: String) {
        GlobalScope.launch {
            val orderInfoData = service.findOrderInfoDefaults(objId, objType, orderType, payType, objNum)
            withContext(Dispatchers.Main) {
                if (orderInfoData?.code == "200") {
                    // Example: goldPrice "50" with a balance of 80 gives the confirm texts, and
                    // with a balance of 30 gives the low-balance texts; a missing balance counts
                    // as "0".
                    val price = BigDecimal(goldPrice)
                    val hasGoldCoin = BigDecimal(orderInfoData.data.sylavexMemberAccount?.bylbGoldCount?.toString() ?: "0");
                    binding.myGoldCoin.text = "我的金币：${orderInfoData.data?.sylavexMemberAccount?.bylbGoldCount}"
                    if (price.toDouble() <= hasGoldCoin.toDouble()) {
                        binding.goldCoinTitle.text = "金币兑换课程"
                        binding.goldCoinDesc.text = "确定使用${goldPrice}金币兑换本套课程吗？"
                        binding.okTv.text = "确定"
                    } else {
                        binding.goldCoinTitle.text = "金币余额不足"
                        binding.goldCoinDesc.text = "您的金币余额不足，快去赚金币吧～"
                        binding.okTv.text = "去赚金币"
                    }
                    title = orderInfoData.data?.list?.getOrNull(0)?.title;
                } else {
                    // For any code other than "200", the server message is shown and the texts are
                    // left unchanged.
                    ToastUtil.show(requireContext(), orderInfoData.message)
                }
            }
        }
    }

    private fun goldCoinBuy() {
        GlobalScope.launch {
            // Fixed order values are passed here, not the constructor's payType and orderType: pay
            // type 11, pack details -1, order type 3, memAccount "0" and ispackage 1.
            val memAccountResult = createOrder(11,-1,3,
                tqcourseId, "0", 1,
                goldPrice = goldPrice!!)
            withContext(Dispatchers.Main) {
                if (memAccountResult?.code == "200") {
                    val event = PaySuccessEvent()
                    event.courseTitle = title;
                    event.courseId = tqcourseId;
                    EventBus.getDefault().post(event)
                    dismiss();

                } else {
                    ToastUtil.show(AppUtils.applicationContext(), memAccountResult.message)
                }
            }
        }
    }

    /**
     * Adds the current user's token and three fixed trailing values (0, 0, "0") to the arguments,
     * then forwards everything to the service.
     */
    suspend fun createOrder(
        payType: Int,
        packDetailsId: Int,
        orderType: Int,
        objId: String,
        memAccount: String,
        ispackage: Int,
        goldPrice: String,
    ): OrderInfoWrapper {
        // token of the logged-in user, null when nobody is logged in
        val memToken = UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken
        return service.createOrder(payType, packDetailsId, orderType, objId, memAccount, memToken, ispackage,
            goldPrice, 0, 0, "0")
    }

    /**
     * Example: a 1080px screen at density 3 gives 1080 - 228 = 852px.
     */
    override fun getDialogWidth() = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 76f)
    override fun getLayoutRes() = R.layout.dialog_gold_coin_buy
    override fun getDialogView(): View? {
        return null
    }

    override fun getDimAmount() = 0.5f
    override fun bindView(view: View?) {
        view ?: return
        binding = DialogGoldCoinBuyBinding.bind(view)
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.okTv.setOnClickListener {
            dismiss()
        }
        binding.cancelTv.setOnClickListener {
            dismiss()
        }
        // Called after binding is assigned, because the main-thread block in getData writes into
        // it.
        getData(tqcourseId, objType)
        // replaces the dismiss listener set on okTv above
        binding.okTv.setOnClickListener {
            // The branch compares the displayed text with the low-balance label that getData
            // writes, so the two strings must stay identical.
            if (binding.okTv.text == "去赚金币") {
                MyGoldCoinActivity.launchActivity(requireContext(), 2)
            } else {
                goldCoinBuy();
            }
        }
    }

}
