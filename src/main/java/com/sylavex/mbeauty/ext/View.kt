/*
 * Kotlin extensions for Android views: visibility toggles that accept null, text watchers,
 * strikethrough text, an input filter for length and pattern, and click handlers. Every click
 * helper goes through validClick. It stores the last click time in the view's tag under key -10000
 * and drops a click that comes within 500 ms of the one before. All debounced listeners on one
 * view therefore share that timestamp. onClickAction also logs an accepted click to the statistics
 * helper before it runs the action.
 */
package com.sylavex.mbeauty.ext

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.os.SystemClock
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.StrikethroughSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.sylavex.mbeauty.mws.utils.DataStatisticsHelper
import java.util.regex.Pattern

/**
 * Detaches the view from any current parent before wrapping it in a new full-width, wrap-content
 * FrameLayout. A view may have only one parent, and addView refuses a view that still has one.
 */
fun Context.addFrameLayoutView(view: View): FrameLayout {
    val rootView = FrameLayout(this)
    rootView.layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    rootView.removeAllViews()
    view.let {
        val parent = it.parent
        if (parent != null) {
            (parent as ViewGroup).removeView(it)
        }
        rootView.addView(it)
    }
    return rootView
}

/**
 * Only the after and before callbacks are forwarded, both as String. A null Editable arrives as
 * the text "null".
 */
fun EditText.addTextChangedWatcher(
    whenAfterChange: ((String) -> Unit)?,
    whenBeforeChange: ((String) -> Unit)? = null
) {
    this.addTextChangedListener(object : TextWatcher{
        override fun afterTextChanged(s: Editable?) {
            whenAfterChange?.invoke(s.toString())
        }
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            whenBeforeChange?.invoke(s.toString())
        }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}
/**
 * UNSPECIFIED specs let the view report the size it wants even before layout. The call also
 * overwrites the view's stored measured size.
 */
fun View.getSizeWhenUnDisplay(): Pair<Int, Int> {
    // 创建一个临时的宽度和高度
    val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    // 测量视图以获取所需的宽度和高度
    this.measure(widthMeasureSpec, heightMeasureSpec)
    // 获取宽度和高度
    val width = this.measuredWidth
    val height = this.measuredHeight
    return width to height
}
fun getThroughSpan(text: String): SpannableString = SpannableString(text).apply {
    setSpan(StrikethroughSpan(), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun View?.gone() {
    if (this != null) {
        visibility = View.GONE
    }
}

fun View?.invisible() {
    if (this != null) {
        visibility = View.INVISIBLE
    }
}

//判断当前页面是否存在虚拟按键
fun isNavigationBarExist(activity: Activity): Boolean {
    val viewGroup =
        activity.window.decorView as ViewGroup
    (0 until viewGroup.childCount)
        .forEach {
            val packageName = viewGroup.getChildAt(it).context.packageName
            if (viewGroup.getChildAt(it).id != -1 && "navigationBarBackground" == activity.resources.getResourceEntryName(
                    viewGroup.getChildAt(it).id
                )
            ) {
                return true
            }
        }
    return false
}

fun View.onClick(action: (v: View) -> Unit) {
    val listener = View.OnClickListener { v ->
        if (v.validClick()) {
            action.invoke(v)
        }
    }
    setOnClickListener(listener)
}

fun View.onClickAction(
    buriedPointCode: String? = "",
    logDescription: String? = "",
    action: (v: View) -> Unit
) {
    val listener = View.OnClickListener { v ->
        if (v.validClick()) {
            // Logging happens only for accepted clicks, so rapid repeat taps are neither logged
            // nor acted on.
            DataStatisticsHelper.userClickActionLog(buriedPointCode, logDescription)
            action.invoke(v)
        }
    }
    setOnClickListener(listener)
}


/** The same click log and action for a view handed in as the first argument. */
@JvmName("onClickActionOf")
fun onClickAction(view: View, buriedPointCode: String?, logDescription: String?, action: (v: View) -> Unit) =
    view.onClickAction(buriedPointCode, logDescription, action)

fun EditText.setInputFilter(maxLength: Int, regex: String) {
    // Replaces any existing filters. keep is the room left once the replaced range is taken out of
    // dest: with maxLength 10, an 8-char dest and 2 selected chars, keep is 10 - (8 - 2) = 4.
    filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
        var keep: Int = maxLength - (dest.length - (dend - dstart))
        // Returning "" drops the insert, and null keeps the source as typed.
        if (keep <= 0) {
            ""
        } else if (keep >= end - start) {
            // The regex is checked on the whole insert when it fits, and on the kept part when truncated.
            if (Pattern.matches(regex, source)) null else ""
            // 如果匹配不成功，你也可以选择返回一个空字符串或者做其他处理
        } else {
            // keep turns from a count into an end index in source. With start 0 and 4 chars
            // allowed, source[0, 4) is kept.
            keep += start
            // Backs off one char so a surrogate pair is not cut in half.
            if (Character.isHighSurrogate(source[keep - 1])) {
                --keep
            }
            if (Pattern.matches(regex, source.subSequence(start, keep))) source.subSequence(start, keep) else ""
            // 实际的截断操作，将字符串限制在最大长度内
        }
    })
}


fun View.setOnClickListenerDebounce(action: (View) -> Unit) {
    setOnClickListener { it ->
        if (it.validClick()) {
            action.invoke(it)
        }
    }
}

/**
 * GONE takes the view out of layout, while showOrHide's INVISIBLE keeps its space.
 */
fun View?.showOrGone(isShow: Boolean) {
    this?.visibility = if (isShow) View.VISIBLE else View.GONE
}

fun View?.showOrHide(isShow: Boolean) {
    this?.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
}

/**
 * The first click on a view always passes. Every later click stores its time even when it is
 * rejected, so taps at 0, 300 and 600 ms let only the first through. elapsedRealtime keeps
 * wall-clock changes from affecting the gap.
 */
fun View.validClick(): Boolean {
    var curClickTime = SystemClock.elapsedRealtime()
    val tagTime = getTag(-10000)
    if (tagTime == null) {
        setTag(-10000, curClickTime)
        return true
    } else {
        setTag(-10000, curClickTime)
        // A tag under this key that is not a Long is overwritten, and the click passes.
        if (tagTime is Long) {
            var delay = curClickTime - tagTime
            if (delay < 500L) {
                return false
            }
        }
        return true
    }
}


fun View?.viewCount() = if (this == null) 0 else 1

/**
 * 设置多个控件的点击事件
 * @param views
 * @param callback
 */
fun viewsClickEvent(views: Array<View?>, callback: (View) -> Unit) {
    // map is used only for its side effect. Null entries are skipped, and each view keeps its own
    // debounce timestamp.
    views.map { view ->
        view?.setOnClickListenerDebounce { callback.invoke(it) }
    }
}


fun View?.visible() {
    if (this != null) {
        visibility = View.VISIBLE
    }
}

fun TextView.withDeleteLine() {
    // The paint flags become only STRIKE_THRU_TEXT_FLAG, which clears any flags set before.
    paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG
}

/**
 * Null entries are skipped. invisible sets visibility directly, while gone and visible call the
 * single-view extensions.
 */
fun gone(vararg  views:View?){
    views.forEach {
        it?.gone()
    }
}

fun invisible(vararg  views:View?){
    views.forEach {
        it?.visibility = View.INVISIBLE
    }
}

fun visible(vararg  views:View?){
    views.forEach {
        it?.visible()
    }
}
