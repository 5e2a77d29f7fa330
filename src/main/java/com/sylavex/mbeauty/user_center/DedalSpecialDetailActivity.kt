/*
 * Shows one medal's detail screen. The medal id comes in as an Intent extra and is passed to the
 * view model's request, whose detail LiveData then fills the name, subtitle, image, holder count
 * and share button. The share click reads the title and description back from the views, so it
 * sends whatever the observer last displayed.
 */
package com.sylavex.mbeauty.user_center

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import app.glide.ImageLoader
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.databinding.ActivityDedalSpecialDetailBinding
import com.sylavex.mbeauty.entity.DedalSpecialDetailBean
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.share.ShareActivity
import com.sylavex.mbeauty.user_center.viewmodel.MyDedalViewModel

class DedalSpecialDetailActivity : BaseViewBindActivity<ActivityDedalSpecialDetailBinding, MyDedalViewModel>() {
    /**
     * Stays 0 when the launching Intent carries no "medalId" extra.
     */
    private var medalId = 0

    companion object {
        fun launchActivity(context: Context, medalId: Int) {
            context.startActivity(Intent(context, DedalSpecialDetailActivity::class.java).apply {
                putExtra("medalId", medalId)
            })
        }
    }

    override fun initData() {
        super.initData()
        // If the extra is missing, this yields 0 and that id is what gets requested.
        medalId = intent.getIntExtra("medalId", 0)
        requestWithNetwork()
    }

    override fun onRequestData() {
        super.onRequestData()
        viewModel.getDedalSpecialData(medalId)
    }

    override fun setListener() {
        super.setListener()
        binding.titleBar.leftTv().setOnClickListener {
            finish()
        }

        binding.canShare.onClickAction("E10000002", "点击分享按钮") {
            val bundle = Bundle()
            // This is null if no detail has arrived yet.
            bundle.putString("medalImg", viewModel.detailSpecalLiveData.value?.medalImg)
            bundle.putString("medalTitle", binding.currentLevel.text.toString())
            bundle.putString("desc", binding.desc.text.toString())
            ShareActivity.launchActivity(context, medalId.toString(), "19", bundle)
        }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.detailSpecalLiveData.observe(this) {
            binding.currentLevel.text = it.medalName
            binding.desc.text = it.medalSubtitle

            ImageLoader.getInstance().loadImage(context, binding.img, it.medalImg)

            // The span bounds rely on the two-character prefix and three-character suffix. For
            // example, haveCount 128 gives "已有128人获得" with length 8, so the range 2 to 5 covers
            // exactly "128".
            val spanned = SpannableString("已有${it.haveCount}人获得")
            // Enlarge and color the count between the fixed prefix and suffix
            spanned.setSpan(AbsoluteSizeSpan(15, true), 2, spanned.length - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanned.setSpan(
                    ForegroundColorSpan(Color.parseColor("#1E69FF")), 2, spanned.length - 3,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.currentLevelGetPerson.text = spanned

            // Sharing is offered only when isHave is exactly 1; any other value hides the button.
            binding.canShare.visibility = if (it.isHave == 1) View.VISIBLE else View.GONE
        }
    }
}
