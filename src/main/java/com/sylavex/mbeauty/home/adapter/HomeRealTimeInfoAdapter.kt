/*
 * Binds each home-feed article into a card row and opens the article's web page in
 * BaseWebViewActivity on tap. The row position and itemCount decide both the dashed divider and
 * the background, so each row's look depends on the size of the whole list as well as on the item.
 */
package com.sylavex.mbeauty.home.adapter

import android.content.Intent
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.glide.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.HomeArticleBean
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.web.BaseWebViewActivity

class HomeRealTimeInfoAdapter :
    BaseQuickAdapter<HomeArticleBean, BaseViewHolder>(R.layout.item_home_real_time_info_item_layout) {

    override fun convert(holder: BaseViewHolder, item: HomeArticleBean) {
        val position = holder.layoutPosition
        val rootView = holder.getView<ConstraintLayout>(R.id.constraintLayout)
        // The divider shows under every row but the last: with 3 items, positions 0 and 1 show it
        // and position 2 hides it.
        holder.setVisible(R.id.view_dashed_line, position + 1 < itemCount)

        val imageView = holder.getView<ImageView>(R.id.image)
        ImageLoader.getInstance()
            .loadImageWithSize(context, imageView, item.coverImg, ScreenUtils.dp2px(4f))
        holder.setText(R.id.time, item.time)
        holder.setText(R.id.title, item.title)
        // The checks run in order: a lone item gets all corners; otherwise the last row is tested
        // before the top case. So with 4 items, rows 0 and 1 get top corners, row 2 plain gray and
        // row 3 bottom corners.
        rootView.setBackgroundResource(
            if (itemCount <= 1) {
                R.drawable.shape_home_real_time_info_background_all_cor
            } else if (position + 1 >= itemCount) {
                R.drawable.shape_home_real_time_info_background_bottom_cor
            } else if (position <= 1) {
                R.drawable.shape_home_real_time_info_background_top_cor
            } else {
                R.color.gray_f2f2f2
            }
        )

        holder.itemView.onClickAction("A500003", "点击资讯进入详情") {
            val intent = Intent(context, BaseWebViewActivity::class.java)
            intent.putExtra("mCommonId", item.id.toString())
            intent.putExtra("showShare", true)
            intent.putExtra("pageFrom", 1)
            intent.putExtra("url", item.artUrl)
            intent.putExtra("title", "资讯详情")
            context.startActivity(intent)
        }
    }

}
