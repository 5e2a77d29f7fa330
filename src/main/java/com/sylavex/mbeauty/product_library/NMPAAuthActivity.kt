/*
 * Shows a screen explaining an NMPA authorisation. launchActivity puts an auth time and an image
 * URL into the Intent extras, and initData reads them back under the same keys. Each part is
 * hidden when its extra is null or empty. Otherwise the time goes into a label, and Glide fetches
 * the image as a rounded bitmap and passes it to the binding's image view as an ImageSource. The
 * title bar's left item closes the screen.
 */
package com.sylavex.mbeauty.product_library

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.davemorrissey.labs.subscaleview.ImageSource
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.databinding.ActNmpaAuthBinding
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.tools.dp2px
import com.sylavex.mbeauty.utils.DataUtils

class NMPAAuthActivity : BaseViewBindActivity<ActNmpaAuthBinding, BaseViewModel>() {

    companion object {
        /**
         * Either argument may be null, and the receiving screen then hides the matching view. The
         * extra keys must match the getStringExtra calls in initData.
         */
        fun launchActivity(context: Context, authTime: String?, authImgUrl: String?) {
            var intent = Intent(context, NMPAAuthActivity::class.java)
            intent.putExtra("authTime", authTime)
            intent.putExtra("authImgUrl", authImgUrl)
            context.startActivity(intent)
        }
    }


    override fun enableStatusView(): Boolean = false

    override fun initData() {
        super.initData()
        val authTime = intent.getStringExtra("authTime")
        // An empty string is treated like a missing extra, so the label is hidden in both cases
        // rather than showing the prefix alone.
        if (authTime.isNullOrEmpty()) {
            binding.authTime.gone()
        } else {
            binding.authTime.text = "NMPA认证时间 $authTime"
        }

        val authImgUrl = intent.getStringExtra("authImgUrl")
        if (authImgUrl.isNullOrEmpty()) {
            binding.image.gone()
        } else {
            binding.image.visible()
            // submit() loads without a view target, so the bitmap reaches the screen only through
            // the listener below. The 4 dp corner radius is converted to pixels before the
            // transform is built.
            Glide.with(context)
                .asBitmap()
                .transform(RoundedCorners(dp2px(4)))
                .load(DataUtils.formatImageUrl(authImgUrl))
                .addListener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false leaves failure handling to Glide. The image view was
                        // already made visible above and simply receives no bitmap.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        resource?.let {
                            // The update goes through runOnUiThread so the bitmap is set on the UI
                            // thread whichever thread delivers this callback. Returning false
                            // afterwards lets Glide continue its normal handling.
                            runOnUiThread { binding.image.setImage(ImageSource.bitmap(it)) }
                        }
                        return false
                    }

                }).submit()
        }
    }

    override fun initView() {
        super.initView()

        binding.titleBar.setTitle("NMPA认证说明")
    }

    override fun setListener() {
        super.setListener()
        binding.titleBar.leftTv().onClick {
            finish()
        }
    }
}
