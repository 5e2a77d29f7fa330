/*
 * Lists every supplier from the view model and lets a letter index jump to that letter's group.
 * onRequestData asks the view model to load the suppliers, and each value of
 * allManufacturerLiveData replaces the whole adapter list.
 */
package com.sylavex.mbeauty.product_library

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.databinding.ActivityAllManufacturerBinding
import com.sylavex.mbeauty.product_library.adapter.AllManufacturerAdapter
import com.sylavex.mbeauty.product_library.viewmodel.ProductLibraryBaseViewModel

/**
 * 全部供应商：every supplier, grouped under its initial letter; the side index jumps to a letter.
 */
class AllManufacturerActivity :
    BaseViewBindActivity<ActivityAllManufacturerBinding, ProductLibraryBaseViewModel>() {

    companion object {
        fun launchActivity(context: Context) {
            context.startActivity(Intent(context, AllManufacturerActivity::class.java))
        }
    }

    /**
     * Created without locking, since only the main-thread lifecycle and listener code uses it.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { AllManufacturerAdapter() }

    override fun initData() {
        super.initData()
        requestWithNetwork()
    }

    override fun initView() {
        super.initView()
        binding.titleBar.setTitle("全部供应商")
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
    }

    override fun onRequestData() {
        super.onRequestData()
        viewModel.getAllManufacturer()
    }

    override fun setListener() {
        super.setListener()
        binding.titleBar.leftTv().setOnClickListener { finish() }
        // A letter maps to the first row of item type 2 whose groupName equals it.
        // scrollToPositionWithOffset with offset 0 puts that row at the top of the list, and a
        // letter with no such row is ignored.
        binding.sidebar.setSideBarLayout { word ->
            val position = adapter.data.indexOfFirst { it.itemType == 2 && it.groupName == word }
            if (position >= 0) {
                (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
            }
        }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.allManufacturerLiveData.observe(this) {
            adapter.setNewInstance(it)
        }
    }
}
