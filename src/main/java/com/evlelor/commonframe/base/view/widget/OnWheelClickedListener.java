package com.evlelor.commonframe.base.view.widget;

/**
 * Listener for a click on the wheel's current item, given the clicked index.
 */
public interface OnWheelClickedListener {
    /**
     * Callback method to be invoked when current item clicked
     *
     * @param wheel     the wheel view
     * @param itemIndex the index of clicked item
     */
    void onItemClicked(WheelView wheel, int itemIndex);
}
