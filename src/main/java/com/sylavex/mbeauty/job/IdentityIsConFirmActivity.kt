/*
 * Shows which of the two sides of the job feature the user is on and lets them switch sides.
 * initData reads the identity extra, draws the matching image and texts, then asks the view model
 * for greeting counts. A switch goes through bindIdentity, and its LiveData result updates the
 * identity field, the stored user info, the counts and the views, in that order. The identity
 * field is the shared state: it decides both what bindDataToView shows and which screen the
 * publish button opens.
 */
package com.sylavex.mbeauty.job

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.databinding.ActIndentityIsConfirmBinding
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.job.viewModel.BaseJobViewModel
import com.sylavex.mbeauty.tools.dp2px
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppUtils

class IdentityIsConFirmActivity :
    BaseViewBindActivity<ActIndentityIsConfirmBinding, BaseJobViewModel>() {

    /**
     * Only the value 1 selects the job-seeker layout and resume screen; any other value is treated
     * as the recruiter side by bindDataToView and the publish click.
     */
    private var identity = 1

    companion object {
        /**
         * Passes identity as an extra under the same key that initData reads back.
         */
        fun launchActivity(context: Context, identity: Int) {
            context.startActivity(
                Intent(
                    context,
                    IdentityIsConFirmActivity::class.java
                ).putExtra("identity", identity)
            )
        }
    }

    override fun initData() {
        super.initData()
        // Falls back to 1 when the extra is absent, so a launch without it shows the job-seeker
        // layout.
        identity = intent.getIntExtra("identity", 1)

        // Draws the layout from identity right away; the counts arrive later through
        // salutationCountLiveData.
        bindDataToView()

        viewModel.findSalutationCount()
    }

    private fun bindDataToView() {
        if (identity == 1) {
            binding.topImage.setImageResource(R.mipmap.bg_identity_confirm_1)
            binding.publish.text = "我的简历"
            binding.identity.text = "您当前是牛人身份"
        } else {
            binding.topImage.setImageResource(R.mipmap.bg_identity_confirm_2)
            binding.publish.text = "发布招聘"
            binding.identity.text = "您当前是boss身份"
        }
    }

    override fun enableStatusView(): Boolean {
        return false
    }

    override fun initView() {
        super.initView()
        binding.titleBar.rightTv().apply {
            this.visibility = View.VISIBLE
            this.text = "我已收藏（2）"
            this.setTextColor(ContextCompat.getColor(context, R.color.color_99))
            this.textSize = 15f
            this.setPadding(0, 0, this@IdentityIsConFirmActivity.dp2px(10), 0)
        }
    }

    override fun setListener() {
        super.setListener()
        binding.titleBar.rightTv().onClick {
            JobCollectActivity.launchActivity(context)
        }
        binding.publish.onClick {
            // Identity 1 opens the resume editor, and every other value opens job posting.
            if (identity == 1) {
                PublishBiographicalNotesActivity.launchActivity(context)
            } else {
                JobPublishMainActivity.launchActivity(context)
            }
        }

        binding.changeIdentity.onClick {
            viewModel.bindIdentity(if (identity == 1) 1 else 0)
        }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        // Runs whenever bindIdentity reports a result, and turns the returned memType back into
        // this screen's identity value.
        viewModel.bindIdentityLiveData.observe(this) {
            // memType 1 is the recruiter side, shown as identity 2
            identity = if (it.memType == 1) 2 else 1
            val userData = UserDataSource.getUserInfo(AppUtils.applicationContext())
            // Stored user info is updated only when some already exists, but the on-screen
            // identity changes either way.
            if (userData != null) {
                userData.identity = identity
                userData.identityId = it.identityId
                UserDataSource.setUserInfo(AppUtils.applicationContext(), userData)
            }
            // Requests the counts again and redraws, so both follow the new identity value.
            viewModel.findSalutationCount()
            bindDataToView()
        }

        viewModel.salutationCountLiveData.observe(this) {
            // The spans end at length - 1, so only the number is styled and the trailing unit
            // character is not: for receive = 12 the text is "12个", its length is 3, and the black
            // 22dp spans cover indices 0 to 2, which is "12".
            SpannableString("${it.receive}个").apply {
                this.setSpan(
                    ForegroundColorSpan(Color.parseColor("#000000")),
                    0,
                    this.length - 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                this.setSpan(
                    AbsoluteSizeSpan(22, true),
                    0,
                    this.length - 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }.let {
                binding.getSayHelloNum.text = it
            }

            // Applies the same styling to the sent count so that both counters look alike.
            SpannableString("${it.send}个").apply {
                this.setSpan(
                    ForegroundColorSpan(Color.parseColor("#000000")),
                    0,
                    this.length - 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                this.setSpan(
                    AbsoluteSizeSpan(22, true),
                    0,
                    this.length - 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }.let {
                binding.sendSayHelloNum.text = it
            }
        }
    }

}
