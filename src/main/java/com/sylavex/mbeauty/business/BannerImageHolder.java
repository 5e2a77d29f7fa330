/*
 * Supplies banner pages that each show one image from a String source. createView must run before
 * UpdateUI, because UpdateUI uses the ImageView that createView stores. UpdateUI passes the image
 * source and cornerRadius to the image loader and routes taps to the callback given to
 * setClickListener.
 */
package com.sylavex.mbeauty.business;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.mws.utils.ScreenUtils;
import app.glide.ImageLoader;

public class BannerImageHolder implements Holder<String> {
    private ImageView imageView;
    private ClickCallback clickListener;
    /**
     * A negative value means unset. The first UpdateUI replaces it with 4 dp converted to pixels,
     * so a caller wanting another radius must set it before binding.
     */
    public int cornerRadius = -1;

    @Override
    public void UpdateUI(Context context, final int position, String data) {
        if (cornerRadius < 0) {
            cornerRadius = ScreenUtils.dp2px(context, 4.0F);
        }
        ImageLoader.getInstance().loadImageWithSize(context, imageView, data, cornerRadius);
        // The callback field is read at click time, so a callback set after binding still receives
        // taps.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onLick(view);
                }
            }
        });
    }

    public void setClickListener(ClickCallback callback) {
        this.clickListener = callback;
    }

    @Override
    public View createView(Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.banner_course_item, null);
        imageView = root.findViewById(R.id.sdv);
        return imageView;
    }

    public interface ClickCallback {
        void onLick(View view);
    }
}
