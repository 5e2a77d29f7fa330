package com.sylavex.mbeauty.mine

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.testing.Screens
import org.robolectric.shadows.ShadowDialog

/** Opens the picker that [field] shows and confirms its first option. */
fun pickFirst(field: View) {
    field.performClick()
    val found = ArrayList<View>()
    ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(found, "确定", View.FIND_VIEWS_WITH_TEXT)
    found.single().performClick()
}

/** Fills the real-name form of [form] completely (the institution picked from its search) and submits it. */
fun submitRealNameForm(form: CertificationActivity) {
    Screens.waitUntil { form.viewModel.itemDataLiveData.value != null }
    val b = form.binding
    b.nameEdit.setText("周小美")
    pickFirst(b.genderTv)
    b.idCardEdit.setText("110101199001011234")
    pickFirst(b.experienceLayout)
    b.mechanismEdit.requestFocus()
    b.mechanismEdit.setText("医院")
    lateinit var found: RecyclerView
    Screens.waitUntil { b.rootContainerLayout.findViewById<RecyclerView>(R.id.recyclerView)?.also { found = it }?.childCount == 2 }
    found.getChildAt(0).performClick()
    pickFirst(b.mechanismTypeLayout)
    pickFirst(b.jobLayout)
    pickFirst(b.mechanismLocationLayout)
    b.mechanismDetailLocationEdit.setText("东城区帅府园1号")
    b.submitBtn.performClick()
}
