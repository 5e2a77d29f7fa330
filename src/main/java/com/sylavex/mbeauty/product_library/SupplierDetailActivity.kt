/*
 * Shows a supplier's detail page: it reads the supplier id from the launching intent, asks the
 * view model for that supplier's details, and fills the header, label row, image banner and a
 * four-tab pager each time supplierDetailLiveData emits. An app bar offset listener switches the
 * title bar between a black and a white style and shows a floating copy of the tab strip once the
 * in-page tabs scroll away. Banner autoplay is switched on and off from the lifecycle callbacks,
 * the scroll listener and the observer, all through bannerLoopStatus, which keeps the last state
 * in tempStatus.
 */
package com.sylavex.mbeauty.product_library

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bigkoo.convenientbanner.ConvenientBanner
import com.google.android.material.appbar.AppBarLayout
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.business.BannerImageHolder
import com.sylavex.mbeauty.databinding.ActivitySupplierDetailBinding
import com.sylavex.mbeauty.ext.userClickActionLog
import com.sylavex.mbeauty.mws.utils.DataStatisticsHelper
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.product_library.adapter.LabelAdapter
import com.sylavex.mbeauty.product_library.fragment.SupplierDetailAllProductFragment
import com.sylavex.mbeauty.product_library.fragment.SupplierDetailChildFragment
import com.sylavex.mbeauty.product_library.fragment.SupplierDetailInfoFragment
import com.sylavex.mbeauty.product_library.viewmodel.ProductLibraryBaseViewModel
import com.sylavex.mbeauty.share.ShareActivity
import com.sylavex.mbeauty.tools.TitledFragmentPagerAdapter
import com.sylavex.mbeauty.tools.dp2px
import app.glide.ImageLoader
import kotlin.LazyThreadSafetyMode

class SupplierDetailActivity :
    BaseViewBindActivity<ActivitySupplierDetailBinding, ProductLibraryBaseViewModel>() {
    /**
     * Scroll distance in pixels past which the title bar switches to its white style. NONE is
     * enough because it is only read inside the app bar callback.
     */
    private val d180: Int by lazy(LazyThreadSafetyMode.NONE) {
        ScreenUtils.dpToPx(180f)
    }
    private lateinit var viewPagerAdapter: TitledFragmentPagerAdapter
    /**
     * mFragmentList and mTitleList are parallel lists: the title at index i labels the fragment at
     * index i, and onPageSelected looks up the title by page position.
     */
    private val mFragmentList: ArrayList<Fragment> by lazy {
        arrayListOf()
    }
    private val mTitleList: ArrayList<String> by lazy {
        arrayListOf()
    }
    private val labelAdapter: LabelAdapter by lazy {
        LabelAdapter()
    }
    /**
     * Stays -1 when the extra is missing, and that value is still sent to the detail request and
     * to sharing.
     */
    private var supplierId: Int = -1
    /**
     * tempStatus is the last autoplay state that bannerLoopStatus applied. tempChangeValue is the
     * last absolute app bar offset, and its -1 start means the first offset callback is always
     * handled.
     */
    private var tempStatus: Boolean = false
    private var tempChangeValue: Int = -1
    override fun initData() {
        super.initData()
        // supplierId must be set here before any request runs, because onRequestData passes it to
        // findManufacturerDetails.
        supplierId = intent.getIntExtra("supplierId", -1)
        requestWithNetwork()
    }

    override fun initView() {
        super.initView()
        binding.titleBar.rightIv().setImageResource(R.mipmap.icon_top_share_white)
        binding.titleBar.rightIv().visibility = View.VISIBLE
        // The banner height keeps a 375:211 ratio to the screen width; for example, 1080 px wide
        // gives 1080 * 211 / 375 = 607 px after integer division.
        binding.banner.layoutParams.height = ScreenUtils.getScreenWidth(this) * 211 / 375
        binding.labelRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.labelRecyclerView.adapter = labelAdapter
        binding.labelRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Adds an 8dp gap to the right of every label except the last; with 3 labels,
                // positions 0 and 1 get the gap and position 2 (2 + 1 >= 3) gets none.
                outRect.right = if (parent.getChildAdapterPosition(view) + 1 >= labelAdapter.itemCount) 0 else dp2px(
                    this@SupplierDetailActivity,
                    8
                )
            }
        })
    }

    override fun onRequestData() {
        super.onRequestData()
        viewModel.findManufacturerDetails(supplierId)
    }

    override fun onResume() {
        super.onResume()
        // Autoplay resumes on every resume and pauses in onStop; repeated requests for the same
        // state are ignored.
        bannerLoopStatus(true)
    }

    override fun onStop() {
        super.onStop()
        bannerLoopStatus(false)
    }

    override fun setListener() {
        super.setListener()
        binding.titleBar.rightIv().setOnClickListener {
            // The supplier id is shared as a string.
            ShareActivity.launchActivity(context, supplierId.toString(), "21")
        }
        binding.titleBar.leftTv().setOnClickListener {
            finish();
        }
        binding.appbar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            // flag records which title bar style was applied last (0 none yet, 1 white, 2 black),
            // so the style is not reapplied on every pixel of scrolling.
            var flag = 0;
            var titleBarHeight = 0
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                val absV = Math.abs(verticalOffset);
                if (absV == tempChangeValue) {
                    return
                }
                tempChangeValue = absV;
                // The title bar height is 0 before layout, so it is read again on each callback
                // until it is positive.
                if (titleBarHeight <= 0) titleBarHeight = binding.titleBar.height

                // The floating tab strip appears once the in-page tabs slide under the title bar
                val limitHeight = (appBarLayout?.totalScrollRange ?: 0) - titleBarHeight
                binding.floatIndicator.visibility =
                    if (absV >= limitHeight) View.VISIBLE else View.GONE;

                // For example, at density 3, d180 is 540 px, so an offset of -600 gives absV 600,
                // which selects the white bar with black icons and a visible title, and stops
                // autoplay.
                if (absV >= d180) {
                    if (this.flag == 1) return
                    flag = 1;
                    binding.titleBar.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_white
                        )
                    );
                    binding.titleBar.leftTv().setImageResource(R.mipmap.icon_back_black)
                    binding.titleBar.titleView().visibility = View.VISIBLE
                    bannerLoopStatus(false)
                    binding.titleBar.rightIv().setImageResource(R.mipmap.icon_top_share_black)
                } else {
                    if (this.flag == 2) return
                    this.flag = 2;
                    binding.titleBar.rightIv().setImageResource(R.mipmap.icon_top_share_white)
                    binding.titleBar.leftTv().setImageResource(R.mipmap.icon_back_white)
                    binding.titleBar.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_000000
                        )
                    )
                    binding.titleBar.titleView().visibility = View.INVISIBLE
                    // The first callback at offset 0 applies the black style without touching
                    // autoplay; onResume and the observer set autoplay in that case.
                    if (absV > 0)
                        bannerLoopStatus(true)
                }
            }

        })
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Logs a click event for three of the tab titles; the first tab logs nothing.
                // Titles must match the strings added in the observer.
                when (mTitleList[position]) {
                    "商城" -> {
                        DataStatisticsHelper.userClickActionLog("A600027", "商家主页—点击商城tab")
                    }
                    "产品" -> {
                        DataStatisticsHelper.userClickActionLog("A600025", "商家主页—点击产品tab")
                    }
                    "视频" -> {
                        DataStatisticsHelper.userClickActionLog("A600028", "商家主页—点击视频tab")
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.supplierDetailLiveData.observe(this, {
            ImageLoader.getInstance().loadImage(context, binding.headImg, it.logoImg)
            binding.supplierName.text = it.name
            binding.titleBar.setTitle(it.name)
            // The label row is shown only when the supplier has labels.
            if (!it.list.isNullOrEmpty()) {
                binding.labelRecyclerView.visibility = View.VISIBLE;
                labelAdapter.setNewInstance(it.list);
            } else {
                binding.labelRecyclerView.visibility = View.GONE;
            }
            var list = it.imgs
            // A null or empty image list becomes an empty list, so the size checks and setPages
            // below get a non-null list.
            if (list.isNullOrEmpty()) list = arrayListOf();
            // One holder instance is shared by every banner page
            val holder = BannerImageHolder()
            holder.setClickListener(object : BannerImageHolder.ClickCallback {
                override fun onLick(view: View?) {
                    userClickActionLog("A600022", "商家主页——点击商家宣传图/视频")
                }
            })
            // Looping, manual paging and autoplay are enabled only with more than one image.
            binding.banner.setCanLoop(list.size > 1)
            binding.banner.setPages({ holder }, list)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setPageIndicator(intArrayOf(R.drawable.dot_normal, R.drawable.dot_focus))
                .setManualPageable(list.size > 1);
            // This must run after setPages, because bannerLoopStatus checks the page count of the
            // banner's pager adapter.
            bannerLoopStatus(list.size > 1)
            // The titles and fragments are rebuilt on each emission of supplierDetailLiveData. The
            // two lists must keep the same order and length for the adapter.
            mTitleList.clear()
            mFragmentList.clear()
            mTitleList.add("简介");
            mTitleList.add("产品");
            mTitleList.add("商城");
            mTitleList.add("视频")
            // If the content is null, a single space is passed instead.
            mFragmentList.add(SupplierDetailInfoFragment(it.content ?: " "));
            mFragmentList.add(SupplierDetailAllProductFragment(supplierId, it.catas));
            // The last two tabs use the same fragment class, told apart by the first argument, 1
            // or 2.
            mFragmentList.add(SupplierDetailChildFragment(1, supplierId))
            mFragmentList.add(SupplierDetailChildFragment(2, supplierId))
            // A new adapter is built over the rebuilt lists on each emission.
            viewPagerAdapter =
                TitledFragmentPagerAdapter(supportFragmentManager, mFragmentList, mTitleList)
            binding.viewPager.adapter = viewPagerAdapter
            // With four pages this keeps every other page alive while one is shown.
            binding.viewPager.offscreenPageLimit = mTitleList.size
            // Both tab strips are bound to the same pager, so they always show the same selected
            // tab.
            binding.indicator.setViewPager(binding.viewPager);
            binding.floatIndicator.setViewPager(binding.viewPager)
        })
    }

    private fun bannerLoopStatus(status: Boolean) {
        // tempStatus caches the last requested state, so repeated calls from onResume, the offset
        // listener and the observer do nothing. If the request is skipped because there is one
        // page, tempStatus stays false so a later request can still start autoplay.
        if (tempStatus == status) return
        if (status) {
            // The count is 0 before any pages are set, so an early call from onResume leaves
            // tempStatus false and the observer can still start autoplay.
            if ((binding.banner.viewPager.adapter?.count ?: 0) > 1) {
                // Pages turn every 5000 ms.
                if (!binding.banner.isTurning) binding.banner.startTurning(5 * 1000)
                tempStatus = true
            }
        } else {
            tempStatus = false
            if (binding.banner.isTurning) binding.banner.stopTurning()
        }
    }

    companion object {
        /**
         * Puts the id under the same "supplierId" key that initData reads.
         */
        fun launchActivity(context: Context, supplierId: Int) {
            val intent = Intent(context, SupplierDetailActivity::class.java)
            intent.putExtra("supplierId", supplierId)
            context.startActivity(intent)
        }
    }


}
