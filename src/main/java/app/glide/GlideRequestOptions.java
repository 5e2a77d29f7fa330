/*
 * RequestOptions subclass that only re-types results: each override calls the parent and casts the
 * return to GlideRequestOptions, which holds while the parent returns this object or a copy of the
 * same class. Because the class is final, no further subclass can reach those casts. GlideRequests
 * keeps its default options in this type.
 */
package app.glide;

import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.FloatRange;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.Transformation;

public final class GlideRequestOptions extends RequestOptions {

    @Override
    @CheckResult
    public GlideRequestOptions priority(Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    @Override
    @CheckResult
    public <Y> GlideRequestOptions set(Option<Y> option, Y value) {
        // The stored option value also enters the cache key.
        return (GlideRequestOptions) super.set(option, value);
    }

    @Override
    @CheckResult
    public GlideRequestOptions signature(Key key) {
        return (GlideRequestOptions) super.signature(key);
    }

    @Override
    @CheckResult
    public GlideRequestOptions sizeMultiplier(@FloatRange(from = 0.0f, to = 1.0f) float sizeMultiplier) {
        // Fraction from 0 to 1 of the target size to load at.
        return (GlideRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    @CheckResult
    public GlideRequestOptions skipMemoryCache(boolean skipMemoryCache) {
        return (GlideRequestOptions) super.skipMemoryCache(skipMemoryCache);
    }

    @Override
    @CheckResult
    public GlideRequestOptions transform(Transformation<Bitmap> transformation) {
        // Non-optional: the decoded type must support the transformation.
        return (GlideRequestOptions) super.transform(transformation);
    }

    @Override
    @CheckResult
    public GlideRequestOptions useAnimationPool(boolean isTransformationRequired) {
        return (GlideRequestOptions) super.useAnimationPool(isTransformationRequired);
    }

    /**
     * other may be any options subclass; GlideRequests.setRequestOptions relies on this to wrap options of another
     * type.
     */
    @Override
    @CheckResult
    public GlideRequestOptions apply(BaseRequestOptions<?> other) {
        return (GlideRequestOptions) super.apply(other);
    }

    @Override
    public GlideRequestOptions autoClone() {
        // After this call, a change to locked options is applied to a clone instead of failing.
        return (GlideRequestOptions) super.autoClone();
    }

    @Override
    @CheckResult
    public GlideRequestOptions clone() {
        // Independent copy, so changing it leaves these options untouched.
        return (GlideRequestOptions) super.clone();
    }

    @Override
    @CheckResult
    public GlideRequestOptions decode(Class<?> resourceClass) {
        return (GlideRequestOptions) super.decode(resourceClass);
    }

    @Override
    @CheckResult
    public GlideRequestOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        // Chooses whether source data, the transformed resource, both or neither reach the disk
        // cache.
        return (GlideRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    @CheckResult
    public GlideRequestOptions downsample(DownsampleStrategy downsampleStrategy) {
        return (GlideRequestOptions) super.downsample(downsampleStrategy);
    }

    @Override
    @CheckResult
    public GlideRequestOptions error(int errorResId) {
        // Drawable shown when the load fails.
        return (GlideRequestOptions) super.error(errorResId);
    }

    @Override
    public GlideRequestOptions lock() {
        // Locked options refuse further changes unless autoClone was called, which turns each
        // change into a clone.
        return (GlideRequestOptions) super.lock();
    }

    @Override
    @CheckResult
    public GlideRequestOptions optionalCenterCrop() {
        return (GlideRequestOptions) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    public GlideRequestOptions optionalCenterInside() {
        return (GlideRequestOptions) super.optionalCenterInside();
    }

    @Override
    @CheckResult
    public GlideRequestOptions optionalCircleCrop() {
        // Applies circle cropping only to resource types that support it and leaves other types
        // unchanged.
        return (GlideRequestOptions) super.optionalCircleCrop();
    }

    @Override
    @CheckResult
    public GlideRequestOptions override(int overrideWidth, int overrideHeight) {
        // Width and height in pixels, used instead of the target's measured size.
        return (GlideRequestOptions) super.override(overrideWidth, overrideHeight);
    }

    @Override
    @CheckResult
    public GlideRequestOptions placeholder(int placeholderResId) {
        // Drawable shown while loading.
        return (GlideRequestOptions) super.placeholder(placeholderResId);
    }

}
