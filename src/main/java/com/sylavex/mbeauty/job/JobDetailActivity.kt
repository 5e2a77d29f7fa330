/*
 * Shows one job posting's details for the id carried in the launching intent. initData reads that
 * id and starts the request, and onRequestData asks the view model for the details. The detail
 * observer fills a header view, the tag list and the list of other entries. topBinding is set only
 * when genHeadView runs inside initView, so detail data must arrive after initView has run. The
 * greeting button opens a tips dialog whose confirm action calls sayHello, and the
 * sayHelloLiveData observer then restyles the button and closes open dialogs.
 */
package com.sylavex.mbeauty.job

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.databinding.ActJobDetailBinding
import com.sylavex.mbeauty.databinding.ActJobDetailHeadBinding
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.invisible
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.job.adapter.JobDetailAdapter
import com.sylavex.mbeauty.job.adapter.JobTagAdapter
import com.sylavex.mbeauty.job.viewModel.JobDetailViewModel
import com.sylavex.mbeauty.utils.DataUtils
import com.sylavex.mbeauty.view.dialog.BaseDialog
import com.sylavex.mbeauty.view.job.dialog.SayHelloTipsDialog

class JobDetailActivity : BaseViewBindActivity<ActJobDetailBinding, JobDetailViewModel>() {

    private val tagAdapter by lazy { JobTagAdapter() }
    private val adapter by lazy { JobDetailAdapter() }
    /**
     * Stays 0 when the intent carries no "positionsId" extra, and 0 is what then gets requested.
     */
    private var positionsId: Int = 0
    private lateinit var topBinding: ActJobDetailHeadBinding

    override fun initData() {
        super.initData()
        positionsId = intent.getIntExtra("positionsId", 0)
        requestWithNetwork()
    }

    override fun initView() {
        super.initView()
        with(binding) {
            titleBar.rightIv().apply {
                isVisible = true
                setImageResource(R.mipmap.btn_share_hui)
            }
            titleBar.rightIv2().apply {
                isVisible = true
                setImageResource(R.mipmap.btn_collected)
            }
            // genHeadView assigns topBinding here, so the tag list setup below must come after
            // this line; otherwise accessing the lateinit property throws.
            adapter.addHeaderView(genHeadView())
            recyclerView.adapter = adapter
        }

        topBinding.tagRecyclerView.run {
            layoutManager = LinearLayoutManager(this@JobDetailActivity.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@JobDetailActivity.tagAdapter
        }
    }

    private fun genHeadView(): View {
        topBinding = ActJobDetailHeadBinding.inflate(layoutInflater)
        return topBinding.root
    }

    override fun onRequestData() {
        super.onRequestData()
        viewModel.run {
            getDetailData(positionsId)
        }
    }

    override fun setListener() {
        super.setListener()
        with(binding) {
            titleBar.leftTv().onClick {
                finish()
            }
            titleBar.rightIv2().onClick {
                showMessage("收藏成功")
            }
            sayHello.onClick {
                SayHelloTipsDialog {
                    val value = viewModel.detailLiveData.value
                    // Before details load, value is null and 0 is sent as the company identity id.
                    viewModel.sayHello(0, value?.companyIdentityId ?: 0)
                }.show(supportFragmentManager)
            }
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Holds the negated sum of dy, so scrolling down makes it more negative. After 150
                // px down it is -150, which is below -120, so the title shows. Scrolling back up
                // 50 px gives -100, which hides the title again.
                var totalDy = 0
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    totalDy -= dy
                    if (totalDy >= -120) {
                        titleBar.titleView().invisible()
                    } else {
                        titleBar.titleView().visible()
                    }
                }
            })
        }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.run {
            // After a successful greeting, the button switches to the greeted style and every
            // attached BaseDialog fragment is dismissed, including the tips dialog.
            sayHelloLiveData.observe(this@JobDetailActivity) {
                bottomBtnStyle(1)
                supportFragmentManager.fragments.forEach {
                    if (it is BaseDialog) it.dismiss()
                }
            }
            detailLiveData.observe(this@JobDetailActivity) {
                binding.titleBar.setTitle(it.positionName)
                with(topBinding) {
                    jobTitle.text = it.positionName
                    jobLocation.text = "${it.province}${it.city}${it.area}${it.address}"
                    treatment.text = "1.0万-1.5万"
                    (it.positionPrice ?: "").split("-").let { array ->
                        if (array.size > 1) {
                            // The price is split on "-". For example, "10000-15000" gives two
                            // parts, each formatted by DataUtils.studyPersonNumberFormat; any
                            // parts after the second are ignored. A price without "-" gives a
                            // single part and is shown as is, and a null price shows as empty
                            // text.
                            treatment.text =
                                "${DataUtils.studyPersonNumberFormat(array[0])}-${DataUtils.studyPersonNumberFormat(array[1])}"
                        } else {
                            treatment.text = it.positionPrice ?: ""
                        }
                    }
                }
                // Fills the rows shown below the header view.
                adapter.setNewInstance(it.others)
                with(topBinding) {
                    jobCompanyTitle.text = it.companyName
                    jobCompanyContent.text = it.companySynopsis
                    jobDescription.text = it.positionDetails
                    val list = ArrayList<String>()
                    // When imgs is null, the card view receives an empty list.
                    it.imgs?.forEach { img ->
                        list.add(img.imgUrl)
                    }
                    picCardView.setData(list)
                }
                tagAdapter.setNewInstance(it.tags)
                // When the viewer owns the posting, the whole bottom bar is hidden; otherwise
                // isSalutation picks the button style.
                if (it.isSelf == 1) {
                    binding.bottomGroup.gone()
                } else {
                    bottomBtnStyle(
                        if (it.isSalutation) 1 else 0
                    )
                }
            }
        }
    }

    /**
     * Only 1 selects the gray "已打招呼" style; any other value restores the active "打招呼" style.
     */
    private fun bottomBtnStyle(alreadySayHello: Int) {
        with(binding.sayHello) {
            if (alreadySayHello == 1) {
                setTextColor(ContextCompat.getColor(this@JobDetailActivity.context, R.color.gray))
                text = "已打招呼"
                setBackgroundResource(R.drawable.btn_round_gray)
            } else {
                setTextColor(ContextCompat.getColor(this@JobDetailActivity.context, R.color.white))
                text = "打招呼"
                setBackgroundResource(R.drawable.btn_round_bg)
            }
        }
    }

    companion object {
        fun launchActivity(context: Context, positionsId: Int = 0) {
            val intent = Intent(context, JobDetailActivity::class.java)
            intent.putExtra("positionsId", positionsId)
            context.startActivity(intent)
        }
    }
}
