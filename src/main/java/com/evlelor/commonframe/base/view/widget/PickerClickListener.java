/*
 * Callback that receives a picked string and an int number.
 */
package com.evlelor.commonframe.base.view.widget;

public interface PickerClickListener {
    void doPickClick(String data,int num);
}
