/*
 * Lets the user pick courses from a welfare list and claim them, either directly through the view
 * model or through certification. initData reads the entry mode, auth status and new-user flag
 * from the intent, then requests data. onRequestData asks the view model for courses, and the
 * liveData observer appends them to the adapter. initView also records, in a comma-separated
 * SharedPreferences value, every memCard that has opened this page. The claim button joins the
 * selected course ids with commas and routes them by pageFrom, isNewUserGift and
 * personalAuthStatus.
 */
package com.sylavex.mbeauty.welfare

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evlelor.commonframe.base.util.SPUtils
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.databinding.ActivityVerificationWelfareBinding
import com.sylavex.mbeauty.mine.CertificationActivity
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.userinfo.UserDataSource

class VerificationWelfareActivity :
    BaseViewBindActivity<ActivityVerificationWelfareBinding, VerificationWelfareModel>() {

    /**
     * 8dp converted to pixels on first use. It is used as the bottom gap under every list row.
     */
    private val d8: Int by lazy {
        ScreenUtils.dp2px(context, 8f)
    }

    private var isNewUserGift = false

    companion object {
        const val PAGE_FROM_MAIN = "home_recommend"
        const val PAGE_FROM_LOGIN = "login"
        const val verification_welfare_has_show_user = "verification_welfare_has_show_user"
    }

    private var personalAuthStatus = 0

    override fun initData() {
        super.initData()
        isNewUserGift = intent.getBooleanExtra("isNewUserGift", false)
        // Defaults to login entry. In that mode the back key is ignored and claiming always goes
        // through certification.
        pageFrom = intent.getStringExtra("pageFrom") ?: PAGE_FROM_LOGIN
        // 1 means already certified, which lets a home-entry claim join directly instead of
        // opening certification.
        personalAuthStatus = intent.getIntExtra("personalAuthStatus", 0)
        if (isNewUserGift) {
            binding.title.text = "新用户大礼包来了～"
            binding.des.text = "免费赠送您2套付费课程\n作为见面礼哦~"
        }
        requestWithNetwork()
    }

    override fun initView() {
        super.initView()
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // On each selection change, the callback recounts selected rows across the whole list. For
        // example, two ticked rows show 领取2/2. The /2 is fixed text.
        adapter = VerificationWelfareAdapter(context) {
            var count = 0
            adapter.data.forEach {
                if (it.isSelect) ++count
            }
            binding.goVerification.text = "领取${count}/2"
        }

        binding.recyclerView.adapter = adapter

        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.bottom = d8
            }
        })

        val verificationWelfareUserList =
            SPUtils.get(context, verification_welfare_has_show_user, "") as String?
        val userInfo = UserDataSource.getUserInfo(context)
        // "-1" stands in when there is no user info or memCard, and it is recorded like any other
        // id.
        val userId = userInfo?.memCard ?: "-1"
        if (verificationWelfareUserList.isNullOrEmpty()) {
            SPUtils.put(context, verification_welfare_has_show_user, userId)
        } else {
            val verificationWelfareUserLists = verificationWelfareUserList.split(",")
            if (verificationWelfareUserLists.isEmpty()) {
                SPUtils.put(context, verification_welfare_has_show_user, userId)
            } else {
                // Matches whole entries exactly. An id is appended only if absent, so stored "a,b"
                // with user "c" becomes "a,b,c", and "b" leaves it unchanged.
                var isHasSUser = false
                verificationWelfareUserLists.forEach {
                    if (it == userId) {
                        isHasSUser = true
                    }
                }
                if (!isHasSUser) {
                    SPUtils.put(context, verification_welfare_has_show_user, "$verificationWelfareUserList,$userId")
                }
            }
        }
    }

    /**
     * Assigned in initView. The click handler and the liveData observer both read it, so initView
     * must run first.
     */
    private lateinit var adapter: VerificationWelfareAdapter

    override fun setListener() {
        super.setListener()
        binding.goBack.setOnClickListener(View.OnClickListener { finish() })

        binding.goVerification.setOnClickListener {
            // Builds "id1,id2," and then drops the trailing comma. An empty builder means nothing
            // is selected, so the user is prompted and nothing is sent.
            val stringBuilder = StringBuilder()
            adapter.data.forEach {
                if (it.isSelect) {
                    stringBuilder.append(it.activityCourseId)
                    stringBuilder.append(",")
                }
            }
            if (stringBuilder.isEmpty()) {
                showMessage("请选择要领取的课程")
                return@setOnClickListener
            }
            val newString =
                if (stringBuilder.isNotEmpty()) stringBuilder.substring(0, stringBuilder.length - 1) else stringBuilder.toString()

            // From home, the new-user gift joins with "48" and stays open until
            // newUserGiftLiveData fires. Otherwise, certified users join directly, others go to
            // certification, and the page closes immediately either way.
            if (pageFrom == PAGE_FROM_MAIN) {
                if (isNewUserGift) {
                    viewModel.joinActivity(newString, "48")
                } else {
                    if (personalAuthStatus == 1) {
                        viewModel.joinActivity(newString)
                    } else {
                        CertificationActivity.launchActivity(context, newString)
                    }
                    finish()
                }
            } else if (pageFrom == PAGE_FROM_LOGIN) {
                CertificationActivity.launchActivity(context, newString)
                finish()
            }
        }

    }

    /**
     * On the login path, back is swallowed, so only goBack or a claim can close the page.
     */
    override fun onBackPressed() {
        if (pageFrom != PAGE_FROM_LOGIN) {
            super.onBackPressed()
        }
    }


    override fun onRequestData() {
        super.onRequestData()
        viewModel.getData()
    }

    /**
     * Overwritten from the intent in initData. The login mode is the fallback.
     */
    private var pageFrom: String = PAGE_FROM_LOGIN

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.liveData.observe(this) {
            // setData appends to the adapter's list; the activity info is loaded once.
            adapter.setData(it.courseDTOS)
            adapter.notifyDataSetChanged()
        }

        // Any emission closes the page.
        viewModel.okLiveData.observe(this) {
            finish()
        }

        // The success message is shown only here, because the new-user branch does not finish on
        // click.
        viewModel.newUserGiftLiveData.observe(this) {
            showMessage("领取成功")
            finish()
        }
    }
}
