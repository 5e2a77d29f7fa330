package com.sylavex.mbeauty.testing;

import backend.StandInBackend;
import java.lang.reflect.Method;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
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

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        backend = StandInBackend.start();
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
