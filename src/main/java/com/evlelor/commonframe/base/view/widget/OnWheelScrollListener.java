/*
 * Callbacks that a wheel triggers when scrolling starts and when it finishes.
 */
package com.evlelor.commonframe.base.view.widget;

public interface OnWheelScrollListener {

    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
