package com.evlelor.commonframe.base.view.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.tencent.smtt.sdk.WebView;

/**
 * The X5 (TBS) web view that shows the app's rich text. With {@link #setInterceptAllEvent} on,
 * its content takes no touches and they go to the views around it (a list row's click).
 */
public class X5WebView extends WebView {
    private boolean interceptAllEvent;

    public X5WebView(Context context) {
        super(context);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterceptAllEvent(boolean intercept) {
        interceptAllEvent = intercept;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return !interceptAllEvent && super.dispatchTouchEvent(event);
    }
}
