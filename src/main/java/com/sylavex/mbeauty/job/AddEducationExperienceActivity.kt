/*
 * Screen for adding or editing one education entry with a school name, a start month, an end month
 * and an education level. initData fills the fields from a JSON bean in the "data" extra when one
 * is given, and it builds two month pickers and a level picker. setListener opens those pickers,
 * checks the fields and calls viewModel.add. subscribeToViewModel turns a non-zero result into a
 * JSON bean and returns it through setResult. The save button's tag is a busy flag shared by the
 * click handler and the observer.
 */
package com.sylavex.mbeauty.job

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.OptionsPickerView
import com.bigkoo.pickerview.TimePickerView
import com.google.gson.Gson
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.databinding.ActAddEducationExperienceBinding
import com.sylavex.mbeauty.entity.job.EducationExperienceBean
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.job.viewModel.AddEducationExperienceViewModel
import com.sylavex.mbeauty.utils.KeyboardUtils
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class AddEducationExperienceActivity : BaseViewBindActivity<ActAddEducationExperienceBinding, AddEducationExperienceViewModel>() {

    private lateinit var xueliDialog: OptionsPickerView<String>
    private lateinit var timeView: TimePickerView
    private lateinit var addWorkTimeView: TimePickerView

    private var schoolName: String = ""

    /**
     * Stays null when adding a new entry and takes the bean's id when editing. It is passed to add
     * and takes priority over the returned id in the result.
     */
    private var edUId:Int? = null

    private val xueliList = ArrayList<String>()
    /**
     * Condition 1 gives black text and any other value gives grey. Every call here passes 1, which
     * darkens a field once it holds a real value.
     */
    private fun filterViewStyle(textView: TextView, condition: Int) {
        if(condition==1){
            textView.setTextColor(Color.parseColor("#000000"))
        }else{
            textView.setTextColor(Color.parseColor("#999999"))
        }
    }

    /**
     * Formats a Date as year and month, so a date in March 2021 gives "2021-03". A null date
     * returns null.
     */
    private fun getTimes(date: Date?): String? {
        if (null == date) {
            return null
        }

        val formatter = SimpleDateFormat("yyyy-MM")
        return formatter.format(date)
    }

    override fun enableStatusView(): Boolean {
        return false
    }

    override fun initData() {
        super.initData()

        // With no "data" extra, Gson returns null for the null string and the let block is
        // skipped, so the form stays empty for a new entry.
        Gson().fromJson(intent.getStringExtra("data"), EducationExperienceBean::class.java)?.let { bean ->
            edUId = bean.id
            binding.school.text.insert(0,bean.schoolName)
            // The bean's time fields are assigned Strings later, so these calls use the String
            // overload of getTimes at the bottom.
            binding.startTime.text = getTimes(bean.startTime)
            filterViewStyle(binding.startTime, 1)

            binding.endTime.text = getTimes(bean.endTime)
            filterViewStyle(binding.endTime, 1)

            binding.xueli.text = bean.education
            filterViewStyle(binding.xueli, 1)

            binding.delete.visible()
        }

        val startDate = Calendar.getInstance()
        // Calendar months are zero-based, so this sets the lower bound to 1 January 1900.
        startDate.set(1900, 0, 1)

        // Both pickers open on the current month, and the range caps selection at the present
        // moment.
        val selectedDate = Calendar.getInstance()

        // year and month only
        val timeType = booleanArrayOf(true, true, false, false, false, false)
        // Confirming writes the formatted month over the placeholder text. The save checks below
        // rely on that replacement happening.
        timeView = TimePickerView.Builder(this) { date, _ ->
            val years = getTimes(date)
            binding.startTime.text = years

            filterViewStyle(binding.startTime, 1)
        }
            .setType(timeType)
            .setLabel("", "", "", "时", "", "")
            .isCenterLabel(true) //是否显示为居中样式
            .setDividerColor(Color.DKGRAY)
            .setContentSize(21)
            .setDate(selectedDate)
            .setRangDate(startDate, Calendar.getInstance())
            .setDecorView(null)
            .build()

        // Same setup as the start picker, but the result goes to the end time field.
        addWorkTimeView = TimePickerView.Builder(this) { date, _ ->
            val years = getTimes(date)
            binding.endTime.text = years
            filterViewStyle(binding.endTime, 1)
        }
            .setType(timeType)
            .setLabel("", "", "", "时", "", "")
            .isCenterLabel(true) //是否显示为居中样式
            .setDividerColor(Color.DKGRAY)
            .setContentSize(21)
            .setDate(selectedDate)
            .setRangDate(startDate, Calendar.getInstance())
            .setDecorView(null)
            .build()

        // The picker's options1 index is used directly into this list, so the order here is the
        // order shown.
        xueliList.add("大专以下")
        xueliList.add("大专")
        xueliList.add("本科")
        xueliList.add("硕士")
        xueliList.add("博士")

        xueliDialog =OptionsPickerView.Builder(context
        ) { options1, _, _, _ ->
            binding.xueli.text = xueliList[options1]
            filterViewStyle(binding.xueli, 1)
        }
            .setTitleText("学历要求")
            .build<String>()
        xueliDialog.setPicker(xueliList)
    }

    override fun setListener() {
        super.setListener()
        binding.startTime.onClick {
            KeyboardUtils.hideKeyboard(context)
            timeView.show()
        }


        binding.endTime.onClick {
            KeyboardUtils.hideKeyboard(context)
            addWorkTimeView.show()
        }

        binding.xueli.onClick {
            KeyboardUtils.hideKeyboard(context)
            xueliDialog.show()
        }

        binding.saveBtn.onClick {
            // A tag of false means a save is in flight. The tag starts as null, so the first click
            // passes.
            if (it.tag is Boolean && it.tag == false) {
                showMessage("保存中，请稍候")
                return@onClick
            }
            schoolName=binding.school.text.toString()
            if (schoolName.isEmpty()) {
                showMessage("请输入学校名称")
                return@onClick
            }

            // These checks compare against the layout's placeholder texts, so they must match the
            // strings in the layout exactly.
            if (binding.startTime.text.toString() == "入学时间") {
                showMessage("请选择入学时间")
                return@onClick
            }

            if (binding.endTime.text.toString() == "毕业时间") {
                showMessage("请选择毕业时间")
                return@onClick
            }

            if (binding.xueli.text.toString() == "请选择") {
                showMessage("请选择学历")
                return@onClick
            }
            // Marks the save as busy before the request; the observer resets the tag when a result
            // arrives.
            it.tag = false
            // A missing memberInfoId falls back to 0.
            viewModel.add(intent.getIntExtra("memberInfoId",0),schoolName,binding.startTime.text.toString(),  binding.endTime.text.toString(),  binding.xueli.text.toString(),edUId)
        }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.submitLiveData.observe(this) {
            // Re-enables saving on every result. A result of 0 leaves the screen open so the user
            // can retry.
            binding.saveBtn.tag = true
            if (it != 0) {
                val id = it
                val education = EducationExperienceBean()
                education.schoolName = schoolName
                // An edited entry keeps its existing id, and a new entry takes the id returned by
                // the view model.
                education.id = edUId ?: id
                education.education = binding.xueli.text.toString()
                education.startTime = binding.startTime.text.toString()
                education.endTime = binding.endTime.text.toString()
                val gson = Gson()
                gson.toJson(education)
                val intent = Intent()
                intent.putExtra("resultData", Gson().toJson(education))
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    companion object {
        /**
         * Pass stringData only when editing. Leave it null to open an empty form.
         */
        fun launchActivity(activity: Activity, memberInfoId: Int, requestCode: Int, stringData: String? = null) {
            val intent = Intent(activity, AddEducationExperienceActivity::class.java)
            intent.putExtra("memberInfoId", memberInfoId)
            intent.putExtra("data", stringData)
            activity.startActivityForResult(intent, requestCode)
        }

    }

    /**
     * Parses a "yyyy-MM" prefix and reformats it, so "2021-03-15" becomes "2021-03". Text that
     * cannot be parsed throws ParseException.
     */
    private fun getTimes(date: String?): String? {
        if (null == date) {
            return null
        }

        val source = SimpleDateFormat("yyyy-MM")
        val formatter = SimpleDateFormat("yyyy-MM")
        return formatter.format(source.parse(date))
    }
}
