/*
 * Shows one advertisement image from an AdBean, with a close button; tapping the image jumps to
 * the ad's target. The lazily computed mDialogWidth sets both the dialog width and the image
 * height, so the picture fills the dialog at a fixed ratio. Binding the view also saves the
 * current time in shared preferences, under a key chosen by pageFrom and the user's memCard.
 */
package com.sylavex.mbeauty.view.dialog

import android.view.View

import app.glide.ImageLoader

import com.evlelor.commonframe.base.util.SPUtils
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.databinding.DialogHundredDoctorMainAdBinding
import com.sylavex.mbeauty.entity.AdBean
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.tools.AdJumpUtils
import com.sylavex.mbeauty.tools.DateUtils
import com.sylavex.mbeauty.tools.dp2px
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppUtils

class HundredDoctorMainAdFragmentDialog(
    val bean: AdBean,
    val pageFrom : Int = 1,    // 标记广告弹窗来源
) : BaseDialog() {

    private lateinit var binding: DialogHundredDoctorMainAdBinding

    private val mDialogWidth: Int by lazy {
        ScreenUtils.screenWidth() - dp2px(66)
    }

    override fun bindView(view: View?) {
        if (view == null) return
        binding = DialogHundredDoctorMainAdBinding.bind(view)
        // The height keeps a 310:385 ratio using integer division: a 1014px width gives
        // 1014*385/310 = 1259px.
        binding.adImage.layoutParams.height = mDialogWidth * 385 / 310
        binding.adImage.onClickAction("J10000016", "点击广告弹窗进入详情页"){
            context?.let { it1->
                AdJumpUtils.jumpAd(it1, bean)
            }
            // Dismissal still runs when context is null and the jump is skipped.
            dismiss()
        }
        ImageLoader.getInstance().loadImageWithSize(
            context,
            binding.adImage,
            bean.rcmdImgpath,
            dp2px(2)
        )
        binding.close.onClick {
            dismiss()
        }

        // Any pageFrom other than 1 or 2 records nothing.
        when(pageFrom){
            1->{
                // The timestamp is saved when the dialog is bound, not when it is tapped. If there
                // is no user info, the key ends in "null".
                SPUtils.put(context, "has_show_dialog_hundred_doctor_main_ad_dialog_${UserDataSource.getUserInfo(AppUtils.applicationContext())?.memCard}", DateUtils.getCurrentDateTime())
            }
            2->{
                SPUtils.put(context, "has_show_ad_main_dialog_${UserDataSource.getUserInfo(AppUtils.applicationContext())?.memCard}", DateUtils.getCurrentDateTime())
            }
        }

    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_hundred_doctor_main_ad
    }

    override fun getDialogWidth(): Int {
        return mDialogWidth
    }

    override fun getDimAmount(): Float {
        return 0.4F
    }

    override fun getDialogView(): View? {
        return null
    }
}
