// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): written from the app's calls.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** The area of the chart view that the values are drawn in. */
public class ViewPortHandler {
    private final RectF contentRect = new RectF();

    public RectF getContentRect() {
        return contentRect;
    }
}
