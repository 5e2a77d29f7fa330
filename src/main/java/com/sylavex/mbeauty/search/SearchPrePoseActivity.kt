/*
 * Runs the screen shown before a search: it lists past and trending search terms and starts a
 * result screen for a tapped or typed term. launchActivity stores pageIndex as an extra, initData
 * reads it back, and every launch of SearchResultActivity passes it on unchanged. Each onResume
 * calls requestWithNetwork. onRequestData asks the view model for both term lists, which arrive
 * through searchPrePoseLiveData and fill the two adapters. Clearing history goes through
 * deleteSearch, and its LiveData then hides the history section. The screen registers with
 * EventBus and closes itself when a SearchPrePoseEvent is posted.
 */
package com.sylavex.mbeauty.search

import com.sylavex.mbeauty.event.SearchPrePoseEvent
import android.content.Context
import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.evlelor.commonframe.base.util.CommonUtils
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.databinding.ActSearchPreposeBinding
import com.sylavex.mbeauty.entity.ProductLibrarySearchHistoryBean
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.utils.KeyboardUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchPrePoseActivity :
    BaseViewBindActivity<ActSearchPreposeBinding, SearchMainModel>() {
    /**
     * Defaults to 0 when the starting intent carries no pageIndex extra.
     */
    private var pageIndex = 0

    /**
     * The adapter starts with null data, and its rows are filled only by setNewInstance when the
     * view model's data arrives.
     */
    inner class HistorySearchAdapter :
        BaseQuickAdapter<ProductLibrarySearchHistoryBean, BaseViewHolder>(
            R.layout.act_search_preopse_item_history_search, null
        ) {
        override fun convert(holder: BaseViewHolder, item: ProductLibrarySearchHistoryBean) {
            holder.setText(R.id.name, item.word)
            // Tapping a history chip searches for that word exactly as stored, with no trimming.
            holder.itemView.onClickAction("S0000002", "搜索前-点击历史搜索词条") {
                goToSearch(item.word)
            }
        }
    }

    inner class HotAdapter :
        BaseQuickAdapter<ProductLibrarySearchHistoryBean, BaseViewHolder>(
            R.layout.act_search_preopse_item_hot_search, null
        ) {
        override fun convert(holder: BaseViewHolder, item: ProductLibrarySearchHistoryBean) {
            val partName = holder.getView<TextView>(R.id.part_Name)
            // layoutPosition is zero-based, so the first row gets rank 1.
            val position = holder.layoutPosition + 1
            // Ranks 1 to 3 get dark text and their own badge image. Rank 4 and beyond get grey
            // text and no badge.
            when (position) {
                1 -> {
                    partName.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_333333
                        )
                    )
                    partName.setBackgroundResource(R.mipmap.ic_hot_search_one)
                }
                2 -> {
                    partName.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_333333
                        )
                    )
                    partName.setBackgroundResource(R.mipmap.ic_history_search_tow)
                }
                3 -> {
                    partName.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_333333
                        )
                    )
                    partName.setBackgroundResource(R.mipmap.ic_history_search_three)
                }
                else -> {
                    partName.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_999999
                        )
                    )
                    // Row views are recycled, so this reset matters. A holder that showed a
                    // top-three badge and is rebound to rank 5 would otherwise keep the old image.
                    partName.background = null
                }
            }
            // The rank number itself goes into part_Name, drawn over the badge when there is one.
            partName.text = position.toString()
            holder.setText(R.id.name, item.word)
            holder.itemView.onClickAction("S0000001", "搜索前-点击热搜推荐搜索") {
                goToSearch(item.word)
            }
        }
    }

    /**
     * Both adapters are built lazily, on first use in initView or in the LiveData observer.
     */
    private val historyAdapter by lazy {
        HistorySearchAdapter()
    }

    private val hotAdapter by lazy {
        HotAdapter()
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        // Any emission hides the history section; the emitted value is ignored.
        viewModel.delSearchHistoryLiveData.observe(this) {
            binding.historyLayout.gone()
        }

        viewModel.searchPrePoseLiveData.observe(this) {
            // When the payload itself is null, it?.history is null, so both sections are hidden. A
            // section is shown only when its list has at least one item.
            if (!it?.history.isNullOrEmpty()) {
                binding.historyLayout.visible()
                historyAdapter.setNewInstance(it?.history)
            } else {
                binding.historyLayout.gone()
            }
            if (!it?.hot.isNullOrEmpty()) {
                binding.hotSearchLayout.visible()
                hotAdapter.setNewInstance(it?.hot)
            } else {
                binding.hotSearchLayout.gone()
            }
        }
    }

    /**
     * The repeated request on each resume ends up here and fetches both lists again.
     */
    override fun onRequestData() {
        super.onRequestData()
        viewModel.getSearchPrePose()
    }

    /**
     * 跳转搜索
     */
    private fun goToSearch(searchKw: String) {
        // The pre-search screen is not finished, so it stays in the back stack under the result
        // screen.
        SearchResultActivity.launchActivity(context, searchKw, pageIndex)
    }

    override fun initData() {
        super.initData()
        pageIndex = intent.getIntExtra("pageIndex", 0)
    }

    override fun enableStatusView(): Boolean {
        return false
    }

    override fun initView() {
        super.initView()
        // The top padding equals the status bar height, so the content starts below the bar.
        binding.rootLayout.setPadding(0, ScreenUtils.statusBarHeight(), 0, 0)
        // The keyboard opens for the search field as soon as the screen is set up.
        CommonUtils.showSoftInputFromWindow(this, binding.editText)
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.setFlexDirection(0)
        layoutManager.setFlexWrap(1)
        layoutManager.setJustifyContent(0)
        binding.historyRv.layoutManager = layoutManager
        binding.historyRv.isNestedScrollingEnabled = false
        binding.historyRv.adapter = historyAdapter
        binding.hotRv.isNestedScrollingEnabled = false
        // The grid fills left to right in two columns, so ranks 1 and 2 share the first row.
        binding.hotRv.layoutManager = GridLayoutManager(context, 2)
        binding.hotRv.adapter = hotAdapter
    }

    override fun onResume() {
        super.onResume()
        // The lists reload each time the screen comes back into view, for example after returning
        // from a result screen.
        requestWithNetwork()
    }

    override fun setListener() {
        super.setListener()
        binding.cancel.onClickAction("S0000003", "搜索前-点击取消搜索按钮") {
            // With an empty field, cancel closes the screen. Otherwise it only clears the text and
            // brings the keyboard back.
            if (binding.editText.text.isNullOrEmpty()) {
                finish()
            } else {
                binding.editText.text.clear()
                binding.editText.requestFocus()
                KeyboardUtils.showSoftInput(context, binding.editText)
            }
        }
        // Only the search action is handled. Every other action falls through to return false.
        binding.editText.setOnEditorActionListener { view, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // There are two checks. For a whitespace-only input such as "  ", the first check
                // passes, the trimmed text is empty, the message is shown and the field is
                // cleared. Both branches return true so the action is consumed.
                if (binding.editText.text.toString().isEmpty()) {
                    showMessage("请输入要搜索的内容")
                    return@setOnEditorActionListener true
                }
                val text = binding.editText.text.toString().trim()
                if (text.isEmpty()) {
                    showMessage("请输入要搜索的内容")
                    binding.editText.text.clear()
                    return@setOnEditorActionListener true
                }
                //跳转搜索具体内容界面
                goToSearch(text)
                // The keyboard is hidden through the token of the view that fired the action,
                // after the result screen has been started.
                val inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(view.windowToken, 0)
            }
            // Returning false after a search lets the default editor handling run as well.
            false
        }
        binding.clearHistory.onClickAction("S0000004", "搜索前-点击搜索记录清空按钮") {
            // Only the request is sent here. The history section is hidden later, when
            // delSearchHistoryLiveData emits.
            viewModel.deleteSearch()
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Delivered on the main thread. Any posted event closes the screen, whatever it contains.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeSearchPrePoseEvent(event: SearchPrePoseEvent) {
        finish()
    }

    companion object {
        /**
         * The default of 0 matches the fallback in initData, so a missing argument and a missing
         * extra behave the same way.
         */
        fun launchActivity(context: Context, pageIndex: Int = 0) {
            val intent = Intent(context, SearchPrePoseActivity::class.java)
            intent.putExtra("pageIndex", pageIndex)
            context.startActivity(intent)
        }
    }
}
