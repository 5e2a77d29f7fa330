/*
 * The screen changes the account's phone number. The user picks a dialing area, enters a number,
 * requests a code, types it in and confirms. Click listeners check the input before calling the
 * PhoneLoginModel view model, and its two LiveData results drive the UI. A code result starts a
 * 60-second countdown that disables the resend button. A change result hides the inputs, shows the
 * success layout, relabels the confirm button '好的' so the next tap closes the screen, and stores
 * the new number in the saved user info.
 */
package com.sylavex.mbeauty.user_center

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.bigkoo.pickerview.OptionsPickerView
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.databinding.ActivityChangePhoneBinding
import com.sylavex.mbeauty.ext.onClickAction
import com.sylavex.mbeauty.login.PhoneLoginModel
import com.sylavex.mbeauty.tools.PhoneFormatChecker
import com.sylavex.mbeauty.userinfo.UserDataSource
import com.sylavex.mbeauty.utils.AppUtils
import com.sylavex.mbeauty.utils.KeyboardUtils

class ChangePhoneActivity : BaseViewBindActivity<ActivityChangePhoneBinding,PhoneLoginModel>() {

    /**
     * Picker labels. Their order must match the index-to-code mapping in the picker listener.
     */
    private val areaList = arrayListOf<String>()
    /**
     * Assigned in initView. Any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var areaDialog: OptionsPickerView<String>
    override fun enableStatusView()= false

    override fun initView() {
        super.initView()
        binding.titleBar.setTitle("修改手机号码")
        areaList.add("+86 中国")
        areaList.add("+852 中国香港")
        areaList.add("+886 中国台湾")
        areaList.add("+853 中国澳门")

        areaDialog = OptionsPickerView.Builder(
            context,
            OptionsPickerView.OnOptionsSelectListener { options1, option2, options3, view ->
                var areaNum: String = "+86"
                // Indexes 0 to 3 follow the order of areaList, so index 2 gives +886. Any other
                // index keeps the +86 default.
                when (options1) {
                    0 -> {
                        areaNum = "+86"
                    }
                    1 -> {
                        areaNum = "+852"
                    }
                    2 -> {
                        areaNum = "+886"
                    }
                    3 -> {
                        areaNum = "+853"
                    }
                }
                binding.areaNum.text = areaNum
            }).build()
        areaDialog.setPicker(areaList)
    }


    override fun setListener() {
        super.setListener()
        binding.areaNum.setOnClickListener {
            KeyboardUtils.hideKeyboard(this)
            areaDialog.show()
        }
        binding.titleBar.leftTv().setOnClickListener {
            finish()
        }
        binding.kefuTv.onClickAction("E17000004",
            "收集换绑页面-点击客服入口") {
            CooperationActivity.launchActivity(context)
        }
        binding.getVerificationCode.onClickAction {
            if (TextUtils.isEmpty(binding.inputPhoneNum.text)){
                ToastUtil.show(context, "请输入手机号")
            }else{
                var areaNum= binding.areaNum.text.toString()
                // The leading "+" is removed, so "+852" is sent as "852".
                if (areaNum.startsWith("+")){
                    areaNum= areaNum.replace("+","")
                }

                // Only the number goes through PhoneFormatChecker. The area code is not part of
                // the check.
                if (PhoneFormatChecker.isValidPhone(binding.inputPhoneNum.text.toString())){
                    viewModel.getVerificationCode(binding.inputPhoneNum.text.toString(),areaNum)
                }else{
                    ToastUtil.show(AppUtils.applicationContext(),"手机号格式有误")
                }
            }
        }
        binding.changeBtn.onClickAction("E17000003",
            "手机号换绑页面-点击确认更换按钮") {
            // After a successful change the button reads '好的', so the same button now just closes
            // the screen.
            if (binding.changeBtn.text.toString()=="好的"){
                finish()
                return@onClickAction
            }
            // The number is checked again because it may have been edited after the code was
            // requested.
            if (!PhoneFormatChecker.isValidPhone(binding.inputPhoneNum.text.toString())){
                showMessage("手机号格式有误")
                return@onClickAction
            }

            // Trimmed, so a code made only of spaces counts as empty.
            val code = binding.verificationCode.text.toString().trim()
            if (code.isEmpty()){
                showMessage("验证码不能为空")
                return@onClickAction
            }

            viewModel.changeMobile(binding.inputPhoneNum.text.toString(),code)
        }

    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        // Any emission starts the countdown and disables the code button. The timer's onFinish
        // enables it again.
        viewModel.getVerificationCodeLiveData().observe(this) {
            timer.start()
            binding.getVerificationCode.isEnabled = false
        }
        viewModel.getChangePhoneLiveData().observe(this, Observer {
            showMessage(it)
            KeyboardUtils.hideKeyboard(context)
            // Stops the countdown so its ticks no longer update the code button.
            timer.cancel()
            binding.verificationCodeLayout.visibility= View.GONE
            binding.inputPhoneLayout.visibility= View.GONE
            binding.changeBtn.text="好的"
            binding.changeSuccessLayout.visibility= View.VISIBLE

            // 换绑成功后，更新本地保存的手机号
            val userInfo = UserDataSource.getUserInfo(context)
            // If no user info is stored, the old and new number labels stay unset and nothing is
            // saved.
            if (userInfo!=null){
                var newPhoneNumber = binding.inputPhoneNum.text.toString()
                // The old number must be read before memMobile is overwritten two lines below.
                binding.oldPhone.text = "原手机号："+userInfo.memMobile
                binding.newPhone.text = "新手机号："+newPhoneNumber
                userInfo.memMobile= newPhoneNumber
                UserDataSource.setUserInfo(context,userInfo)
            }


        })
    }
    /**
     * Runs 60000 ms with a tick every 1000 ms. The label shows whole seconds by integer division,
     * so 45800 ms left shows "45S".
     */
    private val timer : CountDownTimer = object :  CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding.getVerificationCode.text= "重新获取 ${millisUntilFinished / 1000}S"
        }

        override fun onFinish() {
            binding.getVerificationCode.text= "获取验证码"
            binding.getVerificationCode.isEnabled = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here keeps later ticks from touching the binding after the activity is
        // destroyed.
        timer.cancel()
    }
}
