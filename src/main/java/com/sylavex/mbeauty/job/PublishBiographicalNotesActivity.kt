package com.sylavex.mbeauty.job

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.databinding.ActPublishBiographicalNotesBinding
import com.sylavex.mbeauty.entity.TagBean
import com.sylavex.mbeauty.entity.job.BiographicalNotesBean
import com.sylavex.mbeauty.entity.job.EducationExperienceBean
import com.sylavex.mbeauty.entity.job.WorkExperienceBean
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.job.adapter.JobTagAdapter
import com.sylavex.mbeauty.job.viewModel.PublishBiographicalNotesViewModel
import com.sylavex.mbeauty.tools.dp2px
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.KeyboardUtils
import com.sylavex.mbeauty.view.dialog.BaseDialog
import com.sylavex.mbeauty.view.job.EducationExperienceCardView
import com.sylavex.mbeauty.view.job.WorkExperienceCardView
import com.sylavex.mbeauty.view.job.dialog.ToppingDialog
import app.glide.ImageLoader

/**
 * 发布简历页面
 */
class PublishBiographicalNotesActivity :
    BaseViewBindActivity<ActPublishBiographicalNotesBinding, PublishBiographicalNotesViewModel>() {

    //标签
    private val tagAdapter by lazy { JobTagAdapter() }

    /**
     * Three independent loads; the résumé result drives the whole page through notesLiveData.
     */
    override fun initData() {
        super.initData()
        //获取简历
        viewModel.getNotesData()
        //获取金币信息
        viewModel.loadMyGoldCoin()
        //招呼数量统计
        viewModel.findSalutationCount()
    }

    override fun initView() {
        super.initView()
        //标签
        binding.tagRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.tagRv.adapter = tagAdapter
        binding.titleBar.rightTv().run {
            visibility = View.VISIBLE
            // Placeholder count; the salutation-count observer replaces it with the received
            // count.
            text = "招呼（0）"
            setTextColor(ContextCompat.getColor(context, R.color.color_ff07436f))
            // Right padding 10dp so the text keeps a gap from the title bar's edge.
            setPadding(0, 0, dp2px(this@PublishBiographicalNotesActivity, 10), 0)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            9 -> {
                // 个人资料的页面跳转过来
                data?.let {
                    //获取
                    val memberInfoId = it.getIntExtra("memberInfoId", -1)
                    // A result without memberInfoId sets this back to -1, which blocks adding
                    // experiences again until a valid id arrives.
                    viewModel.memberInfoId = memberInfoId
                    val userImg = it.getStringExtra("userHeadUrl")
                    viewModel.notesLiveData.value?.headerImg = userImg
                    val userName = it.getStringExtra("userName")
                    viewModel.notesLiveData.value?.userName = userName
                    val phoneNum = it.getStringExtra("phoneNum")
                    viewModel.notesLiveData.value?.phone = phoneNum
                    val userEmail = it.getStringExtra("userEmail")
                    viewModel.notesLiveData.value?.eamil = userEmail
                    val tags = it.getStringArrayExtra("tagList")
                    //显示
                    binding.personInfoBeforeLayout.gone()
                    binding.personInfoAfterLayout.visible()
                    binding.userName.text = userName
                    //用户头像
                    ImageLoader.getInstance().loadImage(context, binding.headImg, userImg)
                    binding.phoneNum.text = "手机号码：${phoneNum}"
                    binding.eMail.text = "邮       箱：${userEmail}"
                    //设置标签
                    viewModel.notesLiveData.value?.tags?.isNullOrEmpty()?.let {
                        if (!it) viewModel.notesLiveData.value?.tags = arrayListOf()
                    }
                    viewModel.notesLiveData.value?.tags?.clear()
                    val tagList = arrayListOf<TagBean>()
                    tags?.forEach { tagName ->
                        tagList.add(TagBean().apply { this.tagName = tagName })
                    }
                    viewModel.notesLiveData.value?.tags?.addAll(tagList)
                    tagAdapter.setNewInstance(tagList)
                }
            }
            10 -> {
                //职业技能
                if (data == null) return
                val content = data.getStringExtra("data")
                viewModel.notesLiveData.value?.run {
                    professionalSkills = content
                    //职业技能
                    bindProfessionalSkill(this)
                }
            }
            11 -> {
                //自我评价
                if (data == null) return
                val content = data.getStringExtra("data")
                viewModel.notesLiveData.value?.run {
                    selfEvaluation = content
                    //自我评价
                    bindSelfEvaluation(this)
                }
            }
            12 -> {
                //添加工作经历
                if (data == null) return
                // These extras are force-unwrapped; a result missing any of them throws instead of
                // adding a card.
                val req = data.getStringExtra("companyName")!!
                val req1 = data.getStringExtra("jobPost")!!
                val req2 = data.getStringExtra("startTime")!!
                val req3 = data.getStringExtra("endTime")!!
                val req4 = data.getStringExtra("workContent")!!
                val id = data.getIntExtra("id", -1)
                val workExperienceBean = WorkExperienceBean(req, req1, req2, req3, req4, id)
                // Covers both a null list and an empty one, so the add below always has a list to
                // append to, as long as notesLiveData holds a value. With no value every step here
                // is skipped.
                if (viewModel.notesLiveData.value?.workExperienceList.isNullOrEmpty()) {
                    viewModel.notesLiveData.value?.workExperienceList =
                        arrayListOf()
                }
                // Matching is by id, so an edited entry replaces its old card rather than
                // duplicating it. A new entry arrives with id -1 when none was passed, and two
                // such entries would match each other and overwrite. If ids repeat, the last match
                // wins.
                var sameIndex = -1
                viewModel.notesLiveData.value?.workExperienceList?.forEachIndexed { index, experienceBean ->
                    if (experienceBean.id == workExperienceBean.id) {
                        sameIndex = index
                    }
                }
                if (sameIndex >= 0) {
                    //有相同的
                    viewModel.notesLiveData.value?.workExperienceList?.set(
                        sameIndex,
                        workExperienceBean
                    )
                } else {
                    viewModel.notesLiveData.value?.workExperienceList?.add(workExperienceBean)
                }
                addWorkExperienceCard(viewModel.notesLiveData.value?.workExperienceList as ArrayList<WorkExperienceBean>?)
            }
            13 -> {
                //添加教育经历
                if (data == null) return
                // A missing JSON payload ends handling quietly, unlike the work-experience branch
                // which requires every field.
                val resultStr = data.getStringExtra("resultData") ?: return
                val educationExperienceBean  =
                    Gson().fromJson(resultStr, EducationExperienceBean::class.java)
                if (viewModel.notesLiveData.value?.experienceList.isNullOrEmpty()) {
                    viewModel.notesLiveData.value?.experienceList =
                        arrayListOf()
                }
                // Same id-based replace-or-append as work experience; an entry whose id matches an
                // existing one overwrites it in place.
                var sameIndex = -1
                viewModel.notesLiveData.value?.experienceList?.forEachIndexed { index, experienceBean ->
                    if (experienceBean.id == educationExperienceBean.id) {
                        sameIndex = index
                    }
                }
                if (sameIndex >= 0) {
                    //有相同的
                    viewModel.notesLiveData.value?.experienceList?.set(
                        sameIndex,
                        educationExperienceBean
                    )
                } else {
                    viewModel.notesLiveData.value?.experienceList?.add(
                        educationExperienceBean
                    )
                }
                addExuExperienceCard(viewModel.notesLiveData.value?.experienceList as ArrayList<EducationExperienceBean>?)
            }
            14 -> {
                // A cancelled return (null data) keeps the current job-search values.
                data?.let {
                    viewModel.notesLiveData.value?.run {
                        expectedPosition = it.getStringExtra("post")
                        expectedSalary = it.getStringExtra("price")
                        province = it.getStringExtra("province")
                        city = it.getStringExtra("city")
                        // The picker returns the district under "country"; it is stored as area.
                        area = it.getStringExtra("country")
                        bindJobSearch(this)
                    }
                }
            }
        }
    }

    override fun setListener() {
        super.setListener()
        binding.titleBar.rightTv().onClick {
            //跳转招呼页面
            SayHelloActivity.launchActivity(context)
        }
        //发布
        binding.sendBtn.onClick {
            val uploadTag = it.tag
            // A null tag (never pressed) or true (last upload finished) both fall through to
            // validation; only an explicit false blocks.
            if (uploadTag != null && (uploadTag as? Boolean) == false) {
                showMessage("发布中，请稍候")
                return@onClick
            } else if (!viewModel.checkCanUpload(true)) {
                return@onClick
            }
            // The button's tag doubles as an in-flight flag: false means an upload is running, so
            // further taps only show a message. The upload observer resets it to true, including
            // when the result is null, so a failed upload re-enables publishing.
            it.tag = false
            val userInfo =
                UserDataSource.getUserInfo(context)
            // If no user info is stored, 0 is sent as the member id.
            viewModel.uploadNotes(userInfo?.memberInfoId ?: 0)
        }
        //求职信息填写
        binding.needJobLayout.onClick {
            //跳转求职信息填写
            JobSearchPreferencesActivity.launchActivityForResult(this, 14)
        }
        //个人资料填写
        binding.personInfoLayout.onClick {
            val bundle = Bundle()
            viewModel.notesLiveData.value?.run {
                bundle.putString("headerImg", headerImg)
                bundle.putString("userName", userName)
                bundle.putString("userSex", userSex)
                bundle.putString("workTime",workTime)
                bundle.putString("brithdayTime",brithdayTime)
                bundle.putString("phone", phone)
                bundle.putString("eamil", eamil)
                val tagList = arrayListOf<String>()
                // tags is read without a null check here, unlike in the result handler.
                tags.forEach { tagList.add(it.tagName) }
                bundle.putStringArrayList("tagList", tagList)
            }
            //跳转个人资料填写
            PublishEditPersonInfoActivity.launchActivity(this, bundle, 9)
        }
        //职业技能
        binding.vocationalSkillsLayout.onClick {
            var originContent =
                binding.vocationalSkillsContent.text.toString()
            // Empty text is replaced by an empty string, so originContent is passed unchanged
            // either way.
            if (originContent.isEmpty()) {
                originContent = ""
            }
            EditJobDetailInputJobInfoActivity.launchActivity(
                this,
                10,
                originContent,
                "职业技能",
                500
            )
        }
        //自我评价
        binding.selfEvaluationLayout.onClick {
            var originContent =
                binding.selfEvaluationContent.text.toString()
            if (originContent.isEmpty()) {
                originContent = ""
            }
            EditJobDetailInputJobInfoActivity.launchActivity(
                this,
                11,
                originContent,
                "自我评价",
                500
            )
        }
        //新增工作经历
        binding.workExperienceAdd.onClick {
            // memberInfoId stays -1 until the résumé loads (its id) or the personal-info screen
            // returns one. Experience entries need it, so adding is blocked before then.
            if (viewModel.memberInfoId == -1) {
                showMessage("请先编辑个人资料")
                return@onClick
            }
            EditWorkExperienceActivity.launchActivity(
                this@PublishBiographicalNotesActivity,
                viewModel.memberInfoId,
                12
            )
        }
        //新增教育经历
        binding.eduExperienceAdd.onClick {
            if (viewModel.memberInfoId == -1) {
                showMessage("请先编辑个人资料")
                return@onClick
            }
            AddEducationExperienceActivity.launchActivity(
                this@PublishBiographicalNotesActivity,
                viewModel.memberInfoId,
                13
            )
        }
        //置顶
        binding.topTv.onClick {
            // The dialog gets the coin balance as it stands now; it reflects the balance only if
            // getMyGoldCoin has already returned.
            ToppingDialog(viewModel.myGoldCoin) { coin ->
                viewModel.makeToTop(
                    coin,
                    UserDataSource.getUserInfo(context)?.memberInfoId ?: 0
                )
            }.show(supportFragmentManager)
        }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        //招呼数量统计
        viewModel.salutationCountLiveData.observe(this) {
            // Only the received count is shown, not any sent count.
            binding.titleBar.rightTv().text = "招呼（${it.receive}）"
        }
        //置顶
        viewModel.topLiveData.observe(this) {
            // A top-up result closes every BaseDialog on screen, not only the topping dialog, and
            // hides the keyboard the dialog may have opened.
            val dialogs = supportFragmentManager.fragments
                .filter { it is BaseDialog }
            dialogs.forEach { (it as BaseDialog).dismiss() }
            KeyboardUtils.hideKeyboard(context)
        }
        //简历
        viewModel.notesLiveData.observe(this) {
            //获取到个人资料id
            viewModel.memberInfoId = it.id
            val headerImg = it.headerImg
            val userName = it.userName
            // The profile card counts as filled if either the avatar or the name is present. Phone
            // and email alone do not show it.
            if (headerImg.isNullOrEmpty() && userName.isNullOrEmpty()) {
                //信息为空
                binding.personInfoAfterLayout.gone()
                binding.personInfoBeforeLayout.visible()
            } else {
                //显示
                binding.personInfoAfterLayout.visible()
                binding.personInfoBeforeLayout.gone()
                binding.userName.text = it.userName
                //用户头像
                ImageLoader.getInstance().loadImage(context, binding.headImg, it.headerImg)
                binding.phoneNum.text = "手机号码：${it.phone}"
                binding.eMail.text = "邮       箱：${it.eamil}"
            }
            //工作经历
            addWorkExperienceCard(it.workExperienceList as ArrayList<WorkExperienceBean>?)
            //教育经历
            addExuExperienceCard(it.experienceList as ArrayList<EducationExperienceBean>?)
            //求职意向
            bindJobSearch(it)
            //职业技能
            bindProfessionalSkill(it)
            //自我评价
            bindSelfEvaluation(it)
        }
        //发布结果
        viewModel.uploadLiveData.observe(this) {
            binding.sendBtn.tag = true
            // A null result means the upload did not succeed; the page stays open so the user can
            // retry.
            if (it == null) return@observe
            finish()
        }
    }

    /**
     * 绑定求职信息
     */
    private fun bindJobSearch(it: BiographicalNotesBean) {
        // Job-search details appear only when a position is set; salary and location alone are not
        // shown.
        if (it.expectedPosition.isNullOrEmpty()) {
            //空状态
            binding.needJobContentLayout.gone()
        } else {
            binding.needJobContentLayout.visible()
            binding.needJobPrice.text = it.expectedSalary
            binding.needJobDetail.text =
                "${it.expectedPosition},${it.province}${it.city}${it.area}"
        }
    }

    /**
     * 绑定职业技能
     */
    private fun bindProfessionalSkill(it: BiographicalNotesBean) {
        if (it.professionalSkills.isNullOrEmpty()) {
            //空状态
            binding.vocationalSkillsContent.gone()
        } else {
            binding.vocationalSkillsContent.visible()
            binding.vocationalSkillsContent.text = it.professionalSkills
        }
    }

    /**
     * 绑定自我评价
     */
    private fun bindSelfEvaluation(it: BiographicalNotesBean) {
        if (it.selfEvaluation.isNullOrEmpty()) {
            //空状态
            binding.selfEvaluationContent.gone()
        } else {
            binding.selfEvaluationContent.visible()
            binding.selfEvaluationContent.text = it.selfEvaluation
        }
    }

    /**
     * 添加工作经历
     */
    private fun addWorkExperienceCard(workExperienceList: ArrayList<WorkExperienceBean>?) {
        if (!workExperienceList.isNullOrEmpty()) {
            // The whole list is rebuilt on each call, so the same entries can be passed again
            // without duplicating cards. An empty or null list hides the container, but old cards
            // stay inside it while hidden.
            binding.workExperienceContentLayout.removeAllViews()
            binding.workExperienceContentLayout.visible()
            workExperienceList.forEach {
                val workExperienceCardView = WorkExperienceCardView(context).apply {
                    setData(it, true)
                    // The card keeps its bean as JSON so the click can pass it to the editor. The
                    // editor then returns the same id, and the update path above replaces the
                    // entry.
                    tag = Gson().toJson(it)
                    onClick {
                        EditWorkExperienceActivity.launchActivity(
                            this@PublishBiographicalNotesActivity,
                            viewModel.memberInfoId,
                            12,
                            it.tag as String
                        )
                    }
                }
                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // 15dp gap above every card, including the first.
                layoutParams.topMargin = dp2px(this, 15)
                binding.workExperienceContentLayout.addView(workExperienceCardView, layoutParams)
            }
        } else {
            binding.workExperienceContentLayout.gone()
        }
    }

    /**
     * 添加教育经历
     */
    private fun addExuExperienceCard(educationExperienceList: ArrayList<EducationExperienceBean>?) {
        if (!educationExperienceList.isNullOrEmpty()) {
            //有教育经历
            binding.eduExperienceContentLayout.removeAllViews()
            binding.eduExperienceContentLayout.visible()
            educationExperienceList.forEachIndexed { index, it ->
                val educationExperienceCardView = EducationExperienceCardView(context).apply {
                    tag = Gson().toJson(it)
                    setData(it, true)
                    onClick {
                        AddEducationExperienceActivity.launchActivity(
                            this@PublishBiographicalNotesActivity,
                            viewModel.memberInfoId,
                            13,
                            it.tag as String
                        )
                    }
                }
                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.topMargin = dp2px(this, 15)
                // Only the second card (index 1) hides its bottom line. With three or more entries
                // the later cards keep theirs.
                if (index == 1) {
                    educationExperienceCardView.bottomLine.gone()
                }
                binding.eduExperienceContentLayout.addView(
                    educationExperienceCardView,
                    layoutParams
                )
            }
        } else {
            //没有教育经历
            binding.eduExperienceContentLayout.gone()
        }
    }

    companion object {
        fun launchActivity(context: Context) {
            val userInfo = UserDataSource.getUserInfo(context)
            // Users without a memberInfoId (null user info counts as 0) go to job-search
            // preferences and never open this screen.
            if ((userInfo?.memberInfoId ?: 0) == 0) {
                JobSearchPreferencesActivity.launchActivity(context)
                return
            }
            context.startActivity(
                Intent(context, PublishBiographicalNotesActivity::class.java)
            )
        }
    }
}
