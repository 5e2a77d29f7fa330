/*
 * Every toast uses the application context, so no activity is held. Calls off the main thread are
 * posted to a main-looper Handler.
 */
package com.evlelor.commonframe.base.util;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts, shown on the main thread from any thread; an empty message shows nothing.
 */
public class ToastUtil {

    public static void show(String msg) {
        show(application(), msg);
    }

    public static void show(Context context, String msg) {
        if (context == null || TextUtils.isEmpty(msg)) return;
        Context app = context.getApplicationContext();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(app, msg, Toast.LENGTH_SHORT).show();
        } else {
            // A toast made on a thread without a looper fails, hence the post.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(app, msg, Toast.LENGTH_SHORT).show());
        }
    }

    @SuppressLint("PrivateApi")
    private static Context application() {
        try {
            // Gets the current Application by reflection when no context is passed. On failure,
            // null makes show return silently.
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
