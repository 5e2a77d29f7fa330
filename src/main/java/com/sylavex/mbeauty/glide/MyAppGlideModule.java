/*
 * Supplies app-wide Glide options: a fixed log level for the builder and no manifest scan.
 */
package com.sylavex.mbeauty.glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

import com.bumptech.glide.module.AppGlideModule;

/**
 * 自定义AppGlideModule
 */
public class MyAppGlideModule extends AppGlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        super.applyOptions(context, builder);
        builder.setLogLevel(6);//设置日志级别
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false stops Glide from looking up legacy modules declared in the manifest.
        return false;
    }
}
