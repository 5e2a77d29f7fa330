/*
 * Runs the doctor certification screen, where the user uploads two certificate photos and submits
 * them for review. On load, the view model's certification data drives tipsStyle, which sets the
 * review banner, and prefills both image slots and their URL fields. The upload buttons set flag
 * to 0 or 1 before opening the source dialog. Picked or captured images are previewed in that slot
 * and then uploaded through uploadFile, which stores the returned URL in the matching field.
 * Submitting needs both URLs, and a successful save shows a dialog that refreshes user info and
 * closes the screen.
 */
package com.sylavex.mbeauty.mine

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.view.View
import androidx.collection.ArrayMap
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.evlelor.commonframe.base.util.CommonUtils
import com.evlelor.commonframe.base.util.LogUtil
import com.evlelor.commonframe.base.util.ToastUtil
import com.evlelor.commonframe.base.view.CustomBottomDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.community.CommunityUtils
import com.sylavex.mbeauty.databinding.ActivityDoctorCertificaitonBinding
import com.sylavex.mbeauty.entity.community.PublishMediaBean
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.mws.utils.DataStatisticsHelper
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.tools.FloatPlayerHelper
import com.sylavex.mbeauty.tools.PermissionUtils
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.view.dialog.BaseDialog
import com.sylavex.mbeauty.view.dialog.CertificationStatusFragmentDialog
import com.umeng.commonsdk.stateless.UMSLEnvelopeBuild
import com.sylavex.mbeauty.event.UserInfoRefreshEvent
import app.glide.ImageLoader
import com.sylavex.mbeauty.glide.GlideEngine
import org.greenrobot.eventbus.EventBus
import com.yalantis.ucrop.UCrop
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File

class DoctorCertificationActivity : BaseViewBindActivity<ActivityDoctorCertificaitonBinding, DoctorCertificationViewModel>() {

    /**
     * Remembers which dialog item was tapped (0 gallery, 1 camera) so that
     * onRequestPermissionsResult can resume that action after storage permission is granted under
     * request code 101.
     */
    private var whichClick = 0
    /**
     * Holds the URL returned by uploadFile for slot 0, or the URL prefilled from server data; the
     * submit handler refuses to save while it is empty.
     */
    var phyCertificationImg = ""
    /**
     * Holds the URL for slot 1, filled the same way as phyCertificationImg and checked the same
     * way before saving.
     */
    var practiceCertificateImg = ""
    /**
     * Selects the target slot for the next image: uploadTop sets 0 (zigezhengIv,
     * phyCertificationImg) and uploadBottom sets 1 (zhiyeZhengIv, practiceCertificateImg). Every
     * image callback reads it when the callback runs.
     */
    var flag = 0
    /**
     * The click handler compares view.id with the map keys 0 and 1, so the keys must match the ids
     * the dialog gives its item views. The dialog is dismissed after any tap, whatever the
     * permission check later decides.
     */
    private fun showUploadDialog() {
        val dialog = CustomBottomDialog(context)
        val items = ArrayMap<Int, String>()
        items[0] = "从相册选择"
        items[1] = "拍照"
        dialog.addItemViews(items)
        dialog.setOnBottomDialogClick { view ->
            when (view.id) {
                0 -> {
                    whichClick = 0
                    // The gallery branch starts the picker whatever boolean the callback passes.
                    // The camera branch goes on only when that value is true and the camera
                    // permission check also passes.
                    PermissionUtils.checkReadPermission(this, true) {
                        startAlbum()
                    }
                }
                1 -> {
                    whichClick = 1
                    PermissionUtils.checkReadPermission(this, true) {
                        if (it && CommonUtils.checkCameraPermission(this)) {
                            startCapture()
                        }
                    }
                }
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Opens a single-image gallery picker. The chosen file is compressed with Luban, previewed in
     * the slot flag selects, and uploaded; uploadFile stores the URL.
     */
    fun startAlbum() {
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
                .setMaxVideoSelectNum(1)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        // A null result ends here; with single selection and max 1 the list
                        // otherwise holds the one picked image at index 0.
                        result ?: return

                        val media = result[0]
                        Luban.with(context)
                                .load(media.realPath)
                                .ignoreBy(100)
                                .setCompressListener(object : OnCompressListener {
                                    override fun onStart() {

                                    }

                                    override fun onError(index: Int, e: Throwable?) {
                                        showMessage("压缩失败")
                                    }

                                    override fun onSuccess(index: Int, file: File?) {
                                        if (file == null) {
                                            showMessage("图片压缩异常")
                                            return
                                        }
                                        // The compressed copy's path is what gets previewed and
                                        // uploaded, not media.realPath.
                                        val imgPath = file.absolutePath

                                        val bean = PublishMediaBean()
                                        bean.localPath = imgPath
                                        bean.mime_type = PublishMediaBean.MIME_IMAGE

                                        if (flag == 0) {
                                            ImageLoader.getInstance().loadImageWithSize(
                                                    context,
                                                    binding.zigezhengIv,
                                                    bean.localPath,
                                                    ScreenUtils.dp2px(4f)
                                            )
                                        } else {
                                            ImageLoader.getInstance().loadImageWithSize(
                                                    context,
                                                    binding.zhiyeZhengIv,
                                                    bean.localPath,
                                                    ScreenUtils.dp2px(4f)
                                            )
                                        }


                                        // The preview is already showing when the upload starts.
                                        // If the upload fails, the slot's URL field keeps its
                                        // earlier value, so submit still rejects the slot if it
                                        // was empty.
                                        uploadFile(flag, bean)
                                    }
                                }).launch()
                    }

                    override fun onCancel() {
                        LogUtil.e("xyz-->", "onCancel")
                    }
                })
    }

    /**
     * Opens the camera for one photo and, unlike startAlbum, previews and uploads media.realPath
     * directly without compressing it; a null or empty result does nothing.
     */
    fun startCapture() {
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        if (!result.isNullOrEmpty()) {
                            val media = result[0]
                            val bean = PublishMediaBean()
                            bean.localPath = media.realPath
                            bean.mime_type = PublishMediaBean.MIME_IMAGE

                            if (flag == 0) {
                                ImageLoader.getInstance().loadImageWithSize(
                                        context,
                                        binding.zigezhengIv,
                                        bean.localPath,
                                        ScreenUtils.dp2px(4f)
                                )
                            } else {
                                ImageLoader.getInstance().loadImageWithSize(
                                        context,
                                        binding.zhiyeZhengIv,
                                        bean.localPath,
                                        ScreenUtils.dp2px(4f)
                                )
                            }
                            uploadFile(flag, bean)
                        }

                    }

                    override fun onCancel() {

                    }
                })
    }

    /**
     * Here flag is the audit status, not the slot field. Statuses 0, 1 and 2 are first written
     * into the cached user info as qcStatus, so the -1 page state from initView never overwrites
     * the cache. The when then shows the matching banner: 0 and any status outside 2 and -1 hide
     * the upload areas and okBtn, while 2 and -1 leave them visible so the user can resubmit.
     */
    private fun tipsStyle(flag: Int, rebutDesc: String? = null) {
        val userBean = UserDataSource.getUserInfo(context)
        if (userBean != null) {
            if (flag == 0 || flag == 1 || flag == 2) {
                userBean.qcStatus = flag
                UserDataSource.setUserInfo(context, userBean)
            }
        }

        when (flag) {
            0 -> {
                //认证中
                binding.codeTips.visibility = View.GONE
                binding.shenheIv.visibility = View.VISIBLE
                binding.shenheIv.setImageResource(R.drawable.icon_shenhezhong)
                binding.shenheTitle.visibility = View.VISIBLE
                binding.shenheTitle.text = "正在审核中"
                binding.shenheTitle.setTextColor(ContextCompat.getColor(context, R.color.black))
                binding.sheheDesc.visibility = View.VISIBLE
                binding.sheheDesc.text = "后台人员正在审核，请耐心等待"
                binding.sheheDesc.setTextColor(ContextCompat.getColor(context, R.color.texthint))
                binding.tipsLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.bg00))
                binding.uploadTop.visibility = View.GONE
                binding.uploadBottom.visibility = View.GONE
                binding.okBtn.visibility = View.GONE
                binding.bottomLine.visibility = View.GONE
            }
            2 -> {
                //未通过
                binding.codeTips.visibility = View.GONE
                binding.shenheIv.visibility = View.VISIBLE
                binding.shenheTitle.visibility = View.VISIBLE
                // With no rejection text, the description line is hidden instead of shown empty.
                // The icon and title keep whatever image and text they already have.
                if (rebutDesc.isNullOrEmpty()) {
                    binding.sheheDesc.visibility = View.GONE
                } else {
                    binding.sheheDesc.visibility = View.VISIBLE
                    binding.sheheDesc.text = rebutDesc
                }
                binding.tipsLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.bgaa))
            }
            -1 -> {
                //第一次进入
                binding.codeTips.visibility = View.VISIBLE
                binding.shenheIv.visibility = View.GONE
                binding.shenheTitle.visibility = View.GONE
                binding.sheheDesc.visibility = View.GONE
                // Clears the banner background set by the other states.
                binding.tipsLayout.background = null
            }
            else -> {
                //认证成功
                binding.codeTips.visibility = View.GONE
                binding.shenheIv.visibility = View.VISIBLE
                binding.shenheIv.setImageResource(R.drawable.icon_shenheok)
                binding.shenheTitle.visibility = View.VISIBLE
                binding.shenheTitle.text = "恭喜您认证成功"
                binding.shenheTitle.setTextColor(ContextCompat.getColor(context, R.color.black))
                binding.sheheDesc.visibility = View.GONE
                binding.tipsLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.bg00))
                binding.bottomLine.visibility = View.GONE
                binding.okBtn.visibility = View.GONE
                binding.uploadTop.visibility = View.GONE
                binding.uploadBottom.visibility = View.GONE
            }
        }

    }

    /**
     * Clears any floating player, then sizes both certificate views before any data arrives.
     */
    override fun initView() {
        super.initView()
        FloatPlayerHelper.clearFloatPlayer(context)
        binding.titleBar.setTitle("医师认证")

        //证书图片宽高比 345:230
        val w = (ScreenUtils.getScreenWidth(this) - ScreenUtils.dp2px(30f)) * 230 / 345
        binding.zigezhengIv.layoutParams.height = w
        binding.zhiyeZhengIv.layoutParams.height = w

        // Starts in the first-entry layout until certificationLiveData delivers the real status.
        tipsStyle(-1)
    }

    override fun initData() {
        super.initData()
        requestWithNetwork()
    }

    override fun setListener() {
        super.setListener()
        binding.titleBar.leftTv().setOnClickListener { finish() }
        // Each upload area sets flag before the dialog opens, because every later callback reads
        // flag to choose its slot.
        binding.uploadBottom.setOnClickListener {
            flag = 1
            showUploadDialog()
        }
        binding.uploadTop.setOnClickListener {
            flag = 0
            showUploadDialog()
        }
        binding.okBtn.onClick {
            // Uses the status from the latest server data, or -1 when none has arrived, only to
            // choose which click event is logged. The checks and save below run the same way for
            // every status.
            val temp = viewModel.certificationLiveData.value?.auditingStatus ?: -1
            if (temp == 2) {
                //未通过
                DataStatisticsHelper.userClickActionLog(
                    "L00000002",
                    "未通过——点击重新提交按钮"
                )
            } else {
                //默认提交按钮 除未通过环境
                DataStatisticsHelper.userClickActionLog(
                    "L00000001",
                    "点击提交按钮"
                )
            }

            if (phyCertificationImg.isEmpty()) {
                showMessage("请上传医师资格证")
                return@onClick
            }
            if (practiceCertificateImg.isEmpty()) {
                showMessage("请上传医师执业证书")
                return@onClick
            }
            // The first argument is always -1 here. The outcome arrives through saveInfoLiveData,
            // observed in subscribeToViewModel.
            viewModel.saveInfo(-1, phyCertificationImg, practiceCertificateImg)
        }
    }

    /**
     * The flag parameter shadows the field and is fixed when the call is made. The success
     * callback receives obj, logs it and stores it as the slot's URL; failure only shows a message
     * and leaves both fields unchanged.
     */
    fun uploadFile(flag: Int, bean: PublishMediaBean) {
        CommunityUtils.uploadFile(bean.localPath, bean.mime_type, { obj ->
            LogUtil.e("xyz-->", "上传的图片地址 " + obj)
            if (flag == 0) {
                phyCertificationImg = obj
            } else {
                practiceCertificateImg = obj
            }

        }, {
            showMessage("资源上传失败，请重试")
        })

    }


    /**
     * Handles a result with request code 69 by decoding the file from UCrop.getOutput and showing
     * the bitmap in the slot flag selects. Nothing is uploaded on this path, so the URL fields
     * stay as they were.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 69) {
            val imagePath = UCrop.getOutput(data!!) ?: return
            var bitmap = BitmapFactory.decodeFile(imagePath.path)
            if (flag == 0) {
                binding.zigezhengIv.setImageBitmap(bitmap)
            } else {
                binding.zhiyeZhengIv.setImageBitmap(bitmap)
            }
        }
    }

    override fun onRequestData() {
        super.onRequestData()
        // Loads the certification record that certificationLiveData then emits.
        viewModel.getData()
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        // Applies the status banner first, then, for each non-empty server URL, stores it in its
        // field and shows it. A rejected user can therefore resubmit without uploading again, and
        // a slot with no server image keeps any URL already uploaded.
        viewModel.certificationLiveData.observe(this) {
            tipsStyle(it.auditingStatus, it.rebutDesc)
            if (!it.phyCertificationImg.isNullOrEmpty()) {
                phyCertificationImg = it.phyCertificationImg
                ImageLoader.getInstance().loadImageWithSize(
                        context,
                        binding.zigezhengIv,
                        it.phyCertificationImg,
                        ScreenUtils.dp2px(4f)
                )
            }
            if (!it.practiceCertificateImg.isNullOrEmpty()) {
                practiceCertificateImg = it.practiceCertificateImg
                ImageLoader.getInstance().loadImageWithSize(
                        context,
                        binding.zhiyeZhengIv,
                        it.practiceCertificateImg,
                        ScreenUtils.dp2px(4f)
                )
            }
        }

        // Any emission counts as a successful save. Both the button click and dismissal post
        // UserInfoRefreshEvent and finish, so either way out closes the screen and asks listeners
        // to reload user info.
        viewModel.saveInfoLiveData.observe(this) {
            CertificationStatusFragmentDialog(1, "认证资料已提交", "需要后台人员进行审核，请耐心等待哦",
                    "好的").apply {
                setOnClickListener(object : CertificationStatusFragmentDialog.OnClickListener {
                    override fun onClick(dialog: BaseDialog) {
                        EventBus.getDefault().post(UserInfoRefreshEvent())
                        finish()
                    }
                })
                setOnDismissListener {
                    EventBus.getDefault().post(UserInfoRefreshEvent())
                    finish()
                }
            }.show(supportFragmentManager)
        }

    }


    /**
     * Request code 100 handles the camera permission and 101 the storage permission; each branch
     * reads only grantResults[0].
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            100 -> {
                //相机权限申请
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showMessage("相机权限已申请")
                    // Starts the camera directly, as the camera permission was the one just
                    // granted.
                    startCapture()
                } else {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                        //用户拒绝并且选择了不再询问
                        ToastUtil.show(UMSLEnvelopeBuild.mContext, "请在<设置>中打开相机权限")
                    }
                }
            }
            101 -> {
                //存储权限申请
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Resumes the action recorded in whichClick; the camera branch still needs its
                    // own permission check to pass.
                    when (whichClick) {
                        0 -> {
                            startAlbum()
                        }
                        1 -> {
                            //拍照
                            if (CommonUtils.checkCameraPermission(this)) {
                                startCapture()
                            }
                        }
                    }
                } else {
                    // The toast appears when the rationale check is false for either storage
                    // permission.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                            || !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    ) {
                        //用户拒绝并且选择了不再询问
                        ToastUtil.show(UMSLEnvelopeBuild.mContext, "请在<设置>中打开存储权限")
                    }
                }
            }
        }
    }


    companion object {
        /**
         * Only personalAuthStatus 1 opens this screen. Any other value, including the default -1,
         * opens CertificationActivity instead.
         */
        fun launchActivity(context: Context, personalAuthStatus: Int = -1) {
            if (personalAuthStatus != 1) {
                context.startActivity(Intent(context, CertificationActivity::class.java))
            } else context.startActivity(Intent(context, DoctorCertificationActivity::class.java))
        }


    }

}
