/*
 * Collects a feedback text and up to nine images, each picked one at a time, then compressed and
 * uploaded, and submits the text plus a comma-joined list of uploaded URLs through the view model.
 * The adapter's list holds uploaded media items (itemType 2), newest first, followed by a single
 * add tile (itemType 3). addMedia and removeMedia keep that layout, and both end with
 * uploadStatus. uploadStatus also runs after every text edit and sets the submit button's alpha,
 * which the submit handler reads as its enabled flag. Any emission from the view model's liveData
 * shows its message and closes the screen 1.5 seconds later.
 */
package com.sylavex.mbeauty.user_center

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.MultiItemEntity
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
import com.sylavex.mbeauty.community.publish.PublishDynamicPicAdapter
import com.sylavex.mbeauty.databinding.ActivityFeedbackLayoutBinding
import com.sylavex.mbeauty.entity.community.PublishMediaBean
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.ext.userClickActionLog
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.tools.PermissionUtils
import com.sylavex.mbeauty.user_center.viewmodel.FeedbackViewModel
import com.sylavex.mbeauty.glide.GlideEngine
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class FeedbackActivity : BaseViewBindActivity<ActivityFeedbackLayoutBinding, FeedbackViewModel>() {

    private val adapter by lazy(LazyThreadSafetyMode.NONE) { PublishDynamicPicAdapter() }
    private val itemSpacing by lazy(LazyThreadSafetyMode.NONE) { ScreenUtils.dpToPx(5f) }
    /**
     * Defaults to -1 when no extra is given; only the value 1 changes which event the submit click
     * logs.
     */
    private var pointPageFrom: Int = -1
    companion object {
        //pointPageFrom 埋点页面来源
        fun launchActivity(context: Context,pointPageFrom:Int = -1){
            // The extra key must match the one read in initData, or the source falls back to -1.
            val intent = Intent(context, FeedbackActivity::class.java)
            intent.putExtra("pointPageFrom",pointPageFrom)
            context.startActivity(intent)
        }
    }
    override fun enableStatusView(): Boolean =false
    override fun initData() {
        super.initData()

        pointPageFrom = intent.getIntExtra("pointPageFrom",-1)
        // Starts the grid with just the add tile, so an empty feedback shows one tile; later code
        // assumes at most one tile of itemType 3 exists.
        val newData = arrayListOf<MultiItemEntity>()
        val addPic = PublishMediaBean()
        addPic.itemType = 3
        newData.add(addPic)
        adapter.setNewInstance(newData)
    }

    override fun initView() {
        super.initView()
        binding.titleBar.setTitle("意见反馈")
        binding.recyclerView.let {
            it.adapter = adapter
            // Three columns, so nine media items fill three rows.
            it.layoutManager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
        }
    }

    override fun setListener() {
        super.setListener()
        binding.titleBar.leftTv().setOnClickListener { finish() }

        binding.submitBtn.onClickAction {

            if(pointPageFrom == 1){
                userClickActionLog("G1000004","提交意见反馈按钮")
            }else{
                userClickActionLog("E19000002","点击提交按钮")
            }
            // Logging runs before this check, so taps on the dimmed button are still logged but
            // submit nothing. Alpha is below 1 only when the last uploadStatus found neither text
            // nor uploaded media.
            if (it.alpha < 1) return@onClickAction
            val stringBuilder = StringBuilder()
            adapter.data.forEach {
                // Only uploaded items with a remote path are sent. For example, URLs a and b build
                // "a,b,", and the trailing comma is cut below to give "a,b".
                if (it is PublishMediaBean && !it.remotePath.isNullOrEmpty() && (it as MultiItemEntity).itemType == 2) {
                    stringBuilder.append(it.remotePath).append(",")
                }
            }
            viewModel.saveFeedback(
                binding.editText.text.toString().trim(),
                if (stringBuilder.isNotEmpty()) {
                    stringBuilder.toString()
                        .substring(0, stringBuilder.length - 1)
                } else {
                    stringBuilder.toString()
                }
            )
        }
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Only the final text matters, so re-evaluating the button after each edit is enough
            // to track blank or non-blank input.
            override fun afterTextChanged(s: Editable?) {
                uploadStatus()
            }
        })
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_add -> {
                    userClickActionLog("E19000001","点击图片上传按钮")
                    // From API 33 images need READ_MEDIA_IMAGES; older versions check the storage
                    // write permission instead.
                    val mediaPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.WRITE_EXTERNAL_STORAGE
                    // The snackbar only explains why access is needed. The PermissionUtils request
                    // below runs whether or not it was shown, and opens the album once it passes.
                    if (ContextCompat.checkSelfPermission(context, mediaPermission) != PackageManager.PERMISSION_GRANTED) showSnackBar()
                    PermissionUtils.checkReadPermission(this@FeedbackActivity, true) { startAlbum() }

                }

                R.id.iv_delete -> {
                    // position is the tapped item's adapter index, which matches the list index
                    // removeMedia removes.
                    removeMedia(position)
                }
                else -> {}

            }
        }

        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Each cell gets 5dp of space on its right and bottom, including cells in the last
                // column and row.
                outRect.right = itemSpacing
                outRect.bottom = itemSpacing
            }
        })
    }


    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.liveData.observe(this) {
            showMessage(it)
            // The delay is posted on the RecyclerView, so finish runs on the main thread after the
            // message has been visible for 1500 ms.
            binding.recyclerView.postDelayed({ finish() }, 1500)
        }
    }

    private fun addMedia(media: PublishMediaBean) {
        // Inserting at index 0 keeps the newest image first and the add tile last.
        adapter.addData(0, media)
        //最多添加9张
        if (adapter.itemCount > 9) {
            var index = 0
            adapter.data.forEachIndexed { ix, multiItemEntity ->
                if (multiItemEntity.itemType == 3) index = ix

            }
            adapter.removeAt(index)
        }
        uploadStatus()
    }

    /**
     * True when there is at least one uploaded item or the trimmed text is non-empty; false only
     * when both are missing.
     */
    private fun checkCanUpload() =!(!adapter.data.any { it.itemType == 2 } && binding.editText.text.toString().trim().isEmpty())

    private fun removeMedia(index: Int) {
        adapter.removeAt(index)
        var hasPlus = false
        // The tile is missing only when nine images had removed it. In that case a new tile is
        // appended at the end, after the remaining images.
        adapter.data.forEach { if (it.itemType == 3) hasPlus = true }
        if (!hasPlus) {
            val addPic = PublishMediaBean()
            addPic.itemType = 3
            adapter.addData(addPic)
        }
        uploadStatus()
    }

    private fun showSnackBar() {
        //申请权限之前先显示一个自定义的弹窗，告知用户申请权限的原因
        val snackbar = Snackbar.make(
            binding.titleBar,
            "添加照片需要您开启文件读写权限",
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction(
            "关闭"
        ) { snackbar.dismiss() }
        // The cast to FrameLayout.LayoutParams lets the bar be moved from the bottom to the top
        // with a 100 px margin.
        val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
        val layoutParams = snackbarLayout.layoutParams as FrameLayout.LayoutParams
        layoutParams.gravity = Gravity.TOP
        layoutParams.topMargin = 100
        snackbarLayout.layoutParams = layoutParams
        snackbar.show()
    }

    private fun startAlbum() {
        // Opens the gallery for images only, in single-select mode returning directly, so each
        // pick yields one item.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .isWebp(true)
            .isEnableVideoSize(false)
            .isFilterSizeDuration(true)
            .isDisplayCamera(false)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
            .setMaxSelectNum(1)
            .setMaxVideoSelectNum(1) //视频最多选取数量
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A null result adds nothing; otherwise only the first entry is used.
                    if (result == null) return
                    val media = result[0]
                    // Only the exact mime type "video/mp4" counts as video; it selects the video
                    // MIME constant here and upload type 1 below, and everything else uses image
                    // and type 0.
                    val isVideo = media.mimeType == "video/mp4"
                    val bean = PublishMediaBean().apply {
                        localPath = media.realPath
                        mime_type = if (isVideo) PublishMediaBean.MIME_VIDEO else PublishMediaBean.MIME_IMAGE
                        width = media.width
                        height = media.height
                        size = media.size
                        itemType = 2
                    }
                    // Luban leaves files smaller than the ignoreBy threshold (100 KB) uncompressed
                    // and returns the compressed file through onSuccess.
                    Luban.with(context)
                        .load(media.realPath)
                        .ignoreBy(100)
                        .setCompressListener(object : OnCompressListener {
                            override fun onStart() {
                            }

                            override fun onSuccess(index: Int, file: File?) {
                                if (file == null) {
                                    showMessage("图片压缩异常")
                                    return
                                }
                                // The compressed file replaces the picked file's path, so the
                                // upload and the stored localPath both refer to it.
                                bean.localPath = file.absolutePath
                                // The bean joins the list only when the upload succeeds. On
                                // failure the list and the button state stay unchanged apart from
                                // the message.
                                CommunityUtils.uploadFile(bean.localPath, if (isVideo) 1 else 0, {
                                    bean.remotePath = it
                                    addMedia(bean)
                                }, {
                                    showMessage("资源上传失败，请重试")
                                })
                            }

                            override fun onError(index: Int, e: Throwable?) {
                                showMessage("压缩失败")
                            }
                        })
                        .launch()

                }

                override fun onCancel() {
                    // A cancelled pick is only logged; nothing in the list changes.
                    LogUtil.e("feedback-->", "onCancel")
                }
            })
    }

    private fun uploadStatus() {
        val canUpload = checkCanUpload()
        // 0.3 is the dimmed value the submit handler treats as disabled; any value below 1 would
        // have the same effect there.
        binding.submitBtn.alpha = if (canUpload) 1F else 0.3F
    }
}
