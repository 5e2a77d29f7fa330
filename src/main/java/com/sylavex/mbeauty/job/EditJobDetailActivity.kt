/*
 * Collects the fields of a job posting and submits them through EditJobDetailViewModel. Salary,
 * education and experience pickers are built locally in initData, while job name, domain tags and
 * practice scope come from viewModel.findPositionDuties. operationType must be set before that
 * call because the single positionDutiesLiveData observer reads it to choose which dialog to open.
 * The job detail text is edited in another activity and comes back through onActivityResult under
 * request code 10. On submit, each field is checked against its placeholder text and ids are read
 * from view tags; the button's tag acts as an in-flight flag that the submitLiveData observer
 * clears.
 */
package com.sylavex.mbeauty.job

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.OptionsPickerView
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.databinding.ActEditJobDetailBinding
import com.sylavex.mbeauty.job.viewModel.EditJobDetailViewModel
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.view.job.dialog.AreaLabelDialog
import com.sylavex.mbeauty.view.job.dialog.FilterJobDialog

class EditJobDetailActivity : BaseViewBindActivity<ActEditJobDetailBinding, EditJobDetailViewModel>() {

    companion object {
        fun launchActivity(context: Context) {
            context.startActivity(Intent(context, EditJobDetailActivity::class.java))
        }
    }

    private lateinit var priceDialog: OptionsPickerView<String>
    /**
     * Two-level picker data: priceRightList[i] holds the upper bounds offered for the lower bound
     * priceLeftList[i].
     */
    private val priceLeftList = ArrayList<String>()
    private val priceRightList = ArrayList<ArrayList<String>>()

    private lateinit var xueliDialog: OptionsPickerView<String>
    private val xueliList = ArrayList<String>()

    private lateinit var workJingyanDialog: OptionsPickerView<String>
    private val workJingyanLeftList = ArrayList<String>()
    private val workJingyanRightList = ArrayList<ArrayList<String>>()

    /**
     * Filled only when a practice-scope response arrives; the practiceDialog callback reads these
     * lists by index.
     */
    private val practiceLeftList = ArrayList<String>()
    private val practiceRightList = ArrayList<ArrayList<String>>()

    override fun enableStatusView(): Boolean = false

    override fun initData() {
        super.initData()

        // 薪资
        for (j in 0..24) {
            // Entry 0 is negotiable with a single "-" child. Entry j in 1..24 has lower bound
            // 1000*j and upper bounds 1000*(j+1) up to 25000. For example, j=3 gives "3000" with
            // 22 children, 4000..25000, and j=24 gives only 25000.
            val childrenList = ArrayList<String>()
            if (j == 0) {
                priceLeftList.add("面议")
                childrenList.add("-")
            } else {
                priceLeftList.add((1000 * j).toString())
                for (k in (1 + j)..25) {
                    childrenList.add(((1000 * k).toString()))
                }
            }
            priceRightList.add(childrenList)
        }

        // Joins the selected lower and upper bound with "-", so picking 3000 then 4000 shows
        // "3000-4000".
        priceDialog = OptionsPickerView.Builder(context) { leftIndex: Int, rightIndex: Int, _: Int, _: View? ->
            binding.price.text = "${priceLeftList[leftIndex]}-${priceRightList[leftIndex][rightIndex]}"
            // Black text marks the field as chosen; the placeholder stays grey.
            filterViewStyle(binding.price, 1)
        }.setTitleText("薪资区间").build<String>()
        // Passing both lists makes the right column follow the selected left index.
        priceDialog.setPicker(priceLeftList, priceRightList)

        // 学历
        xueliList.add("大专以下")
        xueliList.add("大专")
        xueliList.add("本科")
        xueliList.add("硕士")
        xueliList.add("博士")
        // Single-column picker; the selected index maps straight into xueliList.
        xueliDialog = OptionsPickerView.Builder(context) { index: Int, _: Int, _: Int, _: View? ->
            binding.xueli.text = xueliList[index]
            filterViewStyle(binding.xueli, 1)
        }.setTitleText("学历要求").build<String>()
        xueliDialog.setPicker(xueliList)

        // 工作经验
        for (j in 0..14) {
            // Same scheme as salary, in years: entry 0 is no requirement, and entry j in 1..14
            // offers (j+1)年..15年, so 2年 offers 13 choices from 3年 to 15年.
            val childrenList = ArrayList<String>()
            if (j == 0) {
                workJingyanLeftList.add("不限经验")
                childrenList.add("-")
            } else {
                workJingyanLeftList.add("${j}年")
                for (k in (1 + j)..15) {
                    childrenList.add(("${k}年"))
                }
            }
            workJingyanRightList.add(childrenList)
        }

        workJingyanDialog = OptionsPickerView.Builder(context) { leftIndex: Int, rightIndex: Int, _: Int, _: View? ->
            binding.workJingyan.text = "${workJingyanLeftList[leftIndex]}-${workJingyanRightList[leftIndex][rightIndex]}"
            filterViewStyle(binding.workJingyan, 1)
        }.setTitleText("工作经验").build<String>()
        workJingyanDialog.setPicker(workJingyanLeftList, workJingyanRightList)
    }

    /**
     * Any condition other than 1 gives the grey #999999 used for unset placeholders.
     */
    fun filterViewStyle(textView: TextView, condition: Int) {
        if (condition == 1) {
            textView.setTextColor(Color.parseColor("#000000"))
        } else {
            textView.setTextColor(Color.parseColor("#999999"))
        }
    }

    override fun setListener() {
        super.setListener()
        binding.jobName.onClick {
            // The observer of positionDutiesLiveData reads operationType: 1 opens the job-name
            // dialog, 2 the tag dialog and 3 the practice picker.
            viewModel.operationType = 1
            viewModel.findPositionDuties(2)
        }

        binding.price.onClick { priceDialog.show() }

        binding.xueli.onClick { xueliDialog.show() }

        binding.workJingyan.onClick { workJingyanDialog.show() }

        binding.label.onClick {
            viewModel.operationType = 2
            viewModel.findPositionDuties(2)
        }

        binding.zhuanye.onClick {
            viewModel.operationType = 3
            viewModel.findPositionDuties(2)
        }

        binding.jobDetail.onClick {
            var content = binding.jobDetail.text.toString()
            // Placeholder text is not passed on, so the input screen opens empty rather than
            // showing the hint as content.
            if (content == "请输入  不超过1000字") {
                content = ""
            }
            // The edited text returns through onActivityResult under request code 10.
            EditJobDetailInputJobInfoActivity.launchActivity(this@EditJobDetailActivity, 10, content, "职位详情", 1000)
        }

        binding.submitBtn.onClick {
            // A tag of false means a submit is still waiting for its result, so taps are refused.
            // A null or true tag lets the handler continue; the let and elvis values themselves
            // are discarded.
            it.tag?.let { isEnabled ->
                if (isEnabled is Boolean && !isEnabled) {
                    showMessage("提交中，请稍候")
                    return@onClick
                } else {
                    true
                }
            } ?: true

            // Fields are checked in order; the first one still showing the placeholder shows its
            // message and stops the submit.
            val  position = binding.jobName.text.toString()
            if (position == "请选择") {
                showMessage("请选择职业")
                return@onClick
            }
            val salary = binding.price.text.toString()
            if (salary == "请选择") {
                showMessage("请选择薪资区间")
                return@onClick
            }
            val educationRequirement = binding.xueli.text.toString()
            if (educationRequirement == "请选择") {
                showMessage("请选择学历")
                return@onClick
            }
            val workExperience = binding.workJingyan.text.toString()
            if (workExperience == "请选择") {
                showMessage("请选择工作经验")
                return@onClick
            }
            val tags = binding.label.text.toString()
            if (tags == "请选择") {
                showMessage("请选择领域标签")
                return@onClick
            }

            val executionScope = binding.zhuanye.text.toString()
            if (executionScope == "请选择") {
                showMessage("请选择执业范围")
                return@onClick
            }

            val careerDetails = binding.jobDetail.text.toString()
            if (careerDetails.isEmpty() || careerDetails == "请输入  不超过1000字") {
                showMessage("请输入 职业详情")
                return@onClick
            }
            // The label tag holds the comma-joined tag ids set by the AreaLabelDialog callback; it
            // is empty if none were set.
            val tagIds = binding.label.tag?.toString() ?: ""
            var practiceId: String = ""
            viewModel.positionDutiesLiveData.value?.let {
                // The scope text has the form "parent-child". Both names are matched against the
                // latest response to find the child id, and practiceId stays empty if nothing
                // matches.
                val text = executionScope.split("-")
                it.practice.forEach { practiceBean ->
                    if (practiceBean.name == text[0]) {
                        practiceBean.childrens?.forEach body@{ childData ->
                            if (childData.name == text[1]) {
                                practiceId = childData.id.toString()
                                return@body
                            }
                        }
                    }
                }
            }
            // false marks a submission in progress until the result arrives
            it.tag = false
            // The jobName tag holds the duty id Int set by the FilterJobDialog callback; any other
            // value becomes an empty string.
            val dutiesId = binding.jobName.tag as? Int ?: ""
            viewModel.submit(position, careerDetails, salary, educationRequirement, workExperience, tagIds.toString(), practiceId, dutiesId.toString())
        }
    }

    /**
     * Created on the first practice-scope response and reused afterwards.
     */
    private var practiceDialog : OptionsPickerView<String>? = null
    override fun subscribeToViewModel() {
        super.subscribeToViewModel()

        viewModel.submitLiveData.observe(this) {
            // The button is re-enabled for any result, but only a Boolean result counts as success
            // and closes the screen.
            binding.submitBtn.tag = true
            if (it is Boolean) {
                showMessage("提交成功")
                finish()
            }
        }

        viewModel.positionDutiesLiveData.observe(this) { positionDutiesBean ->
            when (viewModel.operationType) {
                1 -> {
                    // The chosen id goes into the view's tag, where submit reads it as dutiesId.
                    FilterJobDialog("职位名称", true, positionDutiesBean.duties) {
                        binding.jobName.text = it.dutiesName
                        binding.jobName.tag = it.id
                        filterViewStyle(binding.jobName, 1)
                    }.show(supportFragmentManager)
                }

                2 -> {
                    AreaLabelDialog(positionDutiesBean.tags) {
                        val text = StringBuilder()
                        val id = StringBuilder()
                        it.forEach { dataBean ->
                            text.append(dataBean.tagName)
                            text.append(",")

                            id.append(dataBean.id)
                            id.append(",")
                        }
                        // Each name and id was followed by a comma, so the last character is
                        // dropped: names "A,B," become "A,B" and ids "3,7," become "3,7".
                        binding.label.text = text.replace(text.length - 1, text.length, "")
                        binding.label.tag = id.replace(id.length - 1, id.length, "")
                        filterViewStyle(binding.label, 1)
                    }.show(supportFragmentManager)
                }

                3 -> {
                    // Rebuilds the lists on each response.
                    practiceLeftList.clear()
                    practiceRightList.clear()
                    positionDutiesBean.practice.forEach {
                        practiceLeftList.add(it.name)

                        val childrenList = ArrayList<String>()
                        it.childrens?.forEach { childData ->
                            childrenList.add(childData.name)
                        }
                        practiceRightList.add(childrenList)
                    }

                    if (practiceDialog == null) {
                        practiceDialog = OptionsPickerView.Builder(context) { leftIndex: Int, rightIndex: Int, _: Int, _: View? ->
                            binding.zhuanye.text = "${practiceLeftList[leftIndex]}-${practiceRightList[leftIndex][rightIndex]}"
                            filterViewStyle(binding.zhuanye, 1)
                        }.setTitleText("执业范围").build<String>()
                        practiceDialog?.setPicker(practiceLeftList, practiceRightList)
                    }
                    practiceDialog?.show()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when(requestCode) {
            10 -> {
                // No result data leaves the field unchanged.
                data ?: return
                val data = data.getStringExtra("data")
                // An empty result restores the grey placeholder, which the click handler and
                // submit both recognise as "no content".
                filterViewStyle(binding.jobDetail, if (data.isNullOrEmpty()) 0 else 1)
                binding.jobDetail.text = if (data.isNullOrEmpty()) "请输入  不超过1000字" else data
            }
        }
    }
}
