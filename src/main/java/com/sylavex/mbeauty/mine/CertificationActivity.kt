/*
 * Runs a real-name certification form in which the user types name, ID number and address detail,
 * picks gender, experience, an institution type with a two-level job, and a three-level region,
 * and picks an institution name from a floating search-suggestion list. Picker callbacks and the
 * suggestion list write their results into activity fields (memIdentityId, jobTitle, memOrg,
 * province/city/country) and into viewModel.gender and viewModel.experience. The submit button
 * reads those fields back. The job picker depends on the institution type chosen first, because
 * its lists are filled only in the type picker's callback. On success the cached user info is
 * marked certified, an EventBus event is posted and the screen finishes, sometimes after opening
 * DoctorCertificationActivity.
 */
package com.sylavex.mbeauty.mine

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.OptionsPickerView
import com.gyf.immersionbar.ImmersionBar
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.databinding.ActivityCertificationKtLayoutBinding
import com.sylavex.mbeauty.databinding.CertificationSelectJgNameBinding
import com.sylavex.mbeauty.entity.BookSearchItemBean
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.tools.FloatPlayerHelper
import com.sylavex.mbeauty.user_center.CooperationActivity
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.DataUtils
import com.sylavex.mbeauty.utils.KeyboardUtils
import com.tencent.liteav.demo.superplayer.R
import com.sylavex.mbeauty.event.ActivityJoinedEvent
import com.sylavex.mbeauty.event.CertificationEvent
import org.greenrobot.eventbus.EventBus

@SuppressLint("SetTextI18n")
class CertificationActivity : BaseViewBindActivity<ActivityCertificationKtLayoutBinding, CertificationViewModel>() {

    /**
     * Built in initDialog, which initData calls; the click listeners assume it already exists.
     */
    private lateinit var genderDialog: OptionsPickerView<String>
    /**
     * Suggestion popup, inflated once in initJGNameView and then repeatedly added to and removed
     * from rootContainerLayout.
     */
    private lateinit var jgNameBinding: CertificationSelectJgNameBinding
    private lateinit var areaDialog: OptionsPickerView<String>
    private lateinit var experienceDialog: OptionsPickerView<String>
    private val genderList = arrayListOf<String>()
    private val experienceList = arrayListOf<String>()
    private val jgTypeList = arrayListOf<String>()
    /**
     * Nullable because it is built only when itemDataLiveData emits; a tap on the type row before
     * that shows nothing.
     */
    private var jgTypeDialog: OptionsPickerView<String>? = null
    private var jobDialog: OptionsPickerView<String>? = null
    /**
     * -1 means no institution type has been picked; the job row refuses to open while it is -1.
     */
    private var memIdentityId = -1// 机构类型
    /**
     * Parallel to jobRightList: jobRightList[i] holds the third-level names under jobLeftList[i],
     * and both are rebuilt whenever the type changes.
     */
    private var jobLeftList = arrayListOf<String>()
    private var jobRightList = arrayListOf<ArrayList<String>>()
    /**
     * Stays -1 until jobDialog resolves the picked names to an identityId, and is reset to -1 when
     * the type changes.
     */
    private var jobTitle = -1 //职位
    /**
     * cityList[p] and areaList[p][c] are indexed by the province position p and city position c
     * that areaDialog reports.
     */
    private val provincesList = arrayListOf<String>()
    private val cityList = arrayListOf<ArrayList<String>>()
    private val areaList = arrayListOf<ArrayList<ArrayList<String>>>()
    /**
     * Set only by areaDialog; checkDataComplete tests only province, since all three are assigned
     * together.
     */
    private var province = ""
    private var city = ""
    private var country = ""
    /**
     * NONE is enough here because the adapter is touched only from UI callbacks.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { CertificationSelectJgNameAdapter() }
    /**
     * Institution name; it is set only by tapping a suggestion, so typed text alone never fills
     * it, and each new search result empties it again.
     */
    private var memOrg = ""
    /**
     * Empty when the extra is absent; it selects the success route in the submitInfoLiveData
     * observer.
     */
    private var freeGetCourseId = ""

    companion object {
        /**
         * freeGetCourseId may be null; initData turns a missing or null extra into an empty
         * string.
         */
        fun launchActivity(context: Context, freeGetCourseId: String? = "", pageFrom: String = "") {
            val intent = Intent(context, CertificationActivity::class.java)
            intent.putExtra("freeGetCourseId", freeGetCourseId)
            intent.putExtra("pageFrom", pageFrom)
            context.startActivity(intent)
        }
    }

    override fun enableStatusView(): Boolean = false

    /**
     * When the keyboard hides, the popup is dropped and unconfirmed institution text is cleared,
     * as on focus loss.
     */
    override fun immersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .keyboardEnable(true)// 若页面中有输入法，需要加上这个属性
            .setOnKeyboardListener { isPopup: Boolean, keyboardHeight: Int ->
                // 键盘状态回调，根据isPopup判断键盘是否显示，从而可以根据需求做出相应的处理；keyboardHeight为键盘高度
                if (!isPopup) {
                    removeSelectJgNameFloatView()
                    needClearJgName()
                }
            }
            .init()
    }

    override fun initData() {
        super.initData()
        // Read before the pickers and requests are set up, because the submit path and the success
        // route use it.
        this.freeGetCourseId = intent.getStringExtra("freeGetCourseId") ?: ""
        initDialog()
        requestWithNetwork()
    }

    override fun initView() {
        super.initView()
        FloatPlayerHelper.clearFloatPlayer(context)
        binding.titleBar.setTitle("实名认证")
        initJGNameView()
    }

    override fun onRequestData() {
        super.onRequestData()
        // Loads the institution-type tree, which reaches subscribeToViewModel through
        // itemDataLiveData.
        viewModel.authIdentitysNew()
    }

    override fun setListener() {
        super.setListener()
        binding.customerService.setOnClickListener {
            CooperationActivity.launchActivity(context)
        }
        binding.titleBar.leftTv().setOnClickListener {
            finish()
        }
        binding.genderTv.setOnClickListener {
            KeyboardUtils.hideSoftInput(context)
            genderDialog.show()
        }
        // Sends the trimmed text fields together with the state the pickers and the suggestion
        // list stored.
        binding.submitBtn.onClickAction("Q00000001", "提交实名认证") {
            if (checkDataComplete()) {
                val nameEti = binding.nameEdit.text.toString().trim()
                val idCardEti = binding.idCardEdit.text.toString().trim()
                val locationDetailEti = binding.mechanismDetailLocationEdit.text.toString().trim()
                viewModel.saveShmrzWithApp(
                    nameEti,
                    viewModel.gender,
                    idCardEti,
                    viewModel.experience,
                    memOrg,
                    memIdentityId,
                    jobTitle,
                    province,
                    city,
                    country,
                    locationDetailEti,
                    freeGetCourseId
                )
            }
        }
        binding.experienceLayout.setOnClickListener {
            KeyboardUtils.hideSoftInput(context)
            experienceDialog.show()
        }
        binding.mechanismLocationLayout.setOnClickListener {
            KeyboardUtils.hideSoftInput(context)
            areaDialog.show()
        }
        binding.mechanismTypeLayout.setOnClickListener {
            KeyboardUtils.hideSoftInput(context)
            jgTypeDialog?.show()
        }
        binding.jobLayout.setOnClickListener {
            // jobDialog's lists are empty until a type is chosen, so the picker would have nothing
            // to show.
            if (memIdentityId == -1) {
                showMessage("请选择机构类型")
                return@setOnClickListener
            }
            KeyboardUtils.hideSoftInput(context)
            jobDialog?.show()
        }
        binding.mechanismEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                //输入前的监听
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                //输入中的监听
            }

            override fun afterTextChanged(s: Editable) {
                // Edits made while the field is unfocused do not search, for example the clear and
                // insert in the suggestion click (focus is cleared first) and the clear in
                // needClearJgName after focus loss.
                if (!binding.mechanismEdit.hasFocus()) return
                // 输入后的监听
                if (s.isEmpty()) {
                    removeSelectJgNameFloatView()
                    return
                }
                val input = s.toString().trim()
                if (input.isEmpty()) {
                    removeSelectJgNameFloatView()
                    return
                }
                viewModel.searchJg(input)
            }
        })
        // When focus leaves without a chosen suggestion, both the popup and the typed text go
        // away.
        binding.mechanismEdit.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                removeSelectJgNameFloatView()
                needClearJgName()
            }
        }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        // Builds the institution-type picker from authIdentityDTOs; the names are appended in
        // server order, so picker position options1 maps to authIdentityDTOs[options1].
        viewModel.itemDataLiveData.observe(this) { itemInfo ->
            for (i in itemInfo.authIdentityDTOs) {
                jgTypeList.add(i.identityName)
            }
            jgTypeDialog =
                OptionsPickerView.Builder(context) { options1, _, _, _ ->
                    val info = itemInfo.authIdentityDTOs[options1]
                    memIdentityId = info.identityId
                    // A new type invalidates the previous job, so both the id and the shown job
                    // text are reset.
                    jobTitle = -1
                    binding.jobTv.text = ""
                    binding.mechanismTypeTv.text = info.identityName
                    dataCompleteStyle(binding.mechanismTypeTv)
                    //二级
                    jobLeftList.clear()
                    jobRightList.clear()
                    info.children?.let { authIdentityDTOs ->
                        for (i in authIdentityDTOs) {
                            jobLeftList.add(i.identityName)
                            //三级
                            val threeList = arrayListOf<String>()
                            i.children?.let { childrenDTOS ->
                                for (j in childrenDTOS) {
                                    threeList.add(j.identityName)
                                }
                            }
                            jobRightList.add(threeList)
                        }
                    }
                    jobDialog?.setPicker(jobLeftList, jobRightList)
                }.build<String>()
            jgTypeDialog?.setPicker(jgTypeList)
        }
        // Shows search results in the floating list, and skips them if the field was emptied while
        // the request was pending.
        viewModel.jgInfoLiveData.observe(this) { jgInfoBean ->
            val input = binding.mechanismEdit.text.toString()
            if (input.isEmpty()) return@observe
            // The text no longer matches a confirmed pick, so the selection is dropped until a
            // suggestion is tapped again.
            memOrg = ""
            // Removed first because addView throws if the view still has a parent from an earlier
            // result.
            removeSelectJgNameFloatView()
            if (jgInfoBean.info.isNullOrEmpty()) return@observe
            // Positions the 250dp × 170dp popup so that its bottom sits at the top of
            // jgNameLayout; for example, a window y of 900px with 170dp = 510px at density 3 gives
            // a top margin of 390px.
            val location = IntArray(2)
            binding.jgNameLayout.getLocationInWindow(location)

            val customViewHeight = ScreenUtils.dpToPx(170f)
            val params = ConstraintLayout.LayoutParams(
                ScreenUtils.dpToPx( 250f), // 自定义视图的宽度
                customViewHeight // 自定义视图的高度
            )
            params.topMargin = location[1] - params.height
            params.setMarginEnd(ScreenUtils.dpToPx(15f))
            params.topToTop = ConstraintSet.PARENT_ID
            params.endToEnd = ConstraintSet.PARENT_ID
            jgNameBinding.root.visibility = View.VISIBLE
            binding.rootContainerLayout.addView(jgNameBinding.root, params)
            adapter.setNewInstance(jgInfoBean.info)
        }
        // Marks the cached user as certified (personalAuthStatus = 1) before choosing where to go
        // next.
        viewModel.submitInfoLiveData.observe(this) {
            showMessage("认证成功")
            val userInfo = UserDataSource.getUserInfo(context)
            userInfo?.let { data ->
                data.personalAuthStatus = 1
                UserDataSource.setUserInfo(context, data)
            }
            // Opened from "userCenter": the activity posts CertificationEvent and closes.
            // Otherwise, with no course id it posts CertificationEvent and opens
            // DoctorCertificationActivity with 1. With a course id it posts ActivityJoinedEvent
            // instead.
            if (intent.getStringExtra("pageFrom") == "userCenter") {
                EventBus.getDefault().post(CertificationEvent())
                finish()
            } else if (freeGetCourseId.isEmpty()) {
                EventBus.getDefault().post(CertificationEvent())
                DoctorCertificationActivity.launchActivity(context, 1)
                finish()
            } else {
                EventBus.getDefault().post(ActivityJoinedEvent())
                finish()
            }
        }
    }

    /**
     * Checks the fields in form order and stops at the first missing one, with the same message
     * for every field; city and country are not checked on their own.
     */
    private fun checkDataComplete(): Boolean {
        val nameEti = binding.nameEdit.text.toString().trim()
        if (nameEti.isEmpty()) {
            showMessage("请完善资料")
            return false
        }
        if (viewModel.gender == -1) {
            showMessage("请完善资料")
            return false
        }
        val idCardEti = binding.idCardEdit.text.toString().trim()
        if (idCardEti.isEmpty()) {
            showMessage("请完善资料")
            return false
        }
        if (viewModel.experience.isEmpty()) {
            showMessage("请完善资料")
            return false
        }
        if (memOrg.isEmpty()) {
            showMessage("请完善资料")// 并且没有选择
            return false
        }
        if (memIdentityId == -1) {
            showMessage("请完善资料")
            return false
        }
        if (jobTitle == -1) {
            showMessage("请完善资料")
            return false
        }
        if (province.isEmpty()) {
            showMessage("请完善资料")
            return false
        }
        val detailEti = binding.mechanismDetailLocationEdit.text.toString().trim()
        if (detailEti.isEmpty()) {
            showMessage("请完善资料")
            return false
        }
        return true
    }

    private fun removeSelectJgNameFloatView() {
        // Also called when the popup is not attached, so it must tolerate a view that is not a
        // child.
        binding.rootContainerLayout.removeView(jgNameBinding.root)
    }

    private fun needClearJgName() {
        // Text typed without picking a suggestion is discarded, so the field never shows a name
        // that memOrg does not hold.
        if (memOrg.isEmpty()) {
            //清空输入框内容
            binding.mechanismEdit.text.clear()
        }
    }

    private fun dataCompleteStyle(tv: TextView) {
        // Switches a row's text to the superplayer_black color once a value has been picked.
        tv.setTextColor(ContextCompat.getColor(context, R.color.superplayer_black))
    }

    private fun initDialog() {
        genderList.add("男")
        genderList.add("女")
        // Maps the label to a code: 男 → 1 and 女 → 2; any other value gives -1, which
        // checkDataComplete rejects.
        genderDialog = OptionsPickerView.Builder(context) { options1, _, _, _ ->
            val selectSex = genderList[options1]
            if (selectSex == "男") {
                viewModel.gender = 1
            } else if (selectSex == "女") {
                viewModel.gender = 2
            } else {
                viewModel.gender = -1
            }
            binding.genderTv.text = selectSex
            dataCompleteStyle(binding.genderTv)
        }.build<String>()
        genderDialog.setPicker(genderList)

        experienceList.add("1-3")
        experienceList.add("3-5")
        experienceList.add("5-10")
        experienceList.add("10-15")
        experienceList.add("15以上")
        experienceDialog =
            OptionsPickerView.Builder(context) { options1, _, _, _ ->
                val selectExperience = experienceList[options1]
                // Experience is stored as the label itself, such as "5-10", not as an index.
                viewModel.experience = selectExperience
                binding.experienceTv.text = selectExperience
                dataCompleteStyle(binding.experienceTv)
            }.build<String>()
        experienceDialog.setPicker(experienceList)

        // Reads the three picker positions from the parallel lists, for example (0, 1, 2) →
        // provincesList[0], cityList[0][1], areaList[0][1][2], which are shown joined by "-".
        areaDialog = OptionsPickerView.Builder(
            context
        ) { options1: Int, option2: Int, option3: Int, _ ->
            province = provincesList[options1]
            city = cityList[options1][option2]
            country = areaList[options1][option2][option3]
            binding.mechanismLocationTv.text = "$province-$city-$country"
            dataCompleteStyle(binding.mechanismLocationTv)
        }.build<String>()
        // Loads the region tree from the area.json asset and splits it into the three parallel
        // picker lists.
        val jsonBean = DataUtils.getAddressList(context, "area.json")
        for (i in jsonBean) {
            provincesList.add(i.name)
            //是否有区
            if (i.city.isNotEmpty()) {
                val cityList1 = arrayListOf<String>()//该省的城市列表（第二级）
                val areaList1 = arrayListOf<ArrayList<String>>()//该城市的所有地区列表
                for (j in i.city) {
                    cityList1.add(j.name)
                    areaList1.add(j.area)
                }
                cityList.add(cityList1)
                areaList.add(areaList1)
            }
        }
        areaDialog.setPicker(provincesList, cityList, areaList)

        // Turns the picked names back into an id by walking the type tree: first the type matching
        // memIdentityId, then the second level by name, then the third level by name. The first
        // match sets jobTitle and return@Builder ends the search; if nothing matches, jobTitle
        // stays -1 and submission is blocked.
        jobDialog =
            OptionsPickerView.Builder(context) { options1, options2, _, _ ->
                val jobLeft = jobLeftList[options1]
                val jobRight = jobRightList[options1][options2]
                binding.jobTv.text = jobRight
                dataCompleteStyle(binding.jobTv)
                viewModel.itemDataLiveData.value?.let { itemInfo ->
                    itemInfo.authIdentityDTOs?.let { authIdentityDTOs ->
                        for (i in authIdentityDTOs) {
                            if (i.identityId == memIdentityId) {
                                i.children?.let { childrenDTOS ->
                                    for (j in childrenDTOS) {
                                        if (j.identityName == jobLeft) {
                                            j.children?.let { twoChildrenDTOS ->
                                                for (k in twoChildrenDTOS) {
                                                    if (k.identityName == jobRight) {
                                                        jobTitle = k.identityId
                                                        return@Builder
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }.build<String>()
    }

    private fun initJGNameView() {
        // Inflated without a parent, so it can be attached with custom ConstraintLayout params
        // later.
        jgNameBinding = CertificationSelectJgNameBinding.inflate(LayoutInflater.from(context))
        jgNameBinding.recyclerView.apply {
            adapter = this@CertificationActivity.adapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Adds a 15dp gap under each suggestion.
                    outRect.bottom = ScreenUtils.dpToPx(this@CertificationActivity.context, 15f)
                }
            })
        }
        adapter.setOnItemClickListener { adapter1, _, position ->
            KeyboardUtils.hideSoftInput(context, binding.mechanismEdit)
            binding.mechanismEdit.clearFocus()
            val item = adapter1.data[position] as BookSearchItemBean
            // The only place memOrg gets a non-empty value, which checkDataComplete requires.
            memOrg = item.companyName
            binding.mechanismEdit.text.clear()
            binding.mechanismEdit.text.insert(0, memOrg)
        }
    }
}
