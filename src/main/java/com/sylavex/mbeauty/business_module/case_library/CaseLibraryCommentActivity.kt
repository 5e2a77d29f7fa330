/*
 * Shows a screen for writing a comment on a case, optionally with uploaded images shown in a
 * three-column grid. initData reads the intent extras (prefilled text, remote image paths, ids)
 * and builds the grid: image items of itemType 2, then an add tile of itemType 3. Text edits and
 * grid changes call uploadStatus, which sets the publish button's alpha; the click handler treats
 * that alpha as its enabled flag. An image is added only after PictureSelector picks it, Luban
 * compresses it and CommunityUtils.uploadFile returns a remote path. Publishing sends comma-joined
 * remote paths to viewModel.addComment, and a liveData emission returns the ids, images and text
 * to the caller and finishes.
 */
package com.sylavex.mbeauty.business_module.case_library

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.evlelor.commonframe.base.util.LogUtil
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.business_module.case_library.fragment.CaseLibraryCommentViewModel
import com.sylavex.mbeauty.community.CommunityUtils
import com.sylavex.mbeauty.community.publish.PublishDynamicPicAdapter
import com.sylavex.mbeauty.databinding.ActivityCaseLibraryCommentsBinding
import com.sylavex.mbeauty.entity.community.PublishMediaBean
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.ext.userClickActionLog
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.tools.PermissionUtils
import com.sylavex.mbeauty.tools.dp2px
import com.sylavex.mbeauty.glide.GlideEngine
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File

class CaseLibraryCommentActivity :
    BaseViewBindActivity<ActivityCaseLibraryCommentsBinding, CaseLibraryCommentViewModel>() {

    /**
     * replyToReplyId and replyToReply are only read from the extras and echoed back in the result
     * intent; addComment never receives them.
     */
    private var replyToReplyId: Int = 0
    private var replyToReply: Boolean = false
    /**
     * When false, the image grid is hidden; it stays true when the extra is absent.
     */
    private var canAddPic: Boolean = true

    /**
     * Five dp in pixels, used by the item decoration as each cell's right and bottom gap.
     */
    private val d5 by lazy(LazyThreadSafetyMode.NONE) {
        ScreenUtils.dpToPx(5f)
    }

    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        PublishDynamicPicAdapter()
    }

    /**
     * targetMemCard, commentId, fId and pId are forwarded to addComment; commentId, fId and pId
     * are also returned in the result intent.
     */
    private var targetMemCard: String? = null
    private var imgList: ArrayList<String>? = null
    private var commentContent: String? = null
    private var commentId: Int = 0
    private var fId: Int = 0
    private var pId: Int = 0
    /**
     * Hard cap on comment length, enforced by truncation in afterTextChanged.
     */
    private var maxWords = 500

    override fun enableStatusView(): Boolean = false

    override fun initData() {
        super.initData()
        canAddPic = intent.extras?.getBoolean("canAddPic", true) ?: true
        // getInt already yields 0 for a missing key, so the fallback only applies when the intent
        // has no extras bundle.
        replyToReplyId=intent.extras?.getInt("replyToReplyId")?:0
        replyToReply=intent.extras?.getBoolean("replyToReply")?:false
        targetMemCard = intent.extras?.getString("targetMemCard")
        imgList=intent.extras?.getStringArrayList("imgList")
        commentContent=intent.extras?.getString("commentContent")
        commentId=intent.extras?.getInt("commentId")?:0
        fId=intent.extras?.getInt("fId")?:0
        pId=intent.extras?.getInt("pId")?:0
        val list = ArrayList<MultiItemEntity>()
        // Prefilled paths become items that already have a remotePath, so they count for
        // publishing without being uploaded again.
        imgList?.forEach {
            val bean = PublishMediaBean().apply {
                itemType = 2 // 图片
                mime_type = PublishMediaBean.MIME_IMAGE
                remotePath = it
            }
            list.add(bean)
        }
        // The add tile goes last only below nine images: 3 prefilled paths give 4 items, 9 give 9
        // items with no tile.
        if(list.size<9){
            val addItem=PublishMediaBean().apply {
                itemType=3 // 添加按钮
            }
            list.add(addItem)
        }
        adapter.setNewInstance(list)
        if(!commentContent.isNullOrEmpty()){
            binding.editText.text.insert(0,commentContent)
        }
        if(!canAddPic){
            binding.recyclerView.gone()
        }
        // Sets the publish button's starting alpha from the prefilled text and images.
        uploadStatus()
    }

    override fun initView() {
        super.initView()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
        // The title bar's right text becomes the publish button; it starts at alpha 0.3, which the
        // click handler reads as disabled.
        binding.titleBar.rightTv().let {
            it.visibility = View.VISIBLE
            it.text = "发布"
            it.alpha = 0.3f
            it.setTextColor(ContextCompat.getColor(it.context, R.color.white))
            it.layoutParams.width = dp2px(50)
            it.layoutParams.height = dp2px(26)
            (it.layoutParams as ConstraintLayout.LayoutParams).marginEnd = dp2px(15)
            it.gravity = Gravity.CENTER
            it.setBackgroundResource(R.drawable.business_publish_selector)
        }
    }

    override fun setListener() {
        super.setListener()
        binding.titleBar.leftTv().setOnClickListener { finish() }
        binding.titleBar.rightTv().onClick {
            // Alpha below 1 means checkCanUpload returned false the last time uploadStatus ran, so
            // the tap is ignored.
            if (it.alpha < 1f) return@onClick
            val result = StringBuilder()
            // Only image items with a remote path count; the add tile (itemType 3) is skipped.
            // Paths a and b build "a,b,", and the trailing comma is then cut to give "a,b".
            adapter.data.forEach {
                if (it is PublishMediaBean) {
                    if (!it.remotePath.isNullOrEmpty() && (it as MultiItemEntity).itemType== 2) {
                        result.append(it.remotePath)
                        result.append(",")
                    }
                }
            }
            // Stays empty when there are no images.
            var str = ""
            if (result.isNotEmpty()) {
                str = result.toString().substring(0, result.length - 1)
            }
            // caseId is read from the extras at click time, falling back to 0 only when the intent
            // has no extras.
            viewModel.addComment(
                intent.extras?.getInt("caseId")?:0,
                binding.editText.text?.toString(), str,fId,pId,commentId,targetMemCard)
        }
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s == null) return
                // Pasting 520 characters leaves the first 500 and shows the message; the delete
                // edits s, which runs this watcher again, but at 500 it stops.
                if (s.length > maxWords) {
                    s.delete(maxWords, s.length)
                    showMessage("最多输入$maxWords")
                }
                uploadStatus()
            }

        })
        // The delete icon removes that item; the imageView child opens the album after the
        // read-permission check passes.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_del -> {
                    removeMedia(position)
                }
                R.id.imageView -> {
                    userClickActionLog("E19000001", "点击图片上传按钮")
                    PermissionUtils.checkReadPermission(this@CaseLibraryCommentActivity, true) {
                        startAlbum()
                    }
                }
            }
        }
        // Gives each grid cell a right and bottom gap of d5 pixels.
        val decoration = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.right = d5
                outRect.bottom = d5
            }
        }
        binding.recyclerView.addItemDecoration(decoration)
    }

    /**
     * True when the trimmed text is non-empty or any image item exists; text of only spaces with
     * no image gives false.
     */
    private fun checkCanUpload(): Boolean {
        val content = binding.editText.text.toString().trim()
        var containsFile = adapter.data.any { (it as MultiItemEntity).itemType == 2 }
        return !(!containsFile && content.isEmpty())
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        // An emission is taken as success; the image string is rebuilt from the grid as it stands
        // now, in the same comma-joined form as at publish.
        viewModel.liveData.observe(this){
            val result = StringBuilder()
            adapter.data.forEach {
                if (it is PublishMediaBean) {
                    if (!it.remotePath.isNullOrEmpty() && (it as MultiItemEntity).itemType== 2) {
                        result.append(it.remotePath)
                        result.append(",")
                    }
                }
            }
            var str = ""
            if (result.isNotEmpty()) {
                str = result.toString().substring(0, result.length - 1)
            }
            val intent=Intent()
            intent.putExtra("replyToReply",replyToReply)
            intent.putExtra("commentId",commentId)
            intent.putExtra("pId",pId)
            intent.putExtra("replyToReplyId",replyToReplyId)
            intent.putExtra("fId",fId)
            intent.putExtra("imgStr",str)
            intent.putExtra("content",binding.editText.text.toString())
            // The caller receives these extras only if it started this screen for a result, as
            // launchActivity does from an Activity.
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
    }

    private fun uploadStatus() {
        val canUpload = checkCanUpload()
        binding.titleBar.rightTv().alpha = if (canUpload) 1f else 0.3f
    }

    /**
     * Inserting at index 0 keeps the add tile last. Adding the ninth image makes ten items, so the
     * last itemType 3 entry (the add tile) is removed.
     */
    fun addMedia(bean: PublishMediaBean) {
        adapter.addData(0, bean)
        if (adapter.itemCount > 9) {
            // 超过 9 项时移除添加按钮
            val index = adapter.data.indexOfLast { (it as MultiItemEntity).itemType == 3 }.coerceAtLeast(0)
            adapter.removeAt(index)
        }
        uploadStatus()
    }

    /**
     * After removal the add tile is appended again if it is missing: removing one of nine images
     * leaves eight images plus the tile.
     */
    private fun removeMedia(position: Int) {
        adapter.removeAt(position)
        var containsAddButton = false
        adapter.data.forEach {
            if ((it as MultiItemEntity).itemType == 3) {
                containsAddButton = true
            }
        }
        if (!containsAddButton) {
            val addItem = PublishMediaBean()
            addItem.itemType = 3
            adapter.addData(addItem)
        }
        uploadStatus()
    }

    /**
     * Opens the image gallery in single-selection mode with direct return, so each pick yields one
     * item.
     */
    fun startAlbum() {
        PictureSelector.create(this) // 上下文
            .openGallery(com.luck.picture.lib.config.SelectMimeType.ofImage()) // 要查询的类型
            .setImageEngine(GlideEngine.createGlideEngine()) // 图片加载引擎
            .isWebp(true) // 是否加载 .webp 图片
            .isEnableVideoSize(false)
            .isFilterSizeDuration(true)
            .isDisplayCamera(false) // 列表第一个是否展示相机
            .setSelectionMode(SelectModeConfig.SINGLE) // 单选
            .isDirectReturnSingle(true) // 单选时直接返回
            .setMaxSelectNum(1) // 最多选择几张
            .setMaxVideoSelectNum(1) // 最多选择视频个数
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result == null) return
                    // Single selection means only the first entry is used.
                    val localMedia = result[0]
                    val mediaReal = localMedia.realPath
                    val isVideo = if (localMedia.mimeType == "video/mp4") {
                        PublishMediaBean.MIME_VIDEO // mime_type
                    } else {
                        PublishMediaBean.MIME_IMAGE
                    }
                    val bean = PublishMediaBean().apply {
                        localPath = mediaReal
                        mime_type = isVideo
                        width = localMedia.width
                        height = localMedia.height
                        size = localMedia.size
                        itemType = 2
                    }
                    //处理图片
                    Luban.with(context) // 初始化
                        .load(localMedia.realPath) // 要压缩的图片
                        .ignoreBy(100) // 忽略不压缩图片的大小
                        .setCompressListener(object : OnCompressListener {
                            override fun onStart() {

                            }

                            override fun onSuccess(index: Int, file: File?) {
                                if (file == null) {
                                    showMessage("图片压缩异常")
                                    return
                                }
                                // localPath is replaced by the compressed file, so the upload
                                // sends the compressed copy.
                                bean.localPath = file.absolutePath

                                //上传文件
                                CommunityUtils.uploadFile(bean.localPath,isVideo,{
                                    bean.remotePath=it
                                    addMedia(bean)
                                },{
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

    companion object {
        /**
         * From an Activity the screen starts for a result with requestCode, 10 by default, so the
         * comment result comes back; any other context starts it plainly and no result is
         * delivered.
         */
        fun launchActivity(context: Context, bundle: Bundle? = null,requestCode:Int=10) {
            val intent = Intent(context, CaseLibraryCommentActivity::class.java)
            bundle?.let { intent.putExtras(bundle) }
            if(context is Activity){
                context.startActivityForResult(intent,requestCode)
            }else{
                context.startActivity(intent)
            }
        }
    }
}
