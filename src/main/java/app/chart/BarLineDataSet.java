/*
 * Narrows DataSet to any Entry subtype and adds a color count accessor.
 */
package app.chart;

import com.github.mikephil.charting.data.Entry;

public  interface BarLineDataSet<T extends Entry> extends DataSet<T>
{
    int getColorCount();
}
