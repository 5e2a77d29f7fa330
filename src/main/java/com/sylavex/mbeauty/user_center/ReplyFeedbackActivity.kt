/*
 * Reads a message id from the launching intent and asks FeedbackViewModel for that message in
 * onRequestData. When replayLiveData delivers it, the reply goes into a WebView, the original
 * feedback text and time go into text views, and the feedback's picture URLs fill a three-column
 * grid. launchActivity starts the screen with the "id" extra this lookup needs.
 */
package com.sylavex.mbeauty.user_center

import app.glide.ImageLoader
import android.content.Context
import android.content.Intent
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.R
import com.sylavex.mbeauty.base.BaseViewBindActivity
import com.sylavex.mbeauty.databinding.ActReplyFeedBackBinding
import com.sylavex.mbeauty.user_center.viewmodel.FeedbackViewModel

/**
 * 反馈回复详情: the reply (HTML) to one of the user's feedbacks, above the feedback itself with its
 * pictures.
 */
class ReplyFeedbackActivity : BaseViewBindActivity<ActReplyFeedBackBinding, FeedbackViewModel>() {

    private val adapter by lazy { ImageAdapter() }

    override fun initData() {
        super.initData()
        // Data is requested once, when the screen first sets up its data.
        requestWithNetwork()
    }

    override fun initView() {
        super.initView()
        binding.titleBar.setTitle("反馈详情")
        binding.fbRv.layoutManager = GridLayoutManager(context, 3)
        binding.fbRv.adapter = adapter
    }

    override fun onRequestData() {
        super.onRequestData()
        // Without an "id" extra the request is made with 0.
        viewModel.findSylavexXyMessageById(intent.getIntExtra("id", 0))
    }

    override fun setListener() {
        super.setListener()
        binding.titleBar.leftTv().setOnClickListener { finish() }
    }

    override fun subscribeToViewModel() {
        super.subscribeToViewModel()
        viewModel.replayLiveData.observe(this) {
            showSuccess()
            binding.time.text = it.time ?: ""
            // detailContent is preferred and msgContent is the fallback. If both are null, an
            // empty page is rendered.
            val reply = it.detailContent ?: it.msgContent ?: ""
            // The reply is wrapped in a minimal HTML page. The viewport meta fits it to the device
            // width, and the img rule keeps pictures from growing wider than the screen.
            binding.webView.loadDataWithBaseURL(
                null, "<html><head><meta name='viewport' content='width=device-width, initial-scale=1.0'><style type='text/css'>img {max-width:100%;}</style></head><body>$reply</body></html>",
                "text/html", "UTF-8", null
            )
            val feedback = it.feedbackInfo
            binding.cbContent.text = feedback?.fbContent ?: ""
            binding.feedBackTime.text = feedback?.createTime ?: ""
            // fbImgs is one comma-separated string and blank parts are dropped, so "a.jpg,,b.jpg"
            // gives two pictures. A missing feedback or image string passes null to the adapter.
            adapter.setNewInstance(feedback?.fbImgs?.split(",")?.filter { img -> img.isNotBlank() }?.toMutableList())
        }
    }

    inner class ImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_qa_image) {
        override fun convert(holder: BaseViewHolder, item: String) {
            ImageLoader.getInstance().loadImage(context, holder.getView<ImageView>(R.id.qa_img), item)
        }
    }

    companion object {
        fun launchActivity(context: Context, id: Int) {
            val intent = Intent(context, ReplyFeedbackActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }
}
