/*
 * Binds picture items into square cells: a grid layout shows every item, while any other layout
 * shows at most three, with the third cell covered by the total count. The cell side is computed
 * on the first bind and reused for all later cells.
 */
package com.sylavex.mbeauty.view.community

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import app.glide.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.CommunityPicBean
import com.sylavex.mbeauty.mws.utils.ScreenUtils

class CommunityPicAdapter : BaseQuickAdapter<CommunityPicBean, BaseViewHolder>(R.layout.item_community_pic) {

    /**
     * Stays 0 until the first convert call, then holds the shared cell side in pixels.
     */
    var cardSize = 0

    // Outside a grid at most three pictures are shown
    override fun getDefItemCount(): Int {
        return if (recyclerView.layoutManager is GridLayoutManager) {
            data.size
        } else {
            if (data.size > 3) 3 else data.size
        }
    }

    override fun convert(holder: BaseViewHolder, item: CommunityPicBean) {
        if (cardSize <= 0) {
            // Example: a 1080px-wide screen with 42dp equal to 126px gives (1080 - 126) / 3 =
            // 318px.
            cardSize = (ScreenUtils.getScreenWidth(context as Activity) - ScreenUtils.dpToPx(context, 42f)) / 3
        }

        val position = holder.adapterPosition
        val ivPic = holder.getView<ImageView>(R.id.iv_pic)
        val flCover = holder.getView<FrameLayout>(R.id.fl_cover)
        val isFullItem = recyclerView.layoutManager is GridLayoutManager
        if (isFullItem) {
            flCover.visibility = View.GONE
        } else {
            // The last visible picture carries the total count when more exist
            if (position == 2 && data.size > 3) {
                flCover.visibility = View.VISIBLE
                holder.setText(R.id.tv_num, data.size.toString())
            } else {
                flCover.visibility = View.GONE
            }
        }

        // The play icon shows only for items whose type is 1.
        holder.setVisible(R.id.iv_video_play, item.type == 1)
        ImageLoader.getInstance().loadImageWithSize(context, ivPic, item.url, ScreenUtils.dpToPx(context, 4f))

        val lp = ivPic.layoutParams
        // Width and height both take cardSize, so every cell is square.
        lp.width = cardSize
        lp.height = cardSize
    }
}
