/*
 * Shows a paged list of invited friends with each friend's nickname, invite time and avatar.
 * onRequestData asks the view model for page start. The recordLiveData observer puts the result
 * into the adapter and advances start, so the next load-more fetches the following page.
 * Pull-to-refresh resets start to 1 first, and a first page replaces the list while later pages
 * are appended.
 */
package com.sylavex.mbeauty.user_center

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.databinding.ActInviteFriendRecordBinding
import com.sylavex.mbeauty.entity.InviteFriendRecordBean
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.tools.dp2px
import com.sylavex.mbeauty.user_center.viewmodel.InviteFriendGetGoldCoinViewModel
import com.sylavex.mbeauty.utils.AppConstant
import app.glide.ImageLoader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class InviteFriendRecordActivity :  BaseViewBindActivity<ActInviteFriendRecordBinding, InviteFriendGetGoldCoinViewModel>() {
    private val adapter: Adapter by lazy { Adapter() }


    companion object {
        fun launchActivity(context: Context) {
            val viewIntent = Intent(context, InviteFriendRecordActivity::class.java)
            context.startActivity(viewIntent)
        }
    }


    override fun initData() {
        super.initData()
        requestWithNetwork()
    }

    override fun initView() {
        super.initView()
        binding.titleBar.setTitle("邀请记录")
        binding.recyclerView.adapter = adapter
        // Puts 15dp above the first item only and 24dp below every item.
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                if (parent.getChildAdapterPosition(view) == 0){
                    outRect.top = this@InviteFriendRecordActivity.dp2px(15)
                }
                outRect.bottom = this@InviteFriendRecordActivity.dp2px(24)
            }
        })
    }

    override fun onRequestData() {
        super.onRequestData()
        // The page to fetch is taken from start, which the record observer advances.
        viewModel.getInviteRecord(start)
    }

    override fun setListener() {
        super.setListener()
        binding.titleBar.leftTv().setOnClickListener {
            finish()
        }
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Leaves start as the observer set it, so this fetches the page after the last one
                // shown.
                onRequestData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The reset must come before the request; otherwise a refresh would fetch the next
                // page and append it.
                start = 1
                onRequestData()
            }
        })
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.recordLiveData.observe(this){
            // Both finish calls run on every result, because one observer serves both refresh and
            // load-more.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // A page shorter than AppConstant.PAGE_SIZE turns load-more off; a full page keeps it
            // on, even if no more records exist.
            binding.refreshLayout.setNoMoreData(it.size < AppConstant.PAGE_SIZE)
            // Only page 1 chooses between the empty view and the list, so an empty later page
            // leaves the list showing.
            if (start == 1) {
                if (it.isEmpty()) {
                    binding.noDataLayout.visible()
                    binding.refreshLayout.gone()
                } else {
                    binding.noDataLayout.gone()
                    binding.refreshLayout.visible()
                }
                adapter.setNewInstance(it)
            } else {
                adapter.addData(it)
            }
            // Runs after every result, empty ones included, so once page 1 arrives start is 2.
            start++
        }
    }

    inner class Adapter : BaseQuickAdapter<InviteFriendRecordBean, BaseViewHolder>(R.layout.rv_invite_friend_record_list_item) {
        /**
         * Binds one record row and loads the avatar from memHeadimg through ImageLoader.
         */
        override fun convert(holder: BaseViewHolder, item: InviteFriendRecordBean) {
            holder.setText(R.id.hasInviteName, item.memNickname)
            holder.setText(com.luck.picture.lib.R.id.time, item.inviteTime)
            val avator = holder.getView<ImageView>(R.id.avator)
            ImageLoader.getInstance().loadImage(context, avator,item.memHeadimg)
        }
    }

}
