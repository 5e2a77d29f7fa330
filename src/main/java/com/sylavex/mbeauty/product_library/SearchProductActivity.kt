/*
 * Shows a product search screen with two tabbed pages, each a SearchProductFragment, and sends one
 * keyword to both of them. The keyword comes either from the launching Intent or from the
 * keyboard's search action. initData builds the title and fragment lists before the pager adapter
 * and indicator are bound to them. The pager and indicator start hidden, and contentViewVisibility
 * shows or hides them together.
 */
package com.sylavex.mbeauty.product_library

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.evlelor.commonframe.base.util.CommonUtils
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.databinding.ActivitySearchProductBinding
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.product_library.fragment.SearchProductFragment
import com.sylavex.mbeauty.tools.TitledFragmentPagerAdapter

//搜索
class SearchProductActivity : BaseViewBindActivity<ActivitySearchProductBinding, BaseViewModel>() {
    companion object {
        /**
         * The word travels under the "keyword" extra, which initData reads back. The default empty
         * word opens the screen without running a search.
         */
        fun launchActivity(context: Context, word: String = "") {
            val intent = Intent(context, SearchProductActivity::class.java)
            intent.putExtra("keyword", word)
            context.startActivity(intent)
        }
    }

    /**
     * Has one fragment per entry of mTitleList, in the same order, so index i of each list belongs
     * to the same page.
     */
    private val mFragmentList by lazy { arrayListOf<SearchProductFragment>() }
    private val mTitleList by lazy { arrayListOf<String>() }
    private lateinit var viewPagerAdapter: TitledFragmentPagerAdapter
    private var keyword: String = ""
    override fun enableStatusView(): Boolean {
        return false
    }


    override fun initData() {
        super.initData()
        keyword = intent.getStringExtra("keyword") ?: ""
        // These two titles fix the page count at two. Each title is also handed to its fragment's
        // constructor.
        mTitleList.add("找产品")
        mTitleList.add("供应商")
        for (title in mTitleList) {
            mFragmentList.add(SearchProductFragment(title))
        }
        viewPagerAdapter = TitledFragmentPagerAdapter(supportFragmentManager, mFragmentList, mTitleList)
        binding.viewPager.adapter = viewPagerAdapter
        // With the limit equal to the page count, both fragments stay alive, so each forEach
        // search call reaches a live page.
        binding.viewPager.offscreenPageLimit = mTitleList.size
        binding.indicator.setViewPager(binding.viewPager)
        contentViewVisibility(View.INVISIBLE)
        if (keyword.isNotEmpty()) {
            binding.searchEdit.setText(keyword)
            // The search is posted to run later on the main thread, not inside initData.
            binding.searchEdit.post {
                mFragmentList.forEach {
                    it.search(keyword)
                }
            }
        }
    }


    override fun initView() {
        super.initView()
        (binding.searchEdit.layoutParams as ConstraintLayout.LayoutParams).topMargin = ScreenUtils.getStatusBarHeight() + ScreenUtils.dpToPx(10f)
        CommonUtils.showSoftInputFromWindow(this, binding.searchEdit)
    }

    override fun setListener() {
        super.setListener()
        binding.cancel.setOnClickListener {
            // An empty box closes the screen. Otherwise the first tap only clears the text and
            // hides the results.
            if (binding.searchEdit.text.toString().isEmpty()) {
                finish()
            } else {
                binding.searchEdit.text.clear()
                contentViewVisibility(View.INVISIBLE)
            }
        }
        binding.searchEdit.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Returning true consumes the empty search, so only the toast shows.
                if (binding.searchEdit.text.toString().isEmpty()) {
                    ToastUtil.show("请输入要搜索的内容")
                    return@setOnEditorActionListener true
                }
                keyword = binding.searchEdit.text.toString()
                mFragmentList.forEach {
                    it.search(keyword)
                }
                val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
            // Returns false for every action, including a search that ran, so the event is never
            // marked as consumed.
            false
        }
    }

    fun contentViewVisibility(visibility: Int) {
        binding.indicator.visibility = visibility
        binding.viewPager.visibility = visibility
    }

}
