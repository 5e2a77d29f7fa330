/*
 * Lets the user edit one block of job-profile text, opened for a result with the starting text, a
 * title and a length limit as extras. initData puts the starting text in and then adds a length
 * filter, and a text watcher keeps a coloured character counter in step with the field. Tapping
 * the title bar's right button does one of two things: it sends the text straight back, or, for
 * two specific titles, it first saves the text through the view model. The save path uses the
 * button's tag as a busy flag, which submitLiveData clears. Both paths end in dataIsOk, which
 * returns the text under "data" and closes the screen.
 */
package com.sylavex.mbeauty.job

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.databinding.ActEditJobEdtailInputJobInfoBinding
import com.sylavex.mbeauty.ext.addTextChangedWatcher
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.job.viewModel.EditJobDetailInputJobInfoViewModel
import com.sylavex.mbeauty.tools.dp2px

class EditJobDetailInputJobInfoActivity :
    BaseViewBindActivity<ActEditJobEdtailInputJobInfoBinding,EditJobDetailInputJobInfoViewModel>() {

    companion object {
        /**
         * Starts this screen for a result, and the caller reads the edited text from the "data"
         * extra in onActivityResult. The extra keys must match those read in initView, initData
         * and the counter. A null contentData leaves the field empty.
         */
        fun launchActivity(
            context: Activity,
            requestCode: Int,
            contentData: String?,
            title: String,
            wordNumLimit: Int
        ) {
            Intent(context, EditJobDetailInputJobInfoActivity::class.java).apply {
                putExtra("contentData", contentData)
                putExtra("title", title)
                putExtra("wordNumLimit", wordNumLimit)
            }.also {
                context.startActivityForResult(it, requestCode)
            }
        }
    }

    override fun enableStatusView(): Boolean = false

    override fun setListener() {
        super.setListener()
        // The title extra chooses the save path. Only the two titles below save through the view
        // model and wait for submitLiveData; any other title returns the text at once.
        binding.titleBar.rightTv().onClick {
            when (intent.getStringExtra("title")) {
                "职业技能" -> {
                    // The tag works as a busy flag. Null means nothing has been submitted yet and
                    // counts as free. False means a save is waiting for submitLiveData, which sets
                    // the tag back to true.
                    val submitIng = it.tag as? Boolean ?: true
                    if (!submitIng) {
                        showMessage("保存中，请稍候")
                        return@onClick
                    }
                    it.tag = false
                    viewModel.saveVocationalSkills(binding.editText.text.toString())
                }

                "自我评价" -> {
                    val submitIng = it.tag as? Boolean ?: true
                    if (!submitIng) {
                        showMessage("保存中，请稍候")
                        return@onClick
                    }
                    it.tag = false
                    viewModel.saveSelfEvaluation(binding.editText.text.toString())
                }

                else -> dataIsOk()
            }
        }

        binding.editText.addTextChangedWatcher({
            it.length.apply {
                // An empty field hides the counter instead of showing "0/limit".
                if (this <= 0) {
                    gone(binding.wordNum)
                    return@addTextChangedWatcher
                }
                // The counter shows "/wordNumLimit". Example: 12 characters with a limit of 500
                // gives "12/500"; only the "12" is coloured.
                SpannableString("${it.length}/${intent.getIntExtra("wordNumLimit", 1000)}")
                    .apply {
                        // The colour covers only the digits of the current count. For "12/500"
                        // that is indices 0 to 2, so the slash and the limit keep the default
                        // colour.
                        setSpan(
                            ForegroundColorSpan(Color.parseColor("#1E69FF")),
                            0,
                            it.length.toString().length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    .also { span ->
                        visible(binding.wordNum)
                        binding.wordNum.text = span
                    }
            }
        })
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        // Each reply frees the button, so the user can retry. An id of -1 keeps the screen open
        // with nothing returned. Any other id returns the text and closes the screen, the same as
        // the plain path.
        viewModel.submitLiveData.observe(this) { id ->
            binding.titleBar.rightTv().tag = true
            when (id) {
                // 保存失败
                -1 -> {
                }

                else -> dataIsOk()
            }
        }
    }

    override fun initView() {
        super.initView()
        binding.titleBar.apply {
            // The "!!" means this screen needs a "title" extra. launchActivity always passes a
            // non-null one.
            setTitle(intent.getStringExtra("title")!!)
            rightTv().apply {
                visibility = View.VISIBLE
                text = "确定"
                setTextColor(ContextCompat.getColor(context, R.color.c_1B69FF))
                setPadding(0, 0, dp2px(this@EditJobDetailInputJobInfoActivity, 10), 0)
            }
        }
    }

    override fun initData() {
        super.initData()
        intent.getStringExtra("contentData").let {
            it?.let {
                // The field is still empty here, so inserting at 0 simply makes the stored text
                // the whole content.
                binding.editText.text.insert(0, it)
            }
        }
        // The limit is set after the stored text is put in, so a longer stored text is kept whole.
        binding.editText.filters = binding.editText.filters +
            InputFilter.LengthFilter(intent.getIntExtra("wordNumLimit", 1000))
    }

    /**
     * Returns the current field text as the "data" extra with RESULT_OK and closes the screen. An
     * empty field returns an empty string, not null.
     */
    private fun dataIsOk() {
        Intent().apply {
            putExtra("data", binding.editText.text.toString())
        }.also {
            setResult(Activity.RESULT_OK, it)
        }
        finish()
    }
}
