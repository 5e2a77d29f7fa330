/*
 * Callback that gives a wheel together with its old and new values.
 */
package com.evlelor.commonframe.base.view.widget;

public interface OnWheelChangedListener {

    void onChanged(WheelView wheel, int oldValue, int newValue);
}
