/*
 * Adapts an array to the wheel's text adapter: the item count is the array length, and each item's
 * text is the element itself when it is a CharSequence, otherwise its toString().
 */
package com.evlelor.commonframe.base.view.widget;

import android.content.Context;

public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter {

    private T[] items;

    public ArrayWheelAdapter(Context context, T[] items) {
        super(context);
        this.items = items;
    }

    @Override
    public CharSequence getItemText(int index) {
        // An index that is negative or at least items.length yields null instead of throwing.
        if (index >= 0 && index < items.length) {
            T item = items[index];
            if (item instanceof CharSequence) {
                return (CharSequence) item;
            }
            return item.toString();
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }

    @Override
    public int getUnSelectColor() {
        return 0;
    }

    @Override
    public int getSelectColor() {
        return 0;
    }


}
