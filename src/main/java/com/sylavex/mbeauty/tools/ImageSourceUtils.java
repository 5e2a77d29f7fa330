package com.sylavex.mbeauty.tools;

/**
 * The app's fixed pictures on the file host: the default head and the placeholder cover.
 */
public class ImageSourceUtils {
    public static final String url_head = "https://files.media-host.example/static/app/default_head.png";
    public static final String url_cat = "https://files.media-host.example/static/app/default_cover.png";

    public static String getUrl_head() {
        return url_head;
    }
}
