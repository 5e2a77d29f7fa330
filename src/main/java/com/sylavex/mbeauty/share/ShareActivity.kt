/*
 * Shows a share sheet whose poster and channel row depend on a string share type passed in the
 * launching intent. initData reads the intent extras. initShareChannel then builds the channel
 * list and inflates any poster layout, storing the poster's QR image view and, for the main-page
 * type, the computed QR geometry in fields. The share info observer later loads QR codes and
 * server data into those stored views, so the layout step has to run first. Channel clicks either
 * render the poster to a bitmap for the share SDK, share a web page or mini program from the
 * latest share info, save the bitmap, or finish with a result code. Every close goes through the
 * overridden finish, which posts a ResumeDialogQueueEvent carrying the share type.
 */
package com.sylavex.mbeauty.share

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.databinding.ActShareStudentCardViewBinding
import com.sylavex.mbeauty.databinding.ActivityShareBinding
import com.sylavex.mbeauty.databinding.ShareCaseLibraryDetailBinding
import com.sylavex.mbeauty.databinding.ShareCoursePictureBinding
import com.sylavex.mbeauty.databinding.ShareJobBiographicalNotesBinding
import com.sylavex.mbeauty.databinding.ShareJobPostBinding
import com.sylavex.mbeauty.databinding.ShareLiveLayoutBinding
import com.sylavex.mbeauty.databinding.ShareTypeCourseLayoutBinding
import com.sylavex.mbeauty.databinding.ShareTypeMyDedalLayoutBinding
import com.sylavex.mbeauty.databinding.ShareTypeSignInSuccessLayoutBinding
import com.sylavex.mbeauty.databinding.ShareXueyuanLayoutBinding
import com.sylavex.mbeauty.entity.CaseLibraryDetailBean
import com.sylavex.mbeauty.entity.CaseLibraryImgBean
import com.sylavex.mbeauty.entity.CommonShareInfoBean
import com.sylavex.mbeauty.entity.EventBusBean.ShareEvent
import com.sylavex.mbeauty.entity.HundredDoctorFragmentListBean
import com.sylavex.mbeauty.entity.ShareChannelBean
import com.sylavex.mbeauty.entity.SylavexTqcourse
import com.sylavex.mbeauty.entity.UserCenterIndexBean
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.invisible
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.home.adapter.recommend.HomeRecommendCaseLibraryTagAdapter
import com.sylavex.mbeauty.job.adapter.JobTagAdapter
import com.sylavex.mbeauty.mws.utils.DataStatisticsHelper
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.share.adapter.ShareCaseLibraryImgAdapter
import com.sylavex.mbeauty.share.adapter.ShareChannelAdapter
import com.sylavex.mbeauty.share.adapter.ShareCourseHundredDoctorAdapter
import com.sylavex.mbeauty.share.adapter.ShareCoursePictureAdapter
import com.sylavex.mbeauty.share.adapter.ShareTypeINviteFriendGetGoldAdapter
import com.sylavex.mbeauty.tools.ImageSourceUtils
import com.sylavex.mbeauty.tools.ImageUtils
import com.sylavex.mbeauty.tools.ShareUtils
import com.sylavex.mbeauty.tools.TextLabelSpan
import com.sylavex.mbeauty.tools.UserAccountUtils
import com.sylavex.mbeauty.tools.dp2px
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppUtils
import com.sylavex.mbeauty.utils.DataUtils
import com.sylavex.mbeauty.view.dialog.HundredDoctorInvitationRecordFragmentDialog
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.sylavex.mbeauty.event.ResumeDialogQueueEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.glide.ImageLoader
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.util.ArrayList

class ShareActivity : BaseViewBindActivity<ActivityShareBinding, ShareViewModel>() {
    /**
     * Pixel value of 8 dp by default; the live share type resets it to 0 in initShareChannel.
     */
    var shareImgCircle = dp2px(8)

    /**
     * Created on first use without a lock. initView attaches it to the channel row and
     * initShareChannel fills it, both during activity setup.
     */
    private val channelAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ShareChannelAdapter()
    }

    /**
     * Filled from intent extras in initData, with an empty string when an extra is absent.
     * shareType is compared by string equality against the companion constants in every branch
     * below. shareObjId goes to the view model for share info and share records.
     */
    private var shareObjId = ""
    private var shareType = ""
    /**
     * Read only as the fallback title for the WeChat mini program share when the share info has no
     * title.
     */
    private var shareTitle = ""

    /**
     * Set by whichever poster layout initShareChannel inflates, and replaced by a fresh ImageView
     * in the main-page observer branch; the share info observer loads the QR URL into it. It stays
     * null for types that never assign it.
     */
    private var qrCodeImageView: ImageView? = null

    /**
     * Pixel size and offsets of the main-page QR code. They are computed in the SHARE_TYPE_BY_MAIN
     * branch of initShareChannel and read by the observer when it places the QR view, and they
     * stay 0 for every other type.
     */
    private var cacQrWidth: Int = 0
    private var cacLeftMargin: Int = 0
    private var cacBottomMargin: Int = 0

    /**
     * The sign-in poster is inflated on the first share info emission and kept here, so a later
     * emission refreshes the same views instead of stacking a second poster in the container.
     */
    private var shareTypeSignInSuccessLayoutBinding: ShareTypeSignInSuccessLayoutBinding? = null

    /**
     * The extras must be read before initShareChannel branches on shareType. The poster layouts,
     * including qrCodeImageView, are created before requestWithNetwork, so the share info that
     * arrives afterwards has views to fill.
     */
    override fun initData() {
        super.initData()
        shareObjId = intent.getStringExtra("shareObjId") ?: ""
        shareType = intent.getStringExtra("shareType") ?: ""
        shareTitle = intent.getStringExtra("shareTitle") ?: ""
        initShareChannel()
        requestWithNetwork()
    }

    /**
     * Picks the view that is rendered into the shared or saved bitmap. That is the first child of
     * posterContentLayout, or, for sign-in success, the mainContentLayout found inside that child,
     * so only the inner card is captured. It returns null when the container is empty, and the
     * click handlers then do nothing. For the sign-in type the child exists only after the share
     * info observer has added it.
     */
    private fun getPosterTargetView(): View? {
        return if (binding.posterContentLayout.childCount > 0) {
            var targetView: View = binding.posterContentLayout[0]
            if (shareType == SHARE_TYPE_SIGN_IN_SUCCESS) {
                if (binding.posterContentLayout[0] is ViewGroup) {
                    // For sign-in success the first child is the root of the inflated
                    // ShareTypeSignInSuccessLayoutBinding, whose layout holds mainContentLayout.
                    targetView = binding.posterContentLayout[0].findViewById(R.id.mainContentLayout)!!
                }
            }
            targetView
        } else {
            null
        }
    }

    /**
     * Builds the channel row and the poster for the current share type. The base list is WeChat,
     * Moments and save picture, in that order, and several branches remove the last entry to drop
     * saving. Branches that bail out with return also skip the setNewInstance call at the end, so
     * the channel adapter never receives the list.
     */
    private fun initShareChannel() {
        val shareChannelList = mutableListOf(
            ShareChannelBean(
                ShareChannelUtils.SHARE_WX,
                "微信"
            ),
            ShareChannelBean(
                ShareChannelUtils.SHARE_WX_CIRCLE,
                "朋友圈"
            ),
            ShareChannelBean(
                ShareChannelUtils.SHARE_SAVE_PICTURE,
                "保存图片"
            ),
        )
        when (shareType) {
            SHARE_TYPE_SHORT_VIDEO -> {
                binding.posterContentLayout.isVisible = true
                // Bundle.getInt gives 0 when the key is missing, so only an explicit 1 shows the
                // collected label and icon.
                val isCollect = intent.extras?.getInt("isCollect") ?: 0
                // collected / not collected icons
                shareChannelList.add(
                    0,
                    ShareChannelBean(ShareChannelUtils.SHARE_COLLECT, if (isCollect == 1) "已收藏" else "收藏", if (isCollect == 1) R.drawable.share_collect_on else R.drawable.share_collect_off)
                )
                // Both inserts go to index 0, so the comment channel ends up first and collect
                // second. removeAt then drops save picture, leaving comment, collect, WeChat and
                // Moments.
                shareChannelList.add(
                    0,
                    ShareChannelBean(ShareChannelUtils.SHARE_COMMENT, "评论", R.drawable.share_channel_comment)
                )
                shareChannelList.removeAt(shareChannelList.size - 1)
            }
            SHARE_TYPE_EXPERT_PROFILE,
            SHARE_TYPE_PROFILE,
            SHARE_TYPE_TO_BE_SHARE,
            SHARE_TYPE_BY_DISCUSS_DETAIL,
            SHARE_TYPE_ZHUANQU,
            SHARE_TYPE_PRODUCT_DETAIL,
            SHARE_TYPE_TEST_USE_PRODUCT_DETAIL,
            SHARE_TYPE_COMMUNITY_DETAIL,
            SHARE_TYPE_CIRCLE_DETAIL,
            SHARE_TYPE_PRODUCT_LIBRARY_SUPPLIER_DETAIL,
            SHARE_TYPE_PRODUCT_LIBRARY_DETAIL,
            SHARE_TYPE_ZIXUN,
            SHARE_TYPE_QA_ANSWER,
            SHARE_TYPE_BOOK_DETAIL -> {
                // These types add no poster view here. Without the save entry they offer only
                // WeChat and Moments, which share a web page or mini program built from the share
                // info.
                binding.posterContentLayout.isVisible = true
                // drop the save-image channel
                shareChannelList.removeAt(shareChannelList.size - 1)
            }
            SHARE_TYPE_SIGN_IN_SUCCESS -> {
                binding.posterContentLayout.isVisible = true
                binding.bottomShareMostTopTitle.visible()
                // The spans below use fixed character indices into this 25-character string. Index
                // 9 is the friend count "1", and length - 4 to length - 2, that is 21 to 23,
                // covers the reward "20". Both ranges are set to 17 dip and bold, so any change to
                // the text means recounting these offsets.
                val spanString = SpannableString("分享得2金币，邀请1位好友注册下载APP得20金币")

                spanString.setSpan(AbsoluteSizeSpan(17, true),
                    9,
                    10,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spanString.setSpan(StyleSpan(Typeface.BOLD), 9, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spanString.setSpan(AbsoluteSizeSpan(17, true), spanString.length - 4, spanString.length - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spanString.setSpan(StyleSpan(Typeface.BOLD), spanString.length - 4, spanString.length - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                binding.bottomShareMostTopTitle.text = spanString
            }
            SHARE_TYPE_BY_MAIN -> {
                binding.posterContentLayout.isVisible = true
                if (binding.posterContentLayout.childCount > 0) {
                    binding.posterContentLayout.removeAllViews()
                }
                val imageView = ImageView(context)
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                imageView.setImageResource(R.drawable.share_dialog_bg_sports_target)

                // Scales a 1035×1596 background to the screen width minus 30 dp while keeping its
                // aspect ratio. For example, a 1080 px screen at density 3 gives a width of 990
                // and a height of 990*1596/1035 = 1526 after integer division.
                val bitmapWidth = 1035
                val bitmapHeight = 1596
                val imageViewWidth = ScreenUtils.getScreenWidth() - dp2px(30)
                val imageViewHeight = imageViewWidth * bitmapHeight / bitmapWidth
                val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, imageViewHeight)
                val margin15 = ScreenUtils.dip2px(context, 15f)
                lp.setMargins(margin15, 0, margin15, margin15)
                lp.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                binding.posterContentLayout.addView(imageView, lp)
                // Maps the QR spot on the background from its pixel coordinates to screen pixels.
                // With a width of 990 and a height of 1526, the QR width is 990*230/1035 = 220 and
                // the left margin is 990*548/1035 + 45 = 569. The bottom margin is 1526*80/1596 +
                // 45 = 121, taking margin15 as 45 px at density 3.
                cacQrWidth = imageViewWidth * 230 / bitmapWidth
                cacLeftMargin = imageViewWidth * 548 / bitmapWidth + margin15
                cacBottomMargin = imageViewHeight * 80 / bitmapHeight + margin15

            }
            // The doctor invite poster shows the user's name and avatar plus a course list parsed
            // from the courseListData extra. It also makes bottomBtn visible, and in setListener
            // that button opens the invitation record dialog. Unlike most branches, this one adds
            // its view without clearing the container first.
            SHARE_TYPE_BY_INVITE_DOCTOR_RENZHENG -> {
                val hundredDoctorBinding = ShareCoursePictureBinding.inflate(layoutInflater)
                val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val margin15 = ScreenUtils.dip2px(context, 15f)
                lp.gravity = Gravity.BOTTOM
                lp.setMargins(margin15, dp2px(80), margin15, margin15)
                binding.posterContentLayout.addView(hundredDoctorBinding.root, lp)
                val userDataBean = UserDataSource.getUserInfo(this)
                if (userDataBean != null) {
                    hundredDoctorBinding.name.text = userDataBean.memNickname
                    ImageLoader.getInstance().loadImageWithDefault(context, hundredDoctorBinding.headImg, userDataBean.memHeadimg)
                }
                binding.posterContentLayout.isVisible = true
                binding.bottomBtn.isVisible = true
                hundredDoctorBinding.doctorCertificationFlag.isVisible = true
                hundredDoctorBinding.contentTopTv.isVisible = true
                hundredDoctorBinding.contentTopTv.text = "已上传${intent.getStringExtra("courseTotalCount")}套手术视频"
                hundredDoctorBinding.courseTitle.text = "送你50金币开启百医公益手术视频\n快来进行医师认证吧！"
                // With no extras the course list stays empty; the QR view is still set.
                val bundle = intent.extras
                val courseListType = object : TypeToken<ArrayList<HundredDoctorFragmentListBean>>() {}.type
                val courseListDataStr = bundle?.getString("courseListData")
                // Gson returns null for a null or empty string; the course list then stays empty.
                val courseList: ArrayList<HundredDoctorFragmentListBean>? =
                    Gson().fromJson(
                        courseListDataStr,
                        courseListType,
                    )
                // The observer later loads wxaQrcodePath into this view.
                qrCodeImageView = hundredDoctorBinding.qrCode
                val shareCourseHundredDoctorAdapter = ShareCourseHundredDoctorAdapter()
                shareCourseHundredDoctorAdapter.setNewInstance(courseList)
                hundredDoctorBinding.recyclerView.adapter = shareCourseHundredDoctorAdapter
            }
            SHARE_TYPE_BY_DETAIL, SHARE_TYPE_COURSE -> {
                // Returning here leaves initShareChannel entirely, so no poster is added and the
                // channel list is never handed to the adapter.
                val bundle = intent.extras ?: return
                binding.posterContentLayout.isVisible = true
                if (binding.posterContentLayout.childCount > 0) {
                    binding.posterContentLayout.removeAllViews()
                }
                val shareTypeCourseLayoutBinding = ShareTypeCourseLayoutBinding.inflate(layoutInflater)
                val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                val margin15 = dp2px(15)
                val margin30 = dp2px(30)
                lp.setMargins(margin15, dp2px(100), margin15, margin30)
                binding.posterContentLayout.addView(shareTypeCourseLayoutBinding.root, lp)
                qrCodeImageView = shareTypeCourseLayoutBinding.qrCode
                shareTypeCourseLayoutBinding.title.text = bundle.getString("title").toString()
                val dp4 = dp2px(4)
                ImageLoader.getInstance().loadImageWithSize(context, shareTypeCourseLayoutBinding.coverImage, bundle.getString("coverImage"), dp4)
                shareTypeCourseLayoutBinding.studySize.text = DataUtils.studyPersonNumberFormat(bundle.getString("studySize"), "0").toString()
                shareTypeCourseLayoutBinding.courseSize.text = DataUtils.studyPersonNumberFormat(bundle.getString("courseSize"), "0").toString()
                val userDataBean = UserDataSource.getUserInfo(this)
                if (userDataBean != null) {
                    shareTypeCourseLayoutBinding.userName.text = userDataBean.memNickname
                    ImageLoader.getInstance().loadImageWithDefault(context, shareTypeCourseLayoutBinding.headImg, userDataBean.memHeadimg)
                }
                // The detail type reuses the course layout but relabels its two stat titles; the
                // course type keeps the labels from the layout.
                if (shareType == SHARE_TYPE_BY_DETAIL) {
                    shareTypeCourseLayoutBinding.courseSizeTitle.text = "讨论数"
                    shareTypeCourseLayoutBinding.studySizeTitle.text = "学习人次"
                }
            }
            // The job poster loads its QR image from ImageSourceUtils.getUrl_head() and never sets
            // qrCodeImageView. The share info observer has no branch for this type, so the
            // response leaves this poster unchanged.
            SHARE_TYPE_JOB_POST -> {
                binding.posterContentLayout.visible()
                val shareJobPostBinding = ShareJobPostBinding.inflate(layoutInflater)
                val tagAdapter = JobTagAdapter()
                shareJobPostBinding.tagRv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                shareJobPostBinding.tagRv.adapter = tagAdapter
                val testList = mutableListOf<String>()
                testList.add("本科")
                testList.add("本科")
                testList.add("本科")

                ImageLoader.getInstance().loadImage(context, shareJobPostBinding.qrCode, ImageSourceUtils.getUrl_head())

                val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                val margin15 = dp2px(15)
                val margin30 = dp2px(30)

                lp.setMargins(margin15, dp2px(100), margin15, margin30)
                binding.posterContentLayout.addView(shareJobPostBinding.root, lp)
            }
            // Built the same way as the job post poster, but from the biographical notes layout.
            SHARE_TYPE_JOB_BIOGRAPHICAL_NOTES -> {
                binding.posterContentLayout.visible()
                val shareJobBiographicalNotesBinding = ShareJobBiographicalNotesBinding.inflate(layoutInflater)
                val tagAdapter = JobTagAdapter()
                shareJobBiographicalNotesBinding.tagRv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                shareJobBiographicalNotesBinding.tagRv.adapter = tagAdapter
                val testList = mutableListOf<String>()
                testList.add("本科")
                testList.add("本科")
                testList.add("本科")

                ImageLoader.getInstance().loadImage(context, shareJobBiographicalNotesBinding.qrCode, ImageSourceUtils.getUrl_head())

                val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                val margin15 = dp2px(15)
                val margin30 = dp2px(30)

                lp.setMargins(margin15, dp2px(100), margin15, margin30)
                binding.posterContentLayout.addView(shareJobBiographicalNotesBinding.root, lp)
            }
            SHARE_TYPE_CASE_LIBRARY_DETAIL -> {
                // The case detail is parsed from the JSON in the caseDetail extra, and every field
                // of the poster below is read from it.
                val caseLibraryBean = Gson().fromJson(intent.extras?.getString("caseDetail"), CaseLibraryDetailBean::class.java)
                binding.posterContentLayout.visible()
                val caseLibraryDetailBinding = ShareCaseLibraryDetailBinding.inflate(layoutInflater)
                qrCodeImageView = caseLibraryDetailBinding.qrCode
                val tagSb = StringBuilder()
                if (!caseLibraryBean.tags.isNullOrEmpty()) {
                    // at most the first two tags
                    caseLibraryBean.tags.take(2).forEach { tag ->
                        tagSb.append("#").append(tag.tagName)
                    }
                }
                // The tag text is built as "#"+tagName for each of the first two tags, with
                // cateName appended directly. For example, tags A, B, C with category X give
                // "#A#BX" inside the sentence.
                caseLibraryDetailBinding.topTitle.text = "我关注了\n${tagSb}${caseLibraryBean.cateName}不良反应的问题快来\n和我一起讨论吧！"
                // The category is drawn as a label span in front of the title. For example,
                // cateName "Acne" and caseTitle "Case" give "Acne Case" with the span over 0..4,
                // which leaves the separating space outside the label.
                val tagSpan = TextLabelSpan(caseLibraryDetailBinding.title.textSize, dp2px(1f).toFloat(), dp2px(2f).toFloat())
                val tagLength = caseLibraryBean.cateName?.length ?: 0
                val topicName = (if (tagLength > 0) "${caseLibraryBean.cateName} " else "") + caseLibraryBean.caseTitle
                val topicNameSpan = SpannableString(topicName)
                if (tagLength > 0) topicNameSpan.setSpan(tagSpan, 0, tagLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                caseLibraryDetailBinding.title.text = topicNameSpan

                // Uses the first non-null of publishTime, publishTimeFormat and createTime.
                caseLibraryDetailBinding.time.text = "${caseLibraryBean.publishTime ?: caseLibraryBean.publishTimeFormat ?: caseLibraryBean.createTime} 发布"
                caseLibraryDetailBinding.name.text = caseLibraryBean.userName ?: ""
                caseLibraryDetailBinding.headImg.setData(caseLibraryBean.userImg, caseLibraryBean.memLevel)

                // 内容
                caseLibraryDetailBinding.contentTv.text = caseLibraryBean.caseDescribe
                // An anonymous case hides all identity badges and the level. Otherwise each badge
                // is shown only when its flag equals 1, and the level icon is always shown.
                if (caseLibraryBean.isAnonymous == 1) {
                    caseLibraryDetailBinding.identityIv.gone()
                    caseLibraryDetailBinding.zhuiguangIv.gone()
                    caseLibraryDetailBinding.userLevel.gone()
                } else {
                    if (caseLibraryBean.columnistFlag == 1) caseLibraryDetailBinding.identityIv.visible() else caseLibraryDetailBinding.identityIv.gone()
                    if (caseLibraryBean.pursuer == 1) caseLibraryDetailBinding.zhuiguangIv.visible() else caseLibraryDetailBinding.zhuiguangIv.gone()
                    caseLibraryDetailBinding.userLevel.visible()
                    caseLibraryDetailBinding.userLevel.setImageResource(UserAccountUtils.getLevelRes(caseLibraryBean.memLevel, 1))
                }
                // up to three images, taken in order from zxja, zlqbzz and jdzlbzz of each process
                val faceImgList = mutableListOf<CaseLibraryImgBean>()
                if (!caseLibraryBean.processes.isNullOrEmpty()) {
                    // return@forEach skips a process once three images exist, and return@apply
                    // stops reading the current process's lists right after the third add. For
                    // example, if the first process has two zxja and four zlqbzz images, it takes
                    // both zxja images plus one zlqbzz image and then stops.
                    caseLibraryBean.processes.forEach { process ->
                        if (faceImgList.size >= 3) return@forEach
                        process.mainImgs?.apply {
                            zxja?.forEach {
                                faceImgList.add(it)
                                if (faceImgList.size >= 3) return@apply
                            }
                            zlqbzz?.forEach {
                                faceImgList.add(it)
                                if (faceImgList.size >= 3) return@apply
                            }
                            jdzlbzz?.forEach {
                                faceImgList.add(it)
                                if (faceImgList.size >= 3) return@apply
                            }
                        }
                    }
                }
                // 图片
                if (faceImgList.isNotEmpty()) {
                    caseLibraryDetailBinding.imgRv.visible()
                    caseLibraryDetailBinding.imgRv.layoutManager = LinearLayoutManager(caseLibraryDetailBinding.imgRv.context, RecyclerView.HORIZONTAL, false)
                    val shareCaseLibraryImgAdapter = ShareCaseLibraryImgAdapter()
                    caseLibraryDetailBinding.imgRv.adapter = shareCaseLibraryImgAdapter
                    shareCaseLibraryImgAdapter.setNewInstance(faceImgList)
                    // Adds a 6 dp gap to the right of every image. The decoration goes onto a
                    // freshly inflated list, so it is attached only once.
                    caseLibraryDetailBinding.imgRv.addItemDecoration(object : RecyclerView.ItemDecoration() {
                        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                            super.getItemOffsets(outRect, view, parent, state)
                            outRect.right = dp2px(6)
                        }
                    })
                } else {
                    caseLibraryDetailBinding.imgRv.invisible()
                }
                // 标签
                if (caseLibraryBean.tags.isNullOrEmpty()) {
                    caseLibraryDetailBinding.tagRv.invisible()
                } else {
                    caseLibraryDetailBinding.tagRv.visible()
                    caseLibraryDetailBinding.tagRv.layoutManager = LinearLayoutManager(caseLibraryDetailBinding.tagRv.context, RecyclerView.HORIZONTAL, false)
                    val homeRecommendCaseLibraryTagAdapter = HomeRecommendCaseLibraryTagAdapter()
                    caseLibraryDetailBinding.tagRv.adapter = homeRecommendCaseLibraryTagAdapter
                    caseLibraryDetailBinding.tagRv.addItemDecoration(object : RecyclerView.ItemDecoration() {
                        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                            super.getItemOffsets(outRect, view, parent, state)
                            outRect.right = dp2px(8)
                        }
                    })
                    homeRecommendCaseLibraryTagAdapter.setNewInstance(caseLibraryBean.tags)
                }

                // The card sits at the bottom of the container and wraps its content, with 15 dp
                // side margins and a 30 dp bottom margin.
                val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                lp.gravity = Gravity.BOTTOM
                val margin15 = dp2px(15)
                val margin30 = dp2px(30)
                lp.setMargins(margin15, 0, margin15, margin30)
                binding.posterContentLayout.addView(caseLibraryDetailBinding.root, lp)
            }
            SHARE_TYPE_STUDENT_CARD -> {
                // The student card requires the data extra, which the !! operators enforce. A
                // parsed bean without member shows an error message and closes the activity, and
                // the overridden finish still posts the resume event. The return also skips
                // setting the channel list.
                val bean = Gson().fromJson(intent.extras!!.getString("data")!!, UserCenterIndexBean::class.java)

                if (bean.member == null) {
                    showMessage("数据异常，请稍后重试")
                    finish()
                    return
                }

                binding.posterContentLayout.visible()
                if (binding.posterContentLayout.childCount > 0) {
                    binding.posterContentLayout.removeAllViews()
                }

                binding.bottomShareTopTitle.visible()
                binding.bottomShareTopTitle.text = "分享卡片，找到更多同学"
                // The student card and invite-friend screens show the title bar, and its back
                // control also closes through finish.
                binding.titleBar.leftTv().setOnClickListener {
                    finish()
                }
                binding.titleBar.visible()
                binding.titleBar.leftTv().setImageResource(R.drawable.back)

                binding.shareRootLayout.setBackgroundColor(Color.parseColor("#021342"))


                val shareStudentCardViewLayout = ActShareStudentCardViewBinding.inflate(layoutInflater)


                qrCodeImageView = shareStudentCardViewLayout.erweima
                ImageLoader.getInstance().loadImageWithDefault(context, shareStudentCardViewLayout.headImg, bean.member.memHeadimg)


                // Nicknames of fewer than 8 characters are kept whole. Anything longer is cut to
                // its first 8 characters plus "...", so a name of exactly 8 characters still gets
                // the ellipsis. An empty or null nickname leaves only the "同学" suffix.
                var userName = ""
                if (!bean.member.memNickname.isNullOrEmpty()) {
                    userName = if (bean.member.memNickname.length < 8) {
                        bean.member.memNickname
                    } else {
                        bean.member.memNickname.substring(0, 8) + "..."
                    }
                }

                shareStudentCardViewLayout.userName.text = userName + "同学"

                shareStudentCardViewLayout.addTimeCount.text = "加入示例平台" + bean.joinDay + "天"
                shareStudentCardViewLayout.commentsTv.text = DataUtils.studyPersonNumberFormat(bean.myComments.toString()) + "条"
                // totalTime is divided by 60 and labelled as hours; a total of zero or less shows
                // "0".
                val studyTime = if (bean.totalTime > 0) {
                    (bean.totalTime / 60).toString()
                } else {
                    "0"
                }
                shareStudentCardViewLayout.studyTimeTv.text = DataUtils.studyPersonNumberFormat(studyTime) + "小时"
                shareStudentCardViewLayout.tqCourseTv.text = DataUtils.studyPersonNumberFormat(bean.tqCoursess.toString()) + "套课"
                shareStudentCardViewLayout.xunzhangTv.text = DataUtils.studyPersonNumberFormat(bean.myMedalCount.toString()) + "枚"


                val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                val margin15 = ScreenUtils.dip2px(context, 15f)
                lp.setMargins(margin15, ScreenUtils.dip2px(context, 80f), margin15, ScreenUtils.dip2px(context, 30f))
                binding.posterContentLayout.addView(shareStudentCardViewLayout.root, lp)

            }
            SHARE_TYPE_MY_DEDAL -> {
                // The medal poster needs extras and otherwise returns before setting the channel
                // list. A missing medalTitle or desc is shown as a single space. When no user info
                // exists, the header image and name keep their layout defaults.
                val bundle = intent.extras ?: return
                binding.posterContentLayout.isVisible = true
                if (binding.posterContentLayout.childCount > 0) {
                    binding.posterContentLayout.removeAllViews()
                }
                binding.shareRootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.color_8E59FF))
                val shareTypeMyDedalLayoutBinding = ShareTypeMyDedalLayoutBinding.inflate(layoutInflater)
                val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                shareTypeMyDedalLayoutBinding.medalTitle.text = bundle.getString("medalTitle") ?: " "
                qrCodeImageView = shareTypeMyDedalLayoutBinding.qrCode
                UserDataSource.getUserInfo(context)?.apply {
                    ImageLoader.getInstance().loadImageWithDefault(context, shareTypeMyDedalLayoutBinding.headImg, memHeadimg)
                    shareTypeMyDedalLayoutBinding.userName.text = memNickname ?: " "
                }
                shareTypeMyDedalLayoutBinding.desc.text = bundle.getString("desc") ?: " "
                ImageLoader.getInstance().loadImage(context, shareTypeMyDedalLayoutBinding.topImg, bundle.getString("medalImg"))

                lp.setMargins(dp2px(15), dp2px(100), dp2px(15), dp2px(24))
                binding.posterContentLayout.addView(shareTypeMyDedalLayoutBinding.root, lp)
            }
            // No poster is added here. The observer adds a horizontal paging list of poster
            // backgrounds once share info arrives, and that list becomes posterContentLayout[0],
            // which the channel clicks use.
            SHARE_TYPE_INVITE_FRIEND_GET_GOLD -> {
                binding.shareRootLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.color_F6F6F6))
                binding.bottomShareTopTitle.visible()
                binding.bottomShareTopTitle.text = "好友注册后你将获得20个金币\n同时好友获得10个金币"

                binding.titleBar.visible()
                binding.titleBar.leftTv().setOnClickListener {
                    finish()
                }
                binding.titleBar.setTitle("邀请好友一起学习")
                binding.titleBar.setBackgroundColor(ContextCompat.getColor(binding.titleBar.context, R.color.color_FFFFFF))
                binding.bottomShareLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.color_F6F6F6))
                binding.posterContentLayout.isVisible = true
                if (binding.posterContentLayout.childCount > 0) {
                    binding.posterContentLayout.removeAllViews()
                }
            }
            SHARE_TYPE_XUEYUAN -> {
                binding.posterContentLayout.isVisible = true
                // The poster comes from shareCourse, and the observer loads h5QrcodePath into the
                // QR view it stores.
                shareCourse()
            }
            SHARE_TYPE_LIVE -> {
                // The live poster itself is built by sharePicView when the share info arrives.
                shareImgCircle = 0
                binding.posterContentLayout.isVisible = true
            }
            else -> {

            }
        }
        // This is reached only when no branch above returned early.
        channelAdapter.setNewInstance(shareChannelList)
    }

    /**
     * Builds the academy course poster from extras: the title, the lesson count, and a
     * three-column grid of courses parsed from the courseListData JSON. qrCodeImageView is
     * assigned before the JSON is parsed. So when Gson yields null and the method returns, the
     * poster has no grid but still receives its QR code from the observer.
     */
    private fun shareCourse() {
        val bundle = intent.extras ?: return
        val xueyuanBinding = ShareXueyuanLayoutBinding.inflate(layoutInflater)
        qrCodeImageView = xueyuanBinding.qrCode
        val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val margin15 = ScreenUtils.dip2px(context, 15f)
        lp.setMargins(margin15, ScreenUtils.dip2px(context, 100f), margin15, ScreenUtils.dip2px(context, 30f))
        binding.posterContentLayout.addView(xueyuanBinding.root, lp)
        val userDataBean = UserDataSource.getUserInfo(this)
        if (userDataBean != null) {
            xueyuanBinding.name.text = userDataBean.memNickname
            ImageLoader.getInstance().loadImageWithDefault(context, xueyuanBinding.headImg, userDataBean.memHeadimg)
        }

        xueyuanBinding.courseTitle.text = bundle.getString("title").toString()
        xueyuanBinding.courseSize.text = "全部共" + bundle.getString("courseSize") + "课时"
        val courseListType = object : TypeToken<ArrayList<SylavexTqcourse>>() {}.type
        val courseListDataStr = bundle.getString("courseListData")
        val courseList: ArrayList<SylavexTqcourse> =
            Gson().fromJson(
                courseListDataStr,
                courseListType,
            ) ?: return
        xueyuanBinding.recyclerView.layoutManager = GridLayoutManager(context, 3)

        val shareCoursePictureAdapter = ShareCoursePictureAdapter(context)
        shareCoursePictureAdapter.setData(courseList)
        xueyuanBinding.recyclerView.adapter = shareCoursePictureAdapter

        // Only columns 0 and 1, where the adapter position modulo 3 is at most 1, get a 7 dp right
        // gap, so the third column stays flush; every item gets a 24 dp bottom gap. For example,
        // position 5 gives 5 % 3 = 2, so that item has no right gap.
        xueyuanBinding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                if (parent.getChildAdapterPosition(view) % 3 <= 1) {
                    outRect.right = dp2px(7)
                }
                outRect.bottom = dp2px(24)
            }
        })
    }

    /**
     * Builds the live poster from the share info: the poster image, title, live start time from
     * the liveBeginTime extra, the user's name and avatar, and the mini program QR code. It is
     * called from the observer for the live type and adds a new view on each call.
     */
    private fun sharePicView(bean: CommonShareInfoBean) {
        val liveBinding = ShareLiveLayoutBinding.inflate(layoutInflater)
        liveBinding.liveTime.text = intent.getStringExtra("liveBeginTime") ?: ""
        val marginHorizontal15 = ScreenUtils.getScreenWidth() - dp2px(30)
        // Despite its name, marginHorizontal15 holds the screen width minus 30 dp. The poster
        // height keeps a 345:400 ratio; for example, 990 gives 990*400/345 = 1147.
        liveBinding.posterImg.layoutParams.height = marginHorizontal15 * 400 / 345
        liveBinding.liveTitle.text = bean.shareTitle
        ImageLoader.getInstance().loadImage(context, liveBinding.posterImg, bean.shareImgH5)
        val userDataBean = UserDataSource.getUserInfo(this)
        if (userDataBean != null) {
            liveBinding.userName.text = userDataBean.memNickname
            ImageLoader.getInstance().loadImageWithDefault(context, liveBinding.userHeadImg, userDataBean.memHeadimg)
        }
        ImageLoader.getInstance().loadImage(context, liveBinding.qrCode, bean.wxaQrcodePath)
        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.BOTTOM

        val margin15 = ScreenUtils.dip2px(context, 15f)
        layoutParams.setMargins(margin15, 0, margin15, dp2px(25))
        binding.posterContentLayout.addView(liveBinding.root, layoutParams)
    }

    override fun initView() {
        super.initView()
        // The channel row scrolls horizontally and reads its items from channelAdapter.
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = channelAdapter
    }

    override fun enableStatusView(): Boolean {
        return false
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Any ShareEvent posted on the default EventBus is handled on the main thread. It shows the
     * success toast and closes the activity, whatever the event holds, including null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventReceived(shareEvent: ShareEvent?) {
        ToastUtil.show(AppUtils.applicationContext(), "分享成功")
        finish()
    }

    /**
     * The cancel button, a poster tap, a share result, a ShareEvent and the comment or collect
     * channels all close through here. The resume event carries the current shareType and is
     * posted before super.finish().
     */
    override fun finish() {
        val resumeDialogQueueEvent = ResumeDialogQueueEvent()
        resumeDialogQueueEvent.shareType = shareType
        EventBus.getDefault().post(resumeDialogQueueEvent)
        super.finish()
    }

    /**
     * Passes activity results on to UMShareAPI so the share SDK can complete flows that return to
     * this activity and report back through listener.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestData() {
        super.onRequestData()
        // Requests share info keyed by object id and type; the observer in subscribeToViewModel
        // reads the result from commonShareInfoLiveData.
        viewModel.getShareInfo(shareObjId, shareType)
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()

        // Fills the poster for the current type from the share info. Types whose layout stored
        // qrCodeImageView only load a QR URL: wxaQrcodePath for detail, doctor invite and case
        // library, and h5QrcodePath for course, student card, medal and academy. Sign-in, main
        // page, invite friend and live build or complete their poster views here.
        viewModel.commonShareInfoLiveData.observe(this) { bean ->

            when (shareType) {
                SHARE_TYPE_SIGN_IN_SUCCESS -> {
                    if (shareTypeSignInSuccessLayoutBinding == null) {
                        shareTypeSignInSuccessLayoutBinding = ShareTypeSignInSuccessLayoutBinding.inflate(layoutInflater)
                        val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        lp.setMargins(dp2px(15), 0, dp2px(15), dp2px(20))
                        lp.gravity = Gravity.BOTTOM
                        binding.posterContentLayout.addView(shareTypeSignInSuccessLayoutBinding!!.root, lp)
                    }

                    val shareTypeSignInSuccessLayoutBinding = shareTypeSignInSuccessLayoutBinding!!
                    // The empty click listener makes the card consume taps, so the listener on
                    // posterContentLayout that calls finish only fires outside the card.
                    shareTypeSignInSuccessLayoutBinding.root.setOnClickListener { }

                    shareTypeSignInSuccessLayoutBinding.changeBtnLayout.onClick {
                        finish()
                    }

                    // The card is the screen width minus 56 dp, with a 320:464 ratio. For example,
                    // a 1080 px screen at density 3 gives a width of 912 and a height of
                    // 912*464/320 = 1322.
                    val marginHorizontalBothSide = ScreenUtils.getScreenWidth() - dp2px(56)
                    val layoutParams = shareTypeSignInSuccessLayoutBinding.mainContentLayout.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.width = marginHorizontalBothSide
                    layoutParams.height = marginHorizontalBothSide * 464 / 320

                    ImageLoader.getInstance().loadImageWithSize(context, shareTypeSignInSuccessLayoutBinding.bgImg, bean.posterBashPath, dp2px(4))

                    ImageLoader.getInstance().loadImage(context, shareTypeSignInSuccessLayoutBinding.qrCode, bean.h5QrcodePath)
                    ImageLoader.getInstance().loadImageWithDefault(context, shareTypeSignInSuccessLayoutBinding.headImg, bean.memHeadimg)
                    // The nickname and study days are parsed as HTML, so markup in these server
                    // values is shown as styled text.
                    shareTypeSignInSuccessLayoutBinding.userName.text = Html.fromHtml(bean.memNickname)
                    shareTypeSignInSuccessLayoutBinding.desc.text = Html.fromHtml(bean.studyDay)
                }
                SHARE_TYPE_BY_MAIN -> {
                    // Each emission creates a new QR view and places it at the bottom using the
                    // margins computed in initShareChannel, so it lands on the spot drawn in the
                    // background image.
                    qrCodeImageView = ImageView(context)
                    ImageLoader.getInstance().loadImage(context, qrCodeImageView, bean.h5QrcodePath)
                    val lp = FrameLayout.LayoutParams(cacQrWidth, cacQrWidth)
                    lp.gravity = Gravity.BOTTOM

                    lp.leftMargin = cacLeftMargin
                    lp.bottomMargin = cacBottomMargin
                    binding.posterContentLayout.addView(qrCodeImageView, lp)
                }
                SHARE_TYPE_BY_DETAIL -> {
                    ImageLoader.getInstance().loadImage(context, qrCodeImageView, bean.wxaQrcodePath)
                }
                SHARE_TYPE_BY_INVITE_DOCTOR_RENZHENG -> {
                    ImageLoader.getInstance().loadImage(context, qrCodeImageView, bean.wxaQrcodePath)
                }
                SHARE_TYPE_COURSE -> {
                    ImageLoader.getInstance().loadImage(context, qrCodeImageView, bean.h5QrcodePath)
                }
                SHARE_TYPE_CASE_LIBRARY_DETAIL -> {
                    ImageLoader.getInstance().loadImage(context, qrCodeImageView, bean.wxaQrcodePath)
                }
                SHARE_TYPE_STUDENT_CARD -> {
                    ImageLoader.getInstance().loadImage(context, qrCodeImageView, bean.h5QrcodePath)
                }
                SHARE_TYPE_MY_DEDAL -> {
                    ImageLoader.getInstance().loadImage(context, qrCodeImageView, bean.h5QrcodePath)
                }
                SHARE_TYPE_INVITE_FRIEND_GET_GOLD -> {
                    // Adds a horizontal RecyclerView of poster backgrounds from
                    // posterBashPathsNew. Each page shows the nickname, avatar and QR URL handed
                    // to the adapter. The channel clicks use this list as posterContentLayout[0]
                    // when generating the image.
                    val bigAvatarBg = RecyclerView(context)
                    val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    params.topMargin = dp2px(20)
                    params.gravity = Gravity.BOTTOM
                    bigAvatarBg.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    binding.posterContentLayout.addView(bigAvatarBg, params)
                    // With PagerSnapHelper, each swipe settles on a single poster.
                    val helper = object : PagerSnapHelper() {}
                    helper.attachToRecyclerView(bigAvatarBg)
                    val shareTypeINviteFriendGetGoldAdapter = ShareTypeINviteFriendGetGoldAdapter()
                    shareTypeINviteFriendGetGoldAdapter.memNickname = bean.memNickname
                    shareTypeINviteFriendGetGoldAdapter.memHeadimg = bean.memHeadimg
                    shareTypeINviteFriendGetGoldAdapter.h5QrcodePath = bean.h5QrcodePath
                    bigAvatarBg.adapter = shareTypeINviteFriendGetGoldAdapter
                    shareTypeINviteFriendGetGoldAdapter.setNewInstance(bean.posterBashPathsNew)
                    // Forces every item to the screen width minus 45 dp whenever offsets are
                    // computed; for example, 1080 - 135 = 945 px at density 3.
                    bigAvatarBg.addItemDecoration(object : RecyclerView.ItemDecoration() {
                        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                            super.getItemOffsets(outRect, view, parent, state)
                            view.layoutParams.width = (ScreenUtils.getScreenWidth() - dp2px(45))
                        }
                    })
                }
                SHARE_TYPE_XUEYUAN -> {
                    ImageLoader.getInstance().loadImage(context, qrCodeImageView, bean.h5QrcodePath)
                }
                SHARE_TYPE_LIVE -> {
                    sharePicView(bean)
                }
                else -> {

                }
            }
        }
    }

    override fun setListener() {
        super.setListener()
        // Tapping cancel or the poster area outside a card closes the sheet.
        binding.cancel.setOnClickListener {
            finish()
        }
        binding.posterContentLayout.setOnClickListener {
            finish()
        }
        // The bottom button acts only for the doctor invite type, where it logs the click and then
        // shows the invitation record dialog.
        binding.bottomBtn.setOnClickListener {
            if (shareType == SHARE_TYPE_BY_INVITE_DOCTOR_RENZHENG) {
                DataStatisticsHelper.userClickActionLog("J10000013", "邀请医生页面——点击邀请记录")
                val fragment = HundredDoctorInvitationRecordFragmentDialog()
                fragment.show(supportFragmentManager)
            }
        }
        channelAdapter.setOnItemChildClickListener { _, _, position ->
            val channelBean = channelAdapter.getItemOrNull(position) ?: return@setOnItemChildClickListener
            viewModel.shareChannelClickPointUpload(channelBean.shareChannel, shareType, intent.extras)
            viewModel.saveShareRecord(channelBean.shareChannel, shareType, shareObjId)
            when (channelBean.shareChannel) {
                ShareChannelUtils.SHARE_WX -> {
                    // For WeChat, poster types render the view to a bitmap and invite friend
                    // generates its bitmap through the view model. Four types share a web page
                    // with the H5 path, image, title and description. The remaining listed types
                    // share a mini program with the wxa image, the title falling back to
                    // shareTitle, an empty description, the wxa path and the original id. Types
                    // not listed, such as the job types, do nothing.
                    when (shareType) {
                        SHARE_TYPE_SIGN_IN_SUCCESS,
                        SHARE_TYPE_BY_MAIN,
                        SHARE_TYPE_STUDENT_CARD,
                        SHARE_TYPE_MY_DEDAL,
                        SHARE_TYPE_CASE_LIBRARY_DETAIL -> {
                            val posterTargetView = getPosterTargetView() ?: return@setOnItemChildClickListener
                            // The bitmap arrives in a callback, and share(...) runs only from
                            // there.
                            ImageUtils.getBitmapFromView(posterTargetView, context as Activity) { bitmap ->
                                share(SHARE_MEDIA.WEIXIN, bitmap)
                            }
                        }
                        SHARE_TYPE_INVITE_FRIEND_GET_GOLD -> {
                            viewModel.genInviteFriendGetGoldPosterBitmap(this, binding.posterContentLayout[0]) { bitmap ->
                                share(SHARE_MEDIA.WEIXIN, bitmap)
                            }
                        }
                        SHARE_TYPE_TO_BE_SHARE,
                        SHARE_TYPE_XUEYUAN,
                        SHARE_TYPE_ZHUANQU,
                        SHARE_TYPE_COURSE -> {
                            // Before the share info has arrived the value is null, and the click
                            // is ignored.
                            val value = viewModel.commonShareInfoLiveData.value ?: return@setOnItemChildClickListener
                            ShareUtils.shareWeb(this, SHARE_MEDIA.WEIXIN, value.sharePathH5,
                                DataUtils.formatImageUrl(value.shareImgH5), value.shareTitle, value.shareDescH5)
                        }
                        SHARE_TYPE_SHORT_VIDEO,
                        SHARE_TYPE_EXPERT_PROFILE,
                        SHARE_TYPE_PROFILE,
                        SHARE_TYPE_BY_DETAIL,
                        SHARE_TYPE_BY_INVITE_DOCTOR_RENZHENG,
                        SHARE_TYPE_BY_DISCUSS_DETAIL,
                        SHARE_TYPE_LIVE,
                        SHARE_TYPE_PRODUCT_DETAIL,
                        SHARE_TYPE_TEST_USE_PRODUCT_DETAIL,
                        SHARE_TYPE_COMMUNITY_DETAIL,
                        SHARE_TYPE_CIRCLE_DETAIL,
                        SHARE_TYPE_PRODUCT_LIBRARY_SUPPLIER_DETAIL,
                        SHARE_TYPE_PRODUCT_LIBRARY_DETAIL,
                        SHARE_TYPE_ZIXUN,
                        SHARE_TYPE_QA_ANSWER,
                        SHARE_TYPE_BOOK_DETAIL -> {
                            val value = viewModel.commonShareInfoLiveData.value ?: return@setOnItemChildClickListener
                            ShareUtils.shareMiniProgram(this, SHARE_MEDIA.WEIXIN, value.sharePathH5,
                                DataUtils.formatImageUrl(value.shareImgWxa), value.shareTitle ?: shareTitle, "",
                                value.sharePathWxa, value.wxaOriginalId)
                        }
                    }
                }
                ShareChannelUtils.SHARE_WX_CIRCLE -> {
                    // Moments shares a rendered poster for more types than WeChat does, including
                    // detail, doctor invite, academy, course and live. The remaining listed types
                    // share the web page with an empty description.
                    when (shareType) {
                        SHARE_TYPE_SIGN_IN_SUCCESS,
                        SHARE_TYPE_BY_MAIN,
                        SHARE_TYPE_BY_DETAIL,
                        SHARE_TYPE_BY_INVITE_DOCTOR_RENZHENG,
                        SHARE_TYPE_XUEYUAN,
                        SHARE_TYPE_COURSE,
                        SHARE_TYPE_LIVE,
                        SHARE_TYPE_STUDENT_CARD,
                        SHARE_TYPE_MY_DEDAL,
                        SHARE_TYPE_CASE_LIBRARY_DETAIL -> {
                            val posterTargetView = getPosterTargetView() ?: return@setOnItemChildClickListener
                            ImageUtils.getBitmapFromView(posterTargetView, context as Activity) { bitmap ->
                                share(SHARE_MEDIA.WEIXIN_CIRCLE, bitmap)
                            }
                        }
                        SHARE_TYPE_INVITE_FRIEND_GET_GOLD -> {
                            // The invite poster list is added only after share info arrives, so
                            // before that the container is empty and the click does nothing.
                            if (binding.posterContentLayout.childCount <= 0) return@setOnItemChildClickListener
                            viewModel.genInviteFriendGetGoldPosterBitmap(this, binding.posterContentLayout[0]) { bitmap ->
                                share(SHARE_MEDIA.WEIXIN_CIRCLE, bitmap)
                            }
                        }
                        SHARE_TYPE_SHORT_VIDEO,
                        SHARE_TYPE_EXPERT_PROFILE,
                        SHARE_TYPE_PROFILE,
                        SHARE_TYPE_TO_BE_SHARE,
                        SHARE_TYPE_BY_DISCUSS_DETAIL,
                        SHARE_TYPE_ZHUANQU,
                        SHARE_TYPE_PRODUCT_DETAIL,
                        SHARE_TYPE_TEST_USE_PRODUCT_DETAIL,
                        SHARE_TYPE_COMMUNITY_DETAIL,
                        SHARE_TYPE_CIRCLE_DETAIL,
                        SHARE_TYPE_PRODUCT_LIBRARY_SUPPLIER_DETAIL,
                        SHARE_TYPE_PRODUCT_LIBRARY_DETAIL,
                        SHARE_TYPE_ZIXUN,
                        SHARE_TYPE_QA_ANSWER,
                        SHARE_TYPE_BOOK_DETAIL -> {
                            val value = viewModel.commonShareInfoLiveData.value ?: return@setOnItemChildClickListener
                            ShareUtils.shareWeb(this, SHARE_MEDIA.WEIXIN_CIRCLE, value.sharePathH5,
                                DataUtils.formatImageUrl(value.shareImgH5), value.shareTitle, "")
                        }
                    }
                }
                ShareChannelUtils.SHARE_SAVE_PICTURE -> {
                    // Saving renders the poster, or for invite friend generates it through the
                    // view model, and writes it via ImageUtils.saveBitmapToFile. Types that
                    // removed the save channel in initShareChannel never reach this branch.
                    when (shareType) {
                        SHARE_TYPE_INVITE_FRIEND_GET_GOLD -> {
                            if (binding.posterContentLayout.childCount <= 0) return@setOnItemChildClickListener
                            viewModel.genInviteFriendGetGoldPoster(this, binding.posterContentLayout[0])
                        }
                        SHARE_TYPE_SIGN_IN_SUCCESS,
                        SHARE_TYPE_BY_MAIN,
                        SHARE_TYPE_BY_DETAIL,
                        SHARE_TYPE_BY_INVITE_DOCTOR_RENZHENG,
                        SHARE_TYPE_XUEYUAN,
                        SHARE_TYPE_ZHUANQU,
                        SHARE_TYPE_COURSE,
                        SHARE_TYPE_LIVE,
                        SHARE_TYPE_STUDENT_CARD,
                        SHARE_TYPE_MY_DEDAL,
                        SHARE_TYPE_CASE_LIBRARY_DETAIL -> {
                            val posterTargetView = getPosterTargetView() ?: return@setOnItemChildClickListener
                            ImageUtils.getBitmapFromView(posterTargetView, context as Activity) { bitmap ->
                                ImageUtils.saveBitmapToFile(context as Activity, bitmap)
                            }
                        }
                    }
                }
                ShareChannelUtils.SHARE_COMMENT -> {
                    // Comment and collect report RESULT_FIRST_USER and RESULT_FIRST_USER + 1, so a
                    // caller that launched with a request code can tell them apart. Only the
                    // short-video type adds these two channels.
                    setResult(Activity.RESULT_FIRST_USER)
                    finish()
                }
                ShareChannelUtils.SHARE_COLLECT -> {
                    setResult(Activity.RESULT_FIRST_USER + 1)
                    finish()
                }
            }
        }
    }

    /**
     * Hands the bitmap to ShareUtils with the shared listener, which handles the success, error
     * and cancel outcomes.
     */
    fun share(channel: SHARE_MEDIA, bitmap: Bitmap) {
        ShareUtils.shareBitmap(context as Activity, bitmap, channel, listener)
    }

    /**
     * Same as the bitmap overload, but shares a file through ShareUtils.shareFile.
     */
    fun share(channel: SHARE_MEDIA, file: File) {
        ShareUtils.shareFile(context as Activity, file, channel, listener)
    }

    /**
     * Callbacks from the share SDK. A successful share shows a toast and closes; a cancel leaves
     * the sheet open.
     */
    private val listener = object : UMShareListener {
        override fun onStart(share_media: SHARE_MEDIA) {
            // 分享开始
        }
        override fun onResult(share_media: SHARE_MEDIA) {
            ToastUtil.show(context, "分享成功")
            finish()
        }

        override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
            // The message is chosen by matching the exception's class name. Each check uses a full
            // class name, so the QQ and not-on-main-thread errors do not match the general
            // UMShareException check, and any other error gets the plain failure message.
            if (throwable.javaClass.name.contains("com.umeng.socialize.error.UMShareQQException")) {
                ToastUtil.show(AppUtils.applicationContext(), "分享失败，请检查您的手机应用授权")
            } else if (throwable.javaClass.name.contains("com.umeng.socialize.error.UMShareNotOnMainThreadException")) {
                ToastUtil.show(AppUtils.applicationContext(), "分享失败")
            } else if (throwable.javaClass.name.contains("com.umeng.socialize.error.UMShareException")) {
                ToastUtil.show(AppUtils.applicationContext(), "分享失败，请点击左上角返回图标，检查您的公众号授权情况")
            } else {
                ToastUtil.show(AppUtils.applicationContext(), "分享失败")
            }
        }

        override fun onCancel(share_media: SHARE_MEDIA) {

        }
    }

    /**
     * String codes used as the shareType extra and sent to the view model. They are compared by
     * value, so a caller must pass exactly these strings.
     */
    companion object {
        const val SHARE_TYPE_SHORT_VIDEO = "1"
        const val SHARE_TYPE_EXPERT_PROFILE = "2"
        const val SHARE_TYPE_PROFILE = "3"
        const val SHARE_TYPE_TO_BE_SHARE = "4"
        const val SHARE_TYPE_SIGN_IN_SUCCESS = "5"
        const val SHARE_TYPE_BY_MAIN = "6"
        const val SHARE_TYPE_BY_DETAIL = "7"
        const val SHARE_TYPE_BY_INVITE_DOCTOR_RENZHENG = "8"
        const val SHARE_TYPE_BY_DISCUSS_DETAIL = "9"
        const val SHARE_TYPE_XUEYUAN = "10"
        const val SHARE_TYPE_ZHUANQU = "11"
        const val SHARE_TYPE_COURSE = "12"
        const val SHARE_TYPE_LIVE = "13"
        const val SHARE_TYPE_PRODUCT_DETAIL = "14"
        const val SHARE_TYPE_TEST_USE_PRODUCT_DETAIL = "15"
        const val SHARE_TYPE_COMMUNITY_DETAIL = "16"
        const val SHARE_TYPE_CIRCLE_DETAIL = "17"
        const val SHARE_TYPE_STUDENT_CARD = "18"
        const val SHARE_TYPE_MY_DEDAL = "19"
        const val SHARE_TYPE_INVITE_FRIEND_GET_GOLD = "25"
        const val SHARE_TYPE_PRODUCT_LIBRARY_SUPPLIER_DETAIL = "21"
        const val SHARE_TYPE_PRODUCT_LIBRARY_DETAIL = "22"
        const val SHARE_TYPE_ZIXUN = "23"
        const val SHARE_TYPE_QA_ANSWER = "24"

        const val SHARE_TYPE_BOOK_DETAIL = "26"

        const val SHARE_TYPE_JOB_POST = "27"
        const val SHARE_TYPE_JOB_BIOGRAPHICAL_NOTES = "28"

        const val SHARE_TYPE_CASE_LIBRARY_DETAIL = "29"

        /**
         * Puts the object id and type on the intent, then copies in the optional bundle.
         * Intent.putExtras overwrites same-named keys, so a bundle key named shareObjId or
         * shareType would replace them. With an Activity context and a request code of 0 or more,
         * it starts for a result, which lets the comment and collect result codes reach the
         * caller. The default of -1, or a non-Activity context, uses a plain startActivity.
         */
        fun launchActivity(
            context: Context,
            shareObjId: String,
            shareType: String,
            bundle: Bundle? = null,
            requestCode: Int = -1
        ) {
            val intent = Intent(context, ShareActivity::class.java)
            intent.putExtra("shareObjId", shareObjId)
            intent.putExtra("shareType", shareType)
            if (bundle != null) {
                intent.putExtras(bundle)
            }
            if (context is Activity) {
                if (requestCode >= 0) {
                    context.startActivityForResult(intent, requestCode)
                } else {
                    context.startActivity(intent)
                }
            } else {
                context.startActivity(intent)
            }
        }
    }
}
