/*
 * Static access to the Glide singleton and to the per-context request manager, cast to
 * GlideRequests for typed builders.
 */
package app.glide;

import android.content.Context;

import com.bumptech.glide.Glide;

public final class GlideProvider {

    public static Glide getGlide(Context context) {
        return Glide.get(context);
    }

    public static GlideRequests getGlideRequests(Context context) {
        // Throws ClassCastException unless with(context) yields a GlideRequests.
        return (GlideRequests) Glide.with(context);
    }

}
