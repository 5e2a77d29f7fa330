/*
 * Stateless display helpers. Image paths get a fixed https host unless they are already local or
 * http URLs. HTML fragments are wrapped in a mobile page. The address asset is parsed into
 * AreaProvinceBean lists. Prices and viewer counts become display strings.
 */
package com.sylavex.mbeauty.utils

import android.content.Context
import com.google.gson.Gson
import java.io.ByteArrayOutputStream
import java.util.regex.Pattern

object DataUtils {
    //将非https的接口转换为https
    private fun httpsRule(originUrl: String): String {
        return if (originUrl.startsWith("/")) {
            "https://files.example" + originUrl
        } else {
            "https://files.example/$originUrl"
        }
    }

    /***
     * 格式化图片类数据
     * */
    fun formatImageUrl(originUrl: String?): String? {
        // Null input returns null. Each return inside apply exits formatImageUrl itself, so the
        // trailing elvis is reached only when originUrl is null. The http check also passes https
        // URLs.
        return originUrl?.apply {
            if (originUrl.startsWith("/storage/")) {
                return originUrl
            }
            if (originUrl.startsWith("http")) {
                return originUrl
            }
            // A literal "null" prefix is dropped before the host is added: "null/a.jpg" becomes
            // "/a.jpg", which httpsRule then appends straight after the host.
            if (originUrl.startsWith("null")) {
                val newUrl: String = originUrl.substring(4)
                return httpsRule(newUrl)
            }
            return httpsRule(originUrl)
        } ?: originUrl
    }


    //WebView 富文本内容配置
    fun genWebViewHtmlData(data: String) =
        StringBuilder()
            .append("<html><head><meta name='viewport' content='width=device-width, initial-scale=1.0'>")
            .append("<style type='text/css'>img {display:block;max-width:100%;} body{font-size:16px;")
            .append("margin:7;padding:7;line-height: 24px;} p {word-wrap:break-word; width=100%;}  p{margin:0px auto;padding:0px auto}</style>")
            .append("</head><body>")
            .append(data)
            .append("</body></html>")


    /**
     * Reads the whole asset into memory in 4 KB chunks and parses it as a province list; the
     * stream is closed when reading ends.
     */
    fun getAddressList(context: Context,fileName: String): MutableList<AreaProvinceBean> {
        val stream = context.assets.open(fileName)
        stream.use {
            val bos = ByteArrayOutputStream()
            val buffer = ByteArray(1024 * 4)
            var len: Int
            while ((stream.read(buffer).also { len = it }) != -1) {
                bos.write(buffer, 0, len)
            }
            val gson = Gson()
            // The type token carries the generic ArrayList<AreaProvinceBean> type, so Gson builds
            // bean objects rather than maps. Kotlin's String(bytes) decodes the buffer as UTF-8.
            return gson.fromJson(
                String(bos.toByteArray()), AddressListTypeToken().type
            )
        }
    }

    fun isNumeric(str: String?): Boolean {
        // The pattern allows zero digits, so an empty string counts as numeric; signs, dots and
        // spaces do not.
        val pattern = Pattern.compile("[0-9]*")
        return pattern.matcher(str).matches()
    }

    fun priceFormat(price: String?): String? {
        return price
    }


    //设置商品价格单位
    fun setPriceUnit(payType: Int, price: String?, appendEnd: String? = null): String? {
        var showPrice = price
        // Type 1 prefixes the yuan sign and type 2 appends the gold-coin suffix; any other type
        // returns price unchanged.
        when (payType) {
            1 -> {
                showPrice = "¥$price"
            }
            2 -> {
                showPrice = "${price}金币"
            }
        }
        return showPrice
    }


    /**
     * 学习人 数字格式化
     *
     * @param number 学习人数
     */
    fun studyPersonNumberFormat(number: String?, defaultStr: String = ""): String? {
        if (number.isNullOrEmpty()) {
            return number
        }
        var comNumber = number
        // Over four digits, the count is shown in ten-thousands with one truncated decimal:
        // "123456" gives "12.3万" and "10000" gives "1.0万". Shorter or non-numeric values pass
        // through unchanged.
        if (isNumeric(comNumber) && comNumber.length > 4) {
            comNumber = "${comNumber.substring(0, comNumber.length - 4)}.${
                comNumber.substring(
                    comNumber.length - 4,
                    comNumber.length - 3
                )
            }万"
        }

        return comNumber
    }
}
