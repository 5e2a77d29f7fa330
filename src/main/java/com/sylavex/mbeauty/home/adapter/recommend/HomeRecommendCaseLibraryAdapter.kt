/*
 * Binds one recommended case-library post per feed row: a title with an optional category label,
 * the author's avatar and badges, up to four image thumbnails, up to three tags, a reply or
 * onlooker line, and a strip of commenter avatars. The thumbnails and tags are drawn by
 * HomeRecommendCaseLibraryImgAdapter and HomeRecommendCaseLibraryTagAdapter, and convert creates a
 * new one of each for every bind. Holders are recycled, so each view whose visibility or children
 * depend on the item is set on both branches. The position of tvWatch is chosen only after both
 * nested lists have their visibility.
 */
package com.sylavex.mbeauty.home.adapter.recommend

import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.glide.CornerBorderTransform
import app.glide.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.business_module.case_library.CaseLibraryDetailActivity
import com.sylavex.mbeauty.business_module.case_library.CaseLibraryMainActivity
import com.sylavex.mbeauty.entity.CaseLibraryDetailBean
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.tools.TextLabelSpan
import com.sylavex.mbeauty.tools.UserAccountUtils
import com.sylavex.mbeauty.tools.dp2px
import com.sylavex.mbeauty.utils.DataUtils
import com.sylavex.mbeauty.view.HeadPendantView
import com.bumptech.glide.load.MultiTransformation

/**
 * 首页推荐案例库帖子Adapter
 */
class HomeRecommendCaseLibraryAdapter :
    BaseQuickAdapter<CaseLibraryDetailBean, BaseViewHolder>(R.layout.item_case_library_recommend_list) {
    var viewIsGoneOrInvisible = 1
    override fun convert(holder: BaseViewHolder, item: CaseLibraryDetailBean) {
        val ivPursuer = holder.getView<ImageView>(R.id.ivPursuer)
        val ivColumnist = holder.getView<ImageView>(R.id.ivColumnist)
        val tvTitle = holder.getView<TextView>(com.luck.picture.lib.R.id.title)
        val imageLayout = holder.getView<ConstraintLayout>(R.id.imageLayout)
        val tagRecyclerView = holder.getView<RecyclerView>(R.id.tagRecyclerView)
        val imgRecyclerView = holder.getView<RecyclerView>(R.id.imgRecyclerView)
        val mvHead = holder.getView<HeadPendantView>(R.id.mvHead)
        val ivLevel = holder.getView<ImageView>(R.id.ivLevel)
        val tvWatch = holder.getView<TextView>(R.id.tvWatch)
        holder.setText(R.id.tvNickName, item.userName ?: "")
        // A non-empty category is followed by one space before the title. A null or empty category
        // gives no prefix at all.
        val prefixContent = if ((item.cateName?.length ?: 0) > 0) "${item.cateName} " else ""
        val titleContent: SpannableString = SpannableString(prefixContent + item.caseTitle)
        if ((item.cateName?.length ?: 0) > 0) {
            // The label span covers only the category characters and not the trailing space. For
            // cateName "Skin" and caseTitle "ABC", the text is "Skin ABC" and the span runs from 0
            // to 4.
            titleContent.setSpan(
                TextLabelSpan(tvTitle.textSize, 1f.dp2px().toFloat(), 2f.dp2px().toFloat()),
                0,
                item.cateName?.length ?: 0,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        tvTitle.text = titleContent
        holder.setText(R.id.tvSubTitle, item.caseDescribe)
        // The avatar and pendant are set from userImg and memLevel even for anonymous posts. Only
        // the badges below depend on isAnonymous.
        mvHead.setData(item.userImg, item.memLevel)
        // Anonymous posts (isAnonymous == 1) hide the level, columnist and pursuer badges
        // together. For other posts, each badge is shown or hidden explicitly, so a recycled
        // holder does not keep the previous row's badges.
        if (item.isAnonymous == 1) {
            gone(ivLevel)
            gone(ivColumnist)
            gone(ivPursuer)
        } else {
            visible(ivLevel)
            ivLevel.setImageResource(
                UserAccountUtils.getLevelRes(
                    item.memLevel,
                    1
                )
            )
            if (item.pursuer == 1) {
                visible(ivPursuer)
            } else {
                gone(ivPursuer)
            }
            if (item.columnistFlag == 1) {
                visible(ivColumnist)
            } else {
                gone(ivColumnist)
            }
        }
        if (item.imgs.isNullOrEmpty()) {
            gone(imgRecyclerView)
        } else {
            // A new horizontal manager and a new adapter are attached on every bind, so images
            // from a recycled row are never reused. The list is made visible again here, because
            // an earlier bind of this holder may have hidden it.
            visible(imgRecyclerView)
            imgRecyclerView.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            imgRecyclerView.isNestedScrollingEnabled = false
            val mAdapter = HomeRecommendCaseLibraryImgAdapter()
            // With isBuy 0, the image adapter loads every thumbnail through its blur branch.
            mAdapter.isBuy = 0
            imgRecyclerView.adapter = mAdapter
            mAdapter.setNewInstance(item.imgs)
        }
        if (item.tags.isNullOrEmpty()) {
            gone(tagRecyclerView)
        } else {
            // Tags get a new adapter on every bind, and HomeRecommendCaseLibraryTagAdapter caps
            // them at three cells.
            tagRecyclerView.visibility = View.VISIBLE
            tagRecyclerView.layoutManager =
                LinearLayoutManager(tagRecyclerView.context, RecyclerView.HORIZONTAL, false)
            val mAdapter = HomeRecommendCaseLibraryTagAdapter()
            mAdapter.setNewInstance(item.tags)
            tagRecyclerView.adapter = mAdapter
        }
        // A positive comment count shows the formatted number of replies. Zero or less falls back
        // to the onlooker count with an invitation to join the discussion.
        if (item.comments > 0) {
            holder.setText(
                R.id.tvWatch,
                DataUtils.studyPersonNumberFormat(item.comments.toString()) + "条回复"
            )
        } else {
            holder.setText(
                R.id.tvWatch,
                DataUtils.studyPersonNumberFormat(item.onlookersCount.toString()) + "人已围观，快来参与讨论吧"
            )
        }
        // The tvWatch anchor depends on the visibility of both lists set above, so this block has
        // to run after them. Whenever the images show, with or without tags, it sits below them.
        val tvWatchLayoutParams = tvWatch.layoutParams as ConstraintLayout.LayoutParams
        // With neither list shown, tvWatch hangs under tvSubTitle with a margin of one image-cell
        // side plus 36dp. On a 1080px screen at density 3, that is (1080 - 294) / 4 = 196 plus
        // 108, giving 304px. The cell side uses the same formula as imgSize in the image adapter.
        if (tagRecyclerView.visibility == View.GONE && imgRecyclerView.visibility == View.GONE) {
            tvWatchLayoutParams.topToBottom = R.id.tvSubTitle
            tvWatchLayoutParams.topMargin =
                (ScreenUtils.getScreenWidth() - 98.dp2px()) / 4 + 36.dp2px()
        } else if (tagRecyclerView.visibility == View.VISIBLE && imgRecyclerView.visibility == View.GONE) {
            // With only tags shown, the margin is one image-cell side plus 8dp, measured from the
            // bottom of the tag list.
            tvWatchLayoutParams.topToBottom = tagRecyclerView.id
            tvWatchLayoutParams.topMargin =
                (ScreenUtils.getScreenWidth() - 98.dp2px()) / 4 + 8.dp2px()
        } else if (imgRecyclerView.visibility == View.VISIBLE) {
            // When images are shown, tvWatch sits a fixed 28dp below the image list, whatever the
            // tag state.
            tvWatchLayoutParams.topToBottom = imgRecyclerView.id
            tvWatchLayoutParams.topMargin = 28.dp2px()
        }
        // The strip is emptied here as well, because the holder may still carry avatars from an
        // earlier bind.
        if (item.commentImgs.isNullOrEmpty()) {
            gone(imageLayout)
            imageLayout.removeAllViews()
        } else {
            // Children are removed before adding, otherwise each rebind of this holder would stack
            // another set of avatars.
            imageLayout.removeAllViews()
            visible(imageLayout)
            // 最多展示4个评论头像，超出时追加更多图标
            run addImages@{
                // Each avatar is inserted at child index 0, so imageLayout[0] is always the one
                // added last, and the next avatar anchors its start 10dp after it. The loop leaves
                // after index 3. With six commenter images, four avatars are added, starting at 0,
                // 10, 20 and 30dp.
                item.commentImgs!!.forEachIndexed { index, img ->
                    val imageView = ImageView(context)
                    // The ids 100, 200, 300 and 400 give each avatar an id that the following
                    // avatar can anchor to.
                    imageView.id = (index + 1) * 100
                    val layoutParams = ConstraintLayout.LayoutParams(18.dp2px(), 18.dp2px())

                    layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    if (imageLayout.childCount == 0) {
                        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    } else {
                        layoutParams.startToStart = imageLayout[0].id
                        layoutParams.marginStart = 10.dp2px()
                    }
                    ImageLoader.getInstance().loadImageWithOptions(
                        context,
                        imageView,
                        img,
                        0,
                        MultiTransformation(
                            CornerBorderTransform(
                                5f,
                                R.color.color_9773FF
                            )
                        )
                    )
                    imageLayout.addView(imageView, 0, layoutParams)
                    if (index >= 3) {
                        return@addImages
                    }
                }
            }
            // The more icon is added only when there are more than four images. It anchors to
            // child 0, which is the fourth avatar, so with six images it starts at 40dp.
            if (item.commentImgs!!.size > 4) {
                val imageView = ImageView(context)
                imageView.setImageResource(R.drawable.case_more)
                val layoutParams = ConstraintLayout.LayoutParams(18.dp2px(), 18.dp2px())
                layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                if (imageLayout.childCount == 0) {
                    layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                } else {
                    layoutParams.startToStart = imageLayout[0].id
                    layoutParams.marginStart = 10.dp2px()
                }
                imageLayout.addView(imageView, 0, layoutParams)
            }
        }
        // The listener is set on every bind, so it uses the item bound now.
        // checkCanEntryCaseLibrary decides whether the detail page for item.id is launched.
        holder.itemView.onClick {
            if (CaseLibraryMainActivity.checkCanEntryCaseLibrary(context)) {
                CaseLibraryDetailActivity.launchActivity(context, item.id)
            }
        }
    }

}
