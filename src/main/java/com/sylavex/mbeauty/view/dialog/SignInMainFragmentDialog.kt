/*
 * Shows the home-screen sign-in dialog for a given MainSignInBean: the streak count, a horizontal
 * strip of days and an optional strip of gold-coin courses. Opening it stores the current time
 * under a key built from the current user's memCard. The sign-in button calls the injected signIn
 * callback only when notifications are enabled; otherwise it shows
 * SignInOpenNotificationTipsFragmentDialog as a child dialog. onResume closes that child dialog
 * once notifications are on. notifySignInData updates the bean, the day list and the button, then
 * dismisses, so it must run after bindView has set binding.
 */
package com.sylavex.mbeauty.view.dialog

import android.annotation.SuppressLint
import android.graphics.Rect
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.glide.ImageLoader

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evlelor.commonframe.base.util.SPUtils
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.course.CourseDetailActivity
import com.sylavex.mbeauty.course.MainCourseListActivity
import com.sylavex.mbeauty.databinding.DialogSignInMainBinding
import com.sylavex.mbeauty.entity.MainSignInBean
import com.sylavex.mbeauty.entity.SylavexTqcourseDTO
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.tools.DateUtils
import com.sylavex.mbeauty.tools.NotificationUtils
import com.sylavex.mbeauty.tools.dp2px
import com.sylavex.mbeauty.user_center.adapter.SignInDayAdapter
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppUtils

/**
 * 主页签到弹窗
 */
class SignInMainFragmentDialog(
    val bean: MainSignInBean,
    val signIn: () -> Unit
) : BaseDialog() {

    private lateinit var binding: DialogSignInMainBinding
    /**
     * Created on first use; bindView sets its gapSize and data, and notifySignInData edits its
     * rows in place.
     */
    private val adapter: SignInDayAdapter by lazy {
        SignInDayAdapter()
    }
    /**
     * Kept so onResume can dismiss the tips dialog after the user returns with notifications
     * enabled.
     */
    private var tipsDialog: SignInOpenNotificationTipsFragmentDialog? = null

    override fun getLayoutRes(): Int {
        return R.layout.dialog_sign_in_main
    }

    override fun getDialogWidth(): Int {
        // The dialog is the screen width minus 76dp, so for a 1080px screen at density 3 it is
        // 1080 - 228 = 852px.
        return ScreenUtils.getScreenWidth(activity) - ScreenUtils.dip2px(activity, 76f)
    }

    override fun getDimAmount(): Float {
        return 0.4f
    }

    override fun getDialogView(): View? {
        return null
    }

    override fun bindView(view: View?) {
        view ?: return
        // If there is no user info, the template writes "null" into the key, so all signed-out
        // users share one entry.
        SPUtils.put(
            context,
            "has_show_sign_in_main_dialog_${UserDataSource.getUserInfo(AppUtils.applicationContext())?.memCard}",
            DateUtils.getCurrentDateTime()
        )
        binding = DialogSignInMainBinding.bind(view)
        // Keeps the header image at a 670:266 ratio of the dialog width; with the 852px width
        // above, 852 * 266 / 670 is 338px after integer division.
        binding.topBg.layoutParams.height =
            (ScreenUtils.getScreenWidth(activity) - ScreenUtils.dip2px(activity, 76f)) * 266 / 670
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.signInDayCount.text = "已连续签到 ${bean.signInIndexBean.continuitySignDay}天"
        adapter.gapSize = dp2px(132)
        binding.dayRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.dayRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Every day item except the last gets a 6dp right gap, so the strip does not end
                // with extra space.
                outRect.right = if (parent.getChildAdapterPosition(view) + 1 < adapter.itemCount) dp2px(6) else 0
            }
        })
        binding.dayRecyclerView.adapter = adapter
        adapter.setNewInstance(bean.signInIndexBean.dayInfos)
        binding.signIn.onClick {
            // notifySignInData sets this exact label after a successful sign-in, so later taps do
            // nothing and the callback cannot fire twice.
            if (binding.signIn.text.toString() == "邀请好友可得20金币") return@onClick
            if (NotificationUtils.isNotificationEnabled(requireContext())) {
                signIn.invoke()
            } else {
                tipsDialog = SignInOpenNotificationTipsFragmentDialog()
                tipsDialog?.show(childFragmentManager)
            }
        }
        val goldCoinList = bean.goldCoinList
        // A null or empty list hides the course strip, and no adapter or decoration is attached to
        // it.
        if (goldCoinList.isNullOrEmpty()) {
            binding.goldCoinRv.gone()
        } else {
            binding.goldCoinRv.visible()
            binding.goldCoinRv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // This local adapter shadows the day adapter field and only holds the course list.
            val adapter = Adapter().apply {
                setNewInstance(bean.goldCoinList)
            }
            binding.goldCoinRv.adapter = adapter
            binding.goldCoinRv.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    val pos = parent.getChildAdapterPosition(view)
                    // The first item gets a 12dp left margin; a position of -1 for a view being
                    // removed also falls into this branch.
                    if (pos <= 0) {
                        outRect.left = dp2px(12)
                    }
                    // Items are separated by 8dp and the last one gets 12dp, matching the first
                    // item's left margin.
                    if (pos + 1 < goldCoinList.size) {
                        outRect.right = dp2px(8)
                    } else {
                        outRect.right = dp2px(12)
                    }
                }
            })
        }
    }

    @SuppressLint("SetTextI18n")
    fun notifySignInData() {
        // The streak is incremented in the bean itself, so the label below shows the new count.
        bean.signInIndexBean.continuitySignDay = bean.signInIndexBean.continuitySignDay + 1
        // Only the first row flagged isToday == 1 is marked signed and redrawn; if no row has the
        // flag, no toast is shown, but the streak and button still change.
        for ((index, data) in adapter.data.withIndex()) {
            if (data.isToday == 1) {
                data.signStatus = 1
                data.day = "已签"
                ToastUtil.show("签到成功 送你${data.gold}个金币")
                adapter.notifyItemChanged(index)
                break
            }
        }
        binding.signIn.text = "邀请好友可得20金币"
        binding.signInDayCount.text = "已连续签到 ${bean.signInIndexBean.continuitySignDay}天"
        dismiss()
    }

    inner class Adapter : BaseQuickAdapter<SylavexTqcourseDTO, BaseViewHolder>(
        R.layout.dialog_sign_in_gold_coin_item_view
    ) {
        override fun convert(holder: BaseViewHolder, item: SylavexTqcourseDTO) {
            val cover = holder.getView<ImageView>(R.id.cover)
            val price = holder.getView<TextView>(R.id.price)
            holder.setText(R.id.title, item.title)
            ImageLoader.getInstance().loadImageWithSize(context, cover, item.coverImg, dp2px(4))
            // The last two characters are the coin suffix and are drawn at 8dp; for goldPrice 30
            // the text has length 4, so the span covers indices 2 to 4.
            val string = SpannableString("${item.goldPrice}金币").apply {
                setSpan(
                    AbsoluteSizeSpan(8, true),
                    length - 2,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            price.text = string
            holder.itemView.onClick {
                // A zq value of 2 opens the course list with that zq; any other value opens the
                // course detail page with the item's type.
                when (item.zq) {
                    2 -> MainCourseListActivity.launchActivity(context, item.id.toString(), item.zq)
                    else -> CourseDetailActivity.launchActivity(context, item.id.toString(), item.type)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This check runs when the user returns, for example from the settings screen opened by
        // the tips dialog.
        if (NotificationUtils.isNotificationEnabled(requireContext())) {
            if (tipsDialog?.isVisible == true) {
                tipsDialog?.dismiss()
            }
        }
    }

}
