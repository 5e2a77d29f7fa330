/*
 * Shows the circles from CommunityViewModel.squareLiveData in a pull-to-refresh list and hands the
 * tapped circle back to the caller. A refresh or onRequestData asks the view model for
 * publish-circle data, and the observer then ends the refresh state and replaces the adapter
 * contents. Tapping a row sets RESULT_OK with the circle's id and name and closes the screen.
 */
package com.sylavex.mbeauty.community

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.databinding.ActivityPublishSelectCircleBinding
import com.sylavex.mbeauty.entity.community.BaiyiTrendsCollection
import com.sylavex.mbeauty.home.adapter.community.CommunitySquareAdapter
import com.sylavex.mbeauty.home.viewmodel.CommunityViewModel
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.utils.AppConstant

/**
 * @Description: 用于选择发布时指定的圈子
 */
class PublishSelectCircleActivity : BaseViewBindActivity<ActivityPublishSelectCircleBinding, CommunityViewModel>() {
    /**
     * Created on first use; initView sets it up as a circle picker with a spacer header, and the
     * click listener and data observer reuse this same instance.
     */
    private val adapter: CommunitySquareAdapter by lazy { CommunitySquareAdapter() }

    override fun initData() {
        super.initData()
        requestWithNetwork()
    }

    override fun initView() {
        super.initView()
        binding.titleBar.setTitle("选择圈子")
        val view = View(context)
        // An 8dp spacer in the tinted background colour, added as the adapter's header so it sits
        // above the first circle.
        view.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(8f))
        view.setBackgroundResource(R.color._FFF8F8F8)
        adapter.isPublishSelectCircle = true
        adapter.addHeaderView(view)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Adapter position 0 is the header spacer, so only it gets 15dp on top, while
                // every row gets 24dp below.
                if (parent.getChildAdapterPosition(view) == 0) outRect.top = ScreenUtils.dip2px(context, 15f)
                outRect.bottom = ScreenUtils.dip2px(context, 24f)
            }
        })
    }

    override fun onRequestData() {
        super.onRequestData()
        viewModel.getPublishCircleData()
    }

    override fun setListener() {
        super.setListener()
        binding.titleBar.leftTv().setOnClickListener { finish() }
        // Pulling down reruns the same request, and the squareLiveData observer ends the refresh
        // animation.
        binding.refreshLayout.setOnRefreshListener { onRequestData() }
        adapter.setOnItemClickListener { adapter1, _, position ->
            val bean = adapter1.data[position] as BaiyiTrendsCollection
            val intent = Intent()
            // The caller reads the extras "id" and "circleName" from this result intent.
            intent.putExtra("id", bean.id)
            intent.putExtra("circleName", bean.collectionTitle)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.squareLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // A list shorter than AppConstant.PAGE_SIZE is taken as the last page and turns off
            // load-more; for example, if PAGE_SIZE were 10, a 7-item list ends paging.
            binding.refreshLayout.setNoMoreData(it.size < AppConstant.PAGE_SIZE)
            adapter.setNewInstance(it)
        }
    }

    companion object {
        /**
         * startActivityForResult
         * 返回：RESULT_OK;data:circleName  圈子名称
         */
        fun launchActivity(context: Context, requestCode: Int) {
            val intent = Intent(context, PublishSelectCircleActivity::class.java)
            // Only an Activity context can receive the chosen circle, so from any other context
            // the screen opens with no result path.
            if (context is Activity) context.startActivityForResult(intent, requestCode)
            else context.startActivity(intent)
        }
    }
}
