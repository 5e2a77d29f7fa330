package com.sylavex.mbeauty.tools

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * The support FragmentTabHost that also tells how many tabs it has and hands out a tab's fragment.
 * It adds each tab's fragment once and then hides the tab that is left and shows the one chosen.
 * The tabs are kept here, not in the support class, which would detach and attach their fragments
 * (also when it is attached to a window); it still tells the listener and keeps the tab over a restore.
 */
class FragmentTabHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    androidx.fragment.app.FragmentTabHost(context, attrs) {

    private val tabs = LinkedHashMap<String, Lazy<Fragment>>()
    private lateinit var manager: FragmentManager
    private var containerId = 0

    val tabSize: Int
        get() = tabs.size

    override fun setup(context: Context, manager: FragmentManager, containerId: Int) {
        super.setup(context, manager, containerId)
        this.manager = manager
        this.containerId = containerId
    }

    override fun addTab(tabSpec: TabSpec, clss: Class<*>, args: Bundle?) {
        tabs[tabSpec.tag] = lazy { manager.fragmentFactory.instantiate(context.classLoader, clss.name).apply { arguments = args } }
        addTab(tabSpec.setContent { View(context) })
    }

    override fun onTabChanged(tabId: String?) {
        val transaction = manager.beginTransaction()
        tabs.forEach { (tag, fragment) ->
            when {
                tag != tabId -> if (fragment.isInitialized()) transaction.hide(fragment.value)
                fragment.isInitialized() -> transaction.show(fragment.value)
                else -> transaction.add(containerId, fragment.value, tag)
            }
        }
        transaction.commitAllowingStateLoss()
        super.onTabChanged(tabId)
    }

    /** The fragment of tab [index], or null while that tab has not been shown. */
    fun getFragment(index: Int): Fragment? = tabs.keys.elementAtOrNull(index)?.let { manager.findFragmentByTag(it) }
}
