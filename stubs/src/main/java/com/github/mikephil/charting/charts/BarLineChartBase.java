// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): written from the app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;

/**
 * A chart with an x axis and a left and right y axis: grid lines, axis lines and labels around
 * the content area. The whole x range is always shown (no zooming).
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean drawGridBackground;
    private boolean drawBorders;
    /**
     * The zoom settings are only stored, and this chart never zooms or scrolls, unlike
     * MPAndroidChart, which supports pinch, double-tap and drag zooming.
     */
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean doubleTapToZoom = true;
    private boolean pinchZoom;
    private float visibleXRangeMinimum;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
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

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    public boolean isScaleYEnabled() {
        return scaleYEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return doubleTapToZoom;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setVisibleXRangeMinimum(float range) {
        visibleXRangeMinimum = range;
    }

    /** The whole x range is always visible, so centering only redraws. */
    public void centerViewTo(float xValue, float yValue, YAxis.AxisDependency axis) {
        invalidate();
    }

    /** The x range drawn: at least visibleXRangeMinimum wide. */
    protected float[] xRange() {
        float min = data.getXMin() - xPadding();
        float max = data.getXMax() + xPadding();
        if (!Float.isNaN(xAxis.getAxisMinimum())) min = xAxis.getAxisMinimum();
        if (!Float.isNaN(xAxis.getAxisMaximum())) max = xAxis.getAxisMaximum();
        // This widens the drawn range when the data is narrower, unlike MPAndroidChart, where this
        // value only limits how far the user can zoom in.
        if (max - min < visibleXRangeMinimum) max = min + visibleXRangeMinimum;
        if (max <= min) max = min + 1f;
        return new float[] {min, max};
    }

    /** The y range of one axis: its set bounds, else the data's (from 0 for bars). */
    protected float[] yRange(YAxis axis) {
        // There is no extra space above or below the data, unlike MPAndroidChart, whose y axes add
        // 10% spacing at top and bottom by default.
        float min = startsAtZero() ? Math.min(0f, dataYMin()) : dataYMin();
        float max = data.getYMax();
        if (!Float.isNaN(axis.getAxisMinimum())) min = axis.getAxisMinimum();
        if (!Float.isNaN(axis.getAxisMaximum())) max = axis.getAxisMaximum();
        if (max <= min) max = min + 1f;
        return new float[] {min, max};
    }

    protected float dataYMin() {
        return data.getYMin();
    }

    /** Extra x space at each end (half a bar for bar charts). */
    protected float xPadding() {
        return 0f;
    }

    protected boolean startsAtZero() {
        return false;
    }

    protected float toPixelX(float x, RectF content) {
        float[] r = xRange();
        return content.left + (x - r[0]) / (r[1] - r[0]) * content.width();
    }

    protected float toPixelY(float y, YAxis axis, RectF content) {
        float[] r = yRange(axis);
        return content.bottom - (y - r[0]) / (r[1] - r[0]) * content.height();
    }

    protected float toValueX(float px, RectF content) {
        float[] r = xRange();
        return r[0] + (px - content.left) / content.width() * (r[1] - r[0]);
    }

    protected YAxis axisFor(YAxis.AxisDependency dependency) {
        return dependency == YAxis.AxisDependency.RIGHT ? axisRight : axisLeft;
    }

    private float labelSpace(AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled() ? dp(axis.getTextSize()) * 1.8f : 0f;
    }

    @Override
    protected float leftSpace() {
        // The space is a fixed 3.5 times the text size, unlike MPAndroidChart, which measures the
        // widest label.
        return axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled() ? dp(axisLeft.getTextSize()) * 3.5f : 0f;
    }

    @Override
    protected float rightSpace() {
        return axisRight.isEnabled() && axisRight.isDrawLabelsEnabled() ? dp(axisRight.getTextSize()) * 3.5f : 0f;
    }

    @Override
    protected float bottomSpace() {
        if (xAxis.getPosition() != XAxis.XAxisPosition.BOTTOM) return 0f;
        return labelSpace(xAxis) * (xAxis.getLabelRotationAngle() != 0f ? 2.5f : 1f);
    }

    @Override
    protected float topSpace() {
        return xAxis.getPosition() == XAxis.XAxisPosition.TOP ? labelSpace(xAxis) : 0f;
    }

    @Override
    protected void drawValues(Canvas canvas, RectF content) {
        if (drawGridBackground) {
            linePaint.setStyle(Paint.Style.FILL);
            linePaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, linePaint);
        }
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dp(1f));
        drawYAxis(canvas, content, axisLeft, content.left, Paint.Align.RIGHT);
        drawYAxis(canvas, content, axisRight, content.right, Paint.Align.LEFT);
        drawXAxis(canvas, content);
        if (drawBorders) {
            linePaint.setColor(Color.BLACK);
            canvas.drawRect(content, linePaint);
        }
        drawData(canvas, content);
    }

    /** Draws the data sets. */
    protected abstract void drawData(Canvas canvas, RectF content);

    private void drawYAxis(Canvas canvas, RectF content, YAxis axis, float lineX, Paint.Align align) {
        if (!axis.isEnabled()) return;
        float[] r = yRange(axis);
        int count = axis.getLabelCount();
        textPaint.setTextSize(dp(axis.getTextSize()));
        textPaint.setColor(axis.getTextColor());
        textPaint.setTypeface(axis.getTypeface());
        textPaint.setTextAlign(align);
        for (int i = 0; i < count; i++) {
            // Labels are split evenly and only snapped to the granularity, unlike MPAndroidChart,
            // which picks rounded intervals unless labels are forced.
            float value = r[0] + (r[1] - r[0]) * i / (count - 1);
            if (!axis.isForceLabelsEnabled() && axis.isGranularityEnabled() && axis.getGranularity() > 0) {
                value = Math.round(value / axis.getGranularity()) * axis.getGranularity();
            }
            float y = toPixelY(value, axis, content);
            if (axis.isDrawGridLinesEnabled()) {
                linePaint.setColor(axis.getGridColor());
                canvas.drawLine(content.left, y, content.right, y, linePaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                float x = align == Paint.Align.RIGHT ? lineX - dp(4f) : lineX + dp(4f);
                canvas.drawText(axis.getFormattedLabel(value), x, y + dp(axis.getTextSize()) / 3f, textPaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            // The axis line takes the text color here, while MPAndroidChart has a separate axis
            // line color.
            linePaint.setColor(axis.getTextColor());
            canvas.drawLine(lineX, content.top, lineX, content.bottom, linePaint);
        }
    }

    private void drawXAxis(Canvas canvas, RectF content) {
        if (!xAxis.isEnabled()) return;
        float[] r = xRange();
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float lineY = bottom ? content.bottom : content.top;
        // One label is drawn per granularity step, or per unit, unlike MPAndroidChart, which
        // spaces about labelCount labels at computed intervals.
        float step = xAxis.isGranularityEnabled() && xAxis.getGranularity() > 0 ? xAxis.getGranularity() : 1f;
        textPaint.setTextSize(dp(xAxis.getTextSize()));
        textPaint.setColor(xAxis.getTextColor());
        textPaint.setTypeface(xAxis.getTypeface());
        textPaint.setTextAlign(Paint.Align.CENTER);
        float first = (float) Math.ceil(r[0] / step) * step;
        int drawn = 0;
        for (float v = first; v <= r[1] && drawn < 500; v += step, drawn++) {
            float x = toPixelX(v, content);
            if (xAxis.isDrawGridLinesEnabled()) {
                linePaint.setColor(xAxis.getGridColor());
                canvas.drawLine(x, content.top, x, content.bottom, linePaint);
            }
            if (xAxis.isDrawLabelsEnabled()) {
                float y = bottom ? lineY + dp(xAxis.getTextSize()) * 1.3f : lineY - dp(4f);
                int saveId = canvas.save();
                canvas.rotate(xAxis.getLabelRotationAngle(), x, y);
                canvas.drawText(xAxis.getFormattedLabel(v), x, y, textPaint);
                canvas.restoreToCount(saveId);
            }
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            linePaint.setColor(xAxis.getTextColor());
            canvas.drawLine(content.left, lineY, content.right, lineY, linePaint);
        }
    }
}
