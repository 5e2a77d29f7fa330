/*
 * Binds course search results: title, cover, audio badge, a horizontal list of tags and a count
 * line whose wording depends on the zq flag. Tags are split into strings and shown through the
 * inner Adapter, with one label per tag. A tap routes by zq and objType to either the course list
 * screen or the course detail screen. The detail screen also gets an audio or video media type
 * chosen from isAudio.
 */
package com.sylavex.mbeauty.search.adapter

import android.text.Html
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.glide.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.course.CourseDetailActivity
import com.sylavex.mbeauty.course.MainCourseListActivity
import com.sylavex.mbeauty.entity.BookSearchItemBean
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.mws.utils.ParseUtils
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.utils.DataUtils
import kotlin.LazyThreadSafetyMode

class MainSearchCourseAdapter : BaseQuickAdapter<BookSearchItemBean, BaseViewHolder>(R.layout.search_course_adapter) {

    private val d4 by lazy(LazyThreadSafetyMode.NONE) {
        ScreenUtils.dp2px(context, 4f)
    }

    override fun convert(holder: BaseViewHolder, item: BookSearchItemBean) {
        val image = holder.getView<ImageView>(R.id.image)
        val studyPersonNumber = holder.getView<TextView>(R.id.studyPersonNumber)
        val title = holder.getView<TextView>(R.id.title)
        title.text = Html.fromHtml(if (item.objTitle.isNullOrEmpty()) "" else item.objTitle)

        ImageLoader.getInstance().loadImageWithSize(context, image, item.objCoverImg, d4)

        holder.setVisible(R.id.tv_audio, item.isAudio == 1)

        val objTagsRecycler: RecyclerView = holder.getView(R.id.objTagsRecycler)
        // Rows are recycled, so the same RecyclerView is bound many times, and the layout manager
        // is set only on its first bind.
        if (objTagsRecycler.layoutManager == null) {
            objTagsRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
        holder.setVisible(R.id.tvLabel, item.zq == 1)

        // Null or empty tags hide the list; otherwise a fresh inner Adapter is attached for this
        // row.
        if (item.objTags.isNullOrEmpty()) {
            objTagsRecycler.gone()
        } else {
            objTagsRecycler.visible()
            val adapter = Adapter()
            objTagsRecycler.adapter = adapter
            // The ASCII comma is tried before the full-width one, so "a,b，c" yields "a" and "b，c".
            // A string with neither comma becomes a single tag.
            if (item.objTags!!.contains(",")) {
                adapter.setNewInstance(item.objTags!!.split(",").toMutableList())
            } else if (item.objTags!!.contains("，")) {
                adapter.setNewInstance(item.objTags!!.split("，").toMutableList())
            } else {
                adapter.setNewInstance(arrayListOf(item.objTags!!))
            }
        }


        //studyPersonNumber
        if (item.zq == 1) {
            studyPersonNumber.visible()
            studyPersonNumber.text = DataUtils.studyPersonNumberFormat(item.objDetailCounts.toString(), "0") + "套课 | " + DataUtils.studyPersonNumberFormat(item.objMembers.toString(), "0") + "观看"

        } else {
            if (item.objDetailCounts > 0) {
                studyPersonNumber.visible()
                studyPersonNumber.text = DataUtils.studyPersonNumberFormat(item.objDetailCounts.toString(), "0") + "课时 | " + DataUtils.studyPersonNumberFormat(item.objMembers.toString(), "0") + "观看"
            } else {
                studyPersonNumber.gone()
            }
        }

        holder.itemView.onClickAction("S0000007", "搜索结果页——进入课程详情页") {
            // zq == 1 opens the course list for objId. Otherwise objType 1 opens details for
            // objId, and objType 2 opens details for objPid with objId parsed to an int. Any other
            // objType makes the tap do nothing.
            if (item.zq == 1) {
                MainCourseListActivity.launchActivity(context, item.objId)
            } else {
                if (item.objType == 1) {
                    CourseDetailActivity.launchActivity(context, item.objId, if (item.isAudio == 1) AppConstant.COURSE_MEDIA_TYPE_AUDIO else AppConstant.COURSE_MEDIA_TYPE_VIDEO)
                } else if (item.objType == 2) {
                    // isNev is true when the item reports no detail count, for example
                    // objDetailCounts 0 or a negative value.
                    val isNev = item.objDetailCounts <= 0
                    CourseDetailActivity.launchActivity(context, item.objPid, if (item.isAudio == 1) AppConstant.COURSE_MEDIA_TYPE_AUDIO else AppConstant.COURSE_MEDIA_TYPE_VIDEO, ParseUtils.parseInt(item.objId), isNev)
                }
            }
        }
    }


    /**
     * Renders each tag string from HTML into tvTagText of item_label_text.
     */
    inner class Adapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_label_text) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tvTagText, Html.fromHtml(item))
        }
    }
}
