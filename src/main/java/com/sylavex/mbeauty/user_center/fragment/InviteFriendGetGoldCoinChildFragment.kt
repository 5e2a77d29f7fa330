/*
 * Shows a goods list passed in through the constructor in a two-column grid and makes no request
 * of its own. The anonymous adapter is built directly over goldList. Each cell loads the goods
 * picture, name and gold price, and a tap opens ProductDetailActivity with the goods id.
 */
package com.sylavex.mbeauty.user_center.fragment

import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindFragment
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.book.ProductDetailActivity
import com.sylavex.mbeauty.databinding.FragmentInviteFriendGetGoldCoinChildBinding
import com.sylavex.mbeauty.entity.business.SylavexGood
import com.sylavex.mbeauty.ext.onClick
import app.glide.ImageLoader

/**
 * "兑好物" tab of the invite-friends screen: the goods the earned gold coins buy; a tap opens the
 * goods' detail.
 */
class InviteFriendGetGoldCoinChildFragment(private val goldList: ArrayList<SylavexGood>) :
    BaseViewBindFragment<FragmentInviteFriendGetGoldCoinChildBinding, BaseViewModel>() {

    override fun initView() {
        super.initView()
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.adapter = object :
            BaseQuickAdapter<SylavexGood, BaseViewHolder>(R.layout.rv_invite_friend_get_gold_coin_item, goldList) {
            override fun convert(holder: BaseViewHolder, item: SylavexGood) {
                ImageLoader.getInstance().loadImage(context, holder.getView<ImageView>(R.id.coverImage), item.goodsImg)
                holder.setText(R.id.title, item.goodsName)
                // The price is shown with the unit appended, so a goldPrice of 300 gives "300金币".
                holder.setText(R.id.price, "${item.goldPrice}金币")
                // The listener is set again each time a cell is bound, so it always carries the id
                // of the goods currently shown in that cell.
                holder.itemView.onClick {
                    ProductDetailActivity.launchActivity(context, item.id)
                }
            }
        }
    }
}
