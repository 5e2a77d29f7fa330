/*
 * Bottom-sheet dialog that lists packages for single choice and starts checkout for the chosen
 * one. The selection lives in each ProductItemBean's isSelected flag: the adapter writes it, and
 * this dialog clears it on dismiss. The same list object is shared with the adapter. The adapter
 * reports a pick through onRadioButtonSelected, which updates the total and stores the id the pay
 * button needs.
 */
package com.sylavex.mbeauty.customPackage

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.busniess.SettlementDeskActivity
import com.sylavex.mbeauty.databinding.CpSelectDialogBinding
import com.sylavex.mbeauty.entity.ProductItemBean
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.view.dialog.BaseDialog

class CPSelectDialog(
    private var list: ArrayList<ProductItemBean>,
    private val action: (Int) -> Unit,
) :
    BaseDialog(), OnRadioButtonSelectedListener {

    /**
     * Assigned in bindView. onRadioButtonSelected writes to it, so the view must be bound before
     * any row can be tapped.
     */
    private lateinit var priceTv: TextView

    private val adapter: CPSlectAdapter by lazy(LazyThreadSafetyMode.NONE) { CPSlectAdapter(list, this) }

    /**
     * Guards the pay button, because cpId is lateinit and is read only after this becomes true.
     */
    private var isSelectCP = false

    private lateinit var cpId: String

    override fun getLayoutRes(): Int {
        return R.layout.cp_select_dialog
    }

    override fun getDialogView(): View? {
        return null
    }

    override fun getDialogWidth(): Int {
        return ScreenUtils.screenWidth()
    }

    override fun getDimAmount(): Float {
        return 0.4f
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun bindView(view: View) {
        val binding = CpSelectDialogBinding.bind(view)
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        priceTv = binding.priceTv
        // The adapter already holds list from its constructor, and the same list is set again here
        // before the explicit refresh.
        adapter.setNewInstance(list)
        adapter.notifyDataSetChanged()
        binding.payTv.setOnClickListener {
            // Without a pick the user only gets a toast asking them to choose a package. With one,
            // action receives 0 before SettlementDeskActivity starts with the chosen id.
            if (isSelectCP) {
                action(0)
                SettlementDeskActivity.launchActivity(requireContext(), cpId, "21", 21, -1, 0)
            } else {
                ToastUtil.show("请选择套餐")
            }
        }
    }

    override fun onRadioButtonSelected(item: ProductItemBean) {
        priceTv.text = "合计:¥ ${item.productPrice}"
        isSelectCP = true
        cpId = item.id.toString()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Clearing the flags stops a later showing from opening with the old row checked, because
        // convert restores each radio button from isSelected.
        super.onDismiss(dialog)
        list.forEach {
            it.isSelected = false
        }
    }
}
