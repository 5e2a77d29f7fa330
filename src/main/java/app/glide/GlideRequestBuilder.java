package app.glide;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.FloatRange;

import com.bumptech.glide.h_2;
import com.bumptech.glide.j_2;
import com.bumptech.glide.k_2;
import com.bumptech.glide.load.resource.bitmap.n_2;

import q2.m_2;

/**
 * Typed request builder: overrides only narrow return types so chains keep GlideRequestBuilder and
 * can reach thumbnailSize. The generic casts are unchecked and rely on super returning this
 * builder or one of the same class.
 */
public class GlideRequestBuilder<TranscodeType> extends j_2<TranscodeType> {

    /**
     * Package-private: only app.glide code creates builders, here GlideRequests.a.
     */
    GlideRequestBuilder(
            com.bumptech.glide.c_2 glide,
            k_2 requestManager,
            Class<TranscodeType> transcodeClass,
            Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> j0(
            com.bumptech.glide.request.e_2<TranscodeType> listener) {
        return (GlideRequestBuilder<TranscodeType>) super.j0(listener);
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> a(com.bumptech.glide.request.a_2<?> requestOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.a(requestOptions);
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> c() {
        return (GlideRequestBuilder<TranscodeType>) super.c();
    }

    /**
     * Covariant clone so copies chain without a cast.
     */
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> e(Class<?> resourceClass) {
        return (GlideRequestBuilder<TranscodeType>) super.e(resourceClass);
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> f(com.bumptech.glide.load.engine.j_2 strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.f(strategy);
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> h(n_2 strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.h(strategy);
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> i(int resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.i(resourceId);
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> w0(
            com.bumptech.glide.request.e_2<TranscodeType> listener) {
        return (GlideRequestBuilder<TranscodeType>) super.w0(listener);
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> x0(Integer resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.x0(resourceId);
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> y0(Object model) {
        return (GlideRequestBuilder<TranscodeType>) super.y0(model);
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> z0(String url) {
        return (GlideRequestBuilder<TranscodeType>) super.z0(url);
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> N() {
        return (GlideRequestBuilder<TranscodeType>) super.N();
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> O() {
        return (GlideRequestBuilder<TranscodeType>) super.O();
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> P() {
        return (GlideRequestBuilder<TranscodeType>) super.P();
    }

    /**
     * Not an override: gives super.S a readable name. loadImageWithStyle passes its thumbnailSize
     * straight here, so loadImageWithDefault sends 0.
     */
    @CheckResult
    public GlideRequestBuilder<TranscodeType> thumbnailSize(int size) {
        return (GlideRequestBuilder<TranscodeType>) super.S(size);
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> T(int overrideWidth, int overrideHeight) {
        return (GlideRequestBuilder<TranscodeType>) super.T(overrideWidth, overrideHeight);
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> U(int resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.U(resourceId);
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> V(h_2 priority) {
        return (GlideRequestBuilder<TranscodeType>) super.V(priority);
    }

    @Override
    @CheckResult
    public <Y> GlideRequestBuilder<TranscodeType> Z(
            q2.h_2<Y> option, Y value) {
        return (GlideRequestBuilder<TranscodeType>) super.Z(option, value);
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> a0(q2.f_2 key) {
        return (GlideRequestBuilder<TranscodeType>) super.a0(key);
    }

    /**
     * sizeMultiplier must lie in 0 to 1; the annotation is a lint check only.
     */
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> b0(
            @FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (GlideRequestBuilder<TranscodeType>) super.b0(sizeMultiplier);
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> c0(boolean skipMemoryCache) {
        return (GlideRequestBuilder<TranscodeType>) super.c0(skipMemoryCache);
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> f0(m_2<Bitmap> transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.f0(transformation);
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> h0(
            m_2<Bitmap>... transformations) {
        return (GlideRequestBuilder<TranscodeType>) super.h0(transformations);
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> i0(boolean isTransformationRequired) {
        return (GlideRequestBuilder<TranscodeType>) super.i0(isTransformationRequired);
    }
}
