/*
 * Shows an expert's profile: it is started with a memCard extra, asks the view model for that
 * member's detail, and redraws the header, follow button, tag row and tab pager each time
 * detailLiveData emits. initData stores memCard before starting the request, because onRequestData
 * reads it for viewModel.getData. While the header scrolls, an app bar listener switches the title
 * bar between a clear bar with light icons and a white bar with dark icons and a visible title.
 * The follow button changes the detail object held by the live data in place, so later clicks read
 * the new follow state without a new emission.
 */
package com.sylavex.mbeauty.expert

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import app.glide.ImageLoader

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.google.android.material.appbar.AppBarLayout
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.community.CommunityUtils
import com.sylavex.mbeauty.databinding.ActivityExpertProfileBinding
import com.sylavex.mbeauty.mws.utils.DisplayUtils
import com.sylavex.mbeauty.share.ShareActivity
import com.sylavex.mbeauty.tools.TabPageAdapter
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.DataUtils

import kotlin.LazyThreadSafetyMode
import kotlin.math.abs

import com.bumptech.glide.load.MultiTransformation

import jp.wasabeef.glide.transformations.BlurTransformation

@SuppressLint("CheckResult")
class ExpertProfileActivity : BaseViewBindActivity<ActivityExpertProfileBinding, ExpertProfileViewModel>() {

    companion object {
        /**
         * Stores memCard under the "memCard" key that initData reads back; with a null context
         * nothing is started.
         */
        fun launchActivity(context: Context?, memCard: String) {
            val intent = Intent(context, ExpertProfileActivity::class.java)
            intent.putExtra("memCard", memCard)
            context?.startActivity(intent)
        }
    }

    /**
     * Filled together with mTitleList, so index i of each list belongs to the same tab; NONE skips
     * locking, and both lists are only touched from activity callbacks.
     */
    private val mFragmentList by lazy(LazyThreadSafetyMode.NONE) { ArrayList<Fragment>() }

    private val mTitleList by lazy(LazyThreadSafetyMode.NONE) { ArrayList<String>() }

    private var memCard = ""

    /**
     * Distance in pixels, converted from 136dp once, that the header must scroll before the title
     * bar turns solid.
     */
    private var scrollHeight = DisplayUtils.dpToPx(136F)


    /**
     * Only a value of 1 counts as followed; 0 or any other code shows the add-follow style.
     */
    private fun focusStyle(focus: TextView, isFollow: Int) {
        if (isFollow == 1) {
            focus.text = "已关注"
            focus.setBackgroundResource(R.drawable.bg_focus_done)
        } else {
            focus.text = "+关注"
            focus.setBackgroundResource(R.drawable.bg_focus_add)
        }
    }

    override fun initData() {
        super.initData()
        // A missing extra becomes an empty string, which is still sent to getData and to each
        // child fragment.
        memCard = intent.getStringExtra("memCard") ?: ""
        requestWithNetwork()
    }

    override fun initView() {
        super.initView()
        binding.apply {
            titleBar.leftTv().setImageResource(R.drawable.title_back_light)
            titleBar.rightIv().setImageResource(R.drawable.title_share_light)
            titleBar.rightIv().visibility = View.VISIBLE
        }
    }

    override fun onRequestData() {
        super.onRequestData()
        viewModel.getData(memCard)
    }

    override fun setListener() {
        super.setListener()
        binding.apply {
            // Switch the title bar style once the header has scrolled past scrollHeight
            appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                bgImg.translationY = verticalOffset.toFloat()
                // verticalOffset is 0 when the header is fully open and grows negative as it
                // collapses, so abs gives the distance scrolled; an offset of -500 against a 408px
                // threshold picks the solid style. The background image is shifted by the same
                // offset so it moves with the header.
                if (abs(verticalOffset) >= scrollHeight) {
                    titleBar.setBackgroundColor(ContextCompat.getColor(context, R.color.color_white_text))
                    titleBar.leftTv().setImageResource(R.drawable.title_back_dark)
                    titleBar.titleView().visibility = View.VISIBLE
                    titleBar.rightIv().setImageResource(R.drawable.title_share_dark)
                } else {
                    titleBar.leftTv().setImageResource(R.drawable.title_back_light)
                    titleBar.setBackgroundColor(ContextCompat.getColor(context, R.color.color_title_bar_clear))
                    titleBar.titleView().visibility = View.INVISIBLE
                    titleBar.rightIv().setImageResource(R.drawable.title_share_light)
                }
            })
            titleBar.leftTv().setOnClickListener {
                finish()
            }
            titleBar.rightIv().setOnClickListener {
                ShareActivity.launchActivity(context, memCard, "2")
            }
            focus.setOnClickListener {
                // Before the first detail arrives the click does nothing.
                val data = viewModel.detailLiveData.value ?: return@setOnClickListener
                // Unfollows when already followed, otherwise follows; a callback result of 1 marks
                // the member followed and any other result marks them not followed.
                CommunityUtils.operationFocus(if (data.isFollow == 1) CommunityUtils.UN_FOCUS else CommunityUtils.FOCUS, data.memCard, "1", "103") {
                    if (it == 1) {
                        data.isFollow = 1
                    } else {
                        data.isFollow = 0
                    }
                    focusStyle(focus, data.isFollow)
                }
            }
        }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.detailLiveData.observe(this, { data ->
            ImageLoader.getInstance().loadImage(context, binding.headImg, data.memRealImg)
            ImageLoader.getInstance()
                .loadImageWithOptions(context, binding.bgImg, data.memRealImg, 0, MultiTransformation(BlurTransformation(100), CenterCrop()))
            // Hidden on the signed-in user's own profile; with no stored user info the button
            // stays visible unless data.memCard is also null.
            binding.focus.visibility =
                if (UserDataSource.getUserInfo(context)?.memCard == data.memCard) View.GONE else View.VISIBLE
            focusStyle(binding.focus, data.isFollow)
            binding.userName.text = data.memUsername
            binding.userDesc.text = data.memTitle
            // Falls back to a single space when the username is null.
            binding.titleBar.setTitle(data.memUsername ?: " ")
            binding.userShareDesc.text = "共分享" + DataUtils.studyPersonNumberFormat(data.period.toString()) + "个课程 | " + DataUtils.studyPersonNumberFormat(
                data.purchasedMembers.toString()
            ) + "观看"
            if (data.list.isNullOrEmpty()) {
                binding.tagRecyclerView.visibility = View.GONE
            } else {
                binding.tagRecyclerView.visibility = View.VISIBLE
                // A new adapter and layout manager are made on every emission.
                val itemAdapter = ExpertTagAdapter()
                binding.tagRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                binding.tagRecyclerView.adapter = itemAdapter
                itemAdapter.setNewInstance(data.list)
            }

            // The tab lists are rebuilt on each emission, so a second emission replaces the titles
            // and fragments.
            if (!data.tableList.isNullOrEmpty()) {
                // Clearing first keeps a repeated emission from adding duplicate tabs; a null or
                // empty tableList keeps the tabs already shown.
                mTitleList.clear()
                mFragmentList.clear()
                data.tableList!!.forEach {
                    mTitleList.add(it.tableName)
                    mFragmentList.add(ExpertProfileChildFragment(it.tableId, memCard))
                }
                viewPagerAdapter = TabPageAdapter(supportFragmentManager, mFragmentList, mTitleList)
                binding.viewPager.adapter = viewPagerAdapter
                // Keeps every tab page alive, so three tabs give a limit of 3.
                binding.viewPager.offscreenPageLimit = mTitleList.size
                binding.indicator.setViewPager(binding.viewPager)
            }
        })
    }

    /**
     * Assigned only inside the observer when tableList is non-empty; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewPagerAdapter: TabPageAdapter

}
