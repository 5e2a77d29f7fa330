/*
 * Lets the user edit a personal profile and hands the edited values back to the screen that
 * launched it. initData fills the form from the launch extras and builds two year-month pickers
 * and a gender picker. setListener connects taps to those pickers, to a gallery, compress and
 * upload path for the avatar, and to a tag lookup in the view model. Tags come back through
 * positionDutiesLiveData and open a dialog: the tag names go into the field's text and the
 * comma-joined ids into its tag. The save button checks the form, marks itself busy and calls
 * saveInfo; submitLiveData clears the busy mark and, unless it receives -1, finishes with
 * RESULT_OK.
 */
package com.sylavex.mbeauty.job

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import app.glide.ImageLoader
import com.bigkoo.pickerview.OptionsPickerView
import com.bigkoo.pickerview.TimePickerView
import com.evlelor.commonframe.base.util.LogUtil
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.community.CommunityUtils
import com.sylavex.mbeauty.databinding.ActPublishEditPersonInfoBinding
import com.sylavex.mbeauty.entity.community.PublishMediaBean
import com.sylavex.mbeauty.entity.job.JobTagsBean
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.job.viewModel.PublishEditPersonInfoViewModel
import com.sylavex.mbeauty.utils.KeyboardUtils
import com.sylavex.mbeauty.view.job.dialog.AreaLabelDialog
import com.sylavex.mbeauty.glide.GlideEngine
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * Keeps part of its form state on views rather than in fields: the busy flag is stored in
 * saveBtn.tag and the chosen tag ids in field.tag.
 */
class PublishEditPersonInfoActivity :
    BaseViewBindActivity<ActPublishEditPersonInfoBinding, PublishEditPersonInfoViewModel>() {
    companion object {
        /**
         * Starts this screen for a result. initData reads the bundle under the keys headerImg,
         * userName, userSex, workTime, brithdayTime, phone, eamil and tagList, and the caller
         * receives the result extras with the given requestCode.
         */
        fun launchActivity(context: Activity, bundle: Bundle, requestCode: Int) {
            Intent(context, PublishEditPersonInfoActivity::class.java).apply {
                putExtras(bundle)
            }.also {
                context.startActivityForResult(it, requestCode)
            }
        }
    }


    /**
     * Birthday picker, built in initData. Because it is lateinit, showing it before initData has
     * run throws UninitializedPropertyAccessException.
     */
    private lateinit var timeView: TimePickerView
    /**
     * Picker for the month work started. Its upper bound is the moment initData built it.
     */
    private lateinit var addWorkTimeView: TimePickerView
    private lateinit var genderDialog: OptionsPickerView<String>
    /**
     * Rows of genderDialog. The picker callback turns the chosen row index back into text through
     * this list, so the order here is the order shown.
     */
    private val genderList = arrayListOf<String>()
    /**
     * Remote URL of the avatar. It starts from the headerImg extra and is replaced after each
     * successful upload; while it is empty, saving is refused.
     */
    var userHeadUrl = ""

    /**
     * Marks a field as filled. A condition of 1 sets black text, and any other value sets the grey
     * placeholder colour.
     */
    fun filterViewStyle(textView: TextView, condition: Int) {
        if (condition == 1) {
            textView.setTextColor(Color.parseColor("#000000"))
        } else {
            textView.setTextColor(Color.parseColor("#999999"))
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun getTimes(date: Date?): String? {
        if (date == null) {
            return null
        }
        val pattern = "yyyy-MM"
        val dateFormat = SimpleDateFormat(pattern)
        return dateFormat.format(date)
    }

    /**
     * Lets the user pick a single image, compresses it with Luban and uploads it through
     * CommunityUtils. Only after the upload succeeds does it call action with a bean that carries
     * remotePath. Compression or upload failures show a message instead, and action is not called.
     */
    private fun startAlbum(action: (PublishMediaBean) -> Unit) {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .isWebp(true)
            .isEnableVideoSize(true)
            .isFilterSizeDuration(true)
            .isDisplayCamera(false)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
            .setMaxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onCancel() {
                    LogUtil.e("jyj-->", "onCancel")
                }

                // Single-select mode with a maximum of one means only the first item is read.
                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                    result?.let {
                        it[0].let { media ->
                            val mediaBean = PublishMediaBean().apply {
                                localPath = media.realPath
                                mime_type = PublishMediaBean.MIME_IMAGE
                                width = media.width
                                height = media.height
                                size = media.size
                                itemType = 2
                            }
                            Luban.with(context).load(media.realPath)
                                .ignoreBy(100).setCompressListener(object : OnCompressListener {
                                    override fun onStart() {
                                    }

                                    override fun onSuccess(index: Int, file: File?) {
                                        if (file == null) {
                                            showMessage("图片压缩异常")
                                            return
                                        }
                                        // Later steps read the compressed file through localPath,
                                        // so the upload sends that file rather than the original.
                                        mediaBean.localPath = file.absolutePath


                                        CommunityUtils.uploadFile(
                                            mediaBean.localPath,
                                            0,
                                            {
                                                // The URL returned by the upload is stored before
                                                // action runs, because the caller reads remotePath.
                                                mediaBean.remotePath = it
                                                action.invoke(mediaBean)
                                            },
                                            {
                                                showMessage("资源上传失败，请重试")
                                            }
                                        )
                                    }

                                    override fun onError(index: Int, e: Throwable?) {
                                        showMessage("压缩失败")
                                    }
                                }).launch()
                        }
                    }
                }
            })
    }

    /**
     * Turns off the status view that the base class would otherwise provide.
     */
    override fun enableStatusView(): Boolean {
        return false
    }

    override fun initData() {
        super.initData()
        // Without extras, the form keeps its defaults and its placeholder colours.
        intent.extras?.apply {
            userHeadUrl = getString("headerImg") ?: ""
            ImageLoader.getInstance().loadImage(context, binding.headImg, userHeadUrl)
            // Editable fields are prefilled by inserting the value at the start of whatever text
            // they already hold.
            binding.userName.text.insert(0, getString("userName"))
            // A missing or empty userSex, workTime or brithdayTime leaves that field on its
            // placeholder, which the save checks treat as not chosen.
            this.getString("userSex")?.apply {
                if (isNotEmpty()) {
                    binding.selectGender.text = this
                    filterViewStyle(binding.selectGender, 1)
                }
            }
            this.getString("workTime")?.apply {
                if (isNotEmpty()) {
                    binding.addWorkTime.text = this
                    filterViewStyle(binding.addWorkTime, 1)
                }
            }
            this.getString("brithdayTime")?.apply {
                if (isNotEmpty()) {
                    binding.birthday.text = this
                    filterViewStyle(binding.birthday, 1)
                }
            }
            binding.phoneNum.text.insert(0, getString("phone"))
            binding.userEmail.text.insert(0, getString("eamil"))
            // Tag names from the extras are kept in lastTimeSelectTagLit so the first tag list
            // received can pre-mark them. For display they are joined with commas: ["A","B"]
            // builds "A,B," and the replace drops the last character, giving "A,B".
            this.getStringArrayList("tagList")?.apply {
                if (isNotEmpty()) {
                    lastTimeSelectTagLit.addAll(this)
                    val builder = StringBuilder()
                    forEach {
                        builder.append(it)
                        builder.append(",")
                    }
                    binding.field.text =
                        builder.replace(builder.length - 1, builder.length, "")
                    filterViewStyle(binding.field, 1)
                }
            }
        }
        // Both pickers start at January 1900. Calendar months are zero-based, so (2099, 11, 31)
        // means 31 December 2099.
        Calendar.getInstance().apply {
            set(1900, 0, 1)
        }.also { startDate ->
            val selectedDate = Calendar.getInstance()
            val endDate = Calendar.getInstance()
            endDate.set(2099, 11, 31)
            // The type array turns on only the year and month wheels, which matches the yyyy-MM
            // pattern in getTimes.
            TimePickerView.Builder(this) { date, v ->//选中事件回调
                val times = getTimes(date)
                binding.birthday.text = times
                filterViewStyle(binding.birthday, 1)
            }
                .setType(booleanArrayOf(true, true, false, false, false, false))
                .setLabel("", "", "", "时", "", "")
                .isDialog(true)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(null).build().also {
                    timeView = it
                }
            TimePickerView.Builder(this) { date, v ->//选中事件回调
                val times = getTimes(date)
                binding.addWorkTime.text = times
                filterViewStyle(binding.addWorkTime, 1)
            }
                .setType(booleanArrayOf(true, true, false, false, false, false))
                .setLabel("", "", "", "时", "", "")
                .isDialog(true)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, Calendar.getInstance())
                .setDecorView(null).build().also {
                    addWorkTimeView = it
                }
        }
        genderList.apply {
            add("男")
            add("女")
        }.also {
            // options1 is the index of the chosen row in genderList.
            genderDialog = OptionsPickerView.Builder(context) { options1, option2, options3, v ->
                binding.selectGender.text = genderList[options1]
                filterViewStyle(binding.selectGender, 1)
            }.build<String>()
            genderDialog.setPicker(genderList)
        }
    }


    override fun setListener() {
        super.setListener()
        binding.headImg.onClick {
            KeyboardUtils.hideKeyboard(context)
            // The avatar and userHeadUrl change only after the upload succeeds, because startAlbum
            // calls back with the remote path.
            startAlbum {
                userHeadUrl = it.remotePath
                ImageLoader.getInstance().loadImage(context, binding.headImg, it.remotePath)
            }
        }
        binding.field.onClick {
            KeyboardUtils.hideKeyboard(context)
            AreaLabelDialog { }
                .show(supportFragmentManager)
        }

        binding.birthday.onClick {
            KeyboardUtils.hideKeyboard(context)
            timeView.show()
        }
        binding.selectGender.onClick {
            KeyboardUtils.hideKeyboard(context)
            genderDialog.show()
        }
        binding.addWorkTime.onClick {
            KeyboardUtils.hideKeyboard(context)
            addWorkTimeView.show()
        }
        binding.field.onClick {
            KeyboardUtils.hideKeyboard(context)
            // Asks the view model for the tag data. The selection dialog itself opens from the
            // positionDutiesLiveData observer.
            viewModel.findPositionDuties()
        }
        binding.saveBtn.onClick {
            // 保存按钮 tag 为 false 表示正在提交
            if (it.tag is Boolean && it.tag == false) {
                showMessage("提交中，请稍候")
                return@onClick
            }
            if (userHeadUrl.isEmpty()) {
                showMessage("请上传头像")
                return@onClick
            }
            if (binding.userName.text.toString().isEmpty()) {
                showMessage("请输入姓名")
                return@onClick
            }
            // "请选择" is the placeholder text of the picker fields; seeing it still means nothing
            // was chosen.
            if (binding.selectGender.text.toString() == "请选择") {
                showMessage("请选择性别")
                return@onClick
            }
            if (binding.addWorkTime.text.toString() == "请选择") {
                showMessage("请选择工作时间")
                return@onClick
            }
            if (binding.birthday.text.toString() == "请选择") {
                showMessage("请选择出生年月")
                return@onClick
            }
            if (binding.phoneNum.text.toString().isEmpty()) {
                showMessage("请输入联系人电话")
                return@onClick
            }
            if (binding.userEmail.text.toString().isEmpty()) {
                showMessage("请输入邮箱")
                return@onClick
            }
            if (binding.field.text.toString() == "请选择") {
                showMessage("请选择擅长领域")
                return@onClick
            }
            // The comma-joined tag ids set by the dialog callback. It is empty when the tags were
            // only prefilled from the extras and the dialog was never confirmed.
            val clickDelay = binding.field.tag?.toString() ?: ""
            // The tag is set before the request so that a second tap during submission is refused
            // until submitLiveData sets it back to true.
            binding.saveBtn.tag = false
            viewModel.saveInfo(
                userHeadUrl,
                binding.userName.text.toString(),
                binding.selectGender.text.toString(),
                binding.addWorkTime.text.toString(),
                binding.birthday.text.toString(),
                binding.phoneNum.text.toString(),
                binding.userEmail.text.toString(),
                clickDelay
            )
        }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.positionDutiesLiveData.observe(this) { jobPositionDutiesBean ->
            // 标记上次选中的标签
            if (lastTimeSelectTagLit.isNotEmpty()) {
                jobPositionDutiesBean.tags.forEach { tagBean ->
                    lastTimeSelectTagLit.forEach {
                        if (tagBean.tagName == it) {
                            tagBean.isSelect = true
                        }
                    }
                }
                lastTimeSelectTagLit.clear()
            }
            // 弹出标签选择弹框
            AreaLabelDialog(jobPositionDutiesBean.tags) { list ->
                selectTagsList.clear()
                selectTagsList.addAll(list)
                val builder = StringBuilder()
                val idBuilder = StringBuilder()
                list.forEach {
                    builder.append(it.tagName)
                    builder.append(",")
                    idBuilder.append(it.id)
                    idBuilder.append(",")
                }
                binding.field.text = builder.replace(builder.length - 1, builder.length, "")
                binding.field.tag = idBuilder.replace(idBuilder.length - 1, idBuilder.length, "")
                filterViewStyle(binding.field, 1)
            }
                .show(supportFragmentManager)
        }
        viewModel.submitLiveData.observe(this) {
            // Re-enables the save button. A failed save posts -1 (any server message is already
            // shown), and the screen stays open so it can be saved again.
            binding.saveBtn.tag = true
            if (it == -1) return@observe
            // Result extras for the caller. tagList holds the gender text first, then the tag
            // names from selectTagsList, which stays empty if the dialog was never confirmed.
            val intent = Intent()
            intent.putExtra("memberInfoId", it)
            intent.putExtra("userHeadUrl", userHeadUrl)
            intent.putExtra("userName", binding.userName.text.toString())
            intent.putExtra("phoneNum", binding.phoneNum.text.toString())
            intent.putExtra("userEmail", binding.userEmail.text.toString())
            val list = arrayListOf<String>()
            list.add(binding.selectGender.text.toString())
            selectTagsList.forEach {
                list.add(it.tagName)
            }
            intent.putExtra("tagList", list)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Tag names taken from the launch extras, waiting to be marked as selected in the first tag
     * list received.
     */
    private var lastTimeSelectTagLit: ArrayList<String> = arrayListOf()
    /**
     * Tags confirmed in the dialog. Their names go into the result's tagList.
     */
    val selectTagsList: ArrayList<JobTagsBean> = arrayListOf()
}
