/*
 * Shows the launch screen and decides where the app goes next. On first use it plays the welcome
 * animation, and when the animation ends, is cancelled or fails, it runs checkUserLogic; on later
 * starts it runs the check straight away. The check sends users who have not agreed to
 * PricyActivity and users with no memCard to LoginSelectModeActivity. Other users see a countdown
 * beside the ad that the view model loads into adImg. Reaching zero, tapping exitRL or tapping the
 * ad calls doFowardHandler, which opens MainActivityV4.
 */
package com.sylavex.mbeauty

import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Handler
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.evlelor.commonframe.base.util.SPUtils
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.databinding.ActivityLauncherBinding
import com.sylavex.mbeauty.entity.AdBean
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.home.MainActivityV4
import com.sylavex.mbeauty.login.LoginSelectModeActivity
import com.sylavex.mbeauty.mine.PricyActivity
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.tools.AdJumpUtils
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppUtils
import com.sylavex.mbeauty.utils.DataUtils

class SplashActivity : BaseViewBindActivity<ActivityLauncherBinding, SplashViewModel>() {

    /**
     * Read once when the activity is built, before initView stores false, so this instance keeps
     * the first-use value throughout; it falls back to true when the value is missing or not a
     * Boolean.
     */
    private val isFirstUse = SPUtils.get(AppUtils.applicationContext(), "is_first_use", true) as? Boolean ?: true

    /**
     * The first tick runs one second after the countdown starts and decrements before drawing. The
     * label therefore shows 4s, 3s, 2s and 1s, and the tick at 5 s reaches 0 and forwards.
     */
    private var countDown = 5

    private val handler = Handler()
    private val countRunnable: Runnable = object : Runnable {
        override fun run() {
            // Stops ticking once the activity is finishing or destroyed, so the binding is not
            // touched after it closes.
            if (context is Activity) {
                val activity = context as Activity
                if (activity.isFinishing || activity.isDestroyed) {
                    return
                }
            }
            countDown--
            if (countDown > 0) {
                binding.exitTv.text = """
                                跳转 
                                ${countDown}s
                                """.trimIndent()

                handler.postDelayed(this, 1000)
            } else {
                doFowardHandler()
            }
        }
    }

    override fun enableStatusView(): Boolean {
        return false
    }

    override fun finish() {
        // Removes any pending tick on every finish path, so a queued countdown cannot forward
        // again after leaving.
        handler.removeCallbacks(countRunnable)
        super.finish()
    }

    override fun initData() {
        super.initData()
        // The ad request starts on every route, and its result arrives through liveData.
        viewModel.getAd(this)
    }

    override fun initView() {
        super.initView()
        if (isFirstUse) {
            visible(binding.welcome)
            // Scales the animation relative to a 1920-pixel width, so a 1080-pixel-wide screen
            // gives 0.5625 on both axes, which keeps its proportions.
            var v = ScreenUtils.getScreenWidth().toFloat() / 1920.toFloat()
            binding.welcome.scaleX = v
            binding.welcome.scaleY = v
            binding.welcome.repeatCount = 0
            binding.welcome.playAnimation()
            // Stored as soon as the animation starts, so the next launch skips it even if this one
            // is interrupted.
            SPUtils.put(context, "is_first_use", false)
        } else {
            checkUserLogic()
        }
    }

    override fun setListener() {
        super.setListener()
        binding.welcome.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                checkUserLogic()
            }

            override fun onAnimationCancel(animation: Animator) {
                checkUserLogic()
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })

        // Covers animations that fail to load, so startup still continues.
        binding.welcome.setFailureListener {//如果动画播放失败也要进行判断
            checkUserLogic()
        }
        binding.exitRL.setOnClickListener { doFowardHandler() }
        binding.thirdAdTips.setOnClickListener {
            doFowardHandler()
            // Forwards to the main screen first, then passes the current ad value to AdJumpUtils.
            AdJumpUtils.jumpAd(context, viewModel.liveData.value)
        }

        binding.adImg.setOnClickListener {
            doFowardHandler()
            AdJumpUtils.jumpAd(context, viewModel.liveData.value)
        }
    }

    private fun checkUserLogic() {
        // Agreement is checked before login, so a user who has not agreed reaches PricyActivity
        // even when logged in.
        val isAgreen = SPUtils.isAgreen(this)
        if (!isAgreen) {
            startActivity(Intent(this, PricyActivity::class.java))
            if (isFirstUse) overridePendingTransition(R.anim.post_page_to_main_push_in, R.anim.post_page_to_main_push_out)
            finish()
            return
        }


        val userInfo = UserDataSource.getUserInfo(this)
        val cardNumber = userInfo?.memCard  //如果没有卡号，要到登录页面
        // A null userInfo and an empty card number both count as not logged in.
        if (cardNumber.isNullOrEmpty()) {
            startActivity(Intent(this, LoginSelectModeActivity::class.java))
            finish()
            return
        }

        // Hides the animation and schedules the first countdown tick one second later.
        gone(binding.welcome)
        handler.postDelayed(countRunnable, 1000)
    }

    private fun doFowardHandler() {
        // Cancels the countdown, so a tap and the timer cannot both forward.
        handler.removeCallbacks(countRunnable)
        val intent = Intent(context, MainActivityV4::class.java)
        // The incoming type and id extras are copied unchanged, and missing ones are passed on as
        // null.
        val typeString = getIntent().getStringExtra("type")
        val idString = getIntent().getStringExtra("id")
        intent.putExtra("type", typeString)
        intent.putExtra("id", idString)
        startActivity(intent)
        finish()
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.liveData.observe(this) { adBean: AdBean ->
            Glide.with(context).load(DataUtils.formatImageUrl(if (adBean.shareImg.isNullOrEmpty()) adBean.rcmdImgpath else adBean.shareImg)).diskCacheStrategy(DiskCacheStrategy.ALL).listener(
                object : RequestListener<Drawable> {
                    // Both callbacks return false, so Glide keeps its default handling and updates
                    // adImg itself.
                    override fun onLoadFailed(exception: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        return false
                    }

                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        return false
                    }
                },
            ).into(binding.adImg)
        }
    }
}
