/*
 * Shows one book as a card with its cover, name and discounted price, and opens that book's detail
 * screen when tapped. The binding is inflated and attached once, when the view is built. After
 * that, each setData call fills the same child views, or hides the whole card when no book is
 * given.
 */
package com.sylavex.mbeauty.view.community

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.glide.ImageLoader
import com.sylavex.mbeauty.book.BookDetailActivity
import com.sylavex.mbeauty.databinding.CardviewRelationCommunityBookBinding
import com.sylavex.mbeauty.entity.BookBean
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.utils.DataUtils

class CommunityRelationBookCardView : FrameLayout {
    private val binding = CardviewRelationCommunityBookBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context): super(context)
    constructor(context: Context, attr: AttributeSet?): super(context, attr)
    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int): super(context, attr, defStyleAttr)

    fun setData(bean: BookBean?) {
        if (bean == null) {
            visibility = View.GONE
            return
        }
        // A null call leaves the card GONE, so a reused card has to be shown again before it is
        // filled.
        visible()
        ImageLoader.getInstance().loadImageWithSize(context, binding.image, bean.url, ScreenUtils.dp2px(2.0f))
        binding.title.text = bean.name
        val span = SpannableString("￥"+DataUtils.priceFormat(bean.bookDiscountsPrice))
        // The span covers only index 0 to 1, the yuan sign, and shrinks it to 10dp (the true flag
        // means dip). The formatted number keeps the layout's size.
        span.setSpan(AbsoluteSizeSpan(10, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.price.text = span

        // Each call replaces the click handler, so a tap always opens the id of the most recent
        // bean.
        setOnClickListener {
            BookDetailActivity.launchActivity(context, bean.bookId.toString())
        }
    }
}
