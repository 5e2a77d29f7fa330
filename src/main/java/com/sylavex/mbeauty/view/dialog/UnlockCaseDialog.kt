/*
 * Shows a confirmation dialog for spending coins to unlock a case. bindView prints the price,
 * wires close and cancel to dismiss, and starts an account query whose callback sets
 * goldCoinNotEnough and fills in the balance line. The OK button reads that flag: when it is set,
 * the button only shows a toast; otherwise it places an order through BusinessUtils.createOrder
 * and, on success, calls paySuccess before dismissing. Until the query answers, the flag is still
 * false, so a tap before then goes straight to ordering.
 */
package com.sylavex.mbeauty.view.dialog

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.busniess.BusinessUtils
import com.sylavex.mbeauty.databinding.DialogUnlockCaseBinding
import com.sylavex.mbeauty.entity.PersonCenterCountInfo
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.network.CommonRequestUtils
import com.sylavex.mbeauty.user_center.MyGoldCoinActivity

class UnlockCaseDialog(
    private var caseId: Int,
    private var price: Int,
    val paySuccess: () -> Unit
): BaseDialog() {

    /**
     * Copied from price when the dialog is built and never reassigned, so the amount shown, the
     * amount compared with the balance and the amount sent with the order all agree.
     */
    private var needPayGoldCoinCnt = price
    private var goldCoinNotEnough = false

    override fun getLayoutRes(): Int {
        return R.layout.dialog_unlock_case
    }

    override fun getDialogView(): View? {
        return null
    }

    override fun bindView(view: View) {
        val binding = DialogUnlockCaseBinding.bind(view)

        binding.needPayGoldCoin.text = needPayGoldCoinCnt.toString()

        binding.close.setOnClickListener {
            dismiss()
        }

        binding.cancelBtn.setOnClickListener {
            dismiss()
        }

        binding.okBtn.onClick {
            if (goldCoinNotEnough) {
                ToastUtil.show("金币不足")
            } else {
                // Fixed order codes with an empty account; the coin spend is the price passed in,
                // sent as text.
                BusinessUtils.createOrder(
                    payType = 11,
                    packDetailsId = -1,
                    orderType = 20,
                    objId = caseId.toString() ,
                    memAccount = "",
                    ispackage = 1,
                    goldPrice = needPayGoldCoinCnt.toString(),
                    objCount = 0,
                    buyType = 0,
                    adreId = "",
                    success = {
                        paySuccess()
                        dismiss()
                    },
                    fail = {
                        ToastUtil.show(it)
                    })
            }
        }

        CommonRequestUtils.queryUserAccountInfo({ info: PersonCenterCountInfo? ->
            if(!isResumed){
                return@queryUserAccountInfo
            }
            // A null info counts as a balance of zero. Any positive price then takes the short
            // branch, while a price of 0 still passes.
            val bylbGoldCount = info?.bylbGoldCount ?: 0
            // Equality counts as enough: a balance of 50 against a price of 50 shows the balance.
            // A balance of 30 against 50 takes the else branch.
            if (bylbGoldCount >= needPayGoldCoinCnt){
                binding.myGoldCion.text = "我的金币：" + bylbGoldCount.toString()
                goldCoinNotEnough = false
            } else {
                goldCoinNotEnough = true
                // everything after the first four characters is styled as a link
                val string = SpannableString("金币不足 去赚金币")
                string.setSpan(ForegroundColorSpan(Color.parseColor("#1E69FF")) ,4 ,string.length ,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                string.setSpan(UnderlineSpan() ,4 ,string.length ,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.myGoldCion.text = string

                // The click listener is set only in the short branch, so the balance line opens
                // MyGoldCoinActivity only when coins are lacking.
                binding.myGoldCion.setOnClickListener {
                    MyGoldCoinActivity.launchActivity(requireContext(), 2)

                }
            }
        }, {})


    }

    override fun getDialogWidth(): Int {
        // The dialog is as wide as the screen minus a 38dp margin on each side.
        return ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 38 * 2f)
    }

    override fun getDimAmount(): Float {
        return 0.5f
    }
}
