/*
 * Collects one comment or reply in a text box and sends it through the ReplyViewModel call chosen
 * by the objType extra. launchActivity packs the target id, optional commonId, hint name,
 * prefilled text and an optional extra bundle into the Intent, and initData and the send handler
 * read them back. The ViewModel's answer arrives through the LiveData observers in
 * subscribeToViewModel, which either set an activity result or post an AddCommentEvent on
 * EventBus, then finish. A TextWatcher keeps the send button's look and the 300-character counter
 * in step with the text.
 */
package com.sylavex.mbeauty.qa

import com.sylavex.mbeauty.event.AddCommentEvent
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.databinding.ActivityReplyBinding
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.mws.utils.ParseUtils
import com.sylavex.mbeauty.utils.KeyboardUtils
import org.greenrobot.eventbus.EventBus

class ReplyActivity : BaseViewBindActivity<ActivityReplyBinding, ReplyViewModel>() {

    companion object {

        /**
         * 精品课评论
         */
        const val objeType_boutique_course = 1


        /**
         * 社区动态评论
         */
        const val objType_community_dynamic = 9

        /**
         * 百医课程评论
         */
        const val objType_hundred_doctor_course = 10

        /**
         * 百医课程 回复评论
         */
        const val objType_hundred_doctor_course_reply = 11

        /**
         * 短视频评论
         */
        const val objType_short_video_comment = 12

        /**
         * 评论的回复的回复
         */
        const val objType_hundred_doctor_course_reply_to_reply = 13


        /**
         * An Activity context starts the screen with startActivityForResult and requestCode
         * (default 10), so that caller gets the setResult data. Any other context uses plain
         * startActivity, and no result comes back. The bundle is merged after the named extras, so
         * a bundle key such as "id" would replace the value set here.
         */
        fun launchActivity(
            context: Context,
            objType: Int,
            id: String,
            commonId: String? = "",
            defaultHitContent: String = "",
            content: String = "",
            bundle: Bundle? = null,
            requestCode: Int = 10
        ) {
            val intent = Intent(context, ReplyActivity::class.java)
            intent.putExtra("objType", objType)
            intent.putExtra("id", id)
            intent.putExtra("commonId", commonId)
            intent.putExtra("defaultContent", defaultHitContent)
            intent.putExtra("content", content)
            if (bundle != null) {
                intent.putExtras(bundle)
            }
            when (context) {
                is Activity -> context.startActivityForResult(intent, requestCode)
                else -> context.startActivity(intent)
            }
        }
    }

    override fun enableStatusView(): Boolean {
        return false
    }

    /**
     * Its default matches the fallback in initData, and no branch of the send handler matches it,
     * so type 1 goes to commitComment.
     */
    private var objType: Int = objeType_boutique_course

    private var id = ""

    private var defaultContent = ""

    override fun immersionBar() {
        // keyboardEnable lets the bar library adjust the layout while the soft keyboard is shown.
        ImmersionBar.with(this).keyboardEnable(true).keyboardMode(16).init()
    }

    override fun initData() {
        super.initData()
        objType = intent.getIntExtra("objType", objeType_boutique_course)
        id = intent.getStringExtra("id") ?: ""
        defaultContent = intent.getStringExtra("defaultContent") ?: ""
        if (defaultContent.isNotEmpty()) {
            // For example, a defaultContent of "Li" gives the hint "回复Li". With an empty name, the
            // layout's own hint stays.
            binding.editText.hint = "回复$defaultContent"
        }
        intent.getStringExtra("content").takeIf { it.isNullOrEmpty().not() }?.apply {
            binding.editText.setText(this)
            // Moves the cursor to the end of the prefilled draft, so typing continues after it.
            binding.editText.setSelection(this.length)
        }

        // The TextWatcher returns early while textSize is GONE, so hiding it for types 10 and 11
        // also removes the 300-character cap for them.
        when (objType) {
            objType_hundred_doctor_course, objType_hundred_doctor_course_reply -> binding.textSize.visibility =
                View.GONE
        }
        if (objType == objType_hundred_doctor_course) {
            // Type 10 only: turning off long-click removes the paste menu, and SpaceFilter drops
            // typed spaces and newlines.
            binding.editText.isLongClickable = false
            binding.editText.filters = arrayOf(SpaceFilter())
        }
        // Sets the button's look for any prefilled text before the first keystroke.
        sendBtnStyle()
    }

    /**
     * Only type 10 changes the background, using the same 50-character threshold that the send
     * handler enforces. For example, 49 characters gives shape_r25_ffffb9b9, and 50 gives
     * shape_r25_ff295e. For other types the layout's own style stays.
     */
    private fun sendBtnStyle() {
        when (objType) {
            objType_hundred_doctor_course -> {
                binding.sendBtn.apply {
                    if (binding.editText.text.toString().length < 50) {
                        setBackgroundResource(R.drawable.shape_r25_ffffb9b9)
                    } else {
                        setBackgroundResource(R.drawable.shape_r25_ff295e)
                    }
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        // post waits until the view is attached before it asks for focus.
        binding.editText.post {
            binding.editText.requestFocus()
            binding.editText.requestFocusFromTouch()
        }
    }

    override fun setListener() {
        super.setListener()
        binding.space.setOnClickListener {
            // Hides the keyboard first, so it does not stay open after the activity finishes.
            KeyboardUtils.hideKeyboard(context, binding.editText)
            finish()
        }

        binding.sendBtn.onClick {
            // Rejects empty and whitespace-only text before any branch runs.
            if (binding.editText.text.isNullOrEmpty() || binding.editText.text.toString().trim().isEmpty()) {
                ToastUtil.show(context, "内容不能为空")
                return@onClick
            }
            // A missing or empty commonId becomes "0". The reply branches turn it into an Int with
            // ParseUtils.
            val commonId = intent.getStringExtra("commonId").run { if (this.isNullOrEmpty()) "0" else this }
            when (objType) {
                objType_community_dynamic -> {
                    viewModel.leaveCommentsWithApp(
                        id,
                        commonId,
                        binding.editText.text.toString(),
                        intent.extras?.getString("othersMemcard") ?: ""
                    )
                }
                objType_hundred_doctor_course -> {
                    // Length counts every character, including spaces that got past the filter.
                    if (binding.editText.text.toString().length < 50) {
                        showMessage("最少50字")
                        return@onClick
                    }
                    viewModel.hundredDoctorAddComment(
                        id,
                        binding.editText.text.toString(),
                        intent.extras?.getInt("editId") ?: -1
                    )
                }
                objType_hundred_doctor_course_reply -> {
                    if (binding.editText.text.toString().isEmpty()) {
                        showMessage("请输入内容在发布")
                        return@onClick
                    }
                    viewModel.hundredDoctorAddCommentIsReply(
                        id,
                        binding.editText.text.toString(),
                        ParseUtils.parseInt(commonId)
                    )
                }
                objType_hundred_doctor_course_reply_to_reply -> {
                    if (binding.editText.text.toString().isEmpty()) {
                        showMessage("请输入内容在发布")
                        return@onClick
                    }
                    // The reply-to-reply call takes pobjId from the extra bundle, and sends both
                    // commonId and id as Ints.
                    viewModel.hundredDoctorAddCommentIsReplyToReply(
                        intent.extras?.getString("pobjId") ?: "",
                        binding.editText.text.toString(),
                        ParseUtils.parseInt(commonId),
                        ParseUtils.parseInt(id)
                    )
                }
                objType_short_video_comment -> {
                    if (binding.editText.text.toString().isEmpty()) {
                        showMessage("请输入内容在发布")
                        return@onClick
                    }
                    viewModel.shortVideoComment(ParseUtils.parseInt(id), binding.editText.text.toString())
                }
                else -> {
                    // Covers every other objType, including 1. It re-reads the raw extra with 0 as
                    // the default.
                    viewModel.commitComment(
                        id,
                        binding.editText.text.toString(),
                        intent.getIntExtra("objType", 0),
                        commonId
                    )
                }
            }
        }

        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Refreshes the button style before the visibility check, so type 10 still gets it
                // while its counter is hidden.
                s ?: return
                sendBtnStyle()
                when (binding.textSize.visibility) {
                    View.GONE -> return
                    else -> {}
                }
                if (s.length > 300) {
                    // Pasting 320 characters deletes positions 300–320. That edit fires this
                    // watcher again, which finds 300 characters, deletes nothing and shows
                    // "300/300".
                    s.delete(300, s.length)
                }
                binding.textSize.text = "${s.length}/300"
            }

        })
    }

    /**
     * Returning "" discards the inserted text, and returning null keeps it. Only an insert that
     * equals a lone space or newline is dropped, so a chunk such as "a b" passes.
     */
    inner class SpaceFilter : InputFilter {
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            source ?: return null
            if (source == " " || source == "\n") {
                return ""
            }
            return null
        }

    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.shortVideoLiveData.observe(this) {
            // Returns result code 3 with no data Intent.
            setResult(3)
            showMessage("评论成功")
            finish()
        }
        viewModel.commentLiveData.observe(this) {
            val intent = Intent()
            // Returns the new comment's id and the sent text with RESULT_OK to the caller of
            // startActivityForResult.
            intent.putExtra("id", it)
            intent.putExtra("content", binding.editText.text.toString())
            setResult(Activity.RESULT_OK, intent)
            showMessage("评论成功")
            finish()
        }

        // Sets no activity result. Instead, listeners get an AddCommentEvent built from the
        // response's dynamic id, content, comment id, target member card and parent id.
        viewModel.communityCommentLiveData.observe(this) {
            val event = AddCommentEvent()
            event.dynamicId = it.spdyId.toString()
            event.content = it.commentContent
            event.commentId = it.id
            event.targetMemCard = it.targetMemCard
            event.parentCommentId = it.pid
            EventBus.getDefault().post(event)
            finish()
        }
    }
}
