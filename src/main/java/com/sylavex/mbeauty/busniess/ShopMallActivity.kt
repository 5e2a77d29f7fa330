/*
 * Shows ShoppingMallFragment in its own activity, placed in the binding's container layout, with
 * no view-model work beyond the generic BaseViewModel.
 */
package com.sylavex.mbeauty.busniess

import android.content.Context
import android.content.Intent
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.busniess.fragment.ShoppingMallFragment
import com.sylavex.mbeauty.databinding.ActShopMallBinding

class ShopMallActivity : BaseViewBindActivity<ActShopMallBinding, BaseViewModel>() {

    companion object {
        fun launchActivity(context: Context) {
            context.startActivity(Intent(context, ShopMallActivity::class.java))
        }
    }

    /**
     * Opts this screen out of the base class's status view.
     */
    override fun enableStatusView(): Boolean {
        return false
    }

    override fun initView() {
        super.initView()

        // Show the shopping mall fragment inside the container
        supportFragmentManager.beginTransaction().run {
            // The fragment is added rather than replaced into containerLayout, and nothing else in
            // this class puts views there.
            add(binding.containerLayout.id, ShoppingMallFragment())
            commit()
        }
    }

}
