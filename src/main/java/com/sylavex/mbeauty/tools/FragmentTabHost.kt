package com.sylavex.mbeauty.tools

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * The support FragmentTabHost that also tells how many tabs it has and hands out a tab's fragment.
 */
class FragmentTabHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    androidx.fragment.app.FragmentTabHost(context, attrs) {

    private val tags = ArrayList<String>()
    private var manager: FragmentManager? = null

    val tabSize: Int
        get() = tags.size

    override fun setup(context: Context, manager: FragmentManager, containerId: Int) {
        super.setup(context, manager, containerId)
        this.manager = manager
    }

    override fun addTab(tabSpec: TabSpec, clss: Class<*>, args: Bundle?) {
        super.addTab(tabSpec, clss, args)
        tags.add(tabSpec.tag)
    }

    /** The fragment of tab [index], or null while that tab has not been shown. */
    fun getFragment(index: Int): Fragment? = tags.getOrNull(index)?.let { manager?.findFragmentByTag(it) }
}
