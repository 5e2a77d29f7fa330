package app.glide;

import android.content.Context;

public final class GlideProvider {

    public static com.bumptech.glide.c_2 getRequestManager(Context context) {
        return com.bumptech.glide.c_2.d(context);
    }

    public static GlideRequests getGlideRequests(Context context) {
        // Throws ClassCastException unless u(context) yields a GlideRequests.
        return (GlideRequests) com.bumptech.glide.c_2.u(context);
    }

}
