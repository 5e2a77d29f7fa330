/*
 * Shows a paged job feed whose content depends on the user identity held in UserDataSource. With
 * identity 1 it lists positions through Adapter, and with identity 2 it lists biographical notes
 * through BiographicalNotesAdapter. Both feeds share the page counter start, the ad banner, the
 * refresh layout and the two filter conditions kept on the view model. Each page request goes
 * through onRequestData, and the matching LiveData observer either replaces or appends the list.
 * Switching identity, changing a filter or pulling to refresh resets start to 1 before requesting
 * again.
 */
package com.sylavex.mbeauty.job

import android.graphics.Color
import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bigkoo.convenientbanner.ConvenientBanner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindFragment
import com.sylavex.mbeauty.databinding.FragmentJobMainBinding
import com.sylavex.mbeauty.entity.AdBean
import com.sylavex.mbeauty.entity.job.MainBiographicalNotesBean
import com.sylavex.mbeauty.entity.job.PostBean
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.job.viewModel.JobMainViewModel
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.tools.AdBannerViewUtils
import com.sylavex.mbeauty.tools.dp2px
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.view.job.BiographicalNotesCardView
import com.sylavex.mbeauty.view.job.JobCardView
import com.sylavex.mbeauty.view.job.dialog.FilterJobDialog
import com.sylavex.mbeauty.view.job.dialog.FilterLocationDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class JobMainFragment : BaseViewBindFragment<FragmentJobMainBinding, JobMainViewModel>() {

    override fun initData() {
        super.initData()
        //获取地址列表
        viewModel.getAddressData()

        // The labels and the tab style follow the stored identity here, overriding the default
        // style 1 applied in initView.
        identityView(UserDataSource.userIdentity)
        setIdentityStyle(UserDataSource.userIdentity)

        start = 1
        requestWithNetwork()
    }

    override fun initView() {
        super.initView()

        setIdentityStyle(1)
        val titleGroup = binding.topLayout.layoutParams as ConstraintLayout.LayoutParams
        titleGroup.topMargin = ScreenUtils.getStatusBarHeight()

        // banner keeps a 345:148 aspect ratio over the screen width minus 30dp
        val bannerLayoutParams = binding.banner.layoutParams as ConstraintLayout.LayoutParams
        // Integer math keeps the 345:148 ratio; e.g. a 1080px screen at density 3 gives (1080 -
        // 90) * 148 / 345 = 424px height.
        bannerLayoutParams.height = (ScreenUtils.getScreenWidth() - dp2px(30)) * 148 / 345
    }

    /**
     * Page number for the next request: 1 means first page (replace list and rebind ads), any
     * higher value means append; each observer increments it after handling a response.
     */
    var start = 1

    /**
     * Any identity other than 1 or 2 sends no request, so the refresh layout is never finished in
     * that case.
     */
    override fun onRequestData() {
        super.onRequestData()
        when (UserDataSource.userIdentity) {
            1 -> viewModel.findSylavexBossIndex(start)
            2 -> viewModel.findSylavexOxmanIndex(start)
        }
    }

    /**
     * The banner only auto-scrolls when there are at least two ads, turning every 5000 ms; a null
     * or empty list hides it.
     */
    private fun bindAd(adList: ArrayList<AdBean>?) {
        if (adList.isNullOrEmpty()) {
            binding.banner.gone()
        } else {
            binding.banner.visible()
            AdBannerViewUtils.initAdBannerView(binding.banner as ConvenientBanner<AdBean>, adList)
            if (adList.size > 1) {
                binding.banner.startTurning(5000)
            }
        }
    }

    private val adapter by lazy { Adapter() }

    private val notesAdapter by lazy { BiographicalNotesAdapter() }

    override fun onResume() {
        super.onResume()
        val bannerAdapter = binding.banner.viewPager.adapter
        // A missing adapter counts as 0 pages, so turning resumes only for a banner that already
        // holds two or more ads.
        if (bannerAdapter ?.count ?: 0 > 1) {
            binding.banner.startTurning(5000)
        }

    }

    override fun onStop() {
        super.onStop()
        // Paired with onResume so the banner does not keep scrolling while the fragment is not
        // visible.
        binding.banner.stopTurning()
    }

    override fun setListener() {
        super.setListener()

        binding.niurenBtn.onClick {
            // View model types differ from the screen's identity numbers: type 0 here maps back to
            // identity 1 in the bindIdentityLiveData observer, and any other type maps to identity
            // 2.
            viewModel.bindIdentity(0)
        }
        binding.bossBtn.onClick {
            viewModel.bindIdentity(1)
        }
        binding.JobTypeTv.onClick {
            viewModel.findPositionDuties(2)
        }
        binding.JobTypeIv.onClick {
            binding.JobTypeTv.performClick()
        }
        binding.locationFilterTv.onClick {

            // An empty area name from the dialog means no location filter, so the label falls back
            // to "位置" and the filter style goes inactive; the list then reloads from page 1.
            FilterLocationDialog(viewModel.conditionAreaName, viewModel.provincesList, onConfirm = {
                viewModel.conditionAreaName = it
                binding.locationFilterTv.text = it.ifEmpty { "位置" }
                filterViewStyle(binding.locationFilterTv, binding.locationFilterIv, if (it.isEmpty()) 0 else 1)
                start = 1
                onRequestData()
            }).show(childFragmentManager)
        }

        binding.locationFilterIv.onClick {
            binding.locationFilterTv.performClick()
        }

        binding.middleOperateBtn.onClick {
            if (1 == UserDataSource.userIdentity) {
                // Identity 1 publishes biographical notes, every other identity goes to the
                // position publishing screen, matching the button text set in identityView.
                PublishBiographicalNotesActivity.launchActivity(requireContext())
            }else{
                JobPublishMainActivity.launchActivity(requireContext())
            }

        }

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load more keeps the current start, which the observers already advanced past the
                // last page received.
                onRequestData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                start = 1
                onRequestData()
            }

        })

    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()

        viewModel.bossIndexLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // A page shorter than AppConstant.PAGE_SIZE is taken as the last one, e.g. 7 items
            // with a page size of 10 stops further load-more.
            binding.refreshLayout.setNoMoreData(it.positionList.size < AppConstant.PAGE_SIZE)

            if (start == 1) {
                bindAd(it.adList)
                if (it.positionList.isNullOrEmpty()) {
                    binding.recyclerView.gone()
                    binding.noDataLayout.visible()
                } else {
                    binding.recyclerView.visible()
                    binding.noDataLayout.gone()

                    // Both feeds share one RecyclerView, so the adapter is swapped in on the first
                    // page of each identity's data.
                    binding.recyclerView.adapter = adapter
                    adapter.setNewInstance(it.positionList)
                }
            } else {
                // Later pages append to the adapter already set by the first page, so a page
                // beyond 1 only shows once page 1 was non-empty.
                adapter.addData(it.positionList)
            }

            start++

        }

        viewModel.oxManIndexLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.setNoMoreData(it.notesList.size < AppConstant.PAGE_SIZE)

            if (start == 1) {
                bindAd(it.adList)
                if (it.notesList.isNullOrEmpty()) {
                    binding.recyclerView.gone()
                    binding.noDataLayout.visible()
                } else {
                    binding.recyclerView.visible()
                    binding.noDataLayout.gone()

                    binding.recyclerView.adapter = notesAdapter
                    notesAdapter.setNewInstance(it.notesList)
                }
            } else {
                notesAdapter.addData(it.notesList)
            }

            start++

        }


        viewModel.bindIdentityLiveData.observe(this) {
            // Filters from the old identity are cleared first so the new feed is requested without
            // a stale job id or area.
            resetCondition()
            if (it.memType == 0) {
                identityView(1)
                setIdentityStyle(1)
            } else {
                identityView(2)
                setIdentityStyle(2)
            }
            start = 1
            onRequestData()
        }

        // The chosen duty's id becomes the job condition; an empty duty name shows "筛选" again, and
        // the style is derived from that label, so it stays inactive in that case.
        viewModel.positionDutiesLiveData.observe(this) { it ->
            FilterJobDialog("筛选", false, it.duties, itemClickCallBack = {
                val itemText = it.dutiesName
                binding.JobTypeTv.text = if (itemText.isNullOrEmpty()) "筛选" else itemText
                viewModel.conditionJobId = it.id
                filterViewStyle(binding.JobTypeTv, binding.JobTypeIv, if (binding.JobTypeTv.text.toString() == "筛选") 0 else 1)
                start = 1
                onRequestData()
            }).show(childFragmentManager)
        }

    }

    /**
     * Binds each PostBean into a JobCardView; tapping the card opens the job detail for that
     * item's positionsId.
     */
    inner class Adapter : BaseQuickAdapter<PostBean, BaseViewHolder>(R.layout.fragment_job_main_sub_adapter_layout) {

        override fun convert(holder: BaseViewHolder, item: PostBean) {


            holder.getView<JobCardView>(R.id.jobCardView_card_view).apply {
                setData(item)
                setOnClickListener {
                    JobDetailActivity.launchActivity(this@Adapter.context, item.positionsId)
                }
            }
        }

    }

    /**
     * Condition 1 marks an active filter with the blue text and the up icon; any other value
     * restores the grey text and the down icon.
     */
    fun filterViewStyle(textView: TextView, subscriptView: ImageView, condition: Int) {
        if (condition == 1) {
            textView.setTextColor(Color.parseColor("#1E69FF"))
            subscriptView.setImageResource(R.drawable.ic_up_subscript_icon_w)
        } else {
            textView.setTextColor(Color.parseColor("#555555"))
            subscriptView.setImageResource(R.drawable.ic_down_subscript_icon_w)
        }
    }

    /**
     * Binds each MainBiographicalNotesBean into a BiographicalNotesCardView, and tapping the row
     * opens the notes detail for the item's id.
     */
    inner class BiographicalNotesAdapter : BaseQuickAdapter<MainBiographicalNotesBean, BaseViewHolder>(R.layout.fragment_biographical_notes_main_sub_adapter_layout) {

        override fun convert(holder: BaseViewHolder, item: MainBiographicalNotesBean) {


            holder.getView<BiographicalNotesCardView>(R.id.biographicalNotesCardView_card_view).apply {
                setData(item)
            }
            holder.itemView.onClick {
                BiographicalNotesDetailActivity.launchActivity(context, item.id)
            }
        }

    }

    /**
     * Identity 1 gets the labels "我的简历" and "职位"; every other value gets "我的职位" and "招人".
     */
    private fun identityView(identity: Int = 1) {
        if (identity == 1) {
            binding.middleOperateBtn.text = "我的简历"
            binding.titleTop.text = "职位"
        } else {
            binding.titleTop.text = "招人"
            binding.middleOperateBtn.text = "我的职位"
        }

    }

    /**
     * Only the view model conditions and their labels are reset here; the caller must set start to
     * 1 and request again itself.
     */
    private fun resetCondition() {
        viewModel.conditionJobId = 0
        viewModel.conditionAreaName = ""

        binding.locationFilterTv.text = "位置"
        filterViewStyle(binding.locationFilterTv, binding.locationFilterIv, 0)

        binding.JobTypeTv.text = "筛选"
        filterViewStyle(binding.JobTypeTv, binding.JobTypeIv, 0)

    }

    /**
     * Highlights one of the two identity tabs with black bold text and a rounded white background,
     * and clears the other to grey regular text with no background; identity 1 highlights
     * niurenBtn and any other value highlights bossBtn.
     */
    private fun setIdentityStyle(identity: Int = 1) {
        if (identity == 1) {
            binding.niurenBtn.apply {
                setTextColor(Color.parseColor("#000000"))
                setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                setBackgroundResource(R.drawable.shape_ffffff_solid_5_radius)
            }
            binding.bossBtn.apply {
                setTextColor(Color.parseColor("#777777"))
                setTypeface(Typeface.DEFAULT)
                background = null
            }
        } else {
            binding.bossBtn.apply {
                setTextColor(Color.parseColor("#000000"))
                setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                setBackgroundResource(R.drawable.shape_ffffff_solid_5_radius)
            }
            binding.niurenBtn.apply {
                setTextColor(Color.parseColor("#777777"))
                setTypeface(Typeface.DEFAULT)
                background = null
            }
        }
    }

}
