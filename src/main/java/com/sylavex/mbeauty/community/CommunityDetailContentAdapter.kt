/*
 * Binds the content items of a community post into three row layouts chosen by item type: rich
 * text rendered from HTML, a single picture shown in a generated WebView page, and a video in a
 * feed player. Every video row is handed the same FeedPlayerManager from the constructor. Tapping
 * a picture row collects all picture items in adapter order and opens a viewer at the tapped one.
 * The video player's full-screen callbacks call switchPlayerViewStatus to move the player view
 * between its card and the activity's content view.
 */
package com.sylavex.mbeauty.community

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.ContentFrameLayout
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evlelor.commonframe.base.view.webview.X5WebView
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.entity.PicTake
import com.sylavex.mbeauty.entity.community.CommunityDetailContentBean
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.mws.utils.ScreenUtils
import com.sylavex.mbeauty.pictakelist.PictureLookActivity
import com.sylavex.mbeauty.utils.AppConstant
import com.sylavex.mbeauty.utils.DataUtils
import com.tencent.liteav.demo.superplayer.SuperPlayerModel
import com.tencent.liteav.demo.superplayer.SuperPlayerVideoId
import com.tencent.liteav.demo.superplayer.ui.feed.FeedPlayerManager
import com.tencent.liteav.demo.superplayer.ui.feed.player.FeedPlayerView
import com.tencent.smtt.sdk.WebSettings
import java.util.ArrayList

class CommunityDetailContentAdapter(private val feedPlayerManager: FeedPlayerManager) : BaseMultiItemQuickAdapter<CommunityDetailContentBean, BaseViewHolder>(null) {
    init { //TrendsContentType 1 文本  2 图片  3 视频
        addItemType(1, R.layout.item_community_detail_content_text)
        addItemType(2, R.layout.item_community_detail_content_pic)
        addItemType(3, R.layout.item_community_detail_content_video)
    }

    /**
     * Fills a player model with the video URL and cover URL, plus the app id and the video id's
     * signing value taken from AppConstant.
     */
    private fun initPlayerData(videoUrl: String, coverUrl: String): SuperPlayerModel {
        val result = SuperPlayerModel()
        result.playAction = 1
        result.url = videoUrl
        result.coverPictureUrl = coverUrl
        val videoId = SuperPlayerVideoId()
        videoId.pSign = AppConstant.TX_PLAYER__P_SIGN
        result.videoId = videoId
        result.appId = AppConstant.TX_PLAYER_APP_ID
        return result
    }

    /**
     * Picture items keep their URL in trendsContent, so the viewer list holds only type 2 items,
     * in adapter order, and text and video rows are skipped.
     */
    private fun lookPic(url: String) {
        val position: Int
        val pictureData: MutableList<PicTake> = mutableListOf()
        data.forEach {
            if (it.itemType == 2) {
                val taskPic = PicTake()
                taskPic.url = it.trendsContent
                pictureData.add(taskPic)
            }
        }
        var nowPosition = 0
        // When a URL appears twice, the last match wins, and when none matches the index stays 0.
        // The viewer gets a one-based position, so the third picture has index 2 and is sent as 3.
        pictureData.forEachIndexed { index, picTake -> if (url == picTake.url) nowPosition = index }
        position = nowPosition
        val intent = Intent(context, PictureLookActivity::class.java)
        intent.putExtra("CLASSCIRCLE_PICTAKES", pictureData as ArrayList<Parcelable>)
        intent.putExtra("position", position + 1)
        intent.putExtra("pageFrom", 1)
        context.startActivity(intent)
    }

    /**
     * A view can have only one parent, so the player is removed from its current parent before it
     * is added again. Type 1 puts it in the activity's content view to fill the screen. Any other
     * type puts it back in realParentView at full width and 190dp high. The method does nothing
     * when the context is not an Activity.
     */
    fun switchPlayerViewStatus(type : Int, _playerView: View, realParentView: ViewGroup) {
        val parentView = context
        if (parentView !is Activity) return
        val playerView = _playerView
        (playerView.parent as ViewGroup).removeView(playerView)
        if (type == 1) {  //全屏播放
            (context as Activity).findViewById<ContentFrameLayout>(android.R.id.content)!!.addView(playerView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        } else { //平铺播放
            realParentView.addView(playerView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(context, 190f)))
        }
    }

    override fun convert(holder: BaseViewHolder, item: CommunityDetailContentBean) {
        // The layout position is used both to find the last row and as the video player's
        // position.
        val itemPosition = holder.layoutPosition
        when (holder.itemViewType) {
            1 -> {
                //文字
                val contentTv = holder.getView<TextView>(R.id.contentTv)
                // A null label becomes a single space, so it still passes the emptiness check and
                // goes through the replacements.
                var trendsContentLabel = item.trendsContentLabel ?: " "
                if (trendsContentLabel.isNotEmpty()) {
                    // For example, "<p>a</p><p>b</p>" first becomes "<p>a<br/>b</p>" and then
                    // "a<br/>b<br/>". On the last row the final "</p>" is dropped, giving
                    // "a<br/>b". Empty paragraphs are swapped for a placeholder so the "<p>" and
                    // "</p>" replacements skip them, then they are restored as "<p></p>". Inline
                    // "style=\"color:" is rewritten as a color attribute.
                    trendsContentLabel =  if (itemPosition < itemCount-1) {
                        trendsContentLabel.replace("</p><p>", "<br/>").replace("<p><br/></p>", "<acme_android>").replace("<p>", "").replace("</p>", "<br/>")
                    } else {
                        trendsContentLabel.replace("</p><p>", "<br/>").replace("<p><br/></p>", "<acme_android>").replace("<p>", "").replace("</p>", "")
                    }.replace("<acme_android>", "<p></p>")
                      .replace("style=\"color:", "color=\"")
                }

                // Flag 0 is FROM_HTML_MODE_LEGACY. Older APIs only have the one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    contentTv.text = Html.fromHtml(trendsContentLabel, 0)
                } else {
                    contentTv.text = Html.fromHtml(trendsContentLabel)
                }
            }
            2 -> {
                //图片
                val webView = holder.getView<X5WebView>(R.id.webView)
                // JavaScript, DOM storage and zoom are switched off. The row's click listener
                // opens the picture viewer with this item's URL.
                val settings: WebSettings = webView.settings!!
                settings.builtInZoomControls = false
                settings.domStorageEnabled = false
                settings.setSupportZoom(false)
                settings.javaScriptEnabled = false
                webView.setInterceptAllEvent(true)
                holder.itemView.onClick { lookPic(item.trendsContent) }
                // The generated page holds one image, limited to the view's width, with rounded
                // corners. Its URL is passed through DataUtils.formatImageUrl first.
                val baseHtml = StringBuffer()
                        .append("<html><head><meta name='viewport' content='width=device-width, initial-scale=1.0'><style type='text/css'>img {display:block;max-width:100%;} p {word-wrap:break-word; width=100%;} *{margin:0px;padding:0px;} </style></head><body>")
                        .append("<p style=\"border-radius:4px;\"><img src=\"" + DataUtils.formatImageUrl(item.trendsContent) + "\" style=\"max-width:100%;border-radius:4px;\" contenteditable=\"false\"/></p>")
                        .append("</body></html>")
                        .toString()
                webView.loadData(baseHtml, "text/html; charset=UTF-8", null)
            }
            3 -> {
                //视频
                val playerView: FeedPlayerView = holder.getView(R.id.playerView)
                val parentView: CardView = holder.getView(R.id.cardView)
                // The cover URL is the video URL with a snapshot-processing query appended.
                val videoPic = "${item.trendsContent}?spm=example1&x-oss-process=video/snapshot,t_1,f_jpg,w_0,h_0,m_fast,ar_auto"
                playerView.preparePlayVideo(itemPosition, initPlayerData(item.trendsContent, videoPic))
                playerView.setFeedPlayerManager(feedPlayerManager)
                // Starting full-screen moves the player into the activity. Stopping it puts the
                // player back into this row's card. The small return button has no action.
                playerView.setFeedPlayerCallBack(object : FeedPlayerView.FeedPlayerCallBack {
                    override fun onStartFullScreenPlay(feedPlayerView: FeedPlayerView, position: Int) {
                        switchPlayerViewStatus(1, playerView, parentView)
                    }

                    override fun onStopFullScreenPlay(feedPlayerView: FeedPlayerView) {
                       switchPlayerViewStatus(2, playerView, parentView)
                    }

                    override fun onClickSmallReturnBtn(feedPlayerView: FeedPlayerView) {
                    }
                })
            }
        }
    }
}
