/*
 * Shows a two-sided vote (PK) panel in a live screen and keeps it in step with server data.
 * setData receives a LivePkInfoBean, decides whether the panel is shown, and fills in team names,
 * counts and button images according to the vote status. It can also open a result dialog when a
 * vote it was showing has ended. Tapping a side plays a flying icon, then sends the vote in a
 * main-thread coroutine and animates the button on success; a failure message is kept per side.
 * setWebSocketData only updates counts once setData has stored both option ids as tags.
 */
package com.sylavex.mbeauty.live.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.glide.ImageLoader
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.databinding.ActivityLivePkBinding
import com.sylavex.mbeauty.live.bean.LIveVoteResultItemBean
import com.sylavex.mbeauty.live.bean.LivePkInfoBean
import com.sylavex.mbeauty.live.bean.LiveVoteResultBean
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.network.RequestService
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppUtils
import com.sylavex.mbeauty.view.dialog.LivePkResultDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * A FrameLayout that inflates the PK layout into itself; every constructor runs the property
 * initializers and then init.
 */
class LivePkInfoView : FrameLayout {
    /**
     * The last PK that setData accepted. The next call compares against it to detect a replaced PK
     * or a vote that just finished; clearData sets it to null.
     */
    private var mData: LivePkInfoBean? = null
    /**
     * Server message from a failed left vote. While it is non-empty, left taps only toast it
     * instead of sending. It is reset to "" when a new PK enters voting and on clearData.
     */
    private var leftMessage: String? = null
    private var rightMessage: String? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * attachToParent is true, so the layout's views become children of this view. It is declared
     * before init, so it already exists when initView runs.
     */
    internal val binding = ActivityLivePkBinding.inflate(LayoutInflater.from(context), this, true)

    private val service: RequestService by lazy { RetrofitUtil.getInstance().getService(RequestService::class.java) }
    /**
     * Full display width in pixels. Minus sideInset, it gives both the bar length and the flying
     * icon's travel distance.
     */
    private val screenWidth by lazy {
        resources.displayMetrics.widthPixels
    }

    private val sideInset by lazy { ScreenUtils.dip2px(this@LivePkInfoView.context, 52f) }
    /**
     * Start/end margin of the flying icon, also the base of the left bar's minimum width.
     */
    private val iconOffset by lazy { ScreenUtils.dip2px(this@LivePkInfoView.context, 37f) }
    private val endInset by lazy { ScreenUtils.dip2px(this@LivePkInfoView.context, 24f) }

    init {
        initView()
    }

    /**
     * Makes the floating view fade in, rise 160px and grow to 1.6x over 800ms, decelerating. It is
     * visible only while running. The ofFloat start values reset alpha, translation and scale on
     * each run.
     */
    private fun addVoteAnimator(view: View) {
        val animator1 = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        val animator2 = ObjectAnimator.ofFloat(view, "translationY", 0f, -160f)
        val animator3 = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.6f)
        val animator4 = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.6f)
        val animatorSet = AnimatorSet()
        animatorSet.interpolator = DecelerateInterpolator()
        animatorSet.playTogether(animator1, animator2, animator3, animator4)
        animatorSet.duration = 800L
        // The listener is attached before start(), so the start callback is received.
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                view.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                view.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animatorSet.start()
    }

    /**
     * Pulses the vote button to 1.3x over 500ms, then snaps its scale back to 1 and re-enables it.
     */
    private fun addVoteOperationViewAnimator(view: ImageView) {

        val animator1 = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.3f)
        val animator2 = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.3f)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animator1, animator2)
        animatorSet.duration = 500L
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                view.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                view.isEnabled = true
                view.scaleX = 1f
                view.scaleY = 1f
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animatorSet.start()
    }

    private fun initView() {

        // The flying icon plays on every tap, even when a stored message means nothing is sent.
        // The option id is null while mData is null.
        binding.pkLeftAdd.setOnClickListener {
            supportAnimator(1)
            if (leftMessage.isNullOrEmpty()) {
                val optionId = mData?.list?.get(0)?.id
                saveUserPkOption(optionId, binding.pkLeftAdd, binding.pkLeftAddOneFloat, 1)
            } else {
                ToastUtil.show(context, leftMessage)
            }
        }
        binding.pkRightAdd.setOnClickListener {
            supportAnimator(2)
            if (rightMessage.isNullOrEmpty()) {
                val optionId = mData?.list?.get(1)?.id
                saveUserPkOption(optionId, binding.pkRightAdd, binding.pkRightAddOneFloat, 2)
            } else {
                ToastUtil.show(context, rightMessage)
            }
        }
    }

    /**
     * Disables the tapped button before the request so repeat taps are blocked while it is in
     * flight. Both the exception path and the response path enable it again.
     */
    private fun saveUserPkOption(optionId: Int?, operationView: ImageView, animatorView: View, flag: Int) {
        //1 left   2 right
        operationView.isEnabled = false
        // The coroutine runs on Main, so after the suspend service call resumes, it can touch
        // views directly.
        GlobalScope.launch(Dispatchers.Main) {
            val optionBean = try {
                service.saveUserPkOption(mData?.liveId?.toString(), UserDataSource.getUserInfo(AppUtils.applicationContext())?.memToken, optionId, mData?.id)
            } catch (e: Exception) {
                operationView.isEnabled = true
                return@launch
            }
            operationView.isEnabled = true
            // Only the string code "200" counts as success; any other code is treated as a refusal
            // for that side.
            if (optionBean.code == "200") {

                addVoteOperationViewAnimator(operationView)
                addVoteAnimator(animatorView)

            } else {

                // Falls back to message when msg is null. If both are null, null is stored, which
                // counts as empty, so the next tap sends again.
                val msg = optionBean.msg ?: optionBean.message
                when (flag) {
                    1 -> leftMessage = msg
                    2 -> rightMessage = msg
                }

                ToastUtil.show(this@LivePkInfoView.context, msg)
            }
        }
    }

    /**
     * Passes the three ids straight to service.sendPKInfo and discards the result.
     */
    private suspend fun sendPKInfo(liveId: String?, optionId: Int?, pkId: Int?) {
        service.sendPKInfo(liveId, optionId, pkId)
    }

    private fun showVoteResultDialog(activity: AppCompatActivity, winTeamName: String?) {
        LivePkResultDialog(winTeamName).show(activity.supportFragmentManager)
    }

    /**
     * Adds a new ImageView for each tap, so rapid taps overlap. Each view is removed when its
     * animation ends, so views do not pile up in pkSupportContentLayout.
     */
    private fun supportAnimator(flag: Int) {
        //1 left   2 right
        val animatorView = ImageView(context)
        animatorView.setImageResource(if (flag == 1) R.mipmap.support_red_icon else R.mipmap.support_blue_icon)

        val layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // 0 is the ConstraintLayout parent id, which centres the icon vertically. The left icon is
        // pinned to the start edge and the right icon to the end edge.
        layoutParams.topToTop = 0
        layoutParams.bottomToBottom = 0
        if (flag == 1) {
            layoutParams.startToStart = 0
            layoutParams.marginStart = iconOffset
        } else {
            layoutParams.endToEnd = 0
            layoutParams.marginEnd = iconOffset
        }

        binding.pkSupportContentLayout.addView(animatorView, layoutParams)

        // The icon travels toward the opposite side. Example: width 1080px with sideInset 156px
        // gives +924 for the left icon and -924 for the right one, while it scales to 2.7x over
        // 700ms.
        val animator1 = ObjectAnimator.ofFloat(animatorView, "translationX", 0f, if (flag == 1) screenWidth.toFloat() - sideInset else -screenWidth.toFloat() + sideInset)
        val animator2 = ObjectAnimator.ofFloat(animatorView, "scaleX", 1f, 2.7f)
        val animator3 = ObjectAnimator.ofFloat(animatorView, "scaleY", 1f, 2.7f)

        val animatorSet = AnimatorSet()
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.pkSupportContentLayout.removeView(animatorView)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animatorSet.playTogether(animator1, animator2, animator3)
        animatorSet.duration = 700L
        animatorSet.start()
    }

    /**
     * Sets the left bar width to leftPercentage times the bar length (screenWidth - sideInset).
     * Example: 1080 - 156 = 924, so 0.3 gives 277px.
     */
    private fun changeBordersStyle(leftPercentage: Float) {

        var percentage = ((screenWidth - sideInset) * leftPercentage).toInt()

        // A Paint with the count views' text size measures each count string in pixels, giving the
        // space each number needs.
        val paint = Paint()
        paint.textSize = binding.pkLeftCount.textSize
        val leftWidth = paint.measureText(binding.pkLeftCount.text.toString()).toInt()
        val rightWidth = paint.measureText(binding.pkRightCount.text.toString()).toInt()

        // keep both vote counts readable at the ends of the bar
        if (percentage < (iconOffset + leftWidth - ScreenUtils.dip2px(context, 10f))) {
            percentage = iconOffset + leftWidth - ScreenUtils.dip2px(context, 10f)
        }
        // Upper bound is bar length - endInset - rightWidth. Example: 924 - 72 - 40 = 812px, so a
        // share of 1 gives 812.
        if (percentage > ((screenWidth - sideInset) - endInset - rightWidth)) {
            percentage = ((screenWidth - sideInset) - endInset - rightWidth)
        }
        binding.pkLeftBorders.layoutParams.width = percentage
    }

    /**
     * nearLose loads the "near" image through ImageLoader; otherwise the normal image is set
     * directly. The button's tag records the Boolean.
     */
    internal fun voteImageStyle(flag: Int, nearLose: Boolean) {
        //1 left   2 right
        when (flag) {

            1 -> {
                if (nearLose) {
                    ImageLoader.getInstance().loadImage(context, binding.pkLeftAdd, R.mipmap.left_vote_icon_near)
                } else {
                    binding.pkLeftAdd.setImageResource(R.mipmap.left_vote_icon)
                }
                binding.pkLeftAdd.tag = nearLose
            }

            2 -> {
                if (nearLose) {
                    ImageLoader.getInstance().loadImage(context, binding.pkRightAdd, R.mipmap.right_vote_icon_near)
                } else {
                    binding.pkRightAdd.setImageResource(R.mipmap.right_vote_icon)
                }
                binding.pkRightAdd.tag = nearLose
            }
        }
    }

    /**
     * "" counts as empty, so both sides can send again. With mData null, the next setData treats
     * any PK as new.
     */
    fun clearData() {
        mData = null
        leftMessage = ""
        rightMessage = ""
    }

    fun setData(activity: AppCompatActivity, data: LivePkInfoBean?) {
        // tag mirrors the visibility value, both here and when the panel is hidden below.
        visibility = if (data == null) GONE else VISIBLE
        tag = visibility

        if (data == null) return
        if (data.list == null) return
        // Proceeds only with an empty list or one of two or more entries; a list of exactly one
        // entry stops here. An empty list continues so the panel is hidden, then stops before the
        // [0]/[1] reads below.
        if (!(data.list!!.isNullOrEmpty() || data.list!!.size >= 2)) return

        // a different PK arrives while the previous one was still shown
        var replacesShownPk = (mData?.voteStatus == 1 || mData?.voteStatus == 2) && mData?.isHide != 1
        if (mData?.id == data.id) replacesShownPk = false

        // The panel shows only with exactly two options, isHide not 1 and voteStatus not 0; a null
        // status passes.
        val showPkPanel = data.list?.isNullOrEmpty() == false && data.list?.size == 2 &&
                data.isHide != 1 && data.voteStatus != 0

        // A different PK that would be hidden returns before mData changes, so the shown PK stays
        // on screen and stays stored.
        if (replacesShownPk && !showPkPanel) return

        // Detects a transition from voting (1) to ended (2) without checking ids. Example: stored
        // status 1 followed by incoming status 2 sets it and can lead to the dialog.
        val showPkFinished = mData?.voteStatus == 1 && mData?.isHide != 1 && data.voteStatus == 2

        // A newly seen PK in voting drops earlier refusal messages and unlocks both buttons.
        if (mData?.id != data.id && data.voteStatus == 1 && (data.isHide == null || data.isHide != 1)) {
            leftMessage = ""
            rightMessage = ""
            binding.pkLeftAdd.isEnabled = true
            binding.pkRightAdd.isEnabled = true
        }

        mData = data

        if (!showPkPanel) {
            visibility = GONE
            tag = visibility
        }
        // An empty list stops here, after being stored and hidden.
        if (data.list!!.size < 2) return
        val leftData = data.list!![0]
        val rightData = data.list!![1]
        binding.leftTeamName.text = leftData.optionName
        // The option ids are kept as tags; setWebSocketData uses them to find which pushed item
        // belongs to which side.
        binding.leftTeamName.tag = leftData.id
        binding.rightTeamName.text = rightData.optionName
        binding.rightTeamName.tag = rightData.id
        binding.pkLeftCount.text = leftData.count.toString()
        binding.pkRightCount.text = rightData.count.toString()

        var winTeamName: String? = null

        when (data.voteStatus) {

            0 -> {
                //未开始
            }

            1 -> {
                // 进行中
                binding.pkLeftAdd.isEnabled = true
                binding.pkRightAdd.isEnabled = true
                // A side is "near losing" when its count times two is below the other's. Example:
                // left 10, right 25 gives 20 < 25, so left is true; right gives 50 < 10, so right
                // is false.
                voteImageStyle(1, rightData.count != null && leftData.count!! * 2 < rightData.count!!)
                voteImageStyle(2, rightData.count != null && rightData.count!! * 2 < leftData.count!!)
            }

            2 -> {
                // 结束
                binding.pkLeftAdd.isEnabled = false
                binding.pkRightAdd.isEnabled = false
                // Only a strictly larger left count wins; a tie such as 5 against 5 gives 2, the
                // right side.
                val right = when {
                    leftData.count!! > rightData.count!! -> 1
                    else -> 2
                }
                when (right) {

                    1 -> {
                        binding.pkLeftAdd.setImageResource(R.mipmap.left_vote_win)
                        binding.pkRightAdd.setImageResource(R.mipmap.result_lose)
                    }

                    2 -> {
                        binding.pkLeftAdd.setImageResource(R.mipmap.result_lose)
                        binding.pkRightAdd.setImageResource(R.mipmap.right_vote_win)
                    }
                }

                if (right == 1) {
                    winTeamName = leftData.optionName
                } else {
                    winTeamName = rightData.optionName
                }
            }
        }

        // The value is multiplied by the bar length as it is, so 0.5 gives half the bar. A null
        // percentage leaves the width unchanged.
        val leftPercentage = leftData.percentage
        if (leftPercentage != null) changeBordersStyle(leftPercentage.toFloat())


        // The dialog needs the voting-to-ended transition, a non-empty winner name and an activity
        // whose requested orientation is portrait.
        if (showPkFinished && !winTeamName.isNullOrEmpty() && activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            showVoteResultDialog(activity, winTeamName)
        }
    }

    /**
     * Returns early until setData has tagged the team names, or when fewer than two items are
     * pushed. The left share is count / allVote; for example, 30 / 120 = 0.25 goes to
     * changeBordersStyle.
     */
    fun setWebSocketData(data: LiveVoteResultBean) {
        if (binding.leftTeamName.tag == null) return
        if (data.data.size < 2) return

        var leftData: LIveVoteResultItemBean? = null
        var rightData: LIveVoteResultItemBean? = null
        // Items with other ids are ignored. An item matching the left id is not checked against
        // the right id, and a later duplicate replaces an earlier one.
        for (i in 0 until data.data.size) {
            if (data.data[i].id == binding.leftTeamName.tag as Int) {
                leftData = data.data[i]
            } else if (data.data[i].id == binding.rightTeamName.tag as Int) {
                rightData = data.data[i]
            }
        }

        // If either side's id is missing from the push, nothing on screen changes.
        if (leftData != null && rightData != null) {
            binding.pkLeftCount.text = leftData.count.toString()
            binding.pkRightCount.text = rightData.count.toString()
            voteImageStyle(1, leftData.count * 2 < rightData.count)
            voteImageStyle(2, rightData.count * 2 < leftData.count)
            changeBordersStyle(leftData.count.toFloat() / data.allVote)
        }
    }

}
