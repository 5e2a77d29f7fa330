package com.sylavex.mbeauty.course

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.busniess.dialog.BuyTipsDialog
import com.sylavex.mbeauty.entity.SylavexTqcourse
import com.sylavex.mbeauty.entity.SylavexTqcourseDTO
import com.sylavex.mbeauty.view.dialog.BaseDialog

/**
 * Only pay types 1 and 2 can be sold singly, and only with a non-null price other than the string
 * "0"; any other pay type gives false.
 */
fun checkCanShowSingleBuyCourse(bean: SylavexTqcourseDTO): Boolean {
    return when (bean.payType) {
        1 -> {
            if (bean.discountPrice != null && bean.discountPrice != "0") {
                true
            } else {
                false
            }
        }
        2 -> {
            if (bean.goldPrice != null && bean.goldPrice != "0") {
                true
            } else {
                false
            }
        }
        else -> false
    }
}

fun selectCourseToPlay(
    context: Context,
    needPlayCourse: SylavexTqcourse,
    mediaType: Int,
    sylavexTqcourseDTO: SylavexTqcourseDTO? = null,
    play: (SylavexTqcourse, Int) -> Unit
) {
    // A bought course or a trailer plays at once; anything else needs the DTO to offer a purchase.
    if (needPlayCourse.isBuy() == 1 || needPlayCourse.isTrailer() == 1) {
        play(needPlayCourse, mediaType)
    } else {
        if (sylavexTqcourseDTO == null) {
            ToastUtil.show(context, "课程数据异常")
        } else {
            // A context that is not a FragmentActivity shows nothing at all, not even a toast.
            if (context is FragmentActivity) {
                val fragment = context
                val list = fragment.supportFragmentManager.fragments
                var currentFragment: Fragment? = null
                // The last BaseDialog in the fragment list wins, so the buy tip is stacked on the
                // topmost open dialog instead of appearing behind it.
                for (item in list) {
                    if (item is BaseDialog) {
                        currentFragment = item
                    }
                }
                BuyTipsDialog(sylavexTqcourseDTO).apply {
                    if (currentFragment != null) {
                        show((currentFragment as BaseDialog).childFragmentManager)
                    } else {
                        show(fragment.supportFragmentManager)
                    }
                }
            }
        }
    }

}
