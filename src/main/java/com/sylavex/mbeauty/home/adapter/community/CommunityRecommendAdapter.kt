/*
 * Binds a community feed list with two row kinds: posts and full-width ad images, each with its
 * own layout registered at construction. For a post, convert fills the author header, counters,
 * HTML content, comment preview and relation cards. It also wires taps that open detail, profile,
 * reply and share screens or the like, delete and report dialogs. The optional item and child
 * listeners are read only when a tap happens, so they can be set at any time before the first tap.
 * The adapter-wide focusViewVisibility and the lazily computed pixel sizes are shared by every
 * bound row.
 */
package com.sylavex.mbeauty.home.adapter.community

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.glide.ImageLoader
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.community.CircleDetailActivity
import com.sylavex.mbeauty.community.CommunityDetailActivity
import com.sylavex.mbeauty.community.CommunityUtils
import com.sylavex.mbeauty.entity.community.DynamicComment
import com.sylavex.mbeauty.entity.community.RecommendDataBean
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.qa.ReplyActivity
import com.sylavex.mbeauty.share.ShareActivity
import com.sylavex.mbeauty.tools.ImageSourceUtils
import com.sylavex.mbeauty.tools.UserAccountUtils
import com.sylavex.mbeauty.user_center.UserProfileActivity
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.DataUtils
import com.sylavex.mbeauty.view.ContentAtExpandableTextView
import com.sylavex.mbeauty.view.HeadPendantView
import com.sylavex.mbeauty.view.community.CommunityPicCardView
import com.sylavex.mbeauty.view.community.CommunityRelationBookCardView
import com.sylavex.mbeauty.view.community.CommunityRelationHundredDoctorsCardView
import com.sylavex.mbeauty.view.dialog.CommunityMutliLikeDialog
import com.sylavex.mbeauty.view.dialog.DeleteBottomDialog
import com.sylavex.mbeauty.view.dialog.ReportCenterDialog
import com.tencent.liteav.demo.superplayer.ui.feed.FeedPlayerManager

/**
 * 社区推荐
 */
class CommunityRecommendAdapter constructor(val feedPlayerManager: FeedPlayerManager) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>() {

    //是否显示关注状态
    var focusViewVisibility = View.VISIBLE

    //贴子
    companion object {
        /**
         * Each item's itemType must equal one of these values so that convert and the init mapping
         * pick the matching layout and branch.
         */
        const val TYPE_POST = 1
        const val TYPE_AD = 2
    }

    /**
     * Row-level callbacks, each fired just before the adapter does its own work: opening post
     * detail, opening the topic page, or sending the delete request.
     */
    interface OnAdapterItemClickListener {
        fun onClick()
        fun onClickTopic()
        fun onClickDelete()
    }

    /**
     * onFocus receives the follow state from before the toggle, and onComment fires before the
     * reply screen opens.
     */
    interface OnAdapterChildItemListener {
        fun onFocus(focus: Int)
        fun onComment()
    }

    /**
     * Both listeners start null and are called through safe calls, so an unset listener only skips
     * the notification; navigation still happens.
     */
    private var listener: OnAdapterItemClickListener? = null
    private var childItemListener: OnAdapterChildItemListener? = null

    fun setOnAdapterChildItemListener(listener: OnAdapterChildItemListener) {
        this.childItemListener = listener
    }

    fun setOnAdapterItemClickListener(listener: OnAdapterItemClickListener) {
        this.listener = listener
    }

    /**
     * Maps each view type constant to the layout inflated for it.
     */
    init {
        addItemType(TYPE_POST, R.layout.item_community)
        addItemType(TYPE_AD, R.layout.item_adapter_ad)
    }

    /**
     * Lazy so the context is first read during binding; used as the bottom gap between preview
     * comments.
     */
    private val d4 by lazy { ScreenUtils.dpToPx(context, 4f) }
    /**
     * Keeps ads at a 345:194 aspect inside 15dp side margins, using integer math. For example, a
     * 1080px screen at 3px per dp gives (1080 - 90) * 194 / 345 = 556px.
     */
    private val advertHeight by lazy {
        //屏幕宽度
        val screenWidth = ScreenUtils.screenWidth(context as Activity)
        (screenWidth - ScreenUtils.dpToPx(15 * 2f)) * 194 / 345
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        // Captured at bind time and reused later by the pic card and by the delete callback.
        val position = helper.adapterPosition
        when (helper.itemViewType) {
            TYPE_POST -> {
                val bean: RecommendDataBean = item as RecommendDataBean
                val iv_level = helper.getView<ImageView>(R.id.iv_level_video)
                val tv_nick = helper.getView<TextView>(R.id.tv_nick_video)
                val comment_layout = helper.getView<LinearLayout>(R.id.comment_layout)
                val iv_head = helper.getView<HeadPendantView>(R.id.iv_head)
                val tv_topics = helper.getView<TextView>(R.id.tv_topics)
                val item_tag = helper.getView<TextView>(R.id.item_tag)
                val comment_btn = helper.getView<TextView>(R.id.comment_btn)
                val content_text_view =
                    helper.getView<ContentAtExpandableTextView>(R.id.content_text_view)
                val iv_more = helper.getView<ImageView>(R.id.iv_more)
                val draw_num_text =
                    helper.getView<TextView>(R.id.draw_num_text)
                val tvStudyCount = helper.getView<TextView>(R.id.study_btn)
                val item_tag_review = helper.getView<TextView>(R.id.item_tag_review)
                val layout_tab_num = helper.getView<TextView>(R.id.tv_zb_num)
                val community_pic_card_view =
                    helper.getView<CommunityPicCardView>(R.id.community_pic_card_view)
                val community_relation_book_card =
                    helper.getView<CommunityRelationBookCardView>(R.id.community_relation_book_card)
                val community_relation_doctor_card =
                    helper.getView<CommunityRelationHundredDoctorsCardView>(R.id.community_relation_doctor_card)

                // The author level drives both the avatar pendant and the separate level badge.
                iv_head.setData(bean.memHeadImg, bean.memLevel)
                iv_level.setImageResource(UserAccountUtils.getLevelRes(bean.memLevel))
                tv_nick.text = bean.memNickname
                // Read count and comment count both go through the same number formatter as the
                // like total.
                helper.setText(
                    R.id.tv_zb_num,
                    DataUtils.studyPersonNumberFormat(bean.readNums.toString())
                )

                helper.setText(
                    R.id.tv_pl_num,
                    DataUtils.studyPersonNumberFormat(bean.comments.toString())
                )

                //点赞机构
                if (bean.isWg == 1) {
                    // The icon follows a fixed priority: isWg over isMb, with the default icon
                    // when neither flag is 1.
                    tvStudyCount.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.cs_ico_zh_new, 0, 0, 0)
                } else if (bean.isMb == 1) {
                    tvStudyCount.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.cs_ico_sylavex_new, 0, 0, 0)
                }else{
                    tvStudyCount.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.cs_ico_zb_new, 0, 0, 0)
                }
                // The shown total adds the three like kinds together. For example, zb 10, wg 2 and
                // mb 3 display as the formatted value of 15.
                val likes = bean.zb + bean.wg + bean.mb
                tvStudyCount.text = DataUtils.studyPersonNumberFormat(
                    likes.toString()
                )

                // Tapping the like counter opens the multi-like picker instead of liking directly.
                tvStudyCount.setOnClickListener { view ->
                    showPop(view, bean)
                }

                // 时间标签
                val timeString = bean.pubTimeStr
                // A null publish time is shown as empty text so a recycled row does not keep the
                // previous value.
                helper.setText(com.luck.picture.lib.R.id.time, timeString ?: "")
                //课程解锁
                if (bean.drawCount <= 0) {
                    draw_num_text.visibility = View.GONE
                } else {
                    draw_num_text.visibility = View.VISIBLE
                    // The span runs from index 3, after the three-character prefix, to length - 2,
                    // before the two-character suffix, so only the number is colored. For example,
                    // with drawCount 12 the text "已解锁12套课" has length 7 and the span [3,5) covers
                    // "12".
                    val spanString = SpannableString("已解锁" + DataUtils.studyPersonNumberFormat(bean.drawCount.toString()) + "套课")
                    spanString.setSpan(
                        ForegroundColorSpan(Color.parseColor("#F3471F")),
                        3,
                        spanString.length - 2,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    draw_num_text.text = spanString
                }

                //帖子内容处理
                if (!bean.dyContent.isNullOrEmpty() && bean.dyContent.size > 0) {
                    content_text_view.visibility = View.VISIBLE
                    val stringBuilder = StringBuilder()
                    for (s in bean.dyContent) {
                        stringBuilder.append(s)
                    }
                    // The marker string is stripped, and inline style="color: is rewritten into a
                    // color=" attribute. The text is then rendered as HTML within the screen width
                    // minus 30dp.
                    val contentText = if (stringBuilder.contains("&&@@##")) {
                        stringBuilder.toString().replace("&&@@##", "").replace("style=\"color:", "color=\"")
                    } else {
                        stringBuilder.toString().replace("style=\"color:", "color=\"")
                    }
                    // 处理 @
                    content_text_view.setHtmlText(contentText,
                        ScreenUtils.screenWidth(context as Activity) - ScreenUtils.dpToPx(
                            30f
                        ), 0
                    )
                } else {
                    content_text_view.visibility = View.GONE
                }

                // The adapter-wide flag is applied first, then the follow tag is hidden for the
                // viewer's own posts and for anonymous posts.
                item_tag.visibility = focusViewVisibility
                if (item_tag.visibility == View.VISIBLE) {
                    val userInfo = UserDataSource.getUserInfo(context)
                    if (userInfo?.memCard == bean.memCard) {
                        item_tag.visibility = View.GONE
                    }
                    if(bean.anonymous == 1){
                        item_tag.visibility = View.GONE
                    }
                }

                // The review tag can only appear in place of a hidden follow tag, and only when
                // auditing is 0.
                if(item_tag.visibility == View.GONE){
                    item_tag_review.visibility = if(bean.auditing == 0) View.VISIBLE else View.GONE
                }else{
                    item_tag_review.visibility = View.GONE
                }


                // The tag is restyled even when hidden, so a recycled view never shows another
                // row's follow state.
                focusStyle(item_tag, bean.focus)

                // Null or empty comments hide the preview; otherwise genComment rebuilds its
                // children.
                if (bean.dyComments.isNullOrEmpty()) {
                    comment_layout.visibility = View.GONE
                } else {
                    comment_layout.visibility = View.VISIBLE
                    genComment(comment_layout, bean.dyComments)
                }

                // The card shares the adapter's single player manager and gets the bind-time
                // position.
                community_pic_card_view.setData(bean, position, feedPlayerManager)

                // Only the first linked book is shown.
                if (bean.book.isNullOrEmpty()) {
                    community_relation_book_card.visibility = View.GONE
                } else {
                    community_relation_book_card.setData(bean.book[0])
                }

                //代表课程数据
                if (bean.sylavexTqcourse != null) {
                    community_relation_doctor_card.visibility = View.VISIBLE
                    val tqCourseBean = bean.sylavexTqcourse
                    community_relation_doctor_card.setData(tqCourseBean)
                } else {
                    community_relation_doctor_card.visibility = View.GONE
                }
                //话题标签
                if (bean.baiyiTrendsCollection!=null) {
                    tv_topics.visibility = View.VISIBLE
                    // Titles longer than 15 characters are cut to their first 15 plus "...". For
                    // example, a 20-character title keeps characters 0 to 14.
                    val tag = if(bean.baiyiTrendsCollection.collectionTitle.length>15) bean.baiyiTrendsCollection.collectionTitle.substring(0,15) + "..." else bean.baiyiTrendsCollection.collectionTitle
                    tv_topics.text = "#" + tag
                    tv_topics.onClick {
                        listener?.onClickTopic()
                        CircleDetailActivity.launchActivity(context,bean.baiyiTrendsCollection.id)
                    }
                } else {
                    tv_topics.visibility = View.GONE
                }

                // The counter's start margin shifts to 8dp after a visible topic tag and 15dp when
                // the tag is gone.
                val lp = layout_tab_num.layoutParams as ConstraintLayout.LayoutParams
                lp.marginStart = if(tv_topics.visibility == View.VISIBLE) ScreenUtils.dpToPx(8f) else ScreenUtils.dpToPx(15f)
                // The post's author gets a delete dialog; any other viewer gets the report dialog.
                // Ownership is decided by comparing memCard with the stored user info at tap time.
                iv_more.setOnClickListener {
                    if(bean.memCard==UserDataSource.getUserInfo(context)?.memCard) {
                        val deleteBottomDialog = DeleteBottomDialog()
                        deleteBottomDialog.setOnClickListener(object :
                            DeleteBottomDialog.OnClickListener {
                            override fun onDelete(dialog: DialogFragment) {
                                listener?.onClickDelete()
                                // After the delete request reports back, the row is removed at the
                                // adapter position minus header count, which turns it into a data
                                // index. For example, with one header, position 3 removes data
                                // item 2.
                                CommunityUtils.deleteDynamic(bean.dyId) {
                                    removeAt(position - headerLayoutCount)
                                    dialog.dismiss()
                                }
                            }
                        })
                        // Both dialogs need the context to be an AppCompatActivity for its
                        // fragment manager.
                        deleteBottomDialog.show((context as AppCompatActivity).supportFragmentManager)
                    }else{
                        val reportCenterDialog = ReportCenterDialog()
                        reportCenterDialog.show((context as AppCompatActivity).supportFragmentManager)
                    }
                }
                //社区详情
                helper.itemView.onClick {
                    listener?.onClick()
                    CommunityDetailActivity.launchActivity(context, bean.dyId)
                }

                //头像点击
                iv_head.setOnClickListener {
                    // Head taps do nothing while already inside a profile screen, and do nothing
                    // for anonymous posts.
                    if (context !is UserProfileActivity) {
                        if(bean.anonymous == 1) return@setOnClickListener
                        UserProfileActivity.launchActivity(context, bean.memCard)
                    }
                }
                // The nickname reuses the avatar's click handling, so the same anonymity and
                // screen checks apply.
                tv_nick.setOnClickListener { iv_head.performClick() }

                //关注
                item_tag.onClick {
                    // A value of 1 sends an unfollow and anything else sends a follow. The result
                    // code then sets focus to 1 if it is 1 and to 0 otherwise, and restyles the
                    // tag.
                    childItemListener?.onFocus(bean.focus)
                    CommunityUtils.operationFocus(
                        if (bean.focus == 1) CommunityUtils.UN_FOCUS else CommunityUtils.FOCUS,
                        bean.memCard.toString(),
                        "1",
                        "18"
                    ) { code ->
                        if (code == 1) bean.focus = 1 else bean.focus = 0
                        focusStyle(item_tag, bean.focus)
                    }
                }

                //评论
                comment_btn.setOnClickListener {
                    childItemListener?.onComment()
                    // Opens the reply screen for this post id with fixed type arguments.
                    ReplyActivity.launchActivity(
                        context,
                        9,
                        bean.dyId.toString(),
                        ""
                    )
                }

                //分享
                helper.getView<View>(R.id.share_btn).setOnClickListener {
                    // Shares this post id with a fixed type argument.
                    ShareActivity.launchActivity(context, bean.dyId.toString(), "16")
                }
            }
            TYPE_AD -> {
                val iv: ImageView = helper.getView(R.id.iv_adapter_ad)
                // Every ad row loads the same image source; the height is forced so the image
                // keeps the computed aspect.
                ImageLoader.getInstance().loadImageWithSize(context, iv, ImageSourceUtils.url_head, ScreenUtils.dpToPx(4f))
                iv.layoutParams.height = advertHeight
            }
        }
    }

    /**
     * Only 1 counts as followed; any other value, including 0, gets the "+关注" style.
     */
    internal fun focusStyle(tv: TextView, focus: Int) {
        if (focus == 1) {
            tv.text = "已关注"
            tv.setTextColor(ContextCompat.getColor(context, R.color.white))
            tv.setBackgroundResource(R.drawable.applied_comment_pic_item_bg)
        } else {
            tv.text = "+关注"
            tv.setTextColor(ContextCompat.getColor(context, R.color.color_fc4e40))
            tv.setBackgroundResource(R.drawable.focus_bg)
        }
    }

    /**
     * Rebuilds the preview on each bind, one TextView per comment in list order, so recycled
     * containers never keep old rows.
     */
    private fun genComment(container: LinearLayout, data: ArrayList<DynamicComment>) {
        if (container.childCount > 0) {
            container.removeAllViews()
        }
        data.forEachIndexed { i, f ->
            val index = i + 1
            val tv = TextView(context)
            tv.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            tv.maxLines = 2
            tv.ellipsize = TextUtils.TruncateAt.END

            // Empty names or comments become a single space, so the bold span always covers at
            // least one character. For example, "Ann" and "hi" give "Ann:hi" with [0,3) bold.
            val nick = if(f.pubMemNickname.isNullOrEmpty()) " " else f.pubMemNickname
            val commentText = if(f.commentContent.isNullOrEmpty()) " " else f.commentContent
            val spannableString = SpannableString("$nick:$commentText")

            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                nick.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tv.text = spannableString

            // -1 and -2 are the match-parent width and wrap-content height values.
            val lp = LinearLayout.LayoutParams(-1, -2)
            // The index is 1-based, so every row except the last gets the 4dp gap. For example,
            // with 3 comments, rows 1 and 2 have the gap.
            lp.bottomMargin = if(index<data.size) d4 else 0

            container.addView(tv, lp)
        }
    }


    /**
     * 弹出点赞窗口
     */
    private fun showPop(view: View,data: RecommendDataBean) {
        // After a like is chosen, the whole list is refreshed instead of only this row. The picker
        // is shown only when the context is an AppCompatActivity; otherwise nothing appears.
        val pop = CommunityMutliLikeDialog(view,data)
        pop.setOnClickLikeListener(object: CommunityMutliLikeDialog.OnClickLikeListener {
            override fun onClick(bean: RecommendDataBean) {
                notifyDataSetChanged()
            }
        })
        if (context is AppCompatActivity) {
            pop.show((context as AppCompatActivity).supportFragmentManager)
        }
    }
}
