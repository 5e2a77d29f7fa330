/*
 * Binds shopping mall category cells with each category's name and image. A tap opens
 * ProjectClassificationActivity with the tapped category's id and the adapter's whole current
 * category list.
 */
package com.sylavex.mbeauty.busniess.adapter

import android.content.Intent
import android.widget.ImageView

import app.glide.ImageLoader

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.busniess.activity.ProjectClassificationActivity
import com.sylavex.mbeauty.entity.CateBean
import com.sylavex.mbeauty.ext.onClick

class ShoppingMallCateAdapter :
    BaseQuickAdapter<CateBean, BaseViewHolder>(R.layout.item_shopping_mall_cate) {
    override fun convert(holder: BaseViewHolder, item: CateBean) {
        holder.setText(R.id.cate_name, item.cateName)
        val image = holder.getView<ImageView>(R.id.cate_img)
        ImageLoader.getInstance().loadImage(context, image, item.cateUrl)
        holder.itemView.onClick {
            val intent = Intent(context, ProjectClassificationActivity::class.java)
            intent.putExtra("cateId", item.id)
            // The full data list is serialized to JSON with Gson, so the next screen receives
            // every category, not just the one that was tapped.
            intent.putExtra("cateList", Gson().toJson(data))
            context.startActivity(intent)
        }
    }
}
