/*
 * Avatar that loads a head image and, for levels 2 to 6, shows one of five star badges; otherwise
 * the badge is hidden. When the badge is visible, the avatar gets a 2dp margin on every side;
 * otherwise it gets none.
 */
package com.sylavex.mbeauty.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.glide.ImageLoader
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.databinding.ViewHeadPendantBinding
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.tools.dp2px

class HeadPendantView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attr, defStyleAttr) {
    private var binding = ViewHeadPendantBinding.inflate(
        LayoutInflater.from(context)
        , this,
        true
    )

    fun setData(imgUrl: String?, level: Int) {
        ImageLoader.getInstance().loadImage(context, binding.headImg, imgUrl)
        // Level 2 maps to ic_start_1 and so on up to level 6, which maps to ic_start_5. Levels
        // such as 0, 1 or 7 hide the badge.
        if (level in 2..6) {
            visible(binding.headImgLevel)
            when (level) {
                2 -> {
                    binding.headImgLevel.setImageResource(R.mipmap.ic_start_1)
                }
                3 -> {
                    binding.headImgLevel.setImageResource(R.mipmap.ic_start_2)
                }
                4 -> {
                    binding.headImgLevel.setImageResource(R.mipmap.ic_start_3)
                }
                5 -> {
                    binding.headImgLevel.setImageResource(R.mipmap.ic_start_4)
                }
                6 -> {
                    binding.headImgLevel.setImageResource(R.mipmap.ic_start_5)
                }
            }
        } else {
            gone(binding.headImgLevel)
        }
        // This cast requires headImg's params to be FrameLayout params.
        val layoutParams = binding.headImg.layoutParams as LayoutParams
        // This reads the visibility set just above, so it must follow the level branch.
        val margin = if (binding.headImgLevel.visibility == View.VISIBLE) 2.dp2px() else 0
        layoutParams.setMargins(margin, margin, margin, margin)
    }
}
