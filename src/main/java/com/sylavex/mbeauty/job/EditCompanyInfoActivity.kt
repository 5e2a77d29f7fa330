/*
 * Lets a user fill in or edit a company profile and submit it: name, address chosen from a
 * province/city/area picker, detailed address, business licence image, description, up to nine
 * logo images, contact name and phone. When the stored user info has a company id, the view model
 * loads that record and the observer pre-fills the form, locking the name and licence. Every edit,
 * pick, image add or removal calls checkCanSubmit, which enables the confirm button only when
 * checkDataIsComplete passes. Images go through startAlbum, which picks one file, compresses it
 * with Luban and uploads it, then hands back a bean holding the remote path. The confirm click
 * also requires the agreement, tracked in the view's tag, before passing the fields to commitInfo.
 */
package com.sylavex.mbeauty.job

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.glide.ImageLoader
import com.bigkoo.pickerview.OptionsPickerView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.evlelor.commonframe.base.util.LogUtil
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.community.CommunityUtils
import com.sylavex.mbeauty.community.publish.PublishDynamicPicAdapter
import com.sylavex.mbeauty.databinding.ActEditCompanyInfoBinding
import com.sylavex.mbeauty.entity.community.PublishMediaBean
import com.sylavex.mbeauty.ext.addTextChangedWatcher
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.job.viewModel.EditCompanyInfoViewModel
import com.sylavex.mbeauty.tools.PermissionUtils
import com.sylavex.mbeauty.tools.dp2px
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.DataUtils
import com.sylavex.mbeauty.utils.KeyboardUtils
import com.sylavex.mbeauty.glide.GlideEngine
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import kotlin.LazyThreadSafetyMode

class EditCompanyInfoActivity :
    BaseViewBindActivity<ActEditCompanyInfoBinding, EditCompanyInfoViewModel>() {

    /**
     * Runs the view model's company lookup with the companyId that initData read from the stored
     * user info; the result arrives through companyDataLiveData.
     */
    override fun onRequestData() {
        super.onRequestData()
        viewModel.companyData(companyId)
    }

    companion object {

        /**
         * Starts the screen with no extras; the company to edit is found from the stored user
         * info, not from the intent.
         */
        fun launchActivity(context: Context) {
            val intent = Intent(context, EditCompanyInfoActivity::class.java)
            context.startActivity(intent)
        }

    }

    /**
     * Built in initView and shown from the address field's click handler in setListener, so
     * initView must run before that click can happen.
     */
    private lateinit var areaDialog: OptionsPickerView<String>
    /**
     * Zero means the user has no company yet, so initData skips loading and the form starts blank.
     */
    private var companyId: Int = 0

    override fun initData() {
        super.initData()
        val userInfo = UserDataSource.getUserInfo(context)
        companyId = userInfo?.companyId ?: 0

        // A nonzero id leads to loading the existing record; otherwise the page is shown as loaded
        // at once with empty fields.
        if (companyId != 0) {
            requestWithNetwork()
        } else {
            showSuccess()
        }

        // 设置图片
        val mutableList = mutableListOf<MultiItemEntity>()
        // Seeds the grid with one type-3 bean, the add tile; checkDataIsComplete reads data[0], so
        // the list must never be empty when it runs.
        val lastBean = PublishMediaBean()
        lastBean.itemType = 3
        mutableList.add(lastBean)
        adapter.setNewInstance(mutableList)

    }

    /**
     * Adapter for the logo grid; type-2 beans are images and the type-3 bean is the add tile,
     * which stays after the images because new images are inserted at index 0.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        PublishDynamicPicAdapter()
    }

    override fun initView() {
        super.initView()
        val spannable = SpannableString("我已同意《示例求职招聘协议》")
        // The text is 14 characters, so the span from 4 to length-1 (exclusive) covers index 4 to
        // 12: the opening 《 and the title, leaving the closing 》 unstyled and not clickable.
        spannable.setSpan(
            object : ClickableSpan() {

                override fun onClick(widget: View) {
                    showMessage("hhhhh")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // 去掉下划线
                    ds.color = ContextCompat.getColor(context, R.color.color_page_main_text2)
                    ds.isUnderlineText = false
                }
            }, 4, spannable.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.agreement.text = spannable
        // LinkMovementMethod is what makes the ClickableSpan react to taps; the transparent
        // highlight hides the pressed colour on the span.
        binding.agreement.movementMethod = LinkMovementMethod.getInstance()
        binding.agreement.highlightColor = ContextCompat.getColor(context, R.color.transparent)

        // 公司标识
        binding.phoneRv.itemAnimator = null
        binding.phoneRv.isNestedScrollingEnabled = false
        // Three columns, so nine images fill three rows.
        binding.phoneRv.layoutManager = GridLayoutManager(context, 3)
        binding.phoneRv.adapter = adapter
        binding.phoneRv.addItemDecoration(object : RecyclerView.ItemDecoration() {

            // Computed once when the decoration is created and reused for every item.
            val d5 = dp2px(this@EditCompanyInfoActivity, 5)

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Only bottom and right get 5dp, giving gaps between cells and after the last
                // column and row.
                outRect.bottom = d5
                outRect.right = d5
            }
        })


        // 地址对话框
        areaDialog = OptionsPickerView.Builder(context) { options1: Int, options2: Int, options3: Int, _: View ->
            province = provincesList[options1]
            city = cityList[options1][options2]
            country = areaList[options1][options2][options3]
            binding.companyAddress.setText("$province,$city,$country")
            binding.companyAddress.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_page_main_text1
                )
            )
            checkCanSubmit()
        }.build<String>()
        // 解析地址数据
        val addressList = DataUtils.getAddressList(context, "area.json")
        // Each province name goes to provincesList; when it has cities, their names and each
        // city's area list are appended as one entry to cityList and areaList.
        addressList.forEach { addressBean ->
            provincesList.add(addressBean.name)
            if (addressBean.city.isNotEmpty()) {
                val province = mutableListOf<String>()
                val city = mutableListOf<ArrayList<String>>()
                addressBean.city.forEach {
                    province.add(it.name)
                    city.add(it.area)
                }
                cityList.add(ArrayList(province))
                areaList.add(ArrayList(city))
            }
        }
        // Must follow the parse, since the picker reads the lists by index.
        areaDialog.setPicker(provincesList, cityList, areaList)
        // Sets the starting button state before any input.
        checkCanSubmit()
    }

    /**
     * Set true once an image is picked, and back to false when compression or upload fails.
     */
    internal var uploadFileStatus = false


    override fun setListener() {
        super.setListener()
        // Hides the keyboard as the picker opens so it does not cover the dialog.
        binding.companyAddress.onClick {
            areaDialog.show()
            KeyboardUtils.hideKeyboard(context)
        }
        binding.agreement.onClick {
            // The agreement state lives in the view's tag: null means unticked, true means ticked.
            // Each click flips it and swaps the start drawable to match, and the confirm handler
            // reads the same tag.
            if (it.tag == null) {
                it.tag = true
                binding.agreement.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.icon_release_industry_skill_tag_selected,
                    0,
                    0,
                    0
                )
            } else {
                it.tag = null
                binding.agreement.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.icon_release_industry_skill_tag_normal,
                    0,
                    0,
                    0
                )
            }
        }

        // Once a company record has loaded the name is locked, so a tap only shows a notice.
        binding.companyNameLayout.setOnClickListener {
            if (viewModel.companyDataLiveData.value != null) {
                showMessage("不能更改")
            }
        }

        // 营业执照
        binding.businessLicenseIv.onClick {
            // A loaded record also locks the licence. Without one, the uploaded image becomes the
            // view model's licence, which checkDataIsComplete tests.
            if (viewModel.companyDataLiveData.value != null) {
                showMessage("不能更改")
                return@onClick
            }
            startAlbum {
                viewModel.businessLicense = it
                ImageLoader.getInstance().loadImageWithSize(
                    context,
                    binding.businessLicenseIv,
                    it.remotePath,
                    dp2px(this, 4)
                )
                checkCanSubmit()
            }
        }

        // 公司标识
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // iv_del removes the image at that position; imageView first checks read
                // permission, then opens the album and adds the uploaded image.
                R.id.iv_del -> removeMedia(position)
                R.id.imageView -> PermissionUtils.checkReadPermission(
                    this@EditCompanyInfoActivity,
                    true
                ) {
                    startAlbum { bean ->
                        addMedia(bean)
                    }
                }
            }
        }

        // 提交按钮
        binding.confirmBtn.onClick {
            // 协议
            if (binding.agreement.tag == null) {
                // The agreement is not part of checkDataIsComplete, so it is checked here and
                // blocks the submit with a message.
                showMessage("请先勾选示例求职招聘协议")
                return@onClick
            }
            // Collects the remote path of every image, skipping the add tile; for example, two
            // images plus the tile give a list of two paths.
            val images = arrayListOf<String>()
            adapter.data.forEach {
                if (it.itemType != 3) {
                    images.add((it as PublishMediaBean).remotePath)
                }
            }
            // businessLicense is non-null here because the button is enabled only after
            // checkDataIsComplete has seen it set.
            viewModel.commitInfo(
                binding.companyName.text.toString(),
                binding.companyInfo.text.toString(),
                viewModel.businessLicense!!.remotePath,
                province,
                city,
                country,
                binding.companyAddressDetail.text.toString(),
                binding.contactsName.text.toString(),
                binding.contactsPhone.text.toString(),
                1,
                null,
                images
            )
        }

        // Each text field re-runs checkCanSubmit on change, so the button state follows the form
        // as it is typed.
        binding.companyName.addTextChangedWatcher({
            checkCanSubmit()
        })

        binding.companyAddressDetail.addTextChangedWatcher({
            checkCanSubmit()
        })

        binding.companyInfo.addTextChangedWatcher({
            checkCanSubmit()
        })

        binding.contactsName.addTextChangedWatcher({
            checkCanSubmit()
        })

        binding.contactsPhone.addTextChangedWatcher({
            checkCanSubmit()
        })
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        // A successful commit ends the screen.
        viewModel.commitLiveData.observe(this) {
            showMessage("提交成功")
            finish()
        }
        // Fills the form from the loaded record. Texts are inserted at position 0 of the current
        // content, so anything already typed stays after them.
        viewModel.companyDataLiveData.observe(this) {
            // 数据回显
            // 名字
            if (!it.companyName.isNullOrEmpty()) {
                binding.companyName.text.insert(0, it.companyName)
                binding.companyName.isSelected = false
                // Making the field non-focusable keeps the user from editing a name that came from
                // the record.
                binding.companyName.isFocusable = false
                binding.companyName.isClickable = false
            }
            // 地址
            province = it.province
            city = it.city
            country = it.area
            binding.companyAddress.setText("${it.province},${it.city},${it.area}")
            binding.companyAddress.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_page_main_text1
                )
            )
            // 地址详情
            if (!it.address.isNullOrEmpty()) {
                binding.companyAddressDetail.text.insert(0, it.address)

            }
            // 营业执照
            val businessLicense = PublishMediaBean()
            businessLicense.remotePath = it.companyBusiness
            viewModel.businessLicense = businessLicense
            ImageLoader.getInstance().loadImageWithSize(
                context,
                binding.businessLicenseIv,
                it.companyBusiness,
                dp2px(this, 4)
            )
            // 联系人
            if (!it.contacts.isNullOrEmpty()) {
                binding.contactsName.text.insert(0, it.contacts)

            }
            // 联系人电话
            if (!it.contactsPhone.isNullOrEmpty()) {
                binding.contactsPhone.text.insert(0, it.contactsPhone)

            }
            // 公司简介
            if (!it.companySynopsis.isNullOrEmpty()) {
                binding.companyInfo.text.insert(0, it.companySynopsis)

            }


            // 图片
            val photoData = mutableListOf<MultiItemEntity>()
            // Each image URL becomes a type-2 bean, the same type that startAlbum produces.
            it.imgs?.forEach {
                val bean3 = PublishMediaBean()
                bean3.remotePath = it.imgUrl
                bean3.mime_type = PublishMediaBean.MIME_IMAGE
                bean3.itemType = 2
                photoData.add(bean3)
            }
            if (photoData.isNotEmpty()) {
                // Images are inserted before the add tile. If the total then exceeds nine, the
                // tile is removed; for example, nine loaded images make ten items, so the tile
                // goes and nine images remain.
                adapter.addData(0, photoData)
                if (adapter.itemCount > 9) {
                    // Scans for the add tile's index; only one tile exists, so the match is that
                    // tile.
                    var lastAddIndex = 0
                    adapter.data.forEachIndexed { index, it ->
                        if (it.itemType == 3) {
                            lastAddIndex = index
                        }
                    }
                    adapter.removeAt(lastAddIndex)
                }
            }
            // 是否可以准备提交
            checkCanSubmit()

        }


    }


    /**
     * 是否可以提交
     */
    internal fun checkCanSubmit() {
        // Dims the button to 30% opacity and disables it while the form is incomplete, and
        // restores full opacity and enables it once the form is complete.
        val checkDataIsComplete = checkDataIsComplete()
        binding.confirmBtn.alpha = if (checkDataIsComplete) {
            1f
        } else {
            0.3f
        }
        binding.confirmBtn.isEnabled = checkDataIsComplete
    }

    /**
     * Address parts, empty until the picker or the loaded record fills them.
     */
    private var province = ""
    private var city = ""
    private var country = ""


    /**
     * Returns false at the first missing item, so the order only decides which check ends the
     * test.
     */
    private fun checkDataIsComplete(): Boolean {

        // 公司名称
        if (binding.companyName.text.isNullOrEmpty()) {
            return false
        }
        // 公司地址
        if (province.isEmpty()) {
            return false
        }
        // 详细地址
        if (binding.companyAddressDetail.text.isNullOrEmpty()) {
            return false
        }
        // 营执照
        if (viewModel.businessLicense == null) {
            return false
        }
        // 公司简介
        if (binding.companyInfo.text.isNullOrEmpty() || binding.companyInfo.text.length < 150) {
            return false
        }
        // 公司标识
        if (adapter.data[0].itemType == 3) {
            return false
        }
        // 联系人
        if (binding.contactsName.text.isNullOrEmpty()) {
            return false
        }
        // 联系人电话
        if (binding.contactsPhone.text.isNullOrEmpty()) {
            return false
        }
        return true
    }


    // 省，市，区
    private val provincesList = ArrayList<String>()

    /**
     * cityList[i] holds the city names for provincesList[i], and areaList[i][j] holds the areas of
     * that city.
     */
    private val cityList = ArrayList<ArrayList<String>>()

    private val areaList = ArrayList<ArrayList<ArrayList<String>>>()

    /**
     * 添加媒体的时候判断提交按钮状态
     */

    internal fun addMedia(bean: PublishMediaBean) {
        // New images go to the front, keeping the add tile last. With eight images plus the tile,
        // adding one makes ten items, so the tile is removed and no further adds are offered.
        adapter.addData(0, bean)
        if (adapter.itemCount > 9) {
            var lastAddIndex = 0
            adapter.data.forEachIndexed { index, it ->
                if (it.itemType == 3) {
                    lastAddIndex = index
                }
            }
            adapter.removeAt(lastAddIndex)
        }
        checkCanSubmit()
    }


    private fun removeMedia(position: Int) {
        // After a removal the add tile is appended again if it was dropped at the nine-item cap,
        // so the user can add another image.
        adapter.removeAt(position)
        var hasLastAdd = false
        adapter.data.forEach {
            if (it.itemType == 3) {
                hasLastAdd = true
            }
        }
        if (!hasLastAdd) {
            val lastBean = PublishMediaBean()
            lastBean.itemType = 3
            adapter.addData(lastBean)
        }
        checkCanSubmit()
    }

    /**
     * 从相册中选择
     */
    internal fun startAlbum(action: (PublishMediaBean) -> Unit) {
        // 跳转相册
        // 选择图片
        PictureSelector.create(this@EditCompanyInfoActivity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .isWebp(true)
            .isEnableVideoSize(true)
            .isFilterSizeDuration(true)
            .isDisplayCamera(false)
            .setSelectionMode(1)
            .isDirectReturnSingle(true)
            .setMaxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // Selection is limited to one image, so only result[0] is used; a null result ends
                // the callback with no change.
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result ?: return
                    val localMedia = result[0]
                    uploadFileStatus = true
                    // 构建出 PublishMediaBean
                    val bean = PublishMediaBean()
                    bean.localPath = localMedia.realPath
                    val mime_type = PublishMediaBean.MIME_IMAGE
                    bean.mime_type = mime_type
                    bean.width = localMedia.width
                    bean.height = localMedia.height
                    bean.size = localMedia.size
                    // Type 2 marks the bean as an image item in the grid.
                    bean.itemType = 2
                    // 压缩图片
                    Luban.with(context)
                        .load(localMedia.realPath)
                        .ignoreBy(100)
                        .setCompressListener(object : OnCompressListener {
                            override fun onStart() {

                            }

                            // The compressed file replaces localPath and is uploaded. The caller's
                            // action runs only after the upload returns a remote path, so every
                            // bean it receives has remotePath set.
                            override fun onSuccess(index: Int, file: File?) {
                                // A null file is treated as a failed compression, and the action
                                // is not called.
                                if (file == null) {
                                    uploadFileStatus = false
                                    showMessage("图片压缩异常")
                                    return
                                }
                                bean.localPath = file.absolutePath
                                // 上传
                                CommunityUtils.uploadFile(bean.localPath, mime_type, {
                                    bean.remotePath = it
                                    action(bean)
                                }, {
                                    uploadFileStatus = false
                                    showMessage("资源上传失败，请重试")
                                })
                            }

                            // On a compression error uploadFileStatus is reset and a message is
                            // shown; the action is never called.
                            override fun onError(index: Int, e: Throwable?) {
                                uploadFileStatus = false
                                showMessage("压缩失败")
                            }
                        })
                        .launch()

                }

                // Cancelling only logs a message and changes no state.
                override fun onCancel() {
                    LogUtil.e("dev-->", "onCancel")
                }
            })
    }


}
