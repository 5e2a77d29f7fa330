/*
 * Shows a dialog with two pages of questions, taken from the two lists in the supplied bean, in a
 * ViewPager with two custom tab headers. bindView fills the title and fragment lists, attaches the
 * pager adapter and keeps the tab visuals in step with the current page, whether the page changes
 * by a tab tap or by a swipe. Each page fragment gets this dialog as its parent, and
 * addToNoAnswerList passes an item on to the second page.
 */
package com.sylavex.mbeauty.hundred_doctor.dialog

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.databinding.DialogHundredDoctorDiscussSeekHelpFragmentBinding
import com.sylavex.mbeauty.entity.HundredDoctorAlertCommentListDataFormat
import com.sylavex.mbeauty.entity.QuestionFaq
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.hundred_doctor.fragment.DialogHundredDoctorDiscussSeekHelpFragment
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.tools.TitledFragmentPagerAdapter
import com.sylavex.mbeauty.view.dialog.BaseDialog

class HundredDoctorDiscussSeekHelpFragmentDialog(
    val bean:HundredDoctorAlertCommentListDataFormat
) : BaseDialog() {

    private lateinit var binding:DialogHundredDoctorDiscussSeekHelpFragmentBinding
    interface OnClickListener {
        fun onClick(dialog: BaseDialog)
    }

    /**
     * Index 0 holds the newQuestionList page and index 1 the noAnswerList page, and selectTab and
     * addToNoAnswerList rely on that order.
     */
    private val mFragmentList by lazy { ArrayList<DialogHundredDoctorDiscussSeekHelpFragment>() }
    private val mTitleList by lazy { ArrayList<String>() }
    private var listener: OnClickListener? = null

    fun setOnClickListener(l: OnClickListener) {
        this.listener = l
    }

    override fun bindView(view: View?) {
        // If the view is null the method returns before anything is set up, and binding stays
        // uninitialised.
        binding = DialogHundredDoctorDiscussSeekHelpFragmentBinding.bind(view?:return)
        val text = "回答1个问题最高可以获得10金币"
        val builder = SpannableString(text)
        // The text is 16 characters long, so the span runs from 12 to 16 and colours the last
        // four.
        builder.setSpan(
            ForegroundColorSpan(Color.parseColor("#F3471F")),
            builder.length - 4,
            builder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.topDesc.text = builder
        // The adapter is given the lists while they are still empty; both are filled before it is
        // attached to the pager.
        val titledFragmentPagerAdapter =
            TitledFragmentPagerAdapter(childFragmentManager, mFragmentList, mTitleList)
        selectTab(0)
        binding.tab1.setOnClickListener {
            binding.viewPager.setCurrentItem(0,true)
            selectTab(0)
        }
        binding.tab2.onClickAction("J10000019","有人请教我的弹窗点击暂不回答tab") {
            binding.viewPager.setCurrentItem(1,true)
            selectTab(1)
        }
        binding.close.setOnClickListener {
            dismiss()
        }
        // The titles are blank because the tab labels come from the layout's own tab views.
        mTitleList.add("")
        mTitleList.add("")
        // The fragments get flag 0 and 1 to match their page index, and parent gives each one
        // access to this dialog.
        val hundredDoctorDiscussSeekHelpFragment = DialogHundredDoctorDiscussSeekHelpFragment(bean.newQuestionList)
        hundredDoctorDiscussSeekHelpFragment.parent = this
        hundredDoctorDiscussSeekHelpFragment.flag = 0
        mFragmentList.add(hundredDoctorDiscussSeekHelpFragment)
        val hundredDoctorDiscussSeekHelpFragment2 =
            DialogHundredDoctorDiscussSeekHelpFragment(bean.noAnswerList)
        hundredDoctorDiscussSeekHelpFragment2.flag = 1
        hundredDoctorDiscussSeekHelpFragment2.parent = this
        mFragmentList.add(hundredDoctorDiscussSeekHelpFragment2)
        binding.viewPager.adapter = titledFragmentPagerAdapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Swipes also update the tabs here, so tapping a tab runs selectTab twice, which has
            // no extra effect.
            override fun onPageSelected(position: Int) {
                selectTab(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    /**
     * Any index other than 0 shows the second tab as selected.
     */
    private fun selectTab(index:Int){
        if(index == 0){
            binding.tab1Iv.visibility = View.VISIBLE
            binding.tab1Tv.visibility = View.GONE
            binding.tab2Iv.visibility = View.GONE
            binding.tab2Tv.visibility = View.VISIBLE
        }else{
            binding.tab1Iv.visibility = View.GONE
            binding.tab1Tv.visibility = View.VISIBLE
            binding.tab2Iv.visibility = View.VISIBLE
            binding.tab2Tv.visibility = View.GONE
        }
    }

    /**
     * This needs bindView to have run first, because before that the list is empty and index 1
     * throws.
     */
    fun addToNoAnswerList(bean: QuestionFaq) {
        mFragmentList[1].addToNoAnswerList(bean)
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_hundred_doctor_discuss_seek_help_fragment
    }

    override fun getDialogView(): View? {
        return null
    }

    override fun getDimAmount(): Float {
        return 0.4f
    }

    override fun getDialogWidth(): Int {
        // For example, if 76dp converts to 228px on a screen 1080px wide, the dialog is 852px
        // wide.
        return ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity,76f)
    }

}
