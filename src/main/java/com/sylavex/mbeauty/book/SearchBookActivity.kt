/*
 * Runs a paged book search. The IME search action resets pageNum to 1 and asks the view model for
 * the typed keyword, and the load-more footer asks again with the stored searchKw and the current
 * pageNum. Results come back through liveData, whose observer replaces the list on page 1, appends
 * on later pages and then advances pageNum, so pageNum names the next page to fetch. A separate
 * failure signal only stops the footer. Nothing is requested until the user searches, and
 * onRequestData just shows the success state.
 */
package com.sylavex.mbeauty.book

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
import com.sylavex.mbeauty.databinding.ActivitySearchBookBinding
import com.sylavex.mbeauty.entity.BookSearchItemBean
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.utils.KeyboardUtils
import com.sylavex.mbeauty.mws.utils.ScreenUtils

import kotlin.LazyThreadSafetyMode

class SearchBookActivity : BaseViewBindActivity<ActivitySearchBookBinding, SearchBookViewModel>() {
    companion object {
        fun launchActivity(context: Context) {
            context.startActivity(Intent(context, SearchBookActivity::class.java))
        }
    }

    private var searchKw: String? = null
    /**
     * This is the bottom gap, in pixels, that the item decoration in initView adds under every
     * result row.
     */
    private val d24 by lazy(LazyThreadSafetyMode.NONE) { ScreenUtils.dp2px(context, 24f) }
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { SearchBookAdapter() }
    private var pageNum = 1
    override fun initData() {
        super.initData()
        requestWithNetwork()

    }

    override fun initView() {
        super.initView()
        (binding.editText.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            ScreenUtils.getStatusBarHeight() + ScreenUtils.dp2px(context, 15f)
        // Opens the keyboard on the field at once, so the user can type without tapping it first.
        CommonUtils.showSoftInputFromWindow(this@SearchBookActivity, binding.editText)
        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Only the bottom offset is set, so every row, including the last one, gets d24 of
                // space beneath it.
                outRect.bottom = d24
            }
        })
    }

    override fun onRequestData() {
        super.onRequestData()
        // Moves the base screen straight to its success state, because nothing loads before the
        // first search.
        showSuccess()
    }

    override fun setListener() {
        super.setListener()
        binding.cancel.setOnClickListener {
            // With an empty field, cancel leaves the screen. Otherwise it clears the text,
            // refocuses the field, reopens the keyboard and empties the result list, which keeps
            // the user on the search page.
            if (binding.editText.text == null || binding.editText.text.length == 0) {
                finish()
            } else {
                binding.editText.text.clear()
                binding.editText.requestFocus()
                com.sylavex.mbeauty.utils.KeyboardUtils.showSoftInput(context, binding.editText)
                adapter.setNewInstance(null)
            }
        }
        adapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            var item = baseQuickAdapter.getItem(position) as BookSearchItemBean
            BookDetailActivity.launchActivity(context, (item.objId))
        }
        binding.editText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // An empty query shows a message and returns true, which consumes the action. No
                // request is sent and the keyboard stays up.
                if (binding.editText.text.toString().length == 0) {
                    showMessage("请输入要搜索的内容")
                    return@setOnEditorActionListener true
                }
                searchKw = binding.editText.text.toString()
                // A new search starts from page 1, so the observer replaces the list rather than
                // appending to the previous keyword's results.
                pageNum = 1
                viewModel.getData(searchKw, pageNum)
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
            }
            // After a search, returning false leaves the action unconsumed, so default handling
            // still runs.
            false
        }
        // Load-more reuses the keyword from the last search and the page number that the last
        // successful response left in pageNum.
        binding.refreshLayout.setOnLoadMoreListener { refreshlayout ->
            viewModel.getData(searchKw, pageNum)
        }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.liveData.observe(this) {
            // The footer is stopped on every response, including an empty first page that returns
            // early.
            binding.refreshLayout.finishLoadMore()
            if (pageNum == 1) {
                // An empty first page shows noData and hides the list. Returning here skips the
                // pageNum increment, so pageNum stays at 1.
                if (it.info == null || it.info?.isEmpty()!!) {
                    binding.noData.setVisibility(View.VISIBLE)
                    binding.refreshLayout.setVisibility(View.GONE)
                    return@observe
                }
            }
            binding.noData.setVisibility(View.GONE)
            binding.refreshLayout.setVisibility(View.VISIBLE)
            // A page shorter than AppConstant.PAGE_SIZE ends paging; for example, 7 items when
            // PAGE_SIZE is 10 would stop it. A full page leaves load-more on.
            binding.refreshLayout.setNoMoreData((it.info?.size ?: 0) < AppConstant.PAGE_SIZE);
            if (pageNum == 1) {
                adapter.setNewInstance(it.info);
            } else {
                it.info?.let { it1 -> adapter.addData(it1) };
            }
            // This runs only after a page has been shown. Once page 1 loads, pageNum is 2 and the
            // next load-more asks for page 2.
            pageNum++
        }
        // a page that failed: the footer stops, pageNum stays on that page
        viewModel.refreshLayoutLoadMoreStatusLiveData.observe(this) {
            binding.refreshLayout.finishLoadMore()
        }
    }
}
