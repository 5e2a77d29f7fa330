/*
 * Lets the user pick courses to fill a package quota for one order, browsing them through two rows
 * of filter chips and submitting the picks as grouped JSON. Loading runs as a chain: onRequestData
 * fetches the top chips, the allIndexs observer selects the first chip and fetches its sub-chips,
 * and the allCateItems observer selects the first sub-chip and loads page 1 through requestData.
 * Picks collect in willSelectArr and are counted in selectCount against totalCount. Each course
 * carries whichStatus: 0 means free, 1 means bought, and 2 means picked but not yet submitted. The
 * cpInfo observer assigns selectedArr, the bought ids, which the courseList observer reads once
 * picks exist.
 */
package com.sylavex.mbeauty.customPackage

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.evlelor.commonframe.base.util.ToastUtil
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.busniess.activity.ShopCarActivity
import com.sylavex.mbeauty.customPackage.viewModel.CustomPackageModel
import com.sylavex.mbeauty.databinding.ActSelectCPBinding
import com.sylavex.mbeauty.entity.CourseItemBean
import com.sylavex.mbeauty.entity.IndexItemBean
import com.sylavex.mbeauty.entity.ProductItemBean
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.utils.AppConstant

class SelectCPActivity : BaseViewBindActivity<ActSelectCPBinding, CustomPackageModel>() {
    /**
     * Chip spacings in pixels, read only from the item decorations on the main thread, so the
     * lazies skip locking.
     */
    private val d12: Int by lazy(LazyThreadSafetyMode.NONE) { ScreenUtils.dp2px(context, 12f) }
    private val d15: Int by lazy(LazyThreadSafetyMode.NONE) { ScreenUtils.dp2px(context, 15f) }
    private val d24: Int by lazy(LazyThreadSafetyMode.NONE) { ScreenUtils.dp2px(context, 24f) }

    private var totalCount = 0
    private lateinit var objId: String
    private lateinit var orderId: String
    private var selectCount = 0
    /**
     * Ids of the selected top and bottom chips, which stay -1 until requestData finds a selected
     * chip.
     */
    private var xyId = -1
    private var cateId = -1

    private val topConditionAdapter by lazy(LazyThreadSafetyMode.NONE) { TopConditionAdapter() }
    /**
     * Same adapter class as the top row; the bottom row holds the sub-categories of the selected
     * top chip.
     */
    private val bottomConditionAdapter by lazy(LazyThreadSafetyMode.NONE) { TopConditionAdapter() }

    private val adapter by lazy(LazyThreadSafetyMode.NONE) { CPAdapter(true) }
    private val selectAdapter by lazy(LazyThreadSafetyMode.NONE) {
        // The popup list of pending picks, shown when selectCountTv is tapped.
        CPAdapter(false, true)
    }

    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    //课程列表暂存数组
    private var willSelectArr = arrayListOf<CourseItemBean>()
    private lateinit var selectedArr: List<String>

    companion object {
        private const val KeyOrderId = "orderId"
        private const val KeyObjId = "objId"
        // Both ids are passed as extras and read back in initView.
        fun launchActivity(context: Context, orderId: String, objId: String) {
            val intent = Intent(context, SelectCPActivity::class.java)
            intent.putExtra(KeyOrderId, orderId)
            intent.putExtra(KeyObjId, objId)
            context.startActivity(intent)
        }

        fun getKeyOrderId(): String {
            return KeyOrderId
        }

        fun getKeyObjId(): String {
            return KeyObjId
        }
    }

    override fun enableStatusView(): Boolean {
        return false
    }

    override fun initView() {
        super.initView()
        // A missing extra becomes an empty string, so the lateinit ids are always assigned before
        // any request uses them.
        orderId = intent.getStringExtra(KeyOrderId) ?: ""
        objId = intent.getStringExtra(KeyObjId) ?: ""

        binding.recyclerView.adapter = adapter
        binding.topConditionRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.topConditionRecyclerView.adapter = topConditionAdapter
        binding.topConditionRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                val pos = parent.getChildAdapterPosition(view)
                // The first chip gets a 15dp left inset, the last a 15dp right inset, and every
                // other chip a 12dp gap on its right.
                if (pos == 0) {
                    outRect.left = d15
                }
                // With 4 chips, position 3 gives 3 + 1 >= 4, so it is treated as the last chip and
                // gets d15.
                if (pos + 1 >= topConditionAdapter.itemCount) {
                    outRect.right = d15
                } else {
                    outRect.right = d12
                }
            }
        })
        binding.bottomConditionRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.bottomConditionRecyclerView.adapter = bottomConditionAdapter
        binding.bottomConditionRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                val pos = parent.getChildAdapterPosition(view)
                if (pos == 0) {
                    outRect.left = d15
                }
                if (pos + 1 >= bottomConditionAdapter.itemCount) {
                    outRect.right = d15
                } else {
                    outRect.right = d12
                }
            }
        })

        // Registered in initView, before the activity starts, so the launcher works from the
        // search button's listener.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                // There are no request codes
                val lst = result.data?.getParcelableArrayListExtra<CourseItemBean>(SelectSearchCPActivity.KeyList)
                // The search screen returns the full pending list, so it replaces willSelectArr
                // rather than adding to it.
                if (lst != null) {
                    willSelectArr.clear()
                    willSelectArr.addAll(lst)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onRequestData() {
        super.onRequestData()
        viewModel.findAllIndexpdWithCourse()
        viewModel.mpList()
    }


    override fun onResume() {
        super.onResume()
        requestWithNetwork()
    }

    /**
     * Scans both rows for their selected chips; if a row has none, the previous id (initially -1)
     * is kept, and a selected chip with a null id throws.
     */
    fun requestData() {
        topConditionAdapter.data.forEach { item ->
            if (item.isSelect == true) {
                xyId = item.id!!
            }
        }
        bottomConditionAdapter.data.forEach { item ->
            if (item.isSelect == true) {
                cateId = item.id!!
            }
        }

        // Asks for page start with 10 items; the courseList observer advances start once the page
        // arrives.
        viewModel.findCourseList(xyId.toString(), cateId.toString(), start, 10)
        viewModel.findActivityProduct(orderId, objId)
    }
    private val productList = arrayListOf<ProductItemBean>()

    override fun setListener() {
        super.setListener()
        binding.backIv.setOnClickListener {
            finish()
        }


        // The dialog cannot be dismissed by back or outside taps, so the submission only happens
        // through the confirm button.
        binding.cpSelectTv.setOnClickListener {
            if (willSelectArr.size == 0) {
                ToastUtil.show("请先选择课程")
                return@setOnClickListener
            }

            val builder = AlertDialog.Builder(this@SelectCPActivity.context)
            builder.setMessage("确认选择后不可撤回，请仔细甄选！选择完成后可在“已购”中观看")
            builder.setPositiveButton("确定") { dialog: DialogInterface?, which: Int ->
                commitSelectCourse()
            }
            builder.setNegativeButton("取消") { dialog: DialogInterface?, which: Int ->
            }
            builder.setCancelable(false)
            val dialog = builder.create()
            dialog.show()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            requestData()
        }

        binding.rightIv.setOnClickListener {
            ShopCarActivity.launchActivity(context)
        }

        topConditionAdapter.setOnItemClickListener { adapter, view, position ->
            topConditionAdapter.data.forEach { item ->
                item.isSelect = false
            }
            // Only the sub-categories are fetched here; the allCateItems observer then resets
            // paging and reloads the courses.
            val itemBean = adapter.data[position] as IndexItemBean
            itemBean.isSelect = true
            viewModel.findAllCateByPdId(itemBean.id.toString())
            adapter.notifyDataSetChanged()
        }
        bottomConditionAdapter.setOnItemClickListener { adapter, view, position ->
            bottomConditionAdapter.data.forEach { item ->
                item.isSelect = false
            }
            (adapter.data[position] as IndexItemBean).isSelect = true
            adapter.notifyDataSetChanged()
            // Changing the sub-category restarts paging so the course list is replaced rather than
            // appended.
            start = 1
            requestData()
        }

        binding.rightIv.setOnClickListener {
            val intent = Intent(this@SelectCPActivity.context, SelectSearchCPActivity::class.java)
            intent.putExtra(SelectSearchCPActivity.KeyOrderId, orderId)
            intent.putExtra(SelectSearchCPActivity.KeyObjId, objId)
            intent.putParcelableArrayListExtra(SelectSearchCPActivity.KeyList, willSelectArr)
            resultLauncher.launch(intent)
        }
        binding.selectCountTv.setOnClickListener {

            //显示弹框
            if (willSelectArr.size > 0) {
                binding.selectRL.visibility = View.VISIBLE
                binding.selectRecyclerView.adapter = selectAdapter
                selectAdapter.setNewInstance(willSelectArr)
            } else {
                ToastUtil.show("没有已选择未提交的课程")
            }
        }

        binding.selectRL.setOnClickListener {
            binding.selectRL.visibility = View.GONE
        }
        // Un-picks a course from the popup. The main list is matched by courseId because items
        // returned from the search screen arrive through a Parcel and are separate objects.
        selectAdapter.setOnItemClickListener { adp, view, position ->
            val item = selectAdapter.data[position]
            item.whichStatus = 0
            adapter.data.forEach { bean ->
                if (bean.courseId == item.courseId && bean.whichStatus == 2) bean.whichStatus = 0
            }
            // Only a removal that actually happened lowers the count, which keeps selectCount from
            // drifting.
            val res = willSelectArr.remove(item)
            if (res) {
                if (selectCount > 0) selectCount--
            }
            binding.selectCountTv.text = "已选课程：$selectCount/$totalCount"
            // The popup adapter was given willSelectArr itself, so the remove above already shrank
            // its data and only the removal needs to be announced.
            selectAdapter.notifyItemRangeRemoved(position, 1)
            adapter.notifyDataSetChanged()
            if (willSelectArr.size == 0) {
                binding.selectRL.visibility = View.GONE
            }
        }

        adapter.setOnItemClickListener { adp, view, position ->
            val item = adapter.data[position]
            // Bought courses ignore taps.
            if (item.whichStatus == 1) {//已购

            } else if (item.whichStatus == 0) {
                // selectCount includes bought courses as well as pending picks, so with a quota of
                // 10, 3 bought and 7 pending, a further tap is refused.
                if (selectCount >= totalCount) {
                    ToastUtil.show("课程已选满${totalCount}节课")
                    return@setOnItemClickListener
                }
                item.whichStatus = 2
                selectCount++
                //添加到暂存逻辑里
                item.pdId = item.pdId ?: xyId
                item.cateId = item.cateId ?: cateId
                willSelectArr.add(item)
            } else if (item.whichStatus == 2) {
                item.whichStatus = 0
                if (selectCount > 0) selectCount--
                willSelectArr.remove(item)
            }
            binding.selectCountTv.text = "已选课程：$selectCount/$totalCount"
            adapter.notifyItemChanged(position)
        }
    }

    /**
     * Builds [{pdId, cates:[{cateId, courseIds}]}], with LinkedHashMap keeping first-seen order.
     * Picks A(pd 1, cate 2), B(pd 1, cate 3) and C(pd 1, cate 2) give [{pdId:1, cates:[{cateId:2,
     * courseIds:[A,C]}, {cateId:3, courseIds:[B]}]}].
     */
    private fun commitSelectCourse() {
        // 按 pdId 分组
        val byPdId: MutableMap<Int?, MutableList<CourseItemBean>> = java.util.LinkedHashMap()
        for (item in willSelectArr) {
            val pdId = item.pdId
            if (byPdId[pdId] == null) {
                byPdId[pdId] = ArrayList()
            }
            byPdId[pdId]!!.add(item)
        }

        val resultList = ArrayList<Map<String, Any?>>()

        // 在每个 pdId 下按 cateId 分组
        for ((pdId, group) in byPdId) {
            val cateGroup: MutableMap<Int?, MutableList<CourseItemBean>> = java.util.LinkedHashMap()
            for (item in group) {
                val cateId = item.cateId
                if (cateGroup[cateId] == null) {
                    cateGroup[cateId] = ArrayList()
                }
                cateGroup[cateId]!!.add(item)
            }

            val catesList = ArrayList<Map<String, Any?>>()
            for ((cateId, arr) in cateGroup) {
                val courseIds: MutableList<Any?> = ArrayList()
                for (c in arr) {
                    courseIds.add(c.courseId)
                }

                val cateMap = java.util.LinkedHashMap<String, Any?>()
                cateMap["cateId"] = cateId
                cateMap["courseIds"] = courseIds
                catesList.add(cateMap)
            }

            val pdMap = java.util.LinkedHashMap<String, Any?>()
            pdMap["pdId"] = pdId
            pdMap["cates"] = catesList
            resultList.add(pdMap)
        }


        val obj = Gson().toJson(resultList)
        viewModel.saveChooseCourse(orderId, objId, obj)
    }


    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        // Mirrors viewModel.productList and is cleared on every emission, so a null emission
        // leaves it empty.
        viewModel.productList.observe(this) {
            productList.clear()
            if (it != null) {
                productList.addAll(it)
            }
        }
        viewModel.allIndexs.observe(this) {
            val indexes = arrayListOf<IndexItemBean>()
            if (!it.isNullOrEmpty()) {
                // The first category is auto-selected and its sub-categories are loaded. An empty
                // list selects nothing.
                it[0].isSelect = true
                indexes.addAll(it)
                viewModel.findAllCateByPdId(it[0].id.toString())
            }
            topConditionAdapter.setNewInstance(indexes)
        }
        // Rebuilds the bottom row with its first entry selected. A null list leaves the old row in
        // place, but paging still restarts and courses are still requested.
        viewModel.allCateItems.observe(this) {
            val lst = arrayListOf<IndexItemBean>()
            if (it != null) {
                it.forEachIndexed { index, item ->
                    val indexItemBean = IndexItemBean(item.id, item.classificationTitle)
                    lst.add(indexItemBean)
                    if (index == 0) indexItemBean.isSelect = true
                }
                bottomConditionAdapter.setNewInstance(lst)
            }
            start = 1
            requestData()
        }
        viewModel.courseList.observe(this) {
            binding.refreshLayout.finishLoadMore()
            // A page shorter than PAGE_SIZE means there is nothing more to load.
            binding.refreshLayout.setNoMoreData(it.size < AppConstant.PAGE_SIZE)
            // Page 1 replaces the list and shows the empty layout when it has no courses; later
            // pages are appended.
            if (start == 1) {
                adapter.setNewInstance(it)
                if (it.size <= 0) {
                    adapter.setEmptyView(R.layout.item_empty_layout)
                }
            } else {
                adapter.addData(it)
            }
            start++
            if (selectCount > 0 || willSelectArr.isNotEmpty()) {
                adapter.data.forEach { bean ->
                    if (selectedArr.indexOf(bean.courseId) > -1) {
                        bean.whichStatus = 1
                    }
                    if (willSelectArr.any { itBean ->
                            itBean.courseId == bean.courseId
                        }) {
                        bean.whichStatus = 2
                    }
                }
                adapter.notifyDataSetChanged()
            }
        }
        // selectedArr holds the bought course ids. With 3 bought, 2 pending and a courseCount of
        // 10, the counter reads 5/10, and a missing entity gives a quota of 0.
        viewModel.cpInfo.observe(this) {
            selectedArr = it.ids!!
            selectCount = it.ids!!.size + willSelectArr.size
            totalCount = it.entity?.courseCount ?: 0
            binding.selectCountTv.text = "已选课程：$selectCount/$totalCount"

            // Marks bought courses already on screen, for the case where this data arrives after
            // the course page.
            if (selectCount > 0) {
                adapter.data.forEach { bean ->
                    if (it.ids!!.indexOf(bean.courseId) > -1) {
                        bean.whichStatus = 1
                    }
                }
                adapter.notifyDataSetChanged()
            }
        }
        // After a successful submit the pending picks are dropped and page 1 is reloaded.
        viewModel.commitResult.observe(this) {
            if (it == true) {
                ToastUtil.show("提交成功")
                binding.selectRL.visibility = View.INVISIBLE
                willSelectArr.clear()
                start = 1
                requestData()
            }
        }
    }
}
