package com.sylavex.mbeauty.user_center.fragment

import android.widget.ImageView
import app.glide.ImageLoader
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindFragment
import com.sylavex.mbeauty.community.CommunityDetailActivity
import com.sylavex.mbeauty.databinding.FragMyPublishCommentsChildBinding
import com.sylavex.mbeauty.entity.MessageBean
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.user_center.ReplyFeedbackActivity
import com.sylavex.mbeauty.user_center.viewmodel.MyMessageViewModel
import com.sylavex.mbeauty.utils.AppConstant

/**
 * One tab of 我的消息. msgType 1 lists system messages, 3 replies to me and 2 likes I received;
 * MyMessageViewModel tags system messages with viewType 2 and the others with 1.
 */
class MessageChildFragment(private val msgType: Int) :
    BaseViewBindFragment<FragMyPublishCommentsChildBinding, MyMessageViewModel>() {
    private var start = 1
    private val adapter by lazy { Adapter() }

    override fun initView() {
        super.initView()
        binding.recyclerView.adapter = adapter
    }

    override fun onRequestData() {
        super.onRequestData()
        viewModel.getMyMessageList(start, msgType)
    }

    override fun onResume() {
        super.onResume()
        if (!viewModel.hasRequestData) {
            requestWithNetwork()
        }
    }

    override fun setListener() {
        super.setListener()
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                onRequestData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                start = 1
                onRequestData()
            }
        })
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.messageLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.setNoMoreData(it.size < AppConstant.PAGE_SIZE)
            if (start == 1) {
                if (it.isEmpty()) {
                    showEmptyData()
                    return@observe
                }
                adapter.setNewInstance(it)
            } else {
                adapter.addData(it)
            }
            start++
        }
    }

    inner class Adapter : BaseMultiItemQuickAdapter<MessageBean, BaseViewHolder>() {
        init {
            addItemType(1, R.layout.recyclerivew_message_reply_me)
            addItemType(2, R.layout.recyclerivew_message_system)
        }

        override fun convert(holder: BaseViewHolder, item: MessageBean) {
            if (item.itemType == 2) {
                holder.setText(R.id.title, item.msgTitle ?: "")
                holder.setText(R.id.desc, item.msgContent ?: "")
                holder.setText(R.id.time, item.time ?: "")
                // objType 31 is the reply to a feedback, as in the push routing of MainViewModel
                holder.itemView.onClick {
                    if (item.objType == 31) {
                        ReplyFeedbackActivity.launchActivity(context, item.objId?.toIntOrNull() ?: 0)
                    }
                }
            } else {
                ImageLoader.getInstance().loadImage(
                    context, holder.getView<ImageView>(R.id.headImg), item.fromMemberBaseDTO?.memHeadimg
                )
                holder.setText(R.id.userName, item.fromMemberBaseDTO?.memNickname ?: "")
                holder.setText(R.id.timeIv, item.time ?: "")
                holder.setText(R.id.commentMe, item.msgTitle ?: "")
                holder.setText(R.id.contentTv, item.msgContent ?: "")
                holder.setText(R.id.originContentTv, item.pmsgContent ?: "")
                holder.setText(R.id.dataOrigin, item.collectionTitle ?: "")
                holder.itemView.onClick {
                    if (item.dyId > 0) {
                        CommunityDetailActivity.launchActivity(context, item.dyId)
                    }
                }
            }
        }
    }
}
