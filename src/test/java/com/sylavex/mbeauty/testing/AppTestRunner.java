package com.sylavex.mbeauty.testing;

import backend.StandInBackend;
import java.lang.reflect.Method;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.DefaultTestLifecycle;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.TestLifecycle;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Runs a test as the app runs here: the backend stand-in starts (on fresh data) before Robolectric creates
 * GlobalApplication, so the app's first requests already go to it. The stand-in's classes (and Gson, which its
 * methods return) are shared with the test's sandbox, so {@link #backend()} is the server that the app talks to.
 * Use it as {@code @RunWith(AppTestRunner.class)}.
 */
public class AppTestRunner extends RobolectricTestRunner {
    private static StandInBackend backend;

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    /** The running stand-in (its codes sent, its users, the data that writes changed). */
    public static StandInBackend backend() {
        return backend;
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("backend.")
                .doNotAcquirePackage("com.google.gson.")
                .doNotAcquireClass(AppTestRunner.class)
                .build();
    }

    /**
     * The app's single instances live as long as the sandbox, which the tests share: each test begins with a new
     * EventBus (the screens of earlier tests stay subscribed to the old one), an empty popup queue and the picture
     * picker's last tap cleared (each test's clock starts anew, so an earlier test's tap would refuse the album), as a
     * fresh start. A test ends once the app's requests in flight have answered: an answer that came later would
     * reach the main looper after its reset and run as the next test starts, before its app exists.
     */
    public static class FreshStart extends DefaultTestLifecycle {
        @Override
        public void beforeTest(Method method) {
            ReflectionHelpers.setStaticField(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
            com.sylavex.mbeauty.tools.DialogQueueManager.Companion.get().clear();
            com.sylavex.mbeauty.tools.DialogQueueManager.Companion.get().setOnDialogQueueListener(null);
            ReflectionHelpers.setStaticField(com.luck.picture.lib.utils.DoubleUtils.class, "lastClickTime", 0L);
            super.beforeTest(method);
        }

        @Override
        public void afterTest(Method method) {
            okhttp3.Call.Factory calls = com.sylavex.mbeauty.network.RetrofitUtil.instance.getRetrofit().callFactory();
            okhttp3.Dispatcher dispatcher = ((okhttp3.OkHttpClient) calls).dispatcher();
            for (int i = 0; i < 60 && dispatcher.runningCallsCount() > 0; i++) {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
            super.afterTest(method);
        }
    }

    @Override
    @SuppressWarnings("rawtypes")
    protected Class<? extends TestLifecycle> getTestLifecycleClass() {
        return FreshStart.class;
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        backend = StandInBackend.start();
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
