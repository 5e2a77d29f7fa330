/*
 * Shows one circle's detail screen: a header with the circle's image, title, description, read
 * count and source sits above a paged list of feed items. initData reads the circle id and asks
 * for the first page. onRequestData passes the inherited start page and the id to the view model.
 * The detailLiveData observer fills the header and replaces the list when start is 1, appends
 * otherwise, then advances start. One FeedPlayerManager is shared with the adapter and follows the
 * activity lifecycle, while scroll distance and FocusEvent posts restyle the title bar and update
 * item state.
 */
package com.sylavex.mbeauty.community

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.databinding.ActivityCircleDetailBinding
import com.sylavex.mbeauty.databinding.ActivityCircleDetailTopBinding
import com.sylavex.mbeauty.entity.community.RecommendDataBean
import com.sylavex.mbeauty.home.adapter.community.CommunityRecommendAdapter
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.share.ShareActivity
import com.sylavex.mbeauty.tools.dp2px
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.utils.DataUtils
import com.tencent.liteav.demo.superplayer.ui.feed.FeedPlayerManager
import app.glide.ImageLoader
import com.sylavex.mbeauty.event.FocusEvent
import kotlin.LazyThreadSafetyMode
import org.greenrobot.eventbus.Subscribe
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.bumptech.glide.load.MultiTransformation as MultiTransform
import com.scwang.smart.refresh.layout.api.RefreshLayout
import jp.wasabeef.glide.transformations.BlurTransformation
import org.greenrobot.eventbus.ThreadMode

class CircleDetailActivity :
    BaseViewBindActivity<ActivityCircleDetailBinding, CircleDetailViewModel>() {

    /**
     * focusEvent only receives FocusEvent posts while this activity is subscribed to EventBus,
     * which this flag requests.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    companion object {
        /**
         * The id travels under the "id" extra, which initData reads back with a default of 0.
         */
        fun launchActivity(context: Context, id: Int) {
            val intent = Intent(context, CircleDetailActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    /**
     * Circle id used for every page request and for sharing; it stays 0 when the intent carries
     * none.
     */
    private var id = 0
    private lateinit var topBinding: ActivityCircleDetailTopBinding


    /**
     * Also stores topBinding, which is lateinit, so any read of it before this call throws
     * UninitializedPropertyAccessException.
     */
    private fun genHeadView(): View {
        topBinding = ActivityCircleDetailTopBinding.inflate(layoutInflater)
        return topBinding.root
    }

    /**
     * Running sum of scroll deltas, so scrolling down 300px then up 100px leaves 200px; nothing
     * resets it when data is refreshed.
     */
    private var totalDy = 0
    private val scrollHeight by lazy {
        ScreenUtils.dp2px(211f)
    }

    /**
     * A single manager shared by all adapter items; it is destroyed before each page is shown and
     * on onDestroy.
     */
    private val playerManager = FeedPlayerManager()
    /**
     * No synchronization is used, so the adapter must only be touched on the main thread, which is
     * where focusEvent is delivered.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { CommunityRecommendAdapter(playerManager) }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun focusEvent(entity: FocusEvent) {
        if (entity.memCard == null) {
            return
        }
        // Every RecommendDataBean with the same memCard is updated, so one author appearing in
        // several items changes everywhere; other item types are skipped.
        adapter.data.forEach {
            if (it is RecommendDataBean) {
                if (it.memCard == entity.memCard) {
                    it.focus = entity.focus
                }
            }
        }
        // A full rebind is used because any number of positions may have changed.
        adapter.notifyDataSetChanged()
    }

    override fun initData() {
        super.initData()
        id = intent.getIntExtra("id", 0)
        requestWithNetwork()

    }

    override fun initView() {
        super.initView()
        adapter.addHeaderView(genHeadView())
        binding.recyclerView.adapter = adapter
        binding.titleBar.leftTv().setImageResource(R.mipmap.base_back_img)
        binding.titleBar.rightIv().setImageResource(R.mipmap.base_title_more)
        binding.titleBar.rightIv().visibility = View.VISIBLE
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Position 0 is the header added in initView, so only feed items get the 15dp
                // bottom gap; NO_POSITION (-1) is skipped too.
                if (parent.getChildAdapterPosition(view) > 0) {
                    outRect.bottom = dp2px(15)
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        playerManager.destroy()
    }

    override fun onRequestData() {
        super.onRequestData()
        viewModel.getData(start, id)
    }

    override fun onResume() {
        super.onResume()
        playerManager.onResume()
    }

    override fun onStop() {
        super.onStop()
        // The player pauses in onStop rather than onPause, so it keeps going while the screen is
        // only partly covered.
        playerManager.onPause()
    }

    override fun setListener() {
        super.setListener()

        binding.titleBar.rightIv().setOnClickListener {
            // Shares the circle id as text together with the fixed code "17".
            ShareActivity.launchActivity(context, id.toString(), "17")
        }
        binding.titleBar.leftTv().setOnClickListener {
            finish()
        }
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to page 1 makes the observer rebuild the header and replace the list
                // instead of appending.
                start = 1
                onRequestData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // start is reused as is, because the observer already advanced it past the last
                // page received.
                onRequestData()
            }
        })
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // On a 3x screen scrollHeight is about 633px, so the style flips once the summed
                // dy reaches that value and flips back below it.
                totalDy += dy
                // Switch the title bar to its opaque style once the header has scrolled away
                if (totalDy >= scrollHeight) {
                    binding.titleBar.leftTv().setImageResource(R.mipmap.base_back_black_img)
                    binding.titleBar.bgView()
                        .setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                    binding.titleBar.rightIv().setImageResource(R.mipmap.more_black_img)
                    binding.titleBar.titleView().visibility = View.VISIBLE
                } else {
                    binding.titleBar.leftTv().setImageResource(R.mipmap.base_back_img)
                    binding.titleBar.bgView()
                        .setBackgroundColor(ContextCompat.getColor(context, R.color.white_r05))
                    binding.titleBar.rightIv().setImageResource(R.mipmap.base_title_more)
                    binding.titleBar.titleView().visibility = View.INVISIBLE
                }
            }

        })
        // The source label only shows a toast when tapped.
        topBinding.dataCome.setOnClickListener {
            ToastUtil.show("无数据，有数据了再加上跳转")
        }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.detailLiveData.observe(this, Observer {
            // Both indicators are finished because the observer cannot tell whether a refresh or a
            // load-more produced this page.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()

            val size = it.dynamicList?.size ?: 0
            // A page shorter than PAGE_SIZE is taken as the last page; a null list counts as 0
            // items, so it also ends paging.
            binding.refreshLayout.setNoMoreData(size < AppConstant.PAGE_SIZE)

            // Releases the player before items are rebound, so no video from the previous items
            // keeps running.
            playerManager.destroy()
            // The header is only filled from the first page; later pages leave it as it is.
            if (start == 1) {
                ImageLoader.getInstance().loadImageWithSize(
                    context,
                    topBinding.topicImg,
                    it.circleDetail?.shareImg,
                    ScreenUtils.dp2px(2f)
                )
                // The same image is center-cropped and blurred at radius 100 to form the header
                // background.
                ImageLoader.getInstance().loadImageWithOptions(
                    context,
                    topBinding.circleBgImg,
                    it.circleDetail?.shareImg, 0,
                    MultiTransform(
                        BlurTransformation(100),
                        CenterCrop()
                    )
                )
                // An absent title becomes empty, giving an empty title bar and a header title of
                // just "#".
                val title = it.circleDetail?.collectionTitle ?: ""

                binding.titleBar.setTitle(title)

                if (it.circleDetail?.collectionDesc.isNullOrEmpty()) {
                    topBinding.topicDesc.visibility = View.GONE
                } else {
                    topBinding.topicDesc.visibility = View.VISIBLE
                    topBinding.topicDesc.text = it.circleDetail?.collectionDesc
                }

                topBinding.topicInfo.text =
                    "${DataUtils.studyPersonNumberFormat(it.circleDetail?.readCount)}阅读 "
                topBinding.topicTitle.text = "#${title}"



                if (it.circleDetail?.originTitle.isNullOrEmpty()) {
                    topBinding.dataCome.visibility = View.GONE
                } else {
                    topBinding.dataCome.visibility = View.VISIBLE
                    // Reaching this branch means circleDetail and originTitle are present and
                    // non-empty. The check avoids a doubled hash, so "#abc" and "abc" both become
                    // "来源：#abc".
                    topBinding.dataCome.text = if (it.circleDetail!!.originTitle.startsWith("#")) {
                        "来源：${it.circleDetail!!.originTitle}"
                    } else {
                        "来源：#${it.circleDetail!!.originTitle}"
                    }

                }
                adapter.setNewInstance(it.dynamicList)
            } else {
                // Later pages need a non-null dynamicList, because the !! throws on null.
                adapter.addData(it.dynamicList!!)
            }
            // Runs after every delivered page: a refresh sets start to 1, this makes it 2, and the
            // next load-more then requests page 2.
            start++
        })
        // a later page that failed: the footer stops, start stays on that page
        viewModel.refreshLayoutLoadMoreStatusLiveData.observe(this, Observer {
            binding.refreshLayout.finishLoadMore()
        })
    }
}
