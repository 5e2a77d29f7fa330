/*
 * Binds expert list rows for a sectioned RecyclerView. Header entries use the layout passed to the
 * constructor and are bound by convertHeader, whose button opens a web page for becoming a sharer.
 * Other entries get the layout registered for their itemType in init, and convert fills either an
 * expert row or a group-name row. Expert rows open ExpertProfileActivity on tap, and group rows
 * carry the names that the side bar scrolls to.
 */
package com.sylavex.mbeauty.expert

import android.content.Intent
import android.text.SpannableString
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.glide.ImageLoader
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.ExpertBean
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.share.ShareActivity
import com.sylavex.mbeauty.utils.DataUtils
import com.sylavex.mbeauty.web.BaseWebViewActivity

/**
 * 专家列表adapter
 */
class ExpertListAdapter : BaseSectionQuickAdapter<ExpertBean, BaseViewHolder>(R.layout.fragment_expert) {
    companion object {
        const val TYPE_NORMAL_GROUP_HEAD = 1   //组别-->组名,比如A,B,C
    }

    init {
        addItemType(-100, R.layout.item_expert_normal)
        addItemType(TYPE_NORMAL_GROUP_HEAD, R.layout.item_expert_head)
    }

    override fun convert(holder: BaseViewHolder, item: ExpertBean) {
        when (item.itemType) {
            -100 -> {
                // Set on every bind because rows are recycled, so the listener always refers to
                // the item now shown; a null memCard is replaced rather than passed on.
                holder.itemView.setOnClickListener {
                    ExpertProfileActivity.launchActivity(context, item.memCard ?: "")
                }
                val imgPhoto: ImageView = holder.getView(R.id.imgPhoto)

                val tvProvideDetail: TextView = holder.getView(R.id.tvProvideDetail)

                val recyclerView: RecyclerView = holder.getView(R.id.recyclerView)

                ImageLoader.getInstance().loadImage(context, imgPhoto, item.memRealImg)

                holder.setText(R.id.tvDepart, item.memUsername)
                holder.setText(R.id.tvRate, item.memTitle)
                // The period count is turned into text and formatted by DataUtils before it is
                // placed inside the shared-count label.
                tvProvideDetail.text =
                    SpannableString("已分享${DataUtils.studyPersonNumberFormat(item.period.toString())}节")
                // The nested list is hidden on every expert row.
                recyclerView.gone()

            }
            TYPE_NORMAL_GROUP_HEAD -> {
                //组别
                holder.setText(R.id.tvGroupName, item.groupName)
            }
        }
    }

    override fun convertHeader(helper: BaseViewHolder, item: ExpertBean) {
        helper.getView<TextView>(R.id.tvBecomeShare).setOnClickListener {
            val intent = Intent(context, BaseWebViewActivity::class.java)
            intent.putExtra("title", "成为分享者")
            intent.putExtra(
                "url",
                "https://cloud.example/static/app/join-share.html"
            )
            intent.putExtra("showShare", true)
            intent.putExtra("shareType", ShareActivity.SHARE_TYPE_TO_BE_SHARE)
            context.startActivity(intent)
        }
    }
}
