/*
 * Drives a RecyclerView for an audio course detail page. Each CourseDetailFormatBean row is turned
 * into a player, Q&A, introduction, related-books or advert cell, chosen by the row's type. The
 * host fills data and public fields such as playingCourse, sylavexTqcourseDTO, canBack,
 * canForward, playSpeed and play_process, then calls a notify method. Full binds read all of those
 * fields, while partial binds with an integer payload refresh one part of the player row. Player
 * buttons report back through OnClickListener, so controls do nothing until it is set. One
 * rotation animator and one Q&A child adapter are shared across every bind of their rows.
 */
package com.sylavex.mbeauty.course.adapter

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.glide.ImageLoader
import com.bigkoo.convenientbanner.ConvenientBanner
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.databinding.RecyclerviewAudioCourseDetailIntroductionBinding
import com.sylavex.mbeauty.databinding.RecyclerviewAudioCourseDetailTopBinding
import com.sylavex.mbeauty.databinding.RecyclerviewMainCourseListAdvertBinding
import com.sylavex.mbeauty.databinding.RecyclerviewMainCourseListQaBinding
import com.sylavex.mbeauty.databinding.RecyclerviewMainCourseListRelationBinding
import com.sylavex.mbeauty.entity.AdBean
import com.sylavex.mbeauty.entity.CourseDetailFormatBean
import com.sylavex.mbeauty.entity.SylavexTqcourse
import com.sylavex.mbeauty.entity.SylavexTqcourseDTO
import com.sylavex.mbeauty.expert.ExpertProfileActivity
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.qa.QaListCardAdapter
import com.sylavex.mbeauty.qa.ReplyActivity
import com.sylavex.mbeauty.tools.AdBannerViewUtils
import com.sylavex.mbeauty.tools.MyLinearLayoutManager
import com.sylavex.mbeauty.tools.dp2px
import com.sylavex.mbeauty.utils.DataUtils
import com.tencent.liteav.demo.superplayer.SuperPlayerDef

class AudioCourseDetailAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callbacks from the player row. playStatus is queried on each full bind and on payload 1 or 2
     * to pick the play button icon. onSeekStart and onSeek have no caller in this class; the seek
     * bar listener is given the adapter itself.
     */
    interface OnClickListener {
        fun onPlay()
        fun onPlayForward()
        fun onPlayBack()
        fun onPlayList()
        fun playStatus(): SuperPlayerDef.PlayerState
        fun onCache()
        fun onSpeed()
        fun onSeekStart()
        fun onSeek(progress: Int)
    }

    /**
     * View type ids, matched against each row's type field. No constant has the value 3, and any
     * value other than 1, 4, 5 or 6 inflates the Q&A layout.
     */
    companion object {
        val TYPE_TOP = 1
        val TYPE_QA = 2
        val TYPE_INTRODUCTION = 4
        val TYPE_RELATION = 5
        val TYPE_ADVERT = 6
    }

    /**
     * Seek bar progress and elapsed-time label applied on payload 1 or 2. That bind writes its
     * defaults back into these fields, so a progress of 0 is stored as 1 and an empty label as
     * 00:00.
     */
    var play_process = 0
    var play_process_ms = ""

    internal var listener: OnClickListener? = null

    fun setOnClickListener(listener: OnClickListener) {
        this.listener = listener
    }

    /**
     * Pixel sizes resolved from the context on first use. d30 and d15 are public, and the item
     * decorations below are constructed with this adapter.
     */
    val d30 by lazy {
        ScreenUtils.dpToPx(context, 30.0f)
    }

    val d15 by lazy {
        ScreenUtils.dpToPx(context, 15.0f)
    }

    private val d4 by lazy {
        ScreenUtils.dpToPx(context, 4.0f)
    }

    /**
     * Created once by the first full bind of the player row and tied to that row's cover image.
     * pauseAnimator and startAnimator do nothing while it is null.
     */
    private var rotationAnimator: ObjectAnimator? = null

    private val mDataList = ArrayList<CourseDetailFormatBean>()

    /**
     * Read by notifyPlayCanForwardOrBack to pick the on or off icons and enable the next and
     * previous buttons.
     */
    var canBack: Boolean = false
    var canForward: Boolean = false

    var mediaType = 1
    var commons = 0
    var totalCount = 0

    var playingCourse: SylavexTqcourse? = null

    var tqCourseId: String? = null
    var sylavexTqcourseDTO: SylavexTqcourseDTO? = null

    /**
     * Matched exactly against 0.7, 1.25, 1.5 and 2 in setSpeedContent. Any other value, including
     * the default 1.0, shows the normal-speed label.
     */
    var playSpeed = 1.0f

    /**
     * The setter copies the given rows into the internal list and sends no change notification, so
     * callers must call a notify method afterwards.
     */
    var data: ArrayList<CourseDetailFormatBean>
        get() {
            return mDataList
        }
        set(value) {
            if (mDataList.isNotEmpty()) {
                mDataList.clear()
            }
            mDataList.addAll(value)
        }

    /**
     * A single Q&A card adapter reused by every bind of the Q&A row; the 3 is passed to its
     * constructor as is.
     */
    private val qaAdapter = QaListCardAdapter(context, 3)

    /**
     * Side of the square cover image: screen width minus 90dp. For example, 1080px wide at density
     * 3 gives 1080 - 270 = 810px. The context must be an Activity or the cast throws.
     */
    private val imageSize by lazy {
        ScreenUtils.screenWidth(context as Activity) - ScreenUtils.dpToPx(context, 90.0f)
    }

    override fun getItemViewType(position: Int): Int {
        return mDataList[position].type
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    /**
     * With no payloads this falls back to a full bind; otherwise only the first payload is read
     * and any later queued payloads are ignored. Payloads 1 and 2 refresh play state and progress,
     * 4 refreshes the skip buttons and rotation, 3 handles a new track and 5 the speed label. Any
     * other value changes nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            when (val payload = payloads[0]) {
                1, 2 -> {
                    if (holder is TopViewHolder) {
                        if (listener != null) {
                            val resId = if (listener!!.playStatus() == SuperPlayerDef.PlayerState.PLAYING) R.drawable.player_bt_play else R.drawable.player_bt_stop
                            holder.binding.playAudioLayout.playStatusBtn.setImageResource(resId)
                        }
                        // Progress is clamped to at least 1, so a reset to 0 is shown as 1 on the
                        // seek bar.
                        if (play_process < 1) {
                            play_process = 1
                        }
                        holder.binding.playAudioLayout.seekBar.progress = play_process
                        if (play_process_ms.isEmpty()) {
                            play_process_ms = "00:00"
                        }
                        holder.binding.playAudioLayout.playProcess.text = play_process_ms
                    }
                }
                // Refreshes the enabled state of skip and back, then restarts or resumes the cover
                // rotation if the animator already exists.
                4 -> {
                    if (holder is TopViewHolder) {
                        notifyPlayCanForwardOrBack(holder)
                        startAnimator()
                    }
                }
                // Payload 3 is the track-change refresh. It reapplies the square cover size and
                // loads playingCourse's cover and title, while a full bind loads the cover from
                // sylavexTqcourseDTO instead.
                3 -> {
                    if (holder is TopViewHolder) {
                        notifyPlayCanForwardOrBack(holder)
                        holder.binding.playAudioLayout.title.text = playingCourse?.title
                        holder.binding.playAudioLayout.coverImage.layoutParams = (holder.binding.playAudioLayout.coverImage.layoutParams as FrameLayout.LayoutParams).apply {
                            height = imageSize
                            width = imageSize
                        }
                        ImageLoader.getInstance().loadImage(
                                context, holder.binding.playAudioLayout.coverImage,
                                playingCourse?.coverImg
                        )
                        startAnimator()
                    }
                }
                5 -> {
                    if (holder is TopViewHolder) {
                        setSpeedContent(holder.binding.playAudioLayout.speedPlayContent)
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Dispatches on the holder's class rather than the view type, forwarding the position so each
     * binder reads its own row's bean.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TopViewHolder) {
            bindTopViewHolder(holder, position)
        } else if (holder is QaViewHolder) {
            bindQaViewHolder(holder, position)
        } else if (holder is IntroductionViewHolder) {
            bindIntroductionViewHolder(holder, position)
        } else if (holder is RelationViewHolder) {
            bindRelationViewHolder(holder, position)
        } else if (holder is AdvertViewHolder) {
            bindAdvertViewHolder(holder, position)
        }
    }

    /**
     * Bindings are inflated without attaching to the parent. The else branch covers TYPE_QA as
     * well as any unknown type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder = when (viewType) {
            TYPE_TOP -> TopViewHolder(RecyclerviewAudioCourseDetailTopBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_INTRODUCTION -> IntroductionViewHolder(RecyclerviewAudioCourseDetailIntroductionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_RELATION -> RelationViewHolder(RecyclerviewMainCourseListRelationBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_ADVERT -> AdvertViewHolder(RecyclerviewMainCourseListAdvertBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> QaViewHolder(RecyclerviewMainCourseListQaBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
        return holder
    }

    private fun bindTopViewHolder(holder: TopViewHolder, position: Int) {
        // Until sylavexTqcourseDTO is set, the top row is left exactly as it was inflated, with no
        // listeners and no images.
        if (sylavexTqcourseDTO == null) {
            return
        }
        val playContent = holder.binding.playAudioLayout.speedPlayContent
        setSpeedContent(playContent)

        holder.binding.playAudioLayout.title.text = playingCourse?.title
        holder.binding.playAudioLayout.title.requestFocus()
        // The image area is sized to the screen height minus 60dp, so the player row fills most of
        // one screen.
        holder.binding.playAudioLayout.imageContentLayout.layoutParams = (holder.binding.playAudioLayout.imageContentLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
            height = ScreenUtils.screenHeight() - dp2px(60)
        }
        holder.binding.playAudioLayout.coverImage.layoutParams = (holder.binding.playAudioLayout.coverImage.layoutParams as FrameLayout.LayoutParams).apply {
            height = imageSize
            width = imageSize
        }

        ImageLoader.getInstance().loadImage(
                context, holder.binding.playAudioLayout.coverImage,
                sylavexTqcourseDTO?.coverImg
        )
        // Built only on the first full bind, so later binds, even of a recycled holder, keep
        // rotating the view it was created for. The sweep from 0 to 359 degrees repeats forever,
        // taking 15 seconds per turn.
        if (rotationAnimator == null) {
            rotationAnimator = ObjectAnimator.ofFloat(holder.binding.playAudioLayout.coverImage, "rotation", 0f, 359f)
            rotationAnimator?.apply {
                repeatCount = ObjectAnimator.INFINITE
                interpolator = LinearInterpolator()
                duration = 15 * 1000L
            }
            startAnimator()
        }

        // The icon depends on the listener's current state, so a bind before setOnClickListener
        // keeps whatever icon the layout inflated with.
        if (listener != null) {
            val resId = if (listener!!.playStatus() == SuperPlayerDef.PlayerState.PLAYING) R.drawable.player_bt_play else R.drawable.player_bt_stop
            holder.binding.playAudioLayout.playStatusBtn.setImageResource(resId)
        }
        holder.binding.playAudioLayout.totalTime.text = playingCourse?.vodinfo?.duration
        holder.binding.playAudioLayout.title.text = playingCourse?.title
        // Click handlers are reattached on every full bind. playBack and playForward also get the
        // same handlers in TopViewHolder's init, and these replace them.
        holder.binding.playAudioLayout.speedPlayLayout.setOnClickListener {
            listener?.onSpeed()
        }
        holder.binding.playAudioLayout.cacheLayout.setOnClickListener {
            listener?.onCache()
        }
        holder.binding.playAudioLayout.playStatusBtn.setOnClickListener {
            listener?.onPlay()
        }
        holder.binding.playAudioLayout.playForward.setOnClickListener {
            listener?.onPlayForward()
        }
        holder.binding.playAudioLayout.playBack.setOnClickListener {
            listener?.onPlayBack()
        }
        holder.binding.playAudioLayout.playListLayout.setOnClickListener {
            listener?.onPlayList()
        }
        // Applied after the handlers are set; a disabled button does not deliver its click.
        notifyPlayCanForwardOrBack(holder)
    }

    /**
     * Each button gets its on or off drawable and a matching enabled state. For example,
     * canForward false shows the next_off icon and blocks the click.
     */
    private fun notifyPlayCanForwardOrBack(holder: TopViewHolder) {
        val forwardResId = if (canForward) R.drawable.audio_player_bt_next_on else R.drawable.audio_player_bt_next_off
        holder.binding.playAudioLayout.playForward.setImageResource(forwardResId)
        holder.binding.playAudioLayout.playForward.isEnabled = canForward

        val backResId = if (canBack) R.drawable.audio_player_bt_last_on else R.drawable.audio_player_bt_last_off
        holder.binding.playAudioLayout.playBack.setImageResource(backResId)
        holder.binding.playAudioLayout.playBack.isEnabled = canBack
    }

    /**
     * Called from the full bind and from payload 5, so a change to playSpeed shows only after one
     * of those binds.
     */
    private fun setSpeedContent(playContent: TextView) {
        val text = when (playSpeed) {
            0.7f -> {
                "0.7倍速"
            }
            1.25f -> {
                "1.25倍速"
            }
            1.5f -> {
                "1.5倍速"
            }
            2f -> {
                "2.0倍速"
            }
            else -> {
                "正常倍速"
            }
        }
        playContent.text = text
    }

    /**
     * Pauses rather than cancels, so startAnimator can resume from the current angle.
     */
    fun pauseAnimator() {
        if (rotationAnimator?.isRunning == true) {
            rotationAnimator?.pause()
        }
    }

    /**
     * An animator that was never started is started. A paused one still counts as running, so the
     * start branch is skipped and resume continues it from where it stopped.
     */
    fun startAnimator() {
        if (rotationAnimator != null) {
            if (!rotationAnimator!!.isRunning) {
                rotationAnimator?.start()
            }
            if (rotationAnimator!!.isPaused) {
                rotationAnimator?.resume()
            }
        }
    }

    /**
     * Only rows with sysRecommends are bound. The banner auto-turns every 5000ms only when there
     * is more than one ad and it is not already turning, so a rebind does not restart it.
     */
    private fun bindAdvertViewHolder(holder: AdvertViewHolder, position: Int) {
        mDataList[position].sysRecommends?.let {
            val banner = holder.binding.banner as ConvenientBanner<AdBean>
            AdBannerViewUtils.initAdBannerView(banner, it)
            if (it.size > 1 && holder.binding.banner.isTurning().not()) {
                holder.binding.banner.startTurning(5000L)
            }
        }
    }

    /**
     * Binds the teacher block from the first author only, plus the introduction HTML, hiding each
     * section when its source is empty or null.
     */
    private fun bindIntroductionViewHolder(holder: IntroductionViewHolder, position: Int) {
        mDataList[position].introduction?.apply {
            if (autherList.isNullOrEmpty()) {
                holder.binding.teacherTitle.visibility = View.GONE
                holder.binding.teacherLayout.visibility = View.GONE
            } else {
                holder.binding.teacherTitle.visibility = View.VISIBLE
                holder.binding.teacherLayout.visibility = View.VISIBLE

                val first = autherList!![0]
                holder.binding.name.text = first.memUsername
                holder.binding.desc.text = first.memTitle
                holder.binding.desc2.text = "共分享" + first.kcNums + "课时"
                ImageLoader.getInstance().loadImage(context, holder.binding.headImg, first.memRealImg)
                holder.binding.teacherLayout.onClickAction("I60000008", "点击讲师进入个人主页") {
                    ExpertProfileActivity.launchActivity(context, first.memCard)
                }
            }
            // playingCourse's details take priority. The introduction bean's own details are used
            // only when playingCourse or its details are null, so an empty string from
            // playingCourse still hides the section.
            val details = playingCourse?.details ?: details
            if (details.isNullOrEmpty()) {
                holder.binding.introductionTitle.visibility = View.GONE
                holder.binding.webView.visibility = View.GONE
                holder.binding.expendTv.visibility = View.GONE
            } else {
                holder.binding.introductionTitle.visibility = View.VISIBLE
                holder.binding.webView.visibility = View.VISIBLE
                holder.binding.expendTv.visibility = View.VISIBLE
                // The introduction title sits 24dp below the teacher block when that block is
                // shown, and 15dp otherwise.
                val topMargin = if (holder.binding.teacherTitle.visibility == View.VISIBLE)
                    ScreenUtils.dpToPx(context, 24.0f)
                else ScreenUtils.dpToPx(context, 15.0f)
                (holder.binding.introductionTitle.layoutParams as LinearLayout.LayoutParams).topMargin = topMargin

                // The details are wrapped into an HTML page by DataUtils and loaded with no base
                // URL as UTF-8 text/html.
                holder.binding.webView.loadDataWithBaseURL(null, DataUtils.genWebViewHtmlData(details).toString(), "text/html", "UTF-8", null)
                // The label text itself holds the state. Each tap swaps the two labels and
                // switches the WebView between full content height and a fixed 75dp.
                holder.binding.expendTv.setOnClickListener {
                    if (holder.binding.expendTv.text.toString() == "展开") {
                        holder.binding.expendTv.text = "收起"
                        holder.binding.webView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    } else {
                        holder.binding.expendTv.text = "展开"
                        holder.binding.webView.layoutParams.height = ScreenUtils.dpToPx(context, 75.0f)
                    }
                }
            }
        }
    }

    /**
     * The title shows the commons count. The ask button is visible only when the DTO's isBuy
     * equals 1, and its action needs tqCourseId to be non-null.
     */
    private fun bindQaViewHolder(holder: QaViewHolder, position: Int) {
        holder.binding.qaTitle.text = "问答($commons)"
        holder.binding.question.visibility = if (sylavexTqcourseDTO?.isBuy == 1) View.VISIBLE else View.GONE
        holder.binding.question.onClickAction("I60000012", "点击提问按钮") {
            ReplyActivity.launchActivity(context, 1, tqCourseId!!)
        }
        val questionList = mDataList[position].questionList
        if (questionList.isNullOrEmpty()) {
            holder.binding.qaNoData.visibility = View.VISIBLE
            holder.binding.qaRecyclerView.visibility = View.GONE
        } else {
            holder.binding.qaNoData.visibility = View.GONE
            holder.binding.qaRecyclerView.visibility = View.VISIBLE

            // The shared adapter is attached on the first bind and only notified on later binds.
            // Its item click listener is replaced with a new instance each time.
            qaAdapter.tqCourseId = tqCourseId
            qaAdapter.setData(questionList)
            if (holder.binding.qaRecyclerView.adapter == null) {
                holder.binding.qaRecyclerView.adapter = qaAdapter
            } else {
                qaAdapter.notifyDataSetChanged()
            }
            qaAdapter.setOnAdapterItemClickListener(QaItemClickListener())
        }
    }

    /**
     * The product list is always hidden; only the library list is filled, with a new
     * MainCourseRelationAdapter and click listener on every bind.
     */
    private fun bindRelationViewHolder(holder: RelationViewHolder, position: Int) {
        holder.binding.relationProduct.visibility = View.GONE
        holder.binding.productRecyclerView.visibility = View.GONE
        val libraries = mDataList[position].libraries
        if (libraries.isNullOrEmpty()) {
            holder.binding.relationBook.visibility = View.GONE
            holder.binding.bookRecyclerView.visibility = View.GONE
        } else {
            val topMargin = if (holder.binding.relationProduct.visibility == View.VISIBLE)
                ScreenUtils.dpToPx(context, 24.0f)
            else ScreenUtils.dpToPx(context, 15.0f)
            (holder.binding.relationBook.layoutParams as LinearLayout.LayoutParams).topMargin = topMargin

            holder.binding.relationBook.visibility = View.VISIBLE
            holder.binding.bookRecyclerView.visibility = View.VISIBLE

            val adapter = MainCourseRelationAdapter(context)
            adapter.setOnAdapterItemClickListener(RelationItemClickListener())
            adapter.setData(libraries)
            holder.binding.bookRecyclerView.adapter = adapter
        }
    }

    inner class AdvertViewHolder(var binding: RecyclerviewMainCourseListAdvertBinding) :
            RecyclerView.ViewHolder(binding.root) {}

    /**
     * The listeners set in init stay for the holder's lifetime. The seek bar listener receives the
     * adapter itself, and the title is sized to the screen width minus 40dp.
     */
    inner class TopViewHolder(var binding: RecyclerviewAudioCourseDetailTopBinding) :
            RecyclerView.ViewHolder(binding.root) {
        init {
            addSeekBarClickArea(binding.playAudioLayout.seekBar)
            binding.playAudioLayout.seekBar.setOnSeekBarChangeListener(TopSeekBarChangeListener(this@AudioCourseDetailAdapter))
            binding.playAudioLayout.playBack.setOnClickListener {
                listener?.onPlayBack()
            }
            binding.playAudioLayout.playForward.setOnClickListener {
                listener?.onPlayForward()
            }
            binding.playAudioLayout.title.layoutParams.width = ScreenUtils.screenWidth(context as Activity) - ScreenUtils.dpToPx(context, 40.0f)
        }

        /**
         * Enlarges the seek bar's touch target by 20dp above and below through a TouchDelegate on
         * its parent. The work is posted so the hit rect is read after layout. For example, a
         * 40px-tall bar at density 3 gets a touch area of 40 + 60 + 60 = 160px. A view holds one
         * delegate, so setting another replaces it.
         */
        private fun addSeekBarClickArea(view: View) {
            val parent = view.parent as View
            val top = ScreenUtils.dpToPx(context, 20.0f)
            val bottom = ScreenUtils.dpToPx(context, 20.0f)
            val left = 0
            val right = 0
            parent.post {
                val delegateArea = Rect()
                view.isEnabled = true
                view.getHitRect(delegateArea)
                // 给View增加触摸区域
                delegateArea.top -= top
                delegateArea.bottom += bottom
                delegateArea.left -= left
                delegateArea.right += right
                val touchDelegate = TouchDelegate(delegateArea, view)
                if (View::class.java.isInstance(view.parent)) {
                    (view.parent as View).touchDelegate = touchDelegate
                }
            }
        }
    }

    /**
     * Vertical scrolling is switched off on the custom layout manager, and the spacing decoration
     * is added once at creation so rebinds do not stack decorations.
     */
    inner class QaViewHolder(var binding: RecyclerviewMainCourseListQaBinding) :
            RecyclerView.ViewHolder(binding.root) {
        init {
            val layoutManager = MyLinearLayoutManager(context, RecyclerView.VERTICAL, false)
            layoutManager.setCanScrollVertically(false)
            binding.qaRecyclerView.layoutManager = layoutManager
            binding.qaRecyclerView.addItemDecoration(QaItemDecoration(this@AudioCourseDetailAdapter))
        }
    }

    /**
     * Zoom controls are turned off on the introduction WebView when the holder is created.
     */
    inner class IntroductionViewHolder(var binding: RecyclerviewAudioCourseDetailIntroductionBinding) :
            RecyclerView.ViewHolder(binding.root) {
        init {
            val settings = binding.webView.settings
            settings?.setDisplayZoomControls(false)
            settings?.setBuiltInZoomControls(false)
        }
    }

    /**
     * Both lists scroll horizontally. Each gets its spacing decoration once, at creation, so
     * rebinding the row never adds another.
     */
    inner class RelationViewHolder(var binding: RecyclerviewMainCourseListRelationBinding) :
            RecyclerView.ViewHolder(binding.root) {
        init {
            binding.productRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding.productRecyclerView.addItemDecoration(ProductItemDecoration(this@AudioCourseDetailAdapter))
            binding.bookRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding.bookRecyclerView.addItemDecoration(BookItemDecoration(this@AudioCourseDetailAdapter))
        }
    }
}
