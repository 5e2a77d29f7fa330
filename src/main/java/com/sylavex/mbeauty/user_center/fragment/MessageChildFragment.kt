/*
 * Lists one message type, page by page. onRequestData asks MyMessageViewModel for page start of
 * msgType, and messageLiveData delivers each page to the observer. The observer replaces the list
 * for page 1, appends later pages and advances start. Pull-to-refresh resets start to 1, while
 * load-more requests the current start. The first request waits for onResume and is skipped once
 * the view model records a request. Rows are drawn by a two-layout adapter keyed on the bean's
 * itemType.
 */
package com.sylavex.mbeauty.user_center.fragment

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindFragment
import com.sylavex.mbeauty.databinding.FragmentCollectionCourseBinding
import com.sylavex.mbeauty.entity.MessageBean
import com.sylavex.mbeauty.user_center.viewmodel.MyMessageViewModel
import com.sylavex.mbeauty.utils.AppConstant
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.glide.ImageLoader

/**
 * One tab of "my messages": msgType 1 system messages, 3 replies to me, 2 likes received. The view
 * model tags system messages with viewType 2 and the others with 1, which picks the row layout.
 */
class MessageChildFragment(private val msgType: Int) :
    BaseViewBindFragment<FragmentCollectionCourseBinding, MyMessageViewModel>() {
    private val adapter by lazy { MessageAdapter() }
    /**
     * Page number of the next request. It advances only after a non-empty page or any page after
     * the first has been shown.
     */
    private var start = 1

    override fun initView() {
        super.initView()
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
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
                // Refresh goes back to page 1, so the next delivered page replaces the list
                // instead of being appended.
                start = 1
                onRequestData()
            }
        })
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.messageLiveData.observe(this) {
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
            // Fewer rows than PAGE_SIZE (20) mark the end. For example, a page of 12 turns
            // load-more off.
            binding.refreshLayout.setNoMoreData(it.size < AppConstant.PAGE_SIZE)
            if (start == 1) {
                // An empty first page shows the empty state and returns before start advances, so
                // the next request asks for page 1 again.
                if (it.isEmpty()) {
                    showEmptyData()
                    return@observe
                }
                adapter.setNewInstance(it)
            } else {
                adapter.addData(it)
            }
            start += 1
        }
    }

    inner class MessageAdapter : BaseMultiItemQuickAdapter<MessageBean, BaseViewHolder>() {
        init {
            addItemType(1, R.layout.recyclerivew_message_reply_me)
            addItemType(2, R.layout.recyclerivew_message_system)
        }

        override fun convert(holder: BaseViewHolder, item: MessageBean) {
            // Only itemType 2 is bound with the system-message fields; every other type is filled
            // in as a reply row.
            if (item.itemType == 2) {
                holder.setText(R.id.title, item.msgTitle)
                holder.setText(R.id.desc, item.msgContent)
                holder.setText(R.id.time, item.time)
            } else {
                // fromMemberBaseDTO may be null, and then the sender's name and avatar are passed
                // on as null.
                holder.setText(R.id.userName, item.fromMemberBaseDTO?.memNickname)
                ImageLoader.getInstance().loadImage(context, holder.getView<ImageView>(R.id.headImg), item.fromMemberBaseDTO?.memHeadimg)
                holder.setText(R.id.contentTv, item.msgContent)
                holder.setText(R.id.originContentTv, item.pmsgContent)
                holder.setText(R.id.dataOrigin, item.collectionTitle)
                holder.setText(R.id.timeIv, item.time)
            }
        }
    }
}
