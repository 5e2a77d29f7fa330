package com.sylavex.mbeauty.busniess

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.busniess.activity.GoldExchangeActivity
import com.sylavex.mbeauty.busniess.activity.ShopCarActivity
import com.sylavex.mbeauty.testing.row
import com.sylavex.mbeauty.testing.Screens

/** What the mall's tests share: the views of a screen or a list's rows, the cart and the gold exchange once loaded. */
object MallScreens {

    /** The text of view [id] on a screen or in a view. */
    fun text(screen: Activity, id: Int) = screen.requireViewById<TextView>(id).text.toString()
    fun text(view: View, id: Int) = view.requireViewById<TextView>(id).text.toString()

    fun click(screen: Activity, id: Int) = screen.requireViewById<View>(id).performClick()
    fun click(view: View, id: Int) = view.requireViewById<View>(id).performClick()
    fun recycler(screen: Activity, id: Int): RecyclerView = screen.requireViewById(id)
    fun recycler(view: View, id: Int): RecyclerView = view.requireViewById(id)

    /** The view of the dialog fragment [tag] that [screen] shows, once it is created. */
    fun dialog(screen: FragmentActivity, tag: String): View {
        Screens.waitUntil { screen.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        return screen.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
    }

    /** The number of rows the list holds (headers included). */
    fun count(list: RecyclerView) = list.adapter?.itemCount ?: 0

    /** The text of view [id] in each row from position [from] on. */
    fun texts(list: RecyclerView, id: Int, from: Int = 0): List<String> =
        (from until count(list)).map { row(list, it).requireViewById<TextView>(id).text.toString() }

    /** The cart, as the mall opens it, with its row of goods on sale (row 1) and its sold-out row (row 2). */
    fun cart(): ShopCarActivity {
        val cart = Screens.open(ShopCarActivity::class.java) { ShopCarActivity.launchActivity(it) }
        Screens.waitUntil { count(recycler(cart, R.id.recyclerView)) == 3 && text(cart, R.id.total_price) == "118.0" }
        return cart
    }

    /** The gold exchange list and my coins, once loaded. */
    fun goldExchange(): GoldExchangeActivity {
        val gold = Screens.open(GoldExchangeActivity::class.java) { GoldExchangeActivity.launchActivity(it) }
        Screens.waitUntil { count(recycler(gold, R.id.recyclerView)) == 5 && text(gold, R.id.my_gold_coin_number) != "" }
        return gold
    }
}
