/*
 * Shows a job seeker's résumé for the id passed in the launch intent and lets the viewer collect
 * it or send a greeting. initData stores the id and calls requestWithNetwork, and onRequestData
 * passes that id to getData. The liveData observer then fills the header, contact lines, salary,
 * tags and work-experience cards, and sets the greeting button. Greeting depends on the coin
 * balance, which is refreshed on every resume. With enough coins it asks for the company's jobs,
 * the returned list opens a dialog, confirming calls sayHello, and that result switches the button
 * to its greeted state.
 */
package com.sylavex.mbeauty.job

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import app.glide.ImageLoader

import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.course.CourseRequestUtils
import com.sylavex.mbeauty.databinding.ActBiographicalNotesDetailBinding
import com.sylavex.mbeauty.ext.invisible
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.job.adapter.JobTagAdapter
import com.sylavex.mbeauty.job.viewModel.BiographicalNotesDetailViewModel
import com.sylavex.mbeauty.tools.dp2px
import com.sylavex.mbeauty.utils.DataUtils
import com.sylavex.mbeauty.view.MyScrollView
import com.sylavex.mbeauty.view.dialog.BaseDialog
import com.sylavex.mbeauty.view.job.WorkExperienceCardView
import com.sylavex.mbeauty.view.job.dialog.BossSayHelloToWorkerDialog

class BiographicalNotesDetailActivity :
    BaseViewBindActivity<ActBiographicalNotesDetailBinding, BiographicalNotesDetailViewModel>() {

    companion object {
        /**
         * The default of 0 matches the fallback initData uses when the extra is missing.
         */
        fun launchActivity(context: Context, id: Int = 0) {
            Intent(context, BiographicalNotesDetailActivity::class.java).also {
                it.putExtra("id", id)
                context.startActivity(it)
            }
        }
    }

    /**
     * Used to load the résumé and, as a string, as the target of collect and uncollect.
     */
    private var positionId = 0

    /**
     * Starts false on every launch and is not read from the loaded data; only the collect and
     * uncollect callbacks change it.
     */
    private var isCollected = false

    private val tagAdapter by lazy {
        JobTagAdapter()
    }

    /**
     * Called with isSalutation whenever data arrives and with true after sayHello emits, so a
     * successful greeting locks the button in the gray style.
     */
    private fun bottomSayHelloStatus(status: Boolean) {
        if (status) {
            binding.sayHello.setTextColor(ContextCompat.getColor(context, R.color.textGray))
            binding.sayHello.text = "已打招呼"
            binding.sayHello.setBackgroundResource(R.drawable.drawable_gray_bg)
        } else {
            binding.sayHello.setTextColor(ContextCompat.getColor(context, R.color.normal_red))
            binding.sayHello.text = "打招呼"
            binding.sayHello.setBackgroundResource(R.drawable.drawable_red_bg)
        }
    }

    override fun initData() {
        super.initData()
        // This must be set before requestWithNetwork, because getData reads positionId.
        positionId = intent.getIntExtra("id", 0)
        requestWithNetwork()
    }

    override fun initView() {
        super.initView()
        binding.titleBar.titleView().invisible()
        binding.titleBar.rightIv().apply {
            visibility = View.VISIBLE
            setImageResource(R.drawable.icon_share)
        }

        binding.titleBar.rightIv2().apply {
            visibility = View.VISIBLE
            setImageResource(R.drawable.job_collection_weigth)
        }

        // Tags are laid out as a single horizontal row.
        binding.tagRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.tagRv.adapter = tagAdapter
    }

    override fun onRequestData() {
        super.onRequestData()
        viewModel.getData(positionId)
    }

    override fun onResume() {
        super.onResume()
        // Doing this in onResume keeps myGoldCoin current each time the screen returns, so the
        // say-hello check reads a recent balance.
        viewModel.getMyGoldCoin()
    }

    override fun setListener() {
        super.setListener()
        binding.titleBar.leftTv().onClick {
            finish()
        }

        // The flag and the icon change only inside each request's callback, so the visible state
        // follows whatever the callback reports.
        binding.titleBar.rightIv2().onClick {
            if (!isCollected) {
                CourseRequestUtils.collect(positionId.toString(), "2", 105, 0) {
                    isCollected = true
                    binding.titleBar.rightIv2().setImageResource(R.drawable.job_collection_weigth_red)
                    showMessage("收藏成功")
                }
            } else {
                CourseRequestUtils.unCollect(positionId.toString(), "2", 105) {
                    isCollected = false
                    binding.titleBar.rightIv2().setImageResource(R.drawable.job_collection_weigth)
                    showMessage("取消收藏")
                }
            }
        }

        // Show the title only once the header has scrolled away
        binding.scrollView.setOnScrollListener(object : MyScrollView.OnScrollListener {
            override fun onScroll(scrollY: Int) {
                // At scrollY 119 the title stays hidden; at 120 or more it is shown.
                if (scrollY < 120) {
                    binding.titleBar.titleView().invisible()
                } else {
                    binding.titleBar.titleView().visible()
                }
            }
        })

        binding.sayHello.onClick {
            // The check is strictly greater than 10. With exactly 10 coins the dialog opens with
            // the price and the balance instead of requesting jobs.
            if (viewModel.myGoldCoin > 10) {
                viewModel.getCompanyTheJob()
            } else {
                BossSayHelloToWorkerDialog(10, viewModel.myGoldCoin).show(supportFragmentManager)
            }
        }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.liveData.observe(this) {
            binding.userName.text = it.userName
            binding.titleBar.setTitle(it.userName)
            ImageLoader.getInstance().loadImage(context, binding.headImg, it.headerImg)
            binding.userPhone.text = "手机号码：${it.phone}"
            binding.userEmail.text = "邮       箱：${it.eamil}"
            binding.seekJobInfo.text = "${it.expectedPosition},${it.province}${it.city}${it.area}"
            // For example, "3000-5000" splits into "3000" and "5000". Each part is formatted
            // separately and then rejoined with "-". Only the first two parts are used.
            if (it.expectedSalary.contains("-")) {
                val temp = it.expectedSalary.split("-")
                binding.seekJobPrice.text = DataUtils.studyPersonNumberFormat(temp[0]) + "-" + DataUtils.studyPersonNumberFormat(temp[1])
            } else {
                binding.seekJobPrice.text = it.expectedSalary
            }
            binding.classSkillsContent.text = it.professionalSkills
            tagAdapter.setNewInstance(it.tags)
            if (!it.workExperienceList.isNullOrEmpty()) {
                // Each entry becomes a full-width card with a 15dp top margin, appended to
                // contentInfoLayout in list order.
                it.workExperienceList.forEach { bean ->
                    val cardView = WorkExperienceCardView(context)
                    cardView.setData(bean)
                    val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    layoutParams.topMargin = dp2px(15)
                    binding.contentInfoLayout.addView(cardView, layoutParams)
                }
            }
            bottomSayHelloStatus(it.isSalutation)
        }

        // A list arriving here opens the dialog with the jobs. On confirm, the selected ids are
        // sent with the résumé's identityId, or 0 when no résumé has loaded.
        viewModel.companyTheJobListLiveData.observe(this) {
            val dialog = BossSayHelloToWorkerDialog(10, viewModel.myGoldCoin, it)
            dialog.setOnConfirmListener(object : BossSayHelloToWorkerDialog.OnConfirmListener {
                override fun onConfirm(dialog: BaseDialog, ids: String) {
                    dialog.dismiss()
                    viewModel.sayHello(ids, viewModel.liveData.value?.identityId ?: 0)
                }
            })
            dialog.show(supportFragmentManager)
        }

        // Any emission counts as success, and the emitted value is ignored.
        viewModel.sayHelloLiveData.observe(this) {
            bottomSayHelloStatus(true)
        }
    }
}
