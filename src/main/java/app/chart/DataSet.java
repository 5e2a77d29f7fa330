/*
 * Declares the data set contract that chart code reads from: entry lookup by index, x value or x/y
 * point, the y range, colors, value formatting and text, legend form, highlight styling,
 * visibility and axis dependency. The type parameter T ties the entries the lookups return to the
 * entry type that getEntryIndex accepts.
 */
package app.chart;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public  interface DataSet<T extends Entry>
{
    ValueFormatter getValueFormatterAt(int offset);

    ValueFormatter getValueFormatter();

    void setAxisDependency(YAxis.AxisDependency dependency);

    float getYMin();

    float getYMax();

    int getColorAt(int pureColor);

    int getColorByIndex(int count);

    boolean isDrawValuesEnabled();

    float getValueTextSize();

    int getEntryCount();

    boolean isDrawIcons();

    IFillFormatter getFillFormatter();

    boolean isHighlightEnabled();

    /**
     * Fully qualified because this interface's own name, DataSet, hides the library's DataSet
     * class that declares the Rounding enum.
     */
    T getEntryForXValueRounded(float x, float alpha, com.github.mikephil.charting.data.DataSet.Rounding rounding);

    void setVisible(boolean visible);

    float getLabelSize();

    int getEntryIndex(T entry);

    Legend.LegendForm getLegendForm();

    String getLabel();

    float getFormLineWidth();

    YAxis.AxisDependency getAxisDependency();

    /**
     * Returning T gives callers the concrete entry class without a cast.
     */
    T getEntryForIndex(int index);

    boolean isVisible();

    float getLineWidth();

    Typeface getValueTypeface();

    List<Integer> getColors();

    void calcMinMax(float mYMin, float mYMax);

    List<T> getEntriesForXValue(float xValue);

    List<ValueFormatter> getFormatters();

    boolean isDrawIconsEnabled();

    YAxis.AxisDependency getAxisSide();

    int getHighLightColor();

    float getHighlightLineWidth();

    DashPathEffect getFormLineDashEffect();

    T getEntryForXY(float x, float y);

}
