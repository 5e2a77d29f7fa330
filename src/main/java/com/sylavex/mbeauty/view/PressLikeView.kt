/*
 * Adds a short-lived heart TextView at the bottom centre for each like, animates it up, sideways
 * and out over 1.5 seconds, then removes it, so hearts never pile up in the layout.
 */
package com.sylavex.mbeauty.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import kotlin.random.Random

/**
 * The live room's like button area: every like floats a heart up and away.
 */
class PressLikeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    fun addLike() {
        val heart = TextView(context).apply {
            text = "♥"
            // Red stays 243 while green ranges from 71 to 170 and blue from 31 to 180, so each
            // heart gets a slightly different shade.
            setTextColor(Color.rgb(243, 71 + Random.nextInt(100), 31 + Random.nextInt(150)))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
        }
        addView(heart, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        // The heart rises 80% of the view's height and drifts up to half its width either way;
        // both are read when the like is added, so a view that has not been laid out yet gives no
        // movement.
        heart.animate()
            .translationY(-height * 0.8f)
            .translationX((Random.nextFloat() - 0.5f) * width)
            .alpha(0f)
            .setDuration(1500)
            .withEndAction { removeView(heart) }
            .start()
    }
}
