/*
 * Drives the mall's top recommendation list with three row types, each tied to a layout in init.
 * convert picks a bind function from holder.itemViewType, and that function casts the item to the
 * bean it expects. The same pass then sets one tap handler for the row, and the handler routes by
 * the item's runtime class instead of the view type. Each item's type value must match one of the
 * constants, and its class must fit that type, or the `as` cast throws ClassCastException.
 */
package com.sylavex.mbeauty.home.adapter.shoping_mall

import android.widget.ImageView

import app.glide.ImageLoader

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.book.BookDetailActivity
import com.sylavex.mbeauty.book.ProductDetailActivity
import com.sylavex.mbeauty.book.ProductOnTrialActivity
import com.sylavex.mbeauty.entity.AdBean
import com.sylavex.mbeauty.entity.business.ShopMallProductTestUseBean
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.mws.utils.DataStatisticsHelper
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.utils.DataUtils

class TopRecommendAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {
    /**
     * These are the view-type ids; the itemType each item reports must equal one of them to get a
     * layout and a bind function.
     */
    companion object {
        const val public_praise_product = 3
        const val book_zq = 2
        const val new_product_test_use = 1
    }

    init {
        addItemType(new_product_test_use, R.layout.item_top_recommend_new_product_test_use)
        addItemType(book_zq, R.layout.item_top_recommend_book_zq)
        addItemType(public_praise_product, R.layout.item_top_recommend_book_public_praise)
    }


    private fun bindTestUseViewHolder(holder: BaseViewHolder, item: MultiItemEntity) {
        // An unchecked cast: type 1 rows must hold ShopMallProductTestUseBean.
        val bean = item as ShopMallProductTestUseBean
        val image = holder.getView<ImageView>(com.luck.picture.lib.R.id.image)
        holder.setText(com.luck.picture.lib.R.id.title, bean.name)
        // registFalse is turned into a string before it is formatted, and the "人已报名" suffix is
        // appended to the result.
        holder.setText(
            R.id.tvStudy,
            DataUtils.studyPersonNumberFormat(bean.registFalse.toString()) + "人已报名"
        )
        ImageLoader.getInstance()
            .loadImageWithSize(context, image, bean.img, ScreenUtils.dp(context, 4f))
    }

    private fun bindBookZqViewHolder(holder: BaseViewHolder, item: MultiItemEntity) {
        val bean = item as AdBean
        val image = holder.getView<ImageView>(com.luck.picture.lib.R.id.image)
        holder.setText(com.luck.picture.lib.R.id.title, bean.rcmdTitle)
        holder.setVisible(R.id.tvAudioMsg, bean.hasAudio == 1)
        // In BaseViewHolder, setGone(true) makes the view GONE and frees its space, while
        // setVisible(false) leaves the view INVISIBLE and keeps its space.
        holder.setGone(R.id.tvPrice, bean.discountsType == 1)// 秒杀的时候隐藏原价的大标签
        holder.setVisible(R.id.tvTransformPrice, bean.discountsType == 1)// 秒杀的时候显示秒杀价
        ImageLoader.getInstance()
            .loadImageWithSize(context, image, bean.rcmdImgpath, ScreenUtils.dp(context, 4f))
        // For a flash sale (discountsType 1), the seckill price is shown, and the early return
        // skips the regular price. When sylavexSeckill is null, the row falls back to
        // discountsPrice.
        if (bean.discountsType == 1) {
            //秒杀价
            bean.sylavexSeckill?.run {
                holder.setText(R.id.tvZqPrice, DataUtils.priceFormat(seckillPrice))
                // Because run is inline, this return leaves bindBookZqViewHolder itself, not just
                // the lambda, so the discountsPrice line below never overwrites the seckill price.
                return
            }
        }
        holder.setText(R.id.tvZqPrice, DataUtils.priceFormat(bean.discountsPrice))
    }

    private fun bindPublicPraiseViewHolder(holder: BaseViewHolder, item: MultiItemEntity) {
        val bean = item as AdBean
        val image =
            holder.getView<ImageView>(com.luck.picture.lib.R.id.image)
        holder.setText(com.luck.picture.lib.R.id.title, bean.rcmdTitle)
        // The flash-sale tag appears only when discountsType is 1, even if sylavexSeckill is null
        // and the row falls back to discountsPrice.
        holder.setVisible(R.id.tvSeckillTag, bean.discountsType == 1)
        ImageLoader.getInstance()
            .loadImageWithSize(context, image, bean.rcmdImgpath, ScreenUtils.dp(context, 4f))
        if (bean.discountsType == 1) {
            //秒杀价
            bean.sylavexSeckill?.run {
                holder.setText(R.id.tvZqPrice, DataUtils.priceFormat(seckillPrice))
                // The same non-local return as in bindBookZqViewHolder. For discountsType 0, or
                // type 1 with no sylavexSeckill, the row shows discountsPrice.
                return
            }
        }
        holder.setText(R.id.tvZqPrice, DataUtils.priceFormat(bean.discountsPrice))
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        // There is no else branch, so an unregistered type binds nothing here but still gets the
        // tap handler below.
        when (holder.itemViewType) {
            new_product_test_use -> bindTestUseViewHolder(holder, item)
            book_zq -> bindBookZqViewHolder(holder, item)
            public_praise_product -> bindPublicPraiseViewHolder(holder, item)
        }
        // The handler captures this bind's item, so a recycled row always opens the item it was
        // last bound to. Items that are neither AdBean nor ShopMallProductTestUseBean do nothing
        // on tap.
        holder.itemView.onClick {
            when (item) {
                is AdBean -> {
                    // An rcmdType of -100 opens the book detail screen without logging. Any other
                    // value, including null, logs the click and then opens the product detail
                    // screen.
                    when (item.rcmdType) {
                        -100 -> {
                            //跳转到图书链接
                            BookDetailActivity.launchActivity(
                                context,
                                item.rcmdObjId
                            )
                        }
                        else -> {
                            DataStatisticsHelper.userClickActionLog(
                                "B000014",
                                "点击商城首页商品推荐位的商品封面进入详情页"
                            )
                            // A null rcmdObjId is passed to the product route as an empty string,
                            // while the book route above receives rcmdObjId as it is.
                            ProductDetailActivity.launchActivity(context, item.rcmdObjId ?: "")
                        }
                    }
                }
                is ShopMallProductTestUseBean -> {
                    // The click is logged before the trial detail screen is launched.
                    DataStatisticsHelper.userClickActionLog("B000015", "点击试用封面进入试用详情页")
                    ProductOnTrialActivity.launchActivity(context, item.id)
                }
            }
        }
    }
}
