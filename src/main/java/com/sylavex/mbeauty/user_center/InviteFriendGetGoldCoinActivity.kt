/*
 * Shows the invite-friends-for-gold-coins page: a title bar that follows the collapsing app bar,
 * buttons to invite friends and to see the invite record, two styled totals and a pager of
 * exchange tabs. initData starts the load, onRequestData asks the view model for index data, and
 * the indexLiveData observer fills the totals and builds the pager. The observer fills mTitleList
 * and mFragmentList together, so each title sits at the same index as its fragment.
 */
package com.sylavex.mbeauty.user_center

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import com.evlelor.commonframe.base.util.LogUtil
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.course.GoldCoinExchangeCourseFragment
import com.sylavex.mbeauty.databinding.ActInviteFriendGetGoldCoinBinding
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.share.ShareActivity
import com.sylavex.mbeauty.tools.TitledFragmentPagerAdapter
import com.sylavex.mbeauty.tools.dp2px
import com.sylavex.mbeauty.user_center.fragment.InviteFriendGetGoldCoinChildFragment
import com.sylavex.mbeauty.user_center.viewmodel.InviteFriendGetGoldCoinViewModel
import com.sylavex.mbeauty.view.dialog.InviteFriendGetGoldCoinDialog

class InviteFriendGetGoldCoinActivity :
    BaseViewBindActivity<ActInviteFriendGetGoldCoinBinding, InviteFriendGetGoldCoinViewModel>() {

    private val mFragmentList: ArrayList<Fragment> by lazy { ArrayList() }
    private val mTitleList: ArrayList<String> by lazy { ArrayList() }
    /**
     * Declared lateinit and first assigned in the indexLiveData observer, so reading it before
     * data arrives throws UninitializedPropertyAccessException.
     */
    private lateinit var viewPagerAdapter: TitledFragmentPagerAdapter

    companion object {
        /**
         * Uses a plain intent with no extras, because all the page's content comes from the view
         * model.
         */
        fun launchActivity(context: Context) {
            val viewIntent = Intent(context, InviteFriendGetGoldCoinActivity::class.java)
            context.startActivity(viewIntent)
        }
    }


    override fun initData() {
        super.initData()
        requestWithNetwork()
    }

    override fun initView() {
        super.initView()
        binding.titleBar.setTitle("邀请好友赢金币")
        val rightTv = binding.titleBar.rightTv()
        rightTv.visible()
        rightTv.text = "活动规则"
        rightTv.setTextColor(ContextCompat.getColor(rightTv.context, R.color.color_white_text))
        // The rule label starts white to match the transparent title bar over the expanded header;
        // padding pulls it 15dp in from the right edge.
        rightTv.setPadding(0, 0, dp2px(15),0)
    }

    override fun onRequestData() {
        super.onRequestData()
        // The result comes back through indexLiveData, which subscribeToViewModel observes.
        viewModel.getIndexData()

    }

    override fun setListener() {
        super.setListener()
        binding.titleBar.rightTv().onClickAction("E18000001", "点击活动规则"){
            InviteFriendGetGoldCoinDialog().show(supportFragmentManager)
        }
        binding.titleBar.leftTv().setOnClickListener {
            finish()
        }
        binding.inviteTv.onClickAction("E18000002", "点击立即邀请好友按钮"){
            ShareActivity.launchActivity(context,"","25")
        }
        binding.seeInviteRecord.onClickAction("E18000003", "点击邀请记录入口"){
            InviteFriendRecordActivity.launchActivity(context)
        }
        // verticalOffset is 0 when the app bar is fully expanded and grows more negative as it
        // collapses. At 0 or -110 the bar is transparent with white text and the light back icon;
        // at -111 or below it turns white with dark text and the dark back icon. Both branches set
        // all four views, so the bar never mixes the two looks.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            LogUtil.e("xyz-->", verticalOffset.toString())
            if (verticalOffset >= -110){
                binding.titleBar.titleView().setTextColor(ContextCompat.getColor(context, R.color.color_white_text))
                binding.titleBar.setBackgroundColor(ContextCompat.getColor(context, R.color.color_title_bar_clear))
                binding.titleBar.rightTv().setTextColor(ContextCompat.getColor(context, R.color.color_white_text))
                binding.titleBar.leftTv().setImageResource(R.drawable.title_back_light)
            }else{
                binding.titleBar.titleView().setTextColor(ContextCompat.getColor(context, R.color.color_title_dark))
                binding.titleBar.setBackgroundColor(ContextCompat.getColor(context, R.color.color_white_text))
                binding.titleBar.rightTv().setTextColor(ContextCompat.getColor(context, R.color.color_title_dark))
                binding.titleBar.leftTv().setImageResource(R.drawable.title_back_dark)
            }
        })

    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.indexLiveData.observe(this){
            // the trailing unit character is drawn smaller and in normal style
            val inviteCountText = SpannableString(it.indexBean.inviteMemberCount.toString()+"人")
            // The span covers only the last character, the added unit, and the size is in dp
            // because the second argument is true. A count of 12 gives a three-character string,
            // so the span runs from 2 to 3.
            inviteCountText.setSpan(AbsoluteSizeSpan(11, true), inviteCountText.length - 1, inviteCountText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            inviteCountText.setSpan(StyleSpan(Typeface.NORMAL), inviteCountText.length - 1, inviteCountText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.hasInviteValue.text = inviteCountText
            val goldCountText = SpannableString(it.indexBean.totalGoldCount.toString()+"个")
            goldCountText.setSpan(AbsoluteSizeSpan(11, true), goldCountText.length - 1, goldCountText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            goldCountText.setSpan(StyleSpan(Typeface.NORMAL), goldCountText.length - 1, goldCountText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.hasGetGoldCoinValue.text = goldCountText
            // Added before the goods tab, so when the flag is 1 the course tab is the leftmost
            // page; otherwise the pager has one page.
            if (it.goldCoinExchangeCourseTab ==1){//兑好课
                mTitleList.add("兑好课")
                mFragmentList.add(GoldCoinExchangeCourseFragment())
            }
            mTitleList.add("兑好物")
            mFragmentList.add(InviteFriendGetGoldCoinChildFragment(it.goldList))
            // The adapter is built only once both lists are filled, and the indicator is bound
            // after the adapter is set, so it sees the final pages.
            viewPagerAdapter = TitledFragmentPagerAdapter(supportFragmentManager, mFragmentList, mTitleList)
            binding.viewPager.adapter = viewPagerAdapter
            binding.indicator.setViewPager(binding.viewPager)
        }
    }


}
