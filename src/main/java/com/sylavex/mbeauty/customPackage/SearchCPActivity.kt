/*
 * Screen for searching courses by keyword, with paged and pull-to-refresh results. A keyboard
 * search or a refresh sets pageNum to 1 and asks CustomPackageModel for that page. The
 * searchCourseList observer then replaces the list for page 1 or appends later pages, and advances
 * pageNum after each response it shows. The listeners and the observer share searchKw and pageNum,
 * so both must be set before a request is made.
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

import com.evlelor.commonframe.base.util.CommonUtils
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.customPackage.viewModel.CustomPackageModel
import com.sylavex.mbeauty.databinding.ActivitySearchCPBinding
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.utils.KeyboardUtils

class SearchCPActivity : BaseViewBindActivity<ActivitySearchCPBinding, CustomPackageModel>() {

    private val d24: Int by lazy(LazyThreadSafetyMode.NONE) { ScreenUtils.dp2px(context, 24f) }

    private val adapter: CPAdapter by lazy(LazyThreadSafetyMode.NONE) { CPAdapter() }

    private var isSelect = false

    private var searchKw: String? = null

    private var pageNum = 1


    companion object {
        /**
         * isSelect travels as an Intent extra and is read back in initView.
         */
        fun launchActivity(context: Context, isSelect: Boolean? = false) {
            val intent = Intent(context, SearchCPActivity::class.java)
            intent.putExtra("isSelect", isSelect)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        super.initData()
        requestWithNetwork()
    }

    override fun initView() {
        super.initView()

        // Falls back to false when the extra is absent.
        isSelect = intent.getBooleanExtra("isSelect", false)
        val layoutParams = binding.editText.layoutParams as ConstraintLayout.LayoutParams
        // Places the search box 15dp below the status bar.
        layoutParams.topMargin = ScreenUtils.statusBarHeight() + ScreenUtils.dp2px(context, 15f)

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
                // Gives every result row a 24dp gap below it.
                outRect.bottom = d24
            }
        })
    }

    override fun onRequestData() {
        super.onRequestData()
        // Switches straight to the success state. The list is filled only by searches started in
        // setListener.
        showSuccess()
    }

    override fun setListener() {
        super.setListener()
        binding.cancel.setOnClickListener {
            // With empty text, cancel closes the screen. Otherwise it clears the text, keeps the
            // keyboard up for a new query and empties the results.
            if (binding.editText.text.isNullOrEmpty()) {
                finish()
            } else {
                binding.editText.text.clear()
                binding.editText.requestFocus()
                KeyboardUtils.showSoftInput(context, binding.editText)
                adapter.setNewInstance(null)
            }
        }
        binding.editText.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // An empty query shows a message and returns true, so the search action is
                // consumed without a request.
                if (binding.editText.text.toString().isEmpty()) {
                    showMessage("请输入要搜索的内容")
                    return@setOnEditorActionListener true
                }
                // pageNum must be 1 before the request, so the observer replaces the list instead
                // of appending.
                searchKw = binding.editText.text.toString()
                pageNum = 1
                viewModel.findCourseListBySearchKw(searchKw!!, pageNum.toString())
                val imm: InputMethodManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
            }
            // Reached for non-search actions and after a search with text, so neither is marked
            // handled.
            return@setOnEditorActionListener false
        }

        // Refresh restarts paging, so it reloads the first page and the response replaces the
        // list.
        binding.refreshLayout.setOnRefreshListener {
            // Before the first search searchKw is null, so a pull starts no request.
            searchKw?.let {
                pageNum = 1
                viewModel.findCourseListBySearchKw(
                    it, pageNum.toString()
                )
            }
        }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.searchCourseList.observe(this) {
            // Runs for every response, including those from a keyboard search.
            binding.refreshLayout.finishRefresh()
            // An empty or null first page shows the no-data view in place of the list.
            if (pageNum == 1 && it.isNullOrEmpty()) {
                binding.noData.visibility = View.VISIBLE
                binding.refreshLayout.visibility = View.GONE
            } else {
                binding.noData.visibility = View.GONE
                binding.refreshLayout.visibility = View.VISIBLE
                // A short page ends paging. For example, 7 items against a PAGE_SIZE of 10 sets
                // no-more-data, while a full page of 10 leaves it open.
                binding.refreshLayout.setNoMoreData((it?.size ?: 0) < AppConstant.PAGE_SIZE)
                if (pageNum == 1) {
                    adapter.setNewInstance(it)
                } else if (it != null) {
                    adapter.addData(it)
                }
                // After page 1 loads, pageNum becomes 2, so the next request made with it asks for
                // page 2.
                pageNum++
            }
        }
    }

}
