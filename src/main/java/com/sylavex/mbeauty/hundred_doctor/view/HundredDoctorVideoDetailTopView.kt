/*
 * Shows the top of a course video detail screen: a locked cover with an unlock button, or a player
 * that resumes from a saved position. setData picks the state and wires the collect, cache,
 * computer-viewing and unlock buttons. Unlocking runs checkHasComment, then checkUserInfo, then
 * unlockCourse, each as a coroutine whose body runs on the main thread, and success is reported
 * through listener. Play position is stored in SPUtils under a key built from memCard and
 * courseId: it is written on detach and read back in setData. A LifeListener, registered through a
 * headless fragment on attach, pauses and resumes the player with the host activity, and
 * full-screen play moves the player into the activity content view and back.
 */
package com.sylavex.mbeauty.hundred_doctor.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.ContentFrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.glide.ImageLoader
import com.evlelor.commonframe.base.util.SPUtils
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.databinding.HundredDoctorVideoDetailTopLayoutBinding
import com.sylavex.mbeauty.entity.HundredDoctorDetailData
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.course.CourseRequestUtils
import com.sylavex.mbeauty.course.cache.CacheDialogFragment
import com.sylavex.mbeauty.entity.SylavexTqcourse
import com.sylavex.mbeauty.entity.SylavexTqcourseDTO
import com.sylavex.mbeauty.mws.utils.DataStatisticsHelper
import com.sylavex.mbeauty.mws.utils.LogRequestUtils
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.network.CommonRequestUtils
import com.sylavex.mbeauty.network.HundredDoctorService
import com.sylavex.mbeauty.network.baiyiDrawDefaults
import com.sylavex.mbeauty.network.getByNoCommentTqcourseWithAppDefaults
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.user_center.MyGoldCoinActivity
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.utils.DataUtils
import com.sylavex.mbeauty.view.community.LifeListener
import com.sylavex.mbeauty.view.community.LifeListenerFragment
import com.sylavex.mbeauty.view.dialog.BaseDialog
import com.sylavex.mbeauty.view.dialog.HundredDoctorLockCourseDialog
import com.sylavex.mbeauty.view.dialog.HundredDoctorVideoDetailTipsFragmentDialog
import com.sylavex.mbeauty.view.dialog.SeeOnComputerDialog
import com.sylavex.mbeauty.view.dialog.TitleAndDescTipsFragmentDialog
import com.tencent.liteav.demo.superplayer.SuperPlayerDef
import com.tencent.liteav.demo.superplayer.SuperPlayerModel
import com.tencent.liteav.demo.superplayer.SuperPlayerView
import com.tencent.liteav.demo.superplayer.ui.player.AbsPlayer
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Desc:百课 视频详情(顶部)
 */
class HundredDoctorVideoDetailTopView : FrameLayout {

    /**
     * Inflated in the three-argument constructor, which every other constructor reaches, so all
     * members can use it once construction finishes.
     */
    private lateinit var binding: HundredDoctorVideoDetailTopLayoutBinding

    /**
     * Height of a 16:9 player at full screen width, in integer math; a 1080px-wide screen gives
     * 1080 * 9 / 16 = 607. Used for the initial layout and again when the player leaves full
     * screen.
     */
    private val smallVideoPlayerHeight = ScreenUtils.getScreenWidth() * 9 / 16

    /**
     * Resolved on first access and then kept for the life of this instance, so it is not refreshed
     * if the user info changes later.
     */
    private val memCard by lazy(LazyThreadSafetyMode.NONE) {
        UserDataSource.getUserInfo(context)?.memCard ?: ""
    }

    /**
     * Stays 0 until setData runs; uploadPlayRecord and onDetachedFromWindow both read it as it is.
     */
    private var courseId = 0
    /**
     * Only 0 selects the locked cover here, but the unlock button, cache and computer-viewing
     * checks test for exactly 1. A value such as 2 would show the player and still show the unlock
     * button.
     */
    fun setData(bean: HundredDoctorDetailData) {
        courseId = bean.tqInfo.courseId
        if (bean.tqInfo.tqIsPurchased == 0) {
            binding.unLockCoverImg.visibility = View.VISIBLE
            binding.playerView.visibility = View.GONE
            ImageLoader.getInstance().loadImage(context, binding.unLockCoverImg, bean.tqInfo.tqCoverPic)
        } else {
            binding.unLockCoverImg.visibility = View.GONE
            binding.playerView.visibility = View.VISIBLE
            val url = bean.tqInfo.vodinfo?.hdMp4Url ?: ""
            // Uses the same key format that onDetachedFromWindow writes, so the position saved on
            // detach is read back here; the cast below narrows the returned value to Float for
            // setStartTime.
            val startTime = SPUtils.get(
                context, "hundred_doctor_course_play_record_${memCard}_${courseId}", 0f
            )
            startTime as Float
            // Only whole positive positions are applied; a stored 0.7 truncates to 0, so playback
            // starts from the beginning.
            if (startTime.toInt() > 0) {
                binding.playerView.setStartTime(startTime)
            }
            binding.playerView.playWithModel(
                initPlayerData(
                    url, DataUtils.formatImageUrl(bean.tqInfo.tqCoverPic)
                )
            )
        }
        collectViewStyle(bean.isCollect)
        binding.courseTitle.text = bean.tqInfo.tqTitle
        binding.unLuckToSeeVideo.visibility =
            if (bean.tqInfo.tqIsPurchased == 1) View.GONE else View.VISIBLE

        // bean.isCollect is flipped only inside the success block, so the button text and icon
        // follow the server reply, not the tap.
        onClickAction(binding.collect, "J20000021", "点击收藏按钮") {
            if (bean.isCollect == 1) {
                CourseRequestUtils.unCollect(
                    bean.tqInfo.tqcourseId.toString(),
                    "1",
                    2, block = {
                        bean.isCollect = 0
                        collectViewStyle(bean.isCollect)
                        ToastUtil.show("取消收藏")
                    }
                )
            } else {
                CourseRequestUtils.collect(
                    bean.tqInfo.tqcourseId.toString(),
                    "1",
                    2,
                    1, block = {
                        bean.isCollect = 1
                        collectViewStyle(bean.isCollect)
                        ToastUtil.show("收藏成功")
                    }
                )
            }
        }

        // Caching requires tqIsPurchased to be exactly 1. The lesson is wrapped as a one-item list
        // under a parent DTO filled mostly with zeros, nulls and empty strings. Only title, cover
        // and endTime are taken from the lesson, and the positional arguments must follow the
        // constructor order.
        onClickAction(binding.download, "J20000023", "点击缓存按钮") {
            if (bean.tqInfo.tqIsPurchased != 1) {
                ToastUtil.show("请先解锁课程")
                return@onClickAction
            }

            val parentCourse = SylavexTqcourseDTO(
                0,
                bean.tqInfo.tqTitle,
                DataUtils.formatImageUrl(bean.tqInfo.tqCoverPic),
                "",
                "",
                0,
                0,
                null,
                null,
                0,
                null,
                0,
                null,
                0,
                "",
                0,
                null,
                null,
                1,
                "",
                bean.tqInfo.endTime,
            )
            val cacheCourses = arrayListOf(
                SylavexTqcourse(
                    title = bean.tqInfo.tqTitle,
                    coverImg = DataUtils.formatImageUrl(bean.tqInfo.tqCoverPic),
                    purchasedMembers = 0,
                    tqcourseId = bean.tqInfo.tqcourseId.toString(),
                    courseId = bean.tqInfo.courseId.toString(),
                    isBuy = 1,
                    vodinfo = bean.tqInfo.vodinfo
                )
            )
            val cacheDialog =
                CacheDialogFragment(cacheCourses, bean.tqInfo.tqcourseId.toString(), parentCourse, 1)
            // If no FragmentActivity is found up the view chain, the dialog is not shown and
            // nothing is reported.
            getActivity()?.supportFragmentManager?.apply { cacheDialog.show(this, "cacheDialog") }
        }
        onClickAction(binding.pcSee, "J20000024", "点击电脑观看按钮") {
            if (bean.tqInfo.tqIsPurchased != 1) {
                ToastUtil.show("请先解锁课程")
                return@onClickAction
            }
            // On success the response supplies the code and link that the computer-viewing dialog
            // displays.
            CommonRequestUtils.seeOnComputer(bean.tqInfo.courseId.toString(), "2") {
                showCodeDialog(it.tattedCode, it.url)
            }
        }
        // Entry point of the unlock chain, which first checks for a pending comment before any
        // coins are considered.
        onClickAction(binding.unLuckToSeeVideo, "J20000016", "未解锁课程状态下——点击解锁按钮") {
            checkHasComment(bean.tqInfo.tqcourseId)
        }
    }

    /**
     * Builds the model passed to playWithModel; playAction 1 asks the player to start playing, and
     * the app id comes from AppConstant.
     */
    private fun initPlayerData(url: String, coverPictureUrl: String?): SuperPlayerModel {
        val superPlayerModel = SuperPlayerModel()
        //1=播放

        superPlayerModel.playAction = 1
        superPlayerModel.url = url
        superPlayerModel.coverPictureUrl = coverPictureUrl
        superPlayerModel.appId = AppConstant.TX_PLAYER_APP_ID
        return superPlayerModel
    }

    //是否收藏
    internal fun collectViewStyle(isCollect: Int?) {
        // Only 1 counts as collected; null or any other value shows the uncollected text and icon.
        // The branch sets the text as a side effect and yields the drawable for the start side.
        val drawableRes = if (isCollect == 1) {
            binding.collect.text = "已收藏"
            R.drawable.icon_recommend
        } else {
            binding.collect.text = "收藏"
            R.drawable.icon_no_recommend
        }
        binding.collect.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0, 0, 0)
    }

    /**
     * Lazy without locking, since every caller uses it inside withContext(Dispatchers.Main).
     */
    internal val service by lazy(LazyThreadSafetyMode.NONE) {
        RetrofitUtil.getInstance().getService(HundredDoctorService::class.java)
    }

    /**
     * The empty exception handler swallows request failures, so nothing is shown when the call
     * throws. Status -1 with no pending lesson (tqcourseId <= 0) goes on to the coin check. Status
     * -1 with a pending lesson shows tips status 1, 0 shows status 2 and 2 shows status 3. Any
     * other status, such as 1, does nothing.
     */
    private fun checkHasComment(tqId: Int) {
        GlobalScope.launch(CoroutineExceptionHandler { coroutineContext, throwable ->

        },) {
            withContext(Dispatchers.Main) {
                val entity = service.getByNoCommentTqcourseWithAppDefaults()
                if (entity.code == "200") {
                    when (entity.data.auditingStatus) {
                        -1 -> {
                            if (entity.data.tqcourseId <= 0) {
                                checkUserInfo(tqId)
                            } else {
                                //获取最新待评论
                                val dialog = HundredDoctorVideoDetailTipsFragmentDialog(
                                    status = 1,
                                    bean = entity.data
                                )
                                dialog.show(getActivity()?.supportFragmentManager)
                            }
                        }

                        0 -> {
                            //待审核
                            val dialog = HundredDoctorVideoDetailTipsFragmentDialog(
                                status = 2,
                                bean = entity.data
                            )
                            dialog.show(getActivity()?.supportFragmentManager)
                        }

                        2 -> {
                            //审核未通过
                            val dialog = HundredDoctorVideoDetailTipsFragmentDialog(
                                status = 3,
                                bean = entity.data
                            )
                            dialog.show(getActivity()?.supportFragmentManager)
                        }
                    }
                } else {
                    ToastUtil.show(entity.message)
                }
            }
        }
    }

    /**
     * Requires at least 50 coins, and a null account counts as 0. For example, 49 coins leads to
     * showGoldCoinNotEnough, while 50 opens the lock dialog, whose button calls unlockCourse with
     * the same tqId.
     */
    internal fun checkUserInfo(tqId: Int) {
        GlobalScope.launch(CoroutineExceptionHandler { coroutineContext, throwable ->

        }) {
            withContext(Dispatchers.Main) {
                CommonRequestUtils.queryUserAccountInfo(success = {
                    val bylbGoldCount = it?.bylbGoldCount ?: 0
                    if (bylbGoldCount >= 50) {
                        val dialog = HundredDoctorLockCourseDialog(bylbGoldCount)
                        dialog.setOnClickListener(object : HundredDoctorLockCourseDialog.OnClickListener {
                            override fun onClick(dialog: BaseDialog) {
                                unlockCourse(tqId, dialog)
                            }
                        })
                        dialog.show(getActivity()?.supportFragmentManager)
                    } else {
                        showGoldCoinNotEnough()
                    }
                }, fail = {
                    ToastUtil.show(it)
                })
            }
        }
    }

    /**
     * Reached both from the local coin check in checkUserInfo and from server code 10030 in
     * unlockCourse; the button opens MyGoldCoinActivity with mode 2.
     */
    internal fun showGoldCoinNotEnough() {
        val dialog = TitleAndDescTipsFragmentDialog(
            titleStr = "温馨提示",
            descStr = "您的金币余额不足，快去做任务赚金币吧",
            btnStr = "去赚金币"
        )
        dialog.setOnClickListener(object : TitleAndDescTipsFragmentDialog.OnClickListener {
            override fun onClick(dialog: BaseDialog) {
                MyGoldCoinActivity.launchActivity(context, 2)
            }
        })
        dialog.show(getActivity()?.supportFragmentManager)
    }

    /**
     * On "200" it closes the lock dialog and notifies listener, but this view keeps its locked
     * layout; the player appears only when setData is called again with purchased data.
     */
    internal fun unlockCourse(tqId: Int, dialog: BaseDialog) {
        GlobalScope.launch(CoroutineExceptionHandler { coroutineContext, throwable ->

        }) {
            withContext(Dispatchers.Main) {
                val entity = service.baiyiDrawDefaults(tqId)
                if (entity.code == "200") {
                    dialog.dismiss()
                    listener?.onUnlock()
                } else if (entity.code == "10030") {
                    showGoldCoinNotEnough()
                } else {
                    ToastUtil.show(entity.message)
                }
            }
        }
    }

    /**
     * Walks from this view up through its parents, checking each context, and returns the first
     * FragmentActivity. A view whose own context is not the activity can still find one through an
     * ancestor, and the result is null when the view is detached from any such parent.
     */
    internal fun getActivity(): FragmentActivity? {
        var view: View? = this
        while (view != null) {
            val context = view.context
            if (context != null && context is FragmentActivity) {
                return context
            }
            view = view.parent as? View
        }
        return null
    }

    /**
     * Written in onStop and read in onResume, so a video the user paused is not restarted when the
     * activity returns.
     */
    private var mIsManualPause = false
    private val lifeListener: LifeListener = object : LifeListener {
        override fun onResume() {
            // Only an active playback (playing or paused) is resumed, and never while the VIP view
            // is showing; a floating player is returned to window mode.
            if (binding.playerView.playerState == SuperPlayerDef.PlayerState.PLAYING ||
                binding.playerView.playerState == SuperPlayerDef.PlayerState.PAUSE
            ) {
                if (!binding.playerView.isShowingVipView && !mIsManualPause) {
                    binding.playerView.onResume()
                }
                if (binding.playerView.playerMode == SuperPlayerDef.PlayerMode.FLOAT) {
                    binding.playerView.switchPlayMode(SuperPlayerDef.PlayerMode.WINDOW)
                }
            }
            // Clears the flag set in onStop whether or not playback was resumed.
            binding.playerView.setNeedToPause(false)
        }

        override fun onStop() {
            //判断之前是否是手动暂停的，避免手动暂停后在onResume的时候自动播放
            mIsManualPause = binding.playerView.playerState == SuperPlayerDef.PlayerState.PAUSE
            // Only a playing video is paused here and marked as needing a pause; a paused one is
            // left as it is.
            if (binding.playerView.playerState == SuperPlayerDef.PlayerState.PLAYING) {
                binding.playerView.onPause()
                binding.playerView.setNeedToPause(true)
            }
        }

        override fun onPause() {
        }

        // The player is also released in onDetachedFromWindow, so either event can end playback
        // first.
        override fun onDestroy() {
            binding.playerView.release()
        }
    }

    /**
     * Both shorter constructors chain to the three-argument one, where the binding is created.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context, attrs: AttributeSet?, defStyle: Int,
    ) : super(context, attrs, defStyle) {
        // The binding attaches the layout to this view, so no extra addView is needed.
        binding = HundredDoctorVideoDetailTopLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        // Sets the player height before the first layout pass so the small player starts at 16:9.
        binding.playerContentLayout.layoutParams.height = smallVideoPlayerHeight
        binding.playerView.setOnSeekBarProcessChangeListener(object : AbsPlayer.OnSeekBarProcessChangeListener {
            override fun onStartChange() {

            }

            // A completed seek reports the new position through uploadPlayRecord.
            override fun onEndChange() {
                uploadPlayRecord()
            }
        })
        // Entering full screen passes 1 and leaving passes 2 to switchPlayerViewStatus, which
        // moves the player between this view and the activity content view.
        binding.playerView.setPlayerViewCallback(object : SuperPlayerView.OnSuperPlayerViewCallback {
            override fun onStartFullScreenPlay() {
                DataStatisticsHelper.userClickActionLog("J20000022", "点击全屏按钮")
                switchPlayerViewStatus(1)
            }

            override fun onStopFullScreenPlay() {
                switchPlayerViewStatus(2)
            }

            override fun onClickFloatCloseBtn() {

            }

            override fun onClickSmallReturnBtn() {

            }

            override fun onStartFloatWindowPlay() {

            }

            override fun onPlayEnd() {
                uploadPlayRecord()
            }

            override fun onError(errCode: Int) {

            }

            // Each start of playback resets the timer, so uploadPlayRecord measures time since the
            // latest start, not since the first.
            override fun onPlaying() {
                listener?.startPlay()
                startPlayTimeMillis = System.currentTimeMillis()
            }

            // Each pause, like play end and seek end, sends a play record.
            override fun onPause() {
                uploadPlayRecord()
            }

            override fun onShowCacheListClick() {
            }

            override fun floatPlayConfig(superPlayerView: SuperPlayerView) {

            }
        })
    }

    //显示电脑观看的二维码
    internal fun showCodeDialog(code: String, url: String) {
        // Unlike getActivity, this checks only this view's own context, so the dialog is skipped
        // when that context is not a FragmentActivity.
        val seeOnComputerDialog = SeeOnComputerDialog(code, url)
        val activity = context
        if (activity is FragmentActivity) {
            seeOnComputerDialog.show(activity.supportFragmentManager, "see_on_computer")
        }
    }

    private fun addLifeListener(activity: FragmentActivity) {
        val lifeListenerFragment = getLifeListenerFragment(activity.supportFragmentManager)
        lifeListenerFragment.addLifeListener(lifeListener)
    }

    /**
     * Reuses the fragment tagged "lifeFragment" when present; the tag is shared, so every instance
     * of this view in one activity registers on the same fragment.
     */
    private fun getLifeListenerFragment(fragmentManager: FragmentManager): LifeListenerFragment {
        var fragment = fragmentManager.findFragmentByTag("lifeFragment")
        if (fragment !is LifeListenerFragment) {
            fragment = LifeListenerFragment()
            fragmentManager.beginTransaction().add(fragment, "lifeFragment").commit()
        }
        return fragment
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Returns without registering if no FragmentActivity is found, and then the player no
        // longer follows the activity lifecycle.
        addLifeListener(getActivity() ?: return)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.playerView.release()
        // Stores playProgress under the same key setData reads, scoped by member card and course
        // id.
        SPUtils.put(context, "hundred_doctor_course_play_record_${memCard}_${courseId}", binding.playerView.playProgress)
    }

    /**
     * Set on each onPlaying callback and read by uploadPlayRecord to compute elapsed play time.
     */
    var startPlayTimeMillis: Long = 0

    /** Desc:切换视频
     */
    fun switchPlayerViewStatus(checkType: Int) {
        // The player is first removed from its current parent because a view can have only one
        // parent, and addView would throw otherwise. A checkType of 1 fills android.R.id.content;
        // any other value puts the player back here at the small height and reports its rate to
        // listener.
        val activity = getActivity() ?: return

        (binding.playerView.parent as ViewGroup).removeView(binding.playerView)
        if (checkType == 1) {
            val contentView: ContentFrameLayout = activity.findViewById<ContentFrameLayout>(android.R.id.content)!!
            contentView.addView(
                binding.playerView, FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
        } else {
            addView(
                binding.playerView, FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    smallVideoPlayerHeight
                )
            )
            //回调给详情页
            listener?.synchronousPlaySpeed(binding.playerView.rate)
        }
    }

    /**
     * Fields are copied to locals before the request. seekTime is playProgress times 1000,
     * truncated, so 12.3456 becomes 12345. playSecond is a difference of currentTimeMillis values,
     * so a start at 1000 and a current time of 61000 gives "60000". videoType is always sent as 1.
     */
    fun uploadPlayRecord() {
        val startPlayTimeMillis = startPlayTimeMillis
        val courseId = courseId
        val seekTime = (binding.playerView.playProgress * 1000).toInt()
        val playSecond = (System.currentTimeMillis() - startPlayTimeMillis).toString()
        val courseLiveRecordId = 1
        LogRequestUtils.videoPlayRecord(objId = courseId.toString(), playTime = seekTime, totalLearnTime = playSecond, videoType = courseLiveRecordId)
    }

    /**
     * Every call site uses ?., so when no listener is set the unlock, start and rate events are
     * simply dropped.
     */
    internal var listener: OnUnlockListener? = null
    interface OnUnlockListener {
        fun onUnlock()

        fun startPlay()

        //同步播放速率
        fun synchronousPlaySpeed(rate: Float)
    }

    fun setOnUnlockListener(listener: OnUnlockListener) {
        this.listener = listener
    }

    /**
     * Applies a rate to the player, the inbound counterpart of synchronousPlaySpeed.
     */
    fun setRate(rate: Float) {
        binding.playerView.rate = rate
    }

    /**
     * Exposes the same player instance that switchPlayerViewStatus moves between this view and the
     * activity content view.
     */
    val videoView: SuperPlayerView
        get() = binding.playerView
}
