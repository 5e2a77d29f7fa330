/*
 * Custom tag handler for Android's Html parsing. It dispatches on the tag name, and TAG_TOPIC is
 * the one named case.
 */
package com.sylavex.mbeauty.view.richText

import android.text.Editable
import android.text.Html
import org.xml.sax.XMLReader

/**
 * Description: parseHtml自定义处理标签
 */
class ParseHtmlTagHandler : Html.TagHandler {


    override fun handleTag(opening: Boolean, tag: String?, output: Editable?, xmlReader: XMLReader?) {
        when (tag) {
            TAG_TOPIC -> {

            }
            else -> {

            }
        }

    }

    companion object {
        /**
         * The tag name that handleTag matches. The HTML passed to the parser must use exactly this
         * string as the tag.
         */
        const val TAG_TOPIC = "topic_at"
    }
}
