/*
 * Shows one of two paged Q&A lists in a refreshable RecyclerView, chosen by the tab title given to
 * the constructor. When the title equals "我问的", the fragment requests the user's own questions and
 * binds FaqDetailDTO rows through Adapter. Otherwise it requests the other list and binds
 * QuestionFaq rows through QuestionMeAdapter. The page counter start goes from onRequestData into
 * the view model call, and the matching LiveData observer either replaces or appends rows and then
 * advances it. Every row opens a course or discussion detail screen through tracked click
 * handlers.
 */
package com.sylavex.mbeauty.user_center.fragment

import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindFragment
import com.sylavex.mbeauty.databinding.FragmentMyQaListBinding
import com.sylavex.mbeauty.entity.FaqDetailDTO
import com.sylavex.mbeauty.entity.QuestionFaq
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.hundred_doctor.HundredDoctorDiscussDetailActivity
import com.sylavex.mbeauty.hundred_doctor.HundredDoctorVideoDetailActivity
import com.sylavex.mbeauty.tools.dp2px
import com.sylavex.mbeauty.user_center.viewmodel.MyQaListViewModel
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.utils.DataUtils

import app.glide.ImageLoader

import com.scwang.smart.refresh.layout.api.RefreshLayout

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * tabTitle decides both the adapter attached in initView and the request sent in onRequestData, so
 * the two string checks must stay identical for the data to reach the attached adapter.
 */
class MyQaListFragment(val tabTitle: String) :
    BaseViewBindFragment<FragmentMyQaListBinding, MyQaListViewModel>() {

    /**
     * Page number for the next request. Observers increment it after each delivered page, so
     * load-more asks for the following page, and a value of 1 makes the observer replace the rows
     * instead of appending.
     */
    private var start = 1
    /**
     * Both adapters are created on first use, so the list that is never attached normally never
     * builds its adapter.
     */
    private val adapter: Adapter by lazy {
        Adapter()
    }

    private val questionMeAdapter: QuestionMeAdapter by lazy {
        QuestionMeAdapter()
    }

    override fun initView() {
        super.initView()
        if ("我问的" == tabTitle) { // 我问的
            binding.recyclerView.adapter = adapter
        } else {
            binding.recyclerView.adapter = questionMeAdapter
        }
    }

    /**
     * The page in start goes to whichever view model call matches tabTitle. Results arrive through
     * the observers in subscribeToViewModel, not through a return value.
     */
    override fun onRequestData() {
        super.onRequestData()
        if ("我问的" == tabTitle) { // 我问的
            viewModel.getMyAsk(start)
        } else {
            viewModel.getAskMe(start)
        }
    }

    /**
     * Requests on resume only while the view model's hasRequestData flag is false, so coming back
     * to the screen after data is loaded does not reload it.
     */
    override fun onResume() {
        super.onResume()
        if (!viewModel.hasRequestData) {
            onRequestData()
        }
    }

    override fun setListener() {
        super.setListener()
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                onRequestData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 before the request makes the observer replace the adapter's rows
                // rather than append the first page again.
                start = 1
                onRequestData()
            }
        })
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.myQuestionLDiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // A page shorter than PAGE_SIZE is taken as the last one and disables further
            // load-more. For example, if PAGE_SIZE were 10, a page of 7 rows ends paging, while a
            // full page of 10 leaves it on.
            binding.refreshLayout.setNoMoreData(it.size < AppConstant.PAGE_SIZE)
            if (start == 1) {
                // An empty first page shows the empty state and returns before start++, so start
                // stays 1 and the next refresh or load-more asks for page 1 again.
                if (it.size <= 0) {
                    showEmptyData()
                    return@observe
                }
                adapter.setNewInstance(it)
            } else {
                adapter.addData(it)
            }
            // After page 1 is shown, start is 2, so the next load-more fetches page 2.
            start++
        }

        // Same finishing, no-more-data and replace-or-append rules as the observer above, applied
        // to the other list.
        viewModel.askMeLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.setNoMoreData(it.size < AppConstant.PAGE_SIZE)
            if (start == 1) {
                if (it.size <= 0) {
                    showEmptyData()
                    return@observe
                }
                questionMeAdapter.setNewInstance(it)
            } else {
                questionMeAdapter.addData(it)
            }
            start++
        }
    }


    /**
     * Binds a question row with a rich-text title, time, optional course card, discussion count
     * and a preview of the first answer.
     */
    inner class Adapter : BaseQuickAdapter<FaqDetailDTO, BaseViewHolder>(R.layout.item_my_qa_list) {
        override fun convert(holder: BaseViewHolder, bean: FaqDetailDTO) {
            // Rows without questionFaq return here, and none of the views below are set.
            val questionFaq = bean.questionFaq ?: return
            val title = holder.getView<TextView>(R.id.title)
            val answerFaqLayout = holder.getView<ConstraintLayout>(R.id.answer_faq_layout)
            val headView = holder.getView<ImageView>(R.id.avatar_iv)
            val courseCardView = holder.getView<ConstraintLayout>(R.id.course_source_card_view)
            val coursePic = holder.getView<ImageView>(R.id.course_pic)
            // The flag-taking Html.fromHtml overload exists only from API 24 (N), so older devices
            // use the single-argument form.
            title.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(questionFaq.contentHtml, Html.FROM_HTML_MODE_COMPACT) // 适配富文本
            } else {
                Html.fromHtml(questionFaq.contentHtml) // 适配富文本
            }
            holder.setText(R.id.time, questionFaq.faqOprTime)

            // The course card is shown only when objInfo exists. Tapping it opens the course
            // detail screen with pobjId.
            if (questionFaq.objInfo != null) { // 课程信息
                visible(courseCardView)
                ImageLoader.getInstance().loadImageWithSize(context, coursePic, questionFaq.objInfo.coverImg, dp2px(2))
                holder.setText(R.id.course_desc, questionFaq.objInfo.title)
                courseCardView.onClickAction("E16000003", "点击我问的页面课程来源进入课程详情页") {
                    HundredDoctorVideoDetailActivity.launchActivity(context, questionFaq.pobjId)
                    // 点击我问的页面课程来源进入课程详情页。
                }
            } else {
                gone(courseCardView)
            }
            // The count is formatted by DataUtils.studyPersonNumberFormat and then wrapped in the
            // label text.
            holder.setText(R.id.discuss_size_tv, "共" + DataUtils.studyPersonNumberFormat(questionFaq.answerCount.toString()) + "条讨论 >")
            val itemAnswerList = bean.answerFaq
            // Only the first answer is previewed. A null or empty answer list hides the whole
            // answer block.
            if (itemAnswerList == null || itemAnswerList.isEmpty()) {
                gone(answerFaqLayout)
            } else {
                visible(answerFaqLayout)
                val answerFaq = itemAnswerList[0]
                ImageLoader.getInstance().loadImageWithDefault(context, headView, answerFaq.commentMemHeadUrl)
                holder.setText(R.id.nick_name_tv, answerFaq.commentMemNickName)
                holder.setText(R.id.discuss_tv, answerFaq.content)
            }
            holder.itemView.onClickAction("E16000002", "点击我问的页面文案进入问答详情页") {
                // 某一条问答，跳转到其所在问答详情
                var fid = questionFaq.fid
                // The discussion id falls back in order: fid unless it is 0, then pid, then faqId.
                // For example, fid 0 and pid 58 opens 58.
                if (fid == 0) {
                    fid = questionFaq.pid
                }
                if (fid == 0) {
                    fid = questionFaq.faqId
                }
                HundredDoctorDiscussDetailActivity.launchActivity(context, fid)
                // 点击我问的页面文案进入问答详情页。
            }

        }
    }

    // 问我的
    inner class QuestionMeAdapter :
        BaseQuickAdapter<QuestionFaq, BaseViewHolder>(R.layout.item_question_me) {
        /**
         * Binds a QuestionFaq row with the commenter's avatar and nick name, the time, a rich-text
         * title, an optional course card and an answer-count line.
         */
        override fun convert(holder: BaseViewHolder, item: QuestionFaq) {
            val replyTv = holder.getView<View>(R.id.reply_tv)
            val title = holder.getView<TextView>(R.id.title)
            val headView = holder.getView<ImageView>(R.id.head_iv)
            val courseCardView = holder.getView<ConstraintLayout>(R.id.course_source_card_view)
            val coursePic = holder.getView<ImageView>(R.id.course_pic)
            val replyListTv = holder.getView<TextView>(R.id.reply_list_tv)

            ImageLoader.getInstance().loadImageWithDefault(context, headView, item.commentMemHeadUrl)
            holder.setText(R.id.nick_name_tv, item.commentMemNickName)
            holder.setText(R.id.time, item.faqOprTime)
            title.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(item.contentHtml, Html.FROM_HTML_MODE_COMPACT) // 适配富文本
            } else {
                Html.fromHtml(item.contentHtml) // 适配富文本
            }

            if (item.objInfo != null) { // 课程信息
                visible(courseCardView)
                ImageLoader.getInstance().loadImageWithSize(context, coursePic, item.objInfo.coverImg, dp2px(2))
                holder.setText(R.id.course_desc, item.objInfo.title)
                courseCardView.onClickAction("E16000006", "点击问我的页面课程来源进入课程详情页") {
                    HundredDoctorVideoDetailActivity.launchActivity(context, item.pobjId)
                    // 点击问我的页面课程来源进入课程详情页。
                }
            } else {
                gone(courseCardView)
            }
            // The color span runs from index 2 up to, but not including, the last two characters.
            // With a formatted count of "12", the text has 7 characters and the span covers
            // indices 2 to 5.
            val ssb = SpannableString("已有" + DataUtils.studyPersonNumberFormat(item.answerCount.toString()) + "人回答")
            ssb.setSpan(
                ForegroundColorSpan(Color.parseColor("#333333")),
                2,
                ssb.length - 2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            replyListTv.text = ssb

            holder.itemView.onClickAction("E16000005", "点击问我的页面文案进入问答详情页") {
                // 某一条问答，跳转到其所在问答详情
                var fid = item.fid
                if (fid == 0) {
                    fid = item.pid
                }
                if (fid == 0) {
                    fid = item.faqId
                }
                // Unlike the row click in Adapter, this call passes the extra arguments false, -1,
                // 1, 1 to launchActivity, after the same fid, pid, faqId fallback.
                HundredDoctorDiscussDetailActivity.launchActivity(context, fid, false, -1, 1, 1)
                // 点击问我的页面文案进入问答详情页。
            }
            // The reply button opens the same screen with the same id fallback and arguments as
            // the row click, but it is tracked under its own event code.
            replyTv.onClickAction("E16000007", "点击问我的页面我来回答按钮进入问答详情页") {
                // 某一条问答，跳转到其所在问答详情
                var fid = item.fid
                if (fid == 0) {
                    fid = item.pid
                }
                if (fid == 0) {
                    fid = item.faqId
                }
                HundredDoctorDiscussDetailActivity.launchActivity(context, fid, false, -1, 1, 1)
                // 点击问我的页面我来回答按钮进入问答详情页。
            }
        }
    }

}
