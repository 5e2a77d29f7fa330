/*
 * Screen for composing a community post from text, up to nine media tiles in a three-column grid,
 * an optional circle and an anonymous flag. Media is picked one file at a time: videos are
 * uploaded as they are, and images are first compressed with Luban. Only after an upload returns a
 * URL does addMedia put the item at the front of the grid. uploadFileStatus is set before that
 * asynchronous work and cleared on each success or failure path, and while it is true both picking
 * and publishing are refused. The send button's alpha, refreshed by uploadStatus after text or
 * grid changes, serves as the enabled flag its click handler reads, and any value on
 * publishResultLiveData closes the screen.
 */
package com.sylavex.mbeauty.community.publish

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.evlelor.commonframe.base.util.LogUtil
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.community.CommunityUtils
import com.sylavex.mbeauty.community.PublishSelectCircleActivity
import com.sylavex.mbeauty.databinding.ActivityPublishDynamicBinding
import com.sylavex.mbeauty.entity.community.PublishMediaBean
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.tools.PermissionUtils
import com.sylavex.mbeauty.view.dialog.BaseDialog
import com.sylavex.mbeauty.view.dialog.TitleAndDescTipsFragmentDialog
import com.sylavex.mbeauty.glide.GlideEngine
import java.io.File
import kotlin.LazyThreadSafetyMode
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class PublishDynamicActivity : BaseViewBindActivity<ActivityPublishDynamicBinding, PublishDynamicViewModel>() {
    /**
     * Gap in pixels added to the right and bottom of each grid cell by the decoration in initView.
     * NONE drops lazy synchronization, so this is only fit for single-thread access.
     */
    private val itemSpacing by lazy(LazyThreadSafetyMode.NONE) { ScreenUtils.dp2px(5f) }
    /**
     * Created in initView and read by the long-click handler registered in setListener, so
     * initView must run before any long press or the lateinit access throws.
     */
    private lateinit var itemTouchHelper: ItemTouchHelper
    /**
     * True from the moment a picked file enters compression or upload until addMedia or a failure
     * callback resets it. It blocks both the send button and the picker tile.
     */
    var uploadFileStatus = false
    /**
     * Holds the media tiles and at most one add tile. Its data list, in its current order, is what
     * publish sends to the view model.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { PublishDynamicPicAdapter() }
    companion object {
        /**
         * Request code shared by the circle picker launch in setListener and the result check in
         * onActivityResult.
         */
        private const val ADD_CIRCLE = 103
        /**
         * Starts the screen with no extras. All of its state is built in the lifecycle callbacks.
         */
        fun launchActivity(context: Context){
            context.startActivity(Intent(context,PublishDynamicActivity::class.java))
        }
    }

    override fun initData() {
        super.initData()
        requestWithNetwork()
    }

    override fun initView() {
        super.initView()
        binding.titleBar.setTitle("发布动态")

        val sendTv = binding.titleBar.rightTv()
        sendTv.visibility = View.VISIBLE
        sendTv.text = "发布"
        sendTv.setTextColor(ContextCompat.getColor(sendTv.context, R.color.white))
        sendTv.layoutParams.height = ScreenUtils.dp2px(26f)
        sendTv.layoutParams.width = ScreenUtils.dp2px(50f)
        sendTv.gravity = Gravity.CENTER
        sendTv.background = ContextCompat.getDrawable(
            sendTv.context,
            R.drawable.bg_f91b49_c20_oval_shape
        )
        // The cast assumes rightTv sits in a ConstraintLayout; any other parent makes it throw
        // ClassCastException.
        val layoutParams = sendTv.layoutParams
        (layoutParams as ConstraintLayout.LayoutParams).marginEnd = ScreenUtils.dp2px(15f)


        binding.picRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration(){
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Only the right and bottom sides are padded, so every cell, including the last
                // column and the last row, gets the same gap on those two sides.
                outRect.right = itemSpacing
                outRect.bottom = itemSpacing
            }
        })

        binding.picRecyclerView.itemAnimator = null
        binding.picRecyclerView.layoutManager = GridLayoutManager(context,3)
        binding.picRecyclerView.adapter = adapter
        // Drag behaviour comes from DynamicPicDragCallback acting on this same adapter. Drags are
        // started by hand from the long-click listener.
        itemTouchHelper = ItemTouchHelper(DynamicPicDragCallback(adapter))
        itemTouchHelper.attachToRecyclerView(binding.picRecyclerView)

        circleStyle()
    }

    /**
     * Called only after an upload succeeds. Inserting at index 0 keeps the add tile as the last
     * cell. Example: 8 media plus the add tile make 9 items; one more makes 10, so the add tile is
     * removed and 9 media remain, with no tile left to open the picker.
     */
    fun addMedia(bean: PublishMediaBean) {
        uploadFileStatus = false
        adapter.addData(0, bean)
        // once the grid is full, drop the add button (item type 1)
        if (adapter.itemCount > 9) {
            var index = 0
            // Walks every item and keeps the index of the last add tile found.
            adapter.data.forEachIndexed { i, multiItemEntity ->
                if (multiItemEntity.itemType == PublishDynamicPicAdapter.TYPE_ADD)
                    index = i
            }
            adapter.removeAt(index)
        }
        uploadStatus()
    }

    /**
     * Handles only the circle picker's OK result. A null Intent leaves the current circle
     * unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == ADD_CIRCLE){
            if(null == data)
                return
            // A missing id reads as 0, the same value circleRightIv writes when it clears the
            // circle.
            viewModel.collectionId = (data.getIntExtra("id",0))
            val name = data.getStringExtra("circleName")
            // A missing or empty name clears the label; otherwise it is shown with a leading '#',
            // e.g. "abc" becomes "#abc".
            viewModel.collectionName = if(name.isNullOrEmpty()) "" else "#"+data.getStringExtra("circleName")
            circleStyle()
        }
    }

    /**
     * Resets the grid to just the add tile, discarding any media, and then sets the send button's
     * alpha from the current text.
     */
    override fun onRequestData() {
        super.onRequestData()
        showSuccess()
        val list = arrayListOf<MultiItemEntity>()
        val item = PublishMediaBean()
        item.itemType = PublishDynamicPicAdapter.TYPE_ADD
        list.add(item)
        adapter.setNewInstance(list)
        uploadStatus()
    }

    /**
     * The right icon shows the circle button's mode: an arrow while no circle is chosen and a
     * clear icon once one is, matching the two branches of the circleRightIv click.
     */
    private fun circleStyle() {
        binding.topicTitle.text = viewModel.collectionName
        val resId = if(viewModel.collectionName.isNullOrEmpty()) R.drawable.download_arrow_right_icon else R.drawable.clear_all_icon
        binding.circleRightIv.setImageResource(resId)
    }

    /**
     * anonymous == 1 means on; any other value shows the off icon.
     */
    fun anonymousStyle() {
        val resId = if(viewModel.anonymous==1) R.drawable.nimingzhong_icon else R.drawable.noniming_icon
        binding.anonymous.setImageResource(resId)
    }

    override fun setListener() {
        super.setListener()
        binding.titleBar.leftTv().setOnClickListener {
            finish()
        }
        binding.titleBar.rightTv().setOnClickListener {
            // Alpha below 1 is the disabled state set by uploadStatus, meaning the trimmed text is
            // empty.
            if (it.alpha < 1f){
                showMessage("请选择图片或者填写内容")
                return@setOnClickListener
            }
            // This is checked after the alpha test, so a blank post reports the empty-content
            // message even while an upload runs.
            if(uploadFileStatus){
                showMessage("资源上传中，请稍后！！")
                return@setOnClickListener
            }
            val content = binding.contentEdit.text.toString()
            // The adapter's live list is passed in its current drag order, including the add tile
            // when one is present.
            viewModel.publish(content,adapter.data as ArrayList<MultiItemEntity>)
        }
        binding.anonymousLayout.setOnClickListener{
            // Turning anonymity off takes effect at once. Turning it on happens only in the
            // dialog's confirm callback.
            if(viewModel.anonymous == 1){
                viewModel.anonymous = 0
                anonymousStyle()
            }else{
                val dialog = TitleAndDescTipsFragmentDialog("温馨提示", "您选择了匿名发布，动态发布后我们会隐藏您的头像和昵称", "好的")
                dialog.setOnClickListener(object : TitleAndDescTipsFragmentDialog.OnClickListener{
                    override fun onClick(dialog: BaseDialog) {
                        dialog.dismiss()
                        viewModel.anonymous = 1
                        anonymousStyle()
                    }
                })
                dialog.show(supportFragmentManager)
            }
        }
        // A tap on imageView opens the picker after the read-permission check, but not while an
        // upload runs. A tap on iv_del removes the tapped tile.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.imageView->{
                    if(uploadFileStatus){
                        showMessage("资源上传中，请稍后！！")
                        return@setOnItemChildClickListener
                    }
                    PermissionUtils.checkReadPermission(this, true) { startAlbum() }
                }
                R.id.iv_del ->{
                    removeMedia(position)
                }
            }
        }

        // A long press starts a manual drag of the pressed cell. Returning true consumes the
        // event, so no click follows it.
        adapter.setOnItemLongClickListener { adapter, view, position ->
            itemTouchHelper.startDrag(binding.picRecyclerView.getChildViewHolder(view))
            true
        }

        binding.contentEdit.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Re-evaluates the send button after every edit, so its alpha tracks whether the
            // trimmed text is empty.
            override fun afterTextChanged(s: Editable) {
                uploadStatus()
            }
        })

        binding.selectTopicLayout.setOnClickListener {
            PublishSelectCircleActivity.launchActivity(context, ADD_CIRCLE)
        }

        binding.circleRightIv.setOnClickListener {
            // With no circle, the icon acts as a shortcut to the picker. With a circle set, it
            // clears both the name and the id back to the empty state.
            if(viewModel.collectionName.isNullOrEmpty()){
                binding.selectTopicLayout.performClick()
                return@setOnClickListener
            }
            viewModel.collectionName = ""
            viewModel.collectionId = 0
            circleStyle()
        }
    }

    /**
     * Maps checkCanUpload to an alpha of 1 or 0.3. The send click handler reads this alpha back as
     * its enabled flag.
     */
    private fun uploadStatus(){
        val uploadAlpha = if(checkCanUpload()) 1f else 0.3f
        binding.titleBar.rightTv().alpha = uploadAlpha
    }

    /**
     * Removes the tile, then appends an add tile at the end only if none is left. Example:
     * deleting one tile from a full grid of 9 media leaves 8 media plus the add tile.
     */
    private fun removeMedia(position: Int) {
        adapter.removeAt(position)
        var hasAddBtn = false
        adapter.data.forEach { item->
            if (item.itemType == PublishDynamicPicAdapter.TYPE_ADD){
                hasAddBtn = true
            }
        }
        if (!hasAddBtn){
            val bean = PublishMediaBean()
            bean.itemType = PublishDynamicPicAdapter.TYPE_ADD
            adapter.addData(bean)
        }

        uploadStatus()
    }

    /**
     * Opens the gallery for one image or video, returned straight after selection. The result is
     * checked, turned into a PublishMediaBean and uploaded before it reaches the grid.
     */
    fun startAlbum(){
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofAll())
            .setImageEngine(GlideEngine.createGlideEngine())
            .isWebp(true)
            .isEnableVideoSize(true)
            .isFilterSizeDuration(true)//是否过滤视频太小或者太长
            .isDisplayCamera(false)//是否显示照相的图标
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
            .setMaxSelectNum(1)
            .setMaxVideoSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia>{
                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                    if (result==null) return
                    // Only the first entry is used, matching the single-selection setup above.
                    val cameraFile: LocalMedia = result[0]
                    var isExistVideo = false
                    // A video already in the grid blocks a second one; images are not counted
                    // here.
                    adapter.data.forEach { entity ->
                        if(entity.itemType == PublishDynamicPicAdapter.TYPE_PIC_OR_VIDEO){
                            if((entity as PublishMediaBean).mime_type==PublishMediaBean.MIME_VIDEO){
                                isExistVideo = true
                            }
                        }
                    }
                    // A null mime type counts as not a video.
                    val isVideo = cameraFile.mimeType?.startsWith("video/") == true
                    if(isVideo && isExistVideo){
                        showMessage("只能添加一个视频")
                        return
                    }

                    // The limit is 500 * 1024 * 1024 = 524,288,000 bytes; it is applied only to
                    // videos, and images are not checked against it.
                    if(isVideo && cameraFile.size>500*1024*1024){
                        showMessage("视频最多500M")
                        return
                    }

                    // Any video mime type counts as a video (1); everything else counts as an
                    // image (0) and goes through the image compression path.
                    val mediaType = if(isVideo) 1 else 0
                    val mediaBean = PublishMediaBean()
                    mediaBean.localPath = cameraFile.realPath
                    mediaBean.mime_type = mediaType
                    mediaBean.width = cameraFile.width
                    mediaBean.height = cameraFile.height
                    mediaBean.size = cameraFile.size
                    mediaBean.itemType = PublishDynamicPicAdapter.TYPE_PIC_OR_VIDEO
                    // Set before any async work starts. Each branch below clears it on failure,
                    // and addMedia clears it on success.
                    uploadFileStatus = true
                    // Videos go straight to upload, while everything else is compressed first.
                    if (mediaBean.mime_type == PublishMediaBean.MIME_VIDEO){
                        CommunityUtils.uploadFile(cameraFile.realPath, mediaType, { url ->
                            mediaBean.remotePath = url
                            addMedia(mediaBean)
                        }, {
                            uploadFileStatus = false
                            showMessage("资源上传失败，请重试")
                        })
                    }else{
                        // ignoreBy(100) makes Luban leave files under 100 KB uncompressed, and the
                        // listener receives the resulting file.
                        Luban.with(context).load(cameraFile.realPath).ignoreBy(100).setCompressListener(object : OnCompressListener{
                            override fun onStart() {

                            }

                            override fun onSuccess(index: Int, file: File?) {
                                if(null ==file){
                                    uploadFileStatus = false
                                    showMessage("图片压缩异常")
                                    return
                                }

                                // From here localPath points at the compressed copy rather than
                                // the gallery file, and that copy is what gets uploaded.
                                mediaBean.localPath = file.absolutePath
                                CommunityUtils.uploadFile(mediaBean.localPath, mediaType, { url ->
                                    mediaBean.remotePath = url
                                    addMedia(mediaBean)
                                }, {
                                    uploadFileStatus = false
                                    showMessage("资源上传失败，请重试")
                                })
                            }

                            // A compression failure clears the flag so the user can pick again.
                            override fun onError(index: Int, e: Throwable?) {
                                uploadFileStatus = false
                                showMessage("压缩失败")
                            }

                        }).launch()
                    }

                }

                // Cancelling changes no state, because uploadFileStatus is only set after a result
                // arrives.
                override fun onCancel() {
                    LogUtil.e("jyj-->","onCancel")
                }
            })
    }

    /**
     * True only when the text has at least one non-blank character; media in the grid is not
     * considered. For example, "  " gives false.
     */
    private fun checkCanUpload(): Boolean{
        return binding.contentEdit.text.toString().trim().length > 0
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        // Any emitted value, whatever its content, is treated as success and closes the screen.
        viewModel.publishResultLiveData.observe(this){
            showMessage("发布成功")
            finish()
        }
    }
}
