/*
 * Edits an existing work-experience entry or adds a new one. When the "data" extra holds JSON for
 * a WorkExperienceBean, initData fills the fields, keeps the entry's id and shows the delete
 * control; otherwise the fields keep their starting text, which save compares against fixed
 * placeholder strings. Two year-month pickers fill the start and end times, and the work content
 * is written in EditJobDetailInputJobInfoActivity under request code 10 and read back in
 * onActivityResult. Save checks each field, marks the button busy through its tag and calls the
 * view model. When submitLiveData fires, the on-screen values and the kept id go back to the
 * caller and the screen closes.
 */
package com.sylavex.mbeauty.job

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.databinding.ActEditWorkExperienceBinding
import com.sylavex.mbeauty.entity.job.WorkExperienceBean
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.job.viewModel.EditWorkExperienceViewModel
import com.sylavex.mbeauty.utils.KeyboardUtils
import com.bigkoo.pickerview.TimePickerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class EditWorkExperienceActivity :
    BaseViewBindActivity<ActEditWorkExperienceBinding, EditWorkExperienceViewModel>() {

    // 开始
    private lateinit var timeView: TimePickerView

    // 结束
    private lateinit var addWorkTimeView: TimePickerView

    companion object {
        /**
         * memberInfoId is passed on to the save call. stringData is JSON for an existing entry, or
         * null for a new one.
         */
        fun launchActivity(
            context: Activity,
            memberInfoId: Int,
            requestCode: Int,
            stringData: String? = null
        ) {
            Intent(context, EditWorkExperienceActivity::class.java)
                .apply {
                    putExtra("memberInfoId", memberInfoId)
                    putExtra("data", stringData)
                }
                .also {
                    context.startActivityForResult(it, requestCode)
                }
        }
    }

    /**
     * Id of the entry being edited, or null for a new entry. It is returned to the caller as the
     * "id" extra.
     */
    private var companyId: Int? = null

    override fun enableStatusView(): Boolean = false

    override fun initData() {
        super.initData()
        // For a new entry the extra is null, so fromJson yields null and the whole apply block is
        // skipped.
        Gson()
            .fromJson(intent.getStringExtra("data"), WorkExperienceBean::class.java)
            ?.apply {
                companyId = this.id
                binding.companyName.text.insert(0, this.companyName)
                binding.jobPost.text.insert(0, this.positionName)
                binding.startTime.text = this.startTime
                binding.startTime.filterViewStyle(1)
                binding.endTime.text = this.endTime
                binding.endTime.filterViewStyle(1)
                binding.workContent.text = this.workDetails
                // An empty workDetails keeps the content field grey, matching the placeholder
                // style.
                binding.workContent.filterViewStyle(if (workDetails.isNullOrEmpty()) 0 else 1)
                visible(binding.delete)
            }

        // Calendar months are zero-based, so (1900, 0, 1) is January 1900; the picker's lower
        // bound.
        val startDate = Calendar.getInstance().apply {
            set(1900, 0, 1)
        }
        // The current moment is the initially selected date in both pickers. Each picker's upper
        // bound is a fresh Calendar taken at build time, so neither picker can go past the build
        // moment.
        val endDate = Calendar.getInstance()

        // Only the year and month columns are turned on. getTimes formats the picked date as
        // "yyyy.MM", so March 2021 becomes "2021.03", and the field turns black.
        timeView = TimePickerView.Builder(this) { date: Date?, view: View? ->
            date.getTimes().also {
                binding.startTime.text = it
                binding.startTime.filterViewStyle(1)
            }
        }
            .setType(
                booleanArrayOf(
                    true,
                    true,
                    false,
                    false,
                    false,
                    false
                )
            )
            .setLabel("", "", "", "时", "", "")
            .isCyclic(true)
            .setDividerColor(Color.DKGRAY)
            .setContentSize(21)
            .setDate(endDate)
            .setRangDate(startDate, Calendar.getInstance())
            .setDecorView(null)
            .build()

        // The end-time picker has the same range and columns. Start and end are picked separately,
        // and nothing here compares them.
        addWorkTimeView = TimePickerView.Builder(this) { date: Date?, view: View? ->
            date.getTimes().also {
                binding.endTime.text = it
                binding.endTime.filterViewStyle(1)
            }
        }
            .setType(
                booleanArrayOf(
                    true,
                    true,
                    false,
                    false,
                    false,
                    false
                )
            )
            .setLabel("", "", "", "时", "", "")
            .isCyclic(true)
            .setDividerColor(Color.DKGRAY)
            .setContentSize(21)
            .setDate(endDate)
            .setRangDate(startDate, Calendar.getInstance())
            .setDecorView(null)
            .build()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 10 matches the workContent launch below. A null data, as when the editor is
        // left without a result, keeps the current text. An empty result puts the placeholder
        // back, and save then rejects it.
        if (requestCode == 10) {
            if (data == null) {
                return
            }
            val stringExtra = data.getStringExtra("data")
            if (stringExtra.isNullOrEmpty()) {
                binding.workContent.setText("请描述你在该公司的主要工作内容")
            } else {
                binding.workContent.setText(stringExtra)
            }
            binding.workContent.filterViewStyle(if (stringExtra.isNullOrEmpty()) 0 else 1)
        }
    }

    override fun setListener() {
        super.setListener()

        // The placeholder is sent as "" so the editor opens empty. The title "工作内容" is not one of
        // the editor's saving titles, so the editor returns the text straight away.
        binding.workContent.onClick {
            // 工作内容
            val it = binding.workContent.text.toString()
            EditJobDetailInputJobInfoActivity.launchActivity(
                this,
                10,
                if ("请描述你在该公司的主要工作内容" == it) "" else it,
                "工作内容",
                500
            )
        }

        binding.startTime.onClick {
            // Hides the soft keyboard before the picker is shown.
            KeyboardUtils.hideKeyboard(context)
            timeView.show()
        }

        binding.endTime.onClick {
            KeyboardUtils.hideKeyboard(context)
            addWorkTimeView.show()
        }

        // 保存
        binding.saveBtn.onClick {
            // 是否可以点击
            val submitIng = it.tag as? Boolean
            if (submitIng != null && !submitIng) {
                showMessage("保存中，请稍候")
                return@onClick
            }

            val companyName = binding.companyName.text.toString()
            if (companyName.isEmpty()) {
                showMessage("请输入公司名称")
                return@onClick
            }
            val jobPost = binding.jobPost.text.toString()
            if (jobPost.isEmpty()) {
                showMessage("请输入工作岗位")
                return@onClick
            }
            // An unpicked time still shows its placeholder, so comparing with that string is how a
            // missing choice is detected.
            if (binding.startTime.text.toString() == "入职时间") {
                showMessage("请选择入职时间")
                return@onClick
            }
            if (binding.endTime.text.toString() == "离职时间") {
                showMessage("请选择离职时间")
                return@onClick
            }
            if (binding.workContent.text.toString() == "请描述你在该公司的主要工作内容") {
                showMessage("请描述你在该公司的主要工作内容")
                return@onClick
            }
            // Marked busy only after every check passes, so a rejected tap leaves the button
            // usable. The submitLiveData observer sets the tag back.
            it.tag = false

            viewModel.saveSylavexRecruitMemberWorkExperience(
                intent.getIntExtra("memberInfoId", 0),
                companyName,
                jobPost,
                binding.startTime.text.toString(),
                binding.endTime.text.toString(),
                binding.workContent.text.toString(),
                "0"
            )
        }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()

        // The response value is not read, so any emission counts as success. The result is built
        // from the fields on screen, and "id" stays null for a new entry.
        viewModel.submitLiveData.observe(this) { response ->
            binding.saveBtn.tag = true
            Intent().also { intent ->
                intent.putExtra("id", companyId)
                intent.putExtra("companyName", binding.companyName.text.toString())
                intent.putExtra("jobPost", binding.jobPost.text.toString())
                intent.putExtra("startTime", binding.startTime.text.toString())
                intent.putExtra("endTime", binding.endTime.text.toString())
                intent.putExtra("workContent", binding.workContent.text.toString())
                setResult(Activity.RESULT_OK, intent)
            }
            finish()


        }
    }

    /**
     * A condition of 1 marks a real value and shows it black. Any other value shows grey, like the
     * placeholder text.
     */
    private fun TextView.filterViewStyle(condition: Int) {
        if (condition == 1) {
            setTextColor(Color.parseColor("#000000"))
        } else {
            setTextColor(Color.parseColor("#999999"))
        }
    }

    /**
     * A null date gives null. Otherwise the date is formatted as year and two-digit month joined
     * by a dot.
     */
    private fun Date?.getTimes(): String? {
        return this?.let {
            SimpleDateFormat("yyyy.MM")
                .format(this)
                .toString()
        }
    }
}
