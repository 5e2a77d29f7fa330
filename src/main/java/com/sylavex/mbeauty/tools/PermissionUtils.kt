/*
 * Checks and requests storage or media read permission, using READ_MEDIA_IMAGES on API 33+ and the
 * external-storage permissions below that. hasReadPermission is shared state: after a denied
 * request, later checkReadPermission calls skip the system prompt and report false until
 * checkSelfPermission sees a grant. checkHasReadMediaImagesPermission uses the platform request
 * with code 101, while checkReadPermission asks through RxPermissions and reports the outcome to
 * action.
 */
package com.sylavex.mbeauty.tools

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.READ_MEDIA_VIDEO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.evlelor.commonframe.base.util.ToastUtil

import com.tbruyelle.rxpermissions3.RxPermissions

/**
 * 权限
 */
object PermissionUtils {
    var hasReadPermission = true

    fun checkHasReadMediaImagesPermission(activity: Activity): Boolean {
        var mPermissions = arrayOf(
            READ_EXTERNAL_STORAGE,
            WRITE_EXTERNAL_STORAGE
        )
        if (SDK_INT >= TIRAMISU) {
            mPermissions = arrayOf(READ_MEDIA_IMAGES)
        }
        val permission = if (SDK_INT >= TIRAMISU) {
            ContextCompat.checkSelfPermission(activity, READ_MEDIA_IMAGES)
        } else {
            ContextCompat.checkSelfPermission(activity, WRITE_EXTERNAL_STORAGE)
        }
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // Returns false at once; the user's answer arrives later in the activity's
            // onRequestPermissionsResult with code 101, so the caller must re-check there.
            ActivityCompat.requestPermissions(activity, mPermissions, 101)
            return false
        }
        return true
    }

    fun checkReadPermission(
        activity: FragmentActivity,
        showToast: Boolean = false,
        action: (Boolean) -> Unit
    ) {
        val permission = if (SDK_INT >= TIRAMISU) {
            ContextCompat.checkSelfPermission(activity, READ_MEDIA_IMAGES)
        } else {
            ContextCompat.checkSelfPermission(activity, WRITE_EXTERNAL_STORAGE)
        }
        if (permission == PackageManager.PERMISSION_GRANTED) {
            // A detected grant resets the flag, so a later denial can prompt again.
            hasReadPermission = true
            action(true)
            return
        }

        // After an earlier denial, no system dialog is shown and action(false) runs synchronously.
        if (!hasReadPermission) {
            hasReadPermission = false
            action(false)
            if (showToast) {
                ToastUtil.show("请开启文件读写权限")
            }
            return
        }

        RxPermissions(activity).apply {
            (if (SDK_INT >= TIRAMISU) {
                // request emits a single Boolean that is true only if every listed permission is
                // granted.
                request(READ_MEDIA_IMAGES, READ_MEDIA_VIDEO, WRITE_EXTERNAL_STORAGE)
            } else {
                request(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
            })
            .subscribe {
                var hasPermission = it
                // Because one denial makes the combined result false, a granted READ_MEDIA_IMAGES
                // alone still counts as success, for example when video is denied.
                if (SDK_INT >= TIRAMISU && ContextCompat.checkSelfPermission(
                        activity,
                        READ_MEDIA_IMAGES
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    hasPermission = true
                }
                // The stored result makes the next call short-circuit when it is false.
                hasReadPermission = hasPermission
                action(hasPermission)
                if (!hasPermission && showToast) {
                    ToastUtil.show("请开启文件读写权限")
                }
            }
        }
    }
}
