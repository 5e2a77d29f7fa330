package app.chart;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

import w3.i_2;
import x3.h_2;

/**
 * Contract for one series of T entries: lookup by index or x value, colors, value formatting, axis
 * side, legend form and highlight styling.
 */
public  interface DataSet<T extends Entry>
{
    d4.a_2 getValueFormatterAt(int offset);

    d4.a_2 getValueFormatter();

    void setAxisDependency(y3.c_2 dependency);

    float getYMin();

    float getYMax();

    int getColorAt(int pureColor);

    int getColorByIndex(int count);

    boolean isDrawValuesEnabled();

    float getValueTextSize();

    int getEntryCount();

    boolean isDrawIcons();

    f4.e_2 getFillFormatter();

    boolean isHighlightEnabled();

    T getEntryForXValueRounded(float x, float alpha, h_2.a_2 rounding);

    void setVisible(boolean visible);

    float getLabelSize();

    int getEntryIndex(T entry);

    w3.e_2.c_2 getLegendForm();

    String getLabel();

    float getFormLineWidth();

    y3.c_2 getAxisDependency();

    T getEntryForIndex(int index);

    boolean isVisible();

    float getLineWidth();

    Typeface getValueTypeface();

    List<Integer> getColors();

    void calcMinMax(float mYMin, float mYMax);

    List<T> getEntriesForXValue(float xValue);

    List<d4.a_2> getFormatters();

    boolean isDrawIconsEnabled();

    i_2.a_2 getAxisSide();

    int getHighLightColor();

    float getHighlightLineWidth();

    DashPathEffect getFormLineDashEffect();

    T getEntryForXY(float x, float y);

}
