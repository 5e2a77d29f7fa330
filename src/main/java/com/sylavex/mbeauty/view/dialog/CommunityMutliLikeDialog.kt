/*
 * Shows a full-screen popup with no dim, placed next to anchorView, that offers three reactions on
 * a RecommendDataBean, where at most one can be active at a time. bindView measures where the
 * anchor sits on screen and moves contentLayout to match. It then fills in the three labels and
 * wires one click handler per option. Each handler calls CommunityUtils.like and, in the callback,
 * dismisses the popup, updates the bean's flags and counts in place, and passes the same bean to
 * the listener. Because the bean is changed in place, any caller that holds it sees the new
 * values.
 */
package com.sylavex.mbeauty.view.dialog

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewmodel.CreationExtras
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.community.CommunityUtils
import com.sylavex.mbeauty.databinding.CommuntiyMutliLikePopupwindowBinding
import com.sylavex.mbeauty.entity.community.RecommendDataBean
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.tools.dp2px

/**
 * 多样式评价
 */
class CommunityMutliLikeDialog(
    val anchorView: View,
    val bean: RecommendDataBean,
) :
    BaseDialog() {

    private lateinit var binding: CommuntiyMutliLikePopupwindowBinding

    /**
     * Both sizes come from ScreenUtils.dp and are computed lazily, on first use in bindView; they
     * are used in the position maths below.
     */
    private val contentViewWidth by lazy { ScreenUtils.dp(200f) }
    private val contentViewHeight by lazy { ScreenUtils.dp(100f) }
    /**
     * Read when the dialog is constructed, not lazily; it is subtracted only when the box is
     * placed above the anchor.
     */
    private val statusBarHeight: Int = ScreenUtils.statusBarHeight()

    private var listener: OnClickLikeListener? = null

    override fun getLayoutRes(): Int {
        return R.layout.communtiy_mutli_like_popupwindow
    }

    /**
     * Width and height cover the whole screen, so the root layout can catch taps outside the box
     * and the margins line up with screen coordinates.
     */
    override fun getDialogWidth(): Int {
        return ScreenUtils.screenWidth(activity)
    }

    override fun getDialogHeight(): Int {
        return ScreenUtils.screenHeight(activity)
    }

    override fun getDialogView(): View? {
        return null
    }

    /**
     * Zero dim leaves the screen underneath undarkened.
     */
    override fun getDimAmount(): Float {
        return 0f
    }

    override fun getDefaultViewModelCreationExtras(): CreationExtras {
        return super.getDefaultViewModelCreationExtras()
    }

    override fun bindView(view: View?) {
        if (view == null) {
            return
        }

        // binding is assigned only here, so any access before bindView runs throws.
        binding = CommuntiyMutliLikePopupwindowBinding.bind(view)
        //初始化位置
        val location = IntArray(2)
        // location[0] is the anchor's left x and location[1] its top y, both in screen pixels.
        anchorView.getLocationOnScreen(location)

        val layoutParams =
            binding.contentLayout.layoutParams as ConstraintLayout.LayoutParams

        // 判断是否有足够的空间显示上方，如果没有，显示在下方
        if (location[1] < contentViewHeight + statusBarHeight) {
            layoutParams.topMargin = location[1]
        } else {
            layoutParams.topMargin =
                location[1] - contentViewHeight - statusBarHeight - 10.dp2px()
        }

        // Places the box's centre 15dp left of the anchor's left edge; at x=540 this gives
        // 540-45-300=195. Nothing clamps the result, so an anchor near the left edge gives a
        // negative margin.
        layoutParams.marginStart = location[0] - 15.dp2px() - contentViewWidth / 2

        //初始化值
        binding.contentLayout.setOnClickListener { }
        // The empty listener set on contentLayout above takes taps inside the box, so only taps
        // outside it reach this dismiss.
        binding.mutliplyLikeRootLayout.setOnClickListener { dismiss() }

        // Each label shows its name, a line break, then the current count.
        binding.floatZb.text = "真棒\n${bean.zb}"
        binding.floatwg.text = "围观\n${bean.wg}"
        binding.floatmb.text = "膜拜\n${bean.mb}"

        // Colours are set once, at bind time; later flag changes are not repainted because each
        // option dismisses the popup.
        likeViewStyle(binding.floatZb, bean.isZb)
        likeViewStyle(binding.floatwg, bean.isWg)
        likeViewStyle(binding.floatmb, bean.isMb)

        binding.floatZbLayout.setOnClickListener {
            // A tap on the option that is already active does nothing; the let block only returns
            // early.
            if (bean.isZb == 1) let { return@setOnClickListener }

            // The flag passed here is always 0, because the value 1 returned above; the post id is
            // sent as a string with a fixed source id.
            CommunityUtils.like(
                bean.isZb,
                bean.dyId.toString(),
                CommunityUtils.LIKE_ZB,
                sourceId = "17",
                callBack =
                { oldIsLike ->
                    dismiss()
                    if (oldIsLike == 0) {

                        // Example: zb=5, isZb=0, wg=3, isWg=1 ends as zb=6, isZb=1, wg=2, isWg=0,
                        // so at most one flag stays at 1.
                        bean.isZb = 1
                        bean.zb++

                        if (bean.isWg == 1) {
                            bean.isWg = 0
                            bean.wg--
                        }

                        if (bean.isMb == 1) {
                            bean.isMb = 0
                            bean.mb--
                        }
                    }
                    listener?.onClick(bean)
                }
            )
        }

        // Same flow as the first option, with this option's flag set and the other two cleared.
        binding.floatwgLayout.setOnClickListener {
            if (bean.isWg == 1) let { return@setOnClickListener }
            CommunityUtils.like(
                bean.isWg,
                bean.dyId.toString(),
                CommunityUtils.LIKE_WG,
                sourceId = "17"
            ) { oldIsLike ->
                dismiss()
                if (oldIsLike == 0) {


                    bean.isWg = 1
                    bean.wg++

                    if (bean.isZb == 1) {
                        bean.isZb = 0
                        bean.zb--
                    }

                    if (bean.isMb == 1) {
                        bean.isMb = 0
                        bean.mb--
                    }

                }
                // The listener is called even when oldIsLike is not 0, with the bean unchanged, so
                // callers refresh either way.
                listener?.onClick(bean)
            }
        }

        // Same pattern again; the counts change even if no listener was registered.
        binding.floatmbLayout.setOnClickListener {
            if (bean.isMb == 1) let { return@setOnClickListener }
            CommunityUtils.like(
                bean.isMb,
                bean.dyId.toString(),
                CommunityUtils.LIKE_MB,
                sourceId = "17"
            ) { oldIsLike ->
                dismiss()
                if (oldIsLike == 0) {
                    bean.isMb = 1
                    bean.mb++

                    if (bean.isZb == 1) {
                        bean.isZb = 0
                        bean.zb--
                    }

                    if (bean.isWg == 1) {
                        bean.isWg = 0
                        bean.wg--
                    }

                }
                listener?.onClick(bean)
            }
        }
    }

    /**
     * Clears all three flags but leaves the counts as they are.
     */
    private fun initLikeData() {
        bean.isMb = 0
        bean.isWg = 0
        bean.isZb = 0
    }

    /**
     * A flag of 1 gives dark text; any other value gives grey.
     */
    private fun likeViewStyle(view: TextView, like: Int) {
        view.setTextColor(
            if (like == 1) ContextCompat.getColor(requireContext(), R.color.text_1A1A1A) else ContextCompat.getColor(
                requireContext(),
                R.color.text_B9BCBF
            )
        )
    }

    /**
     * Replaces any earlier listener. It is read when the callback fires, so it must be set before
     * a request finishes.
     */
    fun setOnClickLikeListener(l: OnClickLikeListener) {
        this.listener = l
    }


    /**
     * Receives the same bean instance, already updated.
     */
    interface OnClickLikeListener {
        fun onClick(bean: RecommendDataBean)
    }

}
