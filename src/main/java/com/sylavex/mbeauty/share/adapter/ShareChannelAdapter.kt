/*
 * Binds share channel entries to a text view showing the title with an icon drawn above it. It
 * registers that title as a child click target, so the hosting screen's child click listener
 * receives the taps.
 */
package com.sylavex.mbeauty.share.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.ShareChannelBean

class ShareChannelAdapter : BaseQuickAdapter<ShareChannelBean, BaseViewHolder>(R.layout.item_share_channel) {
    init {
        addChildClickViewIds(R.id.title)
    }
    override fun convert(holder: BaseViewHolder, item: ShareChannelBean) {
        val textView = holder.getView<TextView>(R.id.title)
        textView.text = item.shareChannelTitle

        // A positive shareChannelIcon is used as is; otherwise shareChannel picks the icon. Icon 0
        // with channel 2 gives the moments icon, and channel 5 falls back to the link icon.
        val iconResId = when {
            item.shareChannelIcon > 0 -> {
                item.shareChannelIcon
            }
            else -> {
                when (item.shareChannel) {
                    1 -> { R.drawable.ic_wechat_small }
                    2 -> { R.drawable.ic_moments_small }
                    else -> { R.drawable.icon_link }
                }
            }
        }
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, iconResId, 0, 0)
    }
}
