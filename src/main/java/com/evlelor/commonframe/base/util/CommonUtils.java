/*
 * Stateless static helpers, each working on the Context, Activity or File it is given. Version
 * lookups map a missing package to "" or 0. The size and delete helpers walk directory trees
 * recursively.
 */
package com.evlelor.commonframe.base.util;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Small helpers: version of the installed app, files and sizes, clipboard, phone, keyboard and
 * permission checks.
 */
public class CommonUtils {

    /**
     * Looks up the app's own package; a failed lookup gives null, which the callers turn into ""
     * or 0.
     */
    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getVersionCodeInt(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionCode(Context context) {
        return String.valueOf(getVersionCodeInt(context));
    }

    /** Bytes as megabytes with two decimals, e.g. "12.50MB". */
    public static String getMBByB(long bytes) {
        // 1572864 bytes is 1.5 MiB and gives "1.50MB".
        return new DecimalFormat("0.00").format(bytes / 1024.0 / 1024.0) + "MB";
    }

    public static long getFileFolderSize(File file) {
        long size = 0;
        if (file == null || !file.exists()) return 0;
        File[] list = file.listFiles();
        // listFiles is null for a plain file, so its own length is used.
        if (list == null) return file.length();
        for (File f : list) {
            // Subdirectories are summed recursively: a 100-byte file plus a folder holding 50
            // bytes gives 150.
            size += f.isDirectory() ? getFileFolderSize(f) : f.length();
        }
        return size;
    }

    /**
     * Steps by 1024 and rounds half up to two places: 1536 gives "1.50K". Under 1024 bytes gives
     * "0K", and 1610612736 gives "1.50G".
     */
    public static String formetFileSize(long size) {
        double kb = size / 1024.0;
        if (kb < 1) return "0K";
        double mb = kb / 1024;
        if (mb < 1) return new BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "K";
        double gb = mb / 1024;
        if (gb < 1) return new BigDecimal(mb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
        return new BigDecimal(gb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "G";
    }

    public static boolean deleteDir(File dir) {
        if (dir == null) return false;
        File[] children = dir.listFiles();
        if (children != null) {
            // Children go first, because File.delete fails on a non-empty directory. The result
            // tells only whether dir itself was removed.
            for (File child : children) deleteDir(child);
        }
        return dir.delete();
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtil.show(context, "已复制到剪贴板");
    }

    public static void callNumber(Context context, String phone) {
        // ACTION_DIAL only fills in the dialer and places no call. NEW_TASK lets a non-activity
        // context start it.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        // The view must hold focus, or showSoftInput has no effect.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /** Installs the downloaded APK at path through the app's FileProvider. */
    public static void installApk(Context context, String path) {
        if (path == null) return;
        File file = new File(path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /** True when the camera may be used; otherwise the permission is asked for and false is returned. */
    public static boolean checkCameraPermission(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // The answer arrives in the activity's onRequestPermissionsResult with request code 1.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 1);
        return false;
    }

    /** Whether external storage may be written (always on Android 10 and later, scoped storage). */
    public static boolean isGrantExternalRW(Activity activity) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
}
