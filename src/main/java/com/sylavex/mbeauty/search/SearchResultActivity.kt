/*
 * Builds a pager of seven result tabs for the keyword taken from the launch intent: a
 * SearchRecommendFragment first, then a SearchChildFragment for each later title, with index 1 to
 * 6. The fragment list is kept so that a new search from the keyboard can be pushed into every
 * tab. The first page shown comes from the intent's pageIndex.
 */
package com.sylavex.mbeauty.search

import android.content.Context
import android.content.Intent
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.databinding.ActSeachResultBinding
import com.sylavex.mbeauty.event.SearchPrePoseEvent
import com.sylavex.mbeauty.search.fragment.SearchChildFragment
import com.sylavex.mbeauty.search.fragment.SearchRecommendFragment
import com.sylavex.mbeauty.tools.TitledFragmentPagerAdapter
import org.greenrobot.eventbus.EventBus

/**
 * Search results for a keyword: "all" and one tab per kind; pageIndex picks the tab the search
 * was opened from. Searching again here re-runs every tab; cancel closes the search entry too.
 */
class SearchResultActivity : BaseViewBindActivity<ActSeachResultBinding, SearchMainModel>() {

    /**
     * The title order fixes each tab's index: position 0 is the mixed tab, and positions 1 to 6
     * become SearchChildFragment's tabIndex.
     */
    private val titles = arrayListOf("综合", "课程", "图书", "专家", "问答", "商城", "产品")
    private val fragments = ArrayList<Fragment>()

    override fun enableStatusView(): Boolean = false

    override fun initView() {
        super.initView()
        val searchKw = intent.getStringExtra("searchKw") ?: ""
        binding.editText.setText(searchKw)
        fragments.add(SearchRecommendFragment(searchKw))
        for (index in 1 until titles.size) {
            fragments.add(SearchChildFragment(index, searchKw))
        }
        binding.viewPager.adapter = TitledFragmentPagerAdapter(supportFragmentManager, fragments, titles)
        // Asks the pager to keep all seven pages beside the current one, so none of them is
        // dropped while swiping.
        binding.viewPager.offscreenPageLimit = titles.size
        binding.homeIndicator.setViewPager(binding.viewPager)
        binding.viewPager.currentItem = intent.getIntExtra("pageIndex", 0)
    }

    override fun setListener() {
        super.setListener()
        binding.cancel.setOnClickListener {
            EventBus.getDefault().post(SearchPrePoseEvent())
            finish()
        }
        binding.editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return@setOnEditorActionListener false
            val text = binding.editText.text.toString().trim()
            // Blank or whitespace-only input shows a message and returns true, marking the action
            // as handled, and runs no search.
            if (text.isEmpty()) {
                showMessage("请输入要搜索的内容")
                return@setOnEditorActionListener true
            }
            fragments.forEach {
                when (it) {
                    is SearchRecommendFragment -> it.searchAction(text)
                    is SearchChildFragment -> it.searchAction(text)
                }
            }
            // Returning false after a search leaves the action unhandled, so the editor's default
            // handling still runs.
            false
        }
    }

    companion object {
        fun launchActivity(context: Context, searchKw: String, pageIndex: Int = 0) {
            val intent = Intent(context, SearchResultActivity::class.java)
            intent.putExtra("searchKw", searchKw)
            intent.putExtra("pageIndex", pageIndex)
            context.startActivity(intent)
        }
    }
}
