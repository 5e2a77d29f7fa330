/*
 * Declares the bar data set contract over BarEntry: shadow, border, highlight alpha and stack
 * label accessors on top of BarLineDataSet.
 */
package app.chart;

import com.github.mikephil.charting.data.BarEntry;

public  interface BarDataSet extends BarLineDataSet<BarEntry>
{
    boolean isDrawBarShadowEnabled();
    int getBarShadowColor();
    float getBarBorderWidth();
    int getBarBorderColor();
    int getHighLightAlpha();
    String[] getStackLabels();
    int getStackSize();
}
