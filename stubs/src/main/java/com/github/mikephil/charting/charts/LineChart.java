// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): written from the app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

/** A line through each data set's entries, optionally filled below, with circles at the points. */
public class LineChart extends BarLineChartBase<LineData> {
    /**
     * Real MPAndroidChart's LineChart is drawn by its renderer; this stub draws paths itself and
     * copies only some of the library's drawing defaults.
     */
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas canvas, RectF content) {
        for (LineDataSet ds : data.getDataSets()) {
            List<Entry> entries = ds.getEntries();
            if (entries.isEmpty()) continue;
            YAxis axis = axisFor(ds.getAxisDependency());
            Path line = new Path();
            for (int i = 0; i < entries.size(); i++) {
                float x = toPixelX(entries.get(i).getX(), content);
                float y = toPixelY(entries.get(i).getY(), axis, content);
                if (i == 0) line.moveTo(x, y);
                else line.lineTo(x, y);
            }
            if (ds.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                fill.lineTo(toPixelX(entries.get(entries.size() - 1).getX(), content), content.bottom);
                fill.lineTo(toPixelX(entries.get(0).getX(), content), content.bottom);
                fill.close();
                linePaint.setStyle(Paint.Style.FILL);
                linePaint.setColor(ds.getFillColor());
                linePaint.setAlpha(85);
                canvas.drawPath(fill, linePaint);
                linePaint.setAlpha(255);
            }
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setStrokeWidth(dp(ds.getLineWidth()));
            // The whole line takes one color, so a list of several colors is not used here; the
            // library colors each segment by its entry index when several colors are set.
            linePaint.setColor(ds.getColor(0));
            canvas.drawPath(line, linePaint);
            if (ds.isDrawCirclesEnabled()) {
                linePaint.setStyle(Paint.Style.FILL);
                linePaint.setColor(ds.getCircleColor());
                for (Entry e : entries) {
                    // These are solid dots of radius 4dp, while the library's default circle has
                    // radius 8dp with a hole drawn inside.
                    canvas.drawCircle(toPixelX(e.getX(), content), toPixelY(e.getY(), axis, content), dp(4f), linePaint);
                }
            }
        }
    }

    @Override
    protected Highlight highlightAt(float x, float y, RectF content) {
        float value = toValueX(x, content);
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        List<LineDataSet> sets = data.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            // The touch y and each set's highlight switch are ignored here; the library skips sets
            // with highlighting off and also weighs the y distance when several entries are
            // equally close in x.
            for (Entry e : sets.get(i).getEntries()) {
                float d = Math.abs(e.getX() - value);
                if (d < bestDistance) {
                    bestDistance = d;
                    best = new Highlight(e.getX(), e.getY(), i, -1);
                }
            }
        }
        return best;
    }

    @Override
    protected Entry entryFor(Highlight h) {
        List<Entry> found = data.getDataSets().get(h.getDataSetIndex()).getEntriesForXValue(h.getX());
        return found.isEmpty() ? null : found.get(0);
    }

    @Override
    protected float[] pointFor(Entry e, Highlight h, RectF content) {
        LineDataSet ds = data.getDataSets().get(h.getDataSetIndex());
        return new float[] {toPixelX(e.getX(), content), toPixelY(e.getY(), axisFor(ds.getAxisDependency()), content)};
    }
}
