/*
 * Binds one sign-in day cell per item in a seven-column strip. Each cell's size comes from the
 * screen width minus gapSize, split into seven, and is computed once and then reused. The colours
 * depend on whether the item is the last in the list, on signStatus, and on isToday.
 */
package com.sylavex.mbeauty.user_center.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.SignInDayBean
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.tools.dp2px

class SignInDayAdapter :
    BaseQuickAdapter<SignInDayBean, BaseViewHolder>(R.layout.act_recycler_item_sign_in_day) {

    // 屏幕宽度
    private val screenWidth: Int by lazy { ScreenUtils.getScreenWidth() }
    /**
     * Only takes effect if it is changed before the first cell is bound, because itemWidth is
     * cached after that bind.
     */
    var gapSize = dp2px(16 + 80)
    private var itemWidth = 0

    override fun convert(holder: BaseViewHolder, item: SignInDayBean) {
        val position = holder.adapterPosition
        val rankIv: ImageView = holder.getView(R.id.rankIv)
        val rankScoreTv: TextView = holder.getView(R.id.rankScoreTv)
        val mDayTv: TextView = holder.getView(R.id.mDayTv)
        // Example: a 1080 px screen at density 3 gives gapSize 288, so (1080 - 288) / 7 = 113 px
        // wide, and the height is 113 * 6 / 4 = 169 px with integer division.
        if (itemWidth <= 0) {
            itemWidth = (screenWidth - gapSize) / 7
        }
        val mWidthLl = holder.getView<LinearLayout>(R.id.mWidthLl)
        val lp = mWidthLl.layoutParams
        lp.width = itemWidth
        lp.height = itemWidth * 6 / 4
        rankScoreTv.text = "+${item.gold}"
        // The last item always gets the highlighted style, whatever its signStatus.
        if (position + 1 == itemCount) {
            rankIv.setImageResource(R.mipmap.icon_day_open)
            mWidthLl.setBackgroundResource(R.drawable.bg_e17e00_5dp)
            rankScoreTv.setTextColor(Color.parseColor("#ffffff"))
        } else {
            if (item.signStatus == 0) {
                //未签到
                rankIv.setImageResource(R.mipmap.icon_day_close)
                rankScoreTv.setTextColor(Color.parseColor("#999999"))
                mWidthLl.setBackgroundResource(R.drawable.bg_f5f5f5_5dp)
            } else {
                //已签到
                rankIv.setImageResource(R.mipmap.icon_day_open)
                rankScoreTv.setTextColor(Color.parseColor("#e17e00"))
                mWidthLl.setBackgroundResource(R.drawable.bg_fcf5e9_5dp)
            }
        }
        // The day label is highlighted when the day is signed in or is today; any other
        // combination uses the grey colour.
        if (item.signStatus == 1) {
            mDayTv.setTextColor(Color.parseColor("#1E69FF"))
        } else if (item.isToday == 1) {
            //是否是今天
            mDayTv.setTextColor(Color.parseColor("#1E69FF"))
        } else {
            mDayTv.setTextColor(Color.parseColor("#999999"))
        }
        mDayTv.text = item.day
    }
}
