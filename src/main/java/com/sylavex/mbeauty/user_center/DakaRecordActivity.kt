/*
 * Lists sign-in log entries page by page. The inherited start field holds the next page number:
 * onRequestData asks SignInViewModel for that page, and the dakaRecordLiveData observer shows the
 * result and then advances start. A refresh resets start to 1, so the next emission replaces the
 * list instead of appending to it.
 */
package com.sylavex.mbeauty.user_center

import android.content.Context
import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.databinding.ActivityDakaRecordBinding
import com.sylavex.mbeauty.entity.SigninLogsBean
import com.sylavex.mbeauty.user_center.viewmodel.SignInViewModel
import com.sylavex.mbeauty.utils.AppConstant
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class DakaRecordActivity : BaseViewBindActivity<ActivityDakaRecordBinding, SignInViewModel>() {


    private val adapter : Adapter by lazy {
        Adapter()
    }
    /**
     * Each row shows the entry's content and time, plus its keyCount with a plus sign, so a
     * keyCount of 5 reads "+5".
     */
    inner class Adapter : BaseQuickAdapter<SigninLogsBean, BaseViewHolder>(R.layout.item_daka_layout,null) {
        override fun convert(holder: BaseViewHolder, item: SigninLogsBean) {
            holder.setText(R.id.title, item.oprContent)
            holder.setText(R.id.time, item.createTime)
            holder.setText(R.id.value_tv, "+"+item.keyCount.toString())
        }
    }

    override fun initData() {
        super.initData()
        requestWithNetwork()
    }

    override fun initView() {
        super.initView()
        binding.titleBar.setTitle("打卡记录")
        binding.recyclerView.adapter = adapter
    }

    override fun onRequestData() {
        super.onRequestData()
        viewModel.dakaRecord(start)

    }

    override fun setListener() {
        super.setListener()
        binding.titleBar.leftTv().setOnClickListener {
            finish()
        }
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Requests the current start, which the observer has already advanced past the last
            // page loaded.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                onRequestData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Reset before requesting, so the observer treats the reply as the first page.
                start = 1
                onRequestData()
            }
        })
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.dakaRecordLiveData.observe(this) {
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
            // A page shorter than PAGE_SIZE ends paging; if PAGE_SIZE were 20, a page of 7 entries
            // stops further load-more.
            binding.refreshLayout.setNoMoreData(it.size < AppConstant.PAGE_SIZE)
            if (start == 1) {
                adapter.setNewInstance(it)
            } else {
                adapter.addData(it)
            }
            // Incremented after every emission, empty pages included.
            start += 1
        }
    }
    companion object {

        fun launchActivity(context: Context) {
            context.startActivity(Intent(context, DakaRecordActivity::class.java))
        }

    }

}
