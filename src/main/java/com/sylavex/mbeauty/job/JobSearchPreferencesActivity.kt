/*
 * Lets the user pick an expected job title, monthly salary range and city, then submits them
 * through the view model. initData fills the salary and region lists and attaches them to two
 * option pickers. Each picker's callback writes the chosen text into the bound views, and the
 * region picker also sets the province, city and country fields. The save handler checks those
 * views against the placeholder text, marks the button busy and calls viewModel.add. The submit
 * result either returns the choices to the caller, when the "fromEdit" extra is set, or opens
 * PublishBiographicalNotesActivity.
 */
package com.sylavex.mbeauty.job

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.OptionsPickerView
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.databinding.ActJobSearchPreferencesBinding
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.job.viewModel.JobSearchPreferencesViewModel
import com.sylavex.mbeauty.utils.DataUtils
import com.sylavex.mbeauty.view.job.dialog.FilterJobDialog

class JobSearchPreferencesActivity :
    BaseViewBindActivity<ActJobSearchPreferencesBinding, JobSearchPreferencesViewModel>() {

    companion object {
        fun launchActivity(context: Context) {
            val intent = Intent(context, JobSearchPreferencesActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * Sets "fromEdit" so that a successful save returns the chosen values through setResult
         * instead of opening the next screen.
         */
        fun launchActivityForResult(context: Activity, requestCode: Int) {
            val intent = Intent(context, JobSearchPreferencesActivity::class.java)
            intent.putExtra("fromEdit", true)
            context.startActivityForResult(intent, requestCode)
        }
    }

    private lateinit var priceDialog: OptionsPickerView<String>
    private lateinit var areaDialog: OptionsPickerView<String>

    private val priceLeftList = arrayListOf<String>()
    /**
     * priceRightList[i] holds the upper bounds that can be chosen for priceLeftList[i], so the two
     * lists share indexes.
     */
    private val priceRightList = arrayListOf<ArrayList<String>>()

    /**
     * These three lists are nested by province and then city, and the index triple from the area
     * picker addresses all of them together.
     */
    private val provincesList: ArrayList<String> = ArrayList()
    private val cityList: ArrayList<ArrayList<String>> = ArrayList()
    private val areaList: ArrayList<ArrayList<ArrayList<String>>> = ArrayList()

    /**
     * Set only by the area picker callback, then sent to viewModel.add and put in the result
     * intent.
     */
    private var province = ""
    private var city = ""
    private var country = ""

    override fun enableStatusView(): Boolean = false

    /**
     * A condition of 1 marks the view as selected; any other value gives the unselected colour.
     */
    fun filterViewStyle(view: TextView, condition: Int) {
        if (condition == 1) {
            //设置选中后的颜色
            view.setTextColor(Color.parseColor("#000000"))
        } else {
            //设置未选中的颜色
            view.setTextColor(Color.parseColor("#999999"))
        }
    }

    override fun initData() {
        super.initData()
        // Builds 25 rows. Row 0 is the negotiable option with a single "-" entry. Row i is i*1000
        // paired with every thousand from (i+1)*1000 up to 25000; for example, row 3 gives "3000"
        // with 4000 to 25000, which is 22 choices.
        for (i in 0..24) {
            val list = arrayListOf<String>()
            if (i == 0) {
                priceLeftList.add("面议")
                list.add("-")
            } else {
                priceLeftList.add((i * 1000).toString())
                for (j in (i + 1)..25) {
                    list.add((j * 1000).toString())
                }
            }
            priceRightList.add(list)
        }
        priceDialog = OptionsPickerView.Builder(context) { options1, option2, _, _ ->
            val left = priceLeftList[options1]
            // The negotiable row shows only its label and ignores the "-" in the second column.
            if (left == "面议") {
                binding.price.text = left
            } else {
                // For example, options1 = 3 and option2 = 0 shows "3000-4000".
                binding.price.text = left + "-" + priceRightList[options1][option2]
            }
            filterViewStyle(binding.price, 1)
        }.setTitleText("期望月薪").build<String>()
        priceDialog.setPicker(priceLeftList, priceRightList)

        areaDialog = OptionsPickerView.Builder(context) { options1, options2, options3, _ ->
            province = provincesList[options1]
            city = cityList[options1][options2]
            country = areaList[options1][options2][options3]
            binding.city.text = "$province,$city,$country"
            binding.city.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary_text))
        }.build<String>()

        // Every entry adds a province, but its cities and areas are added only when the province
        // has at least one city.
        DataUtils.getAddressList(context, "area.json").forEach {
            provincesList.add(it.name)
            if (it.city.isNotEmpty()) {
                val cities = arrayListOf<String>()
                val areas = arrayListOf<ArrayList<String>>()
                it.city.forEach {
                    cities.add(it.name)
                    areas.add(it.area)
                }
                cityList.add(cities)
                areaList.add(areas)
            }
        }
        // Called after the loop, so the picker gets the filled lists.
        areaDialog.setPicker(provincesList, cityList, areaList)
    }

    override fun setListener() {
        super.setListener()
        binding.post.onClick {
            // Only requests the duties; the selection dialog opens in the positionDutiesLiveData
            // observer.
            viewModel.findPositionDuties(2)
        }
        binding.price.onClick {
            priceDialog.show()
        }
        binding.city.onClick {
            areaDialog.show()
        }

        binding.saveBtn.onClick {
            // The tag is null before the first save, so this check blocks only while a submission
            // is pending (tag false). The submitLiveData observer sets the tag back to true.
            if (it.tag as? Boolean == false) {
                showMessage("保存中，请稍候")
                return@onClick
            }
            val post = binding.post.text.toString()
            // Each check compares the displayed text with the placeholder that is still shown when
            // nothing has been picked.
            if (post == "请选择") {
                showMessage("请选择期望职位")
                return@onClick
            }
            val city = binding.city.text.toString()
            if (city == "请选择") {
                showMessage("请选择期望城市")
                return@onClick
            }
            val price = binding.price.text.toString()
            if (price == "请选择") {
                showMessage("请选择期望月薪")
                return@onClick
            }
            it.tag = false
            // this.city is the field set by the area picker, not the local text of the city view.
            viewModel.add(post, province, this.city, country, price)
        }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.positionDutiesLiveData.observe(this) {
            FilterJobDialog("职位名称", true, it.duties) {
                binding.post.text = it.dutiesName
                // Stores the chosen duty id on the view, but only the displayed name is submitted.
                binding.post.tag = it.id
                filterViewStyle(binding.post, 1)
            }.show(supportFragmentManager)
        }

        viewModel.submitLiveData.observe(this) {
            // Re-enables saving before the result is checked, so a result of -1 keeps the user on
            // this screen and lets them retry.
            binding.saveBtn.tag = true
            if (it == -1) {
                return@observe
            }
            // Reads the extra that launchActivityForResult sets.
            if (intent.getBooleanExtra("fromEdit", false)) {
                val intent = Intent()
                intent.putExtra("price", binding.price.text.toString())
                intent.putExtra("province", province)
                intent.putExtra("city", city)
                intent.putExtra("country", country)
                intent.putExtra("post", binding.post.text.toString())
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                PublishBiographicalNotesActivity.launchActivity(context)
                finish()
            }
        }
    }
}
