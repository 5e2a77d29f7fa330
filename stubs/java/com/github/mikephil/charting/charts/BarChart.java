// Small stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which the registry does not serve:
// a bar chart view that draws its entries, their value labels and the axis labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends View {
    /**
     * The legend and description are only held for their getters, and onDraw never draws either;
     * MPAndroidChart draws both by default.
     */
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    /**
     * This right axis is held only for its getter, and onDraw never draws it; MPAndroidChart shows
     * a right axis by default.
     */
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String noDataText = "No chart data available.";
    private boolean scaleEnabled = true;
    private boolean doubleTapToZoomEnabled = true;
    private BarData data;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * This flag and the double-tap flag are stored but never read, because this view handles no
     * touches; MPAndroidChart's bar chart zooms by pinch and by double tap.
     */
    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    private float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth(), h = getHeight();
        if (data == null || data.getDataSets().isEmpty() || data.getDataSets().get(0).getEntryCount() == 0) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(dp(12));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, w / 2, h / 2, paint);
            return;
        }
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = 0f;
        for (BarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                maxY = Math.max(maxY, e.getY());
            }
        }
        float top = axisLeft.getAxisMaximumOrNull() != null ? axisLeft.getAxisMaximumOrNull() : maxY;
        float bottomValue = axisLeft.getAxisMinimumOrNull() != null ? axisLeft.getAxisMinimumOrNull() : 0f;
        if (top <= bottomValue) top = bottomValue + 1f;
        float left = axisLeft.isEnabled() ? dp(30) : dp(8), right = w - dp(8);
        float plotTop = dp(16), plotBottom = h - (xAxis.isEnabled() ? dp(20) : dp(4));
        float xFrom = minX - 0.5f, xTo = maxX + 0.5f;
        float unit = (right - left) / (xTo - xFrom);

        paint.setTextSize(dp(axisLeft.getTextSize()));
        paint.setColor(axisLeft.getTextColor());
        paint.setTextAlign(Paint.Align.RIGHT);
        if (axisLeft.isEnabled()) {
            int n = axisLeft.getLabelCount();
            for (int i = 0; i < n; i++) {
                float v = bottomValue + (top - bottomValue) * i / (n - 1);
                float y = plotBottom - (plotBottom - plotTop) * i / (n - 1);
                canvas.drawText(axisLeft.getValueFormatter().getFormattedValue(v), left - dp(4), y, paint);
            }
        }
        for (BarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float cx = left + (e.getX() - xFrom) * unit;
                float half = data.getBarWidth() * unit / 2;
                float y = plotBottom - (Math.min(e.getY(), top) - bottomValue) / (top - bottomValue) * (plotBottom - plotTop);
                paint.setColor(set.getColor(i));
                canvas.drawRect(cx - half, y, cx + half, plotBottom, paint);
                paint.setColor(Color.DKGRAY);
                paint.setTextSize(dp(9));
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(data.getValueFormatter().getBarLabel(e), cx, y - dp(3), paint);
            }
        }
        // X labels always go below the bars, whatever position the XAxis holds. MPAndroidChart's
        // default TOP position puts them above. Grid lines are never drawn here.
        if (xAxis.isEnabled()) {
            paint.setColor(xAxis.getTextColor());
            paint.setTextSize(dp(xAxis.getTextSize()));
            paint.setTextAlign(Paint.Align.CENTER);
            for (float x = (float) Math.ceil(minX); x <= maxX; x += 1f) {
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(x), left + (x - xFrom) * unit, h - dp(6), paint);
            }
            if (xAxis.isDrawAxisLineEnabled()) {
                paint.setColor(Color.GRAY);
                canvas.drawLine(left, plotBottom, right, plotBottom, paint);
            }
        }
    }
}
