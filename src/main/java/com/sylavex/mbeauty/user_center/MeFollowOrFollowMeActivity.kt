/*
 * Shows a paged, pull-to-refresh list of accounts for one of two page types, and lets the user
 * follow or unfollow each row or open its profile. The launching intent picks the page type.
 * initView reads the page type, and onRequestData sends the matching view-model query using the
 * inherited start page. The single observer on followMeLiveData fills the adapter for both page
 * types. Refresh resets start to 1 so the next response replaces the list, while load-more keeps
 * start so the response is appended.
 */
package com.sylavex.mbeauty.user_center

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.glide.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kingja.loadsir.core.LoadSir
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.community.CommunityUtils
import com.sylavex.mbeauty.databinding.ActivityMefollowOrFollowmeBinding
import com.sylavex.mbeauty.entity.FollowMeBean
import com.sylavex.mbeauty.expert.ExpertProfileActivity
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.ext.userClickActionLog
import com.sylavex.mbeauty.loadsir.EmptyCallback
import com.sylavex.mbeauty.loadsir.EmptyCallback2
import com.sylavex.mbeauty.loadsir.LoadingCallback
import com.sylavex.mbeauty.tools.UserAccountUtils
import com.sylavex.mbeauty.tools.dp2px
import com.sylavex.mbeauty.user_center.viewmodel.MeFollowOrFollowMeViewModel
import com.sylavex.mbeauty.utils.AppConstant
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import androidx.recyclerview.widget.RecyclerView

class MeFollowOrFollowMeActivity : BaseViewBindActivity<ActivityMefollowOrFollowmeBinding, MeFollowOrFollowMeViewModel>() {
    companion object {
        const val TYPE_ME_FOLLOW = 1;
        const val TYPE_FOLLOW_ME = 2;

         /**
          * The "pageType" extra key must match the one read in initView; without the extra the
          * screen falls back to TYPE_ME_FOLLOW.
          */
         fun launchActivity(context: Context, pageType: Int) {
             val intent = Intent(context, MeFollowOrFollowMeActivity::class.java)
             intent.putExtra("pageType", pageType)
             context.startActivity(intent)
        }
    }

    private var pageType: Int = TYPE_ME_FOLLOW;
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { Adapter() }
    override fun setListener() {
        super.setListener()
        binding.titleBar.leftTv().setOnClickListener {
            finish()
        }
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                onRequestData()
            }

            // Resetting start before requesting makes the observer replace the list instead of
            // appending to it.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                start = 1
                onRequestData()
            }
        })
    }

    override fun initView() {
        super.initView()
        // onRequestData and the adapter both branch on pageType, so it has to be set before the
        // first request.
        pageType = intent.getIntExtra("pageType", TYPE_ME_FOLLOW);
        binding.titleBar.setTitle(if (pageType == TYPE_ME_FOLLOW) "我关注的" else "关注我的")
        binding.recyclerView.adapter = adapter;
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration(){
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Only the first row gets 15dp of top space, and every row gets 24dp below it, so
                // the gap between rows is 24dp.
                outRect.top = if (parent.getChildAdapterPosition(view) == 0) dp2px(this@MeFollowOrFollowMeActivity, 15) else 0
                outRect.bottom = dp2px(this@MeFollowOrFollowMeActivity, 24)
            }
        })
    }

    override fun onRequestData() {
        super.onRequestData()
        if (pageType == TYPE_FOLLOW_ME) {
            viewModel.followMe(start);
        } else {
            viewModel.myFollow(start)
        }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.followMeLiveData.observe(this) { dataList ->
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // A page with fewer items than AppConstant.PAGE_SIZE marks the end, so the refresh
            // layout stops offering load-more.
            binding.refreshLayout.setNoMoreData(dataList.size < AppConstant.PAGE_SIZE)
            // With start 1 the page replaces the list, and an empty first page shows the empty
            // state and returns before start++, so start stays 1. Otherwise the page is appended.
            // Example: refresh loads page 1 and start becomes 2, then load-more requests page 2,
            // appends it, and start becomes 3.
            if (start == 1) {
                if (dataList.size <= 0) {
                    showEmptyData()
                    return@observe
                }
                adapter.setNewInstance(dataList);
            } else {
                adapter.addData(dataList)
            }
            start++
        }
    }

    override fun initStatusBaseView() {
        // Wraps the refresh layout in loading and empty states, and the retry callback calls
        // requestWithNetwork.
        loadSirService =
            LoadSir.beginBuilder().addCallback(LoadingCallback()).addCallback(EmptyCallback2()).addCallback(EmptyCallback())
                .build().register(binding.refreshLayout) {
                    requestWithNetwork()
                }
    }

    override fun initData() {
        super.initData()
        requestWithNetwork();
    }

    inner class Adapter() : BaseQuickAdapter<FollowMeBean, BaseViewHolder>(R.layout.item_me_follow_or_follow_me) {

        /**
         * focus 1 shows the followed style, whose text depends on the page type. Any other value,
         * including a null that callers map to 0, shows the follow button.
         */
        private fun focusStyle(textView: TextView, focus: Int) {
            if (focus == 1) {
                textView.text = if (pageType == TYPE_ME_FOLLOW) "已关注" else "已互关"
                textView.setTextColor(Color.parseColor("#999999"))
                textView.setBackgroundResource(R.drawable.icon_me_focus_yes)
            } else {
                textView.text = "+关注"
                textView.setTextColor(Color.parseColor("#1E69FF"))
                textView.setBackgroundResource(R.drawable.icon_rect_round_r6_focus_bg)
            }
        }

        override fun convert(holder: BaseViewHolder, item: FollowMeBean) {
            val levelAvatarView = holder.getView<ImageView>(R.id.avatar_title)
            val avatarImageView = holder.getView<ImageView>(R.id.avatar_image)
            val focusTextView = holder.getView<TextView>(R.id.tv_focus)
            ImageLoader.getInstance().loadImage(context, avatarImageView, item.headImg);
            holder.setText(R.id.tv_name, item.memNickname ?: " ")
            holder.setText(R.id.tv_desc, item.memo ?: " ")
            // objType 103 gets a fixed label icon, and every other type gets the icon for its
            // level.
            if (item.objType == 103) {
                levelAvatarView.setImageResource(R.drawable.icon_label_30)
            } else {
                levelAvatarView.setImageResource(UserAccountUtils.getLevelRes(item.level))
            }
            focusStyle(focusTextView, item.focus ?: 0)
            focusTextView.setOnClickListener {
                // On the follow-me page the logged event depends on the current focus state, while
                // the my-follow page logs one event either way.
                if (pageType == TYPE_FOLLOW_ME) {
                    if (item.focus == 1) {
                        userClickActionLog("E12000003", "点击取消关注")
                    } else {
                        userClickActionLog("E12000002", "点击关注按钮")
                    }
                } else {
                    userClickActionLog("E13000002", "点击取消按钮")
                }
                // Sends unfollow when focus is 1 and follow otherwise. The callback stores 1 only
                // when it receives 1, and 0 for any other value. It then restyles the same
                // TextView without rebinding the row.
                CommunityUtils.operationFocus(if (item.focus == 1) CommunityUtils.UN_FOCUS else CommunityUtils.FOCUS, item.memcardOther.toString(),"1", item.objType.toString()) {
                    item.focus = if (it == 1) 1 else 0;
                    focusStyle(focusTextView, item.focus ?: 0)
                }
            }
            holder.itemView.onClick {
                if (pageType == TYPE_FOLLOW_ME) {
                    userClickActionLog("E12000001", "点击进入个人主页")
                } else {
                    userClickActionLog("E13000001", "点击进入个人主页")
                }
                // Only objType 18 and 103 open a profile, and other types log the click and do
                // nothing more.
                if (item.objType == 18) {
                    UserProfileActivity.launchActivity(context, item.memcardOther)
                } else if (item.objType == 103) {
                    ExpertProfileActivity.launchActivity(context, item.memcardOther)
                }
            }
        }
    }
}
