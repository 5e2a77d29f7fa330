/*
 * Binds a mixed RecyclerView list of books, flash-sale books, flash-sale products and product
 * trials, picking one layout per item type code registered in init. The full convert fills every
 * view of a row from its bean. The seckill and trial rows hand their countdown area to one of
 * three bindCountDownTimeStyle overloads. The payload convert reuses those same overloads, so a
 * refresh with payload 1 redraws only the countdown, stock and status views, without reloading
 * images or text. The seckill overloads can write an ended status back into the bean, and later
 * binds then read it.
 */
package com.sylavex.mbeauty.common

import android.graphics.Color
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import app.glide.ImageLoader

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.book.BookDetailActivity
import com.sylavex.mbeauty.book.ProductDetailActivity
import com.sylavex.mbeauty.book.ProductOnTrialActivity
import com.sylavex.mbeauty.entity.AllSeckillBean
import com.sylavex.mbeauty.entity.BookBean
import com.sylavex.mbeauty.entity.SylavexSeckill
import com.sylavex.mbeauty.entity.business.ProductAllSeckillBean
import com.sylavex.mbeauty.entity.business.ProductTestUseBean
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.tools.DateTimeUtils
import com.sylavex.mbeauty.utils.DataUtils

import androidx.core.content.ContextCompat
import com.sylavex.mbeauty.mws.utils.DensityUtils

/**
 * The type codes checked in both convert methods must match those registered in init. Each branch
 * casts the item to the bean class paired with its code, so an item carrying a code with the wrong
 * bean class fails with a ClassCastException.
 */
class CommonListAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>() {
    /**
     * Four dp converted to pixels once, on first use, and passed as the size argument to every
     * loadImageWithSize call in the adapter.
     */
    private val d4 by lazy(LazyThreadSafetyMode.NONE) { DensityUtils.dp2px(context, 4f) }

    init {
        addItemType(100, R.layout.common_list_item_book)
        addItemType(200, R.layout.common_list_item_flash_sale)
        addItemType(500, R.layout.common_list_item_test_use)
        addItemType(400, R.layout.common_list_item_seckill_product)
        addItemType(300, R.layout.common_list_item_seckill)
    }


    /**
     * Partial-refresh path. With no payloads it falls back to the full bind. Types 100 and 200
     * have no countdown area, so a payload refresh leaves those rows unchanged.
     */
    override fun convert(holder: BaseViewHolder, item: MultiItemEntity, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            super.convert(holder, item, payloads)
        } else {
            val payloads = payloads[0] // 获取局部刷新的标识
            // Only the first payload counts. A value other than 1 leaves the row as it is, and any
            // payloads after the first are ignored.
            if (payloads == 1) {
                // 这里只更新部分控件
                when (holder.itemViewType) {
                    // The book seckill row passes the whole AllSeckillBean. The product seckill
                    // row below passes only its nested seckill, which selects the SylavexSeckill
                    // overload.
                    300 -> bindCountDownTimeStyle(holder, (item as AllSeckillBean))
                    400 -> bindCountDownTimeStyle(
                        holder,
                        (item as ProductAllSeckillBean).seckill
                    )

                    500 -> bindCountDownTimeStyle(holder, (item as ProductTestUseBean))
                }
            }
        }
    }

    /**
     * Full bind, run for new and recycled rows alike. Where a view's state depends on the item,
     * the branches set it for both outcomes, overwriting whatever a previous item left in the
     * reused views.
     */
    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        val position: Int = holder.adapterPosition
        when (holder.itemViewType) {
            100 -> {
                item as BookBean
                val coverImg = holder.getView<ImageView>(R.id.image)
                val pressName = holder.getView<TextView>(R.id.press)
                val authors = holder.getView<TextView>(R.id.authors)
                ImageLoader.getInstance().loadImageWithSize(context, coverImg, item.bookPageImg, d4)
                holder.setText(R.id.title, item.bookName)
                holder.setVisible(R.id.iv_has_audio, item.hasAudio == 1)
                holder.getView<TextView>(R.id.price).run {
                    val ss = SpannableString("￥${item.bookDiscountsPrice}")
                    ss.setSpan(AbsoluteSizeSpan(10, true), 0, 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)//设置第一个字符为货币符号,字体大小为10sp
                    text = ss
                }
                val sb = StringBuilder()
                // Each name is followed by " | ", so authors A and B give "A | B | ", and the
                // substring below drops the last three characters to leave "A | B". A null or
                // empty list leaves the builder empty and hides the view.
                item.authorList?.forEach {
                    sb.append(it.authorName)
                    sb.append(" | ")
                }
                if (sb.length <= 0) authors.visibility = View.GONE
                else {
                    authors.visibility = View.VISIBLE
                    authors.text = "作   者：${sb.substring(0, sb.length - 3)}"
                }
                // A missing pressInfo or pressName becomes an empty string, which hides the
                // publisher line instead of showing a bare label.
                val name = item.pressInfo?.pressName ?: ""
                if (name.isEmpty()) pressName.visibility = View.GONE
                else {
                    pressName.visibility = View.VISIBLE
                    pressName.text = "出版社：${name}"
                }
            }

            200 -> {
                item as BookBean
                val coverImg = holder.getView<ImageView>(R.id.image)
                val tvIntro = holder.getView<TextView>(R.id.tv_intro)
                ImageLoader.getInstance().loadImageWithSize(context, coverImg, item.bookPageImg, d4)
                holder.setText(R.id.title, item.bookName)
                holder.setVisible(R.id.iv_has_audio, item.hasAudio == 1)
                // When discountsType is 1, the struck-through original price and the discounted
                // price are shown instead of the plain price. The intro text is set only when
                // there is no discount, and is cleared otherwise.
                val isShowDiscount = (item.discountsType == 1)
                holder.setVisible(R.id.rl_discount_price_tips, isShowDiscount)
                holder.setVisible(R.id.price, !isShowDiscount)
                if (isShowDiscount) {
                    val oldPrice = holder.getView<TextView>(R.id.old_price)
                    val discount = holder.getView<TextView>(R.id.discount)
                    // Assigning flags replaces the paint's flags with strike-through plus
                    // anti-alias. It is set on every bind because the view may be recycled.
                    oldPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                    oldPrice.text = "原价:￥${item.bookOriginalPrice}"
                    val ss = SpannableString("￥${item.bookDiscountsPrice}")
                    ss.setSpan(
                        AbsoluteSizeSpan(10, true), 0, 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )//设置第一个字符为货币符号,字体大小为10sp
                    discount.text = ss
                    tvIntro.text = ""
                } else {
                    holder.getView<TextView>(R.id.price).run {
                        val ss = SpannableString("￥${item.bookDiscountsPrice}")
                        ss.setSpan(
                            AbsoluteSizeSpan(10, true), 0, 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )//设置第一个字符为货币符号,字体大小为10sp
                        text = ss
                    }
                    tvIntro.text = item.bookIntro
                }

            }

            500 -> {
                item as ProductTestUseBean
                // Going by the strings set below, price shows the enrolment count and amount shows
                // the trial quantity. Both numbers go through DataUtils.studyPersonNumberFormat
                // before display.
                val price = holder.getView<TextView>(R.id.enroll_count)
                val amount = holder.getView<TextView>(R.id.try_count)
                val coverImg = holder.getView<ImageView>(R.id.image)
                ImageLoader.getInstance().loadImageWithSize(
                    context,
                    coverImg,
                    if (item.imgs.isNullOrEmpty()) "" else item.imgs?.get(0),
                    d4
                )
                amount.text = "试用数量：${DataUtils.studyPersonNumberFormat(item.sylavexProductTry.tryCount.toString())}"
                val priceStr =
                    DataUtils.studyPersonNumberFormat(item.sylavexProductTry.registFalse.toString()) + "人已报名"
                val str = SpannableString(priceStr)
                // The colour span stops four characters before the end, so the suffix 人已报名 keeps
                // the default colour. For "35人已报名" (length 6), only "35" is coloured.
                str.setSpan(
                    ForegroundColorSpan(Color.parseColor("#1E69FF")),
                    0,
                    str.length - 4,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                price.text = str
                holder.setText(R.id.title, item.sylavexProductTry.name)
                // The listener is attached on every bind, so a recycled row always opens the trial
                // whose id belongs to its current item.
                holder.itemView.onClickAction(
                    buriedPointCode = "B000018",
                    logDescription = "试用列表页——点击进入试用详情页"
                ) {
                    ProductOnTrialActivity.launchActivity(context, item.sylavexProductTry.id.toString())
                }
                // The trial's countdown and enrol button are drawn last, by the same overload the
                // payload path calls.
                bindCountDownTimeStyle(holder, item)
            }

            400 -> {
                bindProductFlashSale(holder, item)
            }

            300 -> {
                bindFlashSale(holder, item)
            }
        }

    }

    /**
     * 抢购类型 大
     */
    private fun bindFlashSale(holder: BaseViewHolder, item: MultiItemEntity) {


        // For a flash-sale book, title, cover and id come from sylavexLibrary, while sale price,
        // stock, status and end time come from sylavexSeckill.
        item as AllSeckillBean
        val imageView = holder.getView<ImageView>(R.id.image)
        holder.setVisible(R.id.iv_has_audio, item.sylavexLibrary.hasAudio == 1)
        holder.setText(R.id.title, item.sylavexLibrary.bookName)
        val price = holder.getView<TextView>(R.id.old_price)
        //倒计时状态
        bindCountDownTimeStyle(holder, item)

        price.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        // The original price is printed as stored, without the ￥ sign and without the priceFormat
        // call used by the product row.
        price.text = "原价:${item.sylavexLibrary.bookOriginalPrice}"
        val price_discount = holder.getView<TextView>(R.id.price)
        val ss_price = SpannableString("￥${item.sylavexSeckill.seckillPrice}")
        // Here the span enlarges the leading ￥ to 14sp, and it still covers only index 0 to 1.
        ss_price.setSpan(AbsoluteSizeSpan(14, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        price_discount.text = ss_price
        ImageLoader.getInstance().loadImageWithSize(this.context, imageView, item.sylavexLibrary.bookPageImg, d4)
        // A plain click listener with no tracking code, unlike the product and trial rows, which
        // go through onClickAction.
        holder.itemView.setOnClickListener {
            BookDetailActivity.launchActivity(context, item.sylavexLibrary.id)
        }
    }

    /**
     * 抢购类型 大
     */
    private fun bindProductFlashSale(holder: BaseViewHolder, item: MultiItemEntity) {
        // Name, original price, image and id come from good, while the nested seckill drives the
        // sale price and the countdown area.
        item as ProductAllSeckillBean
        holder.setText(R.id.title, item.good.goodsName)

        val price = holder.getView<TextView>(R.id.old_price)
        //倒计时状态
        bindCountDownTimeStyle(holder, item.seckill)

        price.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        price.text = "原价:${DataUtils.priceFormat(item.good.goodsPrice)}"
        val imageView = holder.getView<ImageView>(R.id.image)
        val price_discount = holder.getView<TextView>(R.id.price)
        val ss_price = SpannableString("￥${DataUtils.priceFormat(item.seckill.seckillPrice)}")
        ss_price.setSpan(AbsoluteSizeSpan(14, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        price_discount.text = ss_price
        ImageLoader.getInstance().loadImageWithSize(context, imageView, item.good.goodsImg, d4)
        holder.itemView.onClickAction(
            buriedPointCode = "B000012", logDescription = "秒杀列表——点击封面进入秒杀商品详情页"
        ) {
            ProductDetailActivity.launchActivity(context, item.good.id)
        }
    }

    /**
     * 抢购倒计时状态
     */
    private fun bindCountDownTimeStyle(holder: BaseViewHolder, item: AllSeckillBean) {
        //倒计时父控件
        val tvBackgroundTime = holder.getView<LinearLayout>(R.id.count_down_bg)
        //倒计时状态
        val tvCountTime = holder.getView<TextView>(R.id.count_down_t)
        //倒计时控件
        val tvTime = holder.getView<TextView>(R.id.count_down_time)
        // Status 2 or 3 counts as ended: both the state label and the countdown read 已结束, and
        // tv_count_down_i is hidden. Any other status sets the label from stock, then the
        // countdown from the time left.
        if ((item.sylavexSeckill.status == 2) || (item.sylavexSeckill.status == 3)) {
            tvCountTime.text = "已结束"
            holder.setGone(R.id.tv_count_down_i, true)
            tvTime.text = "已结束"
            tvTime.setTextColor(ContextCompat.getColor(context, R.color.color_count_down_over))
            tvBackgroundTime.setBackgroundResource(R.drawable.bg_count_down_over)
        } else {
            // With no stock the label reads 已抢光, but the countdown still runs, since stock and
            // time are checked separately.
            if (item.sylavexSeckill.seckillAmount <= 0) {
                tvCountTime.text = "已抢光"
                holder.setGone(R.id.tv_count_down_i, true)
                tvBackgroundTime.setBackgroundResource(R.drawable.bg_count_down_over)
            } else {
                tvCountTime.text = "立即抢"
                holder.setGone(R.id.tv_count_down_i, false)
                tvBackgroundTime.setBackgroundResource(R.drawable.bg_count_down_buy)
            }
            // The difference is treated as milliseconds from now until endTime. Zero or negative
            // means the sale is over.
            val timeDifference = DateTimeUtils.getTimeDifference(DateTimeUtils.getCurrentDateTime(), item.sylavexSeckill.endTime)
            if (timeDifference <= 0) {
                tvTime.text = "已结束"
                tvTime.setTextColor(ContextCompat.getColor(context, R.color.color_count_down_over))
                // Writing status 2 into the bean makes later binds take the ended branch at once.
                // Within this same bind, it also hides the remaining-stock line further down,
                // although the label was already chosen from stock.
                item.sylavexSeckill.status = 2
            } else {
                tvTime.setTextColor(ContextCompat.getColor(context, R.color.color_count_down_on))
                // Worked example: 90061000 ms gives 90061 s, 1501 min and 25 h, shown as 1天1时1分1秒.
                val seconds = timeDifference / 1000
                val minutes = seconds / 60
                val hours = minutes / 60
                val day = hours / 24
                val hour = hours % 24
                val minute = minutes % 60
                val second = seconds % 60
                tvTime.text = "距结束 ${day}天${hour}时${minute}分${second}秒"
            }
        }
        // tv_shelf shows only for status 1 with stock at or below zero. A status outside 1, 2 and
        // 3 gets neither this view nor the ended branch above.
        val tvNum = if (item.sylavexSeckill.status == 1 && item.sylavexSeckill.seckillAmount <= 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
        holder.setVisible(R.id.tv_shelf, tvNum == View.VISIBLE)
        val tvSurplus = holder.getView<TextView>(R.id.tv_surplus)
        // The stock line needs stock above zero and a status other than 2, so status 3 with stock
        // left still shows it. The span from 2 to length − 1 colours only the number: in "还剩12件"
        // it colours "12".
        if (item.sylavexSeckill.seckillAmount > 0 && item.sylavexSeckill.status != 2) {
            tvSurplus.visibility = View.VISIBLE
            val str = "还剩${item.sylavexSeckill.seckillAmount}件"
            val spannableString = SpannableString(str)
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF1414")), 2, str.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvSurplus.text = spannableString
        } else {
            tvSurplus.visibility = View.GONE
        }
    }

    /**
     * 抢购倒计时状态
     */
    private fun bindCountDownTimeStyle(holder: BaseViewHolder, item: SylavexSeckill) {
        //倒计时父控件
        val tvBackgroundTime = holder.getView<LinearLayout>(R.id.count_down_bg)
        //倒计时状态
        val tvCountTime = holder.getView<TextView>(R.id.count_down_t)
        //倒计时控件
        val tvTime = holder.getView<TextView>(R.id.count_down_time)
        // Same rules as the AllSeckillBean overload, reading status, seckillAmount and endTime
        // directly from the SylavexSeckill. The payload path uses this overload for product
        // seckill rows.
        if ((item.status == 2) || (item.status == 3)) {
            tvCountTime.text = "已结束"
            holder.setGone(R.id.tv_count_down_i, true)
            tvTime.text = "已结束"
            tvTime.setTextColor(ContextCompat.getColor(context, R.color.color_count_down_over))
            tvBackgroundTime.setBackgroundResource(R.drawable.bg_count_down_over)
        } else {
            if (item.seckillAmount <= 0) {
                tvCountTime.text = "已抢光"
                holder.setGone(R.id.tv_count_down_i, true)
                tvBackgroundTime.setBackgroundResource(R.drawable.bg_count_down_over)
            } else {
                tvCountTime.text = "立即抢"
                holder.setGone(R.id.tv_count_down_i, false)
                tvBackgroundTime.setBackgroundResource(R.drawable.bg_count_down_buy)
            }
            val timeDifference = DateTimeUtils.getTimeDifference(DateTimeUtils.getCurrentDateTime(), item.endTime)
            if (timeDifference <= 0) {
                tvTime.text = "已结束"
                tvTime.setTextColor(ContextCompat.getColor(context, R.color.color_count_down_over))
                // Same write-back as the AllSeckillBean version. The status is changed on the
                // SylavexSeckill object itself, so every row holding that object sees it as ended.
                item.status = 2
            } else {
                tvTime.setTextColor(ContextCompat.getColor(context, R.color.color_count_down_on))
                // Another worked example: 3725000 ms gives 3725 s, 62 min and 1 h, shown as
                // 0天1时2分5秒.
                val seconds = timeDifference / 1000
                val minutes = seconds / 60
                val hours = minutes / 60
                val day = hours / 24
                val hour = hours % 24
                val minute = minutes % 60
                val second = seconds % 60
                tvTime.text = "距结束 ${day}天${hour}时${minute}分${second}秒"
            }
        }
        val tvNum = if (item.status == 1 && item.seckillAmount <= 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
        holder.setVisible(R.id.tv_shelf, tvNum == View.VISIBLE)
        val tvSurplus = holder.getView<TextView>(R.id.tv_surplus)
        // The write-back above sets status 2 before this check, so an expired sale with stock left
        // hides its stock line in the same bind.
        if (item.seckillAmount > 0 && item.status != 2) {
            tvSurplus.visibility = View.VISIBLE
            val str = "还剩${item.seckillAmount}件"
            val spannableString = SpannableString(str)
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF1414")), 2, str.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvSurplus.text = spannableString
        } else {
            tvSurplus.visibility = View.GONE
        }
    }


    /**
     * 试用倒计时状态
     */
    private fun bindCountDownTimeStyle(holder: BaseViewHolder, item: ProductTestUseBean) {
        //倒计时父控件
        val tvBackgroundTime = holder.getView<LinearLayout>(R.id.count_down_bg)
        //倒计时状态
        val tvCountTime = holder.getView<TextView>(R.id.count_down_t)
        //倒计时控件
        val tvTime = holder.getView<TextView>(R.id.count_down_time)
        // Computed once and used by both the button state and the countdown, so the two read the
        // same instant.
        val timeDifference = DateTimeUtils.getTimeDifference(DateTimeUtils.getCurrentDateTime(), item.sylavexProductTry.endTime)
        // Enrolment outranks expiry: an enrolled item shows 已报名 on the enrolled background even
        // after endTime, while the countdown below still switches to 已结束.
        if (item.isEnroll == 1) {
            tvBackgroundTime.setBackgroundResource(R.drawable.bg_count_down_enrolled)
            tvCountTime.setTextColor(ContextCompat.getColor(context, R.color.color_button_text))
            tvCountTime.text = "已报名"
        } else {
            // Unlike the seckill overloads, nothing is written back to the bean here, so an
            // expired trial is judged again from the clock on every bind.
            if (timeDifference <= 0) {
                tvBackgroundTime.setBackgroundResource(R.drawable.bg_count_down_over)
                tvCountTime.setTextColor(ContextCompat.getColor(context, R.color.color_white_text))
                tvCountTime.text = "已结束"
            } else {
                tvBackgroundTime.setBackgroundResource(R.drawable.bg_focus_add)
                tvCountTime.text = "免费报名"
                tvCountTime.setTextColor(ContextCompat.getColor(context, R.color.color_white_text))
            }
        }

        if (timeDifference <= 0) {
            tvTime.setTextColor(ContextCompat.getColor(context, R.color.color_count_down_over))
            tvTime.text = "已结束"
        } else {
            // Same day, hour, minute and second split as the seckill countdowns, with the
            // remainders keeping each field within its unit.
            val seconds = timeDifference / 1000
            val minutes = seconds / 60
            val hours = minutes / 60
            val day = hours / 24
            val hour = hours % 24
            val minute = minutes % 60
            val second = seconds % 60
            tvTime.setTextColor(ContextCompat.getColor(context, R.color.color_count_down_on))
            tvTime.text = "距结束 ${day}天${hour}时${minute}分${second}秒"
        }
    }

}
