/*
 * Shows one tab of an expert's profile as a paged list of one content kind, chosen by childType: 1
 * dynamics, 2 video courses, 3 audio courses, 4 books. initView attaches the matching adapter.
 * Both initData and each load-more gesture go through onRequestData, which asks the view model for
 * page start of the member memCard. The view model answers through LiveData, and the observers
 * replace or extend the adapter's rows and then advance start. start is therefore the state shared
 * between requesting a page and receiving it.
 */
package com.sylavex.mbeauty.expert

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sylavex.mbeauty.base.BaseFragment
import com.sylavex.mbeauty.book.BookDetailActivity
import com.sylavex.mbeauty.common.CommonListAdapter
import com.sylavex.mbeauty.databinding.ActivityUserProfileEmptyBinding
import com.sylavex.mbeauty.databinding.FragmentExpertProfileChildBinding
import com.sylavex.mbeauty.entity.BookBean
import com.sylavex.mbeauty.home.adapter.community.CommunityRecommendAdapter
import com.sylavex.mbeauty.utils.AppConstant
import com.tencent.liteav.demo.superplayer.ui.feed.FeedPlayerManager

/**
 * A childType outside 1 to 4 attaches no adapter and requests nothing, though genEmptyView would
 * still fall back to the book message.
 */
class ExpertProfileChildFragment(private val childType: Int, val memCard: String) :
    BaseFragment<ExpertProfileViewModel>() {

    private lateinit var binding: FragmentExpertProfileChildBinding

    /**
     * Handed to dynamicAdapter when it is built; no other adapter here receives it.
     */
    private val playerManager = FeedPlayerManager()
    /**
     * Each adapter is built on first access; the NONE mode does no locking, so these must only be
     * read from one thread, as the fragment lifecycle callbacks here are.
     */
    private val dynamicAdapter by lazy(LazyThreadSafetyMode.NONE) {
        CommunityRecommendAdapter(playerManager)
    }
    private val bookAdapter by lazy(LazyThreadSafetyMode.NONE) {
        CommonListAdapter()
    }
    private val videoAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ExpertProfileChildVideoAdapter()
    }
    private val audioAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ExpertProfileChildAudioAdapter()
    }
    /**
     * 1-based number of the next page to request; page 1 replaces the list and higher pages
     * append, and each observer increments it after a page arrives. Example: once two pages have
     * loaded, start is 3 and the next load-more asks for page 3.
     */
    private var start = 1

    /**
     * Builds a fresh empty-state view whose message depends on childType; any value other than 1,
     * 2 or 3 gets the book message.
     */
    private fun genEmptyView(): View {
        val emptyBinding = ActivityUserProfileEmptyBinding.inflate(LayoutInflater.from(context))
        emptyBinding.noDataContent.text = when (childType) {
            1 -> "暂无动态内容"
            2 -> "暂无视频课内容"
            3 -> "暂无音频课内容"
            else -> "暂无图书内容"
        }
        return emptyBinding.root
    }

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The lateinit binding is set here, so touching binding from any method before this call
        // would throw UninitializedPropertyAccessException.
        binding = FragmentExpertProfileChildBinding.inflate(inflater)
        return binding.root
    }

    override fun initData() {
        super.initData()
        // Requests the page at the current start, which stays 1 until an observer has received a
        // page.
        requestWithNetwork()
    }

    override fun initView() {
        super.initView()
        when (childType) {
            1 -> {
                binding.recyclerView.adapter = dynamicAdapter
            }
            2 -> {
                binding.recyclerView.adapter = videoAdapter
            }
            3 -> {
                binding.recyclerView.adapter = audioAdapter
            }
            4 -> {
                binding.recyclerView.adapter = bookAdapter
            }
        }
    }

    override fun onRequestData() {
        super.onRequestData()
        when (childType) {
            1 -> {
                viewModel.getDynamicList(start, memCard)
            }
            2 -> {
                // Video and audio courses share one view-model call and one LiveData; the last
                // argument tells them apart, 1 for video and 3 for audio.
                viewModel.getVideoOrAudioCourseList(start, memCard, 1)
            }
            3 -> {
                viewModel.getVideoOrAudioCourseList(start, memCard, 3)
            }
            4 -> {
                viewModel.getBookList(start, memCard)
            }
        }
    }

    override fun setListener() {
        super.setListener()
        // each pull gesture requests the page at the current start index
        binding.refreshLayout.setOnLoadMoreListener {
            onRequestData()
        }
        // Only the book list gets a click handler from the fragment; video rows set their own
        // click inside ExpertProfileChildVideoAdapter.
        bookAdapter.setOnItemClickListener { adapter, view, position ->
            val book = (adapter.getItem(position) as? BookBean ?: return@setOnItemClickListener)
            BookDetailActivity.launchActivity(requireContext(), book.bookId.toString())
        }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.bookLiveData.observe(this) {
            binding.refreshLayout.finishLoadMore()
            // A page shorter than PAGE_SIZE is treated as the last one and turns load-more off; a
            // full page leaves it on. The other two observers follow the same rule.
            binding.refreshLayout.setNoMoreData(it.size < AppConstant.PAGE_SIZE)
            // On page 1 an empty result shows the empty view instead of rows, and a non-empty
            // result replaces any existing rows; later pages are appended.
            if (start == 1) {
                if (it.isEmpty()) {
                    bookAdapter.setEmptyView(genEmptyView())
                } else {
                    bookAdapter.setNewInstance(it)
                }
            } else {
                bookAdapter.addData(it)
            }
            // Advances even after an empty first page, so a following load-more would ask for page
            // 2.
            start++
        }

        viewModel.videoOrAudioLiveData.observe(this) {
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.setNoMoreData(it.size < AppConstant.PAGE_SIZE)
            // Both course tabs observe this one LiveData; childType 2 fills the video adapter and
            // any other value fills the audio adapter.
            if (childType == 2) {
                if (start == 1) {
                    if (it.isEmpty()) {
                        videoAdapter.setEmptyView(genEmptyView())
                    } else {
                        videoAdapter.setNewInstance(it)
                    }
                } else {
                    videoAdapter.addData(it)
                }
            } else {
                if (start == 1) {
                    if (it.isEmpty()) {
                        audioAdapter.setEmptyView(genEmptyView())
                    } else {
                        audioAdapter.setNewInstance(it)
                    }
                } else {
                    audioAdapter.addData(it)
                }
            }
            start++
        }

        viewModel.dynamicDetailLiveData.observe(this) {
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.setNoMoreData(it.size < AppConstant.PAGE_SIZE)
            if (start == 1) {
                if (it.isEmpty()) {
                    dynamicAdapter.setEmptyView(genEmptyView())
                } else {
                    dynamicAdapter.setNewInstance(it)
                }
            } else {
                dynamicAdapter.addData(it)
            }
            start++
        }

        // a later page that failed: the footer stops, start stays on that page
        viewModel.refreshLayoutLoadMoreStatusLiveData.observe(this) {
            binding.refreshLayout.finishLoadMore()
        }
    }
}
