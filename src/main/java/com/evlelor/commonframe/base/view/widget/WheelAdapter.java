/*
 * Adapter contract giving an item count, a string for each index, and a maximum length.
 */
package com.evlelor.commonframe.base.view.widget;

public interface WheelAdapter {

    int getItemsCount();

    String getItem(int index);

    int getMaximumLength();
}
