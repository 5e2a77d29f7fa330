/*
 * Fills a product card from one of two bean types, a search result or a product library card. Both
 * setData overloads load the cover image, show or hide the trial flag, and build the same
 * pipe-separated tag line and supplier name. Each then wires a tap that opens the product detail
 * screen. The search overload parses its title and summary as HTML and passes an Int parsed from
 * objId. The library overload sets plain text, runs a caller callback first and passes the bean's
 * id.
 */
package com.sylavex.mbeauty.view

import android.content.Context
import android.os.Build
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.glide.ImageLoader
import com.sylavex.mbeauty.databinding.CardviewProductBinding
import com.sylavex.mbeauty.entity.BookSearchItemBean
import com.sylavex.mbeauty.entity.ProductLibraryProductCardBean
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.mws.utils.ParseUtils
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.product_library.ProductLibraryDetailActivity

class ProductCardView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = -1
) : FrameLayout(context, attr, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout becomes this FrameLayout's child at
     * construction and each setData call only rewrites its existing views.
     */
    private val binding: CardviewProductBinding = CardviewProductBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(bean: BookSearchItemBean){
        ImageLoader.getInstance().loadImageWithSize(context, binding.coverImage, bean.objCoverImg, ScreenUtils.dp2px(4f))

        onClickAction("S0000012","搜索结果页——进入产品详情页") {
            ProductLibraryDetailActivity.launchActivity(context, ParseUtils.parseInt(bean.objId))
        }

        // API 24 and later take the compact HTML mode; older releases only offer the
        // single-argument fromHtml.
        binding.title.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(bean.objTitle, Html.FROM_HTML_MODE_COMPACT)
        } else Html.fromHtml(bean.objTitle)

        binding.desc.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(bean.objSummary, Html.FROM_HTML_MODE_COMPACT)
        } else Html.fromHtml(bean.objSummary)


        binding.canTestUseFlag.visibility = if(bean.isTry == 1) VISIBLE  else GONE
        // Each present attribute is appended with a trailing separator, which is trimmed below;
        // with no attributes the tag stays empty and the flag text is cleared.
        val tag = StringBuilder()
        if(bean.isIncludeAuth == 1){
            tag.append("NMPA认证").append(" | ")
        }
        if(bean.isIncludeTheory == 1){
            tag.append("产品原理").append(" | ")
        }
        // A proApprovalsType outside 1 to 9 maps to an empty name, which the next check leaves out
        // of the tag.
        val productTypeName = when (bean.proApprovalsType) {
            //产品类型， 1 妆字号｜ 2 一类医疗器械 ｜ 3是二类医疗器械  ｜ 4 是三类医疗器械 ｜5 消字号 ｜ 6 食品 ｜ 7 软件 ｜ 8 国药准字号 ｜9 其他
            1 -> "妆字号"
            2 -> "一类医疗器械"
            3 -> "二类医疗器械"
            4 -> "三类医疗器械"
            5 -> "消字号"
            6 -> "食品"
            7 -> "软件"
            8 -> "国药准字号"
            9 -> "其他"
            else -> ""
        }
        if(productTypeName.isNotEmpty()){
            tag.append(productTypeName).append(" | ")
        }
        if (!bean.isIncludeTime.isNullOrEmpty()){
            tag.append(bean.isIncludeTime).append(" | ")
        }
        // Drops the last three-character separator: isIncludeAuth 1 and type 5 with no time give
        // "NMPA认证 | 消字号 | ", which is trimmed to "NMPA认证 | 消字号".
        if(tag.endsWith(" | "))
            tag.replace(tag.length - 3, tag.length,"")
        binding.flagTv.text = tag
        binding.companyName.text = bean.supplier?:""
    }

    fun setData(bean: ProductLibraryProductCardBean, clickAction:()-> Unit){
        ImageLoader.getInstance().loadImageWithSize(context, binding.coverImage, bean.proCoverImg, ScreenUtils.dp2px(4f))

        binding.canTestUseFlag.visibility = if(bean.isTry == 1) VISIBLE  else GONE
        binding.title.text = bean.proName
        binding.desc.text = bean.proRemark

        val tag = StringBuilder()
        if(bean.isIncludeAuth == 1){
            tag.append("NMPA认证").append(" | ")
        }
        if(bean.isIncludeTheory == 1){
            tag.append("产品原理").append(" | ")
        }
        val productTypeName = when (bean.proApprovalsType) {
            //产品类型， 1 妆字号｜ 2 一类医疗器械 ｜ 3是二类医疗器械  ｜ 4 是三类医疗器械 ｜5 消字号 ｜ 6 食品 ｜ 7 软件 ｜ 8 国药准字号 ｜9 其他
            1 -> "妆字号"
            2 -> "一类医疗器械"
            3 -> "二类医疗器械"
            4 -> "三类医疗器械"
            5 -> "消字号"
            6 -> "食品"
            7 -> "软件"
            8 -> "国药准字号"
            9 -> "其他"
            else -> ""
        }
        if(productTypeName.isNotEmpty()){
            tag.append(productTypeName).append(" | ")
        }
        if (!bean.isIncludeTime.isNullOrEmpty()){
            tag.append(bean.isIncludeTime).append(" | ")
        }
        if(tag.endsWith(" | "))
            tag.replace(tag.length - 3, tag.length,"")
        binding.companyName.text = bean.sylavexProductSupplier?.name?:""
        binding.flagTv.text = tag
        // clickAction runs before the detail screen launches, and setting a listener replaces any
        // earlier one, so binding the card again does not stack clicks.
        setOnClickListener {
            clickAction()
            ProductLibraryDetailActivity.launchActivity(context, bean.id)
        }
    }
}
