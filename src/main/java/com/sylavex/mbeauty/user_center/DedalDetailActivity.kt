/*
 * Shows one medal's levels: the id passed in the launch intent is sent to the view model, and the
 * observer on its detail LiveData fills a swipeable pager of level images, a grid of level markers
 * and the header texts. Swiping to a page selects that level, which updates the header and redraws
 * the grid's highlight. The share button sends the current page's level image and the shown header
 * texts to ShareActivity. The page listener, the share click and selectLevel all read
 * detailLiveData's current value, so they act only after the view model has delivered data.
 */
package com.sylavex.mbeauty.user_center

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.glide.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.databinding.ActivityDedalDetailBinding
import com.sylavex.mbeauty.entity.DedalDetailBean.DedalDetailLevelBean
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.share.ShareActivity
import com.sylavex.mbeauty.tools.dp2px
import com.sylavex.mbeauty.user_center.viewmodel.MyDedalViewModel
import com.sylavex.mbeauty.view.DepthPageTransformer
import com.sylavex.mbeauty.mws.utils.ScreenUtils

class DedalDetailActivity :
    BaseViewBindActivity<ActivityDedalDetailBinding, MyDedalViewModel>() {

    /**
     * Stays 0 when the launch intent carries no "medalId" extra.
     */
    private var medalId = 0

    /**
     * Page width is 179/375 of the screen width, using integer math; for a 1080 px screen,
     * 1080*179/375 = 515.
     */
    private val imageWidth by lazy {
        ScreenUtils.getScreenWidth(context as Activity) * 179 / 375
    }

    companion object {
        /**
         * The extra key here must match the one read in initData.
         */
        fun launchActivity(context: Context, medalId: Int) {
            Intent(context, DedalDetailActivity::class.java).also {
                it.putExtra("medalId", medalId)
                context.startActivity(it)
            }
        }
    }

    override fun initData() {
        super.initData()
        // Read before requestWithNetwork, because onRequestData sends this id to the view model.
        medalId = intent.getIntExtra("medalId", 0)
        requestWithNetwork()
    }

    override fun initView() {
        super.initView()
        binding.viewPager.setPageTransformer(true, DepthPageTransformer(true))
        binding.levelRecyclerView.adapter = levelAdapter
        // Gives the pager the same 179:160 aspect as each page; with a 515 px width, 515*160/179 =
        // 460.
        binding.viewPager.layoutParams.height = imageWidth * 160 / 179
        // Keeps up to five pages on each side of the current one attached, so nearby level images
        // are not reloaded while swiping.
        binding.viewPager.offscreenPageLimit = 5
    }

    override fun onRequestData() {
        super.onRequestData()
        viewModel.getDedalDetail(medalId)
    }

    override fun setListener() {
        super.setListener()
        // Nothing is shared until levels have loaded. The level is picked by the pager's current
        // index, which works because pages are built from levelList in the same order. The title
        // and description are copied from the header views that selectLevel last filled.
        binding.canShare.onClickAction(
            "E10000002", "点击分享按钮"
        ) {
            val list = viewModel.detailLiveData.value
            if (list?.levelList.isNullOrEmpty()) return@onClickAction
            val levelBean = list!!.levelList!![binding.viewPager.currentItem]
            val bundle = Bundle().apply {
                putString("medalImg", levelBean.medalImg)
                putString("medalTitle", binding.currentLevel.text.toString())
                putString("desc", binding.desc.text.toString())
            }
            ShareActivity.launchActivity(context, medalId.toString(), "19", bundle)
        }
        binding.titleBar.leftTv().setOnClickListener {
            finish()
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Keeps the header and the grid in step with the swiped page. Every cell is rebound
            // because both the old and the new selected cell change appearance.
            override fun onPageSelected(position: Int) {
                if (!viewModel.detailLiveData.value?.levelList.isNullOrEmpty()) {
                    val levelBean = viewModel.detailLiveData.value!!.levelList!![position]
                    selectLevel(levelBean)
                    levelAdapter.selectLevel = levelBean.level
                    levelAdapter.notifyDataSetChanged()
                }
            }
        })
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        // Each emission selects the first level and builds a new pager adapter. For an empty list,
        // selectLevel gets null and the header shows its defaults, Lv.1.
        viewModel.detailLiveData.observe(this) {
            var currentItem: DedalDetailLevelBean? = null
            if (!it.levelList.isNullOrEmpty()) {
                currentItem = it.levelList?.get(0)
                levelAdapter.selectLevel = currentItem?.level ?: 1
            }
            selectLevel(currentItem)
            binding.viewPager.setAdapter(ViewPagerAdapter(it.levelList))
            binding.levelRecyclerView.layoutManager =
                GridLayoutManager(context, (it.levelList.size - 1).coerceAtLeast(1), RecyclerView.VERTICAL, false)
            // The grid and the adapter both show one cell fewer than there are levels; the cell in
            // the last shown row also draws the final level as its bottom marker, so a list of N
            // levels fills N-1 columns. The span count is kept at one or more, since
            // GridLayoutManager rejects zero.
            levelAdapter.showSize = it.levelList.size - 1
            levelAdapter.setNewInstance((it.levelList))
        }
    }

    /**
     * Fills the header for one level, falling back to defaults when the level is null. The share
     * button appears only when isHave is 1.
     */
    private fun selectLevel(level: DedalDetailLevelBean?) {
        binding.currentLevel.text =
            "${viewModel.detailLiveData.value?.medalName ?: " "}Lv.${level?.level ?: 1}"
        binding.canShare.visibility = if ((level?.isHave ?: 0) == 1) View.VISIBLE else View.GONE
        binding.desc.text = level?.medalSubtitle ?: " "
        // The message is a two-character prefix, the count, then a three-character suffix, so the
        // span from 2 to length-3 covers just the count. For a count of 25, the length is 7 and
        // the span is [2,4), which is "25", drawn at 15 dip in blue.
        val n = "已有${level?.haveCount ?: 0}人获得"
        val spn = SpannableString(n)
        spn.setSpan(AbsoluteSizeSpan(15, true), 2, n.length - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spn.setSpan(
            ForegroundColorSpan(Color.parseColor("#1E69FF")),
            2,
            n.length - 3,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.currentLevelGetPerson.text = spn
    }

    /**
     * Lazy, so the same instance is attached in initView and updated by the observer and the page
     * listener.
     */
    private val levelAdapter by lazy { LevelAdapter() }

    /**
     * Sizes each cell's content frame to the same 179:160 page size. The width is computed on the
     * first bind and then reused for this adapter.
     */
    inner class Adapter(
    ) : BaseQuickAdapter<DedalDetailLevelBean, BaseViewHolder>(R.layout.item_dealed) {
        private var imageWidth: Int = 0
        override fun convert(holder: BaseViewHolder, item: DedalDetailLevelBean) {
            if (imageWidth <= 0) {
                imageWidth = ScreenUtils.getScreenWidth(context as Activity) * 179 / 375
            }
            val image = holder.getView<ImageView>(R.id.image_item)
            holder.getView<FrameLayout>(R.id.layout_content).layoutParams.apply {
                width = imageWidth
                height = imageWidth * 160 / 179
            }
            ImageLoader.getInstance().loadImage(context, image, item.medalImg)
        }
    }

    /**
     * Creates a fresh ImageView for each page and adds it to the pager at the fixed page size.
     * That view is also the key object, which is why isViewFromObject compares by identity and
     * destroyItem removes it directly.
     */
    inner class ViewPagerAdapter(val list: ArrayList<DedalDetailLevelBean>) : PagerAdapter() {
        private var imageWidth: Int = 0
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            if (imageWidth <= 0) {
                imageWidth = ScreenUtils.getScreenWidth(context as Activity) * 179 / 375
            }
            val medalImg = list[position].medalImg
            val view = ImageView(context)
            ImageLoader.getInstance().loadImage(context, view, medalImg)
            container.addView(view, imageWidth, imageWidth * 160 / 179)
            return view
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }

        override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
            container.removeView(view as View)
        }

        override fun getCount(): Int {
            return list.size
        }

    }

    /**
     * Draws the row of level markers. selectLevel holds the level number to highlight, compared
     * with each item's level, not with its position.
     */
    inner class LevelAdapter() :
        BaseQuickAdapter<DedalDetailLevelBean, BaseViewHolder>(R.layout.item_dedal_levels) {
        /**
         * Set by the observer to one less than the number of levels.
         */
        var showSize: Int = 0

        var selectLevel: Int = 1

        /**
         * A positive showSize hides the last data item. With 4 levels, 3 cells are shown; with 1
         * level, showSize is 0, so all data is shown.
         */
        override fun getDefItemCount(): Int {
            if (showSize > 0) {
                return showSize
            }
            return super.getDefItemCount()
        }

        /**
         * Each cell draws its own level marker plus a connecting line. The last shown cell also
         * draws a bottom marker at the line's end.
         */
        override fun convert(holder: BaseViewHolder, item: DedalDetailLevelBean) {
            val layoutPosition = holder.layoutPosition
            val levelImage = holder.getView<ImageView>(R.id.level_image)
            val bottomImage = holder.getView<ImageView>(R.id.bottom_image)
            val lineLevel = holder.getView<View>(R.id.line_level)
            val tvLevel = holder.getView<TextView>(R.id.level_text)
            val tvBottomLevel = holder.getView<TextView>(R.id.bottom_text)
            holder.setText(R.id.level_text, "${item.level}级")

            val layoutParams = lineLevel.layoutParams as ConstraintLayout.LayoutParams
            // Cells before the last stretch the line to the parent's end and hide the bottom
            // marker. The last cell ends the line at the bottom image, with a 4 dp margin.
            if (layoutPosition + 1 < itemCount) {
                bottomImage.visibility = View.GONE
                layoutParams.endToEnd = 0
                layoutParams.setMarginEnd(0)
                tvBottomLevel.visibility = View.GONE
            } else {
                bottomImage.visibility = View.VISIBLE
                layoutParams.endToEnd = bottomImage.id
                layoutParams.setMarginEnd(dp2px(4))
                tvBottomLevel.visibility = View.VISIBLE
                // The bottom marker is filled from the final data item only when this cell is
                // second to last in the data. With 4 levels, cell 2 satisfies 2+2 == 4 and shows
                // level 4.
                if (layoutPosition + 2 == data.size) {
                    val lastData = data.lastOrNull()
                    if (lastData != null) {
                        if (selectLevel == lastData.level) {
                            bottomImage.setImageResource(
                                if (lastData.isHave == 1)
                                    R.mipmap.my_dedal_level_selected
                                else R.mipmap.my_dedal_level_selected_gray
                            )
                            tvBottomLevel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                        } else {
                            bottomImage.setImageResource(
                                if (lastData.isHave == 1)
                                    R.mipmap.my_dedal_level_not_selected
                                else R.mipmap.my_dedal_level_not_selected_gray
                            )
                            tvBottomLevel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f)
                        }
                        tvBottomLevel.text = "${lastData.level}级"
                        tvBottomLevel.setTextColor(Color.parseColor(if (lastData.isHave == 1) "#1E69FF" else "#999999"))
                        val params = tvBottomLevel.layoutParams as ConstraintLayout.LayoutParams
                        // Uses the same raised 6 dp versus 13 dp offset as the cell's own label,
                        // so both markers line up.
                        if (selectLevel == lastData.level) {
                            params.topMargin = dp2px(6)
                        } else {
                            params.topMargin = dp2px(13)
                        }
                    }
                }
            }
            // The line is blue when this cell's level is obtained, and grey otherwise.
            lineLevel.setBackgroundColor(Color.parseColor(if (item.isHave == 1) "#1E69FF" else "#eeeeee"))
            // The selected level gets a larger marker and 15 dip text; the others get 9 dip text.
            // The gray images mark levels not obtained.
            if (selectLevel == item.level) {
                levelImage.setImageResource(
                    if (item.isHave == 1) R.mipmap.my_dedal_level_selected
                    else R.mipmap.my_dedal_level_selected_gray
                )
                tvLevel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            } else {
                levelImage.setImageResource(
                    if (item.isHave == 1) R.mipmap.my_dedal_level_not_selected
                    else R.mipmap.my_dedal_level_not_selected_gray
                )
                tvLevel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f)
            }
            tvLevel.setTextColor(Color.parseColor(if (item.isHave == 1) "#1E69FF" else "#999999"))
            val params = tvLevel.layoutParams as ConstraintLayout.LayoutParams //get the parameters
            // The larger selected text is raised with a 6 dp top margin instead of 13 dp.
            if (selectLevel == item.level) {
                params.topMargin = dp2px(6)
            } else {
                params.topMargin = dp2px(13)
            }
        }
    }
}
