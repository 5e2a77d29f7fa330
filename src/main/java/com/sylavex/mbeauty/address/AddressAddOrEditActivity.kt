/*
 * Provides the screen for creating or editing a shipping address. initView reads the isEdit flag,
 * sets the title and buttons, and builds a three-level province, city and district picker from the
 * area.json data. initData fills the form from the JSON AddressBean passed in the intent, if there
 * is one. The save button checks the inputs in order and passes them, with the held id, to the
 * view model's createAddress. The delete button only deletes after confirmation, and when either
 * view-model LiveData emits, the screen posts AddressChangedEvent and closes.
 */
package com.sylavex.mbeauty.address

import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.OptionsPickerView
import com.google.gson.Gson
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.address.viewModel.AddressManageViewModel
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.databinding.ActivityAddressAddOrEditBinding
import com.sylavex.mbeauty.entity.address.AddressBean
import com.sylavex.mbeauty.tools.PhoneFormatChecker
import com.sylavex.mbeauty.utils.AreaCityBean
import com.sylavex.mbeauty.utils.AreaProvinceBean
import com.sylavex.mbeauty.utils.DataUtils
import com.sylavex.mbeauty.utils.KeyboardUtils
import com.sylavex.mbeauty.view.dialog.BaseDialog
import com.sylavex.mbeauty.view.dialog.DeleteFragmentDialog
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.event.AddressChangedEvent
import org.greenrobot.eventbus.EventBus

class AddressAddOrEditActivity : BaseViewBindActivity<ActivityAddressAddOrEditBinding, AddressManageViewModel>() {

    /**
     * Set in initView from the extra; it only changes the title, whether the delete button shows,
     * and the save button label.
     */
    private var isEdit = false

    private lateinit var areaDialog: OptionsPickerView<String>
    /**
     * These three lists run in parallel: provincesList[i], cityList[i][j] and areaList[i][j][k]
     * are read with the same indices the picker returns.
     */
    private val provincesList = arrayListOf<String>()
    private val cityList = arrayListOf<ArrayList<String>>()
    private val areaList = arrayListOf<java.util.ArrayList<ArrayList<String>>>()
    /**
     * Stays empty unless an addressData extra is supplied, and is passed unchanged to both
     * createAddress and deleteAddress.
     */
    private var id = ""
    /**
     * Filled either by the picker callback or by the loaded address, and sent unchanged on save.
     */
    private var province = ""
    private var city = ""
    private var country = ""
    private var isDefaultAddress  = false

    companion object {
        /**
         * Both extras are always put, so a null addressData gives a null string extra and initData
         * skips the prefill.
         */
        fun launchActivity(context: Context, isEdit: Boolean = false, addressData: String? = null) {
            val intent = Intent(context, AddressAddOrEditActivity::class.java).apply {
                putExtra("isEdit", isEdit)
                putExtra("addressData", addressData)
            }
            context.startActivity(intent)
    }


    }

    /**
     * The position is passed straight through to the view model; this screen only calls it with
     * -1.
     */
    private fun deleteAddress(position: Int) {
        val deleteDialog = DeleteFragmentDialog("确定要删除地址吗？", "取消", "删除")
        deleteDialog.setOnClickListener(object : DeleteFragmentDialog.OnClickListener {
            override fun onClickLeft(dialog: BaseDialog) {
                dialog.dismiss()
            }

            // Only the right button deletes; the left one just closes the dialog.
            override fun onClickRight(dialog: BaseDialog) {
                viewModel.deleteAddress(id, position)
                dialog.dismiss()
            }

        })
        deleteDialog.show(supportFragmentManager, "deleteDialog")
    }

    override fun enableStatusView(): Boolean = false

    private fun setDefaultAddressStyle(){
        // Called after each change to isDefaultAddress so the icon matches the flag.
        binding.costomStatus.setImageResource(if (isDefaultAddress) R.drawable.selected else R .drawable.unselect)
    }

    override fun initData() {
        super.initData()

        // 获取传递的参数
        intent.getStringExtra("addressData")?.apply {
            // Only an isDefault of 1 marks the default, so any other value leaves the flag false.
            val addressData = Gson().fromJson(this, AddressBean::class.java)
            id = addressData.id.toString()
            binding.nameEditText.text = SpannableStringBuilder(addressData.name)
            binding.phoneEditText.text = SpannableStringBuilder(addressData.mobile)
            binding.detailAddressEditText.text = SpannableStringBuilder(addressData.address)
            isDefaultAddress = addressData.isDefault == 1
            setDefaultAddressStyle()
            province = addressData.province
            city = addressData.city
            country = addressData.country


            // Uses the same province-city-country format as the picker callback, so the save check
            // sees a selected region for a loaded address.
            binding.selectAddress.text = "$province-$city-$country"
            binding.selectAddress.setTextColor(ContextCompat.getColor(context, R.color.black_050505))

        }

    }

    override fun initView() {
        super.initView()
        // 获取传递的参数
        isEdit = intent.getBooleanExtra("isEdit", false)
        binding.title.text = if (isEdit) "编辑收货地址" else "新建收货地址"
        binding.topRight.visibility =  if (!isEdit) View.GONE else View.VISIBLE
        binding.addAddress.text =  if (isEdit) "保存并使用" else "保存"

        // Moves the title down by the status bar height.
        val marginParams = binding.title.layoutParams as ConstraintLayout.LayoutParams // 强制类型转换为 ConstraintLayout.LayoutParams
        marginParams.topMargin = ScreenUtils.getStatusBarHeight()
        setDefaultAddressStyle()
        areaDialog = OptionsPickerView.Builder(
            context
        ) { options1, option2, options3, v ->
            //返回的分别是三个级别的选中位置
            province = provincesList[options1]
            city = cityList[options1][option2]
            country = areaList[options1][option2][options3]
            binding.selectAddress.text = "$province-$city-$country"
            binding.selectAddress.setTextColor(ContextCompat.getColor(context, R.color.black_050505))
        }.build<String>()
        //解析json数据源
        val oriDatas: MutableList<AreaProvinceBean> = DataUtils.getAddressList(context,"area.json")
        for (i in oriDatas.indices) {
            provincesList.add(oriDatas[i]!!.name)
            // A province with an empty city list still gets its name added, but no city or area
            // entry.
            if (!oriDatas[i]!!.city.isEmpty()) {
                val cityList1: ArrayList<String> = arrayListOf() //该省的所有城市
                val areaList1 = ArrayList<ArrayList<String>>() //该省的所有地区
                for (j in oriDatas[i]!!.city.indices) {
                    cityList1.add(oriDatas[i]!!.city[j].name) //添加城市
                    //添加地区
                    areaList1.add(oriDatas[i]!!.city[j].area)
                }
                cityList.add(cityList1) //添加城市
                areaList.add(areaList1) //添加地区
            }
        }
        // Gives the picker the three linked lists so each level's choices follow the level above.
        areaDialog.setPicker(provincesList, cityList, areaList)
    }

    override fun setListener() {
        super.setListener()
        binding.backIv.setOnClickListener {
            finish()
        }
        binding.costomStatus.setOnClickListener {
            isDefaultAddress = !isDefaultAddress
            setDefaultAddressStyle()
        }
        binding.selectAddress.setOnClickListener {
            areaDialog.show()
            // The keyboard is hidden after the picker is shown, so the picker is not covered.
            KeyboardUtils.hideKeyboard(context)
        }
        binding.addAddress.setOnClickListener {
            //添加地址
            // 获取用户输入的姓名
            val name = binding.nameEditText.text.toString().trim()
            // 验证姓名是否为空
            if (name.isEmpty()) {
                showMessage("请输入收件人姓名")
                return@setOnClickListener // 如果姓名为空，退出方法
            }

            // 获取手机号码
            val phone = binding.phoneEditText.text.toString() // 获取手机号码
            // 验证手机号码是否为空
            if (phone.isEmpty()) {
                showMessage("请输入收件人手机号")
                return@setOnClickListener // 如果手机号码为空，退出方法
            }
            // 验证手机号码格式是否有效
            if (!PhoneFormatChecker.isValid(phone)) {
                showMessage("手机号格式有误")
                return@setOnClickListener // 如果手机号码无效，退出方法
            }

            // 验证选择的地区是否为空
            if (binding.selectAddress.text.toString() == "选择地区") {
                showMessage("请选择地区")
                return@setOnClickListener // 如果未选择地区，退出方法
            }

            // 获取用户输入的详细地址
            val detailAddress = binding.detailAddressEditText.text.toString().trim()
            // 验证详细地址是否为空
            if (detailAddress.isEmpty()) {
                showMessage("请输入详细地址")
                return@setOnClickListener // 如果详细地址为空，退出方法
            }

            // The default flag is sent as 1 or 0, and id is empty for a new address or the loaded
            // id when editing.
            viewModel.createAddress(name,
                phone,
                province,
                city,
                country,
                detailAddress,
                if (isDefaultAddress) 1 else 0,
                id)
        }

        binding.topRight.setOnClickListener {
            deleteAddress(-1)
        }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        // The emitted value is ignored; both observers just post AddressChangedEvent on EventBus
        // and then close the screen.
        viewModel.createAddressLiveData.observe(this){
            EventBus.getDefault().post(AddressChangedEvent())
            finish()
        }

        viewModel.deleteLiveData.observe(this){
            EventBus.getDefault().post(AddressChangedEvent())
            finish()
        }
    }
}
