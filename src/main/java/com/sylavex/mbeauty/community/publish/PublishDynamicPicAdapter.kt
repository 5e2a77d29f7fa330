/*
 * Backs a multi-type media grid with three view types. convert binds only TYPE_PIC_OR_VIDEO items,
 * cast to PublishMediaBean; the other two types show their layouts as inflated. Each media tile
 * shows a thumbnail, plus a play marker for videos. Tapping an image opens PictureLookActivity
 * over all image items, while tapping any other media opens MediaPlayActivity with just that file.
 */
package com.sylavex.mbeauty.community.publish

import android.content.Intent
import android.widget.ImageView

import app.glide.ImageLoader

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.LocalCach.LocalCacheLesson
import com.sylavex.mbeauty.course.cache.MediaPlayActivity
import com.sylavex.mbeauty.entity.PicTake
import com.sylavex.mbeauty.entity.community.PublishMediaBean
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.pictakelist.PictureLookActivity

class PublishDynamicPicAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>() {
    companion object {
        const val TYPE_ADD_PIC = 3
        const val TYPE_ADD = 1
        const val TYPE_PIC_OR_VIDEO = 2
    }

    init {
        // Clicks on these child views go to whatever child-click listener the owner sets, while
        // the tile's own click is wired in convert.
        addChildClickViewIds(R.id.imageView, R.id.iv_del)
        addItemType(TYPE_ADD_PIC, R.layout.item_dynamic_pic)
        addItemType(TYPE_ADD, R.layout.item_dynamic_add)
        addItemType(TYPE_PIC_OR_VIDEO, R.layout.item_dynamic_pic_or_video)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        if (holder.itemViewType == TYPE_PIC_OR_VIDEO) {
            val bean = item as PublishMediaBean
            val imageView = holder.getView<ImageView>(R.id.imageView3)
            holder.setVisible(R.id.iv_start, bean.mime_type == PublishMediaBean.MIME_VIDEO)
            // The local file wins over the uploaded copy for both the thumbnail and playback.
            val url = bean.localPath ?: bean.remotePath
            ImageLoader.getInstance().loadImageWithSize(context, imageView, url, ScreenUtils.dpToPx(4f))
            holder.itemView.setOnClickListener {
                if (bean.mime_type == PublishMediaBean.MIME_IMAGE) lookPic(holder.adapterPosition)
                else {
                    // The player receives a JSON array that holds one LocalCacheLesson pointing at
                    // this tile's file.
                    MediaPlayActivity.launchActivity(context, Gson().toJson(mutableListOf(LocalCacheLesson().apply {
                        extra1 = "1"
                        filePath = url
                    })), 0)
                }
            }
        }
    }

    private fun lookPic(position: Int) {
        val list = mutableListOf<PicTake>()
        var index = 0
        // Walks the whole data list and keeps only items whose mime_type is 0, so index ends up as
        // the tapped item's place among those images. For data [video, image, image, add] and
        // position 2, the image at 1 is added first, so index becomes 1.
        data.forEachIndexed { i, e ->
            if (e.itemType == TYPE_PIC_OR_VIDEO) {
                val b = e as PublishMediaBean
                if (b.mime_type == 0) {
                    if (i == position) index = list.size
                    // Unlike the thumbnail, the viewer prefers remotePath and falls back to
                    // localPath.
                    list += PicTake().apply { url = b.remotePath ?: b.localPath }
                }
            }
        }
        val intent = Intent(context, PictureLookActivity::class.java)
        intent.putExtra("CLASSCIRCLE_PICTAKES", list as ArrayList<PicTake>)
        // The viewer counts from 1, so it receives the index of the tapped picture in list plus one.
        intent.putExtra("position", index + 1)
        intent.putExtra("pageFrom", 1)
        context.startActivity(intent)
    }
}
