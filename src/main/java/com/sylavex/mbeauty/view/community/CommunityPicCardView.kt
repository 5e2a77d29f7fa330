/*
 * A FrameLayout card that shows a post's media in one of three layouts: a single image sized to
 * its dimensions, a row or three-column grid of thumbnails backed by CommunityPicAdapter, or an
 * inline feed video player. setData turns a RecommendDataBean into a list of CommunityPicBean
 * entries, with type 1 for the video and type 0 for images, and picks the layout from the size of
 * that list. Image taps go to lookPic, which opens PictureLookActivity, and a video thumbnail tap
 * opens MediaPlayActivity. The player's full-screen callbacks call switchPlayerViewStatus, which
 * moves the player view between this card and the activity's content view. setImageCardSize and
 * setSingleImgMaxWidth only change values that setData reads, so they affect the next setData
 * call.
 */
package com.sylavex.mbeauty.view.community

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.ContentFrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.glide.ImageLoader

import com.google.gson.Gson
import com.sylavex.mbeauty.LocalCach.LocalCacheLesson
import com.sylavex.mbeauty.course.cache.MediaPlayActivity
import com.sylavex.mbeauty.databinding.CardviewCommunityPicBinding
import com.sylavex.mbeauty.entity.CommunityPicBean
import com.sylavex.mbeauty.entity.PicTake
import com.sylavex.mbeauty.entity.community.RecommendDataBean
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.pictakelist.PictureLookActivity
import com.sylavex.mbeauty.tools.dp2px
import com.sylavex.mbeauty.utils.AppConstant
import com.tencent.liteav.demo.superplayer.SuperPlayerModel
import com.tencent.liteav.demo.superplayer.SuperPlayerVideoId
import com.tencent.liteav.demo.superplayer.ui.feed.FeedPlayerManager
import com.tencent.liteav.demo.superplayer.ui.feed.player.FeedPlayerView

class CommunityPicCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var picBinding: CardviewCommunityPicBinding
    /**
     * Created on first use and shared by both setData overloads; its item click listener is
     * attached once in init.
     */
    private val adapter: CommunityPicAdapter by lazy { CommunityPicAdapter() }
    private lateinit var lifeListener: LifeListener
    /**
     * Six dp converted to pixels, used as the gap between thumbnails in both item decorations.
     */
    val d6: Int by lazy { ScreenUtils.dip2px(context, 6f) }
    /**
     * Stays 0 until setImageCardSize is called; setData(bean, ...) copies it into the adapter
     * before binding.
     */
    private var mCardSize = 0
    /**
     * Width cap for a landscape single image. init sets it to screen width minus 30dp, and
     * setSingleImgMaxWidth can override it.
     */
    private var mSingleImgMaxWidth = 0

    init {
        // The binding is attached to this FrameLayout, so the card's children come from the
        // inflated layout.
        picBinding = CardviewCommunityPicBinding.inflate(LayoutInflater.from(context), this, true)
        picBinding.picRecyclerView.adapter = adapter
        adapter.setOnItemClickListener { baseAdapter, v, position ->
            val picBean = baseAdapter.data[position] as CommunityPicBean
            //图片
            if (picBean.type == 0) {
                // lookPic drops the video entry, so when the list starts with a video every image
                // index must shift down by one. For example, with [video, img, img], a tap at
                // position 2 becomes 1, which is the second image in the filtered list.
                var newPosition = position
                val list = baseAdapter.data as ArrayList<CommunityPicBean>
                if (list[0].type == 1) {
                    newPosition--
                }
                lookPic(newPosition, list)
            } else {
                // A tap on the video entry builds a one-item play list, serializes it with Gson
                // and starts MediaPlayActivity at index 0.
                val playList = ArrayList<LocalCacheLesson>(1)
                val lesson = LocalCacheLesson()
                lesson.extra1 = "1"
                lesson.subImage = picBean.url
                lesson.filePath = picBean?.url
                playList.add(lesson)
                val jsons = Gson().toJson(playList)
                MediaPlayActivity.launchActivity(context, jsons, 0)
            }
        }

        // Entering full screen passes 1, which moves the player into the activity content view.
        // Leaving full screen passes 2, which puts it back in this card.
        picBinding.playerView.setFeedPlayerCallBack(object : FeedPlayerView.FeedPlayerCallBack {
            override fun onStartFullScreenPlay(feedPlayerView: FeedPlayerView, position: Int) {
                switchPlayerViewStatus(1)
            }

            override fun onStopFullScreenPlay(feedPlayerView: FeedPlayerView) {
                switchPlayerViewStatus(2)
            }

            override fun onClickSmallReturnBtn(feedPlayerView: FeedPlayerView) {
            }
        })

        // A tap on the player is forwarded to the listener set through setOnVideoClickListener, if
        // one is set.
        picBinding.playerView.setOnVideoClickListener {
            mOnVideoClickListener?.onStart()
        }

        mSingleImgMaxWidth = ScreenUtils.screenWidth() - dp2px(30)
        // Once this listener is registered through addLifeListener, it stops the player when the
        // host reaches onStop, but only if the player is playing. The other callbacks do nothing.
        lifeListener = object : LifeListener {
            override fun onResume() {
            }

            override fun onPause() {
            }

            override fun onStop() {
                if (picBinding.playerView.isPlaying) {
                    picBinding.playerView?.stop()
                }
            }

            override fun onDestroy() {
            }

        }
    }

    /**
     * Finds the tagged helper fragment on the activity, or creates it, and registers this card's
     * lifeListener with it.
     */
    private fun addLifeListener(activity: FragmentActivity) {
        val lifeListenerFragment = activity.getLifeListenerFragment()
        lifeListenerFragment?.addLifeListener(lifeListener)
    }

    /**
     * Walks up the parent chain and returns the first view whose context is a FragmentActivity. It
     * returns null when it reaches a parent that is not a View.
     */
    private fun getActivity(): FragmentActivity? {
        var view: View? = this
        do {
            var activity: FragmentActivity? = null
            if (view?.context != null && view.context is FragmentActivity) {
                activity = view.context as FragmentActivity
            }
            if (activity != null) {
                return activity
            }
            view = if (view?.parent is View) {
                view.parent as View
            } else {
                null
            }
        } while (view != null)
        return null
    }

    private fun FragmentActivity.getLifeListenerFragment(): LifeListenerFragment? {
        val fragmentManager = supportFragmentManager
        return getLifeListenerFragment(fragmentManager)
    }

    /**
     * The list depends on the two fields. With both a video and images, the video comes first and
     * the images follow. With images only, the list holds just the images. With a video only, the
     * list stays empty and the player branch below runs. With neither, the card is hidden.
     */
    fun setData(bean: RecommendDataBean, position: Int = 0, feedPlayerManager: FeedPlayerManager, showAllPic:Boolean = false) {
        adapter.cardSize = mCardSize
        val dyVideoUrl = bean.dyVideoUrl
        val dyImgUrls = bean.dyImgUrls
        val picBeanList = ArrayList<CommunityPicBean>()
        if (!dyVideoUrl.isNullOrEmpty() && !dyImgUrls.isNullOrEmpty()) {
            val videoBean = CommunityPicBean()
            videoBean.url = bean.dyVideoUrl
            videoBean.type = 1
            picBeanList.add(videoBean)
            for (bean in dyImgUrls) {
                val picBean = CommunityPicBean()
                picBean.url = bean
                picBean.type = 0
                picBeanList.add(picBean)
            }
        } else if (dyVideoUrl.isNullOrEmpty()) {
            if (!dyImgUrls.isNullOrEmpty()) {
                for (bean in dyImgUrls) {
                    val picBean = CommunityPicBean()
                    picBean.url = bean
                    picBean.type = 0
                    picBeanList.add(picBean)
                }
            }
        }
        if (picBeanList.isNotEmpty()) {
            this.visibility = View.VISIBLE
            picBinding.cardView.visibility = View.GONE
            // A lone entry is shown in singleImg instead of the RecyclerView. When a video exists
            // the list always has two or more entries, so this entry is always an image.
            if (picBeanList.size == 1) {
                picBinding.picRecyclerView.visibility = View.GONE
                picBinding.singleImg.visibility = View.VISIBLE
                picBinding.singleImg.setOnClickListener {
                    lookPic(0, picBeanList)
                }
                // Portrait images are capped at 800 px tall. For example, 600x1200 gives height
                // 800 and width 600*800/1200 = 400. Landscape images are capped at
                // mSingleImgMaxWidth; with a cap of 1050, 1200x600 gives width 1050 and height
                // 600*1050/1200 = 525.
                val layoutParams = picBinding.singleImg.layoutParams
                val imgHeight = bean.imgHeigth
                if (imgHeight > 0) {
                    val imgWidth = bean.imgWidth
                    if (imgWidth > 0) {
                        //高大于宽
                        if (imgHeight > imgWidth) {
                            val height = minOf(imgHeight, 800)
                            layoutParams.height = height
                            layoutParams.width = imgWidth * height / imgHeight
                        } else {
                            val width = minOf(imgWidth, mSingleImgMaxWidth)
                            layoutParams.width = width
                            layoutParams.height = imgHeight * width / imgWidth
                        }
                    } else {
                        // A value of -1 means MATCH_PARENT. When either dimension is missing, the
                        // image fills the width at a fixed height of 190dp.
                        layoutParams.width = -1
                        layoutParams.height = dp2px(190)
                    }
                } else {
                    layoutParams.width = -1
                    layoutParams.height = dp2px(190)
                }
                ImageLoader.getInstance().loadImageWithSize(
                    context,
                    picBinding.singleImg,
                    picBeanList[0].url,
                    ScreenUtils.dpToPx(4f)
                )
            } else {
                picBinding.picRecyclerView.visible()
                picBinding.singleImg.gone()
                // showAllPic picks a three-column grid; otherwise the thumbnails scroll in one
                // horizontal row.
                if(showAllPic){
                    picBinding.picRecyclerView.layoutManager = GridLayoutManager(context, 3)
                }else{
                    picBinding.picRecyclerView.layoutManager =
                        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                }
                // The decoration is added only while none exists, so binding the card again does
                // not add the offsets a second time.
                if (picBinding.picRecyclerView.itemDecorationCount <= 0) {
                    picBinding.picRecyclerView.addItemDecoration(object :
                        RecyclerView.ItemDecoration() {
                        override fun getItemOffsets(
                            outRect: Rect,
                            view: View,
                            parent: RecyclerView,
                            state: RecyclerView.State
                        ) {
                            super.getItemOffsets(outRect, view, parent, state)
                            var p = parent.getChildAdapterPosition(view)
                            if(showAllPic){
                                // Grid of 3: every row except the last gets bottom spacing. With 7
                                // items, (7 - 1) / 3 * 3 = 6, so positions 0 to 5 get d6 below and
                                // position 6 gets none.
                                if (p < (adapter.itemCount - 1) / 3 * 3) {
                                    outRect.bottom = d6
                                }
                            } else {
                                // The pre-increment turns the position into a count. Every item
                                // except the last gets a right gap; with 4 items, positions 0 to 2
                                // get d6.
                                if (++p < adapter.itemCount) {
                                    outRect.right = d6
                                }
                            }
                        }
                    })
                }

                // Replaces the adapter's data with the new list.
                adapter.setNewInstance(picBeanList)
            }
        } else if (!dyVideoUrl.isNullOrEmpty()) {
            this.visibility = View.VISIBLE
            picBinding.cardView.visible()
            picBinding.picRecyclerView.gone()
            picBinding.singleImg.gone()
            // The cover image URL is the video URL with a fixed snapshot query string appended.
            val coverPath =
                dyVideoUrl + "?x-oss-process=video/snapshot,t_1,f_jpg,w_0,h_0,ar_auto,m_fast"
            val model = initPlayerData(dyVideoUrl, coverPath)
            // The player is prepared with the list position, and then the shared feed manager is
            // attached.
            picBinding.playerView.preparePlayVideo(position, model)
            picBinding.playerView.setFeedPlayerManager(feedPlayerManager)
        } else {
            this.visibility = View.GONE
        }
    }

    /**
     * Always returns a model, set to playAction 1, with the given URL and cover, plus the app id
     * and pSign taken from AppConstant.
     */
    private fun initPlayerData(url: String, coverPath: String): SuperPlayerModel? {
        val model = SuperPlayerModel()
        model.playAction = 1
        model.url = url
        model.coverPictureUrl = coverPath
        val videoId = SuperPlayerVideoId()
        videoId.pSign = AppConstant.TX_PLAYER__P_SIGN
        model.videoId = videoId
        model.appId = AppConstant.TX_PLAYER_APP_ID
        return model
    }

    private var mOnVideoClickListener: OnVideoClickListener? = null

    fun setSingleImgMaxWidth(maxWidth: Int) {
        mSingleImgMaxWidth = maxWidth
    }

    /**
     * Only type 0 entries are passed on, so position must index the images alone, not the mixed
     * list. pageFrom is sent as 1.
     */
    private fun lookPic(position: Int, originList: ArrayList<CommunityPicBean>) {
        val list = ArrayList<PicTake>()
        for (bean in originList) {
            if (bean.type == 0) {
                val picTake = PicTake()
                picTake.url = bean.url
                list.add(picTake)
            }
        }
        val intent = Intent(context, PictureLookActivity::class.java)
        intent.putExtra("CLASSCIRCLE_PICTAKES", list)
        //图库默认从 1 开始
        intent.putExtra("position", position + 1)
        intent.putExtra("pageFrom", 1)
        context.startActivity(intent)
    }

    /**
     * When the card leaves the window while playing, the shared feed manager is destroyed as well.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (picBinding.playerView.isPlaying) {
            picBinding.playerView.feedPlayerManager?.destroy()
        }
    }

    /**
     * Overload for a plain URL list. Every entry is an image, and a horizontal row is used even
     * for a single URL. A null or empty list hides the card.
     */
    fun setData(imgs: ArrayList<String>?) {
        if (imgs.isNullOrEmpty()) {
            this.gone()
            return
        }
        this.visible()
        picBinding.picRecyclerView.visible()
        picBinding.singleImg.gone()
        picBinding.cardView.gone()
        val picBeanList = ArrayList<CommunityPicBean>()
        for (bean in imgs) {
            val picBean = CommunityPicBean()
            picBean.url = bean
            picBean.type = 0
            picBeanList.add(picBean)
        }
        picBinding.picRecyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        if (picBinding.picRecyclerView.itemDecorationCount <= 0) {
            picBinding.picRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Same spacing rule as the other overload: every item except the last gets d6
                    // on its right.
                    if (parent.getChildAdapterPosition(view).plus(1) < adapter.itemCount) {
                        outRect.right = d6
                    }
                }
            })
        }

        adapter.setNewInstance(picBeanList)
    }

    /**
     * Type 1 fills the activity content view; any other value puts the player back in this card at
     * 190dp high. The player is first removed from whichever parent holds it, because addView
     * throws IllegalStateException for a view that already has a parent.
     */
    fun switchPlayerViewStatus(type: Int) {
        val activity = getActivity()
        // Nothing moves when no FragmentActivity is found up the view tree.
        if (activity == null) {
            return
        }
        val videoParentView = picBinding.playerView.parent as ViewGroup
        val videoIndex = videoParentView.indexOfChild(picBinding.playerView)
        if (videoIndex != -1) {
            videoParentView.removeView(picBinding.playerView)
        }

        val contentView =
            activity.findViewById<ContentFrameLayout>(android.R.id.content)!!
        val controlWrapIndex = contentView.indexOfChild(picBinding.playerView)
        if (controlWrapIndex != -1) {
            contentView.removeView(picBinding.playerView)
        }
        if (type == 1) {
            val layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
            contentView.addView(picBinding.playerView, layoutParams)
        } else {
            val layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                dp2px(190)
            )
            this.addView(picBinding.playerView, layoutParams)
        }
    }

    fun setOnVideoClickListener(l: OnVideoClickListener) {
        mOnVideoClickListener = l
    }

    /**
     * Callback that fires when the inline player is tapped.
     */
    interface OnVideoClickListener {
        fun onStart()
    }

    /**
     * The fragment is looked up by the "lifeFragment" tag, so cards in the same activity can share
     * it. It is created and added only when the lookup finds none.
     */
    private fun getLifeListenerFragment(fragmentManager: FragmentManager): LifeListenerFragment {
        var lifeListenerFragment =
            fragmentManager.findFragmentByTag("lifeFragment") as? LifeListenerFragment
        if (lifeListenerFragment == null) {
            lifeListenerFragment = LifeListenerFragment()
            //使用commit不检查上一个 fragment 事务是否完成
            fragmentManager.beginTransaction().add(lifeListenerFragment, "lifeFragment").commit()
        }
        return lifeListenerFragment
    }


    /**
     * Stored value only takes effect at the next setData(bean, ...), which copies it into the
     * adapter.
     */
    fun setImageCardSize(cardSize: Int) {
        mCardSize = cardSize
    }

}
