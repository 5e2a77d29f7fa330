package com.evlelor.commonframe.base.util;

import android.content.Context;
import android.os.StatFs;

import java.io.File;

/**
 * File sizes, free space and deletion.
 */
public class FileUtils {

    /** Deletes a file, or a directory with everything in it. */
    public static void deleteFile(File file) {
        if (file == null || !file.exists()) return;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) deleteFile(child);
        }
        file.delete();
    }

    /** The size in bytes of a file, or of everything under a directory. */
    public static long getFileSizes(File file) {
        return CommonUtils.getFileFolderSize(file);
    }

    /** Free bytes on the storage that holds the app's files. */
    public static long getRomAvailableSize(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) dir = context.getFilesDir();
        StatFs stat = new StatFs(dir.getPath());
        return stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
    }
}
