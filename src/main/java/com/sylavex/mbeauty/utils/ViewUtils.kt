/*
 * Widens a view's tap area. It posts to the parent, then installs a TouchDelegate whose rectangle
 * is the view's hit rect grown by size pixels on every side.
 */
package com.sylavex.mbeauty.utils

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

object ViewUtils {
    /**
     * 扩大view的点击区域
     * @param view 需要扩大点击区域的view
     * @param size 需要扩大的范围大小
     */
    fun addViewClickArea(view: View, size: Int) {
        //post到消息队尾执行
        (view.parent as View).post {
            //获取它的点击区域矩形
            val rect = Rect()
            //设置为可用
            view.isEnabled = true
            // getHitRect returns coordinates in the parent's space, which is what TouchDelegate
            // expects.
            view.getHitRect(rect)
            //上下左右都增加
            rect.top -= size
            rect.bottom += size
            rect.left -= size
            rect.right += size

            val touchDelegate = TouchDelegate(rect, view)
            // A parent holds one delegate, so a later call for a sibling replaces this one.
            if (View::class.java.isInstance(view.parent)) {
                (view.parent as View).touchDelegate = touchDelegate
            }
        }
    }

}
