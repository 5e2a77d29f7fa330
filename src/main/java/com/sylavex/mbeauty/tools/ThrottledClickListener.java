package com.sylavex.mbeauty.tools;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that lets through one click per second (no double orders on a fast
 * double tap).
 */
public abstract class ThrottledClickListener implements View.OnClickListener {
    private static final long INTERVAL = 1000;
    private long lastClickTime;

    public abstract void onMultiClick(View v);

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= INTERVAL) {
            lastClickTime = now;
            onMultiClick(v);
        }
    }
}
