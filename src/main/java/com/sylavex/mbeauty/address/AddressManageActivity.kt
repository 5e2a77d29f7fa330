/*
 * Shows the user's saved addresses and lets them pick one, set one as default, edit, delete or add
 * one. The view model fills the list through liveData. Toggling default goes through
 * createAddress, and its success reloads the list. A delete confirmed in a dialog removes the row
 * at the position deleteLiveData emits, and any AddressChangedEvent also reloads. Outside edit
 * mode, and unless opened from settings, tapping a row finishes with that address as JSON.
 */
package com.sylavex.mbeauty.address

import com.sylavex.mbeauty.event.AddressChangedEvent
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.address.viewModel.AddressManageViewModel
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.databinding.ActivityAddressManageBinding
import com.sylavex.mbeauty.entity.address.AddressBean
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.view.dialog.BaseDialog
import com.sylavex.mbeauty.view.dialog.DeleteFragmentDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddressManageActivity : BaseViewBindActivity<ActivityAddressManageBinding, AddressManageViewModel>() {

    /**
     * Edit mode flag, mirrored into the adapter; while true, rows show their handle controls and
     * tapping a row returns nothing.
     */
    private var editAddress: Boolean = false// 是否可编辑
    private var pageFrom: Int = 0// 页面来源
    /**
     * 8dp converted to pixels once, on first use by the item decoration.
     */
    private val d8 by lazy { ScreenUtils.dp2px(context, 8f) }
    private val adapter by lazy { AddressManageAdapter() }// 地址管理列表适配器

    override fun setListener() {
        super.setListener()
        binding.backIv.setOnClickListener {
            onBackPressed()
        }
        // 管理/完成
        binding.topRight.setOnClickListener {
            // The label is chosen before the flag flips, so leaving edit mode shows 管理 and
            // entering it shows 完成; notifyDataSetChanged rebinds every row so handle visibility
            // follows the new flag.
            binding.topRight.text = if (editAddress) "管理" else "完成"
            editAddress = !editAddress
            adapter.editAddress = editAddress
            adapter.notifyDataSetChanged()
        }

        adapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            when (view.id) {
                R.id.set_default -> {
                    // Resubmits the whole address with its id and the opposite default value, e.g.
                    // isDefault 1 sends 0 and any other value sends 1; createAddressLiveData then
                    // triggers a reload.
                    val bean = baseQuickAdapter.getItem(i) as AddressBean
                    // 地址管理-设为默认
                    viewModel.createAddress(bean.name, bean.mobile, bean.province, bean.city, bean.country, bean.address, if (bean.isDefault == 1) 0 else 1, bean.id.toString())

                }

                R.id.delete -> {
                    deleteAddress(i)
                }

                R.id.edit -> {
                    // 跳转编辑地址页面
                    AddressAddOrEditActivity.launchActivity(
                        context,
                        true,
                        Gson().toJson(
                            baseQuickAdapter.getItem(i) as AddressBean
                        )
                    )
                }
            }
        }
        // 选择地址并返回结果
        adapter.setOnItemClickListener { adapter, view, position ->
            // 地址设置来源-直接返回
            if (pageFrom == PAGE_FROM_SETTING) return@setOnItemClickListener
            // A row tap in view mode returns the tapped address serialized as JSON under
            // addressData with RESULT_OK.
            if (!editAddress) {
                val data = adapter.data[position] as AddressBean
                val intent = Intent()
                intent.putExtra("addressData", Gson().toJson(data))
                this.setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
        // 新增地址
        binding.addAddress.setOnClickListener {
            AddressAddOrEditActivity.launchActivity(context)
        }
    }

    override fun initData() {
        super.initData()
        pageFrom = intent.getIntExtra("pageFrom", 0)
        requestWithNetwork()
    }

    override fun initView() {
        super.initView()
        (binding.title.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            ScreenUtils.getStatusBarHeight()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // The first row gets 8dp above it and every row 8dp below, so rows are 8dp
                    // apart and the list has 8dp at both ends.
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.top = d8
                    }
                    outRect.bottom = d8
                }
            }
        )
    }

    override fun onBackPressed() {
        // With an empty list the screen still finishes with RESULT_OK, but the result carries no
        // addressData extra.
        if (adapter.data.size > 0) {
            super.onBackPressed()
        } else {
            // 列表为空，直接返回结果
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        // Every list delivery leaves edit mode and replaces the adapter data; the manage button
        // and the list are hidden when there are no addresses.
        viewModel.liveData.observe(this) {
            editAddress = false
            binding.topRight.text = "管理"
            adapter.editAddress = editAddress
            if (it.isEmpty()) {// 无地址
                binding.noData.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
                adapter.setNewInstance(it)
                binding.topRight.visibility = View.GONE
            } else {// 有地址
                binding.noData.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                adapter.setNewInstance(it)
                binding.topRight.visibility = View.VISIBLE
            }
        }

        viewModel.deleteLiveData.observe(this) {
            // Removes the row at the position the view model emits, which is the index passed to
            // deleteAddress; when the last row goes, the empty view replaces the list.
            adapter.removeAt(it)

            if (adapter.data.size <= 0) {
                binding.noData.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
                binding.topRight.visibility = View.GONE
            }
        }

        viewModel.createAddressLiveData.observe(this) {
            showMessage("修改成功")
            onRequestData()
        }


    }

    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: AddressChangedEvent) {
        // Any AddressChangedEvent event, such as one posted after adding or editing an address,
        // reloads the list.
        onRequestData()
    }

    // 请求地址列表
    override fun onRequestData() {
        super.onRequestData()
        viewModel.getData()
    }

    // 删除地址弹窗
    private fun deleteAddress(addressIdentify: Int) {
        val dialog = DeleteFragmentDialog("确定要删除地址吗？", "取消", "删除")
        dialog.setOnClickListener(object : DeleteFragmentDialog.OnClickListener {
            override fun onClickLeft(baseDialog: BaseDialog) {
                baseDialog.dismiss()
            }

            override fun onClickRight(baseDialog: BaseDialog) {
                // The id is read from the adapter when the user confirms, at the position captured
                // when the dialog was opened.
                viewModel.deleteAddress(adapter.getItem(addressIdentify).id.toString(), addressIdentify)
                baseDialog.dismiss()
            }
        })
        dialog.show(supportFragmentManager, "deleteDialog")
    }

    companion object {
        const val PAGE_FROM_SETTING = 1 // 设置页面来源

        /**
         * requestCode is used only when context is an Activity; any other context starts the
         * screen without waiting for a result, and pageFrom PAGE_FROM_SETTING turns off returning
         * a selection.
         */
        fun launchActivity(context: Context, requestCode: Int, pageFrom: Int = 0) {
            val intent = Intent(context, AddressManageActivity::class.java)
            intent.putExtra("pageFrom", pageFrom)
            if (context is Activity) {
                context.startActivityForResult(intent, requestCode)
            } else {
                context.startActivity(intent)
            }
        }
    }
}
