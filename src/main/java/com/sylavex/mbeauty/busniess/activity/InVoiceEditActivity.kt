/*
 * Lets the user fill in invoice details as either a person or a company and submits them through
 * the view model. An optional InvoiceEditBean arrives in the intent; when its fail flag is 1, the
 * status row is shown and the earlier invoice is requested, and the orderInvoiceRes observer then
 * prefills the form and shows the rejection text. The isPersonal flag, set by the radio group,
 * decides which fields the commit handler checks and sends. A value from invoiceResult shows a
 * toast and closes the screen.
 */
package com.sylavex.mbeauty.busniess.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.customPackage.viewModel.CustomPackageModel
import com.sylavex.mbeauty.databinding.InvoiceEditLayoutBinding
import com.sylavex.mbeauty.entity.InvoiceEditBean

class InVoiceEditActivity : BaseViewBindActivity<InvoiceEditLayoutBinding, CustomPackageModel>(),
    RadioGroup.OnCheckedChangeListener {

    /**
     * Starts true to match initView hiding the company fields. Only onCheckedChanged changes it.
     */
    private var isPersonal = true
    /**
     * Kept so the commit handler can copy orderId. It is null when the screen was launched without
     * a bean, and then a null orderId is sent.
     */
    private var fromBean: InvoiceEditBean? = null


    companion object {

        val FromKey = "invoice"

        /**
         * editBean may be null. In that case initData hides the status row and no earlier invoice
         * is loaded.
         */
        fun launchActivity(context: Context, editBean: InvoiceEditBean?) {
            val intent = Intent(context, InVoiceEditActivity::class.java)
            intent.putExtra(FromKey, editBean)
            context.startActivity(intent)
        }
    }

    override fun enableStatusView(): Boolean {
        return false
    }

    override fun initData() {
        super.initData()
        fromBean = intent.getParcelableExtra(FromKey)
        // Only fail == 1 counts as a rejected invoice to resubmit. The lookup uses objId and
        // bookType, and its answer comes back through orderInvoiceRes.
        if (fromBean != null && fromBean!!.fail == 1) {
            binding.statusLL.visibility = View.VISIBLE
            viewModel.findOrderInfo(fromBean!!.objId, fromBean!!.bookType)
        } else {
            binding.statusLL.visibility = View.GONE
        }
    }

    override fun initView() {
        super.initView()
        binding.titleBar.setTitle("华辰-为医美职业赋能")
        binding.inclueId.fpRg.setOnCheckedChangeListener(this)
        binding.inclueId.comTT.visibility = View.GONE
        binding.inclueId.comNum.visibility = View.GONE
        binding.inclueId.comEmail.visibility = View.GONE
    }

    /**
     * Hides all five inputs and darkens both buttons first, so switching type never leaves the
     * other group's fields visible. An id other than rb1 or rb2 leaves every field hidden and
     * isPersonal unchanged.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        binding.inclueId.personEmail.visibility = View.GONE
        binding.inclueId.personName.visibility = View.GONE
        binding.inclueId.comTT.visibility = View.GONE
        binding.inclueId.comNum.visibility = View.GONE
        binding.inclueId.comEmail.visibility = View.GONE
        binding.inclueId.rb1.setTextColor(ContextCompat.getColor(context, R.color.color_title_dark))
        binding.inclueId.rb2.setTextColor(ContextCompat.getColor(context, R.color.color_title_dark))
        when (checkedId) {
            R.id.rb1 -> {
                isPersonal = true
                binding.inclueId.rb1.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_white_text
                    )
                )
                binding.inclueId.personEmail.visibility = View.VISIBLE
                binding.inclueId.personName.visibility = View.VISIBLE
            }
            R.id.rb2 -> {
                isPersonal = false
                binding.inclueId.rb2.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_white_text
                    )
                )
                binding.inclueId.comTT.visibility = View.VISIBLE
                binding.inclueId.comNum.visibility = View.VISIBLE
                binding.inclueId.comEmail.visibility = View.VISIBLE
            }

        }
    }


    override fun setListener() {
        super.setListener()
        binding.commitBtn.setOnClickListener {
            val editBean = InvoiceEditBean()
            editBean.orderId = fromBean?.orderId
            // Only the selected type's fields are checked for emptiness. The other type's fields
            // are sent as empty strings, so hidden stale text is never submitted.
            if (isPersonal) {
                if (binding.inclueId.personEmail.text.isNullOrEmpty()
                    || binding.inclueId.personName.text.isNullOrEmpty()
                ) {
                    ToastUtil.show("请录入完整信息～")
                    return@setOnClickListener
                }
                // "1" for a person and "2" for a company, the same codes compared as ints when an
                // earlier invoice is prefilled.
                editBean.invoiceTitleType = "1"
                editBean.invoiceLinkname = binding.inclueId.personName.text.toString()
                editBean.invoiceEmail = binding.inclueId.personEmail.text.toString()
                editBean.invoiceTitle = ""
                editBean.invoiceCode = ""
            } else {
                if (binding.inclueId.comTT.text.isNullOrEmpty()
                    || binding.inclueId.comNum.text.isNullOrEmpty()
                    || binding.inclueId.comEmail.text.isNullOrEmpty()
                ) {
                    ToastUtil.show("请录入完整信息～")
                    return@setOnClickListener
                }
                editBean.invoiceTitleType = "2"
                editBean.invoiceTitle = binding.inclueId.comTT.text.toString()
                editBean.invoiceEmail = binding.inclueId.comEmail.text.toString()
                editBean.invoiceCode = binding.inclueId.comNum.text.toString()
                editBean.invoiceLinkname = ""
            }
            // The loading indicator is shown only after validation passes, so an incomplete form
            // shows just the toast.
            showLoading()
            viewModel.addInvoiceInfo(editBean)
        }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        // Any emitted value counts as success; the value itself is not read.
        viewModel.invoiceResult.observe(this) {
            ToastUtil.show("提交成功")
            finish()
        }
        viewModel.orderInvoiceRes.observe(this) {
            binding.statusTv.text = it.rebutDesc ?: "失败"
            // For type 1 the radio group is left as it is. For type 2, checking rb2 fires
            // onCheckedChanged, which shows the company fields and clears isPersonal before they
            // are filled. Any other type fills nothing.
            if (it.invoiceTitleType == 1) {
                binding.inclueId.personName.setText(it.invoiceLinkname)
                binding.inclueId.personEmail.setText(it.invoiceEmail)
            } else if (it.invoiceTitleType == 2) {
                binding.inclueId.fpRg.check(R.id.rb2)
                binding.inclueId.comTT.setText(it.invoiceTitle)
                binding.inclueId.comEmail.setText(it.invoiceEmail)
                binding.inclueId.comNum.setText(it.invoiceCode)
            }

        }
    }
}
