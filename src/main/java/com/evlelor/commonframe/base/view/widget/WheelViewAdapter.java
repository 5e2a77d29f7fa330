/*
 * Contract for wheel adapters that build item views and an empty placeholder view, report the
 * count and two colors, and accept data-set observers.
 */
package com.evlelor.commonframe.base.view.widget;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface WheelViewAdapter {

    View getEmptyItem(View convertView, ViewGroup parent);

    View getItem(int index, View convertView, ViewGroup parent, int position);

    int getItemsCount();

    void registerDataSetObserver(DataSetObserver observer);

    void unregisterDataSetObserver(DataSetObserver observer);

    int getUnSelectColor();

    int getSelectColor();
}
