/*
 * Shows a dialog hosting a transparent Flutter view that renders the answers to the user's
 * questions on a FlutterEngine supplied by the caller. bindView attaches the engine wrapper to the
 * host activity and to the view, adds the view to the container, and sends the bean list as JSON
 * over a method channel. It then listens on the same channel for Flutter's requests to open
 * course, discussion or user profile screens. onDestroyView detaches the activity again; the
 * engine itself is not destroyed here and stays with the caller.
 */
package com.sylavex.mbeauty.hundred_doctor.dialog

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.gson.Gson
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.databinding.DialogHundredDoctorAnswerYourQuestionFragmentBinding
import com.sylavex.mbeauty.entity.hundred_doctor.HundredDoctorAlertCommentAnswerMyQuestionBean
import com.sylavex.mbeauty.flutter.FlutterViewEngine
import com.sylavex.mbeauty.hundred_doctor.HundredDoctorDiscussDetailActivity
import com.sylavex.mbeauty.hundred_doctor.HundredDoctorVideoDetailActivity
import com.sylavex.mbeauty.mws.utils.DataStatisticsHelper
import com.sylavex.mbeauty.mws.utils.ParseUtils
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.user_center.UserProfileActivity
import com.sylavex.mbeauty.view.dialog.BaseDialog

import io.flutter.embedding.android.FlutterView
import io.flutter.embedding.android.TransparencyMode
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel

import kotlin.LazyThreadSafetyMode

class HundredDoctorAnswerYourQuestionFragmentDialog(
    private val flutterEngine: FlutterEngine,
    private val beanList: ArrayList<HundredDoctorAlertCommentAnswerMyQuestionBean>
): BaseDialog() {

    private lateinit var binding: DialogHundredDoctorAnswerYourQuestionFragmentBinding
    /**
     * Created on first use in bindView; NONE skips locking, which assumes both lazies are only
     * touched on the main thread.
     */
    private val flutterViewEngine by lazy(LazyThreadSafetyMode.NONE) {
        FlutterViewEngine(flutterEngine)
    }

    private val flutterView by lazy(LazyThreadSafetyMode.NONE) {
        // Transparent mode lets the dialog background show through the Flutter content.
        FlutterView(requireContext(), TransparencyMode.transparent)
    }

    private var listener: OnClickListener? = null

    override fun bindView(view: View?) {
        if (view == null)
            return
        binding = DialogHundredDoctorAnswerYourQuestionFragmentBinding.bind(view)
        binding.close.setOnClickListener {
            dismiss()
        }


        // The channel name has to match the one the Dart side registers, or calls in either
        // direction go unanswered.
        val methodChannel = MethodChannel(flutterViewEngine.engine.dartExecutor, "dev.flutter.example/cell")

        // With no host activity the view is still attached, but the engine is not bound to any
        // activity.
        activity?.let {
            flutterViewEngine.attachToActivity(it)
        }
        flutterViewEngine.attachFlutterView(flutterView)
        // -1 is MATCH_PARENT for both width and height, so the Flutter view fills the container.
        binding.flContainer.addView(flutterView, ConstraintLayout.LayoutParams(-1, -1))

        // The list is sent once as a Gson JSON string, before the handler below is registered.
        methodChannel.invokeMethod("setListData", Gson().toJson(beanList))
        // Navigation requests coming from the Flutter list
        methodChannel.setMethodCallHandler { methodCall, result ->
            when (methodCall.method) {
                "jumpToHundredDoctorCourseDetail" -> {
                    // The argument is cast straight to Int, so any other runtime type throws
                    // ClassCastException.
                    context?.let { HundredDoctorVideoDetailActivity.launchActivity(it, methodCall.arguments as Int) }
                }
                "jumpToHundredDoctorDiscussDetail" -> {
                    DataStatisticsHelper.userClickActionLog("J10000021","有人回答我的问题弹窗点击进入讨论详情")
                    // Logs the click first, then parses the argument's string form with
                    // ParseUtils, so it does not rely on a direct cast.
                    context?.let { HundredDoctorDiscussDetailActivity.launchActivity(it, ParseUtils.parseInt(methodCall.arguments.toString())) }
                }
                "jumpToUserProfile" -> {
                    // The argument is cast to String before launching the profile screen.
                    context?.let { UserProfileActivity.launchActivity(it, methodCall.arguments as String) }
                }
            }
        }

    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_hundred_doctor_answer_your_question_fragment
    }

    override fun getDialogView(): View? {
        return null
    }

    override fun getDimAmount(): Float {
        return 0.4f
    }

    override fun getDialogWidth(): Int {
        return ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 24f)
    }

    override fun getDialogHeight(): Int {
        // Height is three quarters of the screen with integer truncation, e.g. 2401px gives
        // 1800px.
        return ScreenUtils.getScreenHeight(activity) *3 /4
    }

    interface OnClickListener {
        fun onClick(dialog: BaseDialog)
    }

    fun setOnClickListener(l: OnClickListener) {
        this.listener = l
    }

    /**
     * Runs after the base teardown and ends by detaching the engine wrapper from the activity.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        flutterViewEngine.attachFlutterView(flutterView)
        flutterViewEngine.detachActivity()
    }
}
