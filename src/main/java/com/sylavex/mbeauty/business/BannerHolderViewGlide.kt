/*
 * Supplies the pages of a ConvenientBanner ad carousel. createView inflates the item layout and
 * keeps its poster ImageView. UpdateUI then loads the ad image into that view and binds a
 * throttled click that first notifies the optional listener and then opens the ad's target through
 * AdJumpUtils.
 */
package com.sylavex.mbeauty.business

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import app.glide.ImageLoader

import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.AdBean
import com.sylavex.mbeauty.tools.AdJumpUtils
import com.sylavex.mbeauty.tools.ThrottledClickListener

import com.sylavex.mbeauty.mws.utils.ScreenUtils

import com.bigkoo.convenientbanner.holder.Holder

class BannerHolderViewGlide : Holder<AdBean> {
    private var mListener: OnClickListener? = null
    private var imageView: ImageView? = null

    /**
     * Corner size passed to the image loader. The value -1 means it is not computed yet, so the
     * first UpdateUI converts 4 dp to pixels once and later calls reuse that result.
     */
    var picCircle = -1

    override fun createView(context: Context): View {
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_banner, null)
        imageView = view.findViewById(R.id.iv_poster)
        // The banner page is the image view itself, not the inflated root
        return imageView!!
    }

    fun setOnClickListener(l: OnClickListener) {
        mListener = l
    }


    override fun UpdateUI(context: Context, position: Int, bean: AdBean) {
        if (picCircle < 0) {
            picCircle = ScreenUtils.dpToPx(context, 4f)
        }
        ImageLoader.getInstance().loadImageWithSize(context, imageView, bean.rcmdImgpath, picCircle)
        imageView?.setOnClickListener(object : ThrottledClickListener() {
            override fun onMultiClick(v: View) {
                mListener?.onLick(v)
                AdJumpUtils.jumpAd(context,bean)
            }
        })
    }

    interface OnClickListener {
        fun onLick(view: View)
    }
}
