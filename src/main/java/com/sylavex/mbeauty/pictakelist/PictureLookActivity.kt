/*
 * Full-screen image viewer that pages through a list of PicTake passed in the intent and shows
 * "current/total" in the title bar. initData builds BigPicAdapter from that list before the title
 * and page listener use it. When pageFrom is PAGE_FROM_LIVE_INTERACTION, the title turns light, a
 * tap on an image closes the screen, and a long press opens a BottomMenuDialog. Saving from that
 * dialog happens only after the permission check succeeds.
 */
package com.sylavex.mbeauty.pictakelist

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import app.glide.ImageLoader

import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.databinding.ActPictureLookBinding
import com.sylavex.mbeauty.entity.PicTake
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.tools.ImageUtils
import com.sylavex.mbeauty.tools.PermissionUtils
import com.sylavex.mbeauty.view.dialog.BottomMenuDialog

import com.bumptech.glide.load.MultiTransformation

class PictureLookActivity: BaseViewBindActivity<ActPictureLookBinding, BaseViewModel>() {

	private var mPageFrom = 0
	private lateinit var adapter: BigPicAdapter

	var bottomDialog :BottomMenuDialog? = null

	companion object{
		const val PAGE_FROM_LIVE_INTERACTION = 1 //当前界面来自直播交互
	}
	private fun setViewStyle(pageFrom:Int){
		when(pageFrom){
			PAGE_FROM_LIVE_INTERACTION -> {
				binding.titleBar.titleView().setTextColor(Color.parseColor("#FAFAFA"))
			}
		}
	}

	override fun enableStatusView(): Boolean {
		return false
	}

	override fun initData() {
		super.initData()
		// A missing or empty list closes the screen at once, so the adapter is only built with at
		// least one image.
		val images = intent.getSerializableExtra("CLASSCIRCLE_PICTAKES") as MutableList<PicTake>?
		if (images == null || images.isEmpty()) {
			finish()
			return
		}
		var position = intent.getIntExtra("position", 0)
		if(intent.hasExtra("pageFrom")){
			mPageFrom= intent.getIntExtra("pageFrom", 0)
		}

		setViewStyle(mPageFrom)
		adapter = BigPicAdapter(images,mPageFrom)
		adapter.setOnSaveImgListener(object :OnSaveImgListener{
			override fun onSave(url: String?) {
				bottomDialog = BottomMenuDialog()
				// A new dialog replaces the field on every long press. The save, then the dismiss,
				// run inside the permission callback.
				bottomDialog!!.setOnSaveClickListener {
					PermissionUtils.checkReadPermission(this@PictureLookActivity,true){
						ImageUtils.saveImageToFile(this@PictureLookActivity,url)
						bottomDialog?.dismiss()
					}
				}
				bottomDialog?.show(supportFragmentManager, "bottomDialog")
			}
		})
		binding.jazzyViewPager.setAdapter(adapter)
		binding.jazzyViewPager.setPageMargin(40)
		// The incoming position is treated as 1-based. Example: position 3 opens page index 2,
		// while position 0 or 1 leaves the pager on its first page.
		if (--position > 0) {
			binding.jazzyViewPager.setCurrentItem(position, false)
		}
		// Built after the initial page is set, so opening at position 3 of 5 shows "3/5".
		binding.titleBar.setTitle((binding.jazzyViewPager.currentItem + 1).toString() + "/" + adapter.getCount())
		binding.jazzyViewPager.setOnPageChangeListener(object :ViewPager.OnPageChangeListener{
			override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
			}

			override fun onPageSelected(position: Int) {
				binding.titleBar.setTitle((binding.jazzyViewPager.currentItem + 1).toString() + "/" + adapter.getCount())
			}

			override fun onPageScrollStateChanged(state: Int) {
			}
		})


	}

	override fun initView() {
		super.initView()
		binding.titleBar.leftTv().setImageResource(R.mipmap.icon_back)
	}

	override fun setListener() {
		super.setListener()
		binding.titleBar.leftTv().onClick {
			finish()
		}
	}

	inner class BigPicAdapter(images: List<PicTake>?,pageFrom: Int) : PagerAdapter() {
		/**
		 * The caller's list must be non-null. Its items are copied into this adapter's own list,
		 * so later changes to the caller's list do not alter the pages.
		 */
		private val images: MutableList<PicTake> = ArrayList()
		private var listener: OnSaveImgListener? = null
		private val pageFrom : Int
		init {
			this.images.clear()
			this.images.addAll(images!!)
			this.pageFrom = pageFrom
		}

		/**
		 * Each page's ImageView is returned from instantiateItem and serves as its own key object.
		 */
		override fun isViewFromObject(view: View, obj: Any): Boolean {
			return view === obj
		}

		override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
			container.removeView(obj as View)
		}

		override fun instantiateItem(container: ViewGroup, position: Int): Any {
			val item = images[position]
			// As an inner class, the adapter uses the activity as the context for the view and the
			// image load.
			val imageView = ImageView(context)
			imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
			ImageLoader.getInstance().loadImageWithOptions(context,
				imageView,
				item.url,
				0,
				MultiTransformation(FitCenter()))
			// Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT.
			container.addView(imageView, -1, -2)
			// Outside live-interaction mode, the images get no click or long-press handling.
			if(pageFrom == PAGE_FROM_LIVE_INTERACTION){
				// Returning true consumes the long press, so releasing it does not also fire the
				// click that closes the screen.
				imageView.setOnLongClickListener {
					if (listener !=null)
						listener!!.onSave(item.url)
					true
				}
				imageView.setOnClickListener {
					finish()
				}
			}
			return imageView
		}

		override fun getCount(): Int {
			return images.size
		}

		fun setOnSaveImgListener(listener:OnSaveImgListener){
			this.listener = listener
		}

		/**
		 * Returns the adapter's internal list itself, not a copy.
		 */
		fun getData(): List<PicTake>{
			return images
		}
	}

	interface OnSaveImgListener{
		fun onSave(url:String?)
	}
}
