/*
 * Provides a top bar whose back icon finishes the hosting Activity and whose inner views are
 * handed out for callers to restyle. Once attached, it pushes the title below the status bar. The
 * inset check runs in onAttachedToWindow, where the parent's fitsSystemWindows flag can be read.
 */
package com.sylavex.mbeauty.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sylavex.mbeauty.databinding.ActivityTopTitleBarBinding
import com.sylavex.mbeauty.mws.utils.ScreenUtils

class TitleBar @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attr, defStyleAttr) {

    private val titleBarBinding: ActivityTopTitleBarBinding = ActivityTopTitleBarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Only finishes when the context is itself an Activity; with any other context the tap
        // does nothing.
        titleBarBinding.backIv.setOnClickListener {
            if (context is Activity) {
                context.finish()
            }
        }
    }

    /**
     * Returns the back icon; giving it a new click listener replaces the finishing one set in
     * init.
     */
    fun leftTv(): ImageView {
        return titleBarBinding.backIv
    }

    fun rightIv(): ImageView {
        return titleBarBinding.rightIv
    }
    fun rightIv2(): ImageView {
        return titleBarBinding.rightIv2
    }

    fun titleView(): TextView{
        return titleBarBinding.topBarTitle
    }

    fun rightTv(): TextView{
        return titleBarBinding.rightTv
    }

    fun bgView(): ConstraintLayout{
        return titleBarBinding.topBarBgLayout
    }

    fun setTitle(title: String){
        titleBarBinding.topBarTitle.text = title
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Leave room for the status bar unless the parent already handles system window insets
        val fitsSystemWindows = (parent as ViewGroup).fitsSystemWindows
        // Under a parent without fitsSystemWindows, the title's top margin becomes the status bar
        // height; a parent that fits system windows gets 0, so the inset is not counted twice.
        val padding = if(fitsSystemWindows) 0 else ScreenUtils.getStatusBarHeight()
        (titleBarBinding.topBarTitle.layoutParams as ConstraintLayout.LayoutParams).topMargin = padding
    }
}
