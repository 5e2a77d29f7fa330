package com.sylavex.mbeauty.mws.utils.float_play;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/** Whether the app may show its floating player over other windows (the overlay permission). */
public final class FloatPermissionUtils {
    private FloatPermissionUtils() {
    }

    public static boolean hasPermission(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    public static boolean hasFloatPermission(Context context) {
        return hasPermission(context);
    }
}
