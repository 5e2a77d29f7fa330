/*
 * Shows the user's levels as a horizontal carousel of cards that snaps one card at a time, and
 * below it the perks of the card in focus. The view model's level list feeds the Adapter, which
 * also holds the user's current level and growth value for the status labels and progress bars.
 * The matching list item's level, gain status and gold amount drive myLevelCanDoInfo, both when
 * data first arrives and each time the snap helper settles on a new card. A gold coin task
 * fragment is added into the container layout, and the title bar's right text opens the level
 * rules web page.
 */
package com.sylavex.mbeauty.user_center

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.PagerSnapHelper

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.databinding.ActivityMyLevelBinding
import com.sylavex.mbeauty.entity.MyLevelBean
import com.sylavex.mbeauty.entity.MyLevelListBean
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.mws.utils.DataStatisticsHelper
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.tools.dp2px
import com.sylavex.mbeauty.user_center.fragment.GoldCoinTaskFragment
import com.sylavex.mbeauty.user_center.viewmodel.MyLevelViewModel
import com.sylavex.mbeauty.web.BaseWebViewActivity

class MyLevelActivity : BaseViewBindActivity<ActivityMyLevelBinding, MyLevelViewModel>() {

    /**
     * Lazy, so the item decoration and snap helper closures below read the same instance that is
     * set on the RecyclerView.
     */
    private val adapter: Adapter by lazy { Adapter() }

    override fun initView() {
        super.initView()
        binding.titleBar.setTitle("我的等级")
        binding.titleBar.rightTv().apply {
            visibility = View.VISIBLE
            text = "等级规则"
            setTextColor(Color.parseColor("#333333"))
            setPadding(0, 0, dp2px(this@MyLevelActivity, 15), 0)
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@MyLevelActivity.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@MyLevelActivity.adapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect, view: View,
                    parent: RecyclerView, state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    val position = parent.getChildAdapterPosition(view)
                    val count = this@MyLevelActivity.adapter.itemCount
                    // The first card, or a view with no adapter position (-1), gets a 30dp left
                    // inset. Every card but the last gets 8dp on its right and the last gets 30dp;
                    // with 6 cards, positions 0–4 get 8dp and position 5 gets 30dp.
                    if (position <= 0) {
                        outRect.left = dp2px(this@MyLevelActivity, 30)
                    }
                    outRect.right = if (position + 1 < count) dp2px(
                        this@MyLevelActivity,
                        8
                    ) else dp2px(this@MyLevelActivity, 30)
                }
            })
        }
        // After PagerSnapHelper picks its target card, an in-range position updates the perk area
        // and logs a card-switch event. RecyclerView.NO_POSITION (-1) fails the range check and is
        // passed back unchanged.
        val snapHelper: SnapHelper = object : PagerSnapHelper() {
            override fun findTargetSnapPosition(
                layoutManager : RecyclerView.LayoutManager?, velocityX: Int,
                velocityY: Int
            ): Int {
                val pos = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
                if(pos >= 0 && pos < adapter.itemCount) {
                    val bean: MyLevelBean = adapter.getItem(pos)
                    myLevelCanDoInfo(bean.level, bean.gainStatus, bean.levelGold)
                    DataStatisticsHelper.userClickActionLog("E3000008", "切换等级卡片")
                }
                return pos
            }
        }
        // Replaces the layout manager set above with another horizontal one, before the snap
        // helper is attached to the same RecyclerView.
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        snapHelper.attachToRecyclerView(binding.recyclerView)

        // Level 0 maps to no drawable, so until data arrives the level-1 hint shows and the perk
        // layout stays invisible.
        myLevelCanDoInfo(0, 0, 0)

        // init Fragment
        GoldCoinTaskFragment().apply {
            // pageFrom is set before the transaction commits the fragment into containerLayout.
            pageFrom = 1
            supportFragmentManager
                .beginTransaction()
                .add(this@MyLevelActivity.binding.containerLayout.id, this)
                .commit()
        }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        (viewModel as MyLevelViewModel).liveData.observe(this) { bean : MyLevelListBean ->
            // update ui
            adapter.myLevel = bean.mylevel
            adapter.myGrowthValue = bean.myGrowthValue
            adapter.setNewInstance(bean.levelList)

            // This first scroll assumes the list is ordered by level, so level N sits at index
            // N-1. The loop below looks up the item whose level matches and scrolls to its real
            // index, so that later scroll wins. If no item matches, the perk area keeps its
            // earlier state.
            val pos = bean.mylevel-1
            if(pos >= 0 && pos < bean.levelList.size) {
                binding.recyclerView.scrollToPosition(pos)
            }
            // init levelCanDo info
            for (item in bean.levelList.withIndex()) {
                if(item.value.level == bean.mylevel) {
                    myLevelCanDoInfo(item.value.level, item.value.gainStatus, item.value.levelGold)
                    binding.recyclerView.scrollToPosition(item.index)
                    break
                }
            }
        }
    }

    override fun onRequestData() {
        super.onRequestData()
        // The result comes back through liveData, which subscribeToViewModel observes.
        viewModel.findMyLevelList()
    }

    override fun initData() {
        super.initData()
        // Starts loading through requestWithNetwork from the base class.
        requestWithNetwork()
    }

    override fun setListener() {
        super.setListener()
        binding.titleBar.leftTv().setOnClickListener { finish() }
        binding.titleBar.rightTv().onClickAction("E3000009", "点击等级规则按钮") {
            Intent(this, BaseWebViewActivity::class.java)
                .apply {
                    // The page path is appended straight onto realmName, so the final URL depends
                    // on how realmName ends.
                    putExtra("url", RetrofitUtil.realmName + "static/app/level-description.html")
                    putExtra("title", "等级规则")
                }.also { startActivity(it) }
        }
    }

    /**
     * Levels 2–6 map to a frame drawable: the plain one when gainStatus == 1, the _w one
     * otherwise. Any other level (0, 1 or unknown) gives -1, which shows level1CanDo and hides the
     * perk layout. Example: level 4, gainStatus 0, levelGold 200 gives the v4_w frame, "V4专属头像框"
     * and "200金币" with ic_jinbi_w.
     */
    private fun myLevelCanDoInfo(level: Int, gainStatus: Int, levelGold: Int) {
        val draw = when (level) {
            6 -> {
                if (gainStatus == 1) R.drawable.ic_touxiangkuang_v6
                else R.drawable.ic_touxiangkuang_v6_w
            }
            5 -> {
                if (gainStatus == 1) R.drawable.ic_touxiangkuang_v5
                else R.drawable.ic_touxiangkuang_v5_w
            }
            4 -> {
                if (gainStatus == 1) R.drawable.ic_touxiangkuang_v4
                else R.drawable.ic_touxiangkuang_v4_w
            }
            3 -> {
                if (gainStatus == 1) R.drawable.ic_touxiangkuang_v3
                else R.drawable.ic_touxiangkuang_v3_w
            }
            2 -> {
                if (gainStatus == 1) R.drawable.ic_touxiangkuang_v2
                else R.drawable.ic_touxiangkuang_v2_w
            }
            else -> -1
        }
        if(draw < 0) {
            binding.level1CanDo.visibility = View.VISIBLE
            // INVISIBLE keeps the perk layout's space, while GONE on level1CanDo frees its space.
            binding.levelCanDoInfoLayout.visibility = View.INVISIBLE
        } else {
            binding.levelCanDoInfoLayout.visibility = View.VISIBLE
            binding.level1CanDo.visibility = View.GONE

            binding.touxiangkuang.setCompoundDrawablesRelativeWithIntrinsicBounds(0, draw, 0 ,0)
            binding.touxiangkuang.text = "V${level}专属头像框"
            binding.jinbiNum.text = "$levelGold"+"金币"
            val drawr = if(gainStatus == 1) R.drawable.ic_jinbi
                        else R.drawable.ic_jinbi_w
            binding.jinbiNum.setCompoundDrawablesRelativeWithIntrinsicBounds(0, drawr, 0 ,0)
        }
    }

    /**
     * Binds one level card for each MyLevelBean, using the myLevel and myGrowthValue fields that
     * the observer sets before every list update.
     */
    inner class Adapter : BaseQuickAdapter<MyLevelBean, BaseViewHolder>(R.layout.item_my_level) {

        var myLevel = 0
        var myGrowthValue = 0

        override fun convert(holder: BaseViewHolder, item: MyLevelBean) {
            val position = holder.layoutPosition

            val tvLv = holder.getView<TextView>(R.id.text_lvx)
            val ivLevel = holder.getView<ImageView>(R.id.image_level)
            val tvLevelDesc = holder.getView<TextView>(R.id.text_level_desc)
            val tvLevelCurOrUnlock = holder.getView<TextView>(R.id.text_level_cur_or_unlock)
            val progressLayout = holder.getView<SeekBar>(R.id.layout_progress)

            // Disabled so the user can't drag the bar; it only displays progress.
            progressLayout.isEnabled = false
            // A level outside 1–6 sets no image or colors, so the recycled holder keeps what it
            // had before.
            when(item.level) {
                1 -> {
                    ivLevel.setImageResource(R.drawable.ic_level_1)
                    val color = Color.parseColor("#133844")
                    tvLevelDesc.setTextColor(color)
                    tvLv.setTextColor(color)
                }
                2 -> {
                    ivLevel.setImageResource(R.drawable.ic_level_2)
                    val color = Color.parseColor("#173C5B")
                    tvLevelDesc.setTextColor(color)
                    tvLv.setTextColor(color)
                }
                3 -> {
                    ivLevel.setImageResource(R.drawable.ic_level_3)
                    val color = Color.parseColor("#211E7C")
                    tvLevelDesc.setTextColor(color)
                    tvLv.setTextColor(color)
                }
                4 -> {
                    ivLevel.setImageResource(R.drawable.ic_level_4)
                    val color = Color.parseColor("#3A0F5F")
                    tvLevelDesc.setTextColor(color)
                    tvLv.setTextColor(color)
                }
                5 -> {
                    ivLevel.setImageResource(R.drawable.ic_level_5)
                    val color = Color.parseColor("#8E1745")
                    tvLevelDesc.setTextColor(color)
                    tvLv.setTextColor(color)
                }
                6 -> {
                    ivLevel.setImageResource(R.drawable.ic_level_6)
                    val color = Color.parseColor("#845105")
                    tvLevelDesc.setTextColor(color)
                    tvLv.setTextColor(color)
                }
            }
            // The current level takes priority over gainStatus. Otherwise gainStatus 1 shows as
            // unlocked and any other value as still to unlock.
            if(item.level == myLevel) {
                tvLevelCurOrUnlock.text = "当前等级"
                tvLevelCurOrUnlock.setBackgroundResource(R.drawable.bg_8c52ff)
            } else if(item.gainStatus == 1) {
                tvLevelCurOrUnlock.text = "已解锁"
                tvLevelCurOrUnlock.setBackgroundResource(R.drawable.bg_8c52ff)
            } else {
                tvLevelCurOrUnlock.text = "待解锁"
                tvLevelCurOrUnlock.setBackgroundResource(R.drawable.bg_fe2cb5)
            }
            holder.setText(R.id.text_lvx, "LV.${item.level}")
            tvLevelDesc.text = item.levelRefer
            // Lower levels show a full bar and higher levels an empty one. The current level shows
            // how far myGrowthValue has come through that level's growth range.
            if(item.level < myLevel) {
                progressLayout.progress = 100
            } else if(item.level == myLevel) {
                // The range counts both ends, hence the +1. Example: min 100, max 299 and growth
                // 150 give total 200, growth 50 and 25%. A result under 3 is raised to 3 so some
                // fill shows. If totalGrowth ≤ 0, the bar keeps the holder's previous progress.
                val totalGrowth: Int = (item.maxGrowthValue+1) - item.minGrowthValue
                val growthValue: Int = myGrowthValue - item.minGrowthValue
                if (totalGrowth > 0) {
                    // clamp the shown progress to 3..100
                    var progress = (growthValue / totalGrowth.toFloat() * 100).toInt()
                    if (progress < 3) progress = 3
                    else if (progress > 100) progress = 100
                    progressLayout.progress = progress
                }
            } else {
                progressLayout.progress = 0
            }
        }
    }

    companion object {
        /**
         * Opens the screen with no extras; the level data is fetched once it starts.
         */
        fun launchActivity(context: Context) {
            context.startActivity(Intent(context, MyLevelActivity::class.java))
        }
    }
}
