/*
 * Shows a bottom sheet with the share-invitation ranking for a live session, loaded page by page
 * through a pull-up load-more layout. bindView finds the views, wires up the poster button and the
 * load-more listener, then requests page 1. Each load-more raises the page field and requests
 * again. requestNetData runs on a main-thread scope: a first-page result builds a new adapter and
 * the caller's own rank row through bindDataToView and is also passed to the listener, while later
 * pages are appended to the existing adapter. Pending requests are cancelled in onDestroyView.
 */
package com.sylavex.mbeauty.view.dialog

import android.content.res.Configuration
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.glide.ImageLoader
import com.evlelor.commonframe.base.util.ToastUtil
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.live.LiveInvitationListAdapter
import com.sylavex.mbeauty.live.bean.LiveDetailResponse2
import com.sylavex.mbeauty.live.bean.LiveShareRankWrapperBean
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.network.RequestService
import com.sylavex.mbeauty.network.RequestServiceDefaults
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppUtils
import com.sylavex.mbeauty.view.BottomLoadingView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter

class InvitationListBottomDialog(val liveData: LiveDetailResponse2.DataBean?, val liveId: String?) : BaseDialog() {
    private var invitationRefreshLayout: TwinklingRefreshLayout? = null
    private var adapter: LiveInvitationListAdapter? = null
    /**
     * Current page, starting at 1. requestNetData compares this field against 1 to tell a
     * first-page result from one that should be appended.
     */
    private var page = 1

    private var noDataImg: ImageView? = null
    private var recyclerView: RecyclerView? = null
    private var myRankLayout: ConstraintLayout? = null
    private var lineView: View? = null


    private var userHeadImg: ImageView?=null
    private var userName: TextView?=null
    private var userInvitationNumTv: TextView?=null//用户已经join的人数
    private var itemNumIv: ImageView? = null
    private var itemNumTv: TextView? = null


    private var invitationReport: TextView? = null
    private var listener: OnInvitationListClickListener? = null

    /**
     * A SupervisorJob keeps one failed request from cancelling the whole scope, and onDestroyView
     * cancels only its children, so the scope can still be used afterwards.
     */
    private val requestScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun setOnInvitationListClickListener(l: OnInvitationListClickListener) {
        this.listener = l
    }


    private val service: RequestService by lazy {
        RetrofitUtil.getInstance().getRetrofit().create(RequestService::class.java)
    }

    /**
     * In portrait the dialog takes the full screen width. In landscape it is 200dp narrower than
     * the screen.
     */
    override fun getDialogWidth(): Int {

        return if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            ScreenUtils.getScreenWidth(activity)
        } else ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 200f)
    }

    /**
     * In portrait the height is a fixed 443dp. In landscape it is the screen height minus 30dp and
     * the status bar height.
     */
    override fun getDialogHeight(): Int {
        return if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            ScreenUtils.dp2px(activity, 443f)
        } else ScreenUtils.getScreenHeight(activity) - ScreenUtils.dp2px(activity, 30f) - ScreenUtils.getStatusBarHeight()
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDimAmount(): Float {
        return 0.7f
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_live_invitation_list_bottom
    }

    override fun getDialogView(): View? {
        return null
    }

    override fun bindView(view: View?) {
        if (view == null) return
        invitationRefreshLayout = view.findViewById(R.id.invitationRefreshLayout)

        noDataImg = view.findViewById(R.id.noDataImg)
        invitationReport = view.findViewById(R.id.invitationReport)

        userName = view.findViewById(R.id.userName)
        itemNumIv = view.findViewById(R.id.itemNumIv)
        itemNumTv = view.findViewById(R.id.itemNumTv)
        userInvitationNumTv = view.findViewById(R.id.userInvitationNumTv)
        myRankLayout = view.findViewById(R.id.myRankLayout)
        userHeadImg = view.findViewById(R.id.userHeadImg)
        recyclerView = view.findViewById(R.id.invitationListRecyclerView)
        lineView = view.findViewById(R.id.lineView)



        // The poster entry is shown only when the live data carries a non-empty poster image.
        invitationReport?.setVisibility(
            if (liveData?.posterImg.isNullOrEmpty()) View.GONE else View.VISIBLE
        )

        // Opens PosterDialog for the same live data in the activity's requested orientation, then
        // closes this list.
        invitationReport?.setOnClickListener(View.OnClickListener {
            val posterDialog = PosterDialog(liveData)
            posterDialog.setOnPosterDialogListener(object : PosterDialog.OnPosterDialogListener {
                override fun share() {

                }
            })
            posterDialog!!.show(
                activity?.supportFragmentManager,
                activity?.getRequestedOrientation()!!
            )

            dismiss()
        })

        val bottomView = BottomLoadingView(requireContext())
        invitationRefreshLayout?.setBottomView(bottomView)
        invitationRefreshLayout?.setOnRefreshListener(object : RefreshListenerAdapter() {


            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                super.onLoadMore(refreshLayout)
                // The page is raised before the request, so the first load-more asks for page 2.
                page++
                requestNetData(page)
            }
        })

        // Initial load of page 1, once the views above are bound.
        requestNetData(page)
    }

    private fun requestNetData(page: Int) {
        requestScope.launch(Dispatchers.Main) {
            val wrapperBean = RequestServiceDefaults.findShareRankList(
                service,
                liveId ?: "",
                UserDataSource.getUserInfo(requireContext())?.memToken ?: "",
                page
            )

            // The footer is stopped before the result is checked, so it stops on success, on an
            // empty list and on an error alike.
            invitationRefreshLayout?.finishLoadmore()

            // The result code is compared as the string "200".
            if (wrapperBean.code == "200") {

                // An empty page turns off load-more. On a later page the user only gets a toast,
                // while an empty first page switches to the no-data view.
                if (wrapperBean.data.rankList.isNullOrEmpty()) {
                    invitationRefreshLayout?.setEnableLoadmore(false)

                    if (this@InvitationListBottomDialog.page > 1) {
                        ToastUtil.show("没有更多！")
                    } else {
                        noDataView()
                    }
                } else {
                    // The first page rebuilds the list and notifies the listener. Later pages
                    // append to the adapter created by that first bind.
                    if (this@InvitationListBottomDialog.page <= 1) {
                        listener?.notifyRankListData(wrapperBean.data)
                        bindDataToView(wrapperBean.data)
                    } else {

                        adapter?.addData(wrapperBean.data.rankList!! as ArrayList<LiveShareRankWrapperBean.Rank>)

                    }
                }
            } else {
                // A failed first page shows the no-data view. A failed later page leaves the rows
                // already shown in place.
                if (this@InvitationListBottomDialog.page <= 1) {
                    noDataView()
                }
            }
        }
    }

    override fun onDestroyView() {
        // Children are cancelled before the views are torn down, so a late response does not
        // update destroyed views.
        requestScope.coroutineContext.cancelChildren()
        super.onDestroyView()
    }

    /**
     * Sets a vertical layout manager and a new adapter over the given rows. It then fills the
     * caller's rank row with the stored avatar and nickname, the invite count and the rank.
     */
    private fun bindDataToView(data: LiveShareRankWrapperBean.LiveShareRankBean) {
        if (data.rankList.isNullOrEmpty()) {
            noDataView()
        } else {
            noDataImg?.setVisibility(View.GONE)
            recyclerView?.setLayoutManager(LinearLayoutManager(context, RecyclerView.VERTICAL, false))
            adapter=LiveInvitationListAdapter(requireContext(), data.rankList as ArrayList<LiveShareRankWrapperBean.Rank>)
            recyclerView?.setAdapter(adapter)

            // With no myRank the caller's own row is hidden.
            if (data.myRank == null) {
                myRankLayout?.setVisibility(View.GONE)
            } else {
                myRankLayout?.setVisibility(View.VISIBLE)
                ImageLoader.getInstance().loadImage(context,userHeadImg, UserDataSource.getUserInfo(AppUtils.applicationContext())?.memHeadimg)

                if(userName!=null){
                    userName?.setText(UserDataSource.getUserInfo(AppUtils.applicationContext())?.memNickname)
                }
                // The span runs from index 2 to length minus 1, so only the count is colored. For
                // a count of 15 the text "邀请15人" has length 5, and the span covers indices 2 to 4,
                // which is "15".
                var numStr = "邀请" + data.myRank.count + "人"
                val spannableString = SpannableString(numStr)
                val colorSpan = ForegroundColorSpan(Color.parseColor("#1E69FF"))
                spannableString.setSpan(colorSpan, 2, spannableString.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                userInvitationNumTv?.setText(spannableString)

                // rank badge images for the top three places
                var imgResourceId=0
                // Ranks 1 to 3 get a badge drawable. Any other value leaves imgResourceId at 0,
                // which selects the text branch below.
                when(data.myRank.myRankNum){
                    1-> imgResourceId = R.drawable.ic_invitation_rank_1
                    2-> imgResourceId = R.drawable.ic_invitation_rank_2
                    3-> imgResourceId = R.drawable.ic_invitation_rank_3
                    else->{}
                }

                if(imgResourceId>0){
                    itemNumIv?.setImageResource(imgResourceId)
                    itemNumIv?.setVisibility(View.VISIBLE)
                    itemNumTv?.setVisibility(View.GONE)
                }else{
                    itemNumIv?.setVisibility(View.INVISIBLE)
                    itemNumTv?.setVisibility(View.VISIBLE)
                    // A rank of 0 or below shows "--". A rank of 7 shows "7".
                    itemNumTv?.setText(if(data.myRank.myRankNum<=0) "--" else data.myRank.myRankNum.toString())
                }

            }
        }
    }

    /**
     * Shows the empty image and hides the list, the caller's rank row and the divider.
     */
    private fun noDataView() {
        noDataImg?.setVisibility(View.VISIBLE)
        recyclerView?.setVisibility(View.GONE)
        myRankLayout?.setVisibility(View.GONE)
        lineView?.setVisibility(View.GONE)
    }


    override fun getDefaultViewModelCreationExtras(): CreationExtras {
        return super.getDefaultViewModelCreationExtras()
    }

    /**
     * notifyRankListData receives the first page's data from requestNetData.
     */
    interface OnInvitationListClickListener{
        fun notifyRankListData(data: LiveShareRankWrapperBean.LiveShareRankBean)
        fun onPosterClick()
        fun onPosterShare()
    }
}
