package com.sylavex.mbeauty.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Shows and hides the soft keyboard.
 */
object KeyboardUtils {

    private fun imm(context: Context) = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    /** Hides the keyboard of the activity's focused view (or its window). */
    fun hideKeyboard(context: Context) {
        val activity = context as? Activity ?: return
        val view = activity.currentFocus ?: activity.window.decorView
        imm(context).hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun hideKeyboard(context: Context, view: View) {
        imm(context).hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun hideKeyboardFrom(context: Context, view: View) = hideKeyboard(context, view)

    fun hideSoftInput(context: Context) = hideKeyboard(context)

    fun hideSoftInput(context: Context, view: View) = hideKeyboard(context, view)

    fun showSoftInput(context: Context, view: View) {
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
        imm(context).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Drops the keyboard and the focus a closing screen still holds. */
    fun release(context: Context) {
        hideKeyboard(context)
        (context as? Activity)?.currentFocus?.clearFocus()
    }
}
