/*
 * Binds question rows on the home recommend list: two text fields come from questName and name, a
 * HeadPendantView from heardImg, and a tap opens AnswerDetailActivity with questId.
 */
package com.sylavex.mbeauty.home.adapter.recommend

import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.HomeIndexQaBean
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.qa.AnswerDetailActivity
import com.sylavex.mbeauty.tools.dp2px
import com.sylavex.mbeauty.view.HeadPendantView

/**
 * 首页 推荐-精彩问答
 */
class HomeRecommendQaAdapter :
    BaseQuickAdapter<HomeIndexQaBean, BaseViewHolder>(R.layout.home_recommend_item_qa) {

    override fun convert(holder: BaseViewHolder, item: HomeIndexQaBean) {
        val position = holder.layoutPosition
        val qusetName = holder.getView<TextView>(R.id.quest_name)
        // The divider shows on every row except the last: at position 2 of 3 items, 3 < 3 is
        // false, so it is hidden.
        holder.setVisible(R.id.item_line, position + 1 < itemCount)
        holder.setText(R.id.quest_name, item.questName)
        holder.getView<HeadPendantView>(R.id.quest_head)
            .setData(item.heardImg, 0)
        holder.setText(R.id.quest_qname, item.name)
        val layoutParams = qusetName.layoutParams as LinearLayout.LayoutParams
        // Only the first row gets no top margin; later rows are spaced by 15 dp. The margin is set
        // on every bind because holders are reused.
        layoutParams.topMargin = if (position > 0) dp2px(15) else 0
        holder.itemView.onClickAction(
            "A100018",
            "点击问答精选进入问答详情页"
        ) {
            AnswerDetailActivity.launchActivity(context, item.questId)
        }
    }
}
