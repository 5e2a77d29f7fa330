package com.sylavex.mbeauty.view.dialog

import android.view.View
import app.glide.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.databinding.DialogOrderTipsBinding
import com.sylavex.mbeauty.databinding.RvOrderTipsItemBinding
import com.sylavex.mbeauty.entity.SettlementDeskListBean
import com.sylavex.mbeauty.mws.utils.ScreenUtils

/**
 * Shown once before an order is placed: the goods of the order that carry a note (childList of the
 * settlement data), each with its note. Closing it leaves the settlement desk as it was.
 */
class OrderTipsDialog(private val list: ArrayList<SettlementDeskListBean>) : BaseDialog() {

    private lateinit var binding: DialogOrderTipsBinding

    override fun getLayoutRes(): Int {
        return R.layout.dialog_order_tips
    }

    override fun getDialogView(): View? {
        return null
    }

    override fun getDialogWidth(): Int {
        return ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 76f)
    }

    override fun getDimAmount(): Float {
        return 0.4f
    }

    override fun bindView(view: View?) {
        if (view == null) return
        binding = DialogOrderTipsBinding.bind(view)
        binding.recyclerView.adapter = Adapter().apply { setNewInstance(list) }
        binding.close.setOnClickListener { dismiss() }
        binding.okBtn.setOnClickListener { dismiss() }
    }

    private class Adapter : BaseQuickAdapter<SettlementDeskListBean, BaseViewHolder>(R.layout.rv_order_tips_item) {
        override fun convert(holder: BaseViewHolder, item: SettlementDeskListBean) {
            val itemBinding = RvOrderTipsItemBinding.bind(holder.itemView)
            ImageLoader.getInstance().loadImage(context, itemBinding.img, item.coverImg)
            itemBinding.title.text = item.title
            itemBinding.orderNote.text = item.promptInformation
            // the last row needs no divider below it
            itemBinding.line.visibility = if (holder.layoutPosition == itemCount - 1) View.GONE else View.VISIBLE
        }
    }
}
