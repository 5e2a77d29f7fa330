/*
 * Helpers for processing bitmaps, capturing a view as a bitmap, reading media metadata from a
 * content URI and saving bitmaps to the gallery or to a folder. saveImageToFile downloads through
 * ImageLoader, decodes the file, and passes the bitmap to saveBitmapToFile, which inserts a
 * MediaStore row and writes a PNG into it. drawRoundBitmap and fixWxCircleBitmap each return a new
 * bitmap and recycle the source, so callers must not reuse the input. getImageForIntent and
 * getImageForUri query the same five columns into a PublishMediaBean, which keeps its defaults
 * when nothing matches.
 */
package com.sylavex.mbeauty.tools

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.provider.MediaStore
import android.view.PixelCopy
import android.view.View

import com.evlelor.commonframe.base.util.LogUtil
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.entity.community.PublishMediaBean
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.utils.AppUtils

import app.glide.ImageLoader

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

object ImageUtils {

    /**
     * 下载图片并保存到系统相册
     * @param activity
     * @param url 图片地址
     */
    @JvmStatic
    fun saveImageToFile(activity: Activity?, url: String?) {
        // A null activity returns silently, without starting a download.
        if (activity == null) {
            return
        }
        ImageLoader.getInstance().downloadFile(activity, url) { file ->
            if (file != null) {
                // A null file means nothing is saved and no toast appears; if decoding yields
                // null, saveBitmapToFile returns false.
                saveBitmapToFile(activity, BitmapFactory.decodeFile(file.absolutePath))
            }
        }
    }

    /**
     * 自定义工具类-对图片圆角处理
     * @param srcBitmap 原来的bitmap
     * @param radius   也就是说角度大小：5或10或15等,也可以设置为0,和原来一样的
     * @return 返回圆角的bitmap
     */
    fun drawRoundBitmap(
        srcBitmap: Bitmap,
        radius: Float = ScreenUtils.dpToPx(AppUtils.applicationContext(), 8f).toFloat()
    ): Bitmap {
        // ARGB_8888 keeps an alpha channel, so the cut corners can stay transparent; the output
        // matches the source size.
        val bitmap = Bitmap.createBitmap(
            srcBitmap.width, srcBitmap.height, Bitmap.Config.ARGB_8888
        )
        val paint = Paint()
        val rect = Rect(0, 0, srcBitmap.width, srcBitmap.height)
        val rectF = RectF(rect)
        paint.isAntiAlias = true

        //主要是下面三行代码
        val canvas = Canvas(bitmap)
        canvas.save()
        canvas.drawARGB(0, 0, 0, 0)
        // The rounded rect is painted first as a mask, and SRC_IN then keeps source pixels only
        // where the mask is opaque, so the corners end up transparent. A radius of 0 yields a
        // plain copy; the default is 8dp.
        canvas.drawRoundRect(rectF, radius, radius, paint)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(srcBitmap, rect, rect, paint)
        canvas.restore()
        // The source is recycled once copied, so the caller's bitmap becomes unusable; the check
        // avoids recycling twice.
        if (srcBitmap != bitmap && !srcBitmap.isRecycled) {
            srcBitmap.recycle()
        }
        return bitmap
    }

    /**
     * 自定义工具类-对图片修复，绘制到白色背景上
     * @param srcBitmap 原来的bitmap,图片
     * @return 返回白色背景的bitmap
     */
    fun fixWxCircleBitmap(srcBitmap: Bitmap): Bitmap {
        // RGB_565 has no alpha, so filling white first flattens transparency onto white: a fully
        // transparent pixel comes out white. The source is drawn unscaled at 0,0.
        val bitmap = Bitmap.createBitmap(
            srcBitmap.width, srcBitmap.height, Bitmap.Config.RGB_565
        )
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        canvas.save()
        canvas.drawBitmap(srcBitmap, 0f, 0f, Paint())
        canvas.restore()
        if (srcBitmap != bitmap && !srcBitmap.isRecycled) {
            srcBitmap.recycle()
        }
        return bitmap
    }

    /**
     * 获取view的截屏图片
     *
     * @param view
     * @param callback 截屏成功后回调bitmap
     */
    @SuppressLint("NewApi")
    fun getBitmapFromView(
        view: View,
        activity: Activity,
        callback: (Bitmap) -> Unit
    ) {
        // On O and above, pixels are copied asynchronously from the window surface; below that,
        // the view is drawn through its drawing cache and the callback runs before this method
        // returns.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val window = activity.window
            if (window != null) {
                val bitmap = Bitmap.createBitmap(
                    view.width,
                    view.height,
                    Bitmap.Config.ARGB_8888
                )
                // The view's window position gives the copy rect: a 300x100 view at (40,200)
                // copies Rect(40,200,340,300).
                val locationOfViewInWindow = IntArray(2)
                view.getLocationInWindow(locationOfViewInWindow)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    try {
                        PixelCopy.request(
                            window,
                            Rect(
                                locationOfViewInWindow[0],
                                locationOfViewInWindow[1],
                                locationOfViewInWindow[0] + view.width,
                                locationOfViewInWindow[1] + view.height
                            ),
                            bitmap,
                            { copyResult ->
                                if (copyResult == PixelCopy.SUCCESS) {
                                    // The callback runs only on SUCCESS and is never invoked for
                                    // other results. Handler() binds to the calling thread's
                                    // Looper, so this must be called on a looper thread such as
                                    // the main thread.
                                    callback.invoke(bitmap)
                                }
                            },
                            Handler()
                        )
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace() // PixelCopy may throw IllegalArgumentException, make sure to handle it
                    }
                }
            }
        } else {
            view.buildDrawingCache()
            val screenshot = view.drawingCache
            callback.invoke(screenshot)
            // The cached bitmap is released right after the callback, so a callback that keeps it
            // should copy it first.
            view.destroyDrawingCache()
        }
    }

    /**
     * 设置返回的图片显示
     * @param activity
     * @param intent
     * @return
     */
    fun getImageForIntent(
        activity: Activity,
        intent: Intent
    ): PublishMediaBean {
        // Android 解决方案提供程序的标准元数据。
        val ss = arrayOf(
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.WIDTH,
            MediaStore.Images.ImageColumns.HEIGHT,
            MediaStore.Images.ImageColumns.SIZE,
            MediaStore.Images.ImageColumns.MIME_TYPE
        )
        // A missing intent URI or a null cursor throws NullPointerException through the !!
        // assertions.
        val cursor = activity.contentResolver.query(
            intent.data!!,
            ss, null, null, null
        )!!
        // Only the first row is read.
        val hasRow = cursor.moveToFirst()
        val columnIndex = cursor.getColumnIndex(ss[0])
        val bean = PublishMediaBean()
        // With no row or no DATA column, an empty bean with default fields is returned.
        if (hasRow && columnIndex >= 0) {
            val data = cursor.getString(columnIndex)
            val w = cursor.getColumnIndex(ss[1])
            // Columns the provider lacks fall back to 0, 0L or an empty MIME string.
            val width = if (w >= 0) cursor.getInt(w) else 0
            val h = cursor.getColumnIndex(ss[2])
            val height = if (h >= 0) cursor.getInt(h) else 0
            val s = cursor.getColumnIndex(ss[3])
            val size = if (s >= 0) cursor.getLong(s) else 0L
            val m = cursor.getColumnIndex(ss[4])
            val mimeType = if (m >= 0) cursor.getString(m) else ""
            bean.itemType = 2
            bean.localPath = data
            bean.width = width
            bean.height = height
            bean.size = size
            // Any MIME starting with "video", such as "video/mp4", maps to MIME_VIDEO; everything
            // else, including an empty string, maps to MIME_IMAGE.
            bean.mime_type = if (mimeType.startsWith("video")) PublishMediaBean.MIME_VIDEO else PublishMediaBean.MIME_IMAGE
        }
        cursor.close()
        return bean
    }

    /**
     * 设置返回的图片显示
     * @param activity
     * @param uri
     * @return
     */
    fun getImageForUri(
        activity: Activity,
        uri: Uri
    ): PublishMediaBean {
        // Android 解决方案提供程序的标准元数据。
        val ss = arrayOf(
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.WIDTH,
            MediaStore.Images.ImageColumns.HEIGHT,
            MediaStore.Images.ImageColumns.SIZE,
            MediaStore.Images.ImageColumns.MIME_TYPE
        )
        // Same lookup as getImageForIntent, but takes the URI directly.
        val cursor = activity.contentResolver.query(
            uri,
            ss, null, null, null
        )!!
        val hasRow = cursor.moveToFirst()
        val columnIndex = cursor.getColumnIndex(ss[0].uppercase())
        val bean = PublishMediaBean()
        if (hasRow && columnIndex >= 0) {
            val data = cursor.getString(columnIndex)
            val w = cursor.getColumnIndex(ss[1])
            val width = if (w >= 0) cursor.getInt(w) else 0
            val h = cursor.getColumnIndex(ss[2])
            val height = if (h >= 0) cursor.getInt(h) else 0
            val s = cursor.getColumnIndex(ss[3])
            val size = if (s >= 0) cursor.getLong(s) else 0L
            val m = cursor.getColumnIndex(ss[4])
            val mimeType = if (m >= 0) cursor.getString(m) else ""
            bean.itemType = 2
            bean.localPath = data
            bean.width = width
            bean.height = height
            bean.size = size
            bean.mime_type = if (mimeType.startsWith("video")) PublishMediaBean.MIME_VIDEO else PublishMediaBean.MIME_IMAGE
        }
        cursor.close()
        return bean
    }

    /***
     * 保存截屏为图片
     * @param bitmap
     * @return
     */
    fun saveBitmapToFile(
        activity: Activity?,
        bitmap: Bitmap?
    ): Boolean {
        // A null activity or bitmap returns false before any row is inserted.
        if (activity == null || bitmap == null) {
            return false
        }
        // Empty ContentValues lets the provider fill in every column; a null URI returns false.
        val insertUri = activity.contentResolver
            .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues())
        insertUri ?: return false
        try {
            val outputStream = activity.contentResolver.openOutputStream(insertUri)
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            val compress = bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream!!)
            if (compress) {
                ToastUtil.show("已保存到系统相册")
            }
            outputStream?.run {
                flush()
                close()
            }
            // The result is whatever compress reported; I/O exceptions are printed and fall
            // through to false.
            return compress
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return false
    }

    fun saveBitmapToSdCard(bitmap: Bitmap?, filePath: String?): String? {
        var filePath = filePath
        if (!filePath.isNullOrEmpty() && bitmap != null) {
            try {
                // filePath is treated as a directory: "dir" becomes "dir/<current millis>.jpg".
                filePath += File.separator + System.currentTimeMillis() + ".jpg"
                val file = File(filePath)
                val fos = FileOutputStream(file)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
                fos.close()
                // Returns the absolute path of the written file.
                return file.absolutePath
            } catch (e: Exception) {
                // Every failure, like null or empty input, yields "" rather than null, so callers
                // should test for an empty string.
                LogUtil.e("ImageUtils-->", "saveBitmapToSdCard- 保存图片失败->${e.message}")
                return ""
            }
        }
        return ""
    }
}
