package com.sylavex.mbeauty.view.dialog

import android.content.res.Configuration
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.databinding.LiveChatGetRewardDialogLayoutBinding
import com.sylavex.mbeauty.entity.LiveChatRewardItemAdapterBean
import com.sylavex.mbeauty.live.LiveChatRewardAdapter
import com.sylavex.mbeauty.mws.utils.ScreenUtils

/**
 * The live room's reward list: header rows and winners (name, time), or a no-data line when there
 * is nothing to show.
 */
class RewardDialog(private val rewardBeans: List<LiveChatRewardItemAdapterBean>) : BaseDialog() {

    private lateinit var binding: LiveChatGetRewardDialogLayoutBinding

    override fun getLayoutRes(): Int {
        return R.layout.live_chat_get_reward_dialog_layout
    }

    override fun getDialogView(): View? {
        return null
    }

    override fun getDialogWidth(): Int {
        // in landscape the dialog keeps the portrait width, less margins, in the middle of the room
        return if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 76f)
        } else ScreenUtils.getScreenHeight(activity) - ScreenUtils.dp2px(activity, 76f)
    }

    override fun getDimAmount(): Float {
        return 0.5f
    }

    override fun bindView(view: View?) {
        if (view == null) return
        binding = LiveChatGetRewardDialogLayoutBinding.bind(view)
        binding.rewardDialogClose.setOnClickListener { dismiss() }
        if (rewardBeans.isEmpty()) {
            binding.rewardDialogNoData.visibility = View.VISIBLE
            binding.rewardRecyclerView.visibility = View.GONE
        } else {
            binding.rewardDialogNoData.visibility = View.GONE
            binding.rewardRecyclerView.layoutManager = LinearLayoutManager(context)
            binding.rewardRecyclerView.adapter = LiveChatRewardAdapter().apply { setData(rewardBeans) }
        }
    }
}
