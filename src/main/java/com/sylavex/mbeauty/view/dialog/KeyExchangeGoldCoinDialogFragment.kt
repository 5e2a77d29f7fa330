/*
 * Shows a dialog that reports a converted balance, filled from a UserCenterAlertBean whose content
 * becomes the description text. In bindView, both close buttons first just dismiss, then toastType
 * picks a variant: 1 turns the confirm button into a link to the gold exchange screen, and 4 swaps
 * the images and keeps the button closing the dialog. Any other toastType keeps the layout's
 * default title, images and button text. The width is the screen width minus 70dp.
 */
package com.sylavex.mbeauty.view.dialog

import android.view.View

import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.busniess.activity.GoldExchangeActivity
import com.sylavex.mbeauty.databinding.DialogExchangeGoldCoinFragmentBinding
import com.sylavex.mbeauty.entity.UserCenterAlertBean
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.tools.dp2px

class KeyExchangeGoldCoinDialogFragment(val bean: UserCenterAlertBean) : BaseDialog() {

    private lateinit var binding: DialogExchangeGoldCoinFragmentBinding

    override fun getLayoutRes(): Int = R.layout.dialog_exchange_gold_coin_fragment

    override fun getDialogView(): View? = null

    override fun getDialogWidth(): Int = ScreenUtils.screenWidth(activity) - dp2px(70)

    override fun getDimAmount(): Float = 0.4f

    override fun bindView(rootView: View?) {
        if (rootView == null) return
        binding = DialogExchangeGoldCoinFragmentBinding.bind(rootView)
        binding.close.setOnClickListener { dismiss() }
        binding.okBtn.setOnClickListener { dismiss() }

        binding.desc.text = bean.content
        when (bean.toastType) {
            1 -> {
                binding.title.text = "悦颜APP全新升级\n已帮您把剩余积分转换为等同价值金币"
                binding.descIv.setImageResource(R.drawable.icon_exchange_gold_desc)
                binding.okBtn.text = "去兑换商品"
                // This replaces the dismiss listener set above, because a view keeps only one
                // click listener, so tapping only launches the exchange screen.
                binding.okBtn.setOnClickListener {
                    GoldExchangeActivity.launchActivity(requireContext())
                }
            }
            4 -> {
                binding.topView.setImageResource(R.drawable.icon_exchange_gold_top_2)
                binding.title.text = "悦颜APP全新升级\n已帮您把剩余钥匙转换为等同价值金币"
                binding.descIv.setImageResource(R.drawable.icon_exchange_gold_desc_2)
                binding.okBtn.text = "我知道了"
                binding.okBtn.setOnClickListener { dismiss() }
            }
        }
    }
}
