// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): written from the app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * A chart view: holds the data, the legend and description, draws the "no data" text when empty,
 * lays out the content area, the legend below it, and a marker at the value picked by a tap.
 * Subclasses draw the values.
 */
public abstract class Chart<T extends ChartData<?>> extends ViewGroup {
    /** Which paint setPaint replaces: the one for the "no data" text. */
    public static final int PAINT_INFO = 7;

    protected T data;
    /**
     * The description is kept but never drawn here, unlike MPAndroidChart, which draws its text in
     * a corner of the chart.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private String noDataText = "No chart data available.";
    protected Paint infoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private float extraLeft, extraTop, extraRight, extraBottom;
    private boolean highlightPerTap = true;
    private OnChartValueSelectedListener selectionListener;
    private MarkerView marker;
    private Highlight highlighted;
    private Entry highlightedEntry;

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setWillNotDraw(false);
        infoPaint.setColor(Color.rgb(247, 189, 51));
        infoPaint.setTextAlign(Paint.Align.CENTER);
        infoPaint.setTextSize(dp(12f));
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    public void setData(T data) {
        this.data = data;
        highlighted = null;
        highlightedEntry = null;
        invalidate();
    }

    public T getData() {
        return data;
    }

    /** Drops the data; the chart shows the "no data" text again. */
    public void clear() {
        data = null;
        highlighted = null;
        highlightedEntry = null;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        infoPaint.setColor(color);
    }

    public void setNoDataTextTypeface(Typeface typeface) {
        infoPaint.setTypeface(typeface);
    }

    public void setPaint(Paint paint, int which) {
        // Only PAINT_INFO is taken; MPAndroidChart also replaces the description paint.
        if (which == PAINT_INFO && paint != null) infoPaint = paint;
    }

    /** Extra space, in dp, around the content area. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = left;
        extraTop = top;
        extraRight = right;
        extraBottom = bottom;
    }

    public void setExtraBottomOffset(float offset) {
        extraBottom = offset;
    }

    public float getExtraBottomOffset() {
        return extraBottom;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTap;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
        invalidate();
    }

    public MarkerView getMarker() {
        return marker;
    }

    public float getYMax() {
        return data != null ? data.getYMax() : 0f;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Data with no entries also shows the no data text here, while MPAndroidChart shows it
        // only when the data is null.
        if (data == null || data.getEntryCount() == 0) {
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, infoPaint);
            return;
        }
        RectF content = viewPortHandler.getContentRect();
        float legendHeight = legend.isEnabled() ? dp(legend.getTextSize()) * 1.6f * legendRows() : 0f;
        content.set(getPaddingLeft() + dp(extraLeft) + leftSpace(), getPaddingTop() + dp(extraTop) + topSpace(),
                getWidth() - getPaddingRight() - dp(extraRight) - rightSpace(),
                getHeight() - getPaddingBottom() - Math.max(0f, dp(extraBottom)) - bottomSpace() - legendHeight);
        if (content.width() <= 0 || content.height() <= 0) return;
        drawValues(canvas, content);
        if (legend.isEnabled()) drawLegend(canvas, content.bottom + bottomSpace());
        if (marker != null && highlighted != null && highlightedEntry != null) {
            float[] p = pointFor(highlightedEntry, highlighted, content);
            marker.refreshContent(highlightedEntry, highlighted);
            marker.draw(canvas, p[0], p[1]);
        }
    }

    protected float leftSpace() { return 0f; }

    protected float topSpace() { return 0f; }

    protected float rightSpace() { return 0f; }

    protected float bottomSpace() { return 0f; }

    /** Draws the data into the content area. */
    protected abstract void drawValues(Canvas canvas, RectF content);

    /** The value under a touch in the content area, or null. */
    protected abstract Highlight highlightAt(float x, float y, RectF content);

    /** Where a highlighted value is drawn, for the marker. */
    protected abstract float[] pointFor(Entry e, Highlight h, RectF content);

    /** The entry a highlight points at. */
    protected abstract Entry entryFor(Highlight h);

    private List<LegendEntry> legendEntries() {
        if (!legend.getCustom().isEmpty()) return legend.getCustom();
        List<LegendEntry> out = new ArrayList<>();
        for (Object set : data.getDataSets()) {
            LegendEntry le = new LegendEntry();
            le.label = ((DataSet<?>) set).getLabel();
            // There is one entry per data set with its first color, unlike MPAndroidChart, which
            // lists each stack label and color for stacked bar sets.
            le.formColor = ((DataSet<?>) set).getColor(0);
            out.add(le);
        }
        return out;
    }

    private int legendRows() {
        if (!legend.isWordWrapEnabled()) return 1;
        textPaint.setTextSize(dp(legend.getTextSize()));
        float x = 0f;
        int rows = 1;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        for (LegendEntry e : legendEntries()) {
            float w = dp(legend.getTextSize()) * 1.5f + textPaint.measureText(e.label != null ? e.label : "") + dp(8f);
            if (x > 0 && x + w > width) {
                rows++;
                x = 0f;
            }
            x += w;
        }
        return rows;
    }

    private void drawLegend(Canvas canvas, float top) {
        float size = dp(legend.getTextSize());
        textPaint.setTextSize(size);
        textPaint.setColor(legend.getTextColor());
        textPaint.setTypeface(legend.getTypeface());
        textPaint.setTextAlign(Paint.Align.LEFT);
        Paint form = new Paint(Paint.ANTI_ALIAS_FLAG);
        float x = getPaddingLeft();
        float y = top + size * 0.3f;
        float right = getWidth() - getPaddingRight();
        for (LegendEntry e : legendEntries()) {
            String label = e.label != null ? e.label : "";
            float w = size * 1.5f + textPaint.measureText(label) + dp(8f);
            if (legend.isWordWrapEnabled() && x > getPaddingLeft() && x + w > right) {
                x = getPaddingLeft();
                y += size * 1.6f;
            }
            form.setColor(e.formColor);
            canvas.drawRect(x, y, x + size, y + size, form);
            canvas.drawText(label, x + size * 1.5f, y + size * 0.9f, textPaint);
            x += w;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null || !highlightPerTap || !data.isHighlightEnabled()) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_DOWN) return true;
        // Any ACTION_UP after a DOWN counts as a tap here, even after a drag, unlike
        // MPAndroidChart, which uses gesture detection and also highlights while dragging.
        if (event.getAction() != MotionEvent.ACTION_UP) return super.onTouchEvent(event);
        Highlight h = highlightAt(event.getX(), event.getY(), viewPortHandler.getContentRect());
        Entry e = h != null ? entryFor(h) : null;
        if (h == null || e == null || (highlighted != null && highlighted.getX() == h.getX()
                && highlighted.getStackIndex() == h.getStackIndex())) {
            highlighted = null;
            highlightedEntry = null;
            if (selectionListener != null) selectionListener.onNothingSelected();
        } else {
            highlighted = h;
            highlightedEntry = e;
            if (selectionListener != null) selectionListener.onValueSelected(e, h);
        }
        invalidate();
        performClick();
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
