/*
 * A course-search screen: the user searches by keyword, pages through the results and marks
 * courses to add, up to a total allowed by the package, then returns the pending picks to the
 * caller. Each list row's whichStatus takes one of three values: 0 means free, 1 means already
 * saved in the package (listed in selectedArr) and 2 means picked on this screen (held in
 * willSelectArr). Package info from cpInfo sets selectedArr, selectCount and totalCount. Each page
 * of search results is then re-marked against those lists, because the row objects are replaced on
 * every load.
 */
package com.sylavex.mbeauty.customPackage

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.evlelor.commonframe.base.util.CommonUtils
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.customPackage.viewModel.CustomPackageModel
import com.sylavex.mbeauty.databinding.ActSSCPBinding
import com.sylavex.mbeauty.entity.CourseItemBean
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.utils.KeyboardUtils

class SelectSearchCPActivity : BaseViewBindActivity<ActSSCPBinding, CustomPackageModel>() {
    /**
     * Bottom spacing between rows, computed once in pixels from 24dp.
     */
    private val d24 by lazy(LazyThreadSafetyMode.NONE) { ScreenUtils.dp2px(context, 24f) }
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { CPAdapter(true) }
    private lateinit var orderId: String
    private lateinit var objId: String
    /**
     * Course ids already saved in the package. Only the cpInfo observer assigns this.
     */
    private lateinit var selectedArr: List<String>
    /**
     * Saved ids plus pending picks, compared against totalCount to cap new picks.
     */
    private var selectCount: Int = 0
    private var totalCount = 0
    /**
     * The page to request next. The search observer advances it after each page it receives.
     */
    private var pageNum: Int = 1
    private var searchKw: String? = null
    /**
     * Pending picks. It is seeded from the caller's KeyList extra and handed back on confirm.
     */
    private val willSelectArr = ArrayList<CourseItemBean>()

    override fun setListener() {
        super.setListener()
        // Confirming returns every pending pick, including any passed in at launch.
        binding.cpSelectTv.setOnClickListener {
            setResult(RESULT_OK, Intent().apply {
                putParcelableArrayListExtra(KeyList, willSelectArr)
            })
            finish()
        }
        binding.cancel.setOnClickListener {
            // With an empty box, cancel closes the screen. Otherwise it only clears the keyword
            // and results and reopens the keyboard.
            if (binding.editText.text.isNullOrEmpty()) {
                finish()
                return@setOnClickListener
            }
            binding.editText.text.clear()
            binding.editText.requestFocus()
            KeyboardUtils.showSoftInput(context, binding.editText)
            adapter.setNewInstance(null)
        }
        binding.editText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // An empty keyword is consumed with a message and sends no request. A real search
                // returns false, so default handling still runs.
                if (binding.editText.text.toString().isEmpty()) {
                    showMessage("请输入要搜索的内容")
                    return@setOnEditorActionListener true
                }
                searchKw = binding.editText.text.toString()
                // A new search restarts paging, so the observer replaces the list instead of
                // appending to it.
                pageNum = 1
                viewModel.findCourseListBySearchKw(searchKw!!, pageNum.toString())
                //隐藏键盘
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
            }
            false
        }
        // loads the next page for the current keyword
        binding.refreshLayout.setOnLoadMoreListener {
            if (null != searchKw) {
                viewModel.findCourseListBySearchKw(searchKw!!, pageNum.toString())
            }
        }
        // Example: with 5 allowed and 3 counted, a free row becomes pending (count 4). Tapping it
        // again frees it (count 3). Saved rows never toggle.
        adapter.setOnItemClickListener { adt, view, position ->
            // A full choice blocks only new picks; a pending pick can still be dropped.
            if (selectCount >= totalCount && (adt.data[position] as CourseItemBean).whichStatus == 0) {
                ToastUtil.show("课程已选满${totalCount}节课")
                return@setOnItemClickListener
            }
            val result = adt.data[position] as CourseItemBean
            if (result.whichStatus == 1) {
                return@setOnItemClickListener
            }
            if (result.whichStatus == 0) {
                result.whichStatus = 2
                // The count changes even when courseId is null, but only rows with an id enter
                // willSelectArr.
                selectCount++
                if (result.courseId != null) {
                    willSelectArr.add(result)
                }
            } else if (result.whichStatus == 2) {
                result.whichStatus = 0
                if (selectCount > 0) {
                    // Guarded so the count cannot drop below zero.
                    selectCount--
                }
                if (result.courseId != null) {
                    willSelectArr.remove(result)
                }
            }
            binding.selectCountTv.text = "已选课程：${selectCount}/${totalCount}"
            // Only the tapped row is redrawn, since only its status changed.
            adt.notifyItemChanged(position)
        }
    }

    override fun onRequestData() {
        super.onRequestData()
        viewModel.findActivityProduct(orderId, objId)
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.searchCourseList.observe(this) {
            binding.refreshLayout.finishLoadMore()
            // An empty first page shows the no-data view. An empty later page only stops the
            // load-more spinner.
            if (pageNum == 1 && (it.isNullOrEmpty())) {
                binding.noData.visibility = View.VISIBLE
                binding.refreshLayout.visibility = View.GONE
                return@observe
            }
            binding.noData.visibility = View.GONE
            binding.refreshLayout.visibility = View.VISIBLE
            // A page shorter than PAGE_SIZE is treated as the last, which disables further
            // load-more.
            binding.refreshLayout.setNoMoreData((it?.size ?: 0) < AppConstant.PAGE_SIZE)
            if (pageNum == 1) {
                adapter.setNewInstance(it)
            } else {
                it?.let { it1 -> adapter.addData(it1) }
            }
            // Example: the search sends page 1, this result moves pageNum to 2, and load-more then
            // requests "2".
            pageNum++
            if (selectCount > 0 || willSelectArr.size > 0) {
                // New rows arrive as free, so saved ids and pending picks are matched again by
                // courseId. A pending match wins over a saved one.
                adapter.data.forEach {
                    if (selectedArr.indexOf(it.courseId) > -1) {
                        it.whichStatus = 1
                    }
                    if (willSelectArr.any { item -> item.courseId == it.courseId }) {
                        it.whichStatus = 2
                    }
                }
                adapter.notifyDataSetChanged()
            }
        }
        viewModel.cpInfo.observe(this) {
            selectedArr = it.ids!!
            // Pending picks from the launch intent count toward the limit alongside the saved ids.
            // Example: 2 saved ids, 1 pending pick and courseCount 5 display 3/5.
            selectCount = it.ids!!.size + willSelectArr.size
            totalCount = it.entity?.courseCount ?: 0
            binding.selectCountTv.text = "已选课程：${selectCount}/${totalCount}"
            if (selectCount > 0) {
                // Any rows already shown before the info arrived are marked as saved.
                adapter.data.forEach { item ->
                    if (it.ids!!.indexOf(item.courseId) > -1) {
                        item.whichStatus = 1
                    }
                }
                adapter.notifyDataSetChanged()
            }
        }
        viewModel.commitResult.observe(this) {
            // After a successful save, the pending list is emptied and both the package info and
            // page 1 of the current search are reloaded.
            if (it) {
                ToastUtil.show("提交成功")
                willSelectArr.clear()
                pageNum = 1
                requestWithNetwork()
                viewModel.findCourseListBySearchKw(searchKw!!, pageNum.toString())
            }
        }
    }

    override fun initData() {
        super.initData()
        // Picks passed in by the caller become pending before any data loads.
        intent.getParcelableArrayListExtra<CourseItemBean>(KeyList)?.let { willSelectArr.addAll(it) }
        requestWithNetwork()
    }

    override fun initView() {
        super.initView()
        // A missing id falls back to an empty string.
        orderId = intent.getStringExtra(SelectCPActivity.getKeyOrderId()) ?: ""
        objId = intent.getStringExtra(SelectCPActivity.getKeyObjId()) ?: ""
        (binding.editText.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            ScreenUtils.statusBarHeight() + ScreenUtils.dp2px(context, 15f)
        // Opens the keyboard on entry, so the user can type a keyword at once.
        CommonUtils.showSoftInputFromWindow(this, binding.editText)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.bottom = d24
            }
        })
    }

    private fun commitSelectCourse() {
        val grouped = willSelectArr.groupBy { it.pdId }.map { (pdId, items) ->
            val itemsGroupByCateId = items.groupBy { it.cateId }
            mapOf(
                "pdId" to pdId,
                "cates" to itemsGroupByCateId.map { (cateId, items) ->
                    mapOf(
                        "cateId" to cateId,
                        "courseIds" to items.map { it.courseId }
                    )
                }
            )
        }
        val gson = Gson()
        val cateIdsJson = gson.toJson(grouped)
        viewModel.saveChooseCourse(orderId, objId, cateIdsJson)
    }

    companion object {
        val KeyOrderId = "orderId"
        val KeyObjId = "objId"
        val KeyList = "list"

        /**
         * Starts the screen with the order and object ids as extras, without expecting a result.
         */
        fun launchActivity(context: Context, orderId: String, objId: String) {
            context.startActivity(Intent(context, SelectSearchCPActivity::class.java).apply {
                putExtra(KeyOrderId, orderId)
                putExtra(KeyObjId, objId)
            })
        }
    }
}
