// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): written from the app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/**
 * Plain bars, one per entry; a stacked entry is drawn as segments bottom-up, each segment taking
 * the data set's next color.
 */
public class BarChart extends BarLineChartBase<BarData> {
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    /**
     * Always pads half a bar at each end, unlike MPAndroidChart, which pads the x range only after
     * setFitBars(true).
     */
    @Override
    protected float xPadding() {
        return data.getBarWidth() / 2f;
    }

    @Override
    protected boolean startsAtZero() {
        return true;
    }

    @Override
    protected void drawData(Canvas canvas, RectF content) {
        barPaint.setStyle(Paint.Style.FILL);
        for (IBarDataSet set : data.getDataSets()) {
            BarDataSet ds = (BarDataSet) set;
            YAxis axis = axisFor(ds.getAxisDependency());
            int colorIndex = 0;
            for (BarEntry e : ds.getEntries()) {
                float left = toPixelX(e.getX() - data.getBarWidth() / 2f, content);
                float right = toPixelX(e.getX() + data.getBarWidth() / 2f, content);
                if (drawBarShadow) {
                    barPaint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(left, content.top, right, content.bottom, barPaint);
                }
                float[] vals = e.getYVals() != null ? e.getYVals() : new float[] {e.getY()};
                // Each stack segment starts at the sum of the ones before it, negative values
                // included, while MPAndroidChart stacks negative values downward from zero, apart
                // from the positive ones.
                float base = 0f;
                for (float v : vals) {
                    barPaint.setColor(ds.getColor(colorIndex++));
                    float top = toPixelY(base + v, axis, content);
                    float bottom = toPixelY(base, axis, content);
                    canvas.drawRect(left, Math.max(content.top, Math.min(top, bottom)), right,
                            Math.min(content.bottom, Math.max(top, bottom)), barPaint);
                    base += v;
                }
                if (ds.isDrawValuesEnabled()) {
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    // This uses a fixed dark gray, 9dp text and plain String.valueOf, unlike
                    // MPAndroidChart, which takes the data set's value text color, value text size
                    // and value formatter.
                    textPaint.setColor(Color.DKGRAY);
                    textPaint.setTextSize(dp(9f));
                    float y = toPixelY(e.getY(), axis, content);
                    y = drawValueAboveBar ? y - dp(3f) : y + dp(12f);
                    canvas.drawText(String.valueOf(e.getY()), (left + right) / 2f, y, textPaint);
                }
            }
        }
    }

    @Override
    protected Highlight highlightAt(float x, float y, RectF content) {
        float value = toValueX(x, content);
        List<IBarDataSet> sets = data.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            BarDataSet ds = (BarDataSet) sets.get(i);
            for (BarEntry e : ds.getEntries()) {
                if (Math.abs(e.getX() - value) > data.getBarWidth() / 2f) continue;
                int stack = -1;
                float[] vals = e.getYVals();
                if (vals != null) {
                    YAxis axis = axisFor(ds.getAxisDependency());
                    float base = 0f;
                    stack = vals.length - 1;
                    for (int s = 0; s < vals.length; s++) {
                        if (y >= toPixelY(base + vals[s], axis, content)) {
                            stack = s;
                            break;
                        }
                        base += vals[s];
                    }
                }
                return new Highlight(e.getX(), e.getY(), i, stack);
            }
        }
        return null;
    }

    @Override
    protected Entry entryFor(Highlight h) {
        List<BarEntry> found = data.getDataSets().get(h.getDataSetIndex()).getEntriesForXValue(h.getX());
        return found.isEmpty() ? null : found.get(0);
    }

    @Override
    protected float[] pointFor(Entry e, Highlight h, RectF content) {
        BarDataSet ds = (BarDataSet) data.getDataSets().get(h.getDataSetIndex());
        float top = e.getY();
        float[] vals = ((BarEntry) e).getYVals();
        if (vals != null && h.getStackIndex() >= 0) {
            top = 0f;
            for (int s = 0; s <= h.getStackIndex() && s < vals.length; s++) top += vals[s];
        }
        return new float[] {toPixelX(e.getX(), content), toPixelY(top, axisFor(ds.getAxisDependency()), content)};
    }
}
