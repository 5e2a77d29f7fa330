/*
 * Provides the shared Activity setup: onCreate calls initBase, which sets the layout from
 * getLayoutView, optionally wraps it in LoadSir status views and an immersive status bar, creates
 * the ViewModel from the class's generic argument, then runs the initView, setListener and
 * initData hooks in that order. The ViewModel's pageStatusLiveData chooses which status view is
 * shown. requestWithNetwork is the shared entry point: it shows loading and calls onRequestData,
 * or shows the network error view when offline. EventBus registration and BaseManager tracking
 * start in onCreate and are undone in onDestroy.
 */
package com.sylavex.mbeauty.base

import android.content.Context
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.evlelor.commonframe.base.BaseManager
import com.evlelor.commonframe.base.util.LogUtil
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.loadsir.EmptyCallback
import com.sylavex.mbeauty.loadsir.EmptyCallback2
import com.sylavex.mbeauty.loadsir.LoadingCallback
import com.sylavex.mbeauty.loadsir.PageStatusConstants
import com.sylavex.mbeauty.utils.AppUtils
import org.greenrobot.eventbus.EventBus
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import java.lang.reflect.ParameterizedType

/**
 * activity基类
 */
abstract class BaseActivity<VM : BaseViewModel> : AppCompatActivity() {
    lateinit var context: Context
    var loadSirService: LoadService<*>? = null
    var start = 1

    /**
     * Stays uninitialized if no generic argument of the direct superclass ends with "Model", and
     * reading it then throws.
     */
    lateinit var viewModel: VM

    /**初始化页面加载view方法**/
    open fun initStatusBaseView() {
        // Registering on the Activity wraps the content already set by setContentView, so this
        // must run after it; the lambda reruns requestWithNetwork when a status view asks for a
        // reload.
        loadSirService = LoadSir.beginBuilder().addCallback(LoadingCallback()).addCallback(EmptyCallback2())
            .addCallback(EmptyCallback())
            .build().register(this) { requestWithNetwork() }
    }

    /**是否启用页面状态view**/
    open fun enableStatusView(): Boolean {
        return true
    }

    /**是否初始化沉浸式状态栏**/
    open fun initImmersionBar(): Boolean {
        return true
    }

    /**初始化沉浸式**/
    open fun immersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
        context = this
        initBase(savedInstanceState, null)
    }

    /***
     * 布局view
     */
    abstract fun getLayoutView(): View

    /**根据泛型参数创建ViewModel**/
    private fun bindViewModel() {
        (this::class.java.getGenericSuperclass() as? ParameterizedType)?.let {
            // Only the direct superclass is read: for a page declared as
            // BaseViewBindActivity<XBinding, XViewModel> the arguments are XBinding and
            // XViewModel, and only XViewModel passes the name check below. The arguments must be
            // concrete classes for the cast to succeed.
            val actualTypeArguments = it.getActualTypeArguments()
            if (actualTypeArguments.isNotEmpty()) {
                actualTypeArguments.forEach { type ->
                    val clazz = type as Class<BaseViewModel>
                    if (clazz.getName().endsWith("Model")) {
                        viewModel =
                            ViewModelProvider(this).get(clazz.newInstance()::class.java) as VM
                        subscribeToViewModel()
                    }
                }
            }
        }
    }

    private fun initBase(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        LogUtil.e("当前 activity->", "(" + javaClass.simpleName + ".java:73)")
        val layoutView = getLayoutView()
        setContentView(layoutView)
        if (enableStatusView())
            initStatusBaseView()
        if (initImmersionBar())
            immersionBar()
        bindViewModel()
        // useEventBus is read again in onDestroy, so it must return the same value both times.
        if (useEventBus()) {
            EventBus.getDefault().register(this)
        }
        initView()
        setListener()
        initData()
        // The Activity is added to BaseManager only after every setup hook has returned.
        BaseManager.getInstance().addActivity(this)
    }

    open fun subscribeToViewModel() {
        // Observed with the Activity as owner, so updates arrive only while it is started; any
        // value other than the four constants is ignored.
        viewModel.pageStatusLiveData.observe(this) {
            when (it) {
                PageStatusConstants.SUCCESS -> showSuccess()
                PageStatusConstants.LOADING -> showLoading()
                PageStatusConstants.EMPTY -> showEmptyData()
                // NETWORK_ERROR maps to EmptyCallback2 and EMPTY to EmptyCallback, matching
                // showNetWorkError and showEmptyData below.
                PageStatusConstants.NETWORK_ERROR -> showNetWorkError()
            }
        }
    }

    /**
     * 是否使用eventBus
     */
    open fun useEventBus(): Boolean {
        return false
    }

    open fun initData() {}

    open fun initView() {}

    open fun setListener() {}

    open fun onRequestData() {}

    override fun onDestroy() {
        super.onDestroy()
        BaseManager.getInstance().removeActivity(this)
        if (useEventBus()) {
            EventBus.getDefault().unregister(this)
        }
    }

    protected open fun showLoading() {
        loadSirService?.showCallback(LoadingCallback::class.java)
    }

    protected open fun showNetWorkError() {
        loadSirService?.showCallback(EmptyCallback2::class.java)
    }

    protected open fun showEmptyData() {
        loadSirService?.showCallback(EmptyCallback::class.java)
    }

    protected open fun showSuccess() {
        loadSirService?.showSuccess()
    }

    open fun requestWithNetwork() {
        if (AppUtils.hasNetwork()) {
            showLoading()
            onRequestData()
        } else
            showNetWorkError()
    }


    fun showMessage(message: String?) {
        // Null or empty messages are dropped without showing a toast.
        if (message.isNullOrEmpty()) return
        ToastUtil.show(this, message)
    }
}
