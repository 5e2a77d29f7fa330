package com.sylavex.mbeauty.user_center.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.sylavex.mbeauty.base.BaseViewBindFragment
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.busniess.adapter.GoldExchangeAdapter
import com.sylavex.mbeauty.databinding.FragmentInviteFriendGetGoldCoinChildBinding
import com.sylavex.mbeauty.entity.business.SylavexGood

/**
 * 兑好物 tab of the invite screen: the gold-exchange goods that the screen has already loaded.
 */
class InviteFriendGetGoldCoinChildFragment(private val goldList: ArrayList<SylavexGood>) :
    BaseViewBindFragment<FragmentInviteFriendGetGoldCoinChildBinding, BaseViewModel>() {
    private val adapter by lazy { GoldExchangeAdapter() }

    override fun enableStatusView(): Boolean = false

    override fun initView() {
        super.initView()
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.adapter = adapter
        adapter.setNewInstance(goldList)
    }
}
