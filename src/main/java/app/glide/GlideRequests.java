package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;

import com.bumptech.glide.k_2;

import d3.l_2;
import d3.q_2;

import java.io.File;

/**
 * The casts in b, c, d, e and j hold only while the parent's results are GlideRequestBuilder
 * instances, which a(Class) creates.
 */
public class GlideRequests extends k_2 {

    public GlideRequests(
            com.bumptech.glide.c_2 glide,
            l_2 lifecycle,
            q_2 requestTreeNode,
            Context context) {
        super(glide, lifecycle, requestTreeNode, context);
    }

    @Override
    protected void o(com.bumptech.glide.request.f_2 options) {
        // The parent only ever receives GlideRequestOptions; options of any other type go through
        // a(options) on a fresh GlideRequestOptions.
        if (options instanceof GlideRequestOptions) {
            super.o(options);
        } else {
            super.o(new GlideRequestOptions().a(options));
        }
    }

    @Override
    @CheckResult
    public <ResourceType> GlideRequestBuilder<ResourceType> a(
            Class<ResourceType> resourceClass) {
        // a and b are inherited fields handed to the builder constructor as glide and context.
        return new GlideRequestBuilder<>(a, this, resourceClass, b);
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<Bitmap> b() {
        return (GlideRequestBuilder<Bitmap>) super.b();
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> c() {
        return (GlideRequestBuilder<Drawable>) super.c();
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<File> d() {
        return (GlideRequestBuilder<File>) super.d();
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<b3.c_2> e() {
        return (GlideRequestBuilder<b3.c_2>) super.e();
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> j(String url) {
        return (GlideRequestBuilder<Drawable>) super.j(url);
    }
}
