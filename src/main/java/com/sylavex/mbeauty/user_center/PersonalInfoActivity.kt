/*
 * Shows the signed-in user's profile and saves each edit to it straight away. The profile comes
 * through personInfoLiveData; its observer fills the header image, text rows and the
 * interest-label chips. Each edit (picker choice, returned nickname or signature, uploaded avatar,
 * toggled chip) writes into the current LiveData value in place, then calls modifyInfo, which
 * sends the whole profile through updateMemberInfo. The two pickers are lateinit and built in
 * initData, so the click listeners that show them rely on initData having run first.
 */
package com.sylavex.mbeauty.user_center

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.glide.ImageLoader

import com.bigkoo.pickerview.OptionsPickerView
import com.bigkoo.pickerview.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.snackbar.Snackbar
import com.evlelor.commonframe.base.util.LogUtil
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.community.CommunityUtils
import com.sylavex.mbeauty.databinding.ActivityPersonInfoBinding
import com.sylavex.mbeauty.entity.PersonInfoBean
import com.sylavex.mbeauty.mws.utils.DataStatisticsHelper
import com.sylavex.mbeauty.tools.PermissionUtils
import com.sylavex.mbeauty.tools.dp2px
import com.sylavex.mbeauty.user_center.viewmodel.PersonInfoViewModel
import com.sylavex.mbeauty.userinfo.UserDataSource

import com.sylavex.mbeauty.glide.GlideEngine

import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class PersonalInfoActivity : BaseViewBindActivity<ActivityPersonInfoBinding, PersonInfoViewModel>() {
    companion object {
        fun launchActivity(context: Context) {
            val intent = Intent(context, PersonalInfoActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Chip adapter. Its data is replaced by the observer, and each item's type is flipped in place
     * by the item click listener.
     */
    private val adapter: LabelAdapter by lazy { LabelAdapter() }
    /**
     * Filled in initData. A picker's selected index points into this list, so the order here is
     * the order shown in the dialog.
     */
    private val educationList = arrayListOf<String>()

    private lateinit var educationDialog: OptionsPickerView<String>
    private lateinit var timeView: TimePickerView

    /**
     * Returns null for a null date, otherwise a day string; for example, 5 March 1990 gives
     * "1990-03-05". A new formatter is made on each call with the default locale.
     */
    private fun getTimes(date: Date?): String? {
        if (date == null) return null
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**
     * Grey text for an empty value, dark text otherwise.
     */
    private fun itemTextViewTextColor(textView: TextView) {
        if (textView.text.isNullOrEmpty()) textView.setTextColor(Color.parseColor("#999999"))
        else textView.setTextColor(Color.parseColor("#333333"))
    }

    /**
     * Gets the label ids by keeping items whose type is exactly 1 and dropping the trailing comma;
     * for example, selected pdIds 3 and 7 give "3,7", and no selection gives "". Every other field
     * is read from the current LiveData value, so a null value sends nulls for all of them.
     */
    fun modifyInfo() {
        // Comma-separated ids of the selected interest labels
        val stringBuilder = StringBuilder()
        adapter.data.forEach {
            if (it.type == 1) {
                stringBuilder.append(it.pdId)
                stringBuilder.append(",")
            }
        }
        // The two branches have different types, String and StringBuilder, which is why toString
        // is called at the send.
        val pdIdStr = if (stringBuilder.endsWith(",")) {
            stringBuilder.substring(0, stringBuilder.length - 1)
        } else {
            stringBuilder
        }

        viewModel.apply {
            updateMemberInfo(
                personInfoLiveData.value?.memo,
                personInfoLiveData.value?.headImg,
                personInfoLiveData.value?.nickName,
                personInfoLiveData.value?.brithDay,
                personInfoLiveData.value?.education,
                pdIdStr.toString()
            )
        }
    }

    @SuppressLint("NewApi")
    private fun showSnackBar() {
        // Indefinite, so it stays until its close action is pressed.
        val indefiniteSnackbar =
            Snackbar.make(binding.titleBar, "头像编辑需要您开启文件/照片的读写权限", Snackbar.LENGTH_INDEFINITE)
        indefiniteSnackbar.setAction("关闭") { indefiniteSnackbar.dismiss() }

        val snackbarLayout = indefiniteSnackbar.getView() as Snackbar.SnackbarLayout

        // Moves the bar to the top of its parent. The cast expects FrameLayout parameters, and
        // topMargin is in raw pixels, not dp.
        val layoutParams = snackbarLayout.layoutParams as FrameLayout.LayoutParams
        layoutParams.gravity = Gravity.TOP
        layoutParams.topMargin = 100
        snackbarLayout.layoutParams = layoutParams


        indefiniteSnackbar.show()
    }

    /**
     * Picks one image with no camera entry and returns at once, compresses it with Luban, uploads
     * the result, then stores the returned path and saves the profile.
     */
    private fun startAlbum() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .isWebp(true)
            .isEnableVideoSize(true) //视频尺寸过滤
            .isFilterSizeDuration(true) //是否执行视频尺寸和时长过滤
            .isDisplayCamera(false)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true) //直接返回单选
            .setMaxSelectNum(1)
            .setMaxVideoSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    // A null result stops here. An empty list or a null first element would throw
                    // on the next line.
                    result ?: return
                    val uploadMedia = result[0]!!
                    Luban.with(context).load(uploadMedia.realPath)
                        .ignoreBy(100).setCompressListener(object : OnCompressListener {
                            override fun onStart() {}
                            override fun onSuccess(index: Int, file: File?) {
                                if (file == null) {
                                    showMessage("图片压缩异常")
                                    return
                                }

                                CommunityUtils.uploadFile(file.absolutePath, 0, { filePath ->
                                    viewModel.personInfoLiveData.value?.headImg = filePath
                                    UserDataSource.getUserInfo(context)?.memHeadimg = filePath
                                    modifyInfo()
                                }, {
                                    showMessage("资源上传失败，请重试")
                                })
                            }

                            override fun onError(index: Int, e: Throwable?) {
                                showMessage("压缩失败")
                            }
                        }).launch()
                }

                override fun onCancel() {
                    LogUtil.e("dev-->", "onCancel")
                }

            })

    }

    /**
     * Builds the education picker and the birthday picker, then starts the network request.
     */
    override fun initData() {
        super.initData()
        educationList.add("大专以下")
        educationList.add("大专")
        educationList.add("本科")
        educationList.add("硕士")
        educationList.add("博士")
        educationList.add("博士后")
        // v1 is the chosen row. The same index sets both the label text and the stored education
        // value.
        educationDialog = OptionsPickerView.Builder(context) { v1,  _, _, _ ->
            run {
                binding.education.text = educationList[v1]
                viewModel.personInfoLiveData.value?.education = educationList[v1]
                modifyInfo()
            }
        }.build()
        educationDialog.setPicker(educationList)
        val selectedDate = Calendar.getInstance()
        // Despite its name, this is the earliest date the picker allows: set(1900, 1, 1) gives 1
        // February 1900, because month 1 is February.
        selectedDate[1900, 1] = 1

        // The current date, used only as the date the picker first shows.
        val startDate = Calendar.getInstance()

        val endDate = Calendar.getInstance()
        // Calendar months start at 0, so month 11 is December: the latest birthday allowed is
        // 2099-12-31.
        endDate[2099, 11] = 31

        // The boolean array shows year, month and day and hides hour, minute and second. The
        // chosen date goes through getTimes before it is shown and stored.
        timeView = TimePickerView.Builder(
            this
        ) { date: Date?, _: View? ->
            run {
                val times = getTimes(date)
                binding.birthday.text = times
                viewModel.personInfoLiveData.value?.brithDay = times
                modifyInfo()
            }
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("", "", "", "时", "", "")
            .isCenterLabel(true)
            .setDividerColor(Color.DKGRAY)
            .setContentSize(21)
            .setDate(startDate)
            .setRangDate(selectedDate, endDate)
            .setDecorView(null)
            .build()

        requestWithNetwork()
    }

    override fun initView() {
        super.initView()
        binding.titleBar.setTitle("个人信息")
        // Chips flow left to right and wrap onto new rows.
        val manager = FlexboxLayoutManager(context)
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP)
        manager.setJustifyContent(JustifyContent.FLEX_START)
        binding.labelRecyclerView.layoutManager = manager
        binding.labelRecyclerView.adapter = adapter
        binding.labelRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Each chip gets 8dp of space to its right and 16dp below it.
                outRect.right = dp2px(this@PersonalInfoActivity, 8)
                outRect.bottom = dp2px(this@PersonalInfoActivity, 16)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed edits are ignored.
        if (resultCode != RESULT_OK) return;
        // 10: nickname edited, 11: signature edited
        when (requestCode) {
            // Request codes 10 and 11 match the ones passed to ModifyPersonInfoActivity in
            // setListener. The edited text comes back in the "resultContent" extra.
            10 -> {
                viewModel.personInfoLiveData.value?.nickName =
                    data?.getStringExtra("resultContent")
                modifyInfo()
            }

            11 -> {
                viewModel.personInfoLiveData.value?.memo = data?.getStringExtra("resultContent")
                modifyInfo()
            }
        }
    }

    override fun onRequestData() {
        super.onRequestData()
        // Asks the view model for the profile that personInfoLiveData delivers.
        viewModel.userInfoIndex()
    }

    override fun setListener() {
        super.setListener()
        binding.userHeadImg.setOnClickListener {
            // The permission is only checked here, not requested. Without it, a top snackbar
            // explains why it is needed and the album does not open.
            var result = PermissionUtils.checkHasReadMediaImagesPermission(this)
            if (!result) showSnackBar()

            if (result) startAlbum()
        }
        binding.titleBar.leftTv().setOnClickListener {
            finish()
        }
        binding.userName.setOnClickListener {
            // The second argument must match the case in onActivityResult that stores the
            // nickname. The third argument is passed through unchanged.
            ModifyPersonInfoActivity.launchActivity(
                context,
                10,
                0,
                viewModel.personInfoLiveData.value?.nickName
            )
        }

        binding.qianmingInfo.setOnClickListener {
            ModifyPersonInfoActivity.launchActivity(
                context,
                11,
                1,
                viewModel.personInfoLiveData.value?.memo
            )
        }

        binding.education.setOnClickListener {
            educationDialog.show()
        }

        binding.birthday.setOnClickListener {
            timeView.show()
        }

        // Tapping a chip flips its type between 0 and 1. Any value other than 1 becomes 1.
        adapter.setOnItemClickListener { _, _, position ->
            DataStatisticsHelper.userClickActionLog("E2000002", "编辑资料页面-点击兴趣领域")
            val item = adapter.getItem(position)
            item.type = if(item.type == 1) {
                0
            } else {
                1
            }
            // Saves on every toggle; the item is changed in place and its chip is redrawn so the
            // colours match the new type.
            adapter.notifyItemChanged(position)
            modifyInfo()

        }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        // Null text fields are shown as a single space. The chip list is replaced on each update,
        // which discards any local toggles not yet reflected in the new value.
        viewModel.personInfoLiveData.observe(this) {
            ImageLoader.getInstance().loadImage(context, binding.userHeadImg, it.headImg)
            binding.userName.text = it.nickName
            binding.qianmingInfo.text = it.memo ?: " "
            itemTextViewTextColor(binding.qianmingInfo)
            binding.birthday.text = it.brithDay ?: " "
            itemTextViewTextColor(binding.birthday)
            binding.education.text = it.education ?: " "
            itemTextViewTextColor(binding.education)

            adapter.setNewInstance(it.sylavexAppIndexpds)
        }
    }

    /**
     * An inner class, so it is tied to the activity instance. Type 0 draws an outlined dark-text
     * chip, and every other type draws a filled blue chip. modifyInfo sends only items whose type
     * is 1.
     */
    inner class LabelAdapter :
        BaseQuickAdapter<PersonInfoBean.SylavexAppIndexpdsDTO, BaseViewHolder>(
            R.layout.item_personinfo_label,
            null
        ) {
        override fun convert(holder: BaseViewHolder, item: PersonInfoBean.SylavexAppIndexpdsDTO) {
            val textView = holder.getView<TextView>(R.id.tv)
            if (item.type == 0) {
                textView.setTextColor(Color.parseColor("#333333"))
                textView.setBackgroundResource(R.drawable.shape_stroke_f2f2f2_all_radius_2)
            } else {
                textView.setTextColor(Color.parseColor("#1E69FF"))
                textView.setBackgroundResource(R.drawable.shape_fill_1e69ff_all_radius_2)
            }
            textView.text = item.pdName
        }

    }
}
