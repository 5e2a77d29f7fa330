/*
 * Sends requests through the app's Retrofit setup to the backend that AppTestRunner provides, and
 * checks what its interceptors make of each reply: a server toast on an HTTP error, code 10005
 * when there is no data, a logout event on code 10008, an HTTP 299 reply with an error message
 * when the server cannot be reached, and a phone login whose token later calls carry. Raw calls go
 * through post, which reuses the client behind the shared Retrofit instance so the same
 * interceptors run; service calls are suspend functions run inside runBlocking. initContext runs
 * before each test, ahead of any request.
 */
package com.sylavex.mbeauty.network

import android.os.Looper
import backend.StandInBackend
import com.evlelor.commonframe.base.bean.UserLogoutEvent
import com.sylavex.mbeauty.testing.AppTestRunner
import com.sylavex.mbeauty.utils.AppUtils
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.CopyOnWriteArrayList

/** The envelope and error paths of the app's interceptors, against the backend stand-in. */
@RunWith(AppTestRunner::class)
class NetworkEnvelopeTest {

    /**
     * A getter, so every read asks the runner for its backend again instead of keeping one
     * captured when the test object was built.
     */
    private val backend get() = AppTestRunner.backend()

    @Before
    fun initContext() {
        AppUtils.initContext(RuntimeEnvironment.getApplication())
    }

    private fun post(path: String): Response {
        // Takes the client out of the app's Retrofit instance instead of building a new one, so a
        // raw request passes the same interceptors as a service call; the cast holds only while
        // that call factory is an OkHttpClient.
        val client = RetrofitUtil.instance.getRetrofit().callFactory() as OkHttpClient
        // An empty form body still makes this a POST, and the path is appended to the base address
        // from getRealmName.
        val request = Request.Builder().url(RetrofitUtil.getRealmName() + path).post(FormBody.Builder().build()).build()
        return client.newCall(request).execute()
    }

    @Test
    fun httpErrorShowsTheServerToast() {
        // Resets the interceptor's shared static time field, so this result does not depend on a
        // value an earlier test left in it.
        NetworkResponseInterceptor.toast_server_error_time = 0
        val response = post("appService/no/such/path")
        // Runs the pending main-looper tasks, so a toast posted from the interceptor is shown
        // before its text is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(404, response.code())
        assertEquals("服务器异常！", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun noDataIsCode10005() = runBlocking {
        // An empty identity argument finds no data; the reply arrives as a normal envelope
        // carrying code 10005, not as an HTTP error.
        val identity = RetrofitUtil.instance.getService(JobService::class.java).findMemberIdentity("")
        assertEquals("10005", identity.code)
    }

    @Test
    fun code10008LogsTheUserOut() = runBlocking {
        // A copy-on-write list, because the event may be posted from the thread that runs the call
        // while the test thread reads the list.
        val events = CopyOnWriteArrayList<UserLogoutEvent>()
        val subscriber = object {
            @Subscribe
            fun onLogout(event: UserLogoutEvent) {
                events.add(event)
            }
        }
        // Registered only around the call and unregistered in finally, so a failing assert never
        // leaves this subscriber on the process-wide default bus for later tests.
        EventBus.getDefault().register(subscriber)
        try {
            val reply = RetrofitUtil.instance.getService(LoginService::class.java).appBindTpns("device-1", "2", "expired-token")
            assertEquals("10008", reply?.code)
            // Exactly one event: the 10008 reply must post one logout, not none and not two.
            assertEquals(1, events.size)
        } finally {
            EventBus.getDefault().unregister(subscriber)
        }
    }

    @Test
    fun unreachableServerIsHttp299() {
        // With the backend stopped the connection fails, and the call still returns a response
        // with code 299 instead of throwing; finally starts the backend again so later tests find
        // it running.
        backend.stop()
        try {
            val response = post("appService/live/getPublickey")
            assertEquals(299, response.code())
            assertTrue(response.body()!!.string().contains("errorMessage"))
        } finally {
            StandInBackend.start()
        }
    }

    @Test
    fun phoneLoginReturnsTheUserOfThatPhone() = runBlocking {
        val login = RetrofitUtil.instance.getService(LoginService::class.java)
        assertEquals("200", login.getVerificationCode("13912345678", "86")?.code)
        // The login code is read from the backend for that phone; it only exists after the
        // getVerificationCode call above asked for one.
        val user = login.mobileLoginService("13912345678", backend.codeFor("13912345678"), LoginService.memRegisterSource).data
        assertEquals("13912345678", user.memMobile)
        assertTrue(user.memCard.isNotEmpty())
        // later requests are answered for the user whose token they carry
        assertEquals("200", login.appBindTpns("device-1", "2", user.memToken)?.code)
        // The device id is read from the backend's record of that phone, which shows that the
        // token chose the user the bind was stored for.
        assertEquals("device-1", backend.user("13912345678").get("loginDeviceId").asString)
    }
}
