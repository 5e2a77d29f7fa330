package app.glide;

import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.FloatRange;

import com.bumptech.glide.h_2;
import com.bumptech.glide.load.engine.j_2;
import com.bumptech.glide.load.resource.bitmap.n_2;

import q2.m_2;

/**
 * Overrides only narrow return types so chained calls keep GlideRequestOptions; each cast relies
 * on super returning this object or another GlideRequestOptions.
 */
public final class GlideRequestOptions extends com.bumptech.glide.request.f_2 {

    @Override
    @CheckResult
    public GlideRequestOptions V(h_2 priority) {
        return (GlideRequestOptions) super.V(priority);
    }

    @Override
    @CheckResult
    public <Y> GlideRequestOptions Z(q2.h_2<Y> option, Y value) {
        return (GlideRequestOptions) super.Z(option, value);
    }

    @Override
    @CheckResult
    public GlideRequestOptions a0(q2.f_2 key) {
        return (GlideRequestOptions) super.a0(key);
    }

    @Override
    @CheckResult
    public GlideRequestOptions b0(@FloatRange(from = 0.0f, to = 1.0f) float sizeMultiplier) {
        return (GlideRequestOptions) super.b0(sizeMultiplier);
    }

    @Override
    @CheckResult
    public GlideRequestOptions c0(boolean skipMemoryCache) {
        return (GlideRequestOptions) super.c0(skipMemoryCache);
    }

    @Override
    @CheckResult
    public GlideRequestOptions f0(m_2<Bitmap> transformation) {
        return (GlideRequestOptions) super.f0(transformation);
    }

    @Override
    @CheckResult
    public GlideRequestOptions i0(boolean isTransformationRequired) {
        return (GlideRequestOptions) super.i0(isTransformationRequired);
    }

    /**
     * other may be any options subclass; GlideRequests.o relies on this to wrap options of another
     * type.
     */
    @Override
    @CheckResult
    public GlideRequestOptions a(com.bumptech.glide.request.a_2<?> other) {
        return (GlideRequestOptions) super.a(other);
    }

    @Override
    public GlideRequestOptions b() {
        return (GlideRequestOptions) super.b();
    }

    /**
     * Covariant clone: callers get GlideRequestOptions without a cast.
     */
    @Override
    @CheckResult
    public GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    @Override
    @CheckResult
    public GlideRequestOptions e(Class<?> resourceClass) {
        return (GlideRequestOptions) super.e(resourceClass);
    }

    @Override
    @CheckResult
    public GlideRequestOptions f(j_2 diskCacheStrategy) {
        return (GlideRequestOptions) super.f(diskCacheStrategy);
    }

    @Override
    @CheckResult
    public GlideRequestOptions h(n_2 downsampleStrategy) {
        return (GlideRequestOptions) super.h(downsampleStrategy);
    }

    @Override
    @CheckResult
    public GlideRequestOptions i(int errorResId) {
        return (GlideRequestOptions) super.i(errorResId);
    }

    @Override
    public GlideRequestOptions M() {
        return (GlideRequestOptions) super.M();
    }

    @Override
    @CheckResult
    public GlideRequestOptions N() {
        return (GlideRequestOptions) super.N();
    }

    @Override
    @CheckResult
    public GlideRequestOptions O() {
        return (GlideRequestOptions) super.O();
    }

    @Override
    @CheckResult
    public GlideRequestOptions P() {
        return (GlideRequestOptions) super.P();
    }

    @Override
    @CheckResult
    public GlideRequestOptions T(int overrideWidth, int overrideHeight) {
        return (GlideRequestOptions) super.T(overrideWidth, overrideHeight);
    }

    @Override
    @CheckResult
    public GlideRequestOptions U(int placeholderResId) {
        return (GlideRequestOptions) super.U(placeholderResId);
    }

}
