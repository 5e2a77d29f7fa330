package app.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.j_2;
import com.bumptech.glide.load.engine.q_2;
import com.bumptech.glide.load.resource.bitmap.g0_2;
import com.bumptech.glide.load.resource.bitmap.l_2;
import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.utils.DataUtils;

import java.io.File;

import q2.g_2;

/**
 * Holds no state; one shared instance is created on the first getInstance call.
 */
public class ImageLoader {
    private static ImageLoader instance = null;

    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    public void clearMemory(Context context) {
        GlideProvider.getRequestManager(context).b();
    }

    public void loadPlaceholder(final Context context, final ImageView imageView, final int drawableResId) {
        // A null context or view makes this a no-op.
        if (context != null && imageView != null) {
            // Activity destroyed
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
            }
            com.bumptech.glide.c_2.u(context)
                    .e()
                    .x0(drawableResId)
                    .u0(imageView);
        }
    }

    public void loadImage(final Context context, final ImageView imageView, final String imageUrl) {
        // Passing 0 skips the g0_2 branch, so only the bitmap.j_2 transform is applied.
        loadImageWithSize(context, imageView, imageUrl, 0);
    }

    public void loadImageWithSize(final Context context, final ImageView imageView, final String imageUrl, final int cornerRadius) {
        loadImageWithOptions(context, imageView, imageUrl, cornerRadius, null);
    }

    public void loadImageWithOptions(final Context context, final ImageView imageView, final String imageUrl, final int thumbnailSize, final g_2<Bitmap> glideOpts) {
        if (context != null && imageView != null) {
            // Activity destroyed
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
            }
            j_2 requestBuilder = (j_2) com.bumptech.glide.c_2
                    .u(context)
                    .j(DataUtils.INSTANCE.formatImageUrl(imageUrl));
            // glideOpts takes precedence, and thumbnailSize is then ignored; a size of 0 or below
            // adds no g0_2. For example, size 8 with null glideOpts applies bitmap.j_2, then
            // g0_2(8). The engine.j_2.a strategy applies on every branch.
            if (glideOpts != null) {
                requestBuilder = (j_2) requestBuilder.f0(glideOpts);
            } else if (thumbnailSize > 0) {
                g0_2 roundedCorners = new g0_2(thumbnailSize);
                requestBuilder = (j_2) requestBuilder.h0(new com.bumptech.glide.load.resource.bitmap.j_2(), roundedCorners);
            } else {
                requestBuilder = (j_2) requestBuilder.f0(new com.bumptech.glide.load.resource.bitmap.j_2());
            }
            ((j_2) requestBuilder.f(com.bumptech.glide.load.engine.j_2.a))
                    .u0(imageView);
        }
    }

    public void loadImageWithDefault(final Context context, final ImageView imageView, final String imageUrl) {
        // Uses thumbnailSize 0, with the transparent drawable as both placeholder and error image.
        loadImageWithPlaceholder(context, imageView, imageUrl, 0);
    }

    public void loadImageWithPlaceholder(final Context context, final ImageView imageView, final String imageUrl, final int thumbnailSize) {
        loadImageWithStyle(context, imageView, imageUrl, thumbnailSize, R.drawable.ic_transparent, R.drawable.ic_transparent);
    }

    /**
     * The parameter order is error then placeholder, while the chain calls U with placeholderResId
     * and i with errorImageResId.
     */
    public void loadImageWithStyle(final Context context, final ImageView imageView, final String imageUrl, final int thumbnailSize, final int errorImageResId, final int placeholderResId) {
        if (context != null && imageView != null) {
            // Activity destroyed
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
            }
            // Goes through GlideProvider for the typed builder, the only one offering
            // thumbnailSize.
            GlideProvider.getGlideRequests(context)
                    .j(DataUtils.INSTANCE.formatImageUrl(imageUrl))
                    .f0(new l_2())
                    .U(placeholderResId)
                    .i(errorImageResId)
                    .thumbnailSize(thumbnailSize)
                    .u0(imageView);
        }
    }

    public void downloadFile(final Context context, final String imageUrl, final ResourceReadyListener listener) {
        com.bumptech.glide.c_2.u(context)
                .d()
                .z0(imageUrl)
                .w0(new com.bumptech.glide.request.e_2<File>() {
                    @Override
                    public boolean onResourceReady(File resource, Object model, com.bumptech.glide.request.target.j_2<File> target,
                                                   q2.a_2 dataSource, boolean isFirstResource) {
                        // listener may be null; it runs only on success, never on a failed load.
                        if (listener != null) {
                            listener.onResourceReady(resource);
                        }
                        // Returning false leaves the event unconsumed, so the target's own
                        // handling still runs.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(q_2 e, Object model,
                                                com.bumptech.glide.request.target.j_2<File> target, boolean isFirstResource) {
                        return false;
                    }

                }).C0();
    }

    public interface ResourceReadyListener {
        void onResourceReady(File imageFile);
    }

}
