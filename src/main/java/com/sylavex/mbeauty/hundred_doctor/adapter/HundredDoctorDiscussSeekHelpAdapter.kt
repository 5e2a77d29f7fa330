/*
 * Binds rows where another member asks the user for help. Each row shows a truncated nickname, the
 * avatar, the answer count with part of it coloured, and the HTML question body. A related-course
 * card appears when `objInfo` is present, and tapping it opens the video detail screen. The answer
 * and not-now buttons are registered as child click ids in init, so their clicks go to the owner's
 * child click listener rather than being handled here. The discuss button's visibility follows
 * `flag`, which is read on each bind.
 */
package com.sylavex.mbeauty.hundred_doctor.adapter

import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.glide.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sylavex.mbeauty.entity.QuestionFaq
import com.sylavex.mbeauty.ext.gone
import com.sylavex.mbeauty.ext.onClick
import com.sylavex.mbeauty.ext.visible
import com.sylavex.mbeauty.hundred_doctor.HundredDoctorVideoDetailActivity
import com.sylavex.mbeauty.mws.utils.ParseUtils
import com.sylavex.mbeauty.mws.utils.ScreenUtils

/**
 * Help-request questions; the answer and not-now buttons are child click views handled by the owner.
 */
class HundredDoctorDiscussSeekHelpAdapter : BaseQuickAdapter<QuestionFaq, BaseViewHolder>(
        com.sylavex.mbeauty.R.layout.hunddoc_discuss_ask_item) {

    /**
     * 0 shows the discuss button and any other value hides it; the change only takes effect on
     * rows bound afterwards.
     */
    var flag = 0

    init {
        addChildClickViewIds(com.sylavex.mbeauty.R.id.tv_iWantAnswer, com.sylavex.mbeauty.R.id.tv_noAnswer)
    }

    override fun convert(holder: BaseViewHolder, item: QuestionFaq) {
        val relatedInfo = holder.getView<ConstraintLayout>(com.sylavex.mbeauty.R.id.related_info);
        val content = holder.getView<TextView>(com.luck.picture.lib.R.id.content);
        val icon = holder.getView<ImageView>(com.sylavex.mbeauty.R.id.icon);
        val answerCount = holder.getView<TextView>(com.sylavex.mbeauty.R.id.answer_count);
        val discussButton = holder.getView<TextView>(com.sylavex.mbeauty.R.id.discuss);
        val relatedImg = holder.getView<ImageView>(com.sylavex.mbeauty.R.id.related_icon);

        // A null nickname becomes a single space. Names longer than eight characters are cut, so a
        // ten-character name shows its first eight plus "...".
        var problemPersonName = item.commentMemNickName ?: " "
        if (problemPersonName.length > 8) {
            problemPersonName = problemPersonName.substring(0, 8) + "..."
        }
        val personInfo = problemPersonName + "  向您请教"

        holder.setText(com.sylavex.mbeauty.R.id.nick_name, personInfo)
        ImageLoader.getInstance().loadImage(context, icon, item.commentMemHeadUrl)

        val span = SpannableString("已有${item.answerCount}人回答")
        // Colours the characters at 2 and 3: a one-digit answer count and the 人 after it (two digits of a longer one).
        span.setSpan(ForegroundColorSpan(Color.parseColor("#333333")), 2, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        answerCount.text = span
        discussButton.visibility = if (flag == 0) View.VISIBLE else View.GONE

        // The two-argument fromHtml with FROM_HTML_MODE_LEGACY exists from API 24 (N), so older
        // devices use the one-argument form. A null contentHtml renders as empty text.
        content.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(item.contentHtml ?: "", Html.FROM_HTML_MODE_LEGACY)
        } else Html.fromHtml(item.contentHtml ?: "")

        // Both branches set visibility because recycled rows may carry the card from an earlier
        // item.
        if (item.objInfo != null) {
            relatedInfo.visible()
            ImageLoader.getInstance().loadImageWithSize(context, relatedImg, item.objInfo.coverImg, ScreenUtils.dp2px(2f))
            holder.setText(com.sylavex.mbeauty.R.id.related_content, item.objInfo?.title ?: "")
            relatedInfo.onClick {
                HundredDoctorVideoDetailActivity.launchActivity(
                        context,
                        ParseUtils.parseInt(item.objInfo.id)
                )
            }
        } else {
            relatedInfo.gone()
        }
    }
}
