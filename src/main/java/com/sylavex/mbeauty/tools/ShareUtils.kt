/*
 * Each public method builds one UMeng media object (UMWeb, UMMin or UMImage), fills in its fields
 * and passes it to a new ShareAction for the chosen platform, which starts the share from the
 * given activity. The overloads that take a nullable activity return silently when it is null. All
 * picture shares go through one private shareImage, the only path that attaches a UMShareListener.
 * The web and mini-program shares run without a callback.
 */
package com.sylavex.mbeauty.tools

import android.app.Activity
import android.graphics.Bitmap
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import com.umeng.socialize.media.UMWeb
import java.io.File

/**
 * Shares through UMeng: a web page, a WeChat mini program, or a picture.
 */
object ShareUtils {

    fun shareWeb(activity: Activity, media: SHARE_MEDIA, url: String?, imageUrl: String?, title: String?, desc: String?) {
        val web = UMWeb(url)
        web.setTitle(title)
        web.setDescription(desc)
        // The thumbnail is optional: with a null imageUrl no thumb is set and the page is shared
        // without one.
        imageUrl?.let { web.setThumb(UMImage(activity, it)) }
        ShareAction(activity).setPlatform(media).withMedia(web).share()
    }

    /** [webUrl] is what older WeChat versions open; [userName] is the mini program's original id. */
    fun shareMiniProgram(activity: Activity, media: SHARE_MEDIA, webUrl: String?, imageUrl: String?, title: String?,
                         desc: String?, path: String?, userName: String?) {
        val min = UMMin(webUrl)
        min.setTitle(title)
        min.setDescription(desc)
        min.setPath(path)
        min.setUserName(userName)
        imageUrl?.let { min.setThumb(UMImage(activity, it)) }
        ShareAction(activity).setPlatform(media).withMedia(min).share()
    }

    /**
     * This form fixes the platform to WEIXIN and the description to an empty string. It does
     * nothing when the activity is null.
     */
    fun shareMiniProgram(activity: Activity?, imageUrl: String?, webUrl: String?, path: String?, title: String?, userName: String?) {
        activity ?: return
        shareMiniProgram(activity, SHARE_MEDIA.WEIXIN, webUrl, imageUrl, title, "", path, userName)
    }

    fun shareBitmap(activity: Activity, bitmap: Bitmap, media: SHARE_MEDIA, listener: UMShareListener?) =
        shareImage(activity, UMImage(activity, bitmap), media, listener)

    fun shareFile(activity: Activity, file: File, media: SHARE_MEDIA, listener: UMShareListener?) =
        shareImage(activity, UMImage(activity, file), media, listener)

    fun shareImage(activity: Activity?, imageUrl: String?, media: SHARE_MEDIA, listener: UMShareListener?) {
        activity ?: return
        // A null imageUrl also ends the call before any UMImage is built, so nothing is shared and
        // the listener is never called.
        shareImage(activity, UMImage(activity, imageUrl ?: return), media, listener)
    }

    private fun shareImage(activity: Activity, image: UMImage, media: SHARE_MEDIA, listener: UMShareListener?) {
        ShareAction(activity).setPlatform(media).withMedia(image).setCallback(listener).share()
    }
}
