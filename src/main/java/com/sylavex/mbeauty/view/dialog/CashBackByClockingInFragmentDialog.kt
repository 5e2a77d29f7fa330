/*
 * Shows a cash-back dialog for purchased courses. bindView fills a fixed rule text with a
 * highlighted day count, then shows either a not-purchased image or a list of xyList rows in an
 * inner adapter. The look of each row is chosen by item.status in convert. Tapping the status
 * button of a row whose status is 0 or 3 logs a click event and passes that row's cashbackId to
 * clickAdapterOperation. notifyXyList lets the caller swap the rows later through the same lazily
 * created adapter.
 */
package com.sylavex.mbeauty.view.dialog

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.databinding.DialogCashBackByClockingInBinding
import com.sylavex.mbeauty.entity.FindMyPurchasedXyBean
import com.sylavex.mbeauty.mws.utils.DataStatisticsHelper
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.utils.DataUtils

class CashBackByClockingInFragmentDialog(
    var xyList: ArrayList<FindMyPurchasedXyBean>?,
    var cashbackAppIndexpds: String?,
    val clickAdapterOperation: (cashbackId: Int) -> Unit
) : BaseDialog() {

    /**
     * Set in bindView; because it is lateinit, reading it before bindView runs throws.
     */
    private lateinit var binding: DialogCashBackByClockingInBinding

    override fun getLayoutRes(): Int = R.layout.dialog_cash_back_by_clocking_in

    override fun getDialogView(): View? = null

    override fun bindView(v: View?) {
        v ?:return
        binding = DialogCashBackByClockingInBinding.bind(v)
        // A null cashbackAppIndexpds shows a single space rather than the layout's default text.
        binding.title1Desc.setText(cashbackAppIndexpds?:" ")
        val spannableString = SpannableString("购买课程后在该课程有效期内，登录示例APP连续打卡签到180天，即可获得全额返现")

        // Highlights the "180" day count, counted from the end of the text
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#F3471F")),
            spannableString.length - 13,
            spannableString.length - 10,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.title2.setText(spannableString)

        binding.close.setOnClickListener {
            dismiss()
        }
        // Null and empty lists take the same branch, so no adapter or click listener is set up in
        // that case.
        if (xyList.isNullOrEmpty()) {
            binding.buyTipsLayout.visibility = View.GONE
            binding.unBuyTipsIv.visibility = View.VISIBLE
        } else {
            binding.unBuyTipsIv.visibility = View.GONE
            binding.buyTipsLayout.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.VISIBLE
            binding.recyclerView.adapter = adapter
            adapter.setNewInstance(xyList)
            // Only the status view reports clicks, as registered in the adapter's init. Rows with
            // status 1, 2 or 4 are ignored here, so their buttons do nothing.
            adapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.status -> {
                        val item = adapter.getItem(position)
                        if (item.status == 0 || item.status == 3){
                            DataStatisticsHelper.userClickActionLog(
                                "F1000004",
                                "打卡返现弹窗-点击参与活动按钮"
                            )
                            clickAdapterOperation(item.cashbackId)
                        }
                    }

                }
            }
        }
    }

    /**
     * Created on first access, by bindView or notifyXyList, and kept for the dialog's life so both
     * work on the same data.
     */
    private val adapter by lazy { Adapter() }

    inner class Adapter :
        BaseQuickAdapter<FindMyPurchasedXyBean, BaseViewHolder>(R.layout.item_xy) {
        init {
            // Registers the status button so that its clicks reach the child-click listener set in
            // bindView.
            addChildClickViewIds(R.id.status)
        }

        override fun convert(holder: BaseViewHolder, item: FindMyPurchasedXyBean) {
            val statusTv = holder.getView<TextView>(R.id.status)
            val descTv = holder.getView<TextView>(R.id.desc)
            val mPriceTv = holder.getView<TextView>(R.id.price)
            // The span covers index 0 to 1, so only the leading currency sign shrinks to 10dp (the
            // true flag means dip units). For example, a price formatted as 99.00 shows a small ￥
            // followed by 99.00 at normal size.
            val spannableString = SpannableString("￥${DataUtils.priceFormat(item.price)}")
            spannableString.setSpan(
                AbsoluteSizeSpan(10, true),
                0,
                1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mPriceTv.text = spannableString
            holder.setText(R.id.desc1, item.totalClassHours.toString() + "课时｜" + item.buyTime + " 购买")
            holder.setText(com.luck.picture.lib.R.id.title, item.title)
            holder.setText(R.id.desc, "当前还需连续打卡${item.dayCount}天")
            when (item.status) {
                0 -> {
                    statusTv.text = "参与"
                    statusTv.setTextColor(Color.parseColor("#ffffff"))
                    statusTv.setBackgroundResource(R.drawable.bg_mosorting)
                    descTv.setTextColor(Color.parseColor("#333333"))
                    val str = "当前还需连续打卡${item.dayCount}天"
                    val spannableString = SpannableString(str)
                    // Index 8 is just past the eight-character prefix, and the end excludes the
                    // final 天, so only the day count turns blue. With dayCount 25 the text has
                    // length 11 and the span covers 8 to 10.
                    spannableString.setSpan(
                        ForegroundColorSpan(Color.parseColor("#1E69FF")),
                        8,
                        str.length - 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    descTv.setText(spannableString)
                }

                // Status 3 shows the break date in red instead of the remaining days, while
                // keeping the same clickable button style as status 0.
                3 -> {
                    statusTv.text = "重新参与"
                    statusTv.setTextColor(Color.parseColor("#ffffff"))
                    statusTv.setBackgroundResource(R.drawable.bg_mosorting)
                    descTv.setTextColor(Color.parseColor("#FF0000"))
                    descTv.text = item.breakTime + " 断签"
                }

                1 -> {
                    statusTv.text = "进行中"
                    statusTv.setTextColor(Color.parseColor("#00C115"))
                    statusTv.setBackgroundResource(R.drawable.bg_mosconfirmationrequired)
                    descTv.setTextColor(Color.parseColor("#333333"))
                    val text = "当前还需连续打卡${item.dayCount}天"
                    val spannableString = SpannableString(text)
                    spannableString.setSpan(
                        ForegroundColorSpan(Color.parseColor("#1E69FF")),
                        8,
                        text.length - 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    descTv.setText(spannableString)
                }

                2 -> {
                    statusTv.text = "已完成"
                    statusTv.setTextColor(Color.parseColor("#777777"))
                    statusTv.setBackgroundResource(R.drawable.bg_disable)
                    descTv.setTextColor(Color.parseColor("#1E69FF"))
                    descTv.setText("恭喜您已完成连续180天打卡！")
                }

                4 -> {
                    statusTv.text = "已失效"
                    statusTv.setTextColor(Color.parseColor("#FF0000"))
                    statusTv.setBackgroundResource(R.drawable.bg_moserror)
                    descTv.setTextColor(Color.parseColor("#FF0000"))
                    descTv.text = item.breakTime + " 断签"
                }
            }

        }
    }

    /**
     * Replaces the rows. They appear only if bindView saw a non-empty list and attached the
     * adapter, since otherwise the recycler stays hidden.
     */
    fun notifyXyList(list: ArrayList<FindMyPurchasedXyBean>?) {
        adapter.setNewInstance(list)
    }

    override fun getDialogWidth(): Int {
        // Leaves 76dp in total for the side margins; on a 1080px screen at density 3 that gives
        // 1080 − 228 = 852px.
        return ScreenUtils.getScreenWidth(activity) - ScreenUtils.dpToPx(activity, 76f)
    }
}
