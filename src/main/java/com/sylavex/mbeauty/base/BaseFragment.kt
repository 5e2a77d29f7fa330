/*
 * Gives Fragments the same setup as the Activity base, run from onCreateView: it builds the
 * layout, creates the ViewModel from the generic argument, calls initView and setListener, and
 * registers EventBus if asked. It then returns either the root view or the LoadSir layout that
 * wraps it, and initData follows in onActivityCreated. Resume, stop, hide and user-visible-hint
 * events are merged into one visibility flag, and each change is reported through fragmentIsShow.
 */
package com.sylavex.mbeauty.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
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
 *fragment基类
 */
abstract class BaseFragment<VM : BaseViewModel> : Fragment() {
    private lateinit var fragmentRootView: View
    var loadSirService: LoadService<*>? = null

    open fun enableStatusView(): Boolean {
        return true
    }

    lateinit var viewModel: VM

    //fragment是否可见
    var currentFragmentIsShowStatus = false
        /**
         * Changed only through innerFragmentIsShow, so it starts false and holds the last reported
         * visibility.
         */
        private set

    /**
     * 可见状态变化时同步状态并回调
     */
    private fun innerFragmentIsShow(isShow: Boolean) {
        // Repeated reports are dropped, so fragmentIsShow fires once per change; for example,
        // onResume after setUserVisibleHint(true) adds no second call.
        if (currentFragmentIsShowStatus == isShow) return
        currentFragmentIsShowStatus = isShow
        fragmentIsShow(currentFragmentIsShowStatus)
    }

    /**根据泛型参数创建ViewModel**/
    private fun bindViewModel() {
        (this::class.java.genericSuperclass as? ParameterizedType)?.let {
            // As in the Activity base, only the direct superclass's arguments are scanned and only
            // a class name ending in "Model" is used, so a binding type argument is skipped.
            val actualTypeArguments = it.actualTypeArguments
            if (actualTypeArguments.isNotEmpty()) {
                actualTypeArguments.forEach { type ->
                    val clazz = type as Class<BaseViewModel>
                    if (clazz.name.endsWith("Model")) {
                        viewModel =
                            ViewModelProvider(this).get(clazz.newInstance()::class.java) as VM
                        subscribeToViewModel()
                    }
                }
            }
        }
    }

    abstract fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View

    open fun useEventBus(): Boolean = false

    /**
     * 当前视图可见状态变化回调
     */
    open fun fragmentIsShow(isShow: Boolean) {}

    open fun initData() {}

    open fun initStatusBaseView(): View {
        // LoadSir wraps fragmentRootView, and its loadLayout must be what onCreateView returns;
        // loadSirService is set only here, so show calls made earlier, in initView, do nothing.
        return LoadSir.beginBuilder().addCallback(LoadingCallback()).addCallback(EmptyCallback2())
            .addCallback(EmptyCallback())
            .build()
            .register(fragmentRootView) {
                requestWithNetwork()
            }.apply {
                loadSirService = this
            }.loadLayout
    }

    open fun initView() {}

    open fun setListener() {}

    open fun onRequestData() {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so the view, viewModel and status service already exist when
        // initData starts.
        initData()
    }

    open fun requestWithNetwork() {
        if (AppUtils.hasNetwork()) {
            showLoading()
            onRequestData()
        } else {
            showNetWorkError()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentRootView = getLayoutView(inflater, container)
        bindViewModel()
        initView()
        setListener()
        if (useEventBus()) {
            // Registered once per view and unregistered in onDestroyView, so useEventBus must keep
            // returning the same value.
            EventBus.getDefault().register(this)
        }
        return when (enableStatusView()) {
            true -> {
                return initStatusBaseView()
            }

            // With the status view disabled, loadSirService stays null and every show method is a
            // no-op.
            false -> fragmentRootView
        }
    }

    //fragment在activity可见状态下控制
    override fun onResume() {
        super.onResume()
        // A hidden fragment stays invisible on resume; onHiddenChanged reports it when it is shown
        // again.
        if (isHidden)
            return
        innerFragmentIsShow(true)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        innerFragmentIsShow(isVisibleToUser)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (useEventBus()) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onStop() {
        super.onStop()
        innerFragmentIsShow(false)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        innerFragmentIsShow(!hidden)
    }

    protected open fun showLoading() {
        loadSirService?.showCallback(LoadingCallback::class.java)
    }

    protected open fun showNetWorkError() {
        loadSirService?.showCallback(EmptyCallback2::class.java)
    }

    open fun showEmptyData() {
        loadSirService?.showCallback(EmptyCallback::class.java)
    }

    protected open fun showSuccess() {
        loadSirService?.showSuccess()
    }

    open fun subscribeToViewModel() {
        // Bound to the view lifecycle, so the observer is removed with the view; because LiveData
        // delivers only to started owners, it runs after loadSirService is set.
        viewModel.pageStatusLiveData.observe(this@BaseFragment.viewLifecycleOwner) {
            when (it) {
                PageStatusConstants.SUCCESS -> showSuccess()
                PageStatusConstants.LOADING -> showLoading()
                PageStatusConstants.NETWORK_ERROR -> showNetWorkError()
                PageStatusConstants.EMPTY -> showEmptyData()
            }
        }
    }

    fun showMessage(message: String?) {
        if (message.isNullOrEmpty()) return
        // requireContext throws if the fragment is not attached; null or empty messages return
        // before that point.
        ToastUtil.show(requireContext(), message)
    }

}
