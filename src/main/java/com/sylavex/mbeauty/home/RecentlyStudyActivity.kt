/*
 * Shows the courses the user studied last as a paged list that can be refreshed and extended.
 * Pages are requested through the view model with the page counter start: refresh resets it to 1,
 * while load-more asks for its current value. Each answer from listLiveData replaces the list when
 * start is 1 and appends otherwise, then advances start. Paging stops once a page comes back
 * shorter than AppConstant.PAGE_SIZE.
 */
package com.sylavex.mbeauty.home

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import app.glide.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.course.CourseDetailActivity
import com.sylavex.mbeauty.course.MainCourseListActivity
import com.sylavex.mbeauty.databinding.ActRecentlyStudyBinding
import com.sylavex.mbeauty.entity.SylavexTqcourse
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.home.viewmodel.RecentlyStudyViewModel
import com.sylavex.mbeauty.tools.dp2px
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.utils.DataUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/** 最近学习: the courses the user studied last, a page at a time; a row opens its course. */
class RecentlyStudyActivity : BaseViewBindActivity<ActRecentlyStudyBinding, RecentlyStudyViewModel>() {
    companion object {
        fun launchActivity(context: Context) {
            context.startActivity(Intent(context, RecentlyStudyActivity::class.java))
        }
    }

    /**
     * Built once on first access without synchronisation; the activity uses it only from its view
     * and UI callbacks.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { Adapter() }

    override fun initView() {
        super.initView()
        binding.titleBar.setTitle("最近学习")
        binding.recyclerView.adapter = adapter
    }

    override fun setListener() {
        super.setListener()
        binding.titleBar.leftTv().setOnClickListener { finish() }
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more asks for the current start, which the previous answer has already
                // advanced.
                onRequestData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh starts over at page 1, so the observer replaces the list instead of
                // appending to it.
                start = 1
                onRequestData()
            }
        })
    }

    override fun initData() {
        super.initData()
        requestWithNetwork()
    }

    override fun onRequestData() {
        super.onRequestData()
        viewModel.getData(start)
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.listLiveData.observe(this) { list ->
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // A null answer is treated as an empty page, which also switches paging off.
            val page = list ?: ArrayList()
            // For example, with a page size of 10, a page of 7 rows turns load-more off, while a
            // full page of 10 leaves it on even if nothing follows.
            binding.refreshLayout.setNoMoreData(page.size < AppConstant.PAGE_SIZE)
            if (start == 1) adapter.setNewInstance(page) else adapter.addData(page)
            // start moves on after every answer, so once page 1 has arrived the next load-more
            // asks for page 2.
            start++
        }
    }

    inner class Adapter : BaseQuickAdapter<SylavexTqcourse, BaseViewHolder>(R.layout.rv_recently_study) {
        override fun convert(holder: BaseViewHolder, item: SylavexTqcourse) {
            // The last argument is 4 dp converted to pixels for the current screen.
            ImageLoader.getInstance().loadImageWithSize(context, holder.getView<ImageView>(R.id.cover_image), item.coverImg, dp2px(context, 4))
            holder.setText(R.id.title, item.title)
            // Class hours and viewer counts both go through studyPersonNumberFormat before the 课时
            // and 观看 labels are added.
            holder.setText(
                R.id.desc,
                DataUtils.studyPersonNumberFormat(item.totalClassHours.toString()) + "课时 | " + DataUtils.studyPersonNumberFormat(item.purchasedMembers.toString()) + "观看"
            )
            // studyPercent is the studied fraction, as the course catalogue reads it ("0.35" is 35%).
            holder.setText(R.id.tag_tv, "已学" + ((item.studyPercent?.toFloatOrNull() ?: 0f) * 100).toInt() + "%")
            holder.itemView.onClick {
                // Rows with zq 2 open the course list screen for that id; any other value opens
                // the single course detail with its type.
                if (item.zq == 2) {
                    MainCourseListActivity.launchActivity(context, item.id)
                } else {
                    CourseDetailActivity.launchActivity(context, item.id, item.type)
                }
            }
        }
    }
}
