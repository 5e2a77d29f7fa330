/*
 * Shows one user-center entry per item: its title, its icon from a drawable resource id, and a red
 * dot when the item asks for one. The companion holds Int codes for the entries, grouped by
 * section.
 */
package com.sylavex.mbeauty.home.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.user_center.UserCenterContentItemBean

class UserCenterContentEntryAdapter: BaseQuickAdapter<UserCenterContentItemBean, BaseViewHolder>(R.layout.item_user_center_action_item_layout) {

  /**
   * The groups reuse numbers: 10 and 11 appear both as TYPE_MY_JOB/TYPE_MY_RECENTLY_STUDY and as
   * OTHER_TYPE_BUSINESS_COOPERATION/OTHER_TYPE_KEFU, so a code alone does not say which group it
   * belongs to.
   */
  companion object {
      const val TYPE_DOWNLOAD = 1 //下载
      const val TYPE_COLLECT = 2 //收藏
      const val TYPE_STUDY_DATA = 3 //学习数据
      const val TYPE_XUN_ZHANG = 4 //勋章

      const val TYPE_FOLLOW_MY = 5 //我的粉丝
      const val TYPE_MY_FOLLOW = 6 //我的关注
      const val TYPE_MY_DYNAMIC = 7 //我的动态
      const val TYPE_MY_COMMENT = 8 //我的评论
      const val TYPE_MY_ANSWER = 9 //我的问答

      const val TYPE_MY_JOB = 10 //我的就业

      const val TYPE_MY_RECENTLY_STUDY = 11 //最近学习

      const val OTHER_TYPE_BUSINESS_COOPERATION = 10 //商务合作
      const val OTHER_TYPE_KEFU = 11 //客服
      const val OTHER_TYPE_FEED_BACK = 12 //意见反馈
      const val OTHER_TYPE_OPEN_COURSE = 13 //公开课
      const val OTHER_TYPE_SETTING = 14 //设置

      const val MY_ACCOUNT_GOLD_COIN = 15 //我的金币
      const val MY_ACCOUNT_ORDER = 16 //我的订单
      const val MY_ACCOUNT_YOUHUIQUAN = 17 //我的优惠券
  }

    override fun convert(holder: BaseViewHolder, item: UserCenterContentItemBean) {
        val tvContent = holder.getView<TextView>(R.id.tv_content)
        val ivContent = holder.getView<ImageView>(R.id.iv_content)
        tvContent.text = item.contentTitle
        ivContent.setImageResource(item.contentRes)
        // The dot is set on every bind, so a recycled row never keeps a dot from a previous item.
        holder.setVisible(R.id.view_red_dot,item.showRedDot)

    }

}
