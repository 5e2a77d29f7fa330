/*
 * Glide request builder whose methods each forward to RequestBuilder and cast the result back, so
 * a chain keeps GlideRequestBuilder and its narrowed overloads all the way to into. No method
 * changes its arguments or adds behavior. GlideRequests.as creates the instances, and
 * ImageLoader.loadImageWithStyle uses one for its transform, placeholder, error and override
 * chain.
 */
package app.glide;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.FloatRange;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.Transformation;

/**
 * Typed request builder: overrides only narrow return types so chains keep GlideRequestBuilder.
 * The generic casts are unchecked and rely on super returning this
 * builder or one of the same class.
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {

    /**
     * Package-private: only app.glide code creates builders, here GlideRequests.as.
     */
    GlideRequestBuilder(
            Glide glide,
            RequestManager requestManager,
            Class<TranscodeType> transcodeClass,
            Context context) {
        // The transcode class is the resource type the finished request delivers, for example
        // Drawable for GlideRequests.load.
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> addListener(
            RequestListener<TranscodeType> listener) {
        // Appends to any listeners already set, whereas listener replaces them.
        return (GlideRequestBuilder<TranscodeType>) super.addListener(listener);
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> requestOptions) {
        // Merges the given options into this builder, and options set there override matching ones
        // already here.
        return (GlideRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> centerCrop() {
        // Non-optional: Glide needs a matching transformation for the decoded type, whereas
        // optionalCenterCrop skips types it cannot crop.
        return (GlideRequestBuilder<TranscodeType>) super.centerCrop();
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> clone() {
        // Returns a copy, so later calls on the copy leave this builder's options and model
        // unchanged.
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> decode(Class<?> resourceClass) {
        // Sets the resource class to decode into before transcoding.
        return (GlideRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        // Controls whether source data, transformed resources, both or neither are written to the
        // disk cache.
        return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> downsample(DownsampleStrategy strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> error(int resourceId) {
        // Drawable resource shown when the load fails.
        return (GlideRequestBuilder<TranscodeType>) super.error(resourceId);
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> listener(
            RequestListener<TranscodeType> listener) {
        // Replaces any listeners set earlier with this single one, and a null listener clears
        // them.
        return (GlideRequestBuilder<TranscodeType>) super.listener(listener);
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> load(Integer resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> load(Object model) {
        // Accepts any model type that Glide has a registered loader for.
        return (GlideRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> load(String url) {
        // ImageLoader.loadImageWithStyle passes the URL formatted by DataUtils through this
        // overload.
        return (GlideRequestBuilder<TranscodeType>) super.load(url);
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> optionalCenterInside() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> optionalCircleCrop() {
        // Optional variant: resource types that have no circle-crop transformation load
        // untransformed instead of failing.
        return (GlideRequestBuilder<TranscodeType>) super.optionalCircleCrop();
    }

    /**
     * loadImageWithStyle passes its overrideSize straight here, so loadImageWithDefault sends 0.
     */
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> override(int size) {
        return (GlideRequestBuilder<TranscodeType>) super.override(size);
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> override(int overrideWidth, int overrideHeight) {
        // Fixed target size in pixels, used in place of the view's measured size.
        return (GlideRequestBuilder<TranscodeType>) super.override(overrideWidth, overrideHeight);
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> placeholder(int resourceId) {
        // Shown while the load runs; loadImageWithStyle passes its placeholderResId here.
        return (GlideRequestBuilder<TranscodeType>) super.placeholder(resourceId);
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> priority(Priority priority) {
        // Orders this load relative to other pending loads.
        return (GlideRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @Override
    @CheckResult
    public <Y> GlideRequestBuilder<TranscodeType> set(
            Option<Y> option, Y value) {
        // Stores a typed option value that decoders and other components read, and the value also
        // becomes part of the cache key.
        return (GlideRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> signature(Key key) {
        // The key joins the cache key, so changing it forces a new load instead of a cached hit.
        return (GlideRequestBuilder<TranscodeType>) super.signature(key);
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> sizeMultiplier(
            @FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // Loads at this fraction of the target size, which the annotation limits to 0 through 1:
        // 0.5 on a 200 px view requests 100 px.
        return (GlideRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
        // When true, this load bypasses the memory cache; other loads are unaffected.
        return (GlideRequestBuilder<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation) {
        // Single non-optional bitmap transformation; loadImageWithStyle reaches this overload with
        // CircleCrop.
        return (GlideRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> transform(
            Transformation<Bitmap>... transformations) {
        // Applies the transformations in argument order as one combined transformation.
        return (GlideRequestBuilder<TranscodeType>) super.transform(transformations);
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> useAnimationPool(boolean isTransformationRequired) {
        return (GlideRequestBuilder<TranscodeType>) super.useAnimationPool(isTransformationRequired);
    }
}
