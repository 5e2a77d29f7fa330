/*
 * Turns a list of MainCourseFormatBean rows into a course detail page, where each row's type field
 * picks one of six section layouts: top banner, Q&A, series courses, introduction HTML, related
 * books and an ad carousel. onCreateViewHolder inflates the view binding for the type and sets up
 * any nested RecyclerView once per holder. onBindViewHolder then hands the row to a bind method
 * that fills that section. The fields tqCourseId, totalCount and commons are read only while
 * binding, so callers set them before telling the adapter to refresh. The "see more" tap is
 * forwarded through the OnClickListener interface.
 */
package com.sylavex.mbeauty.course.adapter

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.convenientbanner.ConvenientBanner
import com.sylavex.mbeauty.databinding.RecyclerviewMainCourseListAdvertBinding
import com.sylavex.mbeauty.databinding.RecyclerviewMainCourseListIntroductionBinding
import com.sylavex.mbeauty.databinding.RecyclerviewMainCourseListQaBinding
import com.sylavex.mbeauty.databinding.RecyclerviewMainCourseListRelationBinding
import com.sylavex.mbeauty.databinding.RecyclerviewMainCourseListSetsCourseBinding
import com.sylavex.mbeauty.databinding.RecyclerviewMainCourseListTopBinding
import com.sylavex.mbeauty.entity.AdBean
import com.sylavex.mbeauty.entity.BookBean
import com.sylavex.mbeauty.entity.FaqDetailDTO
import com.sylavex.mbeauty.entity.MainCourseFormatBean
import com.sylavex.mbeauty.entity.SylavexTqcourse
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.qa.QaListCardAdapter
import com.sylavex.mbeauty.tools.AdBannerViewUtils
import com.sylavex.mbeauty.tools.MyLinearLayoutManager
import com.sylavex.mbeauty.utils.DataUtils
import com.tencent.smtt.sdk.WebSettings
import app.glide.ImageLoader

class MainCourseListAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Pixel sizes are computed from context on first use, for the item spacing added by the view
     * holders' decorations.
     */
    private val d30: Int by lazy {
        ScreenUtils.dpToPx(context, 30f)
    }
    private val d15: Int by lazy {
        ScreenUtils.dpToPx(context, 15f)
    }
    private val d24: Int by lazy {
        ScreenUtils.dpToPx(context, 24f)
    }
    private val mDataList = ArrayList<MainCourseFormatBean>()

    /**
     * A single Q&A adapter is shared by every Q&A row, so all such rows show the question list of
     * whichever row was bound last.
     */
    val qaAdapter = QaListCardAdapter(context, 2)

    var tqCourseId: String? = null
    var totalCount = 0
    var commons = 0

    /**
     * Dispatch goes by holder class, not by viewType, so a holder only ever receives the bind
     * method that matches the layout it inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TopViewHolder -> bindTopViewHolder(holder, position)
            is QaViewHolder -> bindQaViewHolder(holder, position)
            is SetsCourseViewHolder -> bindSetsCourseViewHolder(holder, position)
            is IntroductionViewHolder -> bindIntroductionViewHolder(holder, position)
            is RelationViewHolder -> bindRelationViewHolder(holder, position)
            is AdvertViewHolder -> bindAdvertViewHolder(holder, position)
        }
    }

    private fun bindTopViewHolder(holder: TopViewHolder, position: Int) {
        // A top row without a topBean is left showing whatever the recycled holder last displayed.
        val topBean = mDataList[position].topBean ?: return
        holder.binding.apply {
            topTitle.text = topBean.title
            // The formatted purchase count gets the 观看 suffix appended, so the text always ends
            // with that suffix.
            topStudyNum.text = DataUtils.studyPersonNumberFormat(topBean.purchasedMembers) + "观看"
            ImageLoader.getInstance().loadImage(context, topImage, topBean.coverImg)
        }
    }

    private fun bindQaViewHolder(holder: QaViewHolder, position: Int) {
        val questionList = mDataList[position].questionList
        val binding = holder.binding
        // Both a null and an empty list show the no-data view and hide the list.
        if (questionList.isNullOrEmpty()) {
            binding.qaNoData.visibility = View.VISIBLE
            binding.qaRecyclerView.visibility = View.GONE
        } else {
            binding.qaNoData.visibility = View.GONE
            binding.qaRecyclerView.visibility = View.VISIBLE
            qaAdapter.setOnAdapterItemClickListener(object : QaListCardAdapter.OnAdapterItemClickListener {
                override fun onClick(bean: FaqDetailDTO) {
                }
            })
            qaAdapter.tqCourseId = tqCourseId
            qaAdapter.setData(questionList)
            // The shared adapter is attached only the first time; after that, the new data is
            // pushed with notifyDataSetChanged.
            if (binding.qaRecyclerView.adapter == null) binding.qaRecyclerView.adapter = qaAdapter
            else qaAdapter.notifyDataSetChanged()
        }
        // The title shows commons, not the size of questionList, so it can differ from the number
        // of rows shown.
        binding.qaTitle.text = "问答($commons)"
        binding.question.visibility = View.GONE
    }

    private fun bindSetsCourseViewHolder(holder: SetsCourseViewHolder, position: Int) {
        val zyCourseList = mDataList[position].zyCourseList
        // An empty or null course list returns before the title is set, so a recycled holder keeps
        // its old title and items.
        if (zyCourseList.isNullOrEmpty()) return
        val binding = holder.binding
        binding.setsCourseTitle.text = "系列课程（$totalCount）"
        // A new SetsCourseAdapter is built on every bind and replaces the one already on the
        // nested list.
        val adapter = SetsCourseAdapter(context).apply {
            setOnAdapterItemClickListener(object : SetsCourseAdapter.OnAdapterItemClickListener {
                override fun onClick(bean: SylavexTqcourse) {
                }
            })
            setData(mDataList[position].zyCourseList!!)
        }
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.adapter = adapter
        // The more-courses link hides once the loaded list covers totalCount; for example, 3
        // loaded of totalCount 5 shows it, while 5 of 5 hides it.
        if (zyCourseList.size >= totalCount) binding.seeMore.visibility = View.GONE
        else {
            binding.seeMore.visibility = View.VISIBLE
            binding.seeMore.setOnClickListener {
                // When no listener has been set through setOnClickListener, the tap does nothing.
                listtener?.onMoreCourse()
            }
        }
    }

    private fun bindIntroductionViewHolder(holder: IntroductionViewHolder, position: Int) {
        val introduction = mDataList[position].introduction ?: return
        val binding = holder.binding
        // Empty or null details hide the title, the web view and the expand toggle together.
        if (introduction.details.isNullOrEmpty()) {
            binding.introductionTitle.visibility = View.GONE
            binding.webView.visibility = View.GONE
            binding.expendTv.visibility = View.GONE
        } else {
            binding.introductionTitle.visibility = View.VISIBLE
            binding.webView.visibility = View.VISIBLE
            binding.expendTv.visibility = View.VISIBLE
            // The details fragment is wrapped in a full HTML page: the viewport meta fits it to
            // the device width, and the CSS limits images to 100% width and sets 15px text on a
            // 24px line height.
            val html =
                StringBuffer()
                    .append("<html>")
                    .append("<head>")
                    .append("<meta name='viewport' content='width=device-width, initial-scale=1.0'>")
                    .append("<style type='text/css'>img {display:block;max-width:100%;} body{font-size:15px;line-height: 24px;padding: 0;margin: 0;} p {word-wrap:break-word; width=100%;}  p{margin:0px auto;} p br{margin:0px auto;} </style>")
                    .append("</head>")
                    .append("<body>")
                    .append(introduction.details)
                    .append("</body>")
                    .append("</html>")
                    .toString()
            // The string is passed as-is with UTF-8 encoding, so '#' and '%' are kept literally.
            binding.webView.loadDataWithBaseURL(
                null,
                html,
                "text/html",
                "UTF-8",
                null
            )
            // The toggle works from its own label: while it reads 展开, a tap switches it to 收起 and
            // lets the web view wrap its content; otherwise it switches back and fixes the height
            // at 75dp.
            binding.expendTv.setOnClickListener {
                if (binding.expendTv.text.toString() == "展开") {
                    binding.expendTv.text = "收起"
                    binding.webView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    binding.expendTv.text = "展开"
                    binding.webView.layoutParams.height = ScreenUtils.dpToPx(context, 75f)
                }
            }
        }
    }

    private fun bindRelationViewHolder(holder: RelationViewHolder, position: Int) {
        val binding = holder.binding
        // The product section is hidden on every bind, before the book list is handled.
        binding.relationProduct.visibility = View.GONE
        binding.productRecyclerView.visibility = View.GONE

        val librariesList = mDataList[position].libraries
        if (librariesList.isNullOrEmpty()) {
            binding.relationBook.visibility = View.GONE
            binding.bookRecyclerView.visibility = View.GONE
        } else {
            // The top margin depends on whether the product section is visible; because it was
            // hidden a few lines above, this resolves to the 15dp value.
            val margin =
                if (binding.relationProduct.visibility == View.VISIBLE) ScreenUtils.dpToPx(context, 24f)
                else ScreenUtils.dpToPx(context, 15f)
            (binding.relationBook.layoutParams as LinearLayout.LayoutParams).topMargin = margin
            binding.relationBook.visibility = View.VISIBLE
            binding.bookRecyclerView.visibility = View.VISIBLE
            // As with the series courses, each bind builds a new book adapter and sets it on the
            // holder's horizontal list.
            val adapter = MainCourseRelationAdapter(context).apply {
                setOnAdapterItemClickListener(object : MainCourseRelationAdapter.OnAdapterItemClickListener {
                    override fun onClick(bean: BookBean) {
                    }
                })
                setData(librariesList)
            }
            binding.bookRecyclerView.adapter = adapter
        }
    }

    private fun bindAdvertViewHolder(holder: AdvertViewHolder, position: Int) {
        // Rows without sysRecommends leave the banner untouched.
        val list = mDataList[position].sysRecommends ?: return
        // The banner is cast unchecked to ConvenientBanner<AdBean> so the shared banner setup can
        // fill it with the ad list.
        AdBannerViewUtils.initAdBannerView(holder.binding.banner as ConvenientBanner<AdBean>, list) {
        }
        // Auto-scroll starts only with two or more ads, at a 5000 ms interval, and the isTurning
        // check keeps a rebind from restarting a banner that is already turning.
        if (list.size > 1 && !holder.binding.banner.isTurning()) holder.binding.banner.startTurning(5000L)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The row's type goes straight through as the view type, so it must be one of the TYPE_
        // constants in the companion.
        return mDataList[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_TOP -> {
                val binding =
                    RecyclerviewMainCourseListTopBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return TopViewHolder(binding)
            }
            TYPE_SETS_COURSE -> {
                val binding =
                    RecyclerviewMainCourseListSetsCourseBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return SetsCourseViewHolder(binding)
            }
            TYPE_INTRODUCTION -> {
                val binding =
                    RecyclerviewMainCourseListIntroductionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return IntroductionViewHolder(binding)
            }
            TYPE_RELATION -> {
                val binding =
                    RecyclerviewMainCourseListRelationBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return RelationViewHolder(binding)
            }
            TYPE_ADVERT -> {
                val binding =
                    RecyclerviewMainCourseListAdvertBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return AdvertViewHolder(binding)
            }
            else -> {
                val binding =
                    RecyclerviewMainCourseListQaBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return QaViewHolder(binding)
            }
        }
    }

    inner class TopViewHolder(var binding: RecyclerviewMainCourseListTopBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The layout manager and spacing decoration are set in init, once per holder, so binding the
     * holder again doesn't stack more decorations.
     */
    inner class SetsCourseViewHolder(var binding: RecyclerviewMainCourseListSetsCourseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            val manager = MyLinearLayoutManager(context, RecyclerView.VERTICAL, false)
            manager.setCanScrollVertically(false)
            binding.recyclerView.layoutManager = manager
            // spacing between course items
            binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Each course item gets a 24dp gap below it.
                    outRect.bottom = d24
                }
            })
        }
    }

    inner class IntroductionViewHolder(var binding: RecyclerviewMainCourseListIntroductionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The settings are typed nullable, so each zoom change is made with a null-checked
            // call.
            val settings: WebSettings? = binding.webView.settings
            settings?.setSupportZoom(false)
            settings?.displayZoomControls = false
            settings?.builtInZoomControls = false //隐藏原生的缩放控件
        }
    }

    inner class QaViewHolder(var binding: RecyclerviewMainCourseListQaBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            val manager = MyLinearLayoutManager(context, RecyclerView.VERTICAL, false)
            manager.setCanScrollVertically(false)
            binding.qaRecyclerView.layoutManager = manager
            // spacing between question items
            binding.qaRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Each question item gets a 30dp gap below it.
                    outRect.bottom = d30
                }
            })
        }
    }

    inner class RelationViewHolder(var binding: RecyclerviewMainCourseListRelationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Products and books scroll horizontally, and each decoration adds 15dp to the right
            // of every item.
            binding.productRecyclerView.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // horizontal spacing between product items
            binding.productRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    outRect.right = d15
                }
            })
            binding.bookRecyclerView.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // horizontal spacing between book items
            binding.bookRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    outRect.right = d15
                }
            })
        }
    }

    inner class AdvertViewHolder(var binding: RecyclerviewMainCourseListAdvertBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * These values have to match the type field set on each MainCourseFormatBean row; 2 has no
         * branch of its own in onCreateViewHolder and reaches the Q&A layout through else.
         */
        val TYPE_TOP = 1
        val TYPE_QA = 2
        val TYPE_SETS_COURSE = 3
        val TYPE_INTRODUCTION = 4
        val TYPE_RELATION = 5
        val TYPE_ADVERT = 6
    }

    private var listtener: OnClickListener? = null

    /**
     * The list contents are replaced, but no notify call is made here, so the caller must refresh
     * the adapter after calling it.
     */
    fun setData(list: ArrayList<MainCourseFormatBean>) {
        if (mDataList.isNotEmpty()) mDataList.clear()
        mDataList.addAll(list)
    }

    /**
     * The live backing list is returned, so changes made by a caller also change what the adapter
     * binds.
     */
    fun getData(): ArrayList<MainCourseFormatBean> {
        return mDataList
    }

    var start = 1

    /**
     * The adapter uses this callback for one event only: the more-courses link in the series
     * section.
     */
    interface OnClickListener {
        fun onMoreCourse()
    }

    fun setOnClickListener(l: OnClickListener) {
        listtener = l
    }
}
