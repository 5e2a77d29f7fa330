/*
 * Adds circle color count and secondary color accessors to BarLineDataSet.
 */
package app.chart;

public  interface ScatterDataSet extends BarLineDataSet
{
    int getCircleColorCount();
    int getSecondaryColor();
}
