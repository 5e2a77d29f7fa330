/*
 * Lists coupons during payment and works in two modes, chosen by the "objId" extra. With an empty
 * objId, it pages through all of the user's coupons, turns on load-more and shows the link to the
 * record screen. With a non-empty objId, it asks for the coupons that fit that object and objType.
 * The observer passes objId and the "id" extra to the adapter before handing over each result,
 * then advances `start`. Callers open the screen through launchActivity, which uses request code
 * 10.
 */
package com.sylavex.mbeauty.busniess

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadSir
import com.sylavex.mbeauty.base.BaseActivity
import com.sylavex.mbeauty.busniess.adapter.PayCouponAdapter
import com.sylavex.mbeauty.busniess.viewmodel.PayCouponViewModel
import com.sylavex.mbeauty.databinding.ActivityPayCouponBinding
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.loadsir.EmptyCallback
import com.sylavex.mbeauty.loadsir.EmptyCallback2
import com.sylavex.mbeauty.loadsir.LoadingCallback
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.utils.AppConstant

class PayCouponActivity : BaseActivity<PayCouponViewModel>() {
    companion object {
        /**
         * These are the values passed as objType. initData falls back to OBJ_TYPE_COURSE when the
         * extra is missing.
         */
        val OBJ_TYPE_LIVE = 1
        val OBJ_TYPE_COURSE = 2

        fun launchActivity(context: Activity, tqCourseId: String?,objType:Int, id: Int) {
            val intent = Intent(context, PayCouponActivity::class.java)
            intent.putExtra("objId", tqCourseId)
            intent.putExtra("id", id)
            intent.putExtra("objType",objType)
            // The caller gets this screen's result under request code 10.
            context.startActivityForResult(intent, 10)
        }
    }

    private lateinit var binding: ActivityPayCouponBinding

    // 直播和课程支付调用显示优惠券列表时，需要以此区分
    private var objType = 0

    private val adapter: PayCouponAdapter by lazy {
        PayCouponAdapter(context)
    }
    /**
     * This is computed once and reused for all four item offsets.
     */
    private val d15: Int by lazy {
        ScreenUtils.dp2px(context, 15f)
    }
    private var objId: String = ""
    override fun getLayoutView(): View {
        binding = ActivityPayCouponBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        super.initData()

        objType = intent.getIntExtra("objType", OBJ_TYPE_COURSE)

        requestWithNetwork()
    }

    override fun initStatusBaseView() {
        loadSirService = (LoadSir.beginBuilder().addCallback(LoadingCallback()).addCallback(EmptyCallback2()).addCallback(EmptyCallback()).build()
                .register(binding.contentLayout, object : Callback.OnReloadListener {
                    override fun onReload(v: View?) {
                        requestWithNetwork()
                    }

                }))
    }

    override fun initView() {
        super.initView()
        val lp = binding.title.layoutParams as ConstraintLayout.LayoutParams
        // The title is pushed down by the status bar height so that it sits below the status bar.
        lp.topMargin = ScreenUtils.getStatusBarHeight()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)

                // Only the first card gets a top gap. Every card gets 15dp on the left, right and
                // bottom.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = d15
                }

                outRect.left = d15
                outRect.right = d15
                outRect.bottom = d15
            }
        })
    }

    override fun onRequestData() {
        super.onRequestData()

        // objId is read again on every request, so every page uses the same mode. The field also
        // feeds the adapter in the observer.
        objId = intent.getStringExtra("objId") ?: ""
        if (objId.isEmpty()) {
            viewModel.getHongbaoList(start)
            // Load-more is only turned on in the full-list mode.
            binding.refreshLayout.setEnableLoadMore(true)
            binding.recordTv.visible()
        } else {
            viewModel.getCoupon(objId,objType)
        }
    }

    /**
     * 设置监听
     */
    override fun setListener() {
        super.setListener()
        binding.backIv.setOnClickListener {
            finish()
        }
        // Load-more requests page `start` again. There is no refresh listener here, so `start` is
        // never reset on this screen.
        binding.refreshLayout.setOnLoadMoreListener {
            onRequestData()
        }

        binding.recordTv.setOnClickListener {
            CouponRecordActivity.launchActivity(this)
        }
    }

    /**
     * 订阅数据
     */
    override fun subscribeToViewModel() {
        super.subscribeToViewModel()

        viewModel.liveData.observe(this) {
            binding.refreshLayout.finishLoadMore()
            // A result shorter than PAGE_SIZE ends paging.
            binding.refreshLayout.setNoMoreData(it.size < AppConstant.PAGE_SIZE)
            // objId and the "id" extra (default 0) are given to the adapter before the data, so
            // every bind after notifyDataSetChanged sees them.
            adapter.objId = objId
            adapter.id = intent.getIntExtra("id", 0)
            adapter.setData(it)
            adapter.notifyDataSetChanged()
            // The counter advances after each delivery, in both modes.
            ++start
        }
    }
}
