/*
 * Singleton factory that builds a new ShareChannelAdapter on each invoke and can be used wherever
 * a () -> ShareChannelAdapter is expected.
 */
package com.sylavex.mbeauty.share

import com.sylavex.mbeauty.share.adapter.ShareChannelAdapter

private object ShareChannelAdapterFactory : Function0<ShareChannelAdapter> {
    override fun invoke() = ShareChannelAdapter()
}
