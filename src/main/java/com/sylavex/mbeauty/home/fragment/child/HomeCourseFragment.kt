/*
 * Shows the home course feed as a vertical list of sections, with video playback handled through a
 * FeedPlayerManager given to the adapter. Visibility changes pause or resume the adapter and stop
 * or start any on-screen banner flippers. Data is fetched on resume only while the view model
 * holds no non-empty list, and again on pull to refresh.
 */
package com.sylavex.mbeauty.home.fragment.child

import android.graphics.Rect
import android.view.View
import android.widget.ViewFlipper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindFragment
import com.sylavex.mbeauty.databinding.FragmentCourseHomeBinding
import com.sylavex.mbeauty.entity.HomeCourseFormatBean
import com.sylavex.mbeauty.home.adapter.HomeCourseAdapter
import com.sylavex.mbeauty.home.viewmodel.HomeCourseViewModel
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.tencent.liteav.demo.superplayer.ui.feed.FeedPlayerManager

/**
 * 课程页面
 */
class HomeCourseFragment :
    BaseViewBindFragment<FragmentCourseHomeBinding, HomeCourseViewModel>() {

    private val adapter: HomeCourseAdapter by lazy { HomeCourseAdapter(requireContext(), feedPlayerManager = FeedPlayerManager()) }
    /**
     * 8dp in pixels; it is lazy because requireContext() needs the fragment to be attached.
     */
    private val d8: Int by lazy { ScreenUtils.dp2px(requireContext(), 8f) }

    override fun fragmentIsShow(isShow: Boolean) {
        super.fragmentIsShow(isShow)
        if (isShow) {
            adapter.onResume()
            // Only type 4 rows hold the ViewFlipper. findViewByPosition returns a view only for
            // rows currently laid out, so off-screen banners are skipped.
            adapter.getData().forEachIndexed { index, s ->
                if (s.type == 4) {
                    //1、轮播图
                    (binding.recyclerView.layoutManager as? LinearLayoutManager)?.findViewByPosition(index)?.let {
                        val buycourses: ViewFlipper? = it.findViewById<ViewFlipper>(R.id.buycourses)
                        if (buycourses != null && !buycourses.isFlipping) {
                            buycourses.startFlipping()
                        }
                    }
                }
            }
        }else{
            // Mirrors the shown branch: playback pauses and visible flippers stop while the
            // fragment is hidden.
            adapter.onPause()
            adapter.getData().forEachIndexed { index, s ->
                if (s.type == 4) {
                    //1、轮播图
                    (binding.recyclerView.layoutManager as? LinearLayoutManager)?.findViewByPosition(index)?.let {
                        val buycourses: ViewFlipper? = it.findViewById<ViewFlipper>(R.id.buycourses)
                        if (buycourses != null && buycourses.isFlipping) {
                            buycourses.stopFlipping()
                        }
                    }
                }
            }
        }
    }


    override fun initView() {
        super.initView()
        binding.recyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.addItemDecoration(object :
            RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.bottom = d8
            }
        })
        binding.recyclerView.adapter = adapter
    }

    override fun onRequestData() {
        super.onRequestData()
        viewModel.getCourse()
    }

    override fun onResume() {
        super.onResume()
        // A null value or an empty list both fall through to requestWithNetwork. A list with one
        // section returns early, so no request is sent.
        viewModel.courseLiveData.value?.let {
            if (it.isNotEmpty()) {
                return
            }
        }

        requestWithNetwork()
    }

    override fun setListener() {
        super.setListener()
        binding.refreshLayout.setOnRefreshListener { onRequestData() }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.courseLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // A null or empty result stops the refresh indicator but keeps the current list on
            // screen.
            if (it.isNullOrEmpty()) {
                return@observe
            }
            adapter.setData(it)
            adapter.notifyDataSetChanged()
        }
    }

}
