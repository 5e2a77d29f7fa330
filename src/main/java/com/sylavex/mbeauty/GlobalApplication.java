/*
 * Sets process-wide defaults and tracks when the app moves between foreground and background. In
 * the main process, onCreate stores the singleton, configures networking and the app public key,
 * builds the network monitor and registers this object for activity callbacks. initApp runs only
 * when SPUtils.isAgreen returns true. The started-activity counter controls the monitor and the
 * usage log, network changes go to onNetworkStateChanged, and memory callbacks go to the shared
 * Glide instance.
 */
package com.sylavex.mbeauty;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDexApplication;

import app.glide.GlideProvider;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.evlelor.commonframe.base.util.LogUtil;
import com.evlelor.commonframe.base.util.SPUtils;
import com.sylavex.mbeauty.greenDao.db.DaoSession;
import com.sylavex.mbeauty.mws.utils.AppStartInit;
import com.sylavex.mbeauty.mws.utils.DataStatisticsHelper;
import com.sylavex.mbeauty.network.CommonRequestUtils;
import com.sylavex.mbeauty.utils.AppConstant;
import com.sylavex.mbeauty.utils.AppUtils;
import com.sylavex.mbeauty.utils.NetworkMonitor;
import com.sylavex.mbeauty.utils.ProcessUtils;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.liteav.demo.superplayer.SuperPlayerGlobalConfig;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Objects;

import com.scwang.smart.refresh.footer.ClassicsFooter;

public class GlobalApplication extends MultiDexApplication implements Application.ActivityLifecycleCallbacks {

    /**
     * Set only in onCreate of the main process, so getInstance returns null in every other
     * process.
     */
    private static GlobalApplication instance;
    public static IWXAPI wxApi;
    /**
     * Number of activities currently started; 0 means no activity is visible.
     */
    private int startedActivityCount;
    private DaoSession daoSession;
    private NetworkMonitor networkStateMonitor;

    static {
        //设置刷新控件
        //SmartRefreshLayout设置刷新头部控件
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(
                (context, refreshLayout) -> {
                    // Runs each time a layout needs a default header: it sets the primary colors
                    // to white before returning a ClassicsHeader.
                    refreshLayout.setPrimaryColorsId(android.R.color.white);
                    return new ClassicsHeader(context);
                });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(
                (context, refreshLayout) -> new ClassicsFooter(context).setDrawableSize(20.0F));
    }

    private void initNetworkStateMonitor() {
        // Reads the context stored by AppUtils.initContext, so this must run after that call in
        // onCreate.
        networkStateMonitor = new NetworkMonitor(AppUtils.Companion.applicationContext(), networkState -> onNetworkStateChanged(networkState));
    }

    public static GlobalApplication getInstance() {
        return instance;
    }

    private final String ossAccessKeyId = "YOUR_OSS_ACCESS_KEY_ID";
    private final String ossAccessKeySecret = "YOUR_OSS_ACCESS_KEY_SECRET";
    // The system property mbeauty.backend, when set, replaces the endpoint (the backend stand-in).
    private final String ossEndpoint = System.getProperty("mbeauty.backend", "http://oss-cn-beijing.aliyuncs.com/");

    private static void onNetworkStateChanged(String networkState) {
        AppUtils.Companion.setNetWorkStatus(networkState);

        // Any value other than the strings NONE and UNKNOWN, null included, counts as connected
        // and triggers the public key refresh and the log upload.
        if (!Objects.equals(networkState, "NONE") && !Objects.equals(networkState, "UNKNOWN")) {
            //如果是有网络时，需要再次获取应用公钥
            AppStartInit.INSTANCE.initAppPublicKey();

            CommonRequestUtils.INSTANCE.upLoadAppDownLog();
        }
    }

    /**
     * Returns null until setDaoSession is called, because this class never creates the session
     * itself.
     */
    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * Each call builds a new client from the fixed key pair and ossEndpoint.
     */
    public OSS createOssClient(){
        OSSPlainTextAKSKCredentialProvider credentialProvider  = new OSSPlainTextAKSKCredentialProvider(ossAccessKeyId, ossAccessKeySecret);
        return new OSSClient(getApplicationContext(), ossEndpoint, credentialProvider);
    }

    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Resets any non-default fontScale to 1, so text ignores the system font-size setting; for
        // example, a scale of 1.3 becomes 1 before the Resources are returned.
        if (res != null && res.getConfiguration().fontScale != 1) {//非默认值
            Configuration newConfig = res.getConfiguration();
            newConfig.fontScale = 1;//设置默认
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Only the change from 0 to 1 counts as entering the foreground. When activity A opens B,
        // B starts (count 2) before A stops (count 1), so the switch is not reported as a trip to
        // the background.
        if (startedActivityCount == 0) {
            // App切换到前台
            networkStateMonitor.start();
            Log.v(getClass().getName(), ">>>>>>>>>>>>>>>>>>>App切到前台<<<<<<<<<<<<<<<<<<<<<<<");

            //app进入
            AppConstant.Companion.setAppEnterTime(System.currentTimeMillis());
        }
        startedActivityCount++;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        startedActivityCount--;
        // When the last started activity stops, the monitor is stopped and a usage record from
        // appEnterTime to now is sent with action code 10.
        if (startedActivityCount <= 0) {
            // App切换到后台
            networkStateMonitor.stop();

            long appEnterTime = AppConstant.Companion.getAppEnterTime();
            DataStatisticsHelper.INSTANCE.userActionLog(10, "", appEnterTime, System.currentTimeMillis());
            Log.v(getClass().getName(), ">>>>>>>>>>>>>>>>>>>App切到后台<<<<<<<<<<<<<<<<<<<<<<<<");
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    @Override
    public void onCreate() {
        super.onCreate();

        // 获取当前应用的进程
        String progress = ProcessUtils.getProcessName();
        // 如果是其它进程的,就不需要再走我的factory了
        if (!TextUtils.equals(progress, getPackageName())) {
            // Other processes stop here, so they never get instance, the network monitor or the
            // lifecycle callbacks.
            return;
        }
        instance = this;
        AppUtils.Companion.initContext(this);

        //是否打印调试日志
        LogUtil.isDebug = false;
        SuperPlayerGlobalConfig.getInstance().renderMode = 1;

        //app进入
        AppConstant.Companion.setAppEnterTime(System.currentTimeMillis());

        AppStartInit.INSTANCE.configNetworkEnvironment(this);
        //初始化应用公钥
        AppStartInit.INSTANCE.initAppPublicKey();

        //监听网络状态
        initNetworkStateMonitor();
        //监听应用生命周期
        registerActivityLifecycleCallbacks(this);

        // If isAgreen is false, initApp is skipped, although the monitor, the public key and
        // lifecycle tracking are already running.
        if (!SPUtils.isAgreen(this)) {
            return;
        }
        AppStartInit.INSTANCE.initApp(this);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Passes the trim level to the shared Glide instance so it can release its caches.
        GlideProvider.getGlide(getApplicationContext()).onTrimMemory(level);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        GlideProvider.getGlide(getApplicationContext()).onLowMemory();
    }
}
