/*
 * Renders a course detail page as one RecyclerView of typed sections: questions and answers, the
 * course catalogue, the lecturer and HTML introduction, related goods and books, and an advert
 * banner. Each CourseDetailFormatBean's type picks a view holder in onCreateViewHolder, and
 * onBindViewHolder sends each holder kind to its own bind method, which reads only the matching
 * field of that bean. The host sets playingCourse, sylavexTqcourseDTO, totalCount, commons,
 * mediaType and tqCourseId, and they are read only when a row is bound. They should therefore be
 * set before notifying, and setData itself does not notify.
 */
package com.sylavex.mbeauty.course.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.convenientbanner.ConvenientBanner
import com.sylavex.mbeauty.base.BaseActivity
import com.sylavex.mbeauty.course.CourseCatalogueDialogFragment
import com.sylavex.mbeauty.databinding.RecyclerviewCourseDetailIntroductionBinding
import com.sylavex.mbeauty.databinding.RecyclerviewMainCourseListAdvertBinding
import com.sylavex.mbeauty.databinding.RecyclerviewMainCourseListQaBinding
import com.sylavex.mbeauty.databinding.RecyclerviewMainCourseListRelationBinding
import com.sylavex.mbeauty.databinding.RecyclerviewMainCourseListSetsCourseBinding
import com.sylavex.mbeauty.entity.AdBean
import com.sylavex.mbeauty.entity.CourseDetailFormatBean
import com.sylavex.mbeauty.entity.AutherBean
import com.sylavex.mbeauty.entity.SylavexTqcourse
import com.sylavex.mbeauty.entity.SylavexTqcourseDTO
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.qa.QaListCardAdapter
import com.sylavex.mbeauty.qa.ReplyActivity
import com.sylavex.mbeauty.tools.AdBannerViewUtils
import com.sylavex.mbeauty.tools.MyLinearLayoutManager
import com.sylavex.mbeauty.utils.DataUtils

class CourseDetailAdapter constructor(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Pixel sizes are computed on first read, not at construction, and are visible within the
     * module.
     */
    internal val d30 by lazy { ScreenUtils.dp2px(context!!, 30f) }

    internal val d24 by lazy { ScreenUtils.dp2px(context!!, 24f) }

    internal val d15 by lazy { ScreenUtils.dp2px(context!!, 15f) }

    private val d4 by lazy { ScreenUtils.dp2px(context!!, 4f) }

    /**
     * Used in the catalogue title and to decide the "see more" button, which shows only above 5.
     */
    var totalCount: Int = 0

    /**
     * setData refills this list in place, and getData returns this same instance, so changes the
     * caller makes to it reach the adapter.
     */
    private var mDataList: ArrayList<CourseDetailFormatBean> = arrayListOf()

    /**
     * When set, its authors and details take precedence over the introduction's, its courseId
     * marks the playing row in the catalogue, and it is handed to the catalogue dialog.
     */
    var playingCourse: SylavexTqcourse? = null

    /**
     * Only its isBuy field is read here, where 1 shows the question button.
     */
    var sylavexTqcourseDTO: SylavexTqcourseDTO? = null

    /**
     * One Q&A adapter is created with this adapter and reused by every Q&A row bind, which
     * refreshes it rather than replacing it.
     */
    private val qaAdapter: QaListCardAdapter = QaListCardAdapter(context, 1)

    /**
     * Replaces the contents without calling any notify method, so the caller must trigger the
     * redraw.
     */
    fun setData(list: ArrayList<CourseDetailFormatBean>) {
        if (mDataList.isNotEmpty()) {
            mDataList.clear()
        }
        mDataList.addAll(list)
    }

    fun getData(): ArrayList<CourseDetailFormatBean> {
        return mDataList
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    /**
     * The bean's type becomes the view type, and any value that is not one of the TYPE_ constants
     * below falls to the Q&A layout.
     */
    override fun getItemViewType(position: Int): Int {
        return mDataList[position].type
    }

    var expandAllCourse: Boolean = false //点击查看全部后的扩大的全部课程

    /**
     * Passed to the Q&A adapter, the reply screen and the catalogue dialog, and must be set before
     * the question button is tapped, because that click uses it with !!.
     */
    var tqCourseId: String? = null

    /**
     * Dispatches on the holder's class, not the view type, so every holder built by
     * onCreateViewHolder reaches exactly one bind method.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is QaViewHolder -> {
                bindQaViewHolder(holder, position)
            }
            is SetsCourseViewHolder -> {
                bindSetsCourseViewHolder(holder, position)
            }
            is IntroductionViewHolder -> {
                bindIntroductionViewHolder(holder, position)
            }
            is RelationViewHolder -> {
                bindRelationViewHolder(holder, position)
            }
            is AdvertViewHolder -> {
                bindAdvertViewHolder(holder, position)
            }
        }
    }

    /**
     * Count shown in the Q&A section title, e.g. 3 gives "问答(3)".
     */
    var commons = 0

    private fun bindQaViewHolder(holder: QaViewHolder, position: Int) {
        // The click listener is set again on every bind, replacing the previous one on the shared
        // adapter.
        qaAdapter.setOnAdapterItemClickListener(QaItemClickListener())
        holder.binding.qaTitle.text = "问答(${commons})"
        holder.binding.question.apply {
            // Shown only when the DTO exists and isBuy is exactly 1, and hidden for a null DTO or
            // any other value.
            visibility = if (sylavexTqcourseDTO != null && sylavexTqcourseDTO!!.isBuy == 1) View.VISIBLE else View.GONE
            onClickAction("I20000017", "点击提问按钮") {
                ReplyActivity.launchActivity(this@CourseDetailAdapter.context, 1, tqCourseId!!)
            }
        }

        val cardsData = mDataList[position].questionList
        // A null or empty question list shows the no-data view instead of the list.
        if (cardsData.isNullOrEmpty()) {
            holder.binding.qaNoData.visibility = View.VISIBLE
            holder.binding.qaRecyclerView.visibility = View.GONE
        } else {
            holder.binding.qaNoData.visibility = View.GONE
            holder.binding.qaRecyclerView.visibility = View.VISIBLE
            qaAdapter.tqCourseId = tqCourseId
            qaAdapter.setData(cardsData)
            // The shared adapter is attached on the first bind only, and later binds refresh it
            // through notifyDataSetChanged.
            if (holder.binding.qaRecyclerView.adapter == null) {
                holder.binding.qaRecyclerView.adapter = qaAdapter
            } else {
                qaAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun bindSetsCourseViewHolder(holder: SetsCourseViewHolder, position: Int) {
        // With a null courseList nothing is rebound, so a recycled holder keeps whatever it showed
        // before.
        mDataList[position].courseList?.let { courseList ->
            holder.binding.setsCourseTitle.text = "课程目录(${totalCount})"

            // A fresh catalogue adapter on each bind picks up the current playing course and media
            // type.
            val courseCatalogueAdapter = CourseCatalogueAdapter(context)

            // An empty id is used when nothing is playing.
            courseCatalogueAdapter.playingCourseId = playingCourse?.courseId ?: ""
            courseCatalogueAdapter.mediaType = mediaType
            courseCatalogueAdapter.setData(courseList)
            courseCatalogueAdapter.setOnClickListener(object : CourseCatalogueAdapter.OnClickListener {
                // Catalogue play clicks are forwarded to this adapter's listener and dropped if
                // none is set.
                override fun onPlay(bean: SylavexTqcourse, mediaType: Int) {
                    listener?.onPlay(bean, mediaType)
                }
            })
            holder.binding.recyclerView.adapter = courseCatalogueAdapter
            holder.binding.recyclerView.setNestedScrollingEnabled(false)

            // For example, totalCount 8 with expandAllCourse false shows the button, while
            // totalCount 5, or any count once expanded, hides it.
            holder.binding.seeMore.visibility = if (totalCount > 5
                && !expandAllCourse
            ) View.VISIBLE else View.GONE
            holder.binding.seeMore.onClickAction("I20000023", "点击目录入口") {
                // The dialog receives the state as it stands at click time, not at bind time.
                val dialogFragment =
                    CourseCatalogueDialogFragment(tqCourseId, totalCount, mediaType, playingCourse, sylavexTqcourseDTO)
                dialogFragment.showBottomBuyBtn(0)
                dialogFragment.setOnClickListener(CatalogueDialogClickListener(dialogFragment, this))
                // The context must be a BaseActivity, or this cast throws when the button is
                // tapped.
                dialogFragment.show((context as BaseActivity<*>).supportFragmentManager)
            }
        }
    }

    /**
     * Besides being passed to the catalogue adapter and dialog, it is read once when a
     * SetsCourseViewHolder is created, so its value at that moment decides whether the row divider
     * is added.
     */
    var mediaType: Int = 1

    var courseId: Int = -1

    private fun bindIntroductionViewHolder(holder: IntroductionViewHolder, position: Int) {
        mDataList[position].introduction?.let { introduction ->
            if ((introduction.autherList.isNullOrEmpty() && playingCourse == null)) {
                holder.binding.teacherTitle.visibility = View.GONE
                holder.binding.recyclerView.visibility = View.GONE
            } else {
                holder.binding.teacherTitle.visibility = View.VISIBLE
                holder.binding.recyclerView.visibility = View.VISIBLE
                val courseDetailLecturerAdapter = CourseDetailLecturerAdapter(context)
                val list: ArrayList<AutherBean> = arrayListOf()
                // Authors of the playing course win, and the introduction's list is used only when
                // the playing course's list is null or empty.
                if (!playingCourse?.autherList.isNullOrEmpty()) {
                    list.addAll(playingCourse!!.autherList!!)
                } else {
                    // Reached only when the playing course has no authors; a null introduction
                    // list adds nothing.
                    introduction.autherList?.let { list.addAll(it) }
                }
                courseDetailLecturerAdapter.setData(list)
                holder.binding.recyclerView.adapter = courseDetailLecturerAdapter
            }
            // Elvis only falls back on null, so a playing course with empty details hides the
            // section even if the introduction has details.
            val details = playingCourse?.details ?: introduction.details
            if (details.isNullOrEmpty()) {
                holder.binding.introductionTitle.visibility = View.GONE
                holder.binding.webView.visibility = View.GONE
                holder.binding.expendTv.visibility = View.GONE
            } else {
                holder.binding.introductionTitle.visibility = View.VISIBLE
                holder.binding.webView.visibility = View.VISIBLE
                holder.binding.expendTv.visibility = View.VISIBLE
                (holder.binding.introductionTitle.layoutParams as LinearLayout.LayoutParams).topMargin =
                    if (holder.binding.teacherTitle.visibility == View.VISIBLE) {
                        ScreenUtils.dp2px(context, 24f)
                    } else {
                        ScreenUtils.dp2px(context, 15f)
                    }
                // The generated HTML is loaded with a null base URL.
                holder.binding.webView.loadDataWithBaseURL(null, DataUtils.genWebViewHtmlData(details).toString(), "text/html", "UTF-8", null)
                holder.binding.expendTv.setOnClickListener {
                    // The state is read from the label text. "展开" expands the WebView to wrap its
                    // content, and any other label collapses it to 75dp.
                    if (holder.binding.expendTv.text.toString() == "展开") {
                        holder.binding.expendTv.text = "收起"
                        holder.binding.webView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    } else {
                        holder.binding.expendTv.text = "展开"
                        holder.binding.webView.layoutParams.height = ScreenUtils.dp2px(context, 75f)
                    }
                }
            }
        }
    }

    private fun bindRelationViewHolder(holder: RelationViewHolder, position: Int) {
        val products = mDataList[position].goods
        // A null or empty goods list hides the product title and list.
        if (products.isNullOrEmpty()) {
            holder.binding.relationProduct.visibility = View.GONE
            holder.binding.productRecyclerView.visibility = View.GONE
        } else {
            holder.binding.relationProduct.visibility = View.VISIBLE
            holder.binding.productRecyclerView.visibility = View.VISIBLE
            // A new goods adapter and a horizontal layout manager are set on every bind, replacing
            // the ones from the previous bind and from the holder's init.
            val relationGoodsAdapter = CourseRelationGoodsAdapter()
            holder.binding.productRecyclerView.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            holder.binding.productRecyclerView.adapter = relationGoodsAdapter
            relationGoodsAdapter.setNewInstance(products)
        }

        val books = mDataList[position].libraries
        if (books.isNullOrEmpty()) {

            holder.binding.relationBook.visibility = View.GONE
            holder.binding.bookRecyclerView.visibility = View.GONE
        } else {
            (holder.binding.relationBook.layoutParams as LinearLayout.LayoutParams).topMargin =
                if (holder.binding.relationProduct.visibility == View.VISIBLE) {
                    ScreenUtils.dp2px(context, 24f)
                } else {
                    ScreenUtils.dp2px(context, 15f)
                }

            holder.binding.relationBook.visibility = View.VISIBLE
            holder.binding.bookRecyclerView.visibility = View.VISIBLE
            val mainCourseRelationAdapter = MainCourseRelationAdapter(context)
            // A new books adapter with a new click listener is built on each bind.
            mainCourseRelationAdapter.setOnAdapterItemClickListener(RelationBookClickListener())
            mainCourseRelationAdapter.setData(books)
            holder.binding.bookRecyclerView.adapter = mainCourseRelationAdapter
        }
    }

    private fun bindAdvertViewHolder(holder: AdvertViewHolder, position: Int) {
        // With a null recommendation list the banner is left as it was.
        mDataList[position].sysRecommends?.let { banners ->

            AdBannerViewUtils.initAdBannerView(
                holder.binding.banner as ConvenientBanner<AdBean>,
                banners,
                AdvertBannerCallback
            )
            // Auto-turning every 5000 ms starts only for two or more banners, and the isTurning
            // check keeps a rebind from restarting it.
            if (banners.size > 1) {
                if (!holder.binding.banner.isTurning()) {
                    holder.binding.banner.startTurning(5000L)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // TYPE_QA and any unknown type both fall to the else branch and get the Q&A layout.
        return when (viewType) {
            TYPE_SETS_COURSE -> {
                val binding = RecyclerviewMainCourseListSetsCourseBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SetsCourseViewHolder(binding)
            }
            TYPE_INTRODUCTION -> {
                val binding = RecyclerviewCourseDetailIntroductionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                IntroductionViewHolder(binding)
            }
            TYPE_RELATION -> {
                val binding = RecyclerviewMainCourseListRelationBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                RelationViewHolder(binding)
            }
            TYPE_ADVERT -> {
                val binding = RecyclerviewMainCourseListAdvertBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                AdvertViewHolder(binding)
            }
            else -> {
                val binding = RecyclerviewMainCourseListQaBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                QaViewHolder(binding)
            }
        }
    }

    /**
     * Each holder builds its layout manager and decorations once at creation, because adding a
     * decoration in a bind method would add another one on every rebind.
     */
    inner class QaViewHolder(binding: RecyclerviewMainCourseListQaBinding) : RecyclerView.ViewHolder(binding.root) {

        var binding: RecyclerviewMainCourseListQaBinding = binding

        init {
            val qaManager = MyLinearLayoutManager(context!!, RecyclerView.VERTICAL, false)
            // The inner list does not scroll vertically, so vertical scrolling is left to the
            // outer list.
            qaManager.setCanScrollVertically(false)
            binding.qaRecyclerView.layoutManager = qaManager

            this.binding.qaRecyclerView.addItemDecoration(QaItemDecoration(this@CourseDetailAdapter))
        }
    }

    inner class SetsCourseViewHolder(binding: RecyclerviewMainCourseListSetsCourseBinding) :
        RecyclerView.ViewHolder(binding.root) {

        var binding: RecyclerviewMainCourseListSetsCourseBinding

        init {
            this.binding = binding
            val layoutManager = MyLinearLayoutManager(context!!, RecyclerView.VERTICAL, false)
            layoutManager.setCanScrollVertically(false)
            binding.recyclerView.layoutManager = layoutManager
            // With mediaType 3 at creation time the catalogue list gets no divider decoration.
            if (mediaType != 3) {
                binding.recyclerView.addItemDecoration(SetsCourseDecoration(this@CourseDetailAdapter))
            }
        }
    }

    inner class IntroductionViewHolder(binding: RecyclerviewCourseDetailIntroductionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        var binding: RecyclerviewCourseDetailIntroductionBinding

        init {

            this.binding = binding
            binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding.recyclerView.addItemDecoration(IntroductionItemDecoration(this@CourseDetailAdapter))

            // Zoom is turned off so that gestures on the introduction WebView do not zoom the
            // detail text.
            binding.webView.settings?.apply {
                setSupportZoom(false)
                displayZoomControls = false
                builtInZoomControls = false
            }
        }
    }

    inner class RelationViewHolder(binding: RecyclerviewMainCourseListRelationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        var binding: RecyclerviewMainCourseListRelationBinding

        init {
            this.binding = binding
            binding.productRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding.productRecyclerView.addItemDecoration(RelationProductDecoration(this@CourseDetailAdapter))

            binding.bookRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding.bookRecyclerView.addItemDecoration(RelationBookDecoration(this@CourseDetailAdapter))
        }
    }

    inner class AdvertViewHolder(binding: RecyclerviewMainCourseListAdvertBinding) :
        RecyclerView.ViewHolder(binding.root) {

        var binding: RecyclerviewMainCourseListAdvertBinding

        init {
            this.binding = binding
        }
    }

    /**
     * Implemented by the host to receive play requests forwarded from the catalogue list.
     */
    interface OnClickListener {
        fun onPlay(bean: SylavexTqcourse, mediaType: Int)
        fun byXuyuan()
    }

    /**
     * Stays null until setOnClickListener is called, and until then catalogue play clicks are
     * ignored.
     */
    internal var listener: OnClickListener? = null

    fun setOnClickListener(l: OnClickListener) {
        this.listener = l
    }

    /**
     * These values must match the type field the data layer writes into each
     * CourseDetailFormatBean.
     */
    companion object {
        val TYPE_QA = 2

        val TYPE_SETS_COURSE = 3

        val TYPE_INTRODUCTION = 4

        val TYPE_RELATION = 5

        val TYPE_ADVERT = 6
    }
}
