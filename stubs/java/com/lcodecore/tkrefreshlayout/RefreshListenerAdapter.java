// Small stand-in for TwinklingRefreshLayout (com.lcodecore:twinklingrefreshlayout), which the registry does
// not serve: the listener that a pull-up to load more reaches.
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
