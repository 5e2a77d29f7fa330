/*
 * Singleton entry point for Glide image loads into ImageViews. Every load method returns early
 * when the context or view is null, or when the context is an Activity that is finishing or
 * destroyed, and then builds a single Glide request. URL loads pass through
 * DataUtils.formatImageUrl and follow one of two chains. In the first, loadImage(String) calls
 * loadImageWithSize, which calls loadImageWithOptions to pick the transform and cache with
 * DiskCacheStrategy.ALL. In the second, loadImageWithDefault calls loadImageWithPlaceholder, which
 * calls loadImageWithStyle to circle-crop through the typed GlideProvider builder. downloadFile
 * instead fetches a file and reports it through ResourceReadyListener.
 */
package app.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.sylavex.mbeauty.R;
import com.sylavex.mbeauty.utils.DataUtils;

import java.io.File;

import com.bumptech.glide.load.MultiTransformation;

public class ImageLoader {
    /**
     * Created lazily by getInstance; the class keeps no other state, so every call works only from
     * its arguments.
     */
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
        // Glide clears its memory cache only on the main thread, so call this from that thread.
        GlideProvider.getGlide(context).clearMemory();
    }

    public void loadGif(final Context context, final ImageView imageView, final int drawableResId) {
        if (context != null && imageView != null) {
            // Activity destroyed
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                // Glide.with rejects a destroyed Activity, so the load stops before reaching it.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
            }
            // asGif decodes the resource as an animated GIF, and resources in other formats fail
            // to load.
            Glide.with(context)
                    .asGif()
                    .load(drawableResId)
                    .into(imageView);
        }
    }

    public void loadImage(final Context context, final ImageView imageView, final int drawableResId) {
        if (context != null && imageView != null) {
            if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
                return;
            }
            // Default drawable request with no transformation or cache strategy set here.
            Glide.with(context).load(drawableResId).into(imageView);
        }
    }

    public void loadImage(final Context context, final ImageView imageView, final String imageUrl) {
        // Passing 0 skips the RoundedCorners branch, so only the CenterCrop transform is applied.
        loadImageWithSize(context, imageView, imageUrl, 0);
    }

    /**
     * Null options leave cornerRadius to choose the transform.
     */
    public void loadImageWithSize(final Context context, final ImageView imageView, final String imageUrl, final int cornerRadius) {
        loadImageWithOptions(context, imageView, imageUrl, cornerRadius, null);
    }

    public void loadImageWithOptions(final Context context, final ImageView imageView, final String imageUrl, final int cornerRadius, final MultiTransformation<Bitmap> glideOpts) {
        if (context != null && imageView != null) {
            // Activity destroyed
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
            }
            // The model is the URL after DataUtils.formatImageUrl, and the raw RequestBuilder lets
            // each branch reassign the result of transform.
            RequestBuilder requestBuilder = Glide
                    .with(context)
                    .load(DataUtils.INSTANCE.formatImageUrl(imageUrl));
            // glideOpts takes precedence, and cornerRadius is then ignored; a radius of 0 or below
            // adds no RoundedCorners. For example, radius 8 with null glideOpts applies CenterCrop, then
            // RoundedCorners(8). The DiskCacheStrategy.ALL strategy applies on every branch.
            if (glideOpts != null) {
                // The caller's combined transformation fully replaces the default CenterCrop.
                requestBuilder = (RequestBuilder) requestBuilder.transform(glideOpts);
            } else if (cornerRadius > 0) {
                RoundedCorners roundedCorners = new RoundedCorners(cornerRadius);
                // Order matters: rounding after the crop places the corners on the edges of the
                // cropped bitmap.
                requestBuilder = (RequestBuilder) requestBuilder.transform(new CenterCrop(), roundedCorners);
            } else {
                requestBuilder = (RequestBuilder) requestBuilder.transform(new CenterCrop());
            }
            ((RequestBuilder) requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(imageView);
        }
    }

    public void loadImageWithDefault(final Context context, final ImageView imageView, final String imageUrl) {
        // Uses overrideSize 0, with the transparent drawable as both placeholder and error image.
        loadImageWithPlaceholder(context, imageView, imageUrl, 0);
    }

    public void loadImageWithPlaceholder(final Context context, final ImageView imageView, final String imageUrl, final int overrideSize) {
        loadImageWithStyle(context, imageView, imageUrl, overrideSize, R.drawable.ic_transparent, R.drawable.ic_transparent);
    }

    /**
     * The parameter order is error then placeholder, while the chain calls placeholder with placeholderResId
     * and error with errorImageResId.
     */
    public void loadImageWithStyle(final Context context, final ImageView imageView, final String imageUrl, final int overrideSize, final int errorImageResId, final int placeholderResId) {
        // Unlike loadImageWithOptions, this path always circle-crops and sets no disk cache
        // strategy, so Glide's default applies.
        if (context != null && imageView != null) {
            // Activity destroyed
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
            }
            // Goes through GlideProvider for the typed GlideRequestBuilder.
            GlideProvider.getGlideRequests(context)
                    .load(DataUtils.INSTANCE.formatImageUrl(imageUrl))
                    .transform(new CircleCrop())
                    .placeholder(placeholderResId)
                    .error(errorImageResId)
                    .override(overrideSize)
                    .into(imageView);
        }
    }

    /**
     * Loads imageUrl as given, without formatImageUrl, into a File in Glide's cache, and submit
     * starts the request with no view target.
     */
    public void downloadFile(final Context context, final String imageUrl, final ResourceReadyListener listener) {
        Glide.with(context)
                .asFile()
                .load(imageUrl)
                .listener(new RequestListener<File>() {
                    @Override
                    public boolean onResourceReady(File resource, Object model, Target<File> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        // With a null listener the download still runs and caches the file.
                        if (listener != null) {
                            listener.onResourceReady(resource);
                        }
                        // Returning false lets Glide go on to complete the target, which here is
                        // the future that submit returned.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model,
                                                Target<File> target, boolean isFirstResource) {
                        // Failures are not passed to ResourceReadyListener, and returning false
                        // keeps Glide's default failure handling.
                        return false;
                    }

                }).submit();
    }

    /**
     * Callback for downloadFile that receives the cached file once it is ready.
     */
    public interface ResourceReadyListener {
        void onResourceReady(File imageFile);
    }

}
