/*
 * Shows one question-and-answer entry, fetched by the id passed in through launchActivity, and
 * redraws the page each time the view model's answerDetailLiveData emits. initData reads the id
 * and starts the request, initView sets up two horizontal lists, and subscribeToViewModel renders
 * the question, author, HTML answer, up to three images, a linked course and related answers. An
 * entry whose isPurchased is not 1 gets an unlock dialog that closes the page unless its unlock
 * callback fires first. Both that callback and a pay-success event run the request again. Viewing
 * time starts when a purchased entry loads and is reported in onStop, and two inner adapters
 * render the image strip and the related-answer cards.
 */
package com.sylavex.mbeauty.qa

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.glide.ImageLoader

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.busniess.dialog.BuySuccessDialog
import com.sylavex.mbeauty.course.CourseDetailActivity
import com.sylavex.mbeauty.course.MainCourseListActivity
import com.sylavex.mbeauty.databinding.ActivityAnswerDetailBinding
import com.sylavex.mbeauty.entity.AnswerDetailBean
import com.sylavex.mbeauty.entity.EventBusBean.PaySuccessEvent
import com.sylavex.mbeauty.entity.PicTake
import com.sylavex.mbeauty.expert.ExpertProfileActivity
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.hundred_doctor.HundredDoctorVideoDetailActivity
import com.sylavex.mbeauty.mws.utils.DataStatisticsHelper
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.pictakelist.PictureLookActivity
import com.sylavex.mbeauty.share.ShareActivity
import com.sylavex.mbeauty.tools.dp2px
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.utils.DataUtils
import com.sylavex.mbeauty.view.dialog.UnlockAnswerFragmentDialog

import org.greenrobot.eventbus.Subscribe

import org.greenrobot.eventbus.ThreadMode

/**
 * 答案详情页面
 */
class AnswerDetailActivity : BaseViewBindActivity<ActivityAnswerDetailBinding, QaBaseViewModel>() {
    
    /**
     * Entry id read from the "id" extra, 0 when the extra is missing; it is used for the request,
     * for sharing and for the view log.
     */
    private var mId = 0
    /**
     * Set by a pay-success event and cleared when the purchase dialog is shown after the next
     * reload.
     */
    private var needShowPaySuccessDialog = false
    /**
     * Stays zero until a purchased entry has loaded; onResume restarts the timer only once it is
     * non-zero.
     */
    private var startRecordTime = 0L // 开始记录时间

    companion object {
        /**
         * Starts the page for the given entry id; initData reads it back under the same "id" key.
         */
        fun launchActivity(context: Context, id: Int) {
            val intent = Intent(context, AnswerDetailActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        super.initData()
        mId = intent.getIntExtra("id", 0)

        // mId is assigned before the request starts, since onRequestData reads it.
        requestWithNetwork()
    }

    override fun initView() {
        super.initView()
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Related-answer row: the first card gets a 15dp left inset and every card a 15dp
                // right inset, so the row opens and closes with the same gap and the cards sit
                // 15dp apart.
                outRect.left = if (parent.getChildAdapterPosition(view) == 0) {
                    dp2px(this@AnswerDetailActivity, 15)
                } else {
                    0
                }
                outRect.right = dp2px(this@AnswerDetailActivity, 15)
            }
        })

        binding.imgRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.imgRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val childAdapterPosition = parent.getChildAdapterPosition(view)
                val count = parent.adapter?.itemCount ?: 0
                // Image strip: every image except the last gets a 6dp gap on its right. With three
                // images, positions 0 and 1 get 6dp and position 2 gets 0; count falls back to 0
                // when no adapter is set.
                outRect.right = if (childAdapterPosition + 1 < count) {
                    dp2px(this@AnswerDetailActivity, 6)
                } else {
                    0
                }
            }
        })
    }

    override fun onRequestData() {
        super.onRequestData()
        // Also called after an unlock or a pay-success event, so answerDetailLiveData emits again
        // and the observer redraws the whole page.
        viewModel.findQaInfoById(mId)
    }

    // 埋点
    override fun onResume() {
        super.onResume()
        // The timer restarts on return only when a purchased load has already started it, so an
        // unpurchased page does not begin timing here.
        if (startRecordTime > 0) {
            startRecordTime = System.currentTimeMillis()
        }
    }

    override fun onStop() {
        super.onStop()
        // Reports the viewing span from startRecordTime to now for this entry id on every stop.
        DataStatisticsHelper.userActionLog(6,mId.toString(),startRecordTime,System.currentTimeMillis())
    }

    override fun setListener() {
        super.setListener()
        binding.titleBar.leftTv().setOnClickListener {
            finish()
        }
        binding.titleBar.rightIv().setOnClickListener {
            ShareActivity.launchActivity(context,mId.toString(),"24")
        }

        binding.courseLayout.setOnClickListener {
            // Does nothing until the detail has loaded.
            val qaInfoResponseBean = viewModel.answerDetailLiveData.value ?: return@setOnClickListener
            qaInfoResponseBean.tqInfo?.also {
                // Chooses the target from tqInfo. zq 2 opens the course list; otherwise baiyiFlag
                // 1 opens the video detail. Any other case opens the course detail, as audio when
                // hasAudio is 1 and as video otherwise, passing tqCourseId and whether it is
                // non-zero.
                if (it.zq == 2) {
                    MainCourseListActivity.launchActivity(context, it.tqId.toString(), it.zq)
                } else {
                    if (it.baiyiFlag == 1) {
                        HundredDoctorVideoDetailActivity.launchActivity(context, it.tqId)
                    } else {
                        CourseDetailActivity.launchActivity(context, it.tqId.toString(), if (it.hasAudio == 1) AppConstant.COURSE_MEDIA_TYPE_AUDIO else AppConstant.COURSE_MEDIA_TYPE_VIDEO, it.tqCourseId, it.tqCourseId != 0)
                    }
                }
            }
        }
        binding.userDetailLayout.setOnClickListener {
            val qaInfoResponseBean = viewModel.answerDetailLiveData.value
            // Opens the author profile by memCard, passing an empty string when the detail or its
            // author is not loaded.
            ExpertProfileActivity.launchActivity(context, qaInfoResponseBean?.authorInfo?.memCard ?: "")
        }
    }

    override fun useEventBus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccess(paySuccessEvent: PaySuccessEvent?) {
        // Only events whose courseId is "0" are handled; they mark the purchase dialog for display
        // and reload the entry so its new purchase state is shown.
        if (paySuccessEvent != null && paySuccessEvent.courseId == "0") {
            needShowPaySuccessDialog = true
            onRequestData()
        }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.answerDetailLiveData.observe(this) {
            // Any isPurchased value other than 1 shows the unlock dialog, priced by goldPrice or
            // by "20" when goldPrice is null.
            if (it.isPurchased != 1) {
                // Set once the answer gets unlocked, so dismissing the dialog does not close the page
                var blockFinishOperation = false
                val dialog = UnlockAnswerFragmentDialog(it.goldPrice ?: "20",it.id.toString()) {
                    // The unlock callback sets the flag before reloading, so the dismiss that
                    // follows keeps the page open.
                    blockFinishOperation = true
                    onRequestData()
                }
                dialog.setOnDismissListener {
                    // Dismissing without unlocking closes the page.
                    if (!blockFinishOperation) {
                        finish()
                    }
                }
                dialog.show(supportFragmentManager)
            }else {
                // Timing starts only when a purchased entry is shown, which includes the reload
                // after an unlock.
                startRecordTime = System.currentTimeMillis()
            }
            binding.answerTitle.text = it.question
            it.authorInfo?.also {
                ImageLoader.getInstance().loadImage(context, binding.headImg, it.memRealImg)
                binding.userName.text = it.memUsername
                binding.userDesc.text = it.memTitle
            }
            if (it.answer.isNullOrEmpty()) {
                binding.answerContent.visibility = View.GONE
            } else {
                binding.answerContent.visibility = View.VISIBLE
                // Android N and later take an explicit compact mode; older versions only have the
                // one-argument fromHtml.
                binding.answerContent.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(it.answer, Html.FROM_HTML_MODE_COMPACT)
                } else {
                    Html.fromHtml(it.answer)
                }
            }
            if (it.imags.isNullOrEmpty()) {
                binding.imgRecyclerView.visibility = View.GONE
            } else {
                binding.imgRecyclerView.visibility = View.VISIBLE
                val adapter = ImageAdapter()
                // The full image count is kept apart from the adapter, which shows at most three
                // cells, so the third cell can show the total.
                adapter.totalSize = it.imags.size
                binding.imgRecyclerView.adapter = adapter
                adapter.setNewInstance(it.imags)
            }

            if (it.tqInfo != null) {
                binding.courseLayout.visibility = View.VISIBLE
                ImageLoader.getInstance().loadImageWithSize(context, binding.courseImg, it.tqInfo.coverImg, dp2px(this, 4))
                binding.courseTitle.text = it.tqInfo.title
                binding.courseDesc.text = DataUtils.studyPersonNumberFormat(it.tqInfo.purchasedMembers.toString())+"观看"
            } else {
                binding.courseLayout.visibility = View.GONE
            }
            if (it.xgQas.isNullOrEmpty()) {
                binding.relationQa.visibility = View.GONE
                binding.recyclerView.visibility = View.GONE
            } else {
                binding.relationQa.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.VISIBLE
                // The count starts at index 4, right after the four-character label, so the span
                // sizes only the bracketed count at 15sp; for 3 related answers the text is
                // 相关问答(3) and the span covers (3).
                val text = "相关问答(" + it.xgQas.size + ")"
                val spannableString = SpannableString(text)
                spannableString.setSpan(AbsoluteSizeSpan(15, true), 4, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.relationQa.text = spannableString
                val adapter = RelationAnswerAdapter()
                binding.recyclerView.adapter = adapter
                adapter.setNewInstance(it.xgQas)
                // The flag is cleared before the dialog is shown, so it appears once per
                // pay-success event even if the observer fires again.
                if (needShowPaySuccessDialog) {
                    needShowPaySuccessDialog = false
                    val content = "您已成功购买【问答卡】，在1年有效期内您可解锁全部问答内容哦~"
                    val buySuccessDialog = BuySuccessDialog(content)
                    buySuccessDialog.buySuccessAllContent = content
                    buySuccessDialog.show(supportFragmentManager)
                }
            }
        }
    }

    internal inner class ImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_qa_image) {
        /**
         * Total number of images, set before the data so that convert can decide whether the third
         * cell shows the overflow count.
         */
        var totalSize = 0

        /**
         * Three square cells per row: the screen width minus 42dp, split three ways; on a 1080px
         * screen at density 3 this is (1080 - 126) / 3 = 318px.
         */
        private val imageWidth by lazy {
            (ScreenUtils.getScreenWidth(context as Activity) - dp2px(this@AnswerDetailActivity, 42)) / 3
        }

        override fun getDefItemCount(): Int {
            // Caps the shown cells at three, while data keeps every image.
            return data.size.coerceAtMost(3)
        }

        override fun convert(holder: BaseViewHolder, item: String) {
            val adapterPosition = holder.adapterPosition

            val qaImg = holder.getView<ImageView>(R.id.qa_img)
            val coverLayout = holder.getView<FrameLayout>(R.id.cover_layout)

            val layoutParams = qaImg.layoutParams
            layoutParams.width = imageWidth
            layoutParams.height = imageWidth
            ImageLoader.getInstance().loadImageWithSize(context, qaImg, item, dp2px(this@AnswerDetailActivity, 4))

            // Only the third cell (position 2) shows the overlay, and only when there are more
            // than three images; with 5 images it displays 5.
            if (totalSize > 3 && adapterPosition == 2) {
                coverLayout.visibility = View.VISIBLE
                holder.setText(R.id.total_size, totalSize.toString())
            } else {
                coverLayout.visibility = View.GONE
            }

            holder.itemView.setOnClickListener {
                // The viewer gets every image, including those beyond the third cell, and a
                // one-based position: tapping position 0 sends 1.
                val imageList = ArrayList<PicTake>()
                data.forEach {
                    val pic = PicTake()
                    pic.url = it
                    imageList.add(pic)
                }

                val intent = Intent(context, PictureLookActivity::class.java)
                intent.putExtra("CLASSCIRCLE_PICTAKES", imageList)
                intent.putExtra("position", adapterPosition + 1)
                intent.putExtra("pageFrom", 1)
                context.startActivity(intent)
            }
        }
    }

    internal inner class RelationAnswerAdapter : BaseQuickAdapter<AnswerDetailBean, BaseViewHolder>(R.layout.item_qa) {

        /**
         * Cards take 84% of the screen width minus 34dp; on a 1080px screen at density 3 this is
         * (1080 - 102) * 0.84 = 821.52, truncated to 821px.
         */
        private val cardWidth by lazy {
            ((ScreenUtils.getScreenWidth(context as Activity) - dp2px(context, 34)) * 0.84f).toInt()
        }

        override fun convert(holder: BaseViewHolder, item: AnswerDetailBean) {
            val root = holder.getView<ConstraintLayout>(R.id.item_root)
            val userName = holder.getView<View>(R.id.user_name)
            root.layoutParams.width = cardWidth

            holder.setText(R.id.title, item.question)
            val headImg = holder.getView<ImageView>(R.id.head_img)
            item.authorInfo?.also {
                ImageLoader.getInstance().loadImage(context, headImg, it.memRealImg)
                holder.setText(R.id.user_name, it.memUsername)
            }
            // Tapping the name acts like tapping the avatar, which opens the author profile, or
            // passes an empty memCard when authorInfo is null.
            userName.setOnClickListener {
                headImg.performClick()
            }
            headImg.setOnClickListener {
                ExpertProfileActivity.launchActivity(context, item.authorInfo?.memCard ?: "")
            }
            // Each card click is logged under the tracking code and opens a new detail page for
            // that related answer on top of this one.
            onClickAction(holder.itemView, "A700008", "问答详情—点击其他问答进入详情页") {
                AnswerDetailActivity.launchActivity(context, item.id)
            }
        }
    }
}
