/*
 * Presents the invitation record list as a bottom panel three quarters of the screen high, loading
 * the records once when the view is bound. bindView wires the back button and the adapter. It then
 * starts a coroutine that fetches records through the Retrofit service and either fills the list
 * and count or shows the empty view. The coroutine's Job is tied to the view, so detaching the
 * view from the window cancels the request.
 */
package com.sylavex.mbeauty.view.dialog

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import com.evlelor.commonframe.base.util.LogUtil
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.databinding.DialogHundredDoctorInvitationRecordFragmentBinding
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.hundred_doctor.adapter.InvitationRecordAdapter
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.network.HundredDoctorService
import com.sylavex.mbeauty.network.findPhysicianCertificationInvitationRecordDefaults
import com.sylavex.mbeauty.network.RetrofitUtil
import com.sylavex.mbeauty.utils.DataUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class HundredDoctorInvitationRecordFragmentDialog : BaseDialog() {
    internal lateinit var binding: DialogHundredDoctorInvitationRecordFragmentBinding
    private var listener: OnClickListener? = null
    /**
     * The adapter is created on first access, which happens when bindView assigns it to the
     * RecyclerView.
     */
    internal val adapter : InvitationRecordAdapter by lazy {
        InvitationRecordAdapter()
    }

    override fun getLayoutRes(): Int = R.layout.dialog_hundred_doctor_invitation_record_fragment

    override fun getDialogView(): View? = null

    @SuppressLint("CheckResult")
    override fun bindView(v: View?) {
        if (v == null) return
        binding = DialogHundredDoctorInvitationRecordFragmentBinding.bind(v)
        binding.back.setOnClickListener {
            dismiss()
        }
        binding.recyclerView.adapter = adapter

        // The coroutine runs in GlobalScope, so it is not bound to the dialog lifecycle; the
        // detach listener below is what stops it. Any exception, including a failed request, only
        // reaches this handler and is logged, and neither branch below updates the list or the
        // empty view.
        val job = GlobalScope.launch(object :CoroutineExceptionHandler,
            AbstractCoroutineContextElement(CoroutineExceptionHandler) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                LogUtil.e("kmw-->","报错了-->${exception.message}")
            }

        }) {
            // The fetch and every view update run in the Main context, so the binding and adapter
            // are touched only from the UI thread.
            withContext(Dispatchers.Main) {
                val service = RetrofitUtil.getInstance().getService(HundredDoctorService::class.java)
                val resultI = service.findPhysicianCertificationInvitationRecordDefaults()
                // The list is shown only when the response code is the string "200" and the data
                // is a non-empty list; null or empty data, or any other code, takes the
                // empty-state branch.
                if (resultI.code == "200" && resultI.data != null && resultI.data!!.isNotEmpty()) {
                    // The count is the list size as a string, so three records pass "3" to the
                    // formatter, and the formatted result is placed inside the surrounding label
                    // text.
                    binding.inviteFriendSize.text = "共邀请${
                        DataUtils.studyPersonNumberFormat(
                            (resultI.data!! as ArrayList<*>).size.toString()
                        )
                    }人"
                    adapter.setNewInstance(resultI.data!!)
                    gone(binding.noData)
                    visible(binding.recyclerView)
                }else{
                    visible(binding.noData)
                    gone(binding.recyclerView)
                }
            }
        }
        v.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {}

            override fun onViewDetachedFromWindow(view: View) {
                // Cancelling the job when the view leaves the window stops a request that is still
                // running, along with its pending view updates.
                job.cancel()
            }
        })
    }

    fun setOnClickListener(l: OnClickListener) {
        this.listener = l
    }

    interface OnClickListener {
        fun onClick(dialog: BaseDialog)
    }

    override fun getDialogWidth(): Int {
        return ScreenUtils.getScreenWidth(activity)
    }

    /**
     * The height is three quarters of the screen height; for example, 2400px becomes 1800px, and
     * integer division drops any remainder.
     */
    override fun getDialogHeight(): Int = ScreenUtils.getScreenHeight(activity)*3/4

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getDimAmount(): Float = 0.4f
}
