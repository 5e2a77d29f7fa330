/*
 * Binds a shopping cart list of three row kinds, chosen by each entity's itemType: 1 for normal
 * products, 2 for invalid products and 3 for recommended products. Adjacent rows of the same type
 * are drawn as one card, and the position helpers choose each row's rounded background and bottom
 * margin from its neighbours' types. Payload updates rebind only the count, the select icon or the
 * countdown, so the whole row is not redrawn. Clicks on the registered child views go to the
 * adapter's child click listener, which is set outside this class.
 */
package com.sylavex.mbeauty.busniess.adapter

import android.app.Activity
import android.graphics.Color
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.glide.ImageLoader

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.book.ProductDetailActivity
import com.sylavex.mbeauty.entity.business.InvalidProductBean
import com.sylavex.mbeauty.entity.business.NormalProductBean
import com.sylavex.mbeauty.entity.business.RecommendProductBean
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.tools.DateUtils

class ShopCarAdapter :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(
        null
    ) {

    /**
     * Eight dp in pixels, used as the gap below the last row of a card; it is lazy because the
     * conversion needs the context.
     */
    private val d8: Int by lazy { ScreenUtils.dp2px(context, 8f) }

    init {
        // Registering these ids routes taps on select, add, subtract and delete to the child click
        // listener instead of the row click.
        addChildClickViewIds(R.id.select,
            com.luck.picture.lib.R.id.add,
            R.id.subtract,
            R.id.delete)
        // The convert branches cast by type, so an entity reporting type 1 must be a
        // NormalProductBean, type 2 an InvalidProductBean and type 3 a RecommendProductBean, or a
        // ClassCastException follows.
        addItemType(1, R.layout.item_shop_car)
        addItemType(2, R.layout.item_shop_car_empty)
        addItemType(3, R.layout.item_shopping_mall_recommend)
    }

    /**
     * Handles partial refreshes: only the first payload is read, and its value picks which part of
     * a row is rebound.
     */
    override fun convert(holder: BaseViewHolder, item: MultiItemEntity, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            super.convert(holder, item, payloads)
        } else {
            val payload = payloads[0]
            // Payloads 1 and 2 refresh the count and the plus and minus icons, 3 to 6 refresh the
            // select icon, and 100 refreshes the countdown; other values change nothing.
            if (payload == 1 || payload == 2) {
                bindObjCount(holder, item)
            } else if (payload == 3 || payload == 4 || payload == 5 || payload == 6) {
                bindSelect(holder, item)
            } else if (payload == 100){
                // Only type 1 rows have the limited view, so the countdown payload is ignored for
                // other row types.
                if (holder.itemViewType == 1) {
                    bindCountDown(holder, item)
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        // This is the adapter position, which includes headers; the card helpers subtract
        // headerLayoutCount themselves.
        val position = holder.adapterPosition
        when (holder.itemViewType) {
            1 -> {
                item as NormalProductBean
                val root = holder.getView<ConstraintLayout>(R.id.root_view)
                val outOfStock = holder.getView<TextView>(R.id.outOfStock)
                val image = holder.getView<ImageView>(com.luck.picture.lib.R.id.image)
                val price = holder.getView<TextView>(R.id.price)
                val oldPrice = holder.getView<TextView>(R.id.tv_old_price)
                holder.setText(com.luck.picture.lib.R.id.title, item.objName)
                ImageLoader.getInstance().loadImageWithSize(context, image, item.objCoverImg, ScreenUtils.dp2px(context, 4f))
                if (item.stock > 0) {
                    outOfStock.setTextColor(ContextCompat.getColor(context, R.color.c_333333))
                    // The red span runs from index 2 to length minus 1, which covers only the
                    // number: for stock 12 the text has length 5, and indices 2 to 4 hold "12".
                    val ss = SpannableString("仅剩" + item.stock + "件")
                    // 设置红色
                    ss.setSpan(ForegroundColorSpan(Color.parseColor("#ff1414")),
                        2,
                        ss.length - 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    outOfStock.text = ss
                } else {
                    outOfStock.text = "暂无库存"
                    outOfStock.setTextColor(ContextCompat.getColor(context, R.color.c_999999))
                }
                // A seckill item shows its seckill price, with the normal price struck through
                // above it; otherwise the old price line is hidden.
                if (item.sylavexSeckill != null) {
                    oldPrice.visibility = View.VISIBLE
                    oldPrice.text = "原价:¥" + item.objPrice
                    oldPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                    val ss = SpannableString("￥" + item.sylavexSeckill.seckillPrice)
                    // Shrinks only the first character, the currency sign, to 10 dp; the true flag
                    // makes the size density-independent.
                    ss.setSpan(AbsoluteSizeSpan(10, true),
                        0,
                        1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    price.text = ss
                } else {
                    oldPrice.visibility = View.GONE
                    val ss = SpannableString("￥" + item.objPrice)
                    ss.setSpan(AbsoluteSizeSpan(10, true),
                        0,
                        1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    price.text = ss
                }
                // These three helpers are the same ones the payload path calls, so a full bind and
                // a partial refresh render those parts the same way.
                bindCountDown(holder, item)
                bindSelect(holder, item)
                bindObjCount(holder, item)

                val params = root.layoutParams as RecyclerView.LayoutParams
                // The standalone check must come first, because a single-row card would also pass
                // the top and bottom checks.
                if (isCurrentTopAndBottom(position)) {
                    params.bottomMargin = d8
                    root.setBackgroundResource(R.drawable.bg_top_bottom_all_round_white)
                } else if (isCurrentCardTop(position)) {
                    params.bottomMargin = 0
                    root.setBackgroundResource(R.drawable.bg_top_round_white)
                } else if (isCurrentCardBottom(position)) {
                    params.bottomMargin = d8
                    root.setBackgroundResource(R.drawable.bg_bottom_round_white)
                } else {
                    params.bottomMargin = 0
                    root.setBackgroundResource(R.color.c_white)
                }
            }
            2 -> {
                item as InvalidProductBean
                val delete = holder.getView<FrameLayout>(R.id.container_delete)
                val root = holder.getView<LinearLayout>(R.id.container_content)
                val image = holder.getView<ImageView>(com.luck.picture.lib.R.id.image)
                ImageLoader.getInstance().loadImageWithSize(context, image, item.objCoverImg, ScreenUtils.dp2px(context, 4f))
                holder.setText(com.luck.picture.lib.R.id.title, item.objName)
                val params = root.layoutParams as RecyclerView.LayoutParams
                when {
                    isCurrentTopAndBottom(position) -> {
                        params.bottomMargin = d8
                        root.setBackgroundResource(R.drawable.bg_top_bottom_all_round_white)
                        // Invalid rows show the delete container only on the first row of their
                        // card.
                        delete.visibility = View.VISIBLE
                    }
                    isCurrentCardTop(position) -> {
                        params.bottomMargin = 0
                        root.setBackgroundResource(R.drawable.bg_top_round_white)
                        delete.visibility = View.VISIBLE
                    }
                    isCurrentCardBottom(position) -> {
                        params.bottomMargin = d8
                        root.setBackgroundResource(R.drawable.bg_bottom_round_white)
                        delete.visibility = View.GONE
                    }
                    else -> {
                        params.bottomMargin = 0
                        root.setBackgroundResource(R.color.c_white)
                        delete.visibility = View.GONE
                    }
                }
            }
            3 -> {
                item as RecommendProductBean
                val image = holder.getView<ImageView>(com.luck.picture.lib.R.id.image)
                val price = holder.getView<TextView>(R.id.price)
                val limitedImg = holder.getView<ImageView>(R.id.limited_img)
                val layoutParams = image.layoutParams
                // Sets the image height to the shared column width so the recommended image is
                // square.
                layoutParams.height = imageWidth
                ImageLoader.getInstance()
                    .loadImageWithSize(context, image, item.goodsImg, ScreenUtils.dp2px(context, 4f))
                holder.setText(com.luck.picture.lib.R.id.title, item.goodsName)
                if (item.discountsType == 1) {
                    limitedImg.visibility = View.VISIBLE
                    price.visibility = View.VISIBLE
                    val stringBuilder =
                        SpannableString("￥" + item.seckillPrice)
                    stringBuilder.setSpan(AbsoluteSizeSpan(10, true),
                        0,
                        1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    price.text = stringBuilder
                } else {
                    limitedImg.visibility = View.GONE
                    price.visibility = View.VISIBLE
                    if (item.type == 4) {
                        // Gold-priced items put the unit after the number, so the last two
                        // characters are shrunk instead of the first.
                        val ss = SpannableString(item.goldPrice.toString() + "金币")
                        ss.setSpan(AbsoluteSizeSpan(10, true),
                            ss.length - 2,
                            ss.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        price.text = ss
                    } else {
                        val stringBuilder =
                            SpannableString("￥" + item.goodsPrice)
                        stringBuilder.setSpan(AbsoluteSizeSpan(10, true),
                            0,
                            1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        price.text = stringBuilder
                    }
                }
                // The listener is set again on each bind so a recycled view opens the item it now
                // shows.
                holder.itemView.setOnClickListener {
                    ProductDetailActivity.launchActivity(context, item.id.toString())
                }
            }
        }
    }

    /**
     * A row starts a card when it is the first data row or its type differs from the previous
     * row's; for the types [1,1,2], positions 0 and 2 are tops.
     */
    private fun isCurrentCardTop(position: Int): Boolean {
        val pos = position - headerLayoutCount
        if (pos == 0) return true
        val currentItem: MultiItemEntity = getItem(pos)
        val prevItem: MultiItemEntity = getItem(pos - 1)
        return currentItem.itemType != prevItem.itemType
    }

    /**
     * A row ends a card when it is the last data row or the next row's type differs; for [1,1,2],
     * positions 1 and 2 are bottoms.
     */
    private fun isCurrentCardBottom(position: Int): Boolean {
        val itemCount = itemCount - headerLayoutCount
        val pos = position - headerLayoutCount
        if (pos + 1 >= itemCount) return true
        val currentItem: MultiItemEntity = getItem(pos)
        val nextItem: MultiItemEntity = getItem(pos + 1)
        return currentItem.itemType != nextItem.itemType
    }

    /**
     * True when a row is alone in its card, which means both neighbours have a different type; for
     * [1,2,1], position 1 is standalone, and so is a list of one row.
     */
    private fun isCurrentTopAndBottom(position: Int): Boolean {
        val pos = position - headerLayoutCount
        val itemCount = itemCount - headerLayoutCount
        if (itemCount <= 1) return true
        val currentItem: MultiItemEntity = getItem(pos)
        var nextItem: MultiItemEntity? = null
        var prevItem: MultiItemEntity? = null
        // Only the neighbours that exist are fetched: the first row has no previous row and the
        // last row has no next row.
        if (pos <= 0) {
            nextItem = getItem(pos + 1)
        } else if (pos + 1 >= itemCount) {
            prevItem = getItem(pos - 1)
        } else {
            nextItem = getItem(pos + 1)
            prevItem = getItem(pos - 1)
        }
        if (prevItem == null && nextItem != null) {
            return currentItem.itemType != nextItem.itemType
        }
        if (prevItem != null && nextItem == null) {
            return currentItem.itemType != prevItem.itemType
        }

        // At this point the row is in the middle, so both neighbours were fetched and the not-null
        // assertions hold.
        return currentItem.itemType != prevItem!!.itemType && currentItem.itemType != nextItem!!.itemType
    }

    private fun bindSelect(holder: BaseViewHolder, item: MultiItemEntity) {
        if (item is NormalProductBean) {
            val image = holder.getView<ImageView>(R.id.select)
            // When the count is above the stock, the disabled icon is shown whatever the selected
            // flag says.
            if (item.objCount > item.stock) {
                image.setImageResource(R.mipmap.icon_info_unable)
            } else {
                val res =
                    if (item.selected == 1) R.mipmap.icon_info_select else R.mipmap.icon_info_unselect
                image.setImageResource(res)
            }
        }
    }

    private fun bindObjCount(holder: BaseViewHolder, item: MultiItemEntity) {
        if (item is NormalProductBean) {
            holder.setText(R.id.count, item.objCount.toString())
            val subtract = holder.getView<ImageView>(R.id.subtract)
            val add = holder.getView<ImageView>(com.luck.picture.lib.R.id.add)
            // Minus looks active only above 1 and plus only below the stock; for count 3 and stock
            // 3, minus is on and plus is off.
            val res1 =
                if (item.objCount > 1) R.mipmap.icon_shop_car_subtract_on else R.mipmap.icon_shop_car_subtract_off
            subtract.setImageResource(res1)
            val res2 =
                if (item.objCount < item.stock) R.mipmap.icon_shop_car_add_on else R.mipmap.icon_shop_car_add_off
            add.setImageResource(res2)
        }
    }

    /**
     * The remaining time until the seckill end is shown as days, hours, minutes and seconds; the
     * row is hidden when there is no seckill or the time has run out.
     */
    private fun bindCountDown(holder: BaseViewHolder, item: MultiItemEntity) {
        if (item is NormalProductBean) {
            val limited = holder.getView<TextView>(R.id.limited)
            if (item.sylavexSeckill != null) {
                val currentDateTime = DateUtils.getCurrentDateTime()
                val targetDateTime = item.sylavexSeckill.endTime
                val timeDifference =
                    DateUtils.getTimeDifference(currentDateTime, targetDateTime)
                if (timeDifference <= 0) {
                    limited.visibility = View.GONE
                } else {
                    limited.visibility = View.VISIBLE
                    // The difference is treated as milliseconds. For example, 90061000 gives 90061
                    // seconds, 1501 minutes and 25 hours, which shows as 1 day, 1 hour, 1 minute
                    // and 1 second.
                    val totalSeconds = timeDifference / 1000
                    var minutes = totalSeconds / 60
                    val h = minutes / 60
                    val d = h / 24
                    minutes = minutes % 60
                    val s = totalSeconds % 60
                    val sb = StringBuilder()
                    sb.append("秒杀距结束 ")
                    sb.append(d)
                    sb.append("天")
                    sb.append(h % 24)
                    sb.append("时")
                    sb.append(minutes)
                    sb.append("分")
                    sb.append(s)
                    sb.append("秒")
                    limited.text = sb.toString()
                }
            } else {
                limited.visibility = View.GONE
            }
        }
    }

    /**
     * Half the screen width less 100 dp gives the image size for the recommended grid; the context
     * must be an Activity, or the cast throws.
     */
    private val imageWidth: Int by lazy {
        (ScreenUtils.getScreenWidth(context as Activity) - ScreenUtils.dp2px(context, 100f)) / 2
    }
}
