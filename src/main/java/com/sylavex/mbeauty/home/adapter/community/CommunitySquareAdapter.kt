/*
 * Binds each topic collection into a square cell that shows its image, a title with a leading "#",
 * a read count and a follow button. The button has two modes, set by isPublishSelectCircle. In
 * selection mode it only shows a choice label. In normal mode it toggles follow state through
 * CommunityUtils.operationFocus, and the whole cell opens the circle detail screen. The bound item
 * is kept in the button's tag, so an async follow result restyles the button only while that
 * button still shows the same item.
 */
package com.sylavex.mbeauty.home.adapter.community

import android.widget.ImageView
import android.widget.TextView

import app.glide.ImageLoader

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.community.CircleDetailActivity
import com.sylavex.mbeauty.community.CommunityUtils
import com.sylavex.mbeauty.entity.community.BaiyiTrendsCollection
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.utils.DataUtils

import androidx.core.content.ContextCompat

class CommunitySquareAdapter() :
        BaseQuickAdapter<BaiyiTrendsCollection, BaseViewHolder>(R.layout.recyclerview_community_square_item) {

    //是否是发布轨迹选择话题
    var isPublishSelectCircle = false

    init {
        // Registers the follow button with the base adapter's child-click handling. In selection
        // mode that is the only click route set up for it, because convert attaches no listener of
        // its own there.
        addChildClickViewIds(R.id.focus_tv)
    }

    /**
     * Only focus == 1 counts as followed. Any other value, including unexpected ones, gets the
     * unfollowed text, colour and background.
     */
    private fun focusStyle(focusView: TextView, focus: Int) {
        if (focus == 1) {
            focusView.text = "已关注"
            focusView.setTextColor(ContextCompat.getColor(context, R.color.c333333))
            focusView.setBackgroundResource(R.drawable.bg_live_focus_tag_shape)
        } else {
            focusView.text = "+关注"
            focusView.setTextColor(ContextCompat.getColor(context, R.color.c969B9C_2_D8D8D8))
            focusView.setBackgroundResource(R.drawable.bg_live_unfocus_tag_shape)
        }
    }

    override fun convert(holder: BaseViewHolder, item: BaiyiTrendsCollection) {
        val img = holder.getView<ImageView>(R.id.square_item_img)
        val focusTv = holder.getView<TextView>(R.id.focus_tv)
        ImageLoader.getInstance()
                .loadImageWithSize(
                        context,
                        img,
                        item.shareImg,
                        ScreenUtils.dp2px(context, 2f)
                )
        // Adds "#" only when the title lacks one, so "#abc" stays as it is and "abc" becomes
        // "#abc".
        holder.setText(
                R.id.square_item_title_tv,
                if (item.collectionTitle.startsWith("#")) item.collectionTitle else "#${item.collectionTitle}"
        )
        holder.setText(
                R.id.reading_tv,
                "${DataUtils.studyPersonNumberFormat(item.readCount)}阅读 "
        )
        // Keeps the bound item on the view so the follow callback below can check whether this
        // view still shows it.
        focusTv.tag = item
        // Selection mode sets only the label. Focus styling and the cell click to the detail
        // screen are skipped.
        if (isPublishSelectCircle) {
            focusTv.text = "选择"
        } else {
            focusStyle(focusTv, item.focus)
            focusTv.setOnClickListener {
                // Requests the opposite of the current state: focus 1 sends UN_FOCUS, and any
                // other value sends FOCUS. The callback result is folded to 1 or 0 and written
                // back into the item, so later binds show the new state.
                CommunityUtils.operationFocus(if (item.focus == 1) CommunityUtils.UN_FOCUS else CommunityUtils.FOCUS, item.id.toString(), "1", "21") { isFocus ->
                    if (isFocus == 1) {
                        item.focus = 1
                    } else {
                        item.focus = 0
                    }
                    // Restyles the captured view only while it still shows this item, as the
                    // holder may have been recycled before the callback ran.
                    if (focusTv.tag === item) {
                        focusStyle(focusTv, item.focus)
                    }
                }
            }
            holder.itemView.setOnClickListener {
                CircleDetailActivity.launchActivity(context, item.id)
            }
        }
    }
}
