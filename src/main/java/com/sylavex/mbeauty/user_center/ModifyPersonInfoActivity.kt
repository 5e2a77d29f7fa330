/*
 * Edits one piece of profile text, either a nickname or a signature, and hands the result back to
 * the caller. launchActivity passes the mode and the prefilled text as extras. initView sets the
 * title and, for the signature mode, a taller padded field, and initData inserts the prefilled
 * text. A text watcher caps the length per mode, and the save button returns the text under
 * "resultContent" with RESULT_OK.
 */
package com.sylavex.mbeauty.user_center

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.databinding.ActivityModifyPersonInfoBinding
import com.sylavex.mbeauty.tools.dp2px

class ModifyPersonInfoActivity : BaseViewBindActivity<ActivityModifyPersonInfoBinding, BaseViewModel>() {

    companion object {
        /**
         * A result is only delivered when context is an Activity; from any other context the
         * screen starts without a request code and nothing receives its result.
         */
        fun launchActivity(context: Context, requestInt: Int, modifyType: Int, defautContent: String?) {
            val intent = Intent(context, ModifyPersonInfoActivity::class.java)
            intent.putExtra("modifyType", modifyType)
            intent.putExtra("defautContent", defautContent)
            if (context is Activity) {
                context.startActivityForResult(intent, requestInt)
            } else {
                context.startActivity(intent)
            }
        }
    }
    /**
     * 0 昵称 1 签名
     */
    private var modifyType = 0

    override fun enableStatusView(): Boolean {
        return false
    }

    override fun initData() {
        super.initData()
        val default = intent.getStringExtra("defautContent")
        if (!default.isNullOrEmpty()) {
            binding.editText.text.insert(0, default)
        }
    }

    override fun initView() {
        super.initView()
        modifyType = intent.getIntExtra("modifyType", 0)
        binding.titleBar.setTitle(if (modifyType == 0) "昵称" else "我的签名")
        val okTv = binding.titleBar.rightTv()
        okTv.setVisibility(View.VISIBLE)
        okTv.text = "保存";
        okTv.setPadding(0, 0, dp2px(this, 15), 0)
        if (modifyType == 1) {
            binding.editText.layoutParams.height = dp2px(this, 200)
            val padding = dp2px(this, 15)
            binding.editText.setPadding(padding, padding, padding, padding)
            binding.editText.setGravity(Gravity.START)
        }
    }

    override fun setListener() {
        super.setListener()
        binding.titleBar.leftTv().setOnClickListener {
            finish()
        }
        binding.titleBar.rightTv().setOnClickListener {
            // The check trims, so whitespace-only input is rejected, but the saved text is the
            // untrimmed original.
            if (binding.editText.text.trim().isEmpty()) {
                showMessage("输入内容不能为空")
                return@setOnClickListener
            }
            val intent = Intent()
            intent.putExtra("resultContent", binding.editText.text.toString())
            setResult(RESULT_OK, intent)
            finish()
        }
        binding.editText.addTextChangedListener(object : TextWatcher{

            override fun afterTextChanged(s: Editable?) {
                if (s == null) {
                    return
                }
                // Caps the nickname at 15 and the signature at 20 by cutting the tail, counting
                // UTF-16 chars. Example: pasting 18 characters in nickname mode deletes positions
                // 15 to 18 and keeps the first 15. That delete fires this method again with length
                // 15, which passes, so it does not loop.
                val length = s.toString().length
                if (modifyType == 0) {
                    if (length > 15) {
                        s.delete(15, length)
                        showMessage("最多15字")
                    }
                } else {
                    if (length > 20) {
                        s.delete(20, length)
                        showMessage("最多20字")
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }
}
