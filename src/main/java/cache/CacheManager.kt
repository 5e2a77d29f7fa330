package cache

import android.content.Context
import com.bumptech.glide.Glide

/**
 * The app's cache helper for the settings screen: clears the image cache that Glide keeps on disk.
 * clear touches the disk, so callers run it off the main thread.
 */
class CacheManager private constructor() {

    fun clear(context: Context) {
        Glide.get(context.applicationContext).clearDiskCache()
    }

    companion object {
        private val INSTANCE by lazy { CacheManager() }

        @JvmStatic
        fun getInstance(): CacheManager = INSTANCE
    }
}
