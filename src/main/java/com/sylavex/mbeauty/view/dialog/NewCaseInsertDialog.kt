/*
 * Shows a full-width bottom dialog with a horizontal, one-page-at-a-time list of cases and one
 * indicator dot per case. The dots are built before the adapter gets its data, with the first dot
 * filled, and dot index i always stands for adapter position i. Two paths move the highlight: the
 * snap helper's target lookup on a fling, and a scroll listener that reads the snapped page when
 * scrolling stops. The inner Adapter binds each case card: a title with an optional category
 * label, author and level icon, nested image and tag lists, and a tap that opens the case detail.
 */
package com.sylavex.mbeauty.view.dialog

import android.text.SpannableString
import android.text.Spanned
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.get
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.business_module.case_library.CaseLibraryDetailActivity
import com.sylavex.mbeauty.business_module.case_library.CaseLibraryMainActivity
import com.sylavex.mbeauty.databinding.DialogNewCaseInsertBinding
import com.sylavex.mbeauty.entity.CaseLibraryDetailBean
import com.sylavex.mbeauty.entity.TagBean
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.home.adapter.recommend.HomeRecommendCaseLibraryImgAdapter
import com.sylavex.mbeauty.home.adapter.recommend.HomeRecommendCaseLibraryTagAdapter
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.tools.TextLabelSpan
import com.sylavex.mbeauty.tools.UserAccountUtils
import com.sylavex.mbeauty.tools.dp2px
import com.sylavex.mbeauty.view.HeadPendantView

/**
 * The number of dots is caseList's size at bind time, and the same list is handed to the adapter.
 */
class NewCaseInsertDialog(private val caseList: ArrayList<CaseLibraryDetailBean>) : BaseDialog() {

    override fun getLayoutRes(): Int = R.layout.dialog_new_case_insert

    override fun getDialogView(): View? = null

    override fun getDialogWidth(): Int = ScreenUtils.screenWidth()

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getDimAmount(): Float = 0.4f

    override fun bindView(rootView: View) {
        val binding = DialogNewCaseInsertBinding.bind(rootView)

        binding.moreTv.onClick {
            CaseLibraryMainActivity.launchActivity(requireContext())
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val adapter = Adapter()
        binding.recyclerView.adapter = adapter

        // Clearing first means a repeated bind does not append a second row, so child index keeps
        // matching adapter position.
        binding.indicatorLayout.removeAllViews()
        // For example, 3 cases give three dots, each 7dp wide and 2dp tall with a 2dp end gap, and
        // only dot 0 is filled. An empty list gives no dots and no pages.
        for (index in caseList.indices) {
            val view = View(context)
            if (index > 0) {
                view.setBackgroundResource(R.drawable.home_picture_list_empty_indicator_shape)
            } else {
                view.setBackgroundResource(R.drawable.home_picture_list_indicator_shape)
            }
            val lpValue = dp2px(2)
            val lp = LinearLayout.LayoutParams(dp2px(7), lpValue)
            lp.marginEnd = lpValue
            binding.indicatorLayout.addView(view, lp)
        }

        adapter.setNewInstance(caseList)

        // Highlights the dot whose index equals position and empties all others; a position outside
        // the dot range, such as RecyclerView.NO_POSITION, leaves every dot empty.
        fun showDot(position: Int) {
            for (index in 0 until binding.indicatorLayout.childCount) {
                if (position == index) {
                    binding.indicatorLayout[index].setBackgroundResource(R.drawable.home_picture_list_indicator_shape)
                } else {
                    binding.indicatorLayout[index].setBackgroundResource(R.drawable.home_picture_list_empty_indicator_shape)
                }
            }
        }

        val snapHelper = object : PagerSnapHelper() {
            override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager?, velocityX: Int, velocityY: Int): Int {
                // On a fling this target is known before the scroll animation ends, so the dot
                // moves as the page starts to slide.
                val findTargetSnapPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
                showDot(findTargetSnapPosition)
                return findTargetSnapPosition
            }
        }
        snapHelper.attachToRecyclerView(binding.recyclerView)
        // A drag released without a fling snaps without a target lookup, so the dots follow the
        // page that is shown once scrolling settles.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val lm = recyclerView.layoutManager ?: return
                // findSnapView gives the page nearest the snap point. If nothing is laid out, the
                // dots are left unchanged.
                val position = snapHelper.findSnapView(lm)?.let { lm.getPosition(it) } ?: return
                showDot(position)
            }
        })
    }

    inner class Adapter : BaseQuickAdapter<CaseLibraryDetailBean, BaseViewHolder>(R.layout.home_recommend_case_library_item_layout) {
        override fun convert(holder: BaseViewHolder, item: CaseLibraryDetailBean) {
            val title = holder.getView<TextView>(R.id.title)
            val tagListRcv = holder.getView<RecyclerView>(R.id.tagListRcv)
            val imgListRcv = holder.getView<RecyclerView>(R.id.imgListRcv)
            val avatarView = holder.getView<HeadPendantView>(R.id.avatarView)
            val vipIv = holder.getView<ImageView>(R.id.vipIv)
            avatarView.setData(item.userImg, item.memLevel)

            // When cateName is null or empty, count is 0, so the title is just caseTitle with no
            // label.
            val cateName = item.cateName
            val count = cateName?.length ?: 0
            val dstTitle = (if (count > 0) "${item.cateName} " else "") + item.caseTitle
            // For example, cateName "Nose" with caseTitle "Lift" gives "Nose Lift". The label span
            // covers indices 0 to 3, and the space keeps the title outside the label.
            val ssb = SpannableString(dstTitle)
            if (count > 0) {
                ssb.setSpan(TextLabelSpan(title.textSize, dp2px(1F).toFloat(), dp2px(2F).toFloat()), 0, count, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }
            title.text = ssb

            holder.setText(R.id.nickNameTv, item.userName ?: "")
            holder.setText(R.id.contentTv, item.caseDescribe ?: "")
            vipIv.setImageResource(UserAccountUtils.getLevelRes(item.memLevel, 1))
            // Fresh layout managers and adapters are made on every bind, so a recycled card never
            // shows the previous case's images or tags.
            imgListRcv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            imgListRcv.isNestedScrollingEnabled = false
            val recommendCaseLibraryImgAdapter = HomeRecommendCaseLibraryImgAdapter()
            recommendCaseLibraryImgAdapter.setNewInstance(item.imgs)
            imgListRcv.adapter = recommendCaseLibraryImgAdapter
            tagListRcv.layoutManager = LinearLayoutManager(tagListRcv.context, RecyclerView.HORIZONTAL, false)
            val tagAdapter: BaseQuickAdapter<TagBean, BaseViewHolder> = HomeRecommendCaseLibraryTagAdapter()
            tagAdapter.setNewInstance(item.tags)
            tagListRcv.adapter = tagAdapter
            // The listener is reset on each bind with the current item, so a recycled card opens
            // its own case id.
            holder.itemView.onClick {
                CaseLibraryDetailActivity.launchActivity(context, item.id)
            }
        }
    }
}
