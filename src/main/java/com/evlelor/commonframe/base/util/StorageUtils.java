package com.evlelor.commonframe.base.util;

import android.content.Context;

import java.io.File;

/**
 * Where the app keeps its cache.
 */
public class StorageUtils {

    /** The external cache directory, or the internal one when there is no external storage. */
    public static File getCacheDirectory(Context context) {
        File dir = context.getExternalCacheDir();
        return dir != null ? dir : context.getCacheDir();
    }
}
