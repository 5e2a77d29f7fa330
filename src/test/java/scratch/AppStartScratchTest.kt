package scratch

import com.evlelor.commonframe.base.util.SPUtils
import com.sylavex.mbeauty.GlobalApplication
import com.sylavex.mbeauty.mws.utils.AppStartInit
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartScratchTest {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication() as GlobalApplication
        SPUtils.setAgreen(app)
        runCatching { AppStartInit.initApp(app) }.exceptionOrNull()?.let { println("INITAPP FAILED " + it) }
        assertNotNull(app.daoSession)
        assertNotNull(GlobalApplication.mWxApi)
        println("PROCESS " + com.sylavex.mbeauty.utils.ProcessUtils.getProcessName() + " instance=" + GlobalApplication.getInstance())
    }
}
