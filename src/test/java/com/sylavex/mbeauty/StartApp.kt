package com.sylavex.mbeauty

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TabHost
import android.widget.TextView
import com.sylavex.mbeauty.testing.AppTestRunner
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration

/**
 * The app's start command (README, "Start the app"): against the backend stand-in, launches SplashActivity as the
 * launcher does, follows each activity that the app starts, answers the screens that ask the user something (and
 * closes the new-user gift), then prints the screen it ends on (its visible texts) and writes a PNG of it.
 * Inputs, as system properties: agree (yes|no, the privacy policy; yes), phone (13800138000), code (the SMS code;
 * by default the one that the stand-in sent to that phone), png (target/screen.png).
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi", shadows = [StartApp.PlainTabHost::class, StartApp.PlainTabSpec::class])
class StartApp {

    /** Robolectric's own TabHost shadows put the tab indicators on the host instead of its TabWidget; these leave Android's code in place. */
    @Implements(TabHost::class)
    class PlainTabHost : ShadowViewGroup()

    @Implements(TabHost.TabSpec::class)
    class PlainTabSpec


    @Test
    fun start() {
        val screen = run(System.getProperty("agree", "yes") == "yes", System.getProperty("phone", "13800138000"), System.getProperty("code"))
        println("Screen: ${screen.javaClass.simpleName}")
        texts(screen).forEach { println("  $it") }
        val file = File(System.getProperty("png", "target/screen.png"))
        val root = screen.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        val frame = Rect(0, 0, root.width, root.height)
        // the activity's window first, then its dialogs where their gravity puts them, over the dim they ask for
        windows(screen).sortedBy { it !== root }.forEach { window ->
            val lp = window.layoutParams as WindowManager.LayoutParams
            if (window !== root && lp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(Color.argb((lp.dimAmount * 255).toInt(), 0, 0, 0))
            }
            val at = Rect()
            Gravity.apply(lp.gravity, window.width, window.height, frame, lp.x, lp.y, at)
            canvas.save()
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        file.absoluteFile.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("PNG: ${file.absolutePath}")
    }

    companion object {
        /** Launches the app and follows it, answering as a user would; returns the screen it ends on. */
        @JvmStatic
        fun run(agree: Boolean, phone: String, code: String?): Activity {
            val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
            val app = shadowOf(RuntimeEnvironment.getApplication())
            val shown = mutableListOf<Activity>()
            repeat(20) {
                settle()
                answer(activity, agree, phone, code)
                var next: Intent? = null
                for (i in 0 until 10) {
                    settle()
                    next = app.nextStartedActivity
                    if (next != null) break
                }
                // a screen that the user closed gives way to the open one below it
                if (next == null) return if (activity.isFinishing) shown.lastOrNull { !it.isFinishing } ?: activity else activity
                shown += activity
                println("-> ${next.component?.className}")
                @Suppress("UNCHECKED_CAST")
                activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            }
            return activity
        }

        /** What a user does on the screens that ask for something. */
        private fun answer(activity: Activity, agree: Boolean, phone: String, code: String?) {
            when (activity.javaClass.simpleName) {
                "PricyActivity" -> click(if (agree) R.id.ok_tv else R.id.cancel_tv)
                "LoginSelectModeActivity" -> click(R.id.phone_login)
                "PhoneLoginActivity" -> {
                    find<EditText>(R.id.inputPhoneNum).setText(phone)
                    click(R.id.getVerificationCode)
                    settle()
                    find<EditText>(R.id.verificationCode).setText(code ?: AppTestRunner.backend().codeFor(phone) ?: "")
                    click(R.id.userAgreementLayout)
                    click(R.id.loginBtn)
                }
                // the new-user gift that the main screen offers: left for later
                "VerificationWelfareActivity" -> click(R.id.go_back)
            }
        }

        /** Lets the main looper and the app's requests to the stand-in run until both are quiet. */
        @JvmStatic
        fun settle() {
            repeat(30) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
            }
        }

        private fun roots(): List<View> =
            ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews").filter { it.isShown }

        /** The shown windows of [activity]: its own and its dialogs'. */
        private fun windows(activity: Activity): List<View> =
            roots().filter { it === activity.window.decorView || owner(it.context) === activity }

        private fun owner(context: Context): Context =
            if (context is ContextWrapper && context !is Activity) owner(context.baseContext) else context

        /** The texts on screen in [activity]'s windows, in layout order. */
        @JvmStatic
        fun texts(activity: Activity): List<String> = mutableListOf<String>().also { out -> windows(activity).forEach { collect(it, out) } }

        private fun collect(view: View, out: MutableList<String>) {
            if (!view.isShown || !onScreen(view)) return
            if (view is TextView && view.text.isNotBlank()) out += view.text.toString().replace('\n', ' ')
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
        }

        /** Whether some of [view] lies inside its window, through its parents' bounds and scrolling. */
        private fun onScreen(view: View): Boolean {
            val r = Rect(0, 0, view.width, view.height)
            var v = view
            while (true) {
                val p = v.parent as? ViewGroup ?: return !r.isEmpty
                r.offset(v.left - p.scrollX + v.translationX.toInt(), v.top - p.scrollY + v.translationY.toInt())
                if (!r.intersect(0, 0, p.width, p.height)) return false
                v = p
            }
        }

        @JvmStatic
        fun <T : View> find(id: Int): T = roots().reversed().firstNotNullOf { it.findViewById<T>(id) }

        @JvmStatic
        fun click(id: Int) {
            find<View>(id).performClick()
        }
    }
}
