/*
 * Shows a member's medal page: avatar, nickname, a line with the total medal count, and two
 * three-column medal grids. initData starts the request and onRequestData asks MyDedalViewModel
 * for the data. The LiveData observer set up in subscribeToViewModel then fills the header and
 * gives upgradeList and specialList to two separate UpGradeAdapter instances. Tapping a medal logs
 * a click event and opens a detail screen, which one depending on the medal type.
 */
package com.sylavex.mbeauty.user_center

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.glide.ImageLoader

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.databinding.ActivityMyDedalBinding
import com.sylavex.mbeauty.entity.MyDedalPageListBean
import com.sylavex.mbeauty.entity.UpGradeBean
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.mws.utils.DataStatisticsHelper
import com.sylavex.mbeauty.tools.dp2px
import com.sylavex.mbeauty.user_center.viewmodel.MyDedalViewModel

class MyDedalActivity :
    BaseViewBindActivity<ActivityMyDedalBinding, MyDedalViewModel>() {
    companion object {
        /**
         * Starts the screen with no extras, so all shown content is fetched after launch.
         */
        fun launchActivity(context: Context) {
            val intent = Intent(context, MyDedalActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        super.initData()
        requestWithNetwork()
    }

    override fun initView() {
        super.initView()
        binding.titleBar.leftTv().setImageResource(R.drawable.title_back_light)
        binding.upgradeRecyclerView.layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
        binding.specialRecyclerView.layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
        binding.upgradeRecyclerView.adapter = upGradeAdapter
        binding.specialRecyclerView.adapter = specialAdapter
        // Both grids share this one decoration. It works on the adapter position modulo the column
        // count of 3. Positions 3 and 4, for example, get the 20dp right gap, while position 5,
        // the last column of its row, gets none.
        val itemDecoration = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildAdapterPosition(view) % 3
                if (position < 2) {
                    // 每行前两列的右侧留出间距
                    outRect.right = dp2px(this@MyDedalActivity, 20)
                }
            }
        }
        binding.upgradeRecyclerView.addItemDecoration(itemDecoration)
        binding.specialRecyclerView.addItemDecoration(itemDecoration)
        // With nested scrolling off, these grids do not take scroll events themselves, and
        // scrolling is left to an enclosing parent.
        binding.upgradeRecyclerView.isNestedScrollingEnabled = false
        binding.specialRecyclerView.isNestedScrollingEnabled = false
    }

    override fun onRequestData() {
        super.onRequestData()
        viewModel.getData()
    }

    override fun setListener() {
        super.setListener()
        binding.titleBar.leftTv().setOnClickListener {
            finish()
        }

    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        (viewModel as MyDedalViewModel).liveData.observe(this) {
            ImageLoader.getInstance().loadImageWithDefault(context, binding.headImg, it.sylavexMember?.memHeadimg)
            // A null member or nickname leaves a single space in the name field.
            binding.userName.text = it.sylavexMember?.memNickname ?: " "
            val str = "共获得 ${it.count} 枚勋章"
            val stringBuilder = SpannableString(str)
            val what = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            // The span starts at index 3, the space after the three-character prefix, and ends
            // three characters before the end, so it covers the count and the spaces around it.
            // For a count of 12 the text is 10 characters long, and the span [3, 7) sets " 12 " to
            // size 16. The size is in dip because the second argument is true.
            stringBuilder.setSpan(
                AbsoluteSizeSpan(16, true),
                3,
                stringBuilder.length - 3,
                what
            )
            binding.getDedalCount.text = stringBuilder
            upGradeAdapter.setNewInstance(it.upgradeList)
            specialAdapter.setNewInstance(it.specialList)
        }
    }

    /**
     * Both grids use the same adapter class as separate instances. Lazy creation means they exist
     * by the time initView attaches them.
     */
    private val upGradeAdapter by lazy {
        UpGradeAdapter()
    }

    private val specialAdapter by lazy {
        UpGradeAdapter()
    }

    /**
     * Binds one medal cell with an image, a title and a progress bar. The progress bar is shown
     * only for medals of type 1.
     */
    inner class UpGradeAdapter :
        BaseQuickAdapter<UpGradeBean, BaseViewHolder>(R.layout.recyclerview_up_grade_item) {
        override fun convert(holder: BaseViewHolder, item: UpGradeBean) {
            val dedalImg = holder.getView<ImageView>(R.id.dedalImg)
            val title = holder.getView<TextView>(com.luck.picture.lib.R.id.title)
            val seekBar = holder.getView<SeekBar>(R.id.seekBar)
            // Disabled so the bar only shows progress and cannot be dragged.
            seekBar.isEnabled = false
            ImageLoader.getInstance().loadImage(context, dedalImg, item.medalImg)
            if (item.medalType == 1) {
                title.text = item.medalName + "Lv." + item.medalLevel
                seekBar.visibility = View.VISIBLE
                // A zero max or zero growth value sets progress to 0 and skips the division.
                // Otherwise progress is where growthValue sits in min..max, with the +1 making the
                // range inclusive. For example, growth 50, min 0 and max 99 give 50 / 100 * 100 =
                // 50.
                if (item.maxGrowthValue != 0f && item.growthValue != 0) {
                    val progress =
                        (((item.growthValue - item.minGrowthValue) / (item.maxGrowthValue - item.minGrowthValue + 1)) * 100).toInt()
                    seekBar.progress = progress
                } else {
                    seekBar.progress = 0
                }
            } else {
                title.text = item.medalName
                seekBar.visibility = View.GONE
            }
            // Type 1 opens DedalDetailActivity and any other type opens
            // DedalSpecialDetailActivity, both with item.id.
            holder.itemView.onClick {
                DataStatisticsHelper.userClickActionLog("E10000001", "点击进入勋章详情页")
                if (item.medalType == 1) {
                    DedalDetailActivity.launchActivity(context, item.id)
                } else {
                    DedalSpecialDetailActivity.launchActivity(context, item.id)
                }
            }
        }
    }


}
