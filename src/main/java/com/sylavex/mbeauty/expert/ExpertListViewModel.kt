/*
 * Loads the columnist list over the network and flattens it into one display list: a header entry
 * first, then, for each group key, a group-title entry followed by that group's experts. The
 * result goes to expertListLiveData before showSuccess. A code other than "200", or data that is
 * not a map, shows a network error instead.
 */
package com.sylavex.mbeauty.expert

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.entity.ExpertBean
import com.sylavex.mbeauty.ext.memToken
import com.sylavex.mbeauty.network.ExpertService
import com.sylavex.mbeauty.network.RetrofitUtil
import kotlin.LazyThreadSafetyMode

class ExpertListViewModel : BaseViewModel() {
    /**
     * Built once, on first use, without locking.
     */
    private val service: ExpertService by lazy(LazyThreadSafetyMode.NONE) {
        RetrofitUtil.getInstance().getService(ExpertService::class.java)
    }

    val expertListLiveData: MutableLiveData<ArrayList<ExpertBean>> = MutableLiveData<ArrayList<ExpertBean>>()
    fun getData() {
        doNetWork {

            val findColumnistListWithApp =
                service.findSylavexColumnistListWithApp(memToken)
            // The check on data guards the cast below. Gson parses untyped JSON objects into
            // LinkedTreeMap, so a JSON array or null data fails here.
            if (findColumnistListWithApp.code == "200" && findColumnistListWithApp.data is LinkedTreeMap<*, *>) {
                val arrayListOf = arrayListOf<ExpertBean>()
                arrayListOf.add(
                    ExpertBean().apply {
                        realIsHeader = true
                    }
                )
                // Each key is a group name; its value holds the experts of that group.
                val map = findColumnistListWithApp.data as LinkedTreeMap<*, *>
                val set: Set<*> = map.keys
                val iterator: Iterator<*> = set.iterator()
                while (iterator.hasNext()) {
                    val c = iterator.next().toString()
                    arrayListOf.add(
                        ExpertBean().apply {
                            realItemType = 1
                            // A blank or whitespace-only key, such as "  ", is shown as "*".
                            groupName =
                                if (c.trim().isEmpty()) {
                                    "*"
                                } else {
                                    c
                                }
                        }
                    )
                    // Map values are generic parsed structures, so each is turned back into JSON
                    // and parsed again into typed ExpertBean objects.
                    val fromJson = Gson().fromJson<ArrayList<ExpertBean>>(
                        Gson().toJson(map[c]).toString(),
                        object :
                            TypeToken<ArrayList<ExpertBean>>() {}.type
                    )
                    // A null or empty group still keeps its title entry.
                    if (fromJson != null && fromJson.isNotEmpty()) {
                        arrayListOf.addAll(fromJson)
                    }
                }
                expertListLiveData.setValue(arrayListOf)

                showSuccess()
            } else {
                showNetWorkError()
            }
        }
    }
}
