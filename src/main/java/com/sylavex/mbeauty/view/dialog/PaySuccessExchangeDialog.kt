/*
 * Fills a centred dialog, narrower than the screen, from one PaySuccessDialogData. The coin count
 * goes into the heading. Each of the two product lists either gets a horizontal list with its own
 * adapter or, when null or empty, has its RecyclerView hidden. See more starts the gold exchange
 * activity and then dismisses; close only dismisses.
 */
package com.sylavex.mbeauty.view.dialog

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.busniess.activity.GoldExchangeActivity
import com.sylavex.mbeauty.busniess.adapter.GoldExchangeAdapter
import com.sylavex.mbeauty.databinding.DialogPaySuccessExchangeBinding
import com.sylavex.mbeauty.entity.PaySuccessDialogData
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.home.adapter.recommend.HomeRecommendGoldExchangeCourseAdapter
import com.sylavex.mbeauty.mws.utils.ScreenUtils

/**
 * After a paid order that gave gold coins: the coins received, and what they buy (gold courses and
 * goods exchangeable for gold), with a way to the gold exchange page.
 */
class PaySuccessExchangeDialog(private val info: PaySuccessDialogData) : BaseDialog() {

    /**
     * Assigned in bindView, which is also the only place that reads it.
     */
    private lateinit var binding: DialogPaySuccessExchangeBinding

    override fun getLayoutRes(): Int {
        return R.layout.dialog_pay_success_exchange
    }

    override fun getDialogView(): View? {
        return null
    }

    /**
     * If dp2px gives 228 px for 76 dp, a 1080 px wide screen yields an 852 px dialog.
     */
    override fun getDialogWidth(): Int {
        return ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 76f)
    }

    override fun getDimAmount(): Float {
        return 0.5f
    }

    override fun bindView(view: View?) {
        if (view == null) return
        binding = DialogPaySuccessExchangeBinding.bind(view)
        // The amount is printed as given, so 50 becomes 获得50金币.
        binding.getGoldCoinCnt.text = "获得${info.giveGoldPrice}金币"
        // Each list is checked on its own, so one can be hidden while the other shows.
        if (info.list.isNullOrEmpty()) {
            binding.goldCoinRv.gone()
        } else {
            binding.goldCoinRv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding.goldCoinRv.adapter = HomeRecommendGoldExchangeCourseAdapter().apply { setNewInstance(info.list) }
        }
        if (info.mallList.isNullOrEmpty()) {
            binding.recyclerView.gone()
        } else {
            binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding.recyclerView.adapter = GoldExchangeAdapter().apply { setNewInstance(info.mallList) }
        }
        binding.seeMore.setOnClickListener {
            // Since the dialog is dismissed after the launch, returning from the exchange page
            // does not show it again.
            GoldExchangeActivity.launchActivity(requireContext())
            dismiss()
        }
        binding.close.setOnClickListener { dismiss() }
    }
}
