/*
 * Loads the ranking page by page through MyGoldCoinViewModel.findGoldRandList. Pull-to-refresh is
 * off, and load-more asks for the next page. Each response refreshes the pinned header from
 * myRankInfo, then replaces or extends the list and advances start. The first load runs in
 * onResume while the view model has no request on record.
 */
package com.sylavex.mbeauty.user_center.fragment

import android.widget.ImageView
import app.glide.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindFragment
import com.sylavex.mbeauty.databinding.FragmentGoldCoinRankBinding
import com.sylavex.mbeauty.entity.GoldCoinRankBean
import com.sylavex.mbeauty.user_center.viewmodel.MyGoldCoinViewModel
import com.sylavex.mbeauty.utils.AppConstant

/**
 * 排行榜: members ranked by the gold they hold, with the user's own place pinned above the list.
 */
class GoldCoinRankFragment :
    BaseViewBindFragment<FragmentGoldCoinRankBinding, MyGoldCoinViewModel>() {
    private var start = 1
    private val adapter by lazy { Adapter() }

    override fun enableStatusView(): Boolean = false

    override fun initView() {
        super.initView()
        binding.recyclerView.adapter = adapter
        // With refresh disabled, nothing here resets start, so pages only move forward while the
        // fragment lives.
        binding.refreshLayout.setEnableRefresh(false)
    }

    override fun onRequestData() {
        super.onRequestData()
        viewModel.findGoldRandList(start)
    }

    override fun onResume() {
        super.onResume()
        if (!viewModel.hasRequestData) {
            requestWithNetwork()
        }
    }

    override fun setListener() {
        super.setListener()
        binding.refreshLayout.setOnLoadMoreListener { onRequestData() }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.goldRankLiveData.observe(this) {
            binding.refreshLayout.finishLoadMore()
            // A page of fewer than PAGE_SIZE (20) entries ends load-more.
            binding.refreshLayout.setNoMoreData(it.goldLogList.size < AppConstant.PAGE_SIZE)
            val mine = it.myRankInfo
            // A rank of 0 or below means the user is not on the board, and the header shows 未上榜
            // instead of a number.
            binding.myRankNum.text = if (mine.myRankCount > 0) mine.myRankCount.toString() else "未上榜"
            binding.myUserName.text = mine.memNickname ?: ""
            binding.myRankInfo.text = "${mine.bylbGoldCountTotal}金币"
            ImageLoader.getInstance().loadImage(requireContext(), binding.myHeadImg, mine.memHeadimg)
            // Page 1 replaces the rows and later pages are appended.
            if (start == 1) adapter.setNewInstance(it.goldLogList) else adapter.addData(it.goldLogList)
            start++
        }
    }

    inner class Adapter : BaseQuickAdapter<GoldCoinRankBean, BaseViewHolder>(R.layout.recyclerview_gold_coin_rank_item) {
        override fun convert(holder: BaseViewHolder, item: GoldCoinRankBean) {
            // The rank shown is the row's position plus one, not a field of the bean. Row 0 shows
            // 1, and the first row of page 2 shows 21. This matches the true rank only if the
            // server returns entries in rank order.
            holder.setText(R.id.rank_num, (holder.layoutPosition + 1).toString())
            holder.setText(R.id.user_name, item.memNickname ?: "")
            holder.setText(R.id.gold_count, "${item.bylbGoldCountTotal}金币")
            ImageLoader.getInstance().loadImage(context, holder.getView<ImageView>(R.id.head_img), item.memHeadimg)
        }
    }
}
