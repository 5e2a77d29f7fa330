/*
 * Checks the company logo end to end: open the profile, tap the add tile to start the album
 * picker, feed a picked image straight into the picker's result listener, and wait for the
 * uploaded tile. profile waits on the tile count, and logo reads the first tile's remote path.
 * That same path must come back after saving and reopening.
 */
package com.sylavex.mbeauty.job

import android.Manifest
import android.os.Looper
import android.util.Base64
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.community.PublishMediaBean
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.testing.Screens
import com.sylavex.mbeauty.testing.TestLogin
import com.sylavex.mbeauty.testing.row
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The company profile's logo: a picture picked from the album is uploaded, takes the first tile and is there when the saved profile opens again. */
@RunWith(AppTestRunner::class)
class CompanyLogoTest {

    /** The company profile, once its pictures ([count] tiles with the add tile) show. */
    private fun profile(count: Int): EditCompanyInfoActivity {
        val profile = Screens.open(EditCompanyInfoActivity::class.java) { EditCompanyInfoActivity.launchActivity(it) }
        Screens.waitUntil { profile.binding.phoneRv.adapter!!.itemCount == count }
        return profile
    }

    /**
     * Casts the adapter to reach its data list; the first item is the logo, and its remotePath is
     * the path the upload returned.
     */
    private fun logo(profile: EditCompanyInfoActivity) = ((profile.binding.phoneRv.adapter as BaseQuickAdapter<*, *>).data[0] as PublishMediaBean).remotePath

    @Test
    fun pickedLogoIsUploadedShownFirstAndSaved() {
        TestLogin.phoneLogin("13800000005")
        val app = RuntimeEnvironment.getApplication()
        // Grants the media permissions the album picker needs before any tap.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val profile = profile(2)
        val tiles = profile.binding.phoneRv
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the album opens only when no tap came in the last 0.6 s since boot
        // Taps the add tile, the second of the two, which must start the picker activity.
        row(tiles, 1).findViewById<View>(R.id.imageView)!!.performClick()
        Screens.startedIntent(PictureSelectorSupporterActivity::class.java, profile)

        // Writes the embedded image bytes (flag 0 is Base64.DEFAULT) into the cache, so the picked
        // media points at a real, readable PNG.
        val png = File(app.cacheDir, "logo.png").apply {
            writeBytes(Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC", 0))
        }
        val picked = LocalMedia().apply { path = png.path; realPath = png.path; mimeType = "image/png" }
        // Skips the picker's screens: the listener held in the selector's shared config is called
        // directly with the one picked item, as a real selection would.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(picked))
        // Three tiles means the new picture sits in front of the existing one and the add tile.
        Screens.waitUntil { tiles.adapter!!.itemCount == 3 }
        val logo = logo(profile)
        // The first tile must now hold a remote upload path, not the local cache path.
        assertTrue(logo.startsWith("https://files.media-host.example/upload/image/"))

        profile.binding.companyInfo.setText("连锁医疗美容门诊，专注注射与皮肤管理。".repeat(8))
        profile.binding.agreement.performClick()
        profile.binding.confirmBtn.performClick()
        Screens.waitUntil { profile.isFinishing }
        // Reopening must show three tiles with the same first path, so the logo was saved with the
        // profile.
        assertEquals(logo, logo(profile(3)))
    }
}
