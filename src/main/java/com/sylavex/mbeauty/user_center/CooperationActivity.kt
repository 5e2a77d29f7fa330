/*
 * Shows a contact page whose title depends on the channelType extra set by launchActivity.
 * onRequestData asks SettingViewModel for the contact record, and each emission of myKefuLiveData
 * stores the QR image URL, phone number and WeChat code in fields, loads the QR image and fills
 * the two text views. The click handlers read those fields: a long press on the QR image opens a
 * bottom dialog that saves it, the call button dials the phone, and the copy button copies the
 * WeChat code. Until the first emission the fields hold empty strings.
 */
package com.sylavex.mbeauty.user_center

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.glide.ImageLoader
import com.google.android.material.snackbar.Snackbar
import com.evlelor.commonframe.base.util.CommonUtils
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.databinding.CooperationLayoutBinding
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.tools.FloatPlayerHelper
import com.sylavex.mbeauty.tools.ImageUtils
import com.sylavex.mbeauty.tools.dp2px
import com.sylavex.mbeauty.user_center.viewmodel.SettingViewModel
import com.tbruyelle.rxpermissions3.RxPermissions

class CooperationActivity : BaseViewBindActivity<CooperationLayoutBinding, SettingViewModel>() {


    /**
     * Created when the activity is constructed; request results arrive later, in the subscribe
     * callback.
     */
    private val rxPermissions = RxPermissions(this)
    /**
     * Written only by the myKefuLiveData observer, which overwrites all three fields on every
     * emission.
     */
    private var qrUrl: String = ""
    var phone: String = ""
    private var wxCode: String = ""

    /**
     * The save button writes the QR image only when CommonUtils reports read/write storage
     * permission; otherwise it shows a toast and leaves the dialog open, so the user can retry
     * after granting it.
     */
    private fun showBottomDialog(){
        val dialog = Dialog(this, R.style.base_view_BottomDialog)
        val inflate = LayoutInflater.from(this).inflate(R.layout.dialog_content_normal, null)
        dialog.setContentView(inflate)
        val saveTv: TextView = inflate.findViewById<TextView>(R.id.save_tv)!!
        val cancelTv: TextView = inflate.findViewById<TextView>(R.id.cancel_tv)!!
        cancelTv.setOnClickListener {
            dialog.dismiss()
        }
        saveTv.setOnClickListener {
            if (CommonUtils.isGrantExternalRW(this)){
                ImageUtils.saveImageToFile(this, qrUrl)
                dialog.dismiss()
            }else{
                ToastUtil.show(context,"请在设置中打开存储权限")
            }
        }
        val win: Window? = dialog.window
        // The non-null assertion throws if the dialog has no window.
        win!!.setGravity(Gravity.BOTTOM)
        win.setWindowAnimations(R.style.BottomDialog_Animation)
        val wl: WindowManager.LayoutParams = win.attributes
        wl.x = 0
        // Lifts the dialog 14dp above the bottom edge; the width subtracts 28dp, so on a 1080px
        // screen where 28dp is 84px the dialog is 996px wide.
        wl.y = dp2px(this, 14)
        wl.width = ScreenUtils.getScreenWidth(this) - dp2px(this, 28)
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT
        win.attributes = wl
        dialog.show()
    }

    override fun initView() {
        super.initView()
        // A missing extra reads as 0, which picks the first title; any other value picks the
        // second.
        binding.titleBar.setTitle(if (intent.getIntExtra("channelType",0)==0) "我的客服" else "商务合作")
    }

    override fun enableStatusView(): Boolean {
        return false
    }


    override fun initData() {
        super.initData()
        requestWithNetwork()

    }
    /**
     * LENGTH_INDEFINITE keeps the bar visible until its action button dismisses it; the layout
     * params move it to the top, with a 100px top margin.
     */
    private fun showSnackBar(){
        val make = Snackbar.make(
            binding.titleBar,
            "拨打电话需要您开启对应的权限",
            Snackbar.LENGTH_INDEFINITE
        )
        make.setAction("关闭") { make.dismiss() }
        val layout = make.getView() as Snackbar.SnackbarLayout
        val parmas = layout.layoutParams as FrameLayout.LayoutParams
        parmas.gravity = Gravity.TOP
        parmas.topMargin = 100
        layout.layoutParams = parmas
        make.show()
    }

    override fun onRequestData() {
        super.onRequestData()
        viewModel.findSylavexSalesmansByMemcardWithApp()
    }

    override fun setListener() {
        super.setListener()
        binding.titleBar.leftTv().setOnClickListener {
            finish()
        }
        binding.qrSdv.setOnLongClickListener {
            showBottomDialog()
            true
        }
        // The floating player is cleared before any dialing. With CALL_PHONE already granted the
        // number is dialed at once; otherwise the snackbar explains why, and the permission
        // request dials only if the user grants it.
        binding.callPhone.onClickAction("G1000002","点击拨打电话按钮") {
            FloatPlayerHelper.clearFloatPlayer(context)
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                CommonUtils.callNumber(context, phone)
            } else {
                showSnackBar()
                // The callback receives true when the permission was granted and false when it was
                // refused.
                rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe {
                    if (it) CommonUtils.callNumber(context, phone) else showMessage("请开启打电话权限后再试～")
                }
            }
        }
        binding.copyWX.onClickAction("G1000001","点击复制微信按钮") {
            CommonUtils.copyToClipboard(context,wxCode)
            showMessage("已复制到剪切板")
        }
        binding.feedBack.onClickAction("G1000003","点击意见反馈按钮进入意见反馈页面 ") {
            FeedbackActivity.launchActivity(context,1)
        }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.myKefuLiveData.observe(this) {
            qrUrl = it.qrCode
            phone = it.mobile
            wxCode = it.wxCode
            ImageLoader.getInstance().loadImage(context, binding.qrSdv, it.qrCode)
            binding.wxCodeTv.text ="微信号："+ it.wxCode
            binding.contentTv.text = "长按保存二维码到手机，微信扫一扫识别二维码添加，搜索微信号（同手机号）"+it.mobile

        }
    }
    companion object {

        /**
         * channelType defaults to 0, which selects the first title in initView.
         */
        fun launchActivity(context: Context,channelType: Int=0) {
            context.startActivity(Intent(context, CooperationActivity::class.java).apply {
                putExtra("channelType",channelType)
            })
        }

    }

}
