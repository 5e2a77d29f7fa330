/*
 * Shows a horizontally swiped gallery of case images, passed in as a JSON string, one page at a
 * time. A "current/total" title sits above the gallery and the current image's caption sits below
 * it. launchActivity packs the JSON and the start index into the intent. initData parses them,
 * fills the adapter and scrolls to the clamped start index. The PagerSnapHelper subclass attached
 * in setListener updates showIndex, the title and the caption each time a swipe settles, and the
 * adapter draws every image as a square sized from the screen width.
 */
package com.sylavex.mbeauty.business_module.case_library

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.glide.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.base.BaseViewModel
import com.sylavex.mbeauty.databinding.ActivityCaseLibraryLookPicBinding
import com.sylavex.mbeauty.entity.CaseLibraryImgBean
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.tools.dp2px

/**

 * java类作用描述:查看案例和图片的activity

 */
class CaseLibraryLookPicActivity : BaseViewBindActivity<ActivityCaseLibraryLookPicBinding, BaseViewModel>() {

    /**
     * Parsed from the "imgData" extra in initData and read by the snap helper on every fling, so
     * it is filled before any swipe can happen.
     */
    private lateinit var imgList: ArrayList<CaseLibraryImgBean>
    /**
     * Zero-based position of the shown image; the title shows it plus one, e.g. index 2 of 5
     * images reads "3/5".
     */
    private var showIndex = 0

    companion object {
        /**
         * imgData must be a JSON array of CaseLibraryImgBean; showIndex defaults to the first
         * image.
         */
        fun launchActivity(context: Context, imgData: String,
            showIndex: Int = 0) {
            val intent = Intent(context, CaseLibraryLookPicActivity::class.java)
            intent.putExtra("imgData", imgData)
            intent.putExtra("showIndex", showIndex)
            context.startActivity(intent)
        }
    }

    private val adapter: ImgAdapter by lazy { ImgAdapter() }

    override fun enableStatusView(): Boolean {
        return false
    }

    override fun initData() {
        super.initData()
        showIndex = intent.getIntExtra("showIndex", 0)
        // The anonymous TypeToken keeps the generic element type, so Gson builds
        // CaseLibraryImgBean objects rather than maps.
        imgList = Gson().fromJson(intent.getStringExtra("imgData"), object : TypeToken<ArrayList<CaseLibraryImgBean>>() {}.type )

        // An empty list has nothing to index, so the screen closes after a message instead of
        // reaching imgList[showIndex].
        if (imgList.isEmpty()){
            showMessage("数据异常")
            finish()
            return
        }

        adapter.setNewInstance(imgList)
        binding.titleBar.setTitle("${showIndex + 1}/${imgList.size}")

        // Clamps the start index into 0..size-1; e.g. showIndex 7 with 3 images becomes 2.
        if (showIndex < 0) {
            showIndex = 0
        }
        if (showIndex >= imgList.size) {
            showIndex = imgList.size - 1
        }

        binding.recyclerView.scrollToPosition(showIndex)
        // A null content shows as empty text.
        binding.imgDescription.text = imgList[showIndex].content ?: ""
    }

    override fun initView() {
        super.initView()
        binding.recyclerView.layoutManager =
            LinearLayoutManager(binding.recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
    }

    override fun setListener() {
        super.setListener()
        // Makes each swipe settle on exactly one page and reports the target page before it
        // settles.
        object : PagerSnapHelper() {
            override fun findTargetSnapPosition(
                layoutManager: RecyclerView.LayoutManager?,
                velocityX: Int, velocityY: Int
            ): Int {

                // This may be RecyclerView.NO_POSITION (-1) or beyond the list, so only a clamped
                // copy is used to index imgList, while the raw value is returned unchanged to the
                // base snapping logic.
                val targetSnapPosition =
                    super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
                if (targetSnapPosition < 0) {
                    showIndex = 0
                } else if (targetSnapPosition >= imgList.size) {
                    showIndex= imgList.size - 1
                } else {
                    showIndex = targetSnapPosition
                }

                binding.titleBar.setTitle("${showIndex+1}/${imgList.size}")
                binding.imgDescription.text = imgList[showIndex].content ?: ""


                return targetSnapPosition
            }
        }.attachToRecyclerView(binding.recyclerView)
    }


    inner class ImgAdapter :
        BaseQuickAdapter<CaseLibraryImgBean, BaseViewHolder>(R.layout.item_case_lib_look_pic) {

        /**
         * Worked out once per adapter on first use: the screen width minus 30dp.
         */
        private val imageSize: Int by lazy { ScreenUtils.getScreenWidth() - dp2px(30) }

        override fun convert(holder: BaseViewHolder, item: CaseLibraryImgBean) {
            val pos = holder.layoutPosition
            val img = holder.getView<ImageView>(R.id.img)
            val imgDescription = holder.getView<TextView>(R.id.imgDescription)

            // The item's own caption view stays hidden; the caption is shown in the activity's
            // shared imgDescription instead.
            gone(imgDescription)
            // markImgUrl is preferred and imgUrl is the fallback; the appended OSS
            // image-processing query asks the server to draw a watermark on the returned image.
            val url = (item.markImgUrl ?: item.imgUrl) +
                    "?x-oss-process=image/watermark,size_20,text_5LuF5L6b5a2m5pyv5o6i6K6o77yM5Lil6LCo55uX55So5Lyg5pKtCg,color_000000,shadow_50,t_70,x_20,y_50,fill_1,rotate_60"

            ImageLoader.getInstance().loadImageWithSize(context, img, url, dp2px(4))

            // Width and height both get imageSize, so every page shows a square image.
            val layoutParams = img.layoutParams
            layoutParams.width = imageSize
            layoutParams.height = imageSize

        }

    }

}
