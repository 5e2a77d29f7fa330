/*
 * Shows one product-library entry, chosen by an integer id from the Intent, with a collapsing
 * header and a tabbed pager. initData stores the id and calls requestWithNetwork, after which
 * onRequestData asks the view model for the data. The liveData observer then fills the header,
 * shows or hides the buy and trial buttons, and rebuilds the tabs from the returned library
 * titles. Click handlers use the same id or the latest liveData value to open the share, supplier,
 * purchase and trial screens, falling back to 0 when no data has arrived.
 */
package com.sylavex.mbeauty.product_library

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.glide.ImageLoader
import com.google.android.material.appbar.AppBarLayout
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.book.ProductDetailActivity
import com.sylavex.mbeauty.book.ProductOnTrialActivity
import com.sylavex.mbeauty.course.CourseProjectListFragment
import com.sylavex.mbeauty.databinding.ActivityProductLibraryDetailBinding
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.mws.utils.DataStatisticsHelper
import com.sylavex.mbeauty.product_library.fragment.ProductLibraryDetailCommonFragment
import com.sylavex.mbeauty.product_library.fragment.ProductLibraryDetailInfoFragment
import com.sylavex.mbeauty.share.ShareActivity
import com.sylavex.mbeauty.tools.TitledFragmentPagerAdapter
import com.sylavex.mbeauty.tools.dp2px
import com.sylavex.mbeauty.product_library.viewmodel.ProductLibraryDetailViewModel
import kotlin.math.abs

class ProductLibraryDetailActivity :
    BaseViewBindActivity<ActivityProductLibraryDetailBinding, ProductLibraryDetailViewModel>() {

    /**
     * Product id from the launching Intent. It defaults to 0 when the extra is missing and is
     * reused by the share and trial actions and by the tab fragments.
     */
    private var mId = 0
    private lateinit var viewPagerAdapter: TitledFragmentPagerAdapter
    /**
     * Works in parallel with mTitleList: a fragment is added for each recognised title in list
     * order. Both lists are cleared and refilled on every liveData emission.
     */
    private val mFragmentList: ArrayList<Fragment> by lazy {
        arrayListOf()
    }
    private val mTitleList: ArrayList<String> by lazy {
        arrayListOf()
    }

    companion object {

        fun launchActivity(context: Context, id: Int) {
            val intent = Intent(context, ProductLibraryDetailActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        super.initData()

        mId = intent.getIntExtra("id", 0)
        requestWithNetwork()
    }

    override fun initView() {
        super.initView()

        val rightIv = binding.titleBar.rightIv()
        rightIv.visibility = View.VISIBLE
        rightIv.setImageResource(R.drawable.title_share_dark)
    }

    override fun onRequestData() {
        super.onRequestData()

        viewModel.getData(mId)
    }

    override fun setListener() {
        super.setListener()

        binding.titleBar.leftTv().setOnClickListener {
            finish()
        }

        binding.titleBar.rightIv().setOnClickListener {
            ShareActivity.launchActivity(context, mId.toString(), "22")
        }

        // This row forwards its click to supplierName, so both entry points run the same tracked
        // click handler.
        binding.gongyingshang.setOnClickListener {
            binding.supplierName.performClick()
        }

        binding.supplierName.onClickAction(
            "A600037",
            "产品详情页—点击供应商入口"
        ) {
            SupplierDetailActivity.launchActivity(
                context,
                viewModel.liveData.value?.sylavexProductSupplier?.id ?: 0
            )
        }

        binding.appbar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, i: Int) {
                // The offset is 0 when the bar is fully expanded and reaches minus
                // totalScrollRange when fully collapsed. For example, with a range of 300, an
                // offset of -300 shows the product name in the title bar and -150 clears it. A
                // null layout gives a range of 0, which always counts as collapsed.
                if (abs(i) >= (appBarLayout?.totalScrollRange ?: 0)) {
                    binding.titleBar.setTitle(binding.topTitle.text.toString())
                } else {
                    binding.titleBar.setTitle("")
                }
            }
        })

        binding.toBuy.setOnClickListener {
            ProductDetailActivity.launchActivity(
                context,
                viewModel.liveData.value?.goodsId?.toString() ?: "0"
            )
        }

        binding.testUse.setOnClickListener {
            ProductOnTrialActivity.launchActivity(context, mId.toString())
        }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Only selecting the 产品推荐 tab logs a statistic; other titles do nothing here.
                when (mTitleList[position]) {
                    "产品推荐" -> {
                        DataStatisticsHelper.userClickActionLog(
                            "A600035",
                            "产品详情页—切换产品推荐tab"
                        )
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()

        viewModel.liveData.observe(this) {
            ImageLoader.getInstance().loadImageWithSize(
                context,
                binding.topCoverImage,
                it.proCoverImg,
                dp2px(4)
            )
            binding.topTitle.setText(it.proName)

            binding.testUse.visibility = if (it.isTry == 1) View.VISIBLE else View.GONE
            binding.toBuy.visibility = if (it.isBuy == 1) View.VISIBLE else View.GONE
            binding.supplierName.setText(it.sylavexProductSupplier?.name)

            // Clearing first stops a repeated emission from adding a second copy of every tab to
            // the previous set.
            if (mTitleList.isNotEmpty()) {
                mTitleList.clear()
            }
            if (mFragmentList.isNotEmpty()) {
                mFragmentList.clear()
            }

            // The product information tab always comes first, followed by the library titles in
            // the order received. For example, library [合作机构, 相关视频] gives three tabs: the info
            // fragment, the common fragment with type 1, and the course list.
            mTitleList.add("产品信息")

            if (it.library?.isNotEmpty() == true) {
                mTitleList.addAll(it.library!!)
            }

            for (title in mTitleList) {
                when (title) {
                    "产品信息" -> {
                        mFragmentList.add(ProductLibraryDetailInfoFragment(mId, it))
                    }

                    "合作机构" -> {
                        mFragmentList.add(ProductLibraryDetailCommonFragment(1, mId))
                    }

                    "产品推荐" -> {
                        mFragmentList.add(ProductLibraryDetailCommonFragment(2, mId))
                    }

                    "相关产品" -> {
                        // 产品推荐 and 相关产品 both open the common fragment with type 2.
                        mFragmentList.add(ProductLibraryDetailCommonFragment(2, mId))
                    }

                    "相关视频" -> {
                        // The course list gets the product id through its arguments Bundle under
                        // the key productId, unlike the other fragments, which take it in the
                        // constructor.
                        mFragmentList.add(CourseProjectListFragment().apply {
                            arguments = Bundle().apply {
                                putInt("productId", mId)
                            }
                        })
                    }
                }
            }


            // A new adapter is built on each emission so the pager reflects the freshly rebuilt
            // lists.
            viewPagerAdapter =
                TitledFragmentPagerAdapter(supportFragmentManager, mFragmentList, mTitleList)
            binding.viewPager.adapter = viewPagerAdapter
            // Setting the limit to the tab count keeps every page alive once it is created, so
            // switching tabs does not recreate them.
            binding.viewPager.offscreenPageLimit = mTitleList.size
            binding.indicator.setViewPager(binding.viewPager)
        }
    }
}
