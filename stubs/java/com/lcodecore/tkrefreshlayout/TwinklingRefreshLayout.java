// Small stand-in for TwinklingRefreshLayout (com.lcodecore:twinklingrefreshlayout), which the registry does
// not serve: pulling up past the end of its content shows the bottom view and asks the listener to load
// more, until finishLoadmore().
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

public class TwinklingRefreshLayout extends RelativeLayout {
    private IBottomView bottomView;
    private RefreshListenerAdapter listener;
    private boolean enableLoadmore = true;
    private boolean loading;
    private float downY;
    private final int touchSlop;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setBottomView(IBottomView bottomView) {
        if (this.bottomView != null) removeView(this.bottomView.getView());
        this.bottomView = bottomView;
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        addView(bottomView.getView(), lp);
        bottomView.getView().setVisibility(GONE);
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        listener = refreshListener;
    }

    public void setEnableLoadmore(boolean enableLoadmore) {
        this.enableLoadmore = enableLoadmore;
    }

    public void finishLoadmore() {
        loading = false;
        if (bottomView != null) {
            bottomView.onFinish();
            bottomView.reset();
            bottomView.getView().setVisibility(GONE);
        }
    }

    /**
     * Only pull-up load-more is handled, and the content never drags. TwinklingRefreshLayout also
     * refreshes on pull-down and starts loading when a pull past the footer height is released,
     * not during the move.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && downY - ev.getY() > touchSlop
                && !contentCanScrollDown()) {
            startLoadMore();
        }
        return super.onInterceptTouchEvent(ev);
    }

    private boolean contentCanScrollDown() {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        return content != null && (bottomView == null || content != bottomView.getView())
                && content.canScrollVertically(1);
    }

    private void startLoadMore() {
        if (!enableLoadmore || loading || listener == null) return;
        loading = true;
        if (bottomView != null) {
            bottomView.getView().setVisibility(VISIBLE);
            float height = bottomView.getView().getHeight();
            bottomView.startAnim(height, height);
        }
        listener.onLoadMore(this);
    }
}
