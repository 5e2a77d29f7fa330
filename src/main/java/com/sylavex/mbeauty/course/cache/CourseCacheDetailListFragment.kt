/*
 * Lists the cached lessons of one tab and lets the user delete them. The list arrives as a JSON
 * string in the "cacheData" argument set by CourseCacheDetailActivity, and onRequestData parses it
 * into the adapter or shows the empty state. A confirmed delete removes the file, the database
 * record and the adapter entry. It then asks the host activity to refresh its disk line.
 */
package com.sylavex.mbeauty.course.cache

import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evlelor.commonframe.base.util.FileUtils
import com.sylavex.mbeauty.LocalCach.LocalCacheLesson
import com.sylavex.mbeauty.LocalCach.LocalCacheLessonQueries
import com.sylavex.mbeauty.base.BaseViewBindFragment
import com.sylavex.mbeauty.course.cache.adapter.CourseCacheDetailListAdapter
import com.sylavex.mbeauty.databinding.FragmentCourseCacheDetailListBinding
import com.sylavex.mbeauty.view.dialog.BaseDialog
import com.sylavex.mbeauty.view.dialog.DeleteFragmentDialog
import java.io.File

class CourseCacheDetailListFragment : BaseViewBindFragment<FragmentCourseCacheDetailListBinding, CourseCacheDetailViewModel>() {

    private val adapter: CourseCacheDetailListAdapter by lazy {
        CourseCacheDetailListAdapter(requireContext())
    }

    override fun initData() {
        super.initData()
        onRequestData()
    }

    override fun initView() {
        super.initView()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        adapter.setOnDelListener(object : CourseCacheDetailListAdapter.OnDelListener {
            override fun onDel(bean: LocalCacheLesson) {
                val deleteDialog = DeleteFragmentDialog()
                deleteDialog.setOnClickListener(object : DeleteFragmentDialog.OnClickListener {
                    override fun onClickLeft(dialog: BaseDialog) {
                        dialog.dismiss()
                    }

                    override fun onClickRight(dialog: BaseDialog) {
                        dialog.dismiss()
                        if (bean.filePath.indexOf(".hls?http") > 0) {
                            val substring = bean.filePath.substring(0, bean.filePath.indexOf(".hls?http") + 4)
                            FileUtils.deleteFile(File(substring))
                        } else {
                            FileUtils.deleteFile(File(bean.filePath))
                        }
                        // Removes the lesson's record after its file is deleted. Only this lesson
                        // is removed, not other tabs or entries.
                        LocalCacheLessonQueries.deleteBySubIds(listOf(bean.subId))
                        adapter.mDataList.remove(bean)
                        // After the last lesson is removed, the empty view replaces the list;
                        // otherwise the whole list is redrawn.
                        if (adapter.mDataList.isNullOrEmpty()) {
                            showEmptyData()
                        } else {
                            adapter.notifyDataSetChanged()
                        }
                        // Only the disk line is refreshed here. The activity's cached count
                        // changes only when a LocalCacheChangedEvent reaches it.
                        if (activity is CourseCacheDetailActivity) {
                            (activity as CourseCacheDetailActivity).downloadCourseSize()
                        }
                    }

                })
                deleteDialog.show(childFragmentManager)
            }

        })
    }

    override fun onRequestData() {
        super.onRequestData()
        val cacheData = arguments?.getString("cacheData")
        val fromJson = Gson().fromJson<ArrayList<LocalCacheLesson>>(cacheData, object : TypeToken<ArrayList<LocalCacheLesson>>() {}.type)
        // A missing argument makes fromJson return null, which shows the empty state just as an
        // empty array does.
        if (fromJson.isNullOrEmpty()) {
            showEmptyData()
        } else {
            showSuccess()
            adapter.setData(fromJson)
            adapter.notifyDataSetChanged()
        }
    }

}
