package com.evlelor.commonframe.base.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's shared preferences: a value is stored with the type it is put with and read back with
 * the type of the default given to {@link #get}.
 */
public class SPUtils {
    private static final String FILE_NAME = "share_data";
    /** Per-login values live in their own file, so that logging out drops them all at once. */
    private static final String LOGIN_FILE_NAME = "login_data";
    private static final String AGREE_KEY = "is_agree_privacy";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = sp(context);
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return sp.getString(key, null);
    }

    /** Whether the user has agreed to the privacy policy. */
    public static boolean isAgreen(Context context) {
        return sp(context).getBoolean(AGREE_KEY, false);
    }

    public static void setAgreen(Context context) {
        sp(context).edit().putBoolean(AGREE_KEY, true).apply();
    }

    /** The login's own data is dropped; app-wide settings (privacy consent, environment) stay. */
    public static void otherLoginOut(Context context) {
        context.getSharedPreferences(LOGIN_FILE_NAME, Context.MODE_PRIVATE).edit().clear().apply();
    }

    public static SharedPreferences loginPreferences(Context context) {
        return context.getSharedPreferences(LOGIN_FILE_NAME, Context.MODE_PRIVATE);
    }
}
