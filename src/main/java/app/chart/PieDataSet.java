/*
 * Binds DataSet to PieEntry and declares no further methods.
 */
package app.chart;

import com.github.mikephil.charting.data.PieEntry;

public  interface PieDataSet extends DataSet<PieEntry> {
}
