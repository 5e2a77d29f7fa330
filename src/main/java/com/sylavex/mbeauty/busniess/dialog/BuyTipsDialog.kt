/*
 * Shows a purchase prompt for a course, offering the academy bundle, a single-course purchase or a
 * free subscription. bindView reads payStatus, whether the bundle exists and
 * checkCanShowSingleBuyCourse to decide which of the two buttons to show, then fills their labels
 * through buyXy and singleByCourse. Taps are logged, then either posted on EventBus or passed to
 * BusinessUtils.payWay. The close button and both action buttons dismiss the dialog. It is 76 dp
 * narrower than the screen over a half-dimmed background.
 */
package com.sylavex.mbeauty.busniess.dialog

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View

import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.busniess.BusinessUtils
import com.sylavex.mbeauty.busniess.PayConstant
import com.sylavex.mbeauty.busniess.SettlementDeskActivity
import com.sylavex.mbeauty.course.checkCanShowSingleBuyCourse
import com.sylavex.mbeauty.databinding.DialogBuyTipsBinding
import com.sylavex.mbeauty.entity.EventBusBean.FreeSubscriptionEvent
import com.sylavex.mbeauty.entity.SylavexTqcourse
import com.sylavex.mbeauty.entity.SylavexTqcourseDTO
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.mws.utils.DataStatisticsHelper
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.utils.DataUtils
import com.sylavex.mbeauty.view.dialog.BaseDialog
import com.sylavex.mbeauty.tools.ThrottledClickListener

import org.greenrobot.eventbus.EventBus
import com.sylavex.mbeauty.event.BuyXueYuanEvent

/**
 * Offers either the whole academy (sylavexAppIndexpd) or the single course, depending on payStatus
 * and whether single purchase may be shown.
 */
class BuyTipsDialog(var sylavexTqcourseDTO: SylavexTqcourseDTO) : BaseDialog() {

    private lateinit var binding: DialogBuyTipsBinding

    override fun getLayoutRes(): Int {
        return R.layout.dialog_buy_tips
    }

    override fun getDialogWidth(): Int {
        return ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(
            activity,
            38 * 2F
        )
    }

    override fun getDimAmount(): Float {
        return 0.5f
    }

    override fun bindView(view: View?) {
        if (view == null) {
            return
        }
        binding = DialogBuyTipsBinding.bind(view)
        binding.close.setOnClickListener {
            dismiss()
        }
        val sylavexAppIndexpd = sylavexTqcourseDTO.sylavexAppIndexpd
        // With payStatus 1 both buttons start hidden; the bundle button comes back when a bundle
        // exists, otherwise the single-course button may appear, never both.
        if (sylavexTqcourseDTO.payStatus == 1) {
            gone(binding.xueyuanLayout)
            gone(binding.bugTipsBtnLayout)
            if (sylavexAppIndexpd != null) {
                visible(binding.xueyuanLayout)
                buyXy(sylavexAppIndexpd)
            } else if (checkCanShowSingleBuyCourse(sylavexTqcourseDTO)) {
                singleByCourse(sylavexTqcourseDTO)
            }

        } else {
            // For any other payStatus both buttons show only when a bundle exists and single
            // purchase is allowed. Without a bundle only the single-course button can appear. With
            // a bundle but no single purchase neither layout is touched, so both keep their layout
            // visibility.
            if (sylavexAppIndexpd != null && checkCanShowSingleBuyCourse(sylavexTqcourseDTO)) {
                visible(binding.xueyuanLayout)
                visible(binding.bugTipsBtnLayout)
                buyXy(sylavexAppIndexpd)
                // payType 1 prices in cash and 2 in gold; any other value leaves the button text
                // from the layout. Only the exact strings "0" and "0.0" count as free, so "19.9"
                // gives "19.9元/年" while "0.00" would still show as a price.
                when (sylavexTqcourseDTO.payType) {
                    1 -> {
                        binding.bugTipsBtn.text =
                            if (sylavexTqcourseDTO.discountPrice != "0.0" && sylavexTqcourseDTO.discountPrice != "0") "${sylavexTqcourseDTO.discountPrice}元/年" else "免费订阅"
                    }
                    2 -> {
                        binding.bugTipsBtn.text =
                            sylavexTqcourseDTO.goldPrice + "金币/年"
                    }
                }
                // The content line is rewritten only for the free label, and the same label later
                // decides that a tap posts a subscription event instead of paying.
                if (binding.bugTipsBtn.text == "免费订阅") {
                    binding.buyTipsContent.text =
                        "免费订阅后可观看"
                }
            } else if (sylavexAppIndexpd == null && checkCanShowSingleBuyCourse(sylavexTqcourseDTO)) {
                singleByCourse(sylavexTqcourseDTO)
            }
        }

        binding.xueyuanLayout.setOnClickListener(object : ThrottledClickListener() {
            override fun onMultiClick(v: View?) {
                DataStatisticsHelper.userClickActionLog(
                    "I30000002",
                    "点击购买学园按钮"
                )
                EventBus.getDefault().post(BuyXueYuanEvent())
                this@BuyTipsDialog.dismiss()
            }

        })
        binding.bugTipsBtnLayout.onClickAction("I30000001", "点击整套购买按钮") {
            // The branch tests the displayed label rather than the price, so it matches whichever
            // of bindView or singleByCourse set the text.
            if (binding.bugTipsBtn.text == "免费订阅") {
                //免费订阅
                val freeSubscriptionEvent =
                    FreeSubscriptionEvent()
                freeSubscriptionEvent.id = sylavexTqcourseDTO.tqcourseId.toString()
                EventBus.getDefault().post(freeSubscriptionEvent)
            } else {
                // The paid path passes the course id as a string, the payType and gold price, and
                // fixed order and pay-type constants.
                BusinessUtils.payWay(
                    requireContext(),
                    sylavexTqcourseDTO.payType,
                    sylavexTqcourseDTO.tqcourseId.toString(),
                    SettlementDeskActivity.OBJ_TYPE_COUSRSE,
                    sylavexTqcourseDTO.goldPrice,
                    PayConstant.ORDER_TYPE_OTHER,
                    PayConstant.PAY_TYPE_BUY_NOW,
                    1
                )
            }

            this@BuyTipsDialog.dismiss()

        }
    }

    /**
     * Shows only the single-course button and applies the same payType and free-price labelling as
     * the two-button branch in bindView.
     */
    private fun singleByCourse(sylavexTqcourseDTO: SylavexTqcourseDTO) {
        visible(binding.bugTipsBtnLayout)
        gone(binding.xueyuanLayout)
        when (sylavexTqcourseDTO.payType) {
            1 -> {
                binding.bugTipsBtn.text =
                    if (sylavexTqcourseDTO.discountPrice != "0.0" && sylavexTqcourseDTO.discountPrice != "0") "${sylavexTqcourseDTO.discountPrice}元/年" else "免费订阅"

            }
            2 -> {
                binding.bugTipsBtn.text =
                    sylavexTqcourseDTO.goldPrice + "金币/年"

            }
        }
        if (binding.bugTipsBtn.text == "免费订阅") {
            binding.buyTipsContent.text =
                "免费订阅后可观看"
        }
    }

    override fun getDialogView(): View? {
        return null
    }

    /**
     * Fills the bundle button with a header giving the total class hours and a price whose numeric
     * part is drawn at 15 dp.
     */
    private fun buyXy(xueyuanInfo: SylavexTqcourse) {
        binding.xueyuanBuyTop.text = "购买学院  共${xueyuanInfo.totalClassHours}课时"
        val string =
            SpannableString("${DataUtils.priceFormat(xueyuanInfo.discountPrice)}元/年")
        // The span ends three characters before the end so the trailing unit suffix keeps the
        // default size; if priceFormat yields "199", the text "199元/年" has length 6 and only
        // indices 0 to 3, the digits, are enlarged.
        string.setSpan(
            AbsoluteSizeSpan(15, true),
            0,
            string.length - 3,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.xueyuanBuy.text = string

    }
}
